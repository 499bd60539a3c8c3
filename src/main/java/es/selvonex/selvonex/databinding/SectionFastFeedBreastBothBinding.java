/*
 * Binds the section_fast_feed_breast_both layout: an ImageView and a TextView inside a
 * RelativeLayout root that is also exposed as btnFastFeedBothBreast. inflate() creates the tree
 * and calls bind(). bind() checks the two child ids in order and throws a NullPointerException
 * naming the first missing one.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SectionFastFeedBreastBothBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, so listeners or state set on it apply to the whole layout root.
   */
  @NonNull
  public final RelativeLayout btnFastFeedBothBreast;

  @NonNull
  public final ImageView btnFastFeedBothBreastImg;

  @NonNull
  public final TextView fastFeedBothBreastTv;

  private SectionFastFeedBreastBothBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnFastFeedBothBreast, @NonNull ImageView btnFastFeedBothBreastImg,
      @NonNull TextView fastFeedBothBreastTv) {
    this.rootView = rootView;
    this.btnFastFeedBothBreast = btnFastFeedBothBreast;
    this.btnFastFeedBothBreastImg = btnFastFeedBothBreastImg;
    this.fastFeedBothBreastTv = fastFeedBothBreastTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionFastFeedBreastBothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionFastFeedBreastBothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true, addView attaches the
    // root and requires a non-null parent.
    View root = inflater.inflate(R.layout.section_fast_feed_breast_both, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionFastFeedBreastBothBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The root is reused directly; findChildViewById does not match the root view, so an id
      // lookup would not find it.
      RelativeLayout btnFastFeedBothBreast = (RelativeLayout) rootView;

      ImageView btnFastFeedBothBreastImg = ViewBindings.findChildViewById(rootView, R.id.btn_fast_feed_both_breast_img);
      if (btnFastFeedBothBreastImg == null) {
        id = R.id.btn_fast_feed_both_breast_img;
        break missingId;
      }

      // Reached only when the image was found, so a layout missing both views reports
      // btn_fast_feed_both_breast_img.
      TextView fastFeedBothBreastTv = ViewBindings.findChildViewById(rootView, R.id.fast_feed_both_breast_tv);
      if (fastFeedBothBreastTv == null) {
        id = R.id.fast_feed_both_breast_tv;
        break missingId;
      }

      return new SectionFastFeedBreastBothBinding((RelativeLayout) rootView, btnFastFeedBothBreast,
              btnFastFeedBothBreastImg, fastFeedBothBreastTv);
    }
    // getResourceName gives package:type/entry text, or throws Resources.NotFoundException if the
    // id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
