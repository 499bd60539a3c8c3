/*
 * Binds the custom_conversation_toolbar layout: a Toolbar root with a plain View, three ImageViews
 * and two TextViews. The inflate methods create the tree and pass its root to bind. bind resolves
 * the six children one after another by id and stops at the first one it cannot find, turning that
 * id into a resource name for the exception. The binding is built only when all six are found, so
 * its fields are never null.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class CustomConversationToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods from it, and bind accepts any
   * view class that carries this id.
   */
  @NonNull
  public final View clickableContainer;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView expertIcon;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  private CustomConversationToolbarBinding(@NonNull Toolbar rootView,
      @NonNull View clickableContainer, @NonNull ImageView closeBtn, @NonNull ImageView expertIcon,
      @NonNull ImageView imageView2, @NonNull TextView toolbarSubtitle,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.clickableContainer = clickableContainer;
    this.closeBtn = closeBtn;
    this.expertIcon = expertIcon;
    this.imageView2 = imageView2;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static CustomConversationToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomConversationToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, because an attaching inflate returns parent
    // instead of the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.custom_conversation_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomConversationToolbarBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first child view that is missing.
    int id;
    missingId: {
      id = R.id.clickable_container;
      // findChildViewById searches only below rootView, so this id on the root itself would not
      // count as found.
      View clickableContainer = ViewBindings.findChildViewById(rootView, id);
      if (clickableContainer == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.expert_icon;
      ImageView expertIcon = ViewBindings.findChildViewById(rootView, id);
      if (expertIcon == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.toolbar_subtitle;
      TextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      // This is the last lookup: if only toolbar_title is missing, all five earlier checks pass
      // and the exception names toolbar_title.
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new CustomConversationToolbarBinding((Toolbar) rootView, clickableContainer, closeBtn,
          expertIcon, imageView2, toolbarSubtitle, toolbarTitle);
    }
    // Reached only through a break, with id still holding the last id assigned before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
