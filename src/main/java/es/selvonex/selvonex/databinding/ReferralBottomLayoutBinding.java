/*
 * Binds the referral_bottom_layout layout, rooted in a LinearLayout, to typed references for two
 * ImageViews and three TextViews. Both inflate overloads hand the inflated root to bind. bind
 * resolves the five ids in order and only then calls the private constructor, so a binding never
 * exists with a missing child. A missing child ends bind with a NullPointerException whose message
 * carries that id's resource name.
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

public final class ReferralBottomLayoutBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogReferralGiftIvClose;

  @NonNull
  public final ImageView dialogReferralGiftIvIcon;

  @NonNull
  public final TextView dialogReferralGiftTvCta;

  @NonNull
  public final TextView dialogReferralGiftTvDesc;

  @NonNull
  public final TextView dialogReferralGiftTvTitle;

  /**
   * Reached only from bind, after all five children have passed their null checks.
   */
  private ReferralBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogReferralGiftIvClose, @NonNull ImageView dialogReferralGiftIvIcon,
      @NonNull TextView dialogReferralGiftTvCta, @NonNull TextView dialogReferralGiftTvDesc,
      @NonNull TextView dialogReferralGiftTvTitle) {
    this.rootView = rootView;
    this.dialogReferralGiftIvClose = dialogReferralGiftIvClose;
    this.dialogReferralGiftIvIcon = dialogReferralGiftIvIcon;
    this.dialogReferralGiftTvCta = dialogReferralGiftTvCta;
    this.dialogReferralGiftTvDesc = dialogReferralGiftTvDesc;
    this.dialogReferralGiftTvTitle = dialogReferralGiftTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while keeping attach false lets the root take layout parameters from it.
    // Attachment happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.referral_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralBottomLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_referral_gift_iv_close;
      ImageView dialogReferralGiftIvClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogReferralGiftIvClose == null) {
        break missingId;
      }

      id = R.id.dialog_referral_gift_iv_icon;
      ImageView dialogReferralGiftIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogReferralGiftIvIcon == null) {
        break missingId;
      }

      id = R.id.dialog_referral_gift_tv_cta;
      TextView dialogReferralGiftTvCta = ViewBindings.findChildViewById(rootView, id);
      if (dialogReferralGiftTvCta == null) {
        break missingId;
      }

      id = R.id.dialog_referral_gift_tv_desc;
      TextView dialogReferralGiftTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogReferralGiftTvDesc == null) {
        break missingId;
      }

      id = R.id.dialog_referral_gift_tv_title;
      TextView dialogReferralGiftTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogReferralGiftTvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ReferralBottomLayoutBinding((LinearLayout) rootView, dialogReferralGiftIvClose,
          dialogReferralGiftIvIcon, dialogReferralGiftTvCta, dialogReferralGiftTvDesc,
          dialogReferralGiftTvTitle);
    }
    // If dialog_referral_gift_tv_desc is the only missing id, the first three lookups succeed, the
    // title is never searched, and the message names dialog_referral_gift_tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
