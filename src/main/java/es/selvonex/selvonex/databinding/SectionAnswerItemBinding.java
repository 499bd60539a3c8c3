/*
 * Binds the section_answer_item layout, a ConstraintLayout holding a RadioButton and a separator
 * View. bind looks up the two children by id, while optionContainer is the root itself, so
 * getRoot() and optionContainer return the same object. A missing child leads to a
 * NullPointerException that names its id.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SectionAnswerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RadioButton, so checked state can be read and set directly through this field.
   */
  @NonNull
  public final RadioButton answerTv;

  @NonNull
  public final ConstraintLayout optionContainer;

  /**
   * A plain View found by R.id.separation_vw; any view class in the layout satisfies this type.
   */
  @NonNull
  public final View separationVw;

  private SectionAnswerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton answerTv, @NonNull ConstraintLayout optionContainer,
      @NonNull View separationVw) {
    this.rootView = rootView;
    this.answerTv = answerTv;
    this.optionContainer = optionContainer;
    this.separationVw = separationVw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionAnswerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.answer_tv;
      RadioButton answerTv = ViewBindings.findChildViewById(rootView, id);
      if (answerTv == null) {
        break missingId;
      }

      // Assigned from the root instead of looked up, so it cannot be absent. The cast fails if the
      // root is not a ConstraintLayout, and by then answer_tv has already been found.
      ConstraintLayout optionContainer = (ConstraintLayout) rootView;

      // Reached only after the root cast succeeded; this is the last check before the binding is
      // built.
      id = R.id.separation_vw;
      View separationVw = ViewBindings.findChildViewById(rootView, id);
      if (separationVw == null) {
        break missingId;
      }

      return new SectionAnswerItemBinding((ConstraintLayout) rootView, answerTv, optionContainer,
          separationVw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
