/*
 * Wraps an inflated card_lp_push_item layout, whose root is a LinearLayout, and exposes its
 * thirteen required children as typed final fields. Both inflate overloads end in bind. bind finds
 * each child by ID and fails on the first one that is absent, and only then calls the private
 * constructor, so no instance ever has a missing child. The child with ID
 * lp_push_v_card_r_layout_notify is not kept as a raw view; it is wrapped by
 * ItemVtimelineNotificationBinding.bind, and its own children are reached through that nested
 * binding.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

/**
 * A view binding for {@link android.widget.LinearLayout} layouts
 */
public final class CardLpPushItemBinding implements ViewBinding {
  /**
   * Root view passed to bind; getRoot returns this same object, and every other field was looked
   * up beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View betweenDivider;

  @NonNull
  public final ImageView lpPlusVCardIvLock;

  @NonNull
  public final CardView lpPlusVCardViewConsultation;

  @NonNull
  public final LinearLayout lpPushVCardLlCurrentStage;

  @NonNull
  public final RelativeLayout lpPushVCardRLayout;

  /**
   * Holds a nested binding rather than a View: bind finds the view with ID
   * lp_push_v_card_r_layout_notify and passes it to ItemVtimelineNotificationBinding.bind, and
   * stores the result here.
   */
  @NonNull
  public final ItemVtimelineNotificationBinding lpPushVCardRLayoutNotify;

  @NonNull
  public final TextView lpPushVCardTvCurrentStage;

  @NonNull
  public final View lpPushVCardViewTopDiv;

  @NonNull
  public final TextView lpVtimelineTvStage;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final TextView plusPushCardTvDescription;

  @NonNull
  public final TextView plusPushCardTvTitle;

  @NonNull
  public final TextView plusPushCardViewMore;

