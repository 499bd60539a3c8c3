/*
 * Wraps a LinearLayoutCompat bar with two ImageViews, back and close, and keeps the root both as
 * rootView and as topbar. inflate creates the tree and calls bind. bind requires both children and
 * throws a NullPointerException naming the first missing id.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ToolbarCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView close;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayoutCompat topbar;

  private ToolbarCloseBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView back,
      @NonNull ImageView close, @NonNull LinearLayoutCompat topbar) {
    this.rootView = rootView;
    this.back = back;
    this.close = close;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so attachToParent set to true needs a non-null parent.
    // parent otherwise only supplies the root's layout params.
    View root = inflater.inflate(R.layout.toolbar_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCloseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other type throws ClassCastException here,
      // after both children were found.
      LinearLayoutCompat topbar = (LinearLayoutCompat) rootView;

      return new ToolbarCloseBinding((LinearLayoutCompat) rootView, back, close, topbar);
    }
    // With only two lookups, the message names back if back is missing, and otherwise names close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
