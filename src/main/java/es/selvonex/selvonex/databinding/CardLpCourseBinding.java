/*
 * Binds the card_lp_course layout, whose root is itself a CardView. bind takes the root as the
 * card field by casting, then looks up eight children in a fixed order: two ImageViews, a
 * RecyclerView and five TextViews. The first null lookup breaks out to the error path, which
 * throws a NullPointerException naming that id. So a returned holder always has all nine public
 * fields set, or none exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class CardLpCourseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as the root returned by getRoot, since bind fills both from one cast.
   */
  @NonNull
  public final CardView lpCourseCard;

  @NonNull
  public final ImageView lpCourseCardImgVideosLeft;

  @NonNull
  public final ImageView lpCourseCardImgVideosRight;

  /**
   * Holds the list view only; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView lpCourseCardListVideos;

  @NonNull
  public final TextView lpCourseCardTvLearningDesc;

  @NonNull
  public final TextView lpCourseCardTvNumBlocks;

  @NonNull
  public final TextView lpCourseCardTvNumMin;

  @NonNull
  public final TextView lpCourseCardTvNumVideos;

  @NonNull
  public final TextView lpCourseCardTvTitle;

  private CardLpCourseBinding(@NonNull CardView rootView, @NonNull CardView lpCourseCard,
      @NonNull ImageView lpCourseCardImgVideosLeft, @NonNull ImageView lpCourseCardImgVideosRight,
      @NonNull RecyclerView lpCourseCardListVideos, @NonNull TextView lpCourseCardTvLearningDesc,
      @NonNull TextView lpCourseCardTvNumBlocks, @NonNull TextView lpCourseCardTvNumMin,
      @NonNull TextView lpCourseCardTvNumVideos, @NonNull TextView lpCourseCardTvTitle) {
    this.rootView = rootView;
    this.lpCourseCard = lpCourseCard;
    this.lpCourseCardImgVideosLeft = lpCourseCardImgVideosLeft;
    this.lpCourseCardImgVideosRight = lpCourseCardImgVideosRight;
    this.lpCourseCardListVideos = lpCourseCardListVideos;
    this.lpCourseCardTvLearningDesc = lpCourseCardTvLearningDesc;
    this.lpCourseCardTvNumBlocks = lpCourseCardTvNumBlocks;
    this.lpCourseCardTvNumMin = lpCourseCardTvNumMin;
    this.lpCourseCardTvNumVideos = lpCourseCardTvNumVideos;
    this.lpCourseCardTvTitle = lpCourseCardTvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLpCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLpCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attachToParent true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.card_lp_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLpCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is the root itself, so it is cast rather than looked up. The cast runs before any
      // lookup, so a root that is not a CardView fails with ClassCastException, not with the
      // missing-id message.
      CardView lpCourseCard = (CardView) rootView;

      // From here each step sets id before searching, so a break reports the first absent child.
      // For example, if the left and right images are both missing, only
      // lp_course_card_img_videos_left is named.
      id = R.id.lp_course_card_img_videos_left;
      ImageView lpCourseCardImgVideosLeft = ViewBindings.findChildViewById(rootView, id);
      if (lpCourseCardImgVideosLeft == null) {
        break missingId;
      }

      id = R.id.lp_course_card_img_videos_right;
      ImageView lpCourseCardImgVideosRight = ViewBindings.findChildViewById(rootView, id);
      if (lpCourseCardImgVideosRight == null) {
        break missingId;
      }

      id = R.id.lp_course_card_list_videos;
      RecyclerView lpCourseCardListVideos = ViewBindings.findChildViewById(rootView, id);
      if (lpCourseCardListVideos == null) {
        break missingId;
      }

      id = R.id.lp_course_card_tv_learning_desc;
      TextView lpCourseCardTvLearningDesc = ViewBindings.findChildViewById(rootView, id);
      if (lpCourseCardTvLearningDesc == null) {
        break missingId;
      }

      id = R.id.lp_course_card_tv_num_blocks;
      TextView lpCourseCardTvNumBlocks = ViewBindings.findChildViewById(rootView, id);
      if (lpCourseCardTvNumBlocks == null) {
        break missingId;
      }

      id = R.id.lp_course_card_tv_num_min;
      TextView lpCourseCardTvNumMin = ViewBindings.findChildViewById(rootView, id);
      if (lpCourseCardTvNumMin == null) {
        break missingId;
      }

      id = R.id.lp_course_card_tv_num_videos;
      TextView lpCourseCardTvNumVideos = ViewBindings.findChildViewById(rootView, id);
      if (lpCourseCardTvNumVideos == null) {
        break missingId;
      }

      id = R.id.lp_course_card_tv_title;
      TextView lpCourseCardTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (lpCourseCardTvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as lpCourseCard, so both
      // fields refer to the same CardView.
      return new CardLpCourseBinding((CardView) rootView, lpCourseCard, lpCourseCardImgVideosLeft,
          lpCourseCardImgVideosRight, lpCourseCardListVideos, lpCourseCardTvLearningDesc,
          lpCourseCardTvNumBlocks, lpCourseCardTvNumMin, lpCourseCardTvNumVideos,
          lpCourseCardTvTitle);
    }
    // Reached only via break, with id holding the failed lookup's id; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
