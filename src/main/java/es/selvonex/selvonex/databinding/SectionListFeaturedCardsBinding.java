/*
 * Wraps the section_list_featured_cards layout, whose root is a single RecyclerView. bind exposes
 * that same view twice: through getRoot and through the public homeTopList field. No child lookups
 * happen, so bind cannot throw the missing-view error. bind fails only on a null view or on a root
 * of the wrong type.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import es.selvonex.selvonex.R;

public final class SectionListFeaturedCardsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The root itself, not a child: homeTopList and getRoot() return the same RecyclerView instance.
   */
  @NonNull
  public final RecyclerView homeTopList;

  private SectionListFeaturedCardsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView homeTopList) {
    this.rootView = rootView;
    this.homeTopList = homeTopList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionListFeaturedCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionListFeaturedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_list_featured_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionListFeaturedCardsBinding bind(@NonNull View rootView) {
    // Needed because no lookup runs on rootView before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Taken from rootView by cast instead of an ID lookup, since the list is the layout's root; a
    // root of another type throws ClassCastException.
    RecyclerView homeTopList = (RecyclerView) rootView;

    return new SectionListFeaturedCardsBinding((RecyclerView) rootView, homeTopList);
  }
}
