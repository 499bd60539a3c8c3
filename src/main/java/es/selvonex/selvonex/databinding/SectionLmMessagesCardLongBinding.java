/*
 * Binds the views of the section_lm_messages_card_long layout to typed final fields: a CardView
 * root with a badge, button, image, label and description. inflate builds the tree and calls bind,
 * which checks five children in a fixed order and throws a NullPointerException naming the first
 * id it cannot find. featuredSectionItemCard is the root itself, and the binding holds no state
 * beyond these view references.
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

public final class SectionLmMessagesCardLongBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView featuredSectionConversationBadge;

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

  private SectionLmMessagesCardLongBinding(@NonNull CardView rootView,
      @NonNull TextView featuredSectionConversationBadge,
      @NonNull TextView featuredSectionItemButton, @NonNull CardView featuredSectionItemCard,
      @NonNull ImageView featuredSectionItemImage, @NonNull TextView featuredSectionItemLabel,
      @NonNull TextView featuredSectionItemTvDesc) {
    this.rootView = rootView;
    this.featuredSectionConversationBadge = featuredSectionConversationBadge;
    this.featuredSectionItemButton = featuredSectionItemButton;
    this.featuredSectionItemCard = featuredSectionItemCard;
    this.featuredSectionItemImage = featuredSectionItemImage;
    this.featuredSectionItemLabel = featuredSectionItemLabel;
    this.featuredSectionItemTvDesc = featuredSectionItemTvDesc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionLmMessagesCardLongBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false: the root is neither attached
    // nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionLmMessagesCardLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards means the value passed to
    // bind is always the card, not the parent; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.section_lm_messages_card_long, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionLmMessagesCardLongBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, for the error message below.
    int id;
    // Lookup order is badge, button, image, label, description. For example, if both the image and
    // the label are absent, the break after the image lookup leaves id at
    // featured_section_item_image, so only that id appears in the message.
    missingId: {
      id = R.id.featured_section_conversation_badge;
      TextView featuredSectionConversationBadge = ViewBindings.findChildViewById(rootView, id);
      if (featuredSectionConversationBadge == null) {
        break missingId;
      }

      id = R.id.featured_section_item_button;
      TextView featuredSectionItemButton = ViewBindings.findChildViewById(rootView, id);
      if (featuredSectionItemButton == null) {
        break missingId;
      }

      // The card field and rootView are the same object; a root that is not a CardView throws
      // ClassCastException here, before the image lookup.
      CardView featuredSectionItemCard = (CardView) rootView;

      id = R.id.featured_section_item_image;
      ImageView featuredSectionItemImage = ViewBindings.findChildViewById(rootView, id);
      if (featuredSectionItemImage == null) {
        break missingId;
      }

      id = R.id.featured_section_item_label;
      TextView featuredSectionItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (featuredSectionItemLabel == null) {
        break missingId;
      }

      id = R.id.featured_section_item_tv_desc;
      TextView featuredSectionItemTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (featuredSectionItemTvDesc == null) {
        break missingId;
      }

      return new SectionLmMessagesCardLongBinding((CardView) rootView,
          featuredSectionConversationBadge, featuredSectionItemButton, featuredSectionItemCard,
          featuredSectionItemImage, featuredSectionItemLabel, featuredSectionItemTvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
