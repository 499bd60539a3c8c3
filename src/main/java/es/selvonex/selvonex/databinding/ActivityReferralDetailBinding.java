/*
 * Binds the activity_referral_detail layout, giving typed access to its ConstraintLayout root and
 * ten children. One child, the toolbar, is exposed as a nested ToolbarReferralBinding rather than
 * as a raw view. inflate leads to bind, which looks up each required id in order and constructs
 * the binding only when all are present. Otherwise bind throws a NullPointerException naming the
 * first absent id.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import es.selvonex.selvonex.R;

/**
 * The private constructor means bind is the only way to obtain an instance.
 */
public final class ActivityReferralDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addPerson;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final Button inviteButton;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final TextView referralDetailTvBenefit;

  @NonNull
  public final LinearLayout referralLlContent;

  /**
   * Holds a nested binding built from the included toolbar view, so callers reach the toolbar's
   * children through this object rather than through a view field.
   */
  @NonNull
  public final ToolbarReferralBinding referralToolbar;

  @NonNull
  public final TextView referralTvAcceptedInvitations;

  @NonNull
  public final TextView tvReferralCount;

  @NonNull
  public final TextView tvReferralMonths;

  /**
   * Stores the references that bind has already checked; referralToolbar arrives as a binding, not
   * a view.
   */
  private ActivityReferralDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addPerson, @NonNull ImageView giftImage, @NonNull Button inviteButton,
      @NonNull AppBarLayout mainAppbar, @NonNull TextView referralDetailTvBenefit,
      @NonNull LinearLayout referralLlContent, @NonNull ToolbarReferralBinding referralToolbar,
      @NonNull TextView referralTvAcceptedInvitations, @NonNull TextView tvReferralCount,
      @NonNull TextView tvReferralMonths) {
    this.rootView = rootView;
    this.addPerson = addPerson;
    this.giftImage = giftImage;
    this.inviteButton = inviteButton;
    this.mainAppbar = mainAppbar;
    this.referralDetailTvBenefit = referralDetailTvBenefit;
    this.referralLlContent = referralLlContent;
    this.referralToolbar = referralToolbar;
    this.referralTvAcceptedInvitations = referralTvAcceptedInvitations;
    this.tvReferralCount = tvReferralCount;
    this.tvReferralMonths = tvReferralMonths;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root for bind. A true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_referral_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.add_person;
      ImageView addPerson = ViewBindings.findChildViewById(rootView, id);
      if (addPerson == null) {
        break missingId;
      }

      id = R.id.gift_image;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.inviteButton;
      Button inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.main_appbar;
      AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, id);
      if (mainAppbar == null) {
        break missingId;
      }

      id = R.id.referral_detail_tv_benefit;
      TextView referralDetailTvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (referralDetailTvBenefit == null) {
        break missingId;
      }

      id = R.id.referral_ll_content;
      LinearLayout referralLlContent = ViewBindings.findChildViewById(rootView, id);
      if (referralLlContent == null) {
        break missingId;
      }

      id = R.id.referral_toolbar;
      // Looked up as a plain View because only its id is checked here; the stored field is the
      // nested binding made from it next.
      View referralToolbar = ViewBindings.findChildViewById(rootView, id);
      if (referralToolbar == null) {
        break missingId;
      }
      // Wraps the found toolbar in its own binding before the remaining lookups run. Any failure
      // inside ToolbarReferralBinding.bind surfaces from this call, and the later ids are then
      // never checked.
      ToolbarReferralBinding binding_referralToolbar = ToolbarReferralBinding.bind(referralToolbar);

      id = R.id.referral_tv_accepted_invitations;
      TextView referralTvAcceptedInvitations = ViewBindings.findChildViewById(rootView, id);
      if (referralTvAcceptedInvitations == null) {
        break missingId;
      }

      id = R.id.tv_referral_count;
      TextView tvReferralCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCount == null) {
        break missingId;
      }

      id = R.id.tv_referral_months;
      TextView tvReferralMonths = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralMonths == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root class throws
      // ClassCastException here.
      return new ActivityReferralDetailBinding((ConstraintLayout) rootView, addPerson, giftImage,
          inviteButton, mainAppbar, referralDetailTvBenefit, referralLlContent,
          binding_referralToolbar, referralTvAcceptedInvitations, tvReferralCount, tvReferralMonths);
    }
    // Turns the last id tried into its package:type/entry name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
