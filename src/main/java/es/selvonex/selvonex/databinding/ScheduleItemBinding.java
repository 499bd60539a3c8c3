/*
 * Maps the schedule_item layout, whose root is a ConstraintLayout, onto four fields: three
 * TextViews and a Guideline. inflate produces the root either detached or attached to a given
 * parent, then defers to bind. bind resolves each view by id and throws a NullPointerException
 * naming the first id it cannot find.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ScheduleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayTv;

  /**
   * A Guideline is a ConstraintLayout positioning helper with no visible content, but it is still
   * required here, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView hourTv;

  /**
   * Found by R.id.subtitle_holiday_tv, the last id checked, so it is reported as absent only when
   * the other three are present.
   */
  @NonNull
  public final TextView subtitleHolidayTv;

  private ScheduleItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dayTv,
      @NonNull Guideline guideline, @NonNull TextView hourTv,
      @NonNull TextView subtitleHolidayTv) {
    this.rootView = rootView;
    this.dayTv = dayTv;
    this.guideline = guideline;
    this.hourTv = hourTv;
    this.subtitleHolidayTv = subtitleHolidayTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root without a parent, so layout params from a container are not applied.
   */
  @NonNull
  public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching with true would make inflate return the
    // parent instead of the item root.
    View root = inflater.inflate(R.layout.schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With guideline absent, the block exits after day_tv succeeds, id equals R.id.guideline, and
    // hour_tv and subtitle_holiday_tv are not looked up.
    missingId: {
      id = R.id.day_tv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.hour_tv;
      TextView hourTv = ViewBindings.findChildViewById(rootView, id);
      if (hourTv == null) {
        break missingId;
      }

      id = R.id.subtitle_holiday_tv;
      TextView subtitleHolidayTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleHolidayTv == null) {
        break missingId;
      }

      return new ScheduleItemBinding((ConstraintLayout) rootView, dayTv, guideline, hourTv,
          subtitleHolidayTv);
    }
    // Only runs after a break, so id always holds the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
