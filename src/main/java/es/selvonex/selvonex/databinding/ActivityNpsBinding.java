/*
 * Holds the dismiss image and the fragment container of the layout, found by ID under its
 * ConstraintLayout root. Both inflate overloads end in bind. bind checks the two IDs in order and
 * throws a NullPointerException naming the first one it cannot find, so a returned object has no
 * null fields.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ActivityNpsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView npsBtnDismiss;

  @NonNull
  public final FrameLayout npsFragmentContainer;

  private ActivityNpsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView npsBtnDismiss,
      @NonNull FrameLayout npsFragmentContainer) {
    this.rootView = rootView;
    this.npsBtnDismiss = npsBtnDismiss;
    this.npsFragmentContainer = npsFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand after an unattached inflate, so the parent's layout parameters
    // still apply; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNpsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id left at the ID that
    // failed.
    missingId: {
      id = R.id.nps_btn_dismiss;
      ImageView npsBtnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (npsBtnDismiss == null) {
        break missingId;
      }

      id = R.id.nps_fragment_container;
      FrameLayout npsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (npsFragmentContainer == null) {
        break missingId;
      }

      return new ActivityNpsBinding((ConstraintLayout) rootView, npsBtnDismiss,
          npsFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
