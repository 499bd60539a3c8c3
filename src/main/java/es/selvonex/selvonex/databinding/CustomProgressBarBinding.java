/*
 * Binds the custom_progress_bar layout: a ConstraintLayout root with an ImageView, a ProgressBar
 * and a TextView. inflate creates the tree and calls bind, which finds the three children by id in
 * order. bind either throws, naming the first one missing, or returns a binding over all of them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class CustomProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * close_button is an app-wide R.id value that the questionnaire info modal layout also uses;
   * lookups stay scoped to this root, so the two do not collide.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView questionNumberText;

  private CustomProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ProgressBar progressBar,
      @NonNull TextView questionNumberText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.questionNumberText = questionNumberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attaching inflate would return parent, so the inflater never attaches, and the root
    // returned here is what bind receives.
    View root = inflater.inflate(R.layout.custom_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressBarBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first child view that is missing.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Typed as ProgressBar; a view of another class at this id makes the assignment throw
      // ClassCastException.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.question_number_text;
      TextView questionNumberText = ViewBindings.findChildViewById(rootView, id);
      if (questionNumberText == null) {
        break missingId;
      }

      return new CustomProgressBarBinding((ConstraintLayout) rootView, closeButton, progressBar,
          questionNumberText);
    }
    // When question_number_text is absent, the message is Missing required view with ID: followed
    // by its package:id/question_number_text name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
