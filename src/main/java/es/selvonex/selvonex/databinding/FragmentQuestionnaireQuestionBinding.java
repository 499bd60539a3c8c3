/*
 * Binds the fragment_questionnaire_question layout, whose root is a LinearLayoutCompat, to typed
 * fields. These are an answers RecyclerView, the question text, two plain views and a
 * SolutionCardModal from the app's own questionnaire components. inflate creates the tree and then
 * calls bind. bind checks the five ids in order and either returns a fully populated holder or
 * throws on the first missing one.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.questionnaire.components.SolutionCardModal;

public final class FragmentQuestionnaireQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView answersRecycler;

  @NonNull
  public final TextView questionTv;

  /**
   * Held as a plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View separationVw;

  /**
   * The only field of an app-defined type; bind's lookup assigns to it, so the view under
   * solution_card must be a SolutionCardModal.
   */
  @NonNull
  public final SolutionCardModal solutionCard;

  @NonNull
  public final View viewDisableLayout;

  /**
   * Called only from bind, after all five lookups succeeded.
   */
  private FragmentQuestionnaireQuestionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView answersRecycler, @NonNull TextView questionTv,
      @NonNull View separationVw, @NonNull SolutionCardModal solutionCard,
      @NonNull View viewDisableLayout) {
    this.rootView = rootView;
    this.answersRecycler = answersRecycler;
    this.questionTv = questionTv;
    this.separationVw = separationVw;
    this.solutionCard = solutionCard;
    this.viewDisableLayout = viewDisableLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionnaireQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionnaireQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root that bind expects;
    // attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_questionnaire_question, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionnaireQuestionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing required view.
    int id;
    // Lookups happen in the order below, which decides the id reported when several views are
    // absent.
    missingId: {
      id = R.id.answers_recycler;
      RecyclerView answersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (answersRecycler == null) {
        break missingId;
      }

      id = R.id.question_tv;
      TextView questionTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
        break missingId;
      }

      id = R.id.separation_vw;
      View separationVw = ViewBindings.findChildViewById(rootView, id);
      if (separationVw == null) {
        break missingId;
      }

      id = R.id.solution_card;
      // findChildViewById returns a generic type, so a view of another class under this id fails
      // with ClassCastException at this assignment, not with the missing-view exception.
      SolutionCardModal solutionCard = ViewBindings.findChildViewById(rootView, id);
      if (solutionCard == null) {
        break missingId;
      }

      id = R.id.viewDisableLayout;
      View viewDisableLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewDisableLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat; any other root type fails this cast.
      return new FragmentQuestionnaireQuestionBinding((LinearLayoutCompat) rootView, answersRecycler,
          questionTv, separationVw, solutionCard, viewDisableLayout);
    }
    // The name comes from the last id assigned before the break, for example
    // "package:id/question_tv" if question_tv was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
