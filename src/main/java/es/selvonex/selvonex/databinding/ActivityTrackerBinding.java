/*
 * Binds the tracker screen layout, a CoordinatorLayout holding a toolbar and two included
 * sections. bind finds each included section's root by id and wraps it in that section's own
 * binding class. Callers therefore reach the nested views through the contentTracker and
 * timePicker fields rather than through plain views. The inflate methods inflate the layout,
 * optionally add it to a parent, and end in bind.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ActivityTrackerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A binding object for the included section, not a view; its own fields give the views inside
   * that section.
   */
  @NonNull
  public final ActivityTrackerFeedingBinding contentTracker;

  @NonNull
  public final SectionDateTimePickerBinding timePicker;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTrackerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ActivityTrackerFeedingBinding contentTracker,
      @NonNull SectionDateTimePickerBinding timePicker, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentTracker = contentTracker;
    this.timePicker = timePicker;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the layout's own root for bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content_tracker;
      // The section is first found as a plain View, because the field stores a binding built from
      // it on the next line.
      View contentTracker = ViewBindings.findChildViewById(rootView, id);
      if (contentTracker == null) {
        break missingId;
      }
      // Runs before the time picker is searched, so any exception thrown while binding this
      // section surfaces before that lookup.
      ActivityTrackerFeedingBinding binding_contentTracker = ActivityTrackerFeedingBinding.bind(contentTracker);

      id = R.id.time_picker;
      View timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }
      SectionDateTimePickerBinding binding_timePicker = SectionDateTimePickerBinding.bind(timePicker);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast is checked only after every lookup succeeded; a root that is not a
      // CoordinatorLayout throws ClassCastException.
      return new ActivityTrackerBinding((CoordinatorLayout) rootView, binding_contentTracker,
          binding_timePicker, toolbar);
    }
    // id still holds the value from the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
