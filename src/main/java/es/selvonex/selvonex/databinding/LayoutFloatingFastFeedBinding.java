/*
 * Wraps the layout_floating_fast_feed layout, exposing a collapsed image, a Chronometer and the
 * FrameLayout root as typed fields. The inflate overloads create the view tree and pass it to
 * bind, which looks up each child once and throws if any is missing. bind also works on a tree
 * inflated by other code. floatingFastFeedLayout and getRoot return the same FrameLayout.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class LayoutFloatingFastFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView collapsedIv;

  @NonNull
  public final Chronometer fastFeedWidget;

  /**
   * Alias of rootView, filled by casting the root in bind.
   */
  @NonNull
  public final FrameLayout floatingFastFeedLayout;

  private LayoutFloatingFastFeedBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView collapsedIv, @NonNull Chronometer fastFeedWidget,
      @NonNull FrameLayout floatingFastFeedLayout) {
    this.rootView = rootView;
    this.collapsedIv = collapsedIv;
    this.fastFeedWidget = fastFeedWidget;
    this.floatingFastFeedLayout = floatingFastFeedLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingFastFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingFastFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent contributes only layout params; the addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.layout_floating_fast_feed, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingFastFeedBinding bind(@NonNull View rootView) {
    int id;
    // collapsed_iv is looked up first and fast_feed_widget second; id tracks the one being tried
    // so a miss names it in the exception.
    missingId: {
      id = R.id.collapsed_iv;
      AppCompatImageView collapsedIv = ViewBindings.findChildViewById(rootView, id);
      if (collapsedIv == null) {
        break missingId;
      }

      id = R.id.fast_feed_widget;
      Chronometer fastFeedWidget = ViewBindings.findChildViewById(rootView, id);
      if (fastFeedWidget == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout; it only runs once
      // both child lookups have succeeded.
      FrameLayout floatingFastFeedLayout = (FrameLayout) rootView;

      return new LayoutFloatingFastFeedBinding((FrameLayout) rootView, collapsedIv, fastFeedWidget,
          floatingFastFeedLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
