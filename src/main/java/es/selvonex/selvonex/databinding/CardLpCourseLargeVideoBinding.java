/*
 * Binds the card_lp_course_large_video layout, whose root is a CardView. bind casts the root into
 * the card field, then looks up three ImageViews, a ProgressBar and two TextViews in a fixed
 * order. The first missing child stops binding with a NullPointerException naming its id. Every
 * returned holder therefore has all seven public fields set, with the card and the root being one
 * object.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class CardLpCourseLargeVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as getRoot's result, since bind fills both from the one cast root.
   */
  @NonNull
  public final CardView lpCourseVideoCard;

  @NonNull
  public final ImageView lpCourseVideoImgPlay;

  @NonNull
  public final ImageView lpCourseVideoLargeImg;

  @NonNull
  public final ImageView lpCourseVideoLargeImgStatus;

  /**
   * The binding only exposes this progress bar; it sets no range or value on it.
   */
  @NonNull
  public final ProgressBar lpCourseVideoLargeProgress;

  @NonNull
  public final TextView lpCourseVideoLargeTvRemainingTime;

  @NonNull
  public final TextView lpCourseVideoLargeTvWatchedTime;

  private CardLpCourseLargeVideoBinding(@NonNull CardView rootView,
      @NonNull CardView lpCourseVideoCard, @NonNull ImageView lpCourseVideoImgPlay,
      @NonNull ImageView lpCourseVideoLargeImg, @NonNull ImageView lpCourseVideoLargeImgStatus,
      @NonNull ProgressBar lpCourseVideoLargeProgress,
      @NonNull TextView lpCourseVideoLargeTvRemainingTime,
      @NonNull TextView lpCourseVideoLargeTvWatchedTime) {
    this.rootView = rootView;
    this.lpCourseVideoCard = lpCourseVideoCard;
    this.lpCourseVideoImgPlay = lpCourseVideoImgPlay;
    this.lpCourseVideoLargeImg = lpCourseVideoLargeImg;
    this.lpCourseVideoLargeImgStatus = lpCourseVideoLargeImgStatus;
    this.lpCourseVideoLargeProgress = lpCourseVideoLargeProgress;
    this.lpCourseVideoLargeTvRemainingTime = lpCourseVideoLargeTvRemainingTime;
    this.lpCourseVideoLargeTvWatchedTime = lpCourseVideoLargeTvWatchedTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLpCourseLargeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLpCourseLargeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.card_lp_course_large_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLpCourseLargeVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast, not lookup, because this card is the root itself. A root of another type
      // throws ClassCastException here, before any id check.
      CardView lpCourseVideoCard = (CardView) rootView;

      // Each lookup writes id first, so after a break the message names the view that failed. For
      // example, if the play image is present but lp_course_video_large_img is not, the message
      // names lp_course_video_large_img.
      id = R.id.lp_course_video_img_play;
      ImageView lpCourseVideoImgPlay = ViewBindings.findChildViewById(rootView, id);
      if (lpCourseVideoImgPlay == null) {
        break missingId;
      }

      id = R.id.lp_course_video_large_img;
      ImageView lpCourseVideoLargeImg = ViewBindings.findChildViewById(rootView, id);
      if (lpCourseVideoLargeImg == null) {
        break missingId;
      }

      id = R.id.lp_course_video_large_img_status;
      ImageView lpCourseVideoLargeImgStatus = ViewBindings.findChildViewById(rootView, id);
      if (lpCourseVideoLargeImgStatus == null) {
        break missingId;
      }

      // A view found under this id that is not a ProgressBar would fail when assigned, not through
      // the missing-id path.
      id = R.id.lp_course_video_large_progress;
      ProgressBar lpCourseVideoLargeProgress = ViewBindings.findChildViewById(rootView, id);
      if (lpCourseVideoLargeProgress == null) {
        break missingId;
      }

      id = R.id.lp_course_video_large_tv_remaining_time;
      TextView lpCourseVideoLargeTvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (lpCourseVideoLargeTvRemainingTime == null) {
        break missingId;
      }

      id = R.id.lp_course_video_large_tv_watched_time;
      TextView lpCourseVideoLargeTvWatchedTime = ViewBindings.findChildViewById(rootView, id);
      if (lpCourseVideoLargeTvWatchedTime == null) {
        break missingId;
      }

      // The root is passed twice, as the private root and as lpCourseVideoCard.
      return new CardLpCourseLargeVideoBinding((CardView) rootView, lpCourseVideoCard,
          lpCourseVideoImgPlay, lpCourseVideoLargeImg, lpCourseVideoLargeImgStatus,
          lpCourseVideoLargeProgress, lpCourseVideoLargeTvRemainingTime,
          lpCourseVideoLargeTvWatchedTime);
    }
    // id still holds the id of the failed lookup; getResourceName turns it into the name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
