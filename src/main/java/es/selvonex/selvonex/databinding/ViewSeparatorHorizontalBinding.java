/*
 * Wraps the view_separator_horizontal layout, whose root is a plain View with no children to
 * resolve, so a binding holds only that root.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.selvonex.selvonex.R;

public final class ViewSeparatorHorizontalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewSeparatorHorizontalBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeparatorHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so the separator is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeparatorHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_separator_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeparatorHorizontalBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, since there are no id lookups. The message names the
    // parameter rather than a resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSeparatorHorizontalBinding(rootView);
  }
}
