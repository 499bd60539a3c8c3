/*
 * Holds typed references to the five views of the item_for_you_default card: a logo ImageView, a
 * LinearLayout, and message, title and "more" TextViews. Callers either inflate the layout through
 * an inflate overload or pass an existing card to bind; both paths reach bind. bind resolves each
 * id in turn and constructs the holder only when every one resolves. The fields are final and
 * public, so adapters set text and images on them directly without further lookups.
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

public final class ItemForYouDefaultBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemForYouDefaultLogo;

  @NonNull
  public final LinearLayout itemForYouDefaultLyt;

  @NonNull
  public final TextView itemForYouDefaultMsg;

  @NonNull
  public final TextView itemForYouDefaultTitle;

  @NonNull
  public final TextView itemForYouDefaultTvMore;

  private ItemForYouDefaultBinding(@NonNull CardView rootView,
      @NonNull ImageView itemForYouDefaultLogo, @NonNull LinearLayout itemForYouDefaultLyt,
      @NonNull TextView itemForYouDefaultMsg, @NonNull TextView itemForYouDefaultTitle,
      @NonNull TextView itemForYouDefaultTvMore) {
    this.rootView = rootView;
    this.itemForYouDefaultLogo = itemForYouDefaultLogo;
    this.itemForYouDefaultLyt = itemForYouDefaultLyt;
    this.itemForYouDefaultMsg = itemForYouDefaultMsg;
    this.itemForYouDefaultTitle = itemForYouDefaultTitle;
    this.itemForYouDefaultTvMore = itemForYouDefaultTvMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForYouDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForYouDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from the
    // parent without adding the view. The explicit addView below does the attaching only when
    // asked.
    View root = inflater.inflate(R.layout.item_for_you_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForYouDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run logo, layout, message, title, then more-text. If several views are missing, id
    // still holds the first absent one when the block is left, so the error names only that one.
    missingId: {
      id = R.id.item_for_you_default_logo;
      ImageView itemForYouDefaultLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemForYouDefaultLogo == null) {
        break missingId;
      }

      id = R.id.item_for_you_default_lyt;
      LinearLayout itemForYouDefaultLyt = ViewBindings.findChildViewById(rootView, id);
      if (itemForYouDefaultLyt == null) {
        break missingId;
      }

      id = R.id.item_for_you_default_msg;
      TextView itemForYouDefaultMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemForYouDefaultMsg == null) {
        break missingId;
      }

      id = R.id.item_for_you_default_title;
      TextView itemForYouDefaultTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemForYouDefaultTitle == null) {
        break missingId;
      }

      id = R.id.item_for_you_default_tv_more;
      TextView itemForYouDefaultTvMore = ViewBindings.findChildViewById(rootView, id);
      if (itemForYouDefaultTvMore == null) {
        break missingId;
      }

      // Reaching this line means all five lookups returned non-null, which is what backs the
      // @NonNull fields.
      return new ItemForYouDefaultBinding((CardView) rootView, itemForYouDefaultLogo,
          itemForYouDefaultLyt, itemForYouDefaultMsg, itemForYouDefaultTitle,
          itemForYouDefaultTvMore);
    }
    // Control arrives here only through a break. The resource name in the message tells which
    // layout id is absent from the inflated tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
