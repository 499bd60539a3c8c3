/*
 * Wraps the listitem_filter layout, exposing a CheckBox, a TextView and an inner LinearLayout next
 * to the LinearLayout root. The inflate overloads create the tree and pass it to bind, which
 * resolves each child once in a fixed order. A missing child aborts with a NullPointerException
 * that names its id. Unlike the root-alias fields in similar bindings, itemFilterView is found by
 * lookup as a descendant of the root.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ListitemFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox itemFilterCheckbox;

  @NonNull
  public final TextView itemFilterTv;

  /**
   * Found by id among the root's descendants, so it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout itemFilterView;

  private ListitemFilterBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox itemFilterCheckbox, @NonNull TextView itemFilterTv,
      @NonNull LinearLayout itemFilterView) {
    this.rootView = rootView;
    this.itemFilterCheckbox = itemFilterCheckbox;
    this.itemFilterTv = itemFilterTv;
    this.itemFilterView = itemFilterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is handled below.
    View root = inflater.inflate(R.layout.listitem_filter, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFilterBinding bind(@NonNull View rootView) {
    int id;
    // Order is checkbox, text, inner layout; id is set before each lookup, so a tree missing only
    // item_filter_view ends with a message naming item_filter_view.
    missingId: {
      id = R.id.item_filter_checkbox;
      CheckBox itemFilterCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterCheckbox == null) {
        break missingId;
      }

      id = R.id.item_filter_tv;
      TextView itemFilterTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterTv == null) {
        break missingId;
      }

      id = R.id.item_filter_view;
      LinearLayout itemFilterView = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three lookups succeed.
      return new ListitemFilterBinding((LinearLayout) rootView, itemFilterCheckbox, itemFilterTv,
          itemFilterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
