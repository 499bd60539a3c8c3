/*
 * Holds typed references to the ten named views of the referral_redeem layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated root to bind. Both paths end in bind, which looks up every view by id
 * before the private constructor runs. A binding is created only when all ten views are present,
 * so every public field is non-null once an instance exists. All fields are final and set once, so
 * an instance holds no mutable state of its own.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.utils.CampaignCustomView;

public final class ReferralRedeemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(); it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.referral_details_view and typed as the project's CampaignCustomView, so the
   * layout must use that class for this id or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final CampaignCustomView referralDetailsView;

  @NonNull
  public final ImageView referralRedeemImg;

  @NonNull
  public final ImageView referralRedeemImgClose;

  @NonNull
  public final ImageView referralRedeemImgEnvelope;

  /**
   * Looked up by its own id like the other children, unlike rootView, which bind simply casts.
   */
  @NonNull
  public final ConstraintLayout referralRedeemLetter;

  @NonNull
  public final LinearLayout referralRedeemLyt;

  @NonNull
  public final TextView referralRedeemTvCta;

  @NonNull
  public final TextView referralRedeemTvSecCta;

  @NonNull
  public final TextView referralRedeemTvSubtitle;

  @NonNull
  public final TextView referralRedeemTvTitle;

  private ReferralRedeemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CampaignCustomView referralDetailsView, @NonNull ImageView referralRedeemImg,
      @NonNull ImageView referralRedeemImgClose, @NonNull ImageView referralRedeemImgEnvelope,
      @NonNull ConstraintLayout referralRedeemLetter, @NonNull LinearLayout referralRedeemLyt,
      @NonNull TextView referralRedeemTvCta, @NonNull TextView referralRedeemTvSecCta,
      @NonNull TextView referralRedeemTvSubtitle, @NonNull TextView referralRedeemTvTitle) {
    this.rootView = rootView;
    this.referralDetailsView = referralDetailsView;
    this.referralRedeemImg = referralRedeemImg;
    this.referralRedeemImgClose = referralRedeemImgClose;
    this.referralRedeemImgEnvelope = referralRedeemImgEnvelope;
    this.referralRedeemLetter = referralRedeemLetter;
    this.referralRedeemLyt = referralRedeemLyt;
    this.referralRedeemTvCta = referralRedeemTvCta;
    this.referralRedeemTvSecCta = referralRedeemTvSecCta;
    this.referralRedeemTvSubtitle = referralRedeemTvSubtitle;
    this.referralRedeemTvTitle = referralRedeemTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static ReferralRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent only to build the root's layout
    // params. Attaching is done separately below so that bind always receives the layout's own
    // root and never the parent.
    View root = inflater.inflate(R.layout.referral_redeem, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralRedeemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because id is reassigned just before each lookup, the views after a failed one are never
    // looked up, and only one absent id is reported per call even if several are absent.
    missingId: {
      id = R.id.referral_details_view;
      CampaignCustomView referralDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (referralDetailsView == null) {
        break missingId;
      }

      id = R.id.referral_redeem_img;
      ImageView referralRedeemImg = ViewBindings.findChildViewById(rootView, id);
      if (referralRedeemImg == null) {
        break missingId;
      }

      id = R.id.referral_redeem_img_close;
      ImageView referralRedeemImgClose = ViewBindings.findChildViewById(rootView, id);
      if (referralRedeemImgClose == null) {
        break missingId;
      }

      id = R.id.referral_redeem_img_envelope;
      ImageView referralRedeemImgEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (referralRedeemImgEnvelope == null) {
        break missingId;
      }

      id = R.id.referral_redeem_letter;
      ConstraintLayout referralRedeemLetter = ViewBindings.findChildViewById(rootView, id);
      if (referralRedeemLetter == null) {
        break missingId;
      }

      id = R.id.referral_redeem_lyt;
      LinearLayout referralRedeemLyt = ViewBindings.findChildViewById(rootView, id);
      if (referralRedeemLyt == null) {
        break missingId;
      }

      id = R.id.referral_redeem_tv_cta;
      TextView referralRedeemTvCta = ViewBindings.findChildViewById(rootView, id);
      if (referralRedeemTvCta == null) {
        break missingId;
      }

      id = R.id.referral_redeem_tv_sec_cta;
      TextView referralRedeemTvSecCta = ViewBindings.findChildViewById(rootView, id);
      if (referralRedeemTvSecCta == null) {
        break missingId;
      }

      id = R.id.referral_redeem_tv_subtitle;
      TextView referralRedeemTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (referralRedeemTvSubtitle == null) {
        break missingId;
      }

      id = R.id.referral_redeem_tv_title;
      TextView referralRedeemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (referralRedeemTvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ReferralRedeemBinding((ConstraintLayout) rootView, referralDetailsView,
          referralRedeemImg, referralRedeemImgClose, referralRedeemImgEnvelope,
          referralRedeemLetter, referralRedeemLyt, referralRedeemTvCta, referralRedeemTvSecCta,
          referralRedeemTvSubtitle, referralRedeemTvTitle);
    }
    // getResourceName turns the numeric id into its package-qualified name, for example
    // "<package>:id/referral_redeem_tv_title", so the error names the view rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException instead of a null field, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
