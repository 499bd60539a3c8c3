/*
 * Wraps the inflated activity_questionnaire layout in an object holding typed references to its
 * header controls, a custom progress bar, a question counter, a section title, a
 * FragmentContainerView and a custom bottom container. inflate delegates to bind, which resolves
 * eight ids beneath a LinearLayout root in order and throws on the first one missing.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.questionnaire.components.CustomBottomContainer;
import es.selvonex.selvonex.common.questionnaire.components.CustomProgressBar;

public final class ActivityQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CustomBottomContainer bottomContainer;

  @NonNull
  public final FragmentContainerView challengeContainer;

  @NonNull
  public final CustomProgressBar customProgressBar;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final Button informationButton;

  @NonNull
  public final TextView numQuestionsTv;

  @NonNull
  public final TextView sectionTitle;

  /**
   * Parameters are filled positionally from bind, so adding a view means updating the field, this
   * signature and that new-expression in the same order.
   */
  private ActivityQuestionnaireBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull CustomBottomContainer bottomContainer,
      @NonNull FragmentContainerView challengeContainer,
      @NonNull CustomProgressBar customProgressBar, @NonNull LinearLayout header,
      @NonNull Button informationButton, @NonNull TextView numQuestionsTv,
      @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomContainer = bottomContainer;
    this.challengeContainer = challengeContainer;
    this.customProgressBar = customProgressBar;
    this.header = header;
    this.informationButton = informationButton;
    this.numQuestionsTv = numQuestionsTv;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root, not parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.activity_questionnaire, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all eight views are present and the root is a LinearLayout; otherwise it
   * throws rather than yield a partial binding.
   */
  @NonNull
  public static ActivityQuestionnaireBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Example: with information_button absent, back_button through header pass, id is set to
    // R.id.information_button, and the break skips num_questions_tv and section_title, so only
    // that first missing id is reported.
    missingId: {
      id = R.id.back_button;
      // findChildViewById is generic, so a view with this id but a type other than ImageView fails
      // with ClassCastException at this assignment, not with the missing-view error.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      CustomBottomContainer bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.challenge_container;
      FragmentContainerView challengeContainer = ViewBindings.findChildViewById(rootView, id);
      if (challengeContainer == null) {
        break missingId;
      }

      id = R.id.customProgressBar;
      CustomProgressBar customProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (customProgressBar == null) {
        break missingId;
      }

      // R.id.header is an app-wide constant also used by ActivityQuestionBinding; the search is
      // limited to this rootView, so only this layout's header is found.
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.information_button;
      Button informationButton = ViewBindings.findChildViewById(rootView, id);
      if (informationButton == null) {
        break missingId;
      }

      id = R.id.num_questions_tv;
      TextView numQuestionsTv = ViewBindings.findChildViewById(rootView, id);
      if (numQuestionsTv == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      return new ActivityQuestionnaireBinding((LinearLayout) rootView, backButton, bottomContainer,
          challengeContainer, customProgressBar, header, informationButton, numQuestionsTv,
          sectionTitle);
    }
    // The resource name comes in the full package:type/entry form, so the message pinpoints
    // exactly which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
