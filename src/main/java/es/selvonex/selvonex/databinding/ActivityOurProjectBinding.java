/*
 * Finds the main image, the close image and the call-to-action text of the layout by ID and keeps
 * them next to the ConstraintLayout root. inflate hands the new view to bind. bind tries the IDs
 * in order and throws a NullPointerException with the name of the first missing one.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ActivityOurProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ourProjectImg;

  @NonNull
  public final ImageView ourProjectImgClose;

  @NonNull
  public final TextView ourProjectTvCTA;

  private ActivityOurProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ourProjectImg, @NonNull ImageView ourProjectImgClose,
      @NonNull TextView ourProjectTvCTA) {
    this.rootView = rootView;
    this.ourProjectImg = ourProjectImg;
    this.ourProjectImgClose = ourProjectImgClose;
    this.ourProjectTvCTA = ourProjectTvCTA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOurProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOurProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, as the view is added to it after inflating.
    View root = inflater.inflate(R.layout.activity_our_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOurProjectBinding bind(@NonNull View rootView) {
    int id;
    // Each null check leaves this block early; id still holds the failing ID for the message after
    // it.
    missingId: {
      id = R.id.our_project_img;
      ImageView ourProjectImg = ViewBindings.findChildViewById(rootView, id);
      if (ourProjectImg == null) {
        break missingId;
      }

      id = R.id.our_project_img_close;
      ImageView ourProjectImgClose = ViewBindings.findChildViewById(rootView, id);
      if (ourProjectImgClose == null) {
        break missingId;
      }

      id = R.id.our_project_tv_CTA;
      TextView ourProjectTvCTA = ViewBindings.findChildViewById(rootView, id);
      if (ourProjectTvCTA == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityOurProjectBinding((ConstraintLayout) rootView, ourProjectImg,
          ourProjectImgClose, ourProjectTvCTA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
