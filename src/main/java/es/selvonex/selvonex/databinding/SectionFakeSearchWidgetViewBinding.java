/*
 * Binds the section_fake_search_widget_view layout: one TextView child plus the RelativeLayout
 * root, which appears both as getRoot() and as lytSearch. bind() verifies the one child id and
 * throws if it is absent; inflate() produces the tree and delegates to bind().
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

public final class SectionFakeSearchWidgetViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSearch;

  /**
   * Refers to the root view itself, not a separate child.
   */
  @NonNull
  public final RelativeLayout lytSearch;

  private SectionFakeSearchWidgetViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSearch, @NonNull RelativeLayout lytSearch) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.lytSearch = lytSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionFakeSearchWidgetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionFakeSearchWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, as addView is called on it.
    View root = inflater.inflate(R.layout.section_fake_search_widget_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionFakeSearchWidgetViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      TextView btnSearch = ViewBindings.findChildViewById(rootView, R.id.btn_search);
      if (btnSearch == null) {
        id = R.id.btn_search;
        break missingId;
      }

      // Taken from the root cast instead of an id lookup, since findChildViewById only searches
      // beneath the root's children and would not return the root.
      RelativeLayout lytSearch = (RelativeLayout) rootView;

      return new SectionFakeSearchWidgetViewBinding((RelativeLayout) rootView, btnSearch, lytSearch);
    }
    // Only btn_search can be missing here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
