/*
 * Wraps a layout whose root is a single ImageView and gives typed access to it. Both inflate
 * methods build the view and pass it to bind, which casts the root and exposes that one object
 * twice, as the root and as roundedImageView.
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

public final class CurvedBottomImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * bind assigns the root itself here, so this field and rootView refer to the same view.
   */
  @NonNull
  public final ImageView roundedImageView;

  private CurvedBottomImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView roundedImageView) {
    this.rootView = rootView;
    this.roundedImageView = roundedImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CurvedBottomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurvedBottomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.curved_bottom_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurvedBottomImageBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose two fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView roundedImageView = (ImageView) rootView;

    return new CurvedBottomImageBinding((ImageView) rootView, roundedImageView);
  }
}
