/*
 * Wraps the item_plus_benefits_adapter layout, exposing its benefit image and benefit text as
 * typed fields next to the LinearLayout root. The inflate overloads create the view tree and
 * delegate to bind, which looks up each child once. bind throws a NullPointerException naming the
 * first id it cannot find, so a binding never holds a null view.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ItemPlusBenefitsAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView plusBenefitImg;

  @NonNull
  public final TextView plusBenefitTv;

  private ItemPlusBenefitsAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView plusBenefitImg, @NonNull TextView plusBenefitTv) {
    this.rootView = rootView;
    this.plusBenefitImg = plusBenefitImg;
    this.plusBenefitTv = plusBenefitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlusBenefitsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlusBenefitsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params without adding it yet.
    View root = inflater.inflate(R.layout.item_plus_benefits_adapter, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlusBenefitsAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image first, then text, and stop at the first miss; id keeps the last id tried
    // so the message can name it.
    missingId: {
      id = R.id.plusBenefitImg;
      ImageView plusBenefitImg = ViewBindings.findChildViewById(rootView, id);
      if (plusBenefitImg == null) {
        break missingId;
      }

      id = R.id.plusBenefitTv;
      TextView plusBenefitTv = ViewBindings.findChildViewById(rootView, id);
      if (plusBenefitTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, which throws ClassCastException for any other root
      // type.
      return new ItemPlusBenefitsAdapterBinding((LinearLayout) rootView, plusBenefitImg,
          plusBenefitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
