/*
 * Binds the custom_bottom_container layout, whose root is a LinearLayoutCompat holding a
 * CustomButton and a FrameLayout. Either inflate method creates the view tree and passes its root
 * to bind. bind looks up each child by id and fails on the first id it cannot find; otherwise it
 * returns a binding that holds the root and both children.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.questionnaire.components.CustomButton;

public final class CustomBottomContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomButton customButton;

  @NonNull
  public final FrameLayout previousButton;

  private CustomBottomContainerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomButton customButton, @NonNull FrameLayout previousButton) {
    this.rootView = rootView;
    this.customButton = customButton;
    this.previousButton = previousButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for its layout params, and the inflater never attaches, because an
   * attaching inflate returns the parent rather than the new root that bind needs. When
   * attachToParent is true, parent must be non-null or addView throws.
   */
  @NonNull
  public static CustomBottomContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_bottom_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomContainerBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first child view that is missing.
    int id;
    missingId: {
      // Checks run in field order, so if both ids are missing the exception names custom_button.
      id = R.id.custom_button;
      CustomButton customButton = ViewBindings.findChildViewById(rootView, id);
      if (customButton == null) {
        break missingId;
      }

      id = R.id.previous_button;
      FrameLayout previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      return new CustomBottomContainerBinding((LinearLayoutCompat) rootView, customButton,
          previousButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
