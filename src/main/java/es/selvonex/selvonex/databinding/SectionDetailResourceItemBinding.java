/*
 * Binds the section_detail_resource_item layout: two ImageViews, a CardView and a TextView beneath
 * a LinearLayout root. Both inflate overloads inflate the layout and call bind(), which looks up
 * the four ids in order. The constructor runs only after every lookup has succeeded, so the public
 * fields are never null.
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

public final class SectionDetailResourceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView resourceSectionAlpha;

  @NonNull
  public final CardView resourceSectionItemCard;

  @NonNull
  public final ImageView resourceSectionItemImage;

  @NonNull
  public final TextView resourceSectionItemLabel;

  private SectionDetailResourceItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView resourceSectionAlpha, @NonNull CardView resourceSectionItemCard,
      @NonNull ImageView resourceSectionItemImage, @NonNull TextView resourceSectionItemLabel) {
    this.rootView = rootView;
    this.resourceSectionAlpha = resourceSectionAlpha;
    this.resourceSectionItemCard = resourceSectionItemCard;
    this.resourceSectionItemImage = resourceSectionItemImage;
    this.resourceSectionItemLabel = resourceSectionItemLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionDetailResourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionDetailResourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root the parent's layout params
    // while leaving the add to addView below. attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.section_detail_resource_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionDetailResourceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Each lookup searches the root's children and their descendants, so how deeply a view is
      // nested inside the layout does not affect whether its id is found.
      ImageView resourceSectionAlpha = ViewBindings.findChildViewById(rootView, R.id.resource_section_alpha);
      if (resourceSectionAlpha == null) {
        id = R.id.resource_section_alpha;
        break missingId;
      }

      CardView resourceSectionItemCard = ViewBindings.findChildViewById(rootView, R.id.resource_section_item_card);
      if (resourceSectionItemCard == null) {
        id = R.id.resource_section_item_card;
        break missingId;
      }

      ImageView resourceSectionItemImage = ViewBindings.findChildViewById(rootView, R.id.resource_section_item_image);
      if (resourceSectionItemImage == null) {
        id = R.id.resource_section_item_image;
        break missingId;
      }

      // If several ids are absent, the earliest in this sequence is the one reported; for example,
      // a missing card and label yield resource_section_item_card.
      TextView resourceSectionItemLabel = ViewBindings.findChildViewById(rootView, R.id.resource_section_item_label);
      if (resourceSectionItemLabel == null) {
        id = R.id.resource_section_item_label;
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new SectionDetailResourceItemBinding((LinearLayout) rootView, resourceSectionAlpha,
              resourceSectionItemCard, resourceSectionItemImage, resourceSectionItemLabel);
    }
    // getResourceName converts the id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
