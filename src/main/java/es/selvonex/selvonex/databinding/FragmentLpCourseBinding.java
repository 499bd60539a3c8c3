/*
 * Holds typed references to the root and nineteen child views of the fragment_lp_course layout, so
 * callers can reach them without their own lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each child by ID and checks that none is null, and only then
 * calls the private constructor. A missing child ends in a NullPointerException rather than a
 * partly filled object. The fields are final, so a binding points at the same views for its whole
 * life.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

@SuppressWarnings("all")
public final class FragmentLpCourseBinding implements ViewBinding {
  /**
   * Root of the layout, typed as RelativeLayout to match the cast in bind; getRoot hands back this
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like each public view field below, this is set once by the constructor from a lookup that bind
   * has already null-checked, so it is never null on a built binding.
   */
  @NonNull
  public final Button lpCourseBtnBack;

  @NonNull
  public final ImageView lpCourseImgDislike;

  @NonNull
  public final ImageView lpCourseImgLike;

  @NonNull
  public final ImageView lpCourseImgMessage;

  @NonNull
  public final ImageView lpCourseImgShare;

  @NonNull
  public final RecyclerView lpCourseListBlocks;

  @NonNull
  public final RecyclerView lpCourseListLearningGoals;

  @NonNull
  public final RecyclerView lpCourseListRelated;

  @NonNull
  public final RecyclerView lpCourseListResources;

  @NonNull
  public final LinearLayout lpCourseLytBottom;

  @NonNull
  public final LinearLayout lpCourseLytFeedback;

  @NonNull
  public final LinearLayout lpCourseLytRelated;

  @NonNull
  public final LinearLayout lpCourseLytResources;

  @NonNull
  public final TextView lpCourseTvBuy;

  @NonNull
  public final TextView lpCourseTvDesc;

  @NonNull
  public final TextView lpCourseTvFeedback;

  @NonNull
  public final TextView lpCourseTvStatus;

  @NonNull
  public final TextView lpCourseTvTitle;

  @NonNull
  public final LinearLayout lpWrapperLearningGoals;

  /**
   * Private, so bind is the only way to create an instance; it stores the arguments as given and
   * relies on bind's null tests rather than checking them itself.
   */
  private FragmentLpCourseBinding(@NonNull RelativeLayout rootView, @NonNull Button lpCourseBtnBack,
      @NonNull ImageView lpCourseImgDislike, @NonNull ImageView lpCourseImgLike,
      @NonNull ImageView lpCourseImgMessage, @NonNull ImageView lpCourseImgShare,
      @NonNull RecyclerView lpCourseListBlocks, @NonNull RecyclerView lpCourseListLearningGoals,
      @NonNull RecyclerView lpCourseListRelated, @NonNull RecyclerView lpCourseListResources,
      @NonNull LinearLayout lpCourseLytBottom, @NonNull LinearLayout lpCourseLytFeedback,
      @NonNull LinearLayout lpCourseLytRelated, @NonNull LinearLayout lpCourseLytResources,
      @NonNull TextView lpCourseTvBuy, @NonNull TextView lpCourseTvDesc,
      @NonNull TextView lpCourseTvFeedback, @NonNull TextView lpCourseTvStatus,
      @NonNull TextView lpCourseTvTitle, @NonNull LinearLayout lpWrapperLearningGoals) {
    this.rootView = rootView;
    this.lpCourseBtnBack = lpCourseBtnBack;
    this.lpCourseImgDislike = lpCourseImgDislike;
    this.lpCourseImgLike = lpCourseImgLike;
    this.lpCourseImgMessage = lpCourseImgMessage;
    this.lpCourseImgShare = lpCourseImgShare;
    this.lpCourseListBlocks = lpCourseListBlocks;
    this.lpCourseListLearningGoals = lpCourseListLearningGoals;
    this.lpCourseListRelated = lpCourseListRelated;
    this.lpCourseListResources = lpCourseListResources;
    this.lpCourseLytBottom = lpCourseLytBottom;
    this.lpCourseLytFeedback = lpCourseLytFeedback;
    this.lpCourseLytRelated = lpCourseLytRelated;
    this.lpCourseLytResources = lpCourseLytResources;
    this.lpCourseTvBuy = lpCourseTvBuy;
    this.lpCourseTvDesc = lpCourseTvDesc;
    this.lpCourseTvFeedback = lpCourseTvFeedback;
    this.lpCourseTvStatus = lpCourseTvStatus;
    this.lpCourseTvTitle = lpCourseTvTitle;
    this.lpWrapperLearningGoals = lpWrapperLearningGoals;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view passed to bind, which is the inflated layout root when the binding
    // came from inflate.
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot create layout params for the root, so the root's layout_
   * attributes are dropped; the result is not attached to anything.
   */
  @NonNull
  public static FragmentLpCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so the root gets layout params suited to that parent
   * type; attachment is done separately below. When attachToParent is true, parent must be
   * non-null or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentLpCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs because it casts that view to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_lp_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so if a child is missing the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, as long as it is a RelativeLayout with all nineteen
   * IDs beneath it. findChildViewById searches the root's descendants, not the root itself. A view
   * that is not a ViewGroup fails at the first lookup and is reported as lp_course_btn_back.
   */
  @NonNull
  public static FragmentLpCourseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends the block and is reported.
    int id;
    // id is declared outside the labelled block, so after a break it still holds the ID that was
    // just tried. The label and the later String may share a name because labels live in a
    // separate namespace.
    missingId: {
      // The lookups run in a fixed order, so when several children are missing only the first is
      // named. For example, with both lp_course_tv_buy and lp_course_tv_title absent, id holds
      // R.id.lp_course_tv_buy at the break.
      id = R.id.lp_course_btn_back;
      // The generic result is cast to the declared type on assignment. If the ID exists but sits
      // on a different widget class, a ClassCastException is thrown here rather than the
      // missing-view message.
      Button lpCourseBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (lpCourseBtnBack == null) {
        break missingId;
      }

      id = R.id.lp_course_img_dislike;
      ImageView lpCourseImgDislike = ViewBindings.findChildViewById(rootView, id);
      if (lpCourseImgDislike == null) {
        break missingId;
      }

      id = R.id.lp_course_img_like;
      ImageView lpCourseImgLike = ViewBindings.findChildViewById(rootView, id);
      if (lpCourseImgLike == null) {
        break missingId;
      }

      id = R.id.lp_course_img_message;
      ImageView lpCourseImgMessage = ViewBindings.findChildViewById(rootView, id);
      if (lpCourseImgMessage == null) {
        break missingId;
      }

      id = R.id.lp_course_img_share;
      ImageView lpCourseImgShare = ViewBindings.findChildViewById(rootView, id);
      if (lpCourseImgShare == null) {
        break missingId;
      }

      // The four RecyclerView lookups only fetch the views; no adapter or layout manager is
      // attached anywhere in this class.
      id = R.id.lp_course_list_blocks;
      RecyclerView lpCourseListBlocks = ViewBindings.findChildViewById(rootView, id);
      if (lpCourseListBlocks == null) {
        break missingId;
      }

      id = R.id.lp_course_list_learning_goals;
      RecyclerView lpCourseListLearningGoals = ViewBindings.findChildViewById(rootView, id);
      if (lpCourseListLearningGoals == null) {
        break missingId;
      }

      id = R.id.lp_course_list_related;
      RecyclerView lpCourseListRelated = ViewBindings.findChildViewById(rootView, id);
      if (lpCourseListRelated == null) {
        break missingId;
      }

      id = R.id.lp_course_list_resources;
      RecyclerView lpCourseListResources = ViewBindings.findChildViewById(rootView, id);
      if (lpCourseListResources == null) {
        break missingId;
      }

      id = R.id.lp_course_lyt_bottom;
      LinearLayout lpCourseLytBottom = ViewBindings.findChildViewById(rootView, id);
      if (lpCourseLytBottom == null) {
        break missingId;
      }

      id = R.id.lp_course_lyt_feedback;
      LinearLayout lpCourseLytFeedback = ViewBindings.findChildViewById(rootView, id);
      if (lpCourseLytFeedback == null) {
        break missingId;
      }

      id = R.id.lp_course_lyt_related;
      LinearLayout lpCourseLytRelated = ViewBindings.findChildViewById(rootView, id);
      if (lpCourseLytRelated == null) {
        break missingId;
      }

      id = R.id.lp_course_lyt_resources;
      LinearLayout lpCourseLytResources = ViewBindings.findChildViewById(rootView, id);
      if (lpCourseLytResources == null) {
        break missingId;
      }

      id = R.id.lp_course_tv_buy;
      TextView lpCourseTvBuy = ViewBindings.findChildViewById(rootView, id);
      if (lpCourseTvBuy == null) {
        break missingId;
      }

      id = R.id.lp_course_tv_desc;
      TextView lpCourseTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (lpCourseTvDesc == null) {
        break missingId;
      }

      id = R.id.lp_course_tv_feedback;
      TextView lpCourseTvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (lpCourseTvFeedback == null) {
        break missingId;
      }

      id = R.id.lp_course_tv_status;
      TextView lpCourseTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (lpCourseTvStatus == null) {
        break missingId;
      }

      id = R.id.lp_course_tv_title;
      TextView lpCourseTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (lpCourseTvTitle == null) {
        break missingId;
      }

      // This is the last check; passing it means every local is non-null, which is why the
      // constructor needs no checks of its own.
      id = R.id.lp_wrapper_learning_goals;
      LinearLayout lpWrapperLearningGoals = ViewBindings.findChildViewById(rootView, id);
      if (lpWrapperLearningGoals == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new FragmentLpCourseBinding((RelativeLayout) rootView, lpCourseBtnBack,
          lpCourseImgDislike, lpCourseImgLike, lpCourseImgMessage, lpCourseImgShare,
          lpCourseListBlocks, lpCourseListLearningGoals, lpCourseListRelated, lpCourseListResources,
          lpCourseLytBottom, lpCourseLytFeedback, lpCourseLytRelated, lpCourseLytResources,
          lpCourseTvBuy, lpCourseTvDesc, lpCourseTvFeedback, lpCourseTvStatus, lpCourseTvTitle,
          lpWrapperLearningGoals);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so the message shows the layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so callers can tell it apart from other
    // null errors only by its message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
