/*
 * Binds the toolbar_referral layout, with a Toolbar root, to fields for a header RelativeLayout,
 * an info image and a back button. The inflate overloads create the tree and hand it to bind. bind
 * checks children in order, stops at the first one missing and throws with its resource name.
 * Otherwise it builds a binding whose toolbar field and root are the same view.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ToolbarReferralBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final RelativeLayout headerRLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarIvInfo;

  @NonNull
  public final ImageButton toolbarReferralIvBack;

  private ToolbarReferralBinding(@NonNull Toolbar rootView,
      @NonNull RelativeLayout headerRLayout, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarIvInfo, @NonNull ImageButton toolbarReferralIvBack) {
    this.rootView = rootView;
    this.headerRLayout = headerRLayout;
    this.toolbar = toolbar;
    this.toolbarIvInfo = toolbarIvInfo;
    this.toolbarReferralIvBack = toolbarReferralIvBack;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for callers with no container: there are no layout params from a parent
    // and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarReferralBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The header is checked first, so a missing header is reported even if the root is not a
      // Toolbar. The cast below runs only after this lookup succeeds.
      id = R.id.header_r_layout;
      RelativeLayout headerRLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerRLayout == null) {
        break missingId;
      }

      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_iv_info;
      ImageView toolbarIvInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIvInfo == null) {
        break missingId;
      }

      id = R.id.toolbar_referral_iv_back;
      // A view with this id that is not an ImageButton fails with ClassCastException at this
      // assignment rather than reaching the named-id message.
      ImageButton toolbarReferralIvBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarReferralIvBack == null) {
        break missingId;
      }

      return new ToolbarReferralBinding((Toolbar) rootView, headerRLayout, toolbar, toolbarIvInfo,
          toolbarReferralIvBack);
    }
    // This is reached only via break, when id holds one of the three child ids, so the root itself
    // is never named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
