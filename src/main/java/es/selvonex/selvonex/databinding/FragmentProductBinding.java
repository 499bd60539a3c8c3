/*
 * Wraps the fragment_product layout, whose root is a LinearLayout, in typed fields. inflate builds
 * the view tree and passes it to bind, which looks up each required child by id in a fixed order.
 * The coupons section is stored as a nested SectionCouponsBinding rather than as a raw view.
 * Callers display getRoot and reach children through the final fields; nothing changes after
 * construction.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class FragmentProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardProductsShop;

  @NonNull
  public final SectionCouponsBinding productsLytCoupons;

  private FragmentProductBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardProductsShop, @NonNull SectionCouponsBinding productsLytCoupons) {
    this.rootView = rootView;
    this.cardProductsShop = cardProductsShop;
    this.productsLytCoupons = productsLytCoupons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout parameters from
    // parent without attaching. addView then attaches only on request, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below while id still holds the id being tried. If the
    // card exists but products_lyt_coupons does not, the message ends in id/products_lyt_coupons.
    missingId: {
      id = R.id.card_products_shop;
      CardView cardProductsShop = ViewBindings.findChildViewById(rootView, id);
      if (cardProductsShop == null) {
        break missingId;
      }

      id = R.id.products_lyt_coupons;
      View productsLytCoupons = ViewBindings.findChildViewById(rootView, id);
      if (productsLytCoupons == null) {
        break missingId;
      }
      // The found view is handed to SectionCouponsBinding.bind, and only that binding object is
      // kept in the field.
      SectionCouponsBinding binding_productsLytCoupons = SectionCouponsBinding.bind(productsLytCoupons);

      return new FragmentProductBinding((LinearLayout) rootView, cardProductsShop,
          binding_productsLytCoupons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
