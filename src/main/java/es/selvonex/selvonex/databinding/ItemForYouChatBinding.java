/*
 * Binds the item_for_you_chat layout, whose root is a CardView, to a holder exposing its single
 * title TextView. inflate parses the layout and delegates to bind. bind looks the title up by id
 * and throws a NullPointerException naming that id if it is absent.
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

public final class ItemForYouChatBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemForYouChatTitle;

  private ItemForYouChatBinding(@NonNull CardView rootView, @NonNull TextView itemForYouChatTitle) {
    this.rootView = rootView;
    this.itemForYouChatTitle = itemForYouChatTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForYouChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForYouChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added to parent only when requested, so the returned
    // binding always wraps the card itself.
    View root = inflater.inflate(R.layout.item_for_you_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForYouChatBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the label only routes a missing title to the error path below.
    missingId: {
      id = R.id.item_for_you_chat_title;
      TextView itemForYouChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemForYouChatTitle == null) {
        break missingId;
      }

      // rootView must be the CardView itself, not an ancestor of it, or the cast fails.
      return new ItemForYouChatBinding((CardView) rootView, itemForYouChatTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
