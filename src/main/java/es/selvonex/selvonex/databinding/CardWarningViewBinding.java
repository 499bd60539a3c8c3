/*
 * Wraps an inflated card_warning_view layout that has no child views to expose, so the binding
 * holds only its ConstraintLayout root; both inflate overloads end in bind, which builds the
 * instance.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import es.selvonex.selvonex.R;

/**
 * A view binding for {@link androidx.constraintlayout.widget.ConstraintLayout} layouts
 */
public final class CardWarningViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CardWarningViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardWarningViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardWarningViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_warning_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardWarningViewBinding bind(@NonNull View rootView) {
    // Checked explicitly because there is no child lookup here that would otherwise fail on a null
    // root; the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with a ClassCastException.
    return new CardWarningViewBinding((ConstraintLayout) rootView);
  }
}
