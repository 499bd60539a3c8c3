/*
 * Holds the views of the section_coupons layout: a RecyclerView, a TextView and a
 * SwipeRefreshLayout beneath a LinearLayout root. inflate() creates the tree and delegates to
 * bind(). bind() checks each required child in turn and throws on the first that is absent instead
 * of returning a partial binding.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SectionCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listsListado;

  @NonNull
  public final TextView rafflesNotresult;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private SectionCouponsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listsListado, @NonNull TextView rafflesNotresult,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.listsListado = listsListado;
    this.rafflesNotresult = rafflesNotresult;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. The explicit addView is
    // the single place the root is attached, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.section_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionCouponsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so each id here must sit below the LinearLayout.
      RecyclerView listsListado = ViewBindings.findChildViewById(rootView, R.id.lists_listado);
      if (listsListado == null) {
        id = R.id.lists_listado;
        break missingId;
      }

      TextView rafflesNotresult = ViewBindings.findChildViewById(rootView, R.id.raffles_notresult);
      if (rafflesNotresult == null) {
        id = R.id.raffles_notresult;
        break missingId;
      }

      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, R.id.swipeContainer);
      if (swipeContainer == null) {
        id = R.id.swipeContainer;
        break missingId;
      }

      return new SectionCouponsBinding((LinearLayout) rootView, listsListado, rafflesNotresult,
              swipeContainer);
    }
    // Reached only through break, so id is always assigned here; the resource name makes the error
    // show which id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
