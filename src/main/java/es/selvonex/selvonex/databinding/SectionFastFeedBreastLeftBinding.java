/*
 * Binds the section_fast_feed_breast_left layout to typed fields: the RelativeLayout root, exposed
 * again as btnFastFeedLeftBreast, plus an ImageView and a TextView found by id. Both inflate
 * overloads end in bind(). bind() either returns a binding with every field set or throws on the
 * first child id it cannot find.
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

public final class SectionFastFeedBreastLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root view itself rather than a child, so it is identical to what getRoot() returns.
   */
  @NonNull
  public final RelativeLayout btnFastFeedLeftBreast;

  @NonNull
  public final ImageView btnFastFeedLeftBreastImg;

  @NonNull
  public final TextView fastFeedLeftBreastTv;

  private SectionFastFeedBreastLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnFastFeedLeftBreast, @NonNull ImageView btnFastFeedLeftBreastImg,
      @NonNull TextView fastFeedLeftBreastTv) {
    this.rootView = rootView;
    this.btnFastFeedLeftBreast = btnFastFeedLeftBreast;
    this.btnFastFeedLeftBreastImg = btnFastFeedLeftBreastImg;
    this.fastFeedLeftBreastTv = fastFeedLeftBreastTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionFastFeedBreastLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionFastFeedBreastLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the parent contributes layout params either way; a true
    // attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.section_fast_feed_breast_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionFastFeedBreastLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // No null check is needed, because the root was handed in; the cast throws
      // ClassCastException if it is not a RelativeLayout.
      RelativeLayout btnFastFeedLeftBreast = (RelativeLayout) rootView;

      ImageView btnFastFeedLeftBreastImg = ViewBindings.findChildViewById(rootView, R.id.btn_fast_feed_left_breast_img);
      if (btnFastFeedLeftBreastImg == null) {
        id = R.id.btn_fast_feed_left_breast_img;
        break missingId;
      }

      // Only checked after the image lookup succeeded, so the order here decides which id a
      // failure names.
      TextView fastFeedLeftBreastTv = ViewBindings.findChildViewById(rootView, R.id.fast_feed_left_breast_tv);
      if (fastFeedLeftBreastTv == null) {
        id = R.id.fast_feed_left_breast_tv;
        break missingId;
      }

      return new SectionFastFeedBreastLeftBinding((RelativeLayout) rootView, btnFastFeedLeftBreast,
              btnFastFeedLeftBreastImg, fastFeedLeftBreastTv);
    }
    // id is set on every path that reaches this line; its resource name makes the message identify
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
