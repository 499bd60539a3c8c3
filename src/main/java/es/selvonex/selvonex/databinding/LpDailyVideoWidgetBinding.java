/*
 * Binds the lp_daily_video_widget layout, rooted in a ConstraintLayout, to typed references for
 * two ImageViews, a CardView, a title TextView and a plain View named shine. The root itself is
 * also exposed as dailyVideoWidget, so that field and getRoot return the same object. Inflation
 * leads into bind, which resolves the five children by id in order and throws on the first one
 * that is absent.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class LpDailyVideoWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundCardAnimation;

  @NonNull
  public final CardView cardView2;

  /**
   * Holds the same instance as rootView; bind assigns it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout dailyVideoWidget;

  @NonNull
  public final TextView dailyVideoWidgetTvTitle;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final View shine;

  private LpDailyVideoWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundCardAnimation, @NonNull CardView cardView2,
      @NonNull ConstraintLayout dailyVideoWidget, @NonNull TextView dailyVideoWidgetTvTitle,
      @NonNull ImageView lockIcon, @NonNull View shine) {
    this.rootView = rootView;
    this.backgroundCardAnimation = backgroundCardAnimation;
    this.cardView2 = cardView2;
    this.dailyVideoWidget = dailyVideoWidget;
    this.dailyVideoWidgetTvTitle = dailyVideoWidgetTvTitle;
    this.lockIcon = lockIcon;
    this.shine = shine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpDailyVideoWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout parameters and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpDailyVideoWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lp_daily_video_widget, parent, false);
    // addView on a null parent throws, so attachToParent set to true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpDailyVideoWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.background_card_animation;
      ImageView backgroundCardAnimation = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCardAnimation == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      // The root fills this field by cast, not by a child lookup. No missing-view check runs for
      // it, and a root of another type fails here with ClassCastException.
      ConstraintLayout dailyVideoWidget = (ConstraintLayout) rootView;

      id = R.id.daily_video_widget_tv_title;
      TextView dailyVideoWidgetTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailyVideoWidgetTvTitle == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.shine;
      View shine = ViewBindings.findChildViewById(rootView, id);
      if (shine == null) {
        break missingId;
      }

      return new LpDailyVideoWidgetBinding((ConstraintLayout) rootView, backgroundCardAnimation,
          cardView2, dailyVideoWidget, dailyVideoWidgetTvTitle, lockIcon, shine);
    }
    // If cardView2 is absent, for instance, the lookups stop right after background_card_animation
    // and the message names the cardView2 id. The later children are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
