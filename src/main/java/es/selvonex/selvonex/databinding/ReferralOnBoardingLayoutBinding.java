/*
 * Binds the referral_on_boarding_layout layout, rooted in a LinearLayout, to typed references for
 * two TextViews and two ImageViews. Inflation creates the tree and passes it to bind. bind
 * resolves the four ids in order and returns a binding only if all exist; the first missing id
 * aborts with a NullPointerException naming it.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ReferralOnBoardingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView referralOnBoardingBtnConfirm;

  @NonNull
  public final ImageView referralOnBoardingIvClose;

  @NonNull
  public final ImageView referralOnBoardingIvIcon;

  @NonNull
  public final TextView referralOnBoardingTvTitle;

  /**
   * Private, and bind null-checks every child before calling it, so all four child fields are
   * non-null.
   */
  private ReferralOnBoardingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView referralOnBoardingBtnConfirm,
      @NonNull ImageView referralOnBoardingIvClose, @NonNull ImageView referralOnBoardingIvIcon,
      @NonNull TextView referralOnBoardingTvTitle) {
    this.rootView = rootView;
    this.referralOnBoardingBtnConfirm = referralOnBoardingBtnConfirm;
    this.referralOnBoardingIvClose = referralOnBoardingIvClose;
    this.referralOnBoardingIvIcon = referralOnBoardingIvIcon;
    this.referralOnBoardingTvTitle = referralOnBoardingTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralOnBoardingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is returned outside any container and without
    // its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralOnBoardingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here. When attachToParent is true, the addView below does the attaching, and
    // a null parent then throws.
    View root = inflater.inflate(R.layout.referral_on_boarding_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralOnBoardingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.referral_on_boarding_btn_confirm;
      TextView referralOnBoardingBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (referralOnBoardingBtnConfirm == null) {
        break missingId;
      }

      id = R.id.referral_on_boarding_iv_close;
      ImageView referralOnBoardingIvClose = ViewBindings.findChildViewById(rootView, id);
      if (referralOnBoardingIvClose == null) {
        break missingId;
      }

      id = R.id.referral_on_boarding_iv_icon;
      ImageView referralOnBoardingIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (referralOnBoardingIvIcon == null) {
        break missingId;
      }

      id = R.id.referral_on_boarding_tv_title;
      TextView referralOnBoardingTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (referralOnBoardingTvTitle == null) {
        break missingId;
      }

      // All four lookups have succeeded by now; a root that isn't a LinearLayout fails this cast
      // with ClassCastException.
      return new ReferralOnBoardingLayoutBinding((LinearLayout) rootView,
          referralOnBoardingBtnConfirm, referralOnBoardingIvClose, referralOnBoardingIvIcon,
          referralOnBoardingTvTitle);
    }
    // For a layout lacking referral_on_boarding_iv_close, the confirm lookup succeeds, bind stops
    // at the close image, and the message ends with id/referral_on_boarding_iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
