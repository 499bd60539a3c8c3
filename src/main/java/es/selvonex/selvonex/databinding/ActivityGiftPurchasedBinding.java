/*
 * Binds the gift-purchased layout: bind finds eight required children under a ConstraintLayout
 * root in a fixed order and builds the binding through the private constructor. The included
 * toolbar is wrapped in a ToolbarGiftingBinding rather than stored as a View. Both inflate
 * overloads inflate R.layout.activity_gift_purchased and end in bind. The first absent id aborts
 * with a NullPointerException naming it, and getRoot returns the root that was bound.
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

public final class ActivityGiftPurchasedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmTvDescription;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView giftCard;

  @NonNull
  public final TextView giftPurchasedTitle;

  @NonNull
  public final Button giftShareButton;

  @NonNull
  public final TextView giftTvConfirmation;

  @NonNull
  public final TextView giftTvTitle1;

  @NonNull
  public final ToolbarGiftingBinding giftingToolbar;

  private ActivityGiftPurchasedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmTvDescription, @NonNull View divider, @NonNull ImageView giftCard,
      @NonNull TextView giftPurchasedTitle, @NonNull Button giftShareButton,
      @NonNull TextView giftTvConfirmation, @NonNull TextView giftTvTitle1,
      @NonNull ToolbarGiftingBinding giftingToolbar) {
    this.rootView = rootView;
    this.confirmTvDescription = confirmTvDescription;
    this.divider = divider;
    this.giftCard = giftCard;
    this.giftPurchasedTitle = giftPurchasedTitle;
    this.giftShareButton = giftShareButton;
    this.giftTvConfirmation = giftTvConfirmation;
    this.giftTvTitle1 = giftTvTitle1;
    this.giftingToolbar = giftingToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gift_purchased, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftPurchasedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // confirm_tv_description, gift_purchased_title and gifting_toolbar are the same R.id
      // constants the checkout binding uses; each lookup is confined to this rootView, so sharing
      // ids across layouts does not mix their views.
      id = R.id.confirm_tv_description;
      TextView confirmTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (confirmTvDescription == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gift_card;
      ImageView giftCard = ViewBindings.findChildViewById(rootView, id);
      if (giftCard == null) {
        break missingId;
      }

      id = R.id.gift_purchased_title;
      TextView giftPurchasedTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftPurchasedTitle == null) {
        break missingId;
      }

      id = R.id.gift_share_button;
      Button giftShareButton = ViewBindings.findChildViewById(rootView, id);
      if (giftShareButton == null) {
        break missingId;
      }

      id = R.id.gift_tv_confirmation;
      TextView giftTvConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (giftTvConfirmation == null) {
        break missingId;
      }

      id = R.id.gift_tv_title1;
      TextView giftTvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (giftTvTitle1 == null) {
        break missingId;
      }

      // The toolbar is the last lookup, so its nested binding is created only after the other
      // seven views are confirmed present.
      id = R.id.gifting_toolbar;
      View giftingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (giftingToolbar == null) {
        break missingId;
      }
      ToolbarGiftingBinding binding_giftingToolbar = ToolbarGiftingBinding.bind(giftingToolbar);

      // Throws ClassCastException here if the layout's root is not a ConstraintLayout, but only
      // after every lookup has succeeded.
      return new ActivityGiftPurchasedBinding((ConstraintLayout) rootView, confirmTvDescription,
          divider, giftCard, giftPurchasedTitle, giftShareButton, giftTvConfirmation, giftTvTitle1,
          binding_giftingToolbar);
    }
    // For example, if gift_card is absent, id still holds R.id.gift_card and the exception message
    // ends with id/gift_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
