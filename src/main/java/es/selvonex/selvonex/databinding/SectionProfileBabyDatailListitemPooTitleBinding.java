/*
 * Binds the section_profile_baby_datail_listitem_poo_title layout, whose root is a single
 * TextView, so sectionText and the root are the same view and bind needs no child lookups.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.selvonex.selvonex.R;

public final class SectionProfileBabyDatailListitemPooTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView sectionText;

  private SectionProfileBabyDatailListitemPooTitleBinding(@NonNull TextView rootView,
      @NonNull TextView sectionText) {
    this.rootView = rootView;
    this.sectionText = sectionText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionProfileBabyDatailListitemPooTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionProfileBabyDatailListitemPooTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards by addView so the TextView is returned instead of parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.section_profile_baby_datail_listitem_poo_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionProfileBabyDatailListitemPooTitleBinding bind(@NonNull View rootView) {
    // This is the only failure for a null argument; a non-null view that is not a TextView instead
    // fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView sectionText = (TextView) rootView;

    return new SectionProfileBabyDatailListitemPooTitleBinding((TextView) rootView, sectionText);
  }
}
