/*
 * Binds the fragment_questionnaire_resolution layout to ten typed final fields. These cover two
 * containers, a close button, a comment input, a header, two images and three text views under a
 * ConstraintLayout root. Each inflate overload ends in bind, which resolves the ids one by one in
 * a fixed order. bind constructs the holder only after every lookup succeeds, and otherwise throws
 * an exception naming the first id it could not find. Fields are assigned once in the private
 * constructor, so a holder keeps pointing at the views that were present when it was bound.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class FragmentQuestionnaireResolutionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerResolutionLytReview;

  @NonNull
  public final RelativeLayout containerResolutionLytScore;

  @NonNull
  public final ImageButton resolutionBtnClose;

  /**
   * An EditText, so callers read or set its content through this field; the holder itself stores
   * no text.
   */
  @NonNull
  public final EditText resolutionEtComment;

  @NonNull
  public final LinearLayout resolutionHeader;

  /**
   * The negative and positive images are distinct ids, and both must be present for bind to
   * succeed.
   */
  @NonNull
  public final ImageView resolutionImgNegative;

  @NonNull
  public final ImageView resolutionImgPositive;

  @NonNull
  public final TextView resolutionTvCommentsTitle;

  @NonNull
  public final TextView resolutionTvDescription;

  @NonNull
  public final TextView resolutionTvScore;

  /**
   * Private, with ten view parameters in the same order as bind's lookups; bind is the only
   * caller.
   */
  private FragmentQuestionnaireResolutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerResolutionLytReview,
      @NonNull RelativeLayout containerResolutionLytScore, @NonNull ImageButton resolutionBtnClose,
      @NonNull EditText resolutionEtComment, @NonNull LinearLayout resolutionHeader,
      @NonNull ImageView resolutionImgNegative, @NonNull ImageView resolutionImgPositive,
      @NonNull TextView resolutionTvCommentsTitle, @NonNull TextView resolutionTvDescription,
      @NonNull TextView resolutionTvScore) {
    this.rootView = rootView;
    this.containerResolutionLytReview = containerResolutionLytReview;
    this.containerResolutionLytScore = containerResolutionLytScore;
    this.resolutionBtnClose = resolutionBtnClose;
    this.resolutionEtComment = resolutionEtComment;
    this.resolutionHeader = resolutionHeader;
    this.resolutionImgNegative = resolutionImgNegative;
    this.resolutionImgPositive = resolutionImgPositive;
    this.resolutionTvCommentsTitle = resolutionTvCommentsTitle;
    this.resolutionTvDescription = resolutionTvDescription;
    this.resolutionTvScore = resolutionTvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, not one of the child containers.
    return rootView;
  }

  @NonNull
  public static FragmentQuestionnaireResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionnaireResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Passing false
    // keeps the return value the inflated root, whereas true would return parent and break bind's
    // cast.
    View root = inflater.inflate(R.layout.fragment_questionnaire_resolution, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionnaireResolutionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing required view.
    int id;
    // Ten checks follow. If, say, resolution_et_comment and resolution_tv_score are both absent,
    // the loop stops at resolution_et_comment, the fourth check, and that id is reported.
    missingId: {
      id = R.id.container_resolution_lyt_review;
      // findChildViewById looks below rootView, not at rootView itself, and yields null for an
      // absent id.
      LinearLayout containerResolutionLytReview = ViewBindings.findChildViewById(rootView, id);
      if (containerResolutionLytReview == null) {
        break missingId;
      }

      id = R.id.container_resolution_lyt_score;
      RelativeLayout containerResolutionLytScore = ViewBindings.findChildViewById(rootView, id);
      if (containerResolutionLytScore == null) {
        break missingId;
      }

      id = R.id.resolution_btn_close;
      // The view under resolution_btn_close must be an ImageButton; a different class fails with
      // ClassCastException on this assignment rather than with the missing-view exception.
      ImageButton resolutionBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (resolutionBtnClose == null) {
        break missingId;
      }

      id = R.id.resolution_et_comment;
      EditText resolutionEtComment = ViewBindings.findChildViewById(rootView, id);
      if (resolutionEtComment == null) {
        break missingId;
      }

      id = R.id.resolution_header;
      LinearLayout resolutionHeader = ViewBindings.findChildViewById(rootView, id);
      if (resolutionHeader == null) {
        break missingId;
      }

      id = R.id.resolution_img_negative;
      ImageView resolutionImgNegative = ViewBindings.findChildViewById(rootView, id);
      if (resolutionImgNegative == null) {
        break missingId;
      }

      id = R.id.resolution_img_positive;
      ImageView resolutionImgPositive = ViewBindings.findChildViewById(rootView, id);
      if (resolutionImgPositive == null) {
        break missingId;
      }

      id = R.id.resolution_tv_comments_title;
      TextView resolutionTvCommentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (resolutionTvCommentsTitle == null) {
        break missingId;
      }

      id = R.id.resolution_tv_description;
      TextView resolutionTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (resolutionTvDescription == null) {
        break missingId;
      }

      id = R.id.resolution_tv_score;
      TextView resolutionTvScore = ViewBindings.findChildViewById(rootView, id);
      if (resolutionTvScore == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout; otherwise this cast throws after all lookups
      // have passed.
      return new FragmentQuestionnaireResolutionBinding((ConstraintLayout) rootView,
          containerResolutionLytReview, containerResolutionLytScore, resolutionBtnClose,
          resolutionEtComment, resolutionHeader, resolutionImgNegative, resolutionImgPositive,
          resolutionTvCommentsTitle, resolutionTvDescription, resolutionTvScore);
    }
    // Reached only via a break, so id is always set. getResourceName renders it as
    // "package:id/entry" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
