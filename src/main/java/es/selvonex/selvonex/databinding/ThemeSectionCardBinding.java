/*
 * Holds the views of a card layout whose root is a ConstraintLayout: three ImageViews, a CardView
 * and a TextView, each found by id and kept in a final field. The inflate overloads build the view
 * tree from the layout resource and hand it to bind. bind checks every child in a fixed order and
 * either constructs the holder or throws a NullPointerException naming the first id it could not
 * find.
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

public final class ThemeSectionCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView themeIcValidation;

  @NonNull
  public final ImageView themeSectionAlpha;

  @NonNull
  public final CardView themeSectionItemCard;

  @NonNull
  public final ImageView themeSectionItemImage;

  @NonNull
  public final TextView themeSectionItemTitle;

  private ThemeSectionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView themeIcValidation, @NonNull ImageView themeSectionAlpha,
      @NonNull CardView themeSectionItemCard, @NonNull ImageView themeSectionItemImage,
      @NonNull TextView themeSectionItemTitle) {
    this.rootView = rootView;
    this.themeIcValidation = themeIcValidation;
    this.themeSectionAlpha = themeSectionAlpha;
    this.themeSectionItemCard = themeSectionItemCard;
    this.themeSectionItemImage = themeSectionItemImage;
    this.themeSectionItemTitle = themeSectionItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeSectionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeSectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. parent only shapes the root's layout params here,
    // and addView below attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.theme_section_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeSectionCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.theme_ic_validation;
      ImageView themeIcValidation = ViewBindings.findChildViewById(rootView, id);
      if (themeIcValidation == null) {
        break missingId;
      }

      id = R.id.theme_section_alpha;
      ImageView themeSectionAlpha = ViewBindings.findChildViewById(rootView, id);
      if (themeSectionAlpha == null) {
        break missingId;
      }

      // Unlike the root, the CardView is looked up as a child, so it must be a descendant carrying
      // this id, not the root itself.
      id = R.id.theme_section_item_card;
      CardView themeSectionItemCard = ViewBindings.findChildViewById(rootView, id);
      if (themeSectionItemCard == null) {
        break missingId;
      }

      id = R.id.theme_section_item_image;
      ImageView themeSectionItemImage = ViewBindings.findChildViewById(rootView, id);
      if (themeSectionItemImage == null) {
        break missingId;
      }

      id = R.id.theme_section_item_title;
      TextView themeSectionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (themeSectionItemTitle == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root of another type ends in ClassCastException
      // even after all five children were found.
      return new ThemeSectionCardBinding((ConstraintLayout) rootView, themeIcValidation,
          themeSectionAlpha, themeSectionItemCard, themeSectionItemImage, themeSectionItemTitle);
    }
    // Reached only through a break, so id is the one whose lookup returned null. For example, it
    // is theme_section_alpha when that is the first missing view, even if later ones are absent
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
