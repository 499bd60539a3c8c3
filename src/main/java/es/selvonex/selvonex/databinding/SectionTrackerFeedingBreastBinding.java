/*
 * Binds the section_tracker_feeding_breast layout: a ConstraintLayout root that holds four cards,
 * four images and four text views, all required. Callers reach it through inflate, which inflates
 * the layout, optionally adds it to a parent and then passes the root on, or by calling bind
 * directly on an existing view. bind checks the twelve children in a fixed order and stops at the
 * first one missing. It converts that view's id into a resource name for the exception, so any
 * binding it returns has every reference set.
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

public final class SectionTrackerFeedingBreastBinding implements ViewBinding {
  /**
   * Top of the layout, returned by getRoot; it is the same object as feedingBreastLyt.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView feedingBreastCardBoth;

  @NonNull
  public final CardView feedingBreastCardInfo;

  @NonNull
  public final CardView feedingBreastCardLeft;

  @NonNull
  public final CardView feedingBreastCardRight;

  @NonNull
  public final ImageView feedingBreastImgBoth;

  @NonNull
  public final ImageView feedingBreastImgInfo;

  @NonNull
  public final ImageView feedingBreastImgLeft;

  @NonNull
  public final ImageView feedingBreastImgRight;

  /**
   * Not a looked-up child: bind fills it by casting the root, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout feedingBreastLyt;

  @NonNull
  public final TextView feedingBreastTvBoth;

  @NonNull
  public final TextView feedingBreastTvLeft;

  @NonNull
  public final TextView feedingBreastTvRight;

  @NonNull
  public final TextView feedingBreastTvTitle;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private SectionTrackerFeedingBreastBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView feedingBreastCardBoth, @NonNull CardView feedingBreastCardInfo,
      @NonNull CardView feedingBreastCardLeft, @NonNull CardView feedingBreastCardRight,
      @NonNull ImageView feedingBreastImgBoth, @NonNull ImageView feedingBreastImgInfo,
      @NonNull ImageView feedingBreastImgLeft, @NonNull ImageView feedingBreastImgRight,
      @NonNull ConstraintLayout feedingBreastLyt, @NonNull TextView feedingBreastTvBoth,
      @NonNull TextView feedingBreastTvLeft, @NonNull TextView feedingBreastTvRight,
      @NonNull TextView feedingBreastTvTitle) {
    this.rootView = rootView;
    this.feedingBreastCardBoth = feedingBreastCardBoth;
    this.feedingBreastCardInfo = feedingBreastCardInfo;
    this.feedingBreastCardLeft = feedingBreastCardLeft;
    this.feedingBreastCardRight = feedingBreastCardRight;
    this.feedingBreastImgBoth = feedingBreastImgBoth;
    this.feedingBreastImgInfo = feedingBreastImgInfo;
    this.feedingBreastImgLeft = feedingBreastImgLeft;
    this.feedingBreastImgRight = feedingBreastImgRight;
    this.feedingBreastLyt = feedingBreastLyt;
    this.feedingBreastTvBoth = feedingBreastTvBoth;
    this.feedingBreastTvLeft = feedingBreastTvLeft;
    this.feedingBreastTvRight = feedingBreastTvRight;
    this.feedingBreastTvTitle = feedingBreastTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionTrackerFeedingBreastBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root comes back detached, with no layout params
    // built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionTrackerFeedingBreastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attachToParent is honoured only by the addView below, while
    // the parent still supplies layout params. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.section_tracker_feeding_breast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionTrackerFeedingBreastBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the id of the missing view.
    int id;
    missingId: {
      // Each id is stored before its search. For example, with feeding_breast_img_left and
      // feeding_breast_tv_title both absent, the exception names img_left, because it is checked
      // earlier.
      id = R.id.feeding_breast_card_both;
      CardView feedingBreastCardBoth = ViewBindings.findChildViewById(rootView, id);
      if (feedingBreastCardBoth == null) {
        break missingId;
      }

      id = R.id.feeding_breast_card_info;
      CardView feedingBreastCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (feedingBreastCardInfo == null) {
        break missingId;
      }

      id = R.id.feeding_breast_card_left;
      CardView feedingBreastCardLeft = ViewBindings.findChildViewById(rootView, id);
      if (feedingBreastCardLeft == null) {
        break missingId;
      }

      id = R.id.feeding_breast_card_right;
      CardView feedingBreastCardRight = ViewBindings.findChildViewById(rootView, id);
      if (feedingBreastCardRight == null) {
        break missingId;
      }

      id = R.id.feeding_breast_img_both;
      ImageView feedingBreastImgBoth = ViewBindings.findChildViewById(rootView, id);
      if (feedingBreastImgBoth == null) {
        break missingId;
      }

      id = R.id.feeding_breast_img_info;
      ImageView feedingBreastImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (feedingBreastImgInfo == null) {
        break missingId;
      }

      id = R.id.feeding_breast_img_left;
      ImageView feedingBreastImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (feedingBreastImgLeft == null) {
        break missingId;
      }

      id = R.id.feeding_breast_img_right;
      ImageView feedingBreastImgRight = ViewBindings.findChildViewById(rootView, id);
      if (feedingBreastImgRight == null) {
        break missingId;
      }

      // This needs no lookup, because it is the root itself. The cast throws ClassCastException
      // for a root that is not a ConstraintLayout, which can only happen once the eight lookups
      // above have succeeded.
      ConstraintLayout feedingBreastLyt = (ConstraintLayout) rootView;

      id = R.id.feeding_breast_tv_both;
      TextView feedingBreastTvBoth = ViewBindings.findChildViewById(rootView, id);
      if (feedingBreastTvBoth == null) {
        break missingId;
      }

      id = R.id.feeding_breast_tv_left;
      TextView feedingBreastTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (feedingBreastTvLeft == null) {
        break missingId;
      }

      id = R.id.feeding_breast_tv_right;
      TextView feedingBreastTvRight = ViewBindings.findChildViewById(rootView, id);
      if (feedingBreastTvRight == null) {
        break missingId;
      }

      id = R.id.feeding_breast_tv_title;
      TextView feedingBreastTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedingBreastTvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast root passed first is the same
      // object as feedingBreastLyt.
      return new SectionTrackerFeedingBreastBinding((ConstraintLayout) rootView,
          feedingBreastCardBoth, feedingBreastCardInfo, feedingBreastCardLeft,
          feedingBreastCardRight, feedingBreastImgBoth, feedingBreastImgInfo, feedingBreastImgLeft,
          feedingBreastImgRight, feedingBreastLyt, feedingBreastTvBoth, feedingBreastTvLeft,
          feedingBreastTvRight, feedingBreastTvTitle);
    }
    // getResourceName yields a name of the form package:id/entry, for example ending in
    // id/feeding_breast_card_both when that card is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
