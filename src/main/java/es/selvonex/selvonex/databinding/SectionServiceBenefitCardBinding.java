/*
 * Binds a benefit card layout whose RelativeLayout root holds a card, a logo image, a name and a
 * description. The inflate overloads build the tree and hand it to bind, which resolves the four
 * children in turn. It returns a binding only when all are present; otherwise it throws, naming
 * the first absent id.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SectionServiceBenefitCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView benefitDescription;

  @NonNull
  public final ImageView benefitLogo;

  @NonNull
  public final TextView benefitName;

  /**
   * card is a descendant of rootView, not the root itself; the RelativeLayout root and this
   * CardView are separate views.
   */
  @NonNull
  public final CardView card;

  private SectionServiceBenefitCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView benefitDescription, @NonNull ImageView benefitLogo,
      @NonNull TextView benefitName, @NonNull CardView card) {
    this.rootView = rootView;
    this.benefitDescription = benefitDescription;
    this.benefitLogo = benefitLogo;
    this.benefitName = benefitName;
    this.card = card;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionServiceBenefitCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionServiceBenefitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here; the inflater never attaches, so root is the card
    // layout's own top view.
    View root = inflater.inflate(R.layout.section_service_benefit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionServiceBenefitCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.benefitDescription;
      TextView benefitDescription = ViewBindings.findChildViewById(rootView, id);
      if (benefitDescription == null) {
        break missingId;
      }

      id = R.id.benefitLogo;
      ImageView benefitLogo = ViewBindings.findChildViewById(rootView, id);
      if (benefitLogo == null) {
        break missingId;
      }

      id = R.id.benefitName;
      TextView benefitName = ViewBindings.findChildViewById(rootView, id);
      if (benefitName == null) {
        break missingId;
      }

      // R.id.card is also used by the service card layout, but the search here stays inside this
      // rootView, so it cannot pick up that layout's view.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other type throws
      // ClassCastException here.
      return new SectionServiceBenefitCardBinding((RelativeLayout) rootView, benefitDescription,
          benefitLogo, benefitName, card);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
