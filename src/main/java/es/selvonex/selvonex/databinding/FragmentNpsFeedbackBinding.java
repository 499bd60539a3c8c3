/*
 * Holds typed references to the fragment_nps_feedback layout's ConstraintLayout root and five of
 * its children. inflate builds the tree and passes the root to bind. bind looks up each child by
 * ID and throws a NullPointerException naming the first one missing. Only a complete set reaches
 * the private constructor, whose final fields then stay fixed.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

@SuppressWarnings("all")
public final class FragmentNpsFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed TextView, so the view under npsFeedbackBtnSend may be a TextView or any subclass, such
   * as Button; any other class makes the cast in bind fail.
   */
  @NonNull
  public final TextView npsFeedbackBtnSend;

  @NonNull
  public final EditText npsFeedbackEtMsg;

  @NonNull
  public final TextView npsFeedbackTitle1;

  @NonNull
  public final TextView npsFeedbackTitle2;

  /**
   * An ImageView despite the text_ prefix of its ID; the field type follows the layout, not the
   * name.
   */
  @NonNull
  public final ImageView textSelvonex;

  /**
   * Private and unchecked; bind is its only caller and has already ruled out nulls.
   */
  private FragmentNpsFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView npsFeedbackBtnSend, @NonNull EditText npsFeedbackEtMsg,
      @NonNull TextView npsFeedbackTitle1, @NonNull TextView npsFeedbackTitle2,
      @NonNull ImageView textSelvonex) {
    this.rootView = rootView;
    this.npsFeedbackBtnSend = npsFeedbackBtnSend;
    this.npsFeedbackEtMsg = npsFeedbackEtMsg;
    this.npsFeedbackTitle1 = npsFeedbackTitle1;
    this.npsFeedbackTitle2 = npsFeedbackTitle2;
    this.textSelvonex = textSelvonex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNpsFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params. If attachToParent is true it must be non-null,
   * and the root is added before bind runs.
   */
  @NonNull
  public static FragmentNpsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false so the returned view is the ConstraintLayout root, not parent.
    View root = inflater.inflate(R.layout.fragment_nps_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below rootView; a view that is not a ViewGroup fails at the first lookup.
   */
  @NonNull
  public static FragmentNpsFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends the block and is reported.
    int id;
    missingId: {
      // These IDs are camelCase while the last is snake_case; each R.id name must match the layout
      // entry exactly.
      id = R.id.npsFeedbackBtnSend;
      TextView npsFeedbackBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (npsFeedbackBtnSend == null) {
        break missingId;
      }

      id = R.id.npsFeedbackEtMsg;
      EditText npsFeedbackEtMsg = ViewBindings.findChildViewById(rootView, id);
      if (npsFeedbackEtMsg == null) {
        break missingId;
      }

      id = R.id.npsFeedbackTitle1;
      TextView npsFeedbackTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (npsFeedbackTitle1 == null) {
        break missingId;
      }

      id = R.id.npsFeedbackTitle2;
      TextView npsFeedbackTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (npsFeedbackTitle2 == null) {
        break missingId;
      }

      id = R.id.text_selvonex;
      ImageView textSelvonex = ViewBindings.findChildViewById(rootView, id);
      if (textSelvonex == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentNpsFeedbackBinding((ConstraintLayout) rootView, npsFeedbackBtnSend,
          npsFeedbackEtMsg, npsFeedbackTitle1, npsFeedbackTitle2, textSelvonex);
    }
    // Reached only by a break, with id still set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
