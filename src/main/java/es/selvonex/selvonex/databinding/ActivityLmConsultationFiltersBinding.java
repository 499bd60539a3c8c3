/*
 * Binds the consultation filters layout: a RelativeLayout root holding a nested toolbar binding,
 * an accept button, a RecyclerView and a label. Both inflate methods end in bind. bind looks up
 * the four children in order and throws naming the first id that is absent; otherwise it builds
 * the object through the private constructor.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ActivityLmConsultationFiltersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed as the toolbar's own binding class rather than a View, so the toolbar's
   * children are reached through this field's members.
   */
  @NonNull
  public final ToolbarProfileBabyBinding babyEditToolbar;

  @NonNull
  public final Button buttonAcceptFilter;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  @NonNull
  public final TextView tvSelectFilter;

  private ActivityLmConsultationFiltersBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarProfileBabyBinding babyEditToolbar, @NonNull Button buttonAcceptFilter,
      @NonNull RecyclerView filtersRecyclerView, @NonNull TextView tvSelectFilter) {
    this.rootView = rootView;
    this.babyEditToolbar = babyEditToolbar;
    this.buttonAcceptFilter = buttonAcceptFilter;
    this.filtersRecyclerView = filtersRecyclerView;
    this.tvSelectFilter = tvSelectFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLmConsultationFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLmConsultationFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the root is added to parent afterwards only when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_lm_consultation_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLmConsultationFiltersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.baby_edit_toolbar;
      View babyEditToolbar = ViewBindings.findChildViewById(rootView, id);
      if (babyEditToolbar == null) {
        break missingId;
      }
      // The nested bind is given only the toolbar view, so it searches inside the toolbar rather
      // than the whole screen, and it runs before the remaining three lookups.
      ToolbarProfileBabyBinding binding_babyEditToolbar = ToolbarProfileBabyBinding.bind(babyEditToolbar);

      id = R.id.button_accept_filter;
      Button buttonAcceptFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonAcceptFilter == null) {
        break missingId;
      }

      id = R.id.filters_recycler_view;
      RecyclerView filtersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_select_filter;
      TextView tvSelectFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFilter == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four lookups succeed, so a wrong root
      // type fails with ClassCastException here.
      return new ActivityLmConsultationFiltersBinding((RelativeLayout) rootView,
          binding_babyEditToolbar, buttonAcceptFilter, filtersRecyclerView, tvSelectFilter);
    }
    // Reports the id that the last assignment before the break left in id, in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
