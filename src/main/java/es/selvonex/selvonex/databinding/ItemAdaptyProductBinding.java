/*
 * Binds the item_adapty_product layout, rooted at a RelativeLayout, to typed fields for its
 * container, an inner layout and five text views. inflate creates the tree from the layout
 * resource and passes it to bind. bind resolves the children in a fixed order and either builds
 * the binding or throws NullPointerException naming the first id it could not find. Callers fill
 * the text views and use getRoot to place the item.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ItemAdaptyProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root RelativeLayout itself rather than a child, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout adaptyProductLyt;

  @NonNull
  public final RelativeLayout adaptyProductLytSquare;

  @NonNull
  public final TextView adaptyProductTvExtra;

  @NonNull
  public final TextView adaptyProductTvFeaturedLabel;

  @NonNull
  public final TextView adaptyProductTvPricePeriod;

  @NonNull
  public final TextView adaptyProductTvSubtitle;

  @NonNull
  public final TextView adaptyProductTvTitle;

  private ItemAdaptyProductBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adaptyProductLyt, @NonNull RelativeLayout adaptyProductLytSquare,
      @NonNull TextView adaptyProductTvExtra, @NonNull TextView adaptyProductTvFeaturedLabel,
      @NonNull TextView adaptyProductTvPricePeriod, @NonNull TextView adaptyProductTvSubtitle,
      @NonNull TextView adaptyProductTvTitle) {
    this.rootView = rootView;
    this.adaptyProductLyt = adaptyProductLyt;
    this.adaptyProductLytSquare = adaptyProductLytSquare;
    this.adaptyProductTvExtra = adaptyProductTvExtra;
    this.adaptyProductTvFeaturedLabel = adaptyProductTvFeaturedLabel;
    this.adaptyProductTvPricePeriod = adaptyProductTvPricePeriod;
    this.adaptyProductTvSubtitle = adaptyProductTvSubtitle;
    this.adaptyProductTvTitle = adaptyProductTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdaptyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdaptyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when attachToParent is true; the addView below does the
    // attaching. This means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_adapty_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdaptyProductBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // The cast runs before any lookup, so a layout whose top-level view is not a RelativeLayout
      // fails with ClassCastException rather than with the missing-view message.
      RelativeLayout adaptyProductLyt = (RelativeLayout) rootView;

      // id is set before each lookup so that, on the break below, it still names the view just
      // searched for. For example, with the title absent but everything earlier present, the
      // message names adapty_product_tv_title.
      id = R.id.adapty_product_lyt_square;
      RelativeLayout adaptyProductLytSquare = ViewBindings.findChildViewById(rootView, id);
      if (adaptyProductLytSquare == null) {
        break missingId;
      }

      id = R.id.adapty_product_tv_extra;
      TextView adaptyProductTvExtra = ViewBindings.findChildViewById(rootView, id);
      if (adaptyProductTvExtra == null) {
        break missingId;
      }

      id = R.id.adapty_product_tv_featured_label;
      TextView adaptyProductTvFeaturedLabel = ViewBindings.findChildViewById(rootView, id);
      if (adaptyProductTvFeaturedLabel == null) {
        break missingId;
      }

      id = R.id.adapty_product_tv_price_period;
      TextView adaptyProductTvPricePeriod = ViewBindings.findChildViewById(rootView, id);
      if (adaptyProductTvPricePeriod == null) {
        break missingId;
      }

      id = R.id.adapty_product_tv_subtitle;
      TextView adaptyProductTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (adaptyProductTvSubtitle == null) {
        break missingId;
      }

      id = R.id.adapty_product_tv_title;
      TextView adaptyProductTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (adaptyProductTvTitle == null) {
        break missingId;
      }

      return new ItemAdaptyProductBinding((RelativeLayout) rootView, adaptyProductLyt,
          adaptyProductLytSquare, adaptyProductTvExtra, adaptyProductTvFeaturedLabel,
          adaptyProductTvPricePeriod, adaptyProductTvSubtitle, adaptyProductTvTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    // This line is reached only through break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
