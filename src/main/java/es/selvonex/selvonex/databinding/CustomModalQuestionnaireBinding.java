/*
 * Binds the custom_modal_questionnaire layout: a RelativeLayout root holding a LinearLayout, a
 * CustomButton, an ImageView and three TextViews. inflate builds the views, then bind looks up the
 * six children by id in a fixed order and throws with the name of the first one absent. If all are
 * present, bind casts the root to RelativeLayout and stores every view in final fields.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.questionnaire.components.CustomButton;

public final class CustomModalQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final CustomButton modalButton;

  @NonNull
  public final ImageView modalCtaImage;

  @NonNull
  public final TextView questionnaireSubtitle;

  @NonNull
  public final TextView questionnaireTitle;

  @NonNull
  public final TextView timeRemaining;

  /**
   * Arguments come in the alphabetical order of the field names, which matches the order of the
   * lookups in bind.
   */
  private CustomModalQuestionnaireBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cardContainer, @NonNull CustomButton modalButton,
      @NonNull ImageView modalCtaImage, @NonNull TextView questionnaireSubtitle,
      @NonNull TextView questionnaireTitle, @NonNull TextView timeRemaining) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.modalButton = modalButton;
    this.modalCtaImage = modalCtaImage;
    this.questionnaireSubtitle = questionnaireSubtitle;
    this.questionnaireTitle = questionnaireTitle;
    this.timeRemaining = timeRemaining;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the result has no parent, and the caller must
   * add it to a hierarchy.
   */
  @NonNull
  public static CustomModalQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomModalQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params of the parent's type, but attachment is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.custom_modal_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomModalQuestionnaireBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first child view that is missing.
    int id;
    missingId: {
      id = R.id.card_container;
      LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.modal_button;
      // The assignment to CustomButton casts the found view, so a different class at this id
      // throws ClassCastException instead of being reported as missing.
      CustomButton modalButton = ViewBindings.findChildViewById(rootView, id);
      if (modalButton == null) {
        break missingId;
      }

      id = R.id.modal_cta_image;
      ImageView modalCtaImage = ViewBindings.findChildViewById(rootView, id);
      if (modalCtaImage == null) {
        break missingId;
      }

      id = R.id.questionnaire_subtitle;
      TextView questionnaireSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireSubtitle == null) {
        break missingId;
      }

      id = R.id.questionnaire_title;
      TextView questionnaireTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireTitle == null) {
        break missingId;
      }

      // The order matters: if time_remaining and card_container are both absent, the first check
      // already fails and the message names card_container.
      id = R.id.time_remaining;
      TextView timeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (timeRemaining == null) {
        break missingId;
      }

      return new CustomModalQuestionnaireBinding((RelativeLayout) rootView, cardContainer,
          modalButton, modalCtaImage, questionnaireSubtitle, questionnaireTitle, timeRemaining);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
