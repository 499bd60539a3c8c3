/*
 * Binds the fragment_tracker_slide4 layout, rooted at a LinearLayout, to a binding exposing its
 * single required ImageView. inflate creates the tree and passes it to bind, which either wraps
 * the root and the image or throws NullPointerException with the absent id's name.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class FragmentTrackerSlide4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView9;

  private FragmentTrackerSlide4Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView9) {
    this.rootView = rootView;
    this.imageView9 = imageView9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackerSlide4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackerSlide4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when attachToParent is true, because the addView below does
    // the attaching. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_tracker_slide4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackerSlide4Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, R.id.imageView9);
      if (imageView9 == null) {
        // This is the only assignment of id, and it sits on the failure branch. That is enough,
        // since the lines after the labeled block run only after this break.
        id = R.id.imageView9;
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException, after the
      // image lookup has succeeded.
      return new FragmentTrackerSlide4Binding((LinearLayout) rootView, imageView9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
