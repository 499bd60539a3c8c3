/*
 * Wraps the activity_lm_feedback_nps layout so callers get typed references to its dismiss and
 * send text views, message EditText and two title views instead of finding them by id. Both
 * inflate overloads build the view tree from that layout and hand it to bind, which resolves the
 * five children in a fixed order and only then calls the private constructor. bind can also be
 * called on a tree inflated elsewhere. Any missing child aborts with a NullPointerException, so a
 * returned instance never has a null field.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ActivityLmFeedbackNpsBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lmNpsFeedbackBtnDismiss;

  @NonNull
  public final TextView lmNpsFeedbackBtnSend;

  @NonNull
  public final EditText lmNpsFeedbackEtMsg;

  @NonNull
  public final TextView lmNpsFeedbackTitle1;

  @NonNull
  public final LinearLayoutCompat lmNpsFeedbackTitle2;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private ActivityLmFeedbackNpsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lmNpsFeedbackBtnDismiss, @NonNull TextView lmNpsFeedbackBtnSend,
      @NonNull EditText lmNpsFeedbackEtMsg, @NonNull TextView lmNpsFeedbackTitle1,
      @NonNull LinearLayoutCompat lmNpsFeedbackTitle2) {
    this.rootView = rootView;
    this.lmNpsFeedbackBtnDismiss = lmNpsFeedbackBtnDismiss;
    this.lmNpsFeedbackBtnSend = lmNpsFeedbackBtnSend;
    this.lmNpsFeedbackEtMsg = lmNpsFeedbackEtMsg;
    this.lmNpsFeedbackTitle1 = lmNpsFeedbackTitle1;
    this.lmNpsFeedbackTitle2 = lmNpsFeedbackTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLmFeedbackNpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, lets the inflater build layout params for the root without attaching it;
   * attaching happens through addView only when attachToParent is true, which then needs a
   * non-null parent or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityLmFeedbackNpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lm_feedback_nps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLmFeedbackNpsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lmNpsFeedbackBtnDismiss;
      TextView lmNpsFeedbackBtnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (lmNpsFeedbackBtnDismiss == null) {
        break missingId;
      }

      id = R.id.lmNpsFeedbackBtnSend;
      TextView lmNpsFeedbackBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (lmNpsFeedbackBtnSend == null) {
        break missingId;
      }

      id = R.id.lmNpsFeedbackEtMsg;
      EditText lmNpsFeedbackEtMsg = ViewBindings.findChildViewById(rootView, id);
      if (lmNpsFeedbackEtMsg == null) {
        break missingId;
      }

      id = R.id.lmNpsFeedbackTitle1;
      TextView lmNpsFeedbackTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (lmNpsFeedbackTitle1 == null) {
        break missingId;
      }

      id = R.id.lmNpsFeedbackTitle2;
      LinearLayoutCompat lmNpsFeedbackTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (lmNpsFeedbackTitle2 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityLmFeedbackNpsBinding((LinearLayout) rootView, lmNpsFeedbackBtnDismiss,
          lmNpsFeedbackBtnSend, lmNpsFeedbackEtMsg, lmNpsFeedbackTitle1, lmNpsFeedbackTitle2);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the message; a missing send view is reported by the name of R.id.lmNpsFeedbackBtnSend even
    // if views checked after it are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
