/*
 * Binds the views of the section_lm_cases_card_long layout, whose root is a CardView, to typed
 * final fields. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * four child views by id and throws a NullPointerException naming the first id it cannot find.
 * caseSectionItemCard is the root itself, and callers reach every view through the fields or
 * getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SectionLmCasesCardLongBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView caseSectionItemButton;

  @NonNull
  public final CardView caseSectionItemCard;

  @NonNull
  public final ImageView caseSectionItemImage;

  @NonNull
  public final TextView caseSectionItemLabel;

  @NonNull
  public final TextView caseSectionItemTvDesc;

  private SectionLmCasesCardLongBinding(@NonNull CardView rootView,
      @NonNull TextView caseSectionItemButton, @NonNull CardView caseSectionItemCard,
      @NonNull ImageView caseSectionItemImage, @NonNull TextView caseSectionItemLabel,
      @NonNull TextView caseSectionItemTvDesc) {
    this.rootView = rootView;
    this.caseSectionItemButton = caseSectionItemButton;
    this.caseSectionItemCard = caseSectionItemCard;
    this.caseSectionItemImage = caseSectionItemImage;
    this.caseSectionItemLabel = caseSectionItemLabel;
    this.caseSectionItemTvDesc = caseSectionItemTvDesc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static SectionLmCasesCardLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionLmCasesCardLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while attaching
    // is left to the addView below so bind always receives the layout's own root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.section_lm_cases_card_long, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionLmCasesCardLongBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, for the error message below.
    int id;
    // Each failed lookup breaks out of this block past the return and lands on the throw, with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.case_section_item_button;
      TextView caseSectionItemButton = ViewBindings.findChildViewById(rootView, id);
      if (caseSectionItemButton == null) {
        break missingId;
      }

      // The card is the root view itself, so it is cast rather than searched for, since
      // findChildViewById searches only below the root; a root of another type throws
      // ClassCastException here.
      CardView caseSectionItemCard = (CardView) rootView;

      id = R.id.case_section_item_image;
      ImageView caseSectionItemImage = ViewBindings.findChildViewById(rootView, id);
      if (caseSectionItemImage == null) {
        break missingId;
      }

      id = R.id.case_section_item_label;
      TextView caseSectionItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (caseSectionItemLabel == null) {
        break missingId;
      }

      id = R.id.case_section_item_tv_desc;
      TextView caseSectionItemTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (caseSectionItemTvDesc == null) {
        break missingId;
      }

      return new SectionLmCasesCardLongBinding((CardView) rootView, caseSectionItemButton,
          caseSectionItemCard, caseSectionItemImage, caseSectionItemLabel, caseSectionItemTvDesc);
    }
    // For example, if the label is absent, id is R.id.case_section_item_label and the message ends
    // with its resource name in the form package:id/case_section_item_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
