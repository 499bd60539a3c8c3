/*
 * Turns the section_products_carditem layout into an object holding typed references to its
 * RelativeLayout root and thirteen descendant views, so callers read fields instead of calling
 * findViewById. Callers enter through either inflate overload, which both end in bind, or call
 * bind directly on a view tree they already inflated. bind resolves every view in one fixed order
 * and throws as soon as one is missing, so a constructed instance always has all fields set. Both
 * the class and its fields are final, so an instance never changes after construction.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SectionProductsCarditemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView itemBackground;

  @NonNull
  public final RelativeLayout itemClose;

  @NonNull
  public final RelativeLayout itemComing;

  @NonNull
  public final TextView itemComingText;

  @NonNull
  public final TextView itemDay;

  @NonNull
  public final ImageView itemDayClockImage;

  @NonNull
  public final TextView itemInfo;

  @NonNull
  public final ImageView itemShare;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout mainInfo;

  @NonNull
  public final ImageView productImageAlpha;

  @NonNull
  public final TextView txtvwItemClose;

  /**
   * Private, so the only way to obtain an instance is through bind, which checks every view first.
   */
  private SectionProductsCarditemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView itemBackground,
      @NonNull RelativeLayout itemClose, @NonNull RelativeLayout itemComing,
      @NonNull TextView itemComingText, @NonNull TextView itemDay,
      @NonNull ImageView itemDayClockImage, @NonNull TextView itemInfo,
      @NonNull ImageView itemShare, @NonNull TextView itemTitle, @NonNull LinearLayout mainInfo,
      @NonNull ImageView productImageAlpha, @NonNull TextView txtvwItemClose) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.itemBackground = itemBackground;
    this.itemClose = itemClose;
    this.itemComing = itemComing;
    this.itemComingText = itemComingText;
    this.itemDay = itemDay;
    this.itemDayClockImage = itemDayClockImage;
    this.itemInfo = itemInfo;
    this.itemShare = itemShare;
    this.itemTitle = itemTitle;
    this.mainInfo = mainInfo;
    this.productImageAlpha = productImageAlpha;
    this.txtvwItemClose = txtvwItemClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionProductsCarditemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no parent-derived layout parameters for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionProductsCarditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters; attaching
    // happens separately below because inflating with attach set to true would return the parent
    // instead of the new root.
    View root = inflater.inflate(R.layout.section_products_carditem, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionProductsCarditemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its resource id in id before searching, so a break out of this block
    // leaves id naming the first view that was not found; views are checked in the order of the
    // fields.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.item_background;
      ImageView itemBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemBackground == null) {
        break missingId;
      }

      id = R.id.item_close;
      RelativeLayout itemClose = ViewBindings.findChildViewById(rootView, id);
      if (itemClose == null) {
        break missingId;
      }

      id = R.id.item_coming;
      RelativeLayout itemComing = ViewBindings.findChildViewById(rootView, id);
      if (itemComing == null) {
        break missingId;
      }

      id = R.id.item_coming_text;
      TextView itemComingText = ViewBindings.findChildViewById(rootView, id);
      if (itemComingText == null) {
        break missingId;
      }

      id = R.id.item_day;
      TextView itemDay = ViewBindings.findChildViewById(rootView, id);
      if (itemDay == null) {
        break missingId;
      }

      id = R.id.item_day_clock_image;
      ImageView itemDayClockImage = ViewBindings.findChildViewById(rootView, id);
      if (itemDayClockImage == null) {
        break missingId;
      }

      id = R.id.item_info;
      TextView itemInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemInfo == null) {
        break missingId;
      }

      id = R.id.item_share;
      ImageView itemShare = ViewBindings.findChildViewById(rootView, id);
      if (itemShare == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.main_info;
      LinearLayout mainInfo = ViewBindings.findChildViewById(rootView, id);
      if (mainInfo == null) {
        break missingId;
      }

      id = R.id.product_image_alpha;
      ImageView productImageAlpha = ViewBindings.findChildViewById(rootView, id);
      if (productImageAlpha == null) {
        break missingId;
      }

      id = R.id.txtvw_item_close;
      TextView txtvwItemClose = ViewBindings.findChildViewById(rootView, id);
      if (txtvwItemClose == null) {
        break missingId;
      }

      // The root is cast without a check, so a view tree whose root is not a RelativeLayout fails
      // here with a ClassCastException.
      return new SectionProductsCarditemBinding((RelativeLayout) rootView, cardView, itemBackground,
          itemClose, itemComing, itemComingText, itemDay, itemDayClockImage, itemInfo, itemShare,
          itemTitle, mainInfo, productImageAlpha, txtvwItemClose);
    }
    // For example, if cardView through itemComingText are found but item_day is not, id still
    // holds R.id.item_day and getResourceName yields its full package-qualified entry name, which
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
