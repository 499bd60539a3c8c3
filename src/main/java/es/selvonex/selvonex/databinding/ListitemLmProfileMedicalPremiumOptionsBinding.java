/*
 * Wraps the listitem_lm_profile_medical_premium_options layout: a CardView root with a price-info
 * LinearLayout and TextViews for name, price and duration text. The inflate overloads create the
 * tree and pass it to bind. bind casts the root, then resolves each child once in a fixed order,
 * and throws a NullPointerException naming the first id it cannot find. itemLmMedicalOptionCard
 * and getRoot refer to the same CardView.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ListitemLmProfileMedicalPremiumOptionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, obtained by casting the root rather than by lookup.
   */
  @NonNull
  public final CardView itemLmMedicalOptionCard;

  @NonNull
  public final LinearLayout itemLmMedicalOptionPriceInfo;

  @NonNull
  public final TextView itemLmMedicalOptionTvForTime;

  @NonNull
  public final TextView itemLmMedicalOptionTvName;

  @NonNull
  public final TextView itemLmMedicalOptionTvPrice;

  private ListitemLmProfileMedicalPremiumOptionsBinding(@NonNull CardView rootView,
      @NonNull CardView itemLmMedicalOptionCard,
      @NonNull LinearLayout itemLmMedicalOptionPriceInfo,
      @NonNull TextView itemLmMedicalOptionTvForTime,
      @NonNull TextView itemLmMedicalOptionTvName, @NonNull TextView itemLmMedicalOptionTvPrice) {
    this.rootView = rootView;
    this.itemLmMedicalOptionCard = itemLmMedicalOptionCard;
    this.itemLmMedicalOptionPriceInfo = itemLmMedicalOptionPriceInfo;
    this.itemLmMedicalOptionTvForTime = itemLmMedicalOptionTvForTime;
    this.itemLmMedicalOptionTvName = itemLmMedicalOptionTvName;
    this.itemLmMedicalOptionTvPrice = itemLmMedicalOptionTvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemLmProfileMedicalPremiumOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemLmProfileMedicalPremiumOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately below.
    View root = inflater.inflate(R.layout.listitem_lm_profile_medical_premium_options, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemLmProfileMedicalPremiumOptionsBinding bind(@NonNull View rootView) {
    int id;
    // The cast runs first, so a root of another type throws ClassCastException before any child is
    // checked.
    missingId: {
      CardView itemLmMedicalOptionCard = (CardView) rootView;

      // Lookup order is price_info, tv_for_time, tv_name, tv_price; id is set before each one. If
      // only tv_name is absent, the loop of checks stops there and the message names
      // item_lm_medical_option_tv_name.
      id = R.id.item_lm_medical_option_price_info;
      LinearLayout itemLmMedicalOptionPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemLmMedicalOptionPriceInfo == null) {
        break missingId;
      }

      id = R.id.item_lm_medical_option_tv_for_time;
      TextView itemLmMedicalOptionTvForTime = ViewBindings.findChildViewById(rootView, id);
      if (itemLmMedicalOptionTvForTime == null) {
        break missingId;
      }

      id = R.id.item_lm_medical_option_tv_name;
      TextView itemLmMedicalOptionTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemLmMedicalOptionTvName == null) {
        break missingId;
      }

      id = R.id.item_lm_medical_option_tv_price;
      TextView itemLmMedicalOptionTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemLmMedicalOptionTvPrice == null) {
        break missingId;
      }

      // All four children are non-null here, which satisfies the constructor's NonNull parameters.
      return new ListitemLmProfileMedicalPremiumOptionsBinding((CardView) rootView,
          itemLmMedicalOptionCard, itemLmMedicalOptionPriceInfo, itemLmMedicalOptionTvForTime,
          itemLmMedicalOptionTvName, itemLmMedicalOptionTvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
