/*
 * Binds the section_lm_case_question_listitem_choice layout: a LinearLayout root with three
 * ImageViews (correct, incorrect, selector) and a text TextView. The root is also exposed as
 * lmCaseChoiceItemLyt. Both inflate overloads end in bind, which walks the children by ID in a
 * fixed order and takes the root by cast midway. The first missing child stops the walk, and bind
 * throws a NullPointerException with that child's resource name. A returned binding therefore
 * always has all six references set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SectionLmCaseQuestionListitemChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lmCaseChoiceItemImgCorrect;

  @NonNull
  public final ImageView lmCaseChoiceItemImgIncorrect;

  @NonNull
  public final ImageView lmCaseChoiceItemImgSelector;

  /**
   * Not a separate child: it is the root LinearLayout, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout lmCaseChoiceItemLyt;

  @NonNull
  public final TextView lmCaseChoiceItemTvText;

  /**
   * Private; only bind calls it, after every lookup has found its view.
   */
  private SectionLmCaseQuestionListitemChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lmCaseChoiceItemImgCorrect,
      @NonNull ImageView lmCaseChoiceItemImgIncorrect,
      @NonNull ImageView lmCaseChoiceItemImgSelector, @NonNull LinearLayout lmCaseChoiceItemLyt,
      @NonNull TextView lmCaseChoiceItemTvText) {
    this.rootView = rootView;
    this.lmCaseChoiceItemImgCorrect = lmCaseChoiceItemImgCorrect;
    this.lmCaseChoiceItemImgIncorrect = lmCaseChoiceItemImgIncorrect;
    this.lmCaseChoiceItemImgSelector = lmCaseChoiceItemImgSelector;
    this.lmCaseChoiceItemLyt = lmCaseChoiceItemLyt;
    this.lmCaseChoiceItemTvText = lmCaseChoiceItemTvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionLmCaseQuestionListitemChoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so attaching getRoot is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionLmCaseQuestionListitemChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; nothing is attached by the inflater
    // itself.
    View root = inflater.inflate(R.layout.section_lm_case_question_listitem_choice, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionLmCaseQuestionListitemChoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each step writes its ID to id before searching, so a break out of the block leaves id naming
    // the view that was not found.
    missingId: {
      id = R.id.lm_case_choice_item_img_correct;
      ImageView lmCaseChoiceItemImgCorrect = ViewBindings.findChildViewById(rootView, id);
      if (lmCaseChoiceItemImgCorrect == null) {
        break missingId;
      }

      id = R.id.lm_case_choice_item_img_incorrect;
      ImageView lmCaseChoiceItemImgIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (lmCaseChoiceItemImgIncorrect == null) {
        break missingId;
      }

      id = R.id.lm_case_choice_item_img_selector;
      ImageView lmCaseChoiceItemImgSelector = ViewBindings.findChildViewById(rootView, id);
      if (lmCaseChoiceItemImgSelector == null) {
        break missingId;
      }

      // The root is cast here without changing id. id still holds the selector's ID at this point,
      // but that value is never reported: the next step overwrites it before its null check. A
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout lmCaseChoiceItemLyt = (LinearLayout) rootView;

      id = R.id.lm_case_choice_item_tv_text;
      TextView lmCaseChoiceItemTvText = ViewBindings.findChildViewById(rootView, id);
      if (lmCaseChoiceItemTvText == null) {
        break missingId;
      }

      // rootView is cast again for the constructor, so lmCaseChoiceItemLyt and rootView end up as
      // the same object.
      return new SectionLmCaseQuestionListitemChoiceBinding((LinearLayout) rootView,
          lmCaseChoiceItemImgCorrect, lmCaseChoiceItemImgIncorrect, lmCaseChoiceItemImgSelector,
          lmCaseChoiceItemLyt, lmCaseChoiceItemTvText);
    }
    // Turns the int ID of the missing view into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
