/*
 * Binds the section_feeding_supp layout, exposing its root layout, a SeekBar and a title TextView.
 * inflate builds the view tree and defers to bind, which checks the two children by id and throws
 * naming the first one absent.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SectionFeedingSuppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout painLyt;

  @NonNull
  public final SeekBar suppSb;

  @NonNull
  public final TextView suppTvTitle;

  private SectionFeedingSuppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout painLyt, @NonNull SeekBar suppSb, @NonNull TextView suppTvTitle) {
    this.rootView = rootView;
    this.painLyt = painLyt;
    this.suppSb = suppSb;
    this.suppTvTitle = suppTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionFeedingSuppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionFeedingSuppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done by hand
    // afterwards, and with attachToParent true a null parent would fail at addView.
    View root = inflater.inflate(R.layout.section_feeding_supp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionFeedingSuppBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // painLyt is the root view cast, not a child lookup, so it and rootView refer to the same
      // object. A root of any other type throws ClassCastException here.
      ConstraintLayout painLyt = (ConstraintLayout) rootView;

      id = R.id.supp_sb;
      SeekBar suppSb = ViewBindings.findChildViewById(rootView, id);
      if (suppSb == null) {
        break missingId;
      }

      id = R.id.supp_tv_title;
      TextView suppTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (suppTvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, which is what lets every field be
      // @NonNull.
      return new SectionFeedingSuppBinding((ConstraintLayout) rootView, painLyt, suppSb,
          suppTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
