/*
 * Gives typed access to the eight child views of the workshop_item layout under a LinearLayout
 * root: a CardView, an ImageView, three TextViews, a CustomTag and two plain Views. Callers get an
 * instance from inflate, which builds the tree and optionally attaches it, or from bind on an
 * already inflated root. Every field is non-null once construction returns.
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
import es.selvonex.selvonex.fragments.expertsInfo.components.CustomTag;

public final class WorkshopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field type matches the type used in the lookup in bind. If the layout changed one of
   * these widgets to another class, the cast would fail with ClassCastException inside bind, not
   * later when the field is used.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final CardView chatCard;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageView photoCard;

  @NonNull
  public final TextView priceHourText;

  /**
   * Typed only as View, so priceHourTextSpace and view offer no widget-specific methods.
   */
  @NonNull
  public final View priceHourTextSpace;

  @NonNull
  public final CustomTag tag;

  @NonNull
  public final View view;

  /**
   * The constructor is private, so every instance comes from bind and holds only views that were
   * found.
   */
  private WorkshopItemBinding(@NonNull LinearLayout rootView, @NonNull TextView button,
      @NonNull CardView chatCard, @NonNull TextView infoText, @NonNull ImageView photoCard,
      @NonNull TextView priceHourText, @NonNull View priceHourTextSpace, @NonNull CustomTag tag,
      @NonNull View view) {
    this.rootView = rootView;
    this.button = button;
    this.chatCard = chatCard;
    this.infoText = infoText;
    this.photoCard = photoCard;
    this.priceHourText = priceHourText;
    this.priceHourTextSpace = priceHourTextSpace;
    this.tag = tag;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkshopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkshopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root itself. When attachToParent is
    // true, that root is then added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.workshop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkshopItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Eight lookups follow in field order. The first one that returns null records its ID and
      // breaks out of the labeled block, so later views are not searched. For example, if
      // photo_card and tag are both absent, the message names only photo_card.
      TextView button = ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        id = R.id.button;
        break missingId;
      }

      CardView chatCard = ViewBindings.findChildViewById(rootView, R.id.chat_card);
      if (chatCard == null) {
        id = R.id.chat_card;
        break missingId;
      }

      TextView infoText = ViewBindings.findChildViewById(rootView, R.id.info_text);
      if (infoText == null) {
        id = R.id.info_text;
        break missingId;
      }

      ImageView photoCard = ViewBindings.findChildViewById(rootView, R.id.photo_card);
      if (photoCard == null) {
        id = R.id.photo_card;
        break missingId;
      }

      TextView priceHourText = ViewBindings.findChildViewById(rootView, R.id.price_hour_text);
      if (priceHourText == null) {
        id = R.id.price_hour_text;
        break missingId;
      }

      View priceHourTextSpace = ViewBindings.findChildViewById(rootView, R.id.price_hour_text_space);
      if (priceHourTextSpace == null) {
        id = R.id.price_hour_text_space;
        break missingId;
      }

      CustomTag tag = ViewBindings.findChildViewById(rootView, R.id.tag);
      if (tag == null) {
        id = R.id.tag;
        break missingId;
      }

      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        id = R.id.view;
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is cast to LinearLayout, matching
      // the return type of getRoot.
      return new WorkshopItemBinding((LinearLayout) rootView, button, chatCard, infoText, photoCard,
          priceHourText, priceHourTextSpace, tag, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
