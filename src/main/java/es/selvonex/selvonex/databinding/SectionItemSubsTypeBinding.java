/*
 * Holds typed references to the views of the section_item_subs_type layout: a root LinearLayout, a
 * nested LinearLayout and five TextViews for a subscription type's title, subtitle, price number,
 * price period and real price. Callers can use either inflate overload, and both end in bind, or
 * they can pass an already inflated view straight to bind. bind resolves every child by resource
 * ID and builds an instance only when all six are found. Because of this, every public field is
 * non-null whenever an object of this class exists.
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

public final class SectionItemSubsTypeBinding implements ViewBinding {
  /**
   * The same view object that bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout subsTypeLyt;

  @NonNull
  public final TextView subsTypeTvPriceNum;

  @NonNull
  public final TextView subsTypeTvPricePeriod;

  @NonNull
  public final TextView subsTypeTvRealPrice;

  @NonNull
  public final TextView subsTypeTvSubtitle;

  @NonNull
  public final TextView subsTypeTvTitle;

  /**
   * Private, so instances come only from bind, after every child view has been found.
   */
  private SectionItemSubsTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout subsTypeLyt, @NonNull TextView subsTypeTvPriceNum,
      @NonNull TextView subsTypeTvPricePeriod, @NonNull TextView subsTypeTvRealPrice,
      @NonNull TextView subsTypeTvSubtitle, @NonNull TextView subsTypeTvTitle) {
    this.rootView = rootView;
    this.subsTypeLyt = subsTypeLyt;
    this.subsTypeTvPriceNum = subsTypeTvPriceNum;
    this.subsTypeTvPricePeriod = subsTypeTvPricePeriod;
    this.subsTypeTvRealPrice = subsTypeTvRealPrice;
    this.subsTypeTvSubtitle = subsTypeTvSubtitle;
    this.subsTypeTvTitle = subsTypeTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout params have no parent to
   * resolve against; the caller must attach the returned root itself.
   */
  @NonNull
  public static SectionItemSubsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionItemSubsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false on purpose: a non-null parent here only supplies layout params for the root,
    // and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.section_item_subs_type, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionItemSubsTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each step stores the ID in id before the lookup. A break therefore leaves id naming the view
    // that was not found, and the code after this block reports that view.
    missingId: {
      id = R.id.subs_type_lyt;
      LinearLayout subsTypeLyt = ViewBindings.findChildViewById(rootView, id);
      if (subsTypeLyt == null) {
        break missingId;
      }

      id = R.id.subs_type_tv_price_num;
      TextView subsTypeTvPriceNum = ViewBindings.findChildViewById(rootView, id);
      if (subsTypeTvPriceNum == null) {
        break missingId;
      }

      id = R.id.subs_type_tv_price_period;
      TextView subsTypeTvPricePeriod = ViewBindings.findChildViewById(rootView, id);
      if (subsTypeTvPricePeriod == null) {
        break missingId;
      }

      id = R.id.subs_type_tv_real_price;
      TextView subsTypeTvRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (subsTypeTvRealPrice == null) {
        break missingId;
      }

      id = R.id.subs_type_tv_subtitle;
      TextView subsTypeTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (subsTypeTvSubtitle == null) {
        break missingId;
      }

      id = R.id.subs_type_tv_title;
      TextView subsTypeTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (subsTypeTvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SectionItemSubsTypeBinding((LinearLayout) rootView, subsTypeLyt,
          subsTypeTvPriceNum, subsTypeTvPricePeriod, subsTypeTvRealPrice, subsTypeTvSubtitle,
          subsTypeTvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, such as
    // package:id/subs_type_tv_title, so the error names the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
