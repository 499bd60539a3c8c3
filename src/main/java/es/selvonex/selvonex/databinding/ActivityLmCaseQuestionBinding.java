/*
 * Gives typed, non-null references to nine child views of R.layout.activity_lm_case_question under
 * a ConstraintLayout root, including a RecyclerView, a ProgressBar, an ImageButton and two layout
 * containers. inflate builds the tree and passes it to bind, which looks up every id before the
 * private constructor runs, so an instance never exists with a view missing. The views are only
 * located here; text, progress, adapter and listeners are set by whoever holds the binding.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ActivityLmCaseQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so only TextView methods are available on it without a cast; the same holds
   * for lmCaseQuestionBtnNext.
   */
  @NonNull
  public final TextView lmCaseQuestionBtnBack;

  @NonNull
  public final TextView lmCaseQuestionBtnNext;

  @NonNull
  public final ImageButton lmCaseQuestionImgBtnHome;

  @NonNull
  public final RelativeLayout lmCaseQuestionLytButtons;

  @NonNull
  public final LinearLayout lmCaseQuestionLytHeader;

  @NonNull
  public final RecyclerView lmCaseQuestionRvChoices;

  @NonNull
  public final TextView lmCaseQuestionTvNumQuestions;

  @NonNull
  public final TextView lmCaseQuestionTvText;

  /**
   * Progress and maximum stay as the layout defines them until a holder of the binding changes
   * them.
   */
  @NonNull
  public final ProgressBar lmCaseQuestionViewProgress;

  /**
   * Private; bind calls it only after all nine lookups have returned views.
   */
  private ActivityLmCaseQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lmCaseQuestionBtnBack, @NonNull TextView lmCaseQuestionBtnNext,
      @NonNull ImageButton lmCaseQuestionImgBtnHome,
      @NonNull RelativeLayout lmCaseQuestionLytButtons,
      @NonNull LinearLayout lmCaseQuestionLytHeader,
      @NonNull RecyclerView lmCaseQuestionRvChoices,
      @NonNull TextView lmCaseQuestionTvNumQuestions, @NonNull TextView lmCaseQuestionTvText,
      @NonNull ProgressBar lmCaseQuestionViewProgress) {
    this.rootView = rootView;
    this.lmCaseQuestionBtnBack = lmCaseQuestionBtnBack;
    this.lmCaseQuestionBtnNext = lmCaseQuestionBtnNext;
    this.lmCaseQuestionImgBtnHome = lmCaseQuestionImgBtnHome;
    this.lmCaseQuestionLytButtons = lmCaseQuestionLytButtons;
    this.lmCaseQuestionLytHeader = lmCaseQuestionLytHeader;
    this.lmCaseQuestionRvChoices = lmCaseQuestionRvChoices;
    this.lmCaseQuestionTvNumQuestions = lmCaseQuestionTvNumQuestions;
    this.lmCaseQuestionTvText = lmCaseQuestionTvText;
    this.lmCaseQuestionViewProgress = lmCaseQuestionViewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLmCaseQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLmCaseQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; if attachToParent is true, the root is added with addView, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_lm_case_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLmCaseQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup and left unchanged on a break, so the message names the first
    // view not found. If lm_case_question_rv_choices is missing, five lookups have passed, the
    // break fires on that id, and the final three are never searched.
    missingId: {
      id = R.id.lm_case_question_btn_back;
      TextView lmCaseQuestionBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (lmCaseQuestionBtnBack == null) {
        break missingId;
      }

      id = R.id.lm_case_question_btn_next;
      TextView lmCaseQuestionBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (lmCaseQuestionBtnNext == null) {
        break missingId;
      }

      id = R.id.lm_case_question_imgBtn_home;
      ImageButton lmCaseQuestionImgBtnHome = ViewBindings.findChildViewById(rootView, id);
      if (lmCaseQuestionImgBtnHome == null) {
        break missingId;
      }

      id = R.id.lm_case_question_lyt_buttons;
      RelativeLayout lmCaseQuestionLytButtons = ViewBindings.findChildViewById(rootView, id);
      if (lmCaseQuestionLytButtons == null) {
        break missingId;
      }

      id = R.id.lm_case_question_lyt_header;
      LinearLayout lmCaseQuestionLytHeader = ViewBindings.findChildViewById(rootView, id);
      if (lmCaseQuestionLytHeader == null) {
        break missingId;
      }

      id = R.id.lm_case_question_rv_choices;
      RecyclerView lmCaseQuestionRvChoices = ViewBindings.findChildViewById(rootView, id);
      if (lmCaseQuestionRvChoices == null) {
        break missingId;
      }

      id = R.id.lm_case_question_tv_num_questions;
      TextView lmCaseQuestionTvNumQuestions = ViewBindings.findChildViewById(rootView, id);
      if (lmCaseQuestionTvNumQuestions == null) {
        break missingId;
      }

      id = R.id.lm_case_question_tv_text;
      TextView lmCaseQuestionTvText = ViewBindings.findChildViewById(rootView, id);
      if (lmCaseQuestionTvText == null) {
        break missingId;
      }

      id = R.id.lm_case_question_view_progress;
      // This is the last lookup; reaching the return below means every id resolved.
      ProgressBar lmCaseQuestionViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (lmCaseQuestionViewProgress == null) {
        break missingId;
      }

      // rootView must be this layout's ConstraintLayout root; any other view type throws
      // ClassCastException even after all nine views were found.
      return new ActivityLmCaseQuestionBinding((ConstraintLayout) rootView, lmCaseQuestionBtnBack,
          lmCaseQuestionBtnNext, lmCaseQuestionImgBtnHome, lmCaseQuestionLytButtons,
          lmCaseQuestionLytHeader, lmCaseQuestionRvChoices, lmCaseQuestionTvNumQuestions,
          lmCaseQuestionTvText, lmCaseQuestionViewProgress);
    }
    // Only reachable through a break; getResourceName gives the package:type/entry name, so the
    // NullPointerException message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
