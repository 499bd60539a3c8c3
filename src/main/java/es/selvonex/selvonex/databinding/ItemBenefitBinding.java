/*
 * Binds the item_benefit layout, rooted at a LinearLayout, to a binding exposing its one required
 * TextView. inflate creates the tree and passes it to bind, which returns the binding or throws
 * NullPointerException naming the absent id.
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

public final class ItemBenefitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textBenefitDescription;

  private ItemBenefitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textBenefitDescription) {
    this.rootView = rootView;
    this.textBenefitDescription = textBenefitDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root correct layout params without attaching it.
    // attachToParent true adds it afterwards and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      TextView textBenefitDescription = ViewBindings.findChildViewById(rootView, R.id.textBenefitDescription);
      if (textBenefitDescription == null) {
        // id is assigned only when the lookup fails, which is enough because the statements after
        // the labeled block run only after a break.
        id = R.id.textBenefitDescription;
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout's top-level view is not a
      // LinearLayout.
      return new ItemBenefitBinding((LinearLayout) rootView, textBenefitDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
