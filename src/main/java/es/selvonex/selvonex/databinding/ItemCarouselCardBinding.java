/*
 * Wraps the item_carousel_card layout, whose only view is an ImageView, so the root and the
 * exposed image are one object. inflate creates the view and passes it to bind, which needs no
 * child lookups.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.selvonex.selvonex.R;

public final class ItemCarouselCardBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * This is the same instance as rootView, so setting an image here changes the view that
   * getRoot() returns.
   */
  @NonNull
  public final ImageView carouselItemImage;

  private ItemCarouselCardBinding(@NonNull ImageView rootView,
      @NonNull ImageView carouselItemImage) {
    this.rootView = rootView;
    this.carouselItemImage = carouselItemImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_carousel_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's top-level view is the image itself, so it is cast rather than searched for. Any
    // other root type fails here with ClassCastException.
    ImageView carouselItemImage = (ImageView) rootView;

    return new ItemCarouselCardBinding((ImageView) rootView, carouselItemImage);
  }
}
