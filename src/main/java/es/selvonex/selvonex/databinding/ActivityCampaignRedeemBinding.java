/*
 * Inflates activity_campaign_redeem and binds ten required views under a ConstraintLayout root
 * into final fields. inflate hands the new root to bind. bind checks the ids in declaration order
 * and either returns a fully populated instance or throws a NullPointerException naming the first
 * absent id. The root and campaignRedeemTicket are both ConstraintLayouts, but the ticket is found
 * by its own id below the root, so the two are separate fields.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.utils.CampaignCustomView;

public final class ActivityCampaignRedeemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CampaignCustomView campaignDetailsView;

  @NonNull
  public final ImageView campaignRedeemImg;

  @NonNull
  public final ImageView campaignRedeemImgClose;

  @NonNull
  public final LinearLayout campaignRedeemLyt;

  @NonNull
  public final RelativeLayout campaignRedeemLytImg;

  @NonNull
  public final ProgressBar campaignRedeemProgress;

  /**
   * Found by id below the root, unlike rootView, although both have the type ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout campaignRedeemTicket;

  @NonNull
  public final TextView campaignRedeemTvCta;

  @NonNull
  public final TextView campaignRedeemTvSubtitle;

  @NonNull
  public final TextView campaignRedeemTvTitle;

  private ActivityCampaignRedeemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CampaignCustomView campaignDetailsView, @NonNull ImageView campaignRedeemImg,
      @NonNull ImageView campaignRedeemImgClose, @NonNull LinearLayout campaignRedeemLyt,
      @NonNull RelativeLayout campaignRedeemLytImg, @NonNull ProgressBar campaignRedeemProgress,
      @NonNull ConstraintLayout campaignRedeemTicket, @NonNull TextView campaignRedeemTvCta,
      @NonNull TextView campaignRedeemTvSubtitle, @NonNull TextView campaignRedeemTvTitle) {
    this.rootView = rootView;
    this.campaignDetailsView = campaignDetailsView;
    this.campaignRedeemImg = campaignRedeemImg;
    this.campaignRedeemImgClose = campaignRedeemImgClose;
    this.campaignRedeemLyt = campaignRedeemLyt;
    this.campaignRedeemLytImg = campaignRedeemLytImg;
    this.campaignRedeemProgress = campaignRedeemProgress;
    this.campaignRedeemTicket = campaignRedeemTicket;
    this.campaignRedeemTvCta = campaignRedeemTvCta;
    this.campaignRedeemTvSubtitle = campaignRedeemTvSubtitle;
    this.campaignRedeemTvTitle = campaignRedeemTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampaignRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach; use the three-argument overload to give the root
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampaignRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here lets the inflater create matching layout params while attachToRoot false
    // leaves attaching to the check below.
    View root = inflater.inflate(R.layout.activity_campaign_redeem, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampaignRedeemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any check skips the return, so the code after the block sees id set to the
    // failed lookup. For example, if campaign_redeem_progress is absent, five lookups pass, and
    // the message names campaign_redeem_progress.
    missingId: {
      // Checked first, so a layout missing both this view and a later one reports
      // campaign_details_view.
      id = R.id.campaign_details_view;
      // Assigned as CampaignCustomView, so a view of another class under this id throws
      // ClassCastException here rather than the missing-view error.
      CampaignCustomView campaignDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailsView == null) {
        break missingId;
      }

      id = R.id.campaign_redeem_img;
      ImageView campaignRedeemImg = ViewBindings.findChildViewById(rootView, id);
      if (campaignRedeemImg == null) {
        break missingId;
      }

      id = R.id.campaign_redeem_img_close;
      ImageView campaignRedeemImgClose = ViewBindings.findChildViewById(rootView, id);
      if (campaignRedeemImgClose == null) {
        break missingId;
      }

      id = R.id.campaign_redeem_lyt;
      LinearLayout campaignRedeemLyt = ViewBindings.findChildViewById(rootView, id);
      if (campaignRedeemLyt == null) {
        break missingId;
      }

      id = R.id.campaign_redeem_lyt_img;
      RelativeLayout campaignRedeemLytImg = ViewBindings.findChildViewById(rootView, id);
      if (campaignRedeemLytImg == null) {
        break missingId;
      }

      id = R.id.campaign_redeem_progress;
      ProgressBar campaignRedeemProgress = ViewBindings.findChildViewById(rootView, id);
      if (campaignRedeemProgress == null) {
        break missingId;
      }

      id = R.id.campaign_redeem_ticket;
      ConstraintLayout campaignRedeemTicket = ViewBindings.findChildViewById(rootView, id);
      if (campaignRedeemTicket == null) {
        break missingId;
      }

      id = R.id.campaign_redeem_tv_cta;
      TextView campaignRedeemTvCta = ViewBindings.findChildViewById(rootView, id);
      if (campaignRedeemTvCta == null) {
        break missingId;
      }

      id = R.id.campaign_redeem_tv_subtitle;
      TextView campaignRedeemTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignRedeemTvSubtitle == null) {
        break missingId;
      }

      id = R.id.campaign_redeem_tv_title;
      TextView campaignRedeemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignRedeemTvTitle == null) {
        break missingId;
      }

      // All ten lookups passed, so none of the constructor arguments is null; the root cast can
      // still throw ClassCastException if the root is not a ConstraintLayout.
      return new ActivityCampaignRedeemBinding((ConstraintLayout) rootView, campaignDetailsView,
          campaignRedeemImg, campaignRedeemImgClose, campaignRedeemLyt, campaignRedeemLytImg,
          campaignRedeemProgress, campaignRedeemTicket, campaignRedeemTvCta, campaignRedeemTvSubtitle,
          campaignRedeemTvTitle);
    }
    // Converts the failing id to its resource name so the exception identifies the view by its
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
