/*
 * Finds the five child views of the confirmation layout by ID and holds them as fields beside the
 * ConstraintLayout root. inflate builds the layout and passes it to bind. bind looks up each ID in
 * turn and, at the first one absent, throws a NullPointerException naming that ID, so a returned
 * binding never holds a null field.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ActivityLpConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button lpConfirmationBtnCta;

  @NonNull
  public final ImageView lpConfirmationImgClose;

  @NonNull
  public final TextView lpConfirmationTvDesc;

  @NonNull
  public final TextView lpConfirmationTvTitle;

  /**
   * Looked up last, so it is reported missing only when the four earlier views were all found.
   */
  @NonNull
  public final TextView lpConfirmationTvValidity;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private ActivityLpConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button lpConfirmationBtnCta, @NonNull ImageView lpConfirmationImgClose,
      @NonNull TextView lpConfirmationTvDesc, @NonNull TextView lpConfirmationTvTitle,
      @NonNull TextView lpConfirmationTvValidity) {
    this.rootView = rootView;
    this.lpConfirmationBtnCta = lpConfirmationBtnCta;
    this.lpConfirmationImgClose = lpConfirmationImgClose;
    this.lpConfirmationTvDesc = lpConfirmationTvDesc;
    this.lpConfirmationTvTitle = lpConfirmationTvTitle;
    this.lpConfirmationTvValidity = lpConfirmationTvValidity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLpConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from one and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLpConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards applies the parent's layout
    // parameters yet still returns the layout root; parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_lp_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLpConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every missing-view check jump to the shared throw below; id always
    // holds the ID tried last, which is the one reported.
    missingId: {
      id = R.id.lp_confirmation_btn_cta;
      Button lpConfirmationBtnCta = ViewBindings.findChildViewById(rootView, id);
      if (lpConfirmationBtnCta == null) {
        break missingId;
      }

      id = R.id.lp_confirmation_img_close;
      ImageView lpConfirmationImgClose = ViewBindings.findChildViewById(rootView, id);
      if (lpConfirmationImgClose == null) {
        break missingId;
      }

      id = R.id.lp_confirmation_tv_desc;
      TextView lpConfirmationTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (lpConfirmationTvDesc == null) {
        break missingId;
      }

      id = R.id.lp_confirmation_tv_title;
      TextView lpConfirmationTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (lpConfirmationTvTitle == null) {
        break missingId;
      }

      id = R.id.lp_confirmation_tv_validity;
      TextView lpConfirmationTvValidity = ViewBindings.findChildViewById(rootView, id);
      if (lpConfirmationTvValidity == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and fails with ClassCastException
      // otherwise.
      return new ActivityLpConfirmationBinding((ConstraintLayout) rootView, lpConfirmationBtnCta,
          lpConfirmationImgClose, lpConfirmationTvDesc, lpConfirmationTvTitle,
          lpConfirmationTvValidity);
    }
    // Turns the numeric ID into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
