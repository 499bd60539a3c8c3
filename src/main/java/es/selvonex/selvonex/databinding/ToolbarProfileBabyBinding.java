/*
 * Binds the toolbar_profile_baby layout, rooted in a Toolbar, to fields for a back image, a
 * background RelativeLayout and a delete button. inflate creates the tree and forwards it to bind,
 * and bind can also wrap a tree inflated elsewhere. Lookups run in a fixed order, each either
 * yielding a typed view or breaking out to a shared throw. The binding is constructed only once
 * all three views are present.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ToolbarProfileBabyBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView editProfileBtnBack;

  @NonNull
  public final RelativeLayout relativeLayoutForBackground;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarDelete;

  private ToolbarProfileBabyBinding(@NonNull Toolbar rootView,
      @NonNull ImageView editProfileBtnBack,
      @NonNull RelativeLayout relativeLayoutForBackground, @NonNull Toolbar toolbar,
      @NonNull ImageButton toolbarDelete) {
    this.rootView = rootView;
    this.editProfileBtnBack = editProfileBtnBack;
    this.relativeLayoutForBackground = relativeLayoutForBackground;
    this.toolbar = toolbar;
    this.toolbarDelete = toolbarDelete;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarProfileBabyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarProfileBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is deferred, so its layout params apply to the
    // root before any addView.
    View root = inflater.inflate(R.layout.toolbar_profile_baby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarProfileBabyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_profile_btn_back;
      ImageView editProfileBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (editProfileBtnBack == null) {
        break missingId;
      }

      id = R.id.relativeLayoutForBackground;
      // The target type is inferred from this declaration, so the id must belong to a
      // RelativeLayout or a subclass.
      RelativeLayout relativeLayoutForBackground = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutForBackground == null) {
        break missingId;
      }

      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_delete;
      ImageButton toolbarDelete = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDelete == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the rootView and toolbar fields refer to the same
      // Toolbar.
      return new ToolbarProfileBabyBinding((Toolbar) rootView, editProfileBtnBack,
          relativeLayoutForBackground, toolbar, toolbarDelete);
    }
    // If the background layout is absent, id still holds R.id.relativeLayoutForBackground. That
    // name, not the delete button's, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
