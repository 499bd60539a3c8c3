/*
 * Binds a search result row: a LinearLayout with four text views for the theme name, type name,
 * subtitle and related text. inflate creates the row, optionally attaches it to a parent, and
 * passes it to bind, which looks up each text view and constructs the binding only when all four
 * exist.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SectionSearchResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchThemeName;

  @NonNull
  public final TextView searchTvRelated;

  @NonNull
  public final TextView searchTvSubtitle;

  @NonNull
  public final TextView searchTvTypeName;

  private SectionSearchResultItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchThemeName, @NonNull TextView searchTvRelated,
      @NonNull TextView searchTvSubtitle, @NonNull TextView searchTvTypeName) {
    this.rootView = rootView;
    this.searchThemeName = searchThemeName;
    this.searchTvRelated = searchTvRelated;
    this.searchTvSubtitle = searchTvSubtitle;
    this.searchTvTypeName = searchTvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row root's XML layout attributes are not resolved against a container;
    // use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the row root. When attachToParent is
    // true, the row is added to parent next, so parent must not be null.
    View root = inflater.inflate(R.layout.section_search_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionSearchResultItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.search_theme_name;
      // Each lookup is typed, so a view with this id that is not a TextView fails with
      // ClassCastException instead of taking the missing-id path.
      TextView searchThemeName = ViewBindings.findChildViewById(rootView, id);
      if (searchThemeName == null) {
        break missingId;
      }

      id = R.id.search_tv_related;
      TextView searchTvRelated = ViewBindings.findChildViewById(rootView, id);
      if (searchTvRelated == null) {
        break missingId;
      }

      id = R.id.search_tv_subtitle;
      TextView searchTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTvSubtitle == null) {
        break missingId;
      }

      id = R.id.search_tv_type_name;
      TextView searchTvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (searchTvTypeName == null) {
        break missingId;
      }

      return new SectionSearchResultItemBinding((LinearLayout) rootView, searchThemeName,
          searchTvRelated, searchTvSubtitle, searchTvTypeName);
    }
    // If, for example, search_tv_related and search_tv_type_name are both absent, only
    // search_tv_related is reported, because it is checked first and the break happens there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
