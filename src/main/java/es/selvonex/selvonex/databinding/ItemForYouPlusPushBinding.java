/*
 * Gives typed access to the item_for_you_plus_push card: message, title and "more" TextViews under
 * a CardView root. inflate parses the layout and defers to bind. bind searches the root's subtree
 * for each id in a fixed order and creates the holder once all three are present. Otherwise it
 * raises a NullPointerException naming the first id it could not find. The holder only stores
 * references and does no further work.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ItemForYouPlusPushBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemForYouPlusPushMsg;

  @NonNull
  public final TextView itemForYouPlusPushTitle;

  @NonNull
  public final TextView itemForYouPlusPushTvMore;

  private ItemForYouPlusPushBinding(@NonNull CardView rootView,
      @NonNull TextView itemForYouPlusPushMsg, @NonNull TextView itemForYouPlusPushTitle,
      @NonNull TextView itemForYouPlusPushTvMore) {
    this.rootView = rootView;
    this.itemForYouPlusPushMsg = itemForYouPlusPushMsg;
    this.itemForYouPlusPushTitle = itemForYouPlusPushTitle;
    this.itemForYouPlusPushTvMore = itemForYouPlusPushTvMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForYouPlusPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForYouPlusPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since the addView below dereferences
    // it.
    View root = inflater.inflate(R.layout.item_for_you_plus_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForYouPlusPushBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run message, then title, then more-text. For example, a layout missing both title
    // and more-text reports only the title id.
    missingId: {
      id = R.id.item_for_you_plus_push_msg;
      TextView itemForYouPlusPushMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemForYouPlusPushMsg == null) {
        break missingId;
      }

      id = R.id.item_for_you_plus_push_title;
      TextView itemForYouPlusPushTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemForYouPlusPushTitle == null) {
        break missingId;
      }

      id = R.id.item_for_you_plus_push_tv_more;
      TextView itemForYouPlusPushTvMore = ViewBindings.findChildViewById(rootView, id);
      if (itemForYouPlusPushTvMore == null) {
        break missingId;
      }

      // All three lookups succeeded, so every field passed in is non-null.
      return new ItemForYouPlusPushBinding((CardView) rootView, itemForYouPlusPushMsg,
          itemForYouPlusPushTitle, itemForYouPlusPushTvMore);
    }
    // Reached only through a break, with id holding the id of the view that did not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