  private CardLpPushItemBinding(@NonNull LinearLayout rootView, @NonNull View betweenDivider,
      @NonNull ImageView lpPlusVCardIvLock, @NonNull CardView lpPlusVCardViewConsultation,
      @NonNull LinearLayout lpPushVCardLlCurrentStage, @NonNull RelativeLayout lpPushVCardRLayout,
      @NonNull ItemVtimelineNotificationBinding lpPushVCardRLayoutNotify,
      @NonNull TextView lpPushVCardTvCurrentStage, @NonNull View lpPushVCardViewTopDiv,
      @NonNull TextView lpVtimelineTvStage, @NonNull View middleDivider,
      @NonNull TextView plusPushCardTvDescription, @NonNull TextView plusPushCardTvTitle,
      @NonNull TextView plusPushCardViewMore) {
    this.rootView = rootView;
    this.betweenDivider = betweenDivider;
    this.lpPlusVCardIvLock = lpPlusVCardIvLock;
    this.lpPlusVCardViewConsultation = lpPlusVCardViewConsultation;
    this.lpPushVCardLlCurrentStage = lpPushVCardLlCurrentStage;
    this.lpPushVCardRLayout = lpPushVCardRLayout;
    this.lpPushVCardRLayoutNotify = lpPushVCardRLayoutNotify;
    this.lpPushVCardTvCurrentStage = lpPushVCardTvCurrentStage;
    this.lpPushVCardViewTopDiv = lpPushVCardViewTopDiv;
    this.lpVtimelineTvStage = lpVtimelineTvStage;
    this.middleDivider = middleDivider;
    this.plusPushCardTvDescription = plusPushCardTvDescription;
    this.plusPushCardTvTitle = plusPushCardTvTitle;
    this.plusPushCardViewMore = plusPushCardViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root are not resolved
   * against any container, and the result stays detached.
   */
  @NonNull
  public static CardLpPushItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies the root's layout parameters, and attaching is done by
   * hand below; attachToParent true with a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static CardLpPushItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the inflated root itself rather
    // than the parent, and bind needs the root.
    View root = inflater.inflate(R.layout.card_lp_push_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, provided it is a LinearLayout whose subtree holds all
   * the IDs checked below.
   */
  @NonNull
  public static CardLpPushItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: each failed check stores the missing ID and breaks out, which skips the
    // constructor and falls through to the error. Checks follow the field-name order, so if both
    // middle_divider and plus_push_card_tv_title are absent, only middle_divider is reported.
    missingId: {
      View betweenDivider = ViewBindings.findChildViewById(rootView, R.id.between_divider);
      if (betweenDivider == null) {
        id = R.id.between_divider;
        break missingId;
      }

      ImageView lpPlusVCardIvLock = ViewBindings.findChildViewById(rootView, R.id.lp_plus_v_card_iv_lock);
      if (lpPlusVCardIvLock == null) {
        id = R.id.lp_plus_v_card_iv_lock;
        break missingId;
      }

      CardView lpPlusVCardViewConsultation = ViewBindings.findChildViewById(rootView, R.id.lp_plus_V_card_view_consultation);
      if (lpPlusVCardViewConsultation == null) {
        id = R.id.lp_plus_V_card_view_consultation;
        break missingId;
      }

      LinearLayout lpPushVCardLlCurrentStage = ViewBindings.findChildViewById(rootView, R.id.lp_push_v_card__ll_current_stage);
      if (lpPushVCardLlCurrentStage == null) {
        id = R.id.lp_push_v_card__ll_current_stage;
        break missingId;
      }

      RelativeLayout lpPushVCardRLayout = ViewBindings.findChildViewById(rootView, R.id.lp_push_v__card_r_layout);
      if (lpPushVCardRLayout == null) {
        id = R.id.lp_push_v__card_r_layout;
        break missingId;
      }

      View lpPushVCardRLayoutNotify = ViewBindings.findChildViewById(rootView, R.id.lp_push_v_card_r_layout_notify);
      if (lpPushVCardRLayoutNotify == null) {
        id = R.id.lp_push_v_card_r_layout_notify;
        break missingId;
      }
      // Runs right after its own lookup and before the later checks, so an exception from the
      // nested bind surfaces ahead of any later missing ID.
      ItemVtimelineNotificationBinding binding_lpPushVCardRLayoutNotify = ItemVtimelineNotificationBinding.bind(lpPushVCardRLayoutNotify);

      TextView lpPushVCardTvCurrentStage = ViewBindings.findChildViewById(rootView, R.id.lp_push_v_card__tv_current_stage);
      if (lpPushVCardTvCurrentStage == null) {
        id = R.id.lp_push_v_card__tv_current_stage;
        break missingId;
      }

      View lpPushVCardViewTopDiv = ViewBindings.findChildViewById(rootView, R.id.lp_push_v_card_view_top_div);
      if (lpPushVCardViewTopDiv == null) {
        id = R.id.lp_push_v_card_view_top_div;
        break missingId;
      }

      TextView lpVtimelineTvStage = ViewBindings.findChildViewById(rootView, R.id.lp_vtimeline_tv_stage);
      if (lpVtimelineTvStage == null) {
        id = R.id.lp_vtimeline_tv_stage;
        break missingId;
      }

      View middleDivider = ViewBindings.findChildViewById(rootView, R.id.middle_divider);
      if (middleDivider == null) {
        id = R.id.middle_divider;
        break missingId;
      }

      TextView plusPushCardTvDescription = ViewBindings.findChildViewById(rootView, R.id.plus_push_card_tv_description);
      if (plusPushCardTvDescription == null) {
        id = R.id.plus_push_card_tv_description;
        break missingId;
      }

      TextView plusPushCardTvTitle = ViewBindings.findChildViewById(rootView, R.id.plus_push_card_tv_title);
      if (plusPushCardTvTitle == null) {
        id = R.id.plus_push_card_tv_title;
        break missingId;
      }

      TextView plusPushCardViewMore = ViewBindings.findChildViewById(rootView, R.id.plus_push_card_view_more);
      if (plusPushCardViewMore == null) {
        id = R.id.plus_push_card_view_more;
        break missingId;
      }

      // The cast to LinearLayout comes only after every child was found, so a root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new CardLpPushItemBinding((LinearLayout) rootView, betweenDivider, lpPlusVCardIvLock,
          lpPlusVCardViewConsultation, lpPushVCardLlCurrentStage, lpPushVCardRLayout,
          binding_lpPushVCardRLayoutNotify, lpPushVCardTvCurrentStage, lpPushVCardViewTopDiv,
          lpVtimelineTvStage, middleDivider, plusPushCardTvDescription, plusPushCardTvTitle,
          plusPushCardViewMore);
    }
    // Turns the numeric ID into its resource name, of the form package:id/middle_divider, so the
    // message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
