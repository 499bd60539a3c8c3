/*
 * Exposes the four child views of the tracker feedback layout as typed final fields: a close
 * image, a picture and two texts inside a ConstraintLayout root. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind finds each child by id, in the order the
 * fields are declared, and throws with the resource name of the first view it cannot find.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ActivityTrackerFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView, not a Button, so any click handling is attached to the image itself.
   */
  @NonNull
  public final ImageView trackerFeedbackBtnClose;

  @NonNull
  public final ImageView trackerFeedbackImg;

  @NonNull
  public final TextView trackerFeedbackTvOpenTracker;

  @NonNull
  public final TextView trackerFeedbackTvText;

  private ActivityTrackerFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView trackerFeedbackBtnClose, @NonNull ImageView trackerFeedbackImg,
      @NonNull TextView trackerFeedbackTvOpenTracker, @NonNull TextView trackerFeedbackTvText) {
    this.rootView = rootView;
    this.trackerFeedbackBtnClose = trackerFeedbackBtnClose;
    this.trackerFeedbackImg = trackerFeedbackImg;
    this.trackerFeedbackTvOpenTracker = trackerFeedbackTvOpenTracker;
    this.trackerFeedbackTvText = trackerFeedbackTvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackerFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root's layout params unset by any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, which bind needs; it is added by
    // hand after. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_tracker_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackerFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups share one id variable, each step setting it before searching. A missing
    // view breaks out of the block with id naming it, so later views are not searched.
    missingId: {
      id = R.id.tracker_feedback_btn_close;
      ImageView trackerFeedbackBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (trackerFeedbackBtnClose == null) {
        break missingId;
      }

      id = R.id.tracker_feedback_img;
      ImageView trackerFeedbackImg = ViewBindings.findChildViewById(rootView, id);
      if (trackerFeedbackImg == null) {
        break missingId;
      }

      id = R.id.tracker_feedback_tv_open_tracker;
      TextView trackerFeedbackTvOpenTracker = ViewBindings.findChildViewById(rootView, id);
      if (trackerFeedbackTvOpenTracker == null) {
        break missingId;
      }

      id = R.id.tracker_feedback_tv_text;
      TextView trackerFeedbackTvText = ViewBindings.findChildViewById(rootView, id);
      if (trackerFeedbackTvText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups succeed; any other root type
      // throws ClassCastException here.
      return new ActivityTrackerFeedbackBinding((ConstraintLayout) rootView,
          trackerFeedbackBtnClose, trackerFeedbackImg, trackerFeedbackTvOpenTracker,
          trackerFeedbackTvText);
    }
    // Only reached through a break; the resource name of the remaining id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
