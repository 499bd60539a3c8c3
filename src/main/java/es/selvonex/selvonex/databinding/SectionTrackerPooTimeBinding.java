/*
 * Gives typed access to the views of the section_tracker_poo_time layout: a ConstraintLayout root
 * containing a CardView, two ImageViews, two TextViews and a LinearLayout. inflate builds the tree
 * and delegates to bind, which resolves each child by ID and stops at the first missing one. If
 * none is missing, bind passes every reference to the private constructor, and getRoot later
 * returns the root for display.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SectionTrackerPooTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView selectBabyTvTitle;

  @NonNull
  public final CardView selectFeedingTimeCardInfo;

  @NonNull
  public final ImageView selectFeedingTimeImgInfo;

  @NonNull
  public final TextView selectFeedingTimeTvStart;

  /**
   * Same object as rootView: bind assigns the cast root to it rather than searching by ID.
   */
  @NonNull
  public final ConstraintLayout selectPooTime;

  @NonNull
  public final LinearLayout timeLyt;

  /**
   * Only bind calls this, after confirming each child exists, so no argument is ever null.
   */
  private SectionTrackerPooTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView3, @NonNull TextView selectBabyTvTitle,
      @NonNull CardView selectFeedingTimeCardInfo, @NonNull ImageView selectFeedingTimeImgInfo,
      @NonNull TextView selectFeedingTimeTvStart, @NonNull ConstraintLayout selectPooTime,
      @NonNull LinearLayout timeLyt) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.selectBabyTvTitle = selectBabyTvTitle;
    this.selectFeedingTimeCardInfo = selectFeedingTimeCardInfo;
    this.selectFeedingTimeImgInfo = selectFeedingTimeImgInfo;
    this.selectFeedingTimeTvStart = selectFeedingTimeTvStart;
    this.selectPooTime = selectPooTime;
    this.timeLyt = timeLyt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionTrackerPooTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionTrackerPooTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflated root, not the parent, comes back for bind, while the parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.section_tracker_poo_time, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionTrackerPooTimeBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, which after a break is the one that was not found.
    int id;
    missingId: {
      // Lookups run top to bottom and the first null ends the search; if imageView3 and time_lyt
      // are both absent, only imageView3 is reported.
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.select_baby_tv_title;
      TextView selectBabyTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectBabyTvTitle == null) {
        break missingId;
      }

      id = R.id.select_feeding_time_card_info;
      CardView selectFeedingTimeCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (selectFeedingTimeCardInfo == null) {
        break missingId;
      }

      id = R.id.select_feeding_time_img_info;
      ImageView selectFeedingTimeImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (selectFeedingTimeImgInfo == null) {
        break missingId;
      }

      id = R.id.select_feeding_time_tv_start;
      TextView selectFeedingTimeTvStart = ViewBindings.findChildViewById(rootView, id);
      if (selectFeedingTimeTvStart == null) {
        break missingId;
      }

      // No search happens here; the cast runs after the five lookups above succeed and throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout selectPooTime = (ConstraintLayout) rootView;

      id = R.id.time_lyt;
      LinearLayout timeLyt = ViewBindings.findChildViewById(rootView, id);
      if (timeLyt == null) {
        break missingId;
      }

      // The root is cast once more and used both as rootView and as selectPooTime.
      return new SectionTrackerPooTimeBinding((ConstraintLayout) rootView, imageView3,
          selectBabyTvTitle, selectFeedingTimeCardInfo, selectFeedingTimeImgInfo,
          selectFeedingTimeTvStart, selectPooTime, timeLyt);
    }
    // Resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
