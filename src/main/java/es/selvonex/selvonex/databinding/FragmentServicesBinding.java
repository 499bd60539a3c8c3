/*
 * Binds the fragment_services layout, a LinearLayout root holding one RecyclerView, to a typed
 * field. inflate builds the tree and calls bind. bind either returns a holder with the list set or
 * throws, naming servicesListView, when that id is not found below the root.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class FragmentServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView servicesListView;

  private FragmentServicesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView servicesListView) {
    this.rootView = rootView;
    this.servicesListView = servicesListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, the top of the inflated layout.
    return rootView;
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own root; attaching, when asked,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicesBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing required view.
    int id;
    // With a single lookup, the only id this block can report is servicesListView.
    missingId: {
      id = R.id.servicesListView;
      RecyclerView servicesListView = ViewBindings.findChildViewById(rootView, id);
      if (servicesListView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws even though the list was found.
      return new FragmentServicesBinding((LinearLayout) rootView, servicesListView);
    }
    // Converts the id into a "package:id/servicesListView" style name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
