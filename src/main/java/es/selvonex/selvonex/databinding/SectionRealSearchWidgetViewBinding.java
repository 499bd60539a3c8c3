/*
 * Wraps the section_real_search_widget_view layout, which is a single AppCompat SearchView, in a
 * binding whose root is that SearchView. There are no child views to look up, so bind only checks
 * for null and casts.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import es.selvonex.selvonex.R;

public final class SectionRealSearchWidgetViewBinding implements ViewBinding {
  @NonNull
  private final SearchView rootView;

  private SectionRealSearchWidgetViewBinding(@NonNull SearchView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SearchView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionRealSearchWidgetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionRealSearchWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, then added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.section_real_search_widget_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionRealSearchWidgetViewBinding bind(@NonNull View rootView) {
    // Without this check, a null view would pass the cast and yield a holder with a null root.
    // Instead, the failure happens here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the view is not an androidx SearchView.
    return new SectionRealSearchWidgetViewBinding((SearchView) rootView);
  }
}
