/*
 * Holds typed references to the views of the section_symptom_listitem layout, which has a
 * ConstraintLayout root and five required children. Either inflate the layout, which then calls
 * bind, or call bind on a view that is already inflated. bind looks up each child by id and
 * returns a binding only when all five are found; otherwise it throws, naming the first missing
 * view.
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

public final class SectionSymptomListitemBinding implements ViewBinding {
  /**
   * Top of the layout, returned by getRoot; bind casts it to ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView symptomItemBtnMore;

  @NonNull
  public final CardView symptomItemCard;

  @NonNull
  public final TextView symptomItemDescription;

  @NonNull
  public final ImageView symptomItemImgCompatibility;

  @NonNull
  public final TextView symptomItemTitle;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views that it has
   * already found.
   */
  private SectionSymptomListitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView symptomItemBtnMore, @NonNull CardView symptomItemCard,
      @NonNull TextView symptomItemDescription, @NonNull ImageView symptomItemImgCompatibility,
      @NonNull TextView symptomItemTitle) {
    this.rootView = rootView;
    this.symptomItemBtnMore = symptomItemBtnMore;
    this.symptomItemCard = symptomItemCard;
    this.symptomItemDescription = symptomItemDescription;
    this.symptomItemImgCompatibility = symptomItemImgCompatibility;
    this.symptomItemTitle = symptomItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionSymptomListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionSymptomListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is left to
    // addView below. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.section_symptom_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionSymptomListitemBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the id of the missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so the first absent view is the one reported: with both
      // the card and the title missing, the message names symptom_item_card.
      id = R.id.symptom_item_btn_more;
      TextView symptomItemBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (symptomItemBtnMore == null) {
        break missingId;
      }

      id = R.id.symptom_item_card;
      CardView symptomItemCard = ViewBindings.findChildViewById(rootView, id);
      if (symptomItemCard == null) {
        break missingId;
      }

      id = R.id.symptom_item_description;
      TextView symptomItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (symptomItemDescription == null) {
        break missingId;
      }

      id = R.id.symptom_item_img_compatibility;
      ImageView symptomItemImgCompatibility = ViewBindings.findChildViewById(rootView, id);
      if (symptomItemImgCompatibility == null) {
        break missingId;
      }

      id = R.id.symptom_item_title;
      TextView symptomItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (symptomItemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; this can only
      // happen after all five lookups have succeeded.
      return new SectionSymptomListitemBinding((ConstraintLayout) rootView, symptomItemBtnMore,
          symptomItemCard, symptomItemDescription, symptomItemImgCompatibility, symptomItemTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
