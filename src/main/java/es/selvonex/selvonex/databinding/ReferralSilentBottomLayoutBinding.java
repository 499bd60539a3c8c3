/*
 * Binds the six named views of the referral_silent_bottom_layout layout, whose root is a
 * LinearLayout, to public final fields. Both inflate overloads lead into bind, which resolves each
 * id under the root and only then calls the private constructor, so a constructed binding has
 * every field set. A missing view stops binding with a NullPointerException that names the first
 * absent id. Ids are checked in the order the fields are declared.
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

public final class ReferralSilentBottomLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the cast in bind means the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.dialog_referral_silent_iv_close, the first id bind checks; if it is absent, no
   * other lookup runs.
   */
  @NonNull
  public final ImageView dialogReferralSilentIvClose;

  @NonNull
  public final TextView dialogReferralSilentTvCta;

  @NonNull
  public final TextView dialogReferralSilentTvSecondary;

  @NonNull
  public final ImageView referralSilentIvIcon;

  @NonNull
  public final TextView referralSilentTvDesc;

  @NonNull
  public final TextView referralSilentTvTitle;

  /**
   * Private so that bind is the single place that can produce an instance, and only after all six
   * lookups succeeded.
   */
  private ReferralSilentBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogReferralSilentIvClose,
      @NonNull TextView dialogReferralSilentTvCta,
      @NonNull TextView dialogReferralSilentTvSecondary, @NonNull ImageView referralSilentIvIcon,
      @NonNull TextView referralSilentTvDesc, @NonNull TextView referralSilentTvTitle) {
    this.rootView = rootView;
    this.dialogReferralSilentIvClose = dialogReferralSilentIvClose;
    this.dialogReferralSilentTvCta = dialogReferralSilentTvCta;
    this.dialogReferralSilentTvSecondary = dialogReferralSilentTvSecondary;
    this.referralSilentIvIcon = referralSilentIvIcon;
    this.referralSilentTvDesc = referralSilentTvDesc;
    this.referralSilentTvTitle = referralSilentTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and attachToParent false; the
   * returned root is detached.
   */
  @NonNull
  public static ReferralSilentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralSilentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's LinearLayout and not the
    // parent, which is what bind expects to cast.
    View root = inflater.inflate(R.layout.referral_silent_bottom_layout, parent, false);
    // A null parent combined with attachToParent true ends in a NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralSilentBottomLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if only referral_silent_tv_desc is absent, the first four lookups succeed, id
    // holds R.id.referral_silent_tv_desc at the break, and the title lookup after it never runs.
    missingId: {
      id = R.id.dialog_referral_silent_iv_close;
      ImageView dialogReferralSilentIvClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogReferralSilentIvClose == null) {
        break missingId;
      }

      id = R.id.dialog_referral_silent_tv_cta;
      TextView dialogReferralSilentTvCta = ViewBindings.findChildViewById(rootView, id);
      if (dialogReferralSilentTvCta == null) {
        break missingId;
      }

      id = R.id.dialog_referral_silent_tv_secondary;
      TextView dialogReferralSilentTvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (dialogReferralSilentTvSecondary == null) {
        break missingId;
      }

      id = R.id.referral_silent_iv_icon;
      ImageView referralSilentIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (referralSilentIvIcon == null) {
        break missingId;
      }

      id = R.id.referral_silent_tv_desc;
      TextView referralSilentTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (referralSilentTvDesc == null) {
        break missingId;
      }

      id = R.id.referral_silent_tv_title;
      TextView referralSilentTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (referralSilentTvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded; a root of another type makes
      // this throw ClassCastException.
      return new ReferralSilentBottomLayoutBinding((LinearLayout) rootView,
          dialogReferralSilentIvClose, dialogReferralSilentTvCta, dialogReferralSilentTvSecondary,
          referralSilentIvIcon, referralSilentTvDesc, referralSilentTvTitle);
    }
    // Converting the id to its resource name needs the root's Resources, which makes the message
    // readable instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
