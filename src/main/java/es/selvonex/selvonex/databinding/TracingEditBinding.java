/*
 * Binds the tracing_edit layout, rooted in a ConstraintLayout, to typed fields for a nested
 * included section, an inner ConstraintLayout, a custom toolbar, a save button and six text views.
 * The text views hold date, height and weight values and their titles. Callers reach it through
 * either inflate overload or by passing an existing tree to bind. bind resolves every child in a
 * fixed order, builds the nested section's own binding as soon as its view is found, and throws
 * NullPointerException naming the first id it cannot find. Only when all ten lookups succeed is
 * the root cast and the binding constructed.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.components.CustomToolbar;

public final class TracingEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a binding object built from the view with id bebe, rather than the view
   * itself.
   */
  @NonNull
  public final SectionTrackerListitemBabyTitleBinding bebe;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final CustomToolbar toolbarTracing;

  @NonNull
  public final Button tracingEditSave;

  @NonNull
  public final TextView tracingEditTvDate;

  @NonNull
  public final TextView tracingEditTvHeight;

  @NonNull
  public final TextView tracingEditTvTitleDate;

  @NonNull
  public final TextView tracingEditTvTitleHeight;

  @NonNull
  public final TextView tracingEditTvTitleWeight;

  @NonNull
  public final TextView tracingEditTvWeight;

  private TracingEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull SectionTrackerListitemBabyTitleBinding bebe,
      @NonNull ConstraintLayout constraintLayout2, @NonNull CustomToolbar toolbarTracing,
      @NonNull Button tracingEditSave, @NonNull TextView tracingEditTvDate,
      @NonNull TextView tracingEditTvHeight, @NonNull TextView tracingEditTvTitleDate,
      @NonNull TextView tracingEditTvTitleHeight, @NonNull TextView tracingEditTvTitleWeight,
      @NonNull TextView tracingEditTvWeight) {
    this.rootView = rootView;
    this.bebe = bebe;
    this.constraintLayout2 = constraintLayout2;
    this.toolbarTracing = toolbarTracing;
    this.tracingEditSave = tracingEditSave;
    this.tracingEditTvDate = tracingEditTvDate;
    this.tracingEditTvHeight = tracingEditTvHeight;
    this.tracingEditTvTitleDate = tracingEditTvTitleDate;
    this.tracingEditTvTitleHeight = tracingEditTvTitleHeight;
    this.tracingEditTvTitleWeight = tracingEditTvTitleWeight;
    this.tracingEditTvWeight = tracingEditTvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TracingEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TracingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a supplied parent provide layout params. Attaching
    // is left to the flag check below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.tracing_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TracingEditBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bebe;
      // The view is looked up as a plain View, since it is only handed on to build the nested
      // binding.
      View bebe = ViewBindings.findChildViewById(rootView, id);
      if (bebe == null) {
        break missingId;
      }
      // This runs before the remaining nine lookups, so anything this nested bind throws surfaces
      // ahead of a missing view further down.
      SectionTrackerListitemBabyTitleBinding bindingBebe = SectionTrackerListitemBabyTitleBinding.bind(bebe);

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.toolbar_tracing;
      // The inferred target type is CustomToolbar, so the view under toolbar_tracing must be that
      // class or a subclass. Otherwise this assignment throws ClassCastException.
      CustomToolbar toolbarTracing = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTracing == null) {
        break missingId;
      }

      id = R.id.tracing_edit_save;
      Button tracingEditSave = ViewBindings.findChildViewById(rootView, id);
      if (tracingEditSave == null) {
        break missingId;
      }

      id = R.id.tracing_edit_tv_date;
      TextView tracingEditTvDate = ViewBindings.findChildViewById(rootView, id);
      if (tracingEditTvDate == null) {
        break missingId;
      }

      id = R.id.tracing_edit_tv_height;
      TextView tracingEditTvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tracingEditTvHeight == null) {
        break missingId;
      }

      id = R.id.tracing_edit_tv_title_date;
      TextView tracingEditTvTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (tracingEditTvTitleDate == null) {
        break missingId;
      }

      id = R.id.tracing_edit_tv_title_height;
      TextView tracingEditTvTitleHeight = ViewBindings.findChildViewById(rootView, id);
      if (tracingEditTvTitleHeight == null) {
        break missingId;
      }

      id = R.id.tracing_edit_tv_title_weight;
      TextView tracingEditTvTitleWeight = ViewBindings.findChildViewById(rootView, id);
      if (tracingEditTvTitleWeight == null) {
        break missingId;
      }

      id = R.id.tracing_edit_tv_weight;
      TextView tracingEditTvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tracingEditTvWeight == null) {
        break missingId;
      }

      // Nothing was cast before this point, so a root that is not a ConstraintLayout fails here
      // only after every child has been found.
      return new TracingEditBinding((ConstraintLayout) rootView, bindingBebe, constraintLayout2,
          toolbarTracing, tracingEditSave, tracingEditTvDate, tracingEditTvHeight,
          tracingEditTvTitleDate, tracingEditTvTitleHeight, tracingEditTvTitleWeight,
          tracingEditTvWeight);
    }
    // For example, with the date text found but tracing_edit_tv_height absent, id still equals
    // R.id.tracing_edit_tv_height. That name is reported and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
