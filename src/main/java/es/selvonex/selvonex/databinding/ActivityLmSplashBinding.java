/*
 * Wraps activity_lm_splash, whose RelativeLayout root exposes no child views, so binding amounts
 * to inflating the layout and casting its root.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.selvonex.selvonex.R;

public final class ActivityLmSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityLmSplashBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLmSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params; with attachToParent true a null parent makes addView throw
   * a NullPointerException.
   */
  @NonNull
  public static ActivityLmSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lm_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no children to look up, bind checks only for a null argument, throwing a
   * NullPointerException with the message "rootView", then casts; a root that is not a
   * RelativeLayout throws a ClassCastException.
   */
  @NonNull
  public static ActivityLmSplashBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityLmSplashBinding((RelativeLayout) rootView);
  }
}
