/*
 * Wraps the link_adapter layout, exposing its name TextView next to the LinearLayout root. inflate
 * builds the tree and calls bind, which resolves the text view once. bind throws a
 * NullPointerException naming link_adapter_name if the view is missing.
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

public final class LinkAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView linkAdapterName;

  private LinkAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView linkAdapterName) {
    this.rootView = rootView;
    this.linkAdapterName = linkAdapterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params.
    View root = inflater.inflate(R.layout.link_adapter, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkAdapterBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup means a failure always names link_adapter_name.
    missingId: {
      id = R.id.link_adapter_name;
      TextView linkAdapterName = ViewBindings.findChildViewById(rootView, id);
      if (linkAdapterName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LinkAdapterBinding((LinearLayout) rootView, linkAdapterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
