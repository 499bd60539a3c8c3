/*
 * Wraps the loop_view layout, exposing a custom LoopView picker, a label TextView and the
 * LinearLayout root. The inflate overloads build the tree and call bind, which resolves each child
 * once. A missing child raises a NullPointerException naming its id. loopViewLyt and getRoot
 * return the same LinearLayout.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.custom.picker.LoopView;

public final class LoopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoopView loopView;

  /**
   * Alias of rootView, set by casting the root in bind.
   */
  @NonNull
  public final LinearLayout loopViewLyt;

  @NonNull
  public final TextView loopViewText;

  private LoopViewBinding(@NonNull LinearLayout rootView, @NonNull LoopView loopView,
      @NonNull LinearLayout loopViewLyt, @NonNull TextView loopViewText) {
    this.rootView = rootView;
    this.loopView = loopView;
    this.loopViewLyt = loopViewLyt;
    this.loopViewText = loopViewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent is used only for layout params.
    View root = inflater.inflate(R.layout.loop_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoopViewBinding bind(@NonNull View rootView) {
    int id;
    // loop_view is checked before loop_view_text, and id follows each attempt so the exception
    // names the one that failed.
    missingId: {
      id = R.id.loop_view;
      // The lookup result is cast to LoopView on assignment, so a view with this id of another
      // class throws ClassCastException here.
      LoopView loopView = ViewBindings.findChildViewById(rootView, id);
      if (loopView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout loopViewLyt = (LinearLayout) rootView;

      id = R.id.loop_view_text;
      TextView loopViewText = ViewBindings.findChildViewById(rootView, id);
      if (loopViewText == null) {
        break missingId;
      }

      return new LoopViewBinding((LinearLayout) rootView, loopView, loopViewLyt, loopViewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
