/*
 * Binds the push_toolbar layout, whose root is a CollapsingToolbarLayout, to typed references for
 * an ImageView, an ImageButton, a Toolbar and a header TextView. The root doubles as
 * timelineCollapse, so that field and getRoot share one object. bind resolves the four children by
 * id in order. It creates the binding only when every one is found and otherwise throws with the
 * first missing id's resource name.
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

import com.google.android.material.appbar.CollapsingToolbarLayout;

import es.selvonex.selvonex.R;

public final class PushToolbarBinding implements ViewBinding {
  @NonNull
  private final CollapsingToolbarLayout rootView;

  @NonNull
  public final ImageView lpPushHeaderIv;

  @NonNull
  public final ImageButton timelineBackBtn;

  /**
   * Same instance as rootView, set by cast in bind.
   */
  @NonNull
  public final CollapsingToolbarLayout timelineCollapse;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarHeaderText;

  private PushToolbarBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull ImageView lpPushHeaderIv, @NonNull ImageButton timelineBackBtn,
      @NonNull CollapsingToolbarLayout timelineCollapse, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarHeaderText) {
    this.rootView = rootView;
    this.lpPushHeaderIv = lpPushHeaderIv;
    this.timelineBackBtn = timelineBackBtn;
    this.timelineCollapse = timelineCollapse;
    this.toolbar = toolbar;
    this.toolbarHeaderText = toolbarHeaderText;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation gives the root no container layout parameters and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflation: the root is added below only on request, and that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.push_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.lp_push_header_iv;
      ImageView lpPushHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (lpPushHeaderIv == null) {
        break missingId;
      }

      id = R.id.timeline_back_btn;
      ImageButton timelineBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (timelineBackBtn == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so there is no missing-view check for
      // it. A root of another type throws ClassCastException here.
      CollapsingToolbarLayout timelineCollapse = (CollapsingToolbarLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_header_text;
      TextView toolbarHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeaderText == null) {
        break missingId;
      }

      return new PushToolbarBinding((CollapsingToolbarLayout) rootView, lpPushHeaderIv,
          timelineBackBtn, timelineCollapse, toolbar, toolbarHeaderText);
    }
    // For example, a layout lacking toolbar_header_text gets through the first three lookups and
    // then reports package:id/toolbar_header_text here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
