/*
 * Wraps activity_lm_store_review_nps with typed references to four TextViews: a body, a
 * call-to-action, a dismiss view and a title. The inflate overloads build the tree and pass it to
 * bind. bind finds each child in a fixed order and constructs the instance only when all four
 * exist. A missing child aborts with a NullPointerException naming its resource id, so callers
 * never see a partially bound object.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ActivityLmStoreReviewNpsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lmNpsStoreReviewBody;

  @NonNull
  public final TextView lmNpsStoreReviewBtnCTA;

  @NonNull
  public final TextView lmNpsStoreReviewBtnDismiss;

  @NonNull
  public final TextView lmNpsStoreReviewTitle;

  private ActivityLmStoreReviewNpsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lmNpsStoreReviewBody, @NonNull TextView lmNpsStoreReviewBtnCTA,
      @NonNull TextView lmNpsStoreReviewBtnDismiss, @NonNull TextView lmNpsStoreReviewTitle) {
    this.rootView = rootView;
    this.lmNpsStoreReviewBody = lmNpsStoreReviewBody;
    this.lmNpsStoreReviewBtnCTA = lmNpsStoreReviewBtnCTA;
    this.lmNpsStoreReviewBtnDismiss = lmNpsStoreReviewBtnDismiss;
    this.lmNpsStoreReviewTitle = lmNpsStoreReviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLmStoreReviewNpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lets the inflater build layout params; the root is attached by addView afterwards
   * and only on request, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityLmStoreReviewNpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lm_store_review_nps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLmStoreReviewNpsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it on the view that was not found.
      id = R.id.lmNpsStoreReviewBody;
      TextView lmNpsStoreReviewBody = ViewBindings.findChildViewById(rootView, id);
      if (lmNpsStoreReviewBody == null) {
        break missingId;
      }

      id = R.id.lmNpsStoreReviewBtnCTA;
      TextView lmNpsStoreReviewBtnCTA = ViewBindings.findChildViewById(rootView, id);
      if (lmNpsStoreReviewBtnCTA == null) {
        break missingId;
      }

      id = R.id.lmNpsStoreReviewBtnDismiss;
      TextView lmNpsStoreReviewBtnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (lmNpsStoreReviewBtnDismiss == null) {
        break missingId;
      }

      id = R.id.lmNpsStoreReviewTitle;
      TextView lmNpsStoreReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (lmNpsStoreReviewTitle == null) {
        break missingId;
      }

      // With lmNpsStoreReviewBtnCTA and lmNpsStoreReviewTitle both missing, only the CTA id is
      // reported, because it is checked earlier. The cast fails with a ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityLmStoreReviewNpsBinding((LinearLayout) rootView, lmNpsStoreReviewBody,
          lmNpsStoreReviewBtnCTA, lmNpsStoreReviewBtnDismiss, lmNpsStoreReviewTitle);
    }
    // getResourceName turns the failed numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
