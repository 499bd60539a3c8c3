/*
 * Binds the item_nps_survey_number layout, whose root is a FrameLayout holding a CardView
 * background and a TextView for the number. inflate builds the tree and passes it to bind. bind
 * finds the card and then the text by id, and throws a NullPointerException naming the first
 * absent id. The card is a child field, separate from the FrameLayout root returned by getRoot.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ItemNpsSurveyNumberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView itemNpsSurveyNumberCardBkg;

  @NonNull
  public final TextView itemNpsSurveyNumberTv;

  private ItemNpsSurveyNumberBinding(@NonNull FrameLayout rootView,
      @NonNull CardView itemNpsSurveyNumberCardBkg, @NonNull TextView itemNpsSurveyNumberTv) {
    this.rootView = rootView;
    this.itemNpsSurveyNumberCardBkg = itemNpsSurveyNumberCardBkg;
    this.itemNpsSurveyNumberTv = itemNpsSurveyNumberTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNpsSurveyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNpsSurveyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached explicitly only when asked. A null parent with
    // attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.item_nps_survey_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNpsSurveyNumberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups search the root's descendants, resolving the card background before the number text.
    missingId: {
      id = R.id.item_nps_survey_number_card_bkg;
      CardView itemNpsSurveyNumberCardBkg = ViewBindings.findChildViewById(rootView, id);
      if (itemNpsSurveyNumberCardBkg == null) {
        break missingId;
      }

      id = R.id.item_nps_survey_number_tv;
      TextView itemNpsSurveyNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNpsSurveyNumberTv == null) {
        break missingId;
      }

      // The root cast here is to FrameLayout, not CardView, matching this layout's root. Any other
      // root type throws ClassCastException.
      return new ItemNpsSurveyNumberBinding((FrameLayout) rootView, itemNpsSurveyNumberCardBkg,
          itemNpsSurveyNumberTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
