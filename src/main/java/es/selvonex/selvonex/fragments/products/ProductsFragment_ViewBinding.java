/*
 * Hooks the shop card in ProductsFragment's layout to onClickShop through a debouncing click
 * listener. unbind removes that listener and clears the stored view and target, and throws if
 * called a second time.
 */
package es.selvonex.selvonex.fragments.products;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.selvonex.R;

public class ProductsFragment_ViewBinding implements Unbinder {
  private ProductsFragment target;

  /**
   * Kept so that unbind can detach the listener from the same view.
   */
  private View view7f0a0144;

  public ProductsFragment_ViewBinding(final ProductsFragment target, View source) {
    this.target = target;

    View view;
    // Throws when the layout has no shop card. The quoted text names the method in that error.
    view = Utils.findRequiredView(source, R.id.card_products_shop, "method 'onClickShop'");
    view7f0a0144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShop();
      }
    });
  }

  @Override
  public void unbind() {
    ProductsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0a0144.setOnClickListener(null);
    view7f0a0144 = null;
  }
}
