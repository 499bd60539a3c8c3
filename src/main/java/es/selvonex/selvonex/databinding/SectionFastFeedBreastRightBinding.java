/*
 * Wraps the section_fast_feed_breast_right layout and hands out typed references to its views.
 * Either inflate overload builds the view tree and passes it to bind, which looks up each required
 * child by id and throws if one is absent. bind can also be called on its own with a view inflated
 * elsewhere. The root doubles as the button field, so rootView and btnFastFeedRightBreast end up
 * holding the same object.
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

public final class SectionFastFeedBreastRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnFastFeedRightBreast;

  @NonNull
  public final ImageView btnFastFeedRightBreastImg;

  @NonNull
  public final TextView fastFeedRightBreastTv;

  private SectionFastFeedBreastRightBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnFastFeedRightBreast,
      @NonNull ImageView btnFastFeedRightBreastImg, @NonNull TextView fastFeedRightBreastTv) {
    this.rootView = rootView;
    this.btnFastFeedRightBreast = btnFastFeedRightBreast;
    this.btnFastFeedRightBreastImg = btnFastFeedRightBreastImg;
    this.fastFeedRightBreastTv = fastFeedRightBreastTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionFastFeedBreastRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionFastFeedBreastRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is always the layout's own root view; parent
    // only supplies layout params here. Attaching happens below through addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.section_fast_feed_breast_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionFastFeedBreastRightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself is used rather than a child lookup; a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout btnFastFeedRightBreast = (RelativeLayout) rootView;

      id = R.id.btn_fast_feed_right_breast_img;
      ImageView btnFastFeedRightBreastImg = ViewBindings.findChildViewById(rootView, id);
      if (btnFastFeedRightBreastImg == null) {
        break missingId;
      }

      id = R.id.fast_feed_right_breast_tv;
      TextView fastFeedRightBreastTv = ViewBindings.findChildViewById(rootView, id);
      if (fastFeedRightBreastTv == null) {
        break missingId;
      }

      return new SectionFastFeedBreastRightBinding((RelativeLayout) rootView, btnFastFeedRightBreast,
          btnFastFeedRightBreastImg, fastFeedRightBreastTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
