/*
 * Binds the item_for_you layout, rooted at a ConstraintLayout, to typed fields for a card, a title
 * and three images. inflate builds the view tree and passes it to bind, which looks up the five
 * children in a fixed order. It returns the binding only when all are present, and otherwise
 * throws NullPointerException with the name of the first absent id.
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

public final class ItemForYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is non-null after bind returns, because bind throws before construction when any of
   * the five lookups fails.
   */
  @NonNull
  public final CardView itemForYouCard;

  @NonNull
  public final ImageView itemForYouThemeImage;

  @NonNull
  public final TextView itemForYouTitle;

  @NonNull
  public final ImageView themeIcValidation;

  @NonNull
  public final ImageView themeSectionAlpha;

  private ItemForYouBinding(@NonNull ConstraintLayout rootView, @NonNull CardView itemForYouCard,
      @NonNull ImageView itemForYouThemeImage, @NonNull TextView itemForYouTitle,
      @NonNull ImageView themeIcValidation, @NonNull ImageView themeSectionAlpha) {
    this.rootView = rootView;
    this.itemForYouCard = itemForYouCard;
    this.itemForYouThemeImage = itemForYouThemeImage;
    this.itemForYouTitle = itemForYouTitle;
    this.themeIcValidation = themeIcValidation;
    this.themeSectionAlpha = themeSectionAlpha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root manually below. With attachToParent true and a
    // null parent, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.item_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForYouBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. With item_for_you_title and
      // theme_section_alpha both absent, the title is checked first, so the message names
      // item_for_you_title.
      CardView itemForYouCard = ViewBindings.findChildViewById(rootView, R.id.item_for_you_card);
      if (itemForYouCard == null) {
        id = R.id.item_for_you_card;
        break missingId;
      }

      ImageView itemForYouThemeImage = ViewBindings.findChildViewById(rootView, R.id.item_for_you_theme_image);
      if (itemForYouThemeImage == null) {
        id = R.id.item_for_you_theme_image;
        break missingId;
      }

      TextView itemForYouTitle = ViewBindings.findChildViewById(rootView, R.id.item_for_you_title);
      if (itemForYouTitle == null) {
        id = R.id.item_for_you_title;
        break missingId;
      }

      ImageView themeIcValidation = ViewBindings.findChildViewById(rootView, R.id.theme_ic_validation);
      if (themeIcValidation == null) {
        id = R.id.theme_ic_validation;
        break missingId;
      }

      ImageView themeSectionAlpha = ViewBindings.findChildViewById(rootView, R.id.theme_section_alpha);
      if (themeSectionAlpha == null) {
        id = R.id.theme_section_alpha;
        break missingId;
      }

      // Because the cast happens here rather than at the start, a root that is not a
      // ConstraintLayout throws ClassCastException only after all five children were found.
      return new ItemForYouBinding((ConstraintLayout) rootView, itemForYouCard, itemForYouThemeImage,
          itemForYouTitle, themeIcValidation, themeSectionAlpha);
    }
    // This line is reached only through break, so id always holds the id of the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
