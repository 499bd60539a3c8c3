/*
 * Binds the section_date_time_picker layout: an OK Button, day, hour, minute and month wheel
 * pickers, and the RelativeLayout root. The root is exposed twice, through getRoot() and through
 * layoutPicker. bind() checks the five child ids in a fixed order and throws on the first one not
 * found; inflate() only creates the tree and hands it to bind().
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelDayPicker;
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;

import es.selvonex.selvonex.R;

public final class SectionDateTimePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonPickerOK;

  /**
   * Same object as rootView; bind() fills it from the root cast rather than from an id lookup.
   */
  @NonNull
  public final RelativeLayout layoutPicker;

  @NonNull
  public final WheelDayPicker pickerDay;

  @NonNull
  public final WheelPicker pickerHour;

  @NonNull
  public final WheelPicker pickerMinute;

  @NonNull
  public final WheelMonthPicker pickerMonth;

  private SectionDateTimePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonPickerOK, @NonNull RelativeLayout layoutPicker,
      @NonNull WheelDayPicker pickerDay, @NonNull WheelPicker pickerHour,
      @NonNull WheelPicker pickerMinute, @NonNull WheelMonthPicker pickerMonth) {
    this.rootView = rootView;
    this.buttonPickerOK = buttonPickerOK;
    this.layoutPicker = layoutPicker;
    this.pickerDay = pickerDay;
    this.pickerHour = pickerHour;
    this.pickerMinute = pickerMinute;
    this.pickerMonth = pickerMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.section_date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionDateTimePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      Button buttonPickerOK = ViewBindings.findChildViewById(rootView, R.id.buttonPickerOK);
      if (buttonPickerOK == null) {
        id = R.id.buttonPickerOK;
        break missingId;
      }

      // No lookup or null check is needed because the root itself is used. findChildViewById would
      // not match the root, as it only searches beneath its children.
      RelativeLayout layoutPicker = (RelativeLayout) rootView;

      WheelDayPicker pickerDay = ViewBindings.findChildViewById(rootView, R.id.pickerDay);
      if (pickerDay == null) {
        id = R.id.pickerDay;
        break missingId;
      }

      WheelPicker pickerHour = ViewBindings.findChildViewById(rootView, R.id.pickerHour);
      if (pickerHour == null) {
        id = R.id.pickerHour;
        break missingId;
      }

      WheelPicker pickerMinute = ViewBindings.findChildViewById(rootView, R.id.pickerMinute);
      if (pickerMinute == null) {
        id = R.id.pickerMinute;
        break missingId;
      }

      // Checked last, so a missing month picker is only reported when the button and the other
      // three pickers were all found.
      WheelMonthPicker pickerMonth = ViewBindings.findChildViewById(rootView, R.id.pickerMonth);
      if (pickerMonth == null) {
        id = R.id.pickerMonth;
        break missingId;
      }

      return new SectionDateTimePickerBinding((RelativeLayout) rootView, buttonPickerOK,
              layoutPicker, pickerDay, pickerHour, pickerMinute, pickerMonth);
    }
    // Only reached via break, so id holds the first missing id. getResourceName renders it as
    // package:type/entry, or throws Resources.NotFoundException for an id not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
