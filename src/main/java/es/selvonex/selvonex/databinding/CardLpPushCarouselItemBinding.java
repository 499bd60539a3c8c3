/*
 * Finds the nine child views of a carousel card layout by ID and keeps them as fields next to its
 * LinearLayout root. inflate builds the layout, optionally adds it to a parent, and hands it to
 * bind. bind looks the IDs up one after another in a fixed order and throws a NullPointerException
 * naming the first ID it cannot find, so a returned binding never holds a null view.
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

public final class CardLpPushCarouselItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView lpPlusPushCard;

  /**
   * A LinearLayout below the root, distinct from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout lpPushCardLinearLayout;

  @NonNull
  public final TextView lpPushCardTimeline;

  @NonNull
  public final TextView lpPushCardViewDetail;

  @NonNull
  public final RelativeLayout lpPushHCard;

  @NonNull
  public final ImageView lpPushHCardLock;

  @NonNull
  public final ImageView lpPushHCardTimelineHere;

  @NonNull
  public final TextView lpPushHCardTvDesc;

  @NonNull
  public final TextView lpPushHCardTvTitle;

  /**
   * Private, so a binding can only come out of bind once all nine views were found.
   */
  private CardLpPushCarouselItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView lpPlusPushCard, @NonNull LinearLayout lpPushCardLinearLayout,
      @NonNull TextView lpPushCardTimeline, @NonNull TextView lpPushCardViewDetail,
      @NonNull RelativeLayout lpPushHCard, @NonNull ImageView lpPushHCardLock,
      @NonNull ImageView lpPushHCardTimelineHere, @NonNull TextView lpPushHCardTvDesc,
      @NonNull TextView lpPushHCardTvTitle) {
    this.rootView = rootView;
    this.lpPlusPushCard = lpPlusPushCard;
    this.lpPushCardLinearLayout = lpPushCardLinearLayout;
    this.lpPushCardTimeline = lpPushCardTimeline;
    this.lpPushCardViewDetail = lpPushCardViewDetail;
    this.lpPushHCard = lpPushHCard;
    this.lpPushHCardLock = lpPushHCardLock;
    this.lpPushHCardTimelineHere = lpPushHCardTimelineHere;
    this.lpPushHCardTvDesc = lpPushHCardTvDesc;
    this.lpPushHCardTvTitle = lpPushHCardTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLpPushCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLpPushCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView returns the layout root itself while still
    // applying the parent's layout parameters; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.card_lp_push_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLpPushCarouselItemBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks out to the shared throw, and id is reassigned before each lookup, so
    // it names the failing view. With several views missing, only the first in this order is
    // reported.
    missingId: {
      id = R.id.lp_plus_push_card;
      CardView lpPlusPushCard = ViewBindings.findChildViewById(rootView, id);
      if (lpPlusPushCard == null) {
        break missingId;
      }

      id = R.id.lp_push_card_linear_layout;
      LinearLayout lpPushCardLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (lpPushCardLinearLayout == null) {
        break missingId;
      }

      id = R.id.lp_push_card_timeline;
      TextView lpPushCardTimeline = ViewBindings.findChildViewById(rootView, id);
      if (lpPushCardTimeline == null) {
        break missingId;
      }

      id = R.id.lp_push_card_view_detail;
      TextView lpPushCardViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (lpPushCardViewDetail == null) {
        break missingId;
      }

      id = R.id.lp_push_h_card;
      RelativeLayout lpPushHCard = ViewBindings.findChildViewById(rootView, id);
      if (lpPushHCard == null) {
        break missingId;
      }

      id = R.id.lp_push_h_card_lock;
      ImageView lpPushHCardLock = ViewBindings.findChildViewById(rootView, id);
      if (lpPushHCardLock == null) {
        break missingId;
      }

      id = R.id.lp_push_h_card_timeline_here;
      ImageView lpPushHCardTimelineHere = ViewBindings.findChildViewById(rootView, id);
      if (lpPushHCardTimelineHere == null) {
        break missingId;
      }

      id = R.id.lp_push_h_card_tv_desc;
      TextView lpPushHCardTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (lpPushHCardTvDesc == null) {
        break missingId;
      }

      id = R.id.lp_push_h_card_tv_title;
      TextView lpPushHCardTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (lpPushHCardTvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new CardLpPushCarouselItemBinding((LinearLayout) rootView, lpPlusPushCard,
          lpPushCardLinearLayout, lpPushCardTimeline, lpPushCardViewDetail, lpPushHCard,
          lpPushHCardLock, lpPushHCardTimelineHere, lpPushHCardTvDesc, lpPushHCardTvTitle);
    }
    // getResourceName gives the package-qualified name of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
