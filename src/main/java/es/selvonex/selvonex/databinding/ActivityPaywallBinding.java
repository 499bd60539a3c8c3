/*
 * Finds the paywall fragment container, the back image and the toolbar of the layout by ID beneath
 * a RelativeLayout root. inflate inflates the layout and then calls bind. bind checks the three
 * IDs in turn and, at the first one absent, throws a NullPointerException naming it.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ActivityPaywallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentPaywall;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar paywallToolbar;

  private ActivityPaywallBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentPaywall, @NonNull ImageView ivBack,
      @NonNull Toolbar paywallToolbar) {
    this.rootView = rootView;
    this.fragmentPaywall = fragmentPaywall;
    this.ivBack = ivBack;
    this.paywallToolbar = paywallToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding after an unattached inflate keeps the parent's layout parameters on the root; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaywallBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.fragmentPaywall;
      FrameLayout fragmentPaywall = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaywall == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.paywall_toolbar;
      // The lookup's result type is inferred from the variable, so a view of another class under
      // this ID fails here with ClassCastException rather than returning null.
      Toolbar paywallToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paywallToolbar == null) {
        break missingId;
      }

      return new ActivityPaywallBinding((RelativeLayout) rootView, fragmentPaywall, ivBack,
          paywallToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
