/*
 * Binds the lp_consultation_channel layout, rooted in a LinearLayout, to typed references for four
 * required children: the homeCardSectionTvCta text, a CardView, an ImageView and another TextView.
 * Both inflate overloads end in bind. bind looks each child up by id and either builds the binding
 * or throws, naming the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class LpConsultationChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeCardSectionTvCta;

  @NonNull
  public final CardView lpConsultationsCard;

  @NonNull
  public final ImageView lpConsultationsCardImg;

  @NonNull
  public final TextView lpConsultationsCardTvText;

  /**
   * Private, so only bind creates instances. bind passes each child only after a null check, which
   * keeps every child field non-null.
   */
  private LpConsultationChannelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeCardSectionTvCta, @NonNull CardView lpConsultationsCard,
      @NonNull ImageView lpConsultationsCardImg, @NonNull TextView lpConsultationsCardTvText) {
    this.rootView = rootView;
    this.homeCardSectionTvCta = homeCardSectionTvCta;
    this.lpConsultationsCard = lpConsultationsCard;
    this.lpConsultationsCardImg = lpConsultationsCardImg;
    this.lpConsultationsCardTvText = lpConsultationsCardTvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpConsultationChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpConsultationChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards lets its layout parameters come
    // from parent. The addView step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lp_consultation_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpConsultationChannelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.home_card_section_tv_cta;
      TextView homeCardSectionTvCta = ViewBindings.findChildViewById(rootView, id);
      if (homeCardSectionTvCta == null) {
        break missingId;
      }

      id = R.id.lp_consultations_card;
      CardView lpConsultationsCard = ViewBindings.findChildViewById(rootView, id);
      if (lpConsultationsCard == null) {
        break missingId;
      }

      id = R.id.lp_consultations_card_img;
      ImageView lpConsultationsCardImg = ViewBindings.findChildViewById(rootView, id);
      if (lpConsultationsCardImg == null) {
        break missingId;
      }

      id = R.id.lp_consultations_card_tv_text;
      TextView lpConsultationsCardTvText = ViewBindings.findChildViewById(rootView, id);
      if (lpConsultationsCardTvText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. Passing a root that isn't a LinearLayout fails
      // here with ClassCastException.
      return new LpConsultationChannelBinding((LinearLayout) rootView, homeCardSectionTvCta,
          lpConsultationsCard, lpConsultationsCardImg, lpConsultationsCardTvText);
    }
    // If only lp_consultations_card_tv_text is absent, id still holds it, and the message ends
    // with package:id/lp_consultations_card_tv_text, the resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
