/*
 * Wraps an inflated poo-tracker layout with a RelativeLayout root, exposing a back button and two
 * included sections through their nested bindings. inflate creates the view and passes its root to
 * bind. bind checks the three ids in order and builds the instance only when all are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ActivityTrackerPooBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding over the included content view, not a view; its own fields reach that section's
   * children.
   */
  @NonNull
  public final ContentTrackerPooBinding contentTrackerCaca;

  @NonNull
  public final Button pooDetailBtnBack;

  @NonNull
  public final SectionDateTimePickerBinding timePicker;

  private ActivityTrackerPooBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentTrackerPooBinding contentTrackerCaca, @NonNull Button pooDetailBtnBack,
      @NonNull SectionDateTimePickerBinding timePicker) {
    this.rootView = rootView;
    this.contentTrackerCaca = contentTrackerCaca;
    this.pooDetailBtnBack = pooDetailBtnBack;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackerPooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackerPooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attaching happens below, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_tracker_poo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackerPooBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_tracker_caca;
      View contentTrackerCaca = ViewBindings.findChildViewById(rootView, id);
      if (contentTrackerCaca == null) {
        break missingId;
      }
      // Bound as soon as it is found, before the back button is looked up; if time_picker turns
      // out to be absent, this section binding is dropped and the exception names time_picker.
      ContentTrackerPooBinding binding_contentTrackerCaca = ContentTrackerPooBinding.bind(contentTrackerCaca);

      id = R.id.poo_detail_btn_back;
      Button pooDetailBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (pooDetailBtnBack == null) {
        break missingId;
      }

      id = R.id.time_picker;
      View timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }
      SectionDateTimePickerBinding binding_timePicker = SectionDateTimePickerBinding.bind(timePicker);

      // The cast throws ClassCastException unless the bound root is a RelativeLayout, even when
      // all three children were found.
      return new ActivityTrackerPooBinding((RelativeLayout) rootView, binding_contentTrackerCaca,
          pooDetailBtnBack, binding_timePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
