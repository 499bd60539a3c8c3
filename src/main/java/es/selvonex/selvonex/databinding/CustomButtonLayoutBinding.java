/*
 * Binds the custom_button_layout tree: a LinearLayoutCompat root with one TextView and two
 * ImageViews. inflate creates the views and hands them to bind, which searches the root's
 * descendants for each id in turn. Every lookup must succeed, or a NullPointerException names the
 * first id not found; a full pass yields a binding whose fields point at those views.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class CustomButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ImageView modalImage;

  @NonNull
  public final ImageView nextImage;

  private CustomButtonLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView buttonText, @NonNull ImageView modalImage, @NonNull ImageView nextImage) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.modalImage = modalImage;
    this.nextImage = nextImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes have nothing to build layout
   * params against and are dropped until the view is added somewhere.
   */
  @NonNull
  public static CustomButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayoutCompat; any other root type makes the cast at the end throw
   * ClassCastException, even after all lookups have passed.
   */
  @NonNull
  public static CustomButtonLayoutBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first child view that is missing.
    int id;
    missingId: {
      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.modal_image;
      ImageView modalImage = ViewBindings.findChildViewById(rootView, id);
      if (modalImage == null) {
        break missingId;
      }

      id = R.id.next_image;
      ImageView nextImage = ViewBindings.findChildViewById(rootView, id);
      if (nextImage == null) {
        break missingId;
      }

      return new CustomButtonLayoutBinding((LinearLayoutCompat) rootView, buttonText, modalImage,
          nextImage);
    }
    // getResourceName turns the numeric id into its package:id/name form, so when modal_image is
    // the first absent view the message reads Missing required view with ID: followed by that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
