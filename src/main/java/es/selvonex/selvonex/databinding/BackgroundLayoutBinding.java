/*
 * Wraps the background_layout layout, which exposes no child views by id, so the binding keeps
 * only its LinearLayout root; inflate builds the tree and bind checks and casts it.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.selvonex.selvonex.R;

public final class BackgroundLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BackgroundLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.background_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundLayoutBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for per-view lookups, failing with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout; another view type makes this cast throw ClassCastException.
    return new BackgroundLayoutBinding((LinearLayout) rootView);
  }
}
