/*
 * Binds the questionnaire_dialog layout, rooted in a CardView, to four TextView children:
 * abandonButton, dismissButton and two dialog texts. Inflation produces the tree and passes it to
 * bind. bind looks up the four ids in order and either returns a binding with all of them or
 * throws a NullPointerException naming the first missing id.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class QuestionnaireDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView abandonButton;

  @NonNull
  public final TextView descriptionDialogTv;

  @NonNull
  public final TextView dismissButton;

  @NonNull
  public final TextView titleDialogTv;

  /**
   * Private; bind is the only caller and null-checks every child first.
   */
  private QuestionnaireDialogBinding(@NonNull CardView rootView, @NonNull TextView abandonButton,
      @NonNull TextView descriptionDialogTv, @NonNull TextView dismissButton,
      @NonNull TextView titleDialogTv) {
    this.rootView = rootView;
    this.abandonButton = abandonButton;
    this.descriptionDialogTv = descriptionDialogTv;
    this.dismissButton = dismissButton;
    this.titleDialogTv = titleDialogTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent means no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionnaireDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached below only if asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.questionnaire_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionnaireDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.abandon_button;
      TextView abandonButton = ViewBindings.findChildViewById(rootView, id);
      if (abandonButton == null) {
        break missingId;
      }

      id = R.id.description_dialog_tv;
      TextView descriptionDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDialogTv == null) {
        break missingId;
      }

      id = R.id.dismiss_button;
      TextView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.title_dialog_tv;
      TextView titleDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (titleDialogTv == null) {
        break missingId;
      }

      // A root that isn't a CardView fails this cast with ClassCastException after all lookups
      // have passed.
      return new QuestionnaireDialogBinding((CardView) rootView, abandonButton, descriptionDialogTv,
          dismissButton, titleDialogTv);
    }
    // With dismiss_button missing, the search stops there, title_dialog_tv is never looked up, and
    // the message names dismiss_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
