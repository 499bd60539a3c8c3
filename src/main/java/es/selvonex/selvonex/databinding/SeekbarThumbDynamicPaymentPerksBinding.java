/*
 * Binds the eurosProgress and tvProgress TextViews under a RelativeLayout root. It uses the same
 * two IDs as SeekbarThumbDynamicPaymentBinding but inflates seekbar_thumb_dynamic_payment_perks.
 * Both inflate methods end in bind, which checks each ID in turn and builds an immutable holder
 * only when both views exist.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SeekbarThumbDynamicPaymentPerksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView eurosProgress;

  @NonNull
  public final TextView tvProgress;

  private SeekbarThumbDynamicPaymentPerksBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView eurosProgress, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.eurosProgress = eurosProgress;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekbarThumbDynamicPaymentPerksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekbarThumbDynamicPaymentPerksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false keeps the inflated root as the return value while still
    // resolving its layout parameters.
    View root = inflater.inflate(R.layout.seekbar_thumb_dynamic_payment_perks, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekbarThumbDynamicPaymentPerksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First lookup; if it fails, the exception reports eurosProgress even when tvProgress is
      // missing too.
      id = R.id.eurosProgress;
      TextView eurosProgress = ViewBindings.findChildViewById(rootView, id);
      if (eurosProgress == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new SeekbarThumbDynamicPaymentPerksBinding((RelativeLayout) rootView, eurosProgress,
          tvProgress);
    }
    // Converts the numeric ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
