/*
 * Binds the views of the fragment_promo_paywall layout to typed final fields so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind, and a caller that already
 * holds an inflated root can call bind directly. bind looks up nine required children in a fixed
 * order. It builds the holder only when all nine are found, and otherwise throws with the resource
 * name of the first missing id. The private constructor sets each field once and no method changes
 * it afterwards.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

/**
 * The constructor is private, so an instance exists only after bind has found every view, and no
 * field can hold null.
 */
public final class FragmentPromoPaywallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout paymentPlansContainer;

  @NonNull
  public final RecyclerView paywallBenefitsMarkerRecycler;

  @NonNull
  public final TextView promoPaywallBtnTou;

  @NonNull
  public final TextView promoPaywallCta;

  @NonNull
  public final TextView promoPaywallFinePrint;

  @NonNull
  public final ImageView promoPaywallImg;

  @NonNull
  public final RecyclerView promoPaywallProductsRecycler;

  @NonNull
  public final TextView promoPaywallTitle;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Receives views that bind has already checked against null, and does no lookup or check of its
   * own.
   */
  private FragmentPromoPaywallBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout paymentPlansContainer,
      @NonNull RecyclerView paywallBenefitsMarkerRecycler, @NonNull TextView promoPaywallBtnTou,
      @NonNull TextView promoPaywallCta, @NonNull TextView promoPaywallFinePrint,
      @NonNull ImageView promoPaywallImg, @NonNull RecyclerView promoPaywallProductsRecycler,
      @NonNull TextView promoPaywallTitle, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.paymentPlansContainer = paymentPlansContainer;
    this.paywallBenefitsMarkerRecycler = paywallBenefitsMarkerRecycler;
    this.promoPaywallBtnTou = promoPaywallBtnTou;
    this.promoPaywallCta = promoPaywallCta;
    this.promoPaywallFinePrint = promoPaywallFinePrint;
    this.promoPaywallImg = promoPaywallImg;
    this.promoPaywallProductsRecycler = promoPaywallProductsRecycler;
    this.promoPaywallTitle = promoPaywallTitle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was handed to bind, cast to RelativeLayout, so callers attach or
    // return this view rather than any of its children.
    return rootView;
  }

  @NonNull
  public static FragmentPromoPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent and
    // still return the inflated root. With true it would return parent instead, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_promo_paywall, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoPaywallBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing required view.
    int id;
    // The checks run in the order below, so only the first missing id is reported. For example, if
    // both promo_paywall_cta and scrollView are absent, the message names promo_paywall_cta.
    missingId: {
      id = R.id.payment_plans_container;
      // findChildViewById searches below rootView rather than rootView itself, and returns null
      // instead of throwing when the id is absent.
      LinearLayout paymentPlansContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentPlansContainer == null) {
        break missingId;
      }

      id = R.id.paywall_benefits_marker_recycler;
      RecyclerView paywallBenefitsMarkerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paywallBenefitsMarkerRecycler == null) {
        break missingId;
      }

      id = R.id.promo_paywall_btn_tou;
      TextView promoPaywallBtnTou = ViewBindings.findChildViewById(rootView, id);
      if (promoPaywallBtnTou == null) {
        break missingId;
      }

      id = R.id.promo_paywall_cta;
      TextView promoPaywallCta = ViewBindings.findChildViewById(rootView, id);
      if (promoPaywallCta == null) {
        break missingId;
      }

      id = R.id.promo_paywall_fine_print;
      TextView promoPaywallFinePrint = ViewBindings.findChildViewById(rootView, id);
      if (promoPaywallFinePrint == null) {
        break missingId;
      }

      id = R.id.promo_paywall_img;
      ImageView promoPaywallImg = ViewBindings.findChildViewById(rootView, id);
      if (promoPaywallImg == null) {
        break missingId;
      }

      id = R.id.promo_paywall_products_recycler;
      RecyclerView promoPaywallProductsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (promoPaywallProductsRecycler == null) {
        break missingId;
      }

      id = R.id.promo_paywall_title;
      TextView promoPaywallTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoPaywallTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other root throws
      // ClassCastException here even when every child was found.
      return new FragmentPromoPaywallBinding((RelativeLayout) rootView, paymentPlansContainer,
          paywallBenefitsMarkerRecycler, promoPaywallBtnTou, promoPaywallCta, promoPaywallFinePrint,
          promoPaywallImg, promoPaywallProductsRecycler, promoPaywallTitle, scrollView);
    }
    // This is reached only through a break, with id still set to the missing view. getResourceName
    // turns it into a readable name in "package:id/entry" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
