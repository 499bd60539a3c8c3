/*
 * Binds the toolbar_faq layout: a Toolbar root, also kept as toolbar, containing a RelativeLayout,
 * the ImageButton toolbarFaqBack and a title TextView. inflate builds the tree from the layout
 * resource and passes it to bind. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first one absent.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ToolbarFaqBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final RelativeLayout relativeLayoutForBackground;

  /**
   * Same object as rootView, filled by a cast rather than a lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarFaqBack;

  @NonNull
  public final TextView toolbarTvTitle;

  private ToolbarFaqBinding(@NonNull Toolbar rootView,
      @NonNull RelativeLayout relativeLayoutForBackground, @NonNull Toolbar toolbar,
      @NonNull ImageButton toolbarFaqBack, @NonNull TextView toolbarTvTitle) {
    this.rootView = rootView;
    this.relativeLayoutForBackground = relativeLayoutForBackground;
    this.toolbar = toolbar;
    this.toolbarFaqBack = toolbarFaqBack;
    this.toolbarTvTitle = toolbarTvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does so when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarFaqBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.relativeLayoutForBackground;
      RelativeLayout relativeLayoutForBackground = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutForBackground == null) {
        break missingId;
      }

      // This cast sits between lookups. If the root is not a Toolbar, ClassCastException is thrown
      // after relativeLayoutForBackground was found, and later missing children are never
      // reported.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_faq_back;
      ImageButton toolbarFaqBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFaqBack == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_title;
      TextView toolbarTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTvTitle == null) {
        break missingId;
      }

      return new ToolbarFaqBinding((Toolbar) rootView, relativeLayoutForBackground, toolbar,
          toolbarFaqBack, toolbarTvTitle);
    }
    // If toolbar_faq_back is missing, that name is reported even when toolbar_tv_title is missing
    // too, since its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
