/*
 * Binds the item_featured_card layout, rooted at a ConstraintLayout, to typed fields for its eight
 * required children: four images, three text views and a card. inflate builds the tree from the
 * layout resource and passes it to bind. bind resolves each child in a fixed order and either
 * constructs the binding with all of them or throws NullPointerException naming the first id that
 * is absent. Callers fill the exposed views and attach getRoot where needed.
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

public final class ItemFeaturedCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other fields, this is non-null once construction succeeds, because bind throws before
   * calling the constructor if any lookup returns null.
   */
  @NonNull
  public final ImageView featuredSectionAlpha;

  @NonNull
  public final ImageView featuredSectionImgLogo;

  @NonNull
  public final TextView featuredSectionItemButton;

  @NonNull
  public final CardView featuredSectionItemCard;

  @NonNull
  public final ImageView featuredSectionItemImage;

  @NonNull
  public final TextView featuredSectionItemLabel;

  @NonNull
  public final TextView featuredSectionItemTvDesc;

  @NonNull
  public final ImageView featuredSectionLayer;

  private ItemFeaturedCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView featuredSectionAlpha, @NonNull ImageView featuredSectionImgLogo,
      @NonNull TextView featuredSectionItemButton, @NonNull CardView featuredSectionItemCard,
      @NonNull ImageView featuredSectionItemImage, @NonNull TextView featuredSectionItemLabel,
      @NonNull TextView featuredSectionItemTvDesc, @NonNull ImageView featuredSectionLayer) {
    this.rootView = rootView;
    this.featuredSectionAlpha = featuredSectionAlpha;
    this.featuredSectionImgLogo = featuredSectionImgLogo;
    this.featuredSectionItemButton = featuredSectionItemButton;
    this.featuredSectionItemCard = featuredSectionItemCard;
    this.featuredSectionItemImage = featuredSectionItemImage;
    this.featuredSectionItemLabel = featuredSectionItemLabel;
    this.featuredSectionItemTvDesc = featuredSectionItemTvDesc;
    this.featuredSectionLayer = featuredSectionLayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. When attachToParent is true the root
    // is added on the next line, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_featured_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Each lookup is checked at once, and the first failure breaks out with its own id. For
      // example, if featured_section_item_card and featured_section_layer are both absent, only
      // featured_section_item_card is reported, since the card is searched earlier.
      ImageView featuredSectionAlpha = ViewBindings.findChildViewById(rootView, R.id.featured_section_alpha);
      if (featuredSectionAlpha == null) {
        // id is assigned only on failure paths. Java's definite-assignment check accepts its use
        // after the block, because every way out other than the return passes through one of these
        // assignments and a break.
        id = R.id.featured_section_alpha;
        break missingId;
      }

      ImageView featuredSectionImgLogo = ViewBindings.findChildViewById(rootView, R.id.featured_section_img_logo);
      if (featuredSectionImgLogo == null) {
        id = R.id.featured_section_img_logo;
        break missingId;
      }

      TextView featuredSectionItemButton = ViewBindings.findChildViewById(rootView, R.id.featured_section_item_button);
      if (featuredSectionItemButton == null) {
        id = R.id.featured_section_item_button;
        break missingId;
      }

      CardView featuredSectionItemCard = ViewBindings.findChildViewById(rootView, R.id.featured_section_item_card);
      if (featuredSectionItemCard == null) {
        id = R.id.featured_section_item_card;
        break missingId;
      }

      ImageView featuredSectionItemImage = ViewBindings.findChildViewById(rootView, R.id.featured_section_item_image);
      if (featuredSectionItemImage == null) {
        id = R.id.featured_section_item_image;
        break missingId;
      }

      TextView featuredSectionItemLabel = ViewBindings.findChildViewById(rootView, R.id.featured_section_item_label);
      if (featuredSectionItemLabel == null) {
        id = R.id.featured_section_item_label;
        break missingId;
      }

      TextView featuredSectionItemTvDesc = ViewBindings.findChildViewById(rootView, R.id.featured_section_item_tv_desc);
      if (featuredSectionItemTvDesc == null) {
        id = R.id.featured_section_item_tv_desc;
        break missingId;
      }

      ImageView featuredSectionLayer = ViewBindings.findChildViewById(rootView, R.id.featured_section_layer);
      if (featuredSectionLayer == null) {
        id = R.id.featured_section_layer;
        break missingId;
      }

      // The root cast comes last here, so a wrong top-level type surfaces as ClassCastException
      // only after every child was found.
      return new ItemFeaturedCardBinding((ConstraintLayout) rootView, featuredSectionAlpha,
          featuredSectionImgLogo, featuredSectionItemButton, featuredSectionItemCard,
          featuredSectionItemImage, featuredSectionItemLabel, featuredSectionItemTvDesc,
          featuredSectionLayer);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message shows which
    // featured_section view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
