/*
 * Binds the toolbar_lm layout, whose root must be a RelativeLayout, to a typed field for its
 * profile image. inflate builds the tree and passes it to bind. bind checks for the single
 * required child and throws NullPointerException with the resource name if it is missing.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ToolbarLmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView lmToolbarIcProfile;

  private ToolbarLmBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView lmToolbarIcProfile) {
    this.rootView = rootView;
    this.lmToolbarIcProfile = lmToolbarIcProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_lm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLmBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lm_toolbar_ic_profile;
      // The search covers the root's descendants. A view with this id that is not an ImageView
      // fails here with ClassCastException, not through the missing-view path.
      ImageView lmToolbarIcProfile = ViewBindings.findChildViewById(rootView, id);
      if (lmToolbarIcProfile == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing profile image is reported
      // before a wrong root type would surface.
      return new ToolbarLmBinding((RelativeLayout) rootView, lmToolbarIcProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
