/*
 * Wraps the section_list_carousel layout, whose root is a RecyclerView with no children bound by
 * ID. For that reason bind does no lookups, and getRoot is the only view the binding exposes.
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

public final class SectionListCarouselBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private SectionListCarouselBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionListCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionListCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_list_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionListCarouselBinding bind(@NonNull View rootView) {
    // There are no child lookups that would touch rootView first, so a null is caught explicitly
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout root is not a RecyclerView.
    return new SectionListCarouselBinding((RecyclerView) rootView);
  }
}
