/*
 * Binds the section_featured_cards layout to typed view references: a card, its image and three
 * text views, plus the root itself. The inflate overloads build the view tree and always end in
 * bind. bind resolves each child by id in a fixed order and throws on the first one missing.
 * sectionFeaturedCards and rootView end up holding the same ConstraintLayout.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SectionFeaturedCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView homeCard;

  @NonNull
  public final ImageView homeCardItemImage;

  @NonNull
  public final TextView homeCardSectionTvCta;

  @NonNull
  public final TextView homeCardTvProjectDetailCta;

  @NonNull
  public final TextView homeCardTvText;

  @NonNull
  public final ConstraintLayout sectionFeaturedCards;

  private SectionFeaturedCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView homeCard, @NonNull ImageView homeCardItemImage,
      @NonNull TextView homeCardSectionTvCta, @NonNull TextView homeCardTvProjectDetailCta,
      @NonNull TextView homeCardTvText, @NonNull ConstraintLayout sectionFeaturedCards) {
    this.rootView = rootView;
    this.homeCard = homeCard;
    this.homeCardItemImage = homeCardItemImage;
    this.homeCardSectionTvCta = homeCardSectionTvCta;
    this.homeCardTvProjectDetailCta = homeCardTvProjectDetailCta;
    this.homeCardTvText = homeCardTvText;
    this.sectionFeaturedCards = sectionFeaturedCards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionFeaturedCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionFeaturedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params because the inflater is told not to
    // attach. Attaching is done afterwards with addView, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.section_featured_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionFeaturedCardsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and the first break wins. For example, if both home_card and
    // home_card_tv_text are absent, the error names home_card.
    missingId: {
      id = R.id.home_card;
      CardView homeCard = ViewBindings.findChildViewById(rootView, id);
      if (homeCard == null) {
        break missingId;
      }

      id = R.id.home_card_item_image;
      ImageView homeCardItemImage = ViewBindings.findChildViewById(rootView, id);
      if (homeCardItemImage == null) {
        break missingId;
      }

      id = R.id.home_card_section_tv_cta;
      TextView homeCardSectionTvCta = ViewBindings.findChildViewById(rootView, id);
      if (homeCardSectionTvCta == null) {
        break missingId;
      }

      id = R.id.home_card_tv_project_detail_cta;
      TextView homeCardTvProjectDetailCta = ViewBindings.findChildViewById(rootView, id);
      if (homeCardTvProjectDetailCta == null) {
        break missingId;
      }

      id = R.id.home_card_tv_text;
      TextView homeCardTvText = ViewBindings.findChildViewById(rootView, id);
      if (homeCardTvText == null) {
        break missingId;
      }

      // Taken only after all five lookups succeed. The root must be a ConstraintLayout, otherwise
      // this cast throws ClassCastException rather than the missing-view error.
      ConstraintLayout sectionFeaturedCards = (ConstraintLayout) rootView;

      return new SectionFeaturedCardsBinding((ConstraintLayout) rootView, homeCard, homeCardItemImage,
          homeCardSectionTvCta, homeCardTvProjectDetailCta, homeCardTvText, sectionFeaturedCards);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // identifies the view. This point is reached only through a break, so id always holds the
    // lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
