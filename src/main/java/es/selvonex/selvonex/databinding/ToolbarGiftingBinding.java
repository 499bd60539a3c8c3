/*
 * Binds the toolbar_gifting layout, whose root must be a Toolbar, to typed fields for its back
 * button, close image and title text. Either inflate overload creates the view tree and hands it
 * to bind, or a caller passes an existing tree straight to bind. bind looks up each required child
 * by id and throws if one is absent, so a returned binding holds every view. The toolbar field and
 * getRoot return the same object.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ToolbarGiftingBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTvTitle;

  private ToolbarGiftingBinding(@NonNull Toolbar rootView, @NonNull ImageButton ivBack,
      @NonNull ImageView ivClose, @NonNull Toolbar toolbar, @NonNull TextView toolbarTvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.toolbar = toolbar;
    this.toolbarTvTitle = toolbarTvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarGiftingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarGiftingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params.
    // Attaching happens separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_gifting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarGiftingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast sits between lookups, so a missing ivClose is reported before a wrong root type
      // is detected. A missing title is reported only after this cast has succeeded.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_tv_title;
      TextView toolbarTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTvTitle == null) {
        break missingId;
      }

      return new ToolbarGiftingBinding((Toolbar) rootView, ivBack, ivClose, toolbar,
          toolbarTvTitle);
    }
    // This is reached only through a break, and id still holds the last id tried. For example,
    // with ivBack found but ivClose absent, the message names the ivClose resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
