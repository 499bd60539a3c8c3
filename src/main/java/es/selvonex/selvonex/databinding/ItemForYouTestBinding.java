/*
 * Binds the item_for_you_test card layout: a CardView root with message, title and last-viewed
 * TextViews. Both inflate overloads end in bind, which resolves the three ids one after another.
 * If one is missing, bind throws a NullPointerException naming the first missing id instead of
 * returning a partial holder. Once built, the holder's final fields let a caller fill in the card
 * without repeated view lookups.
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

public final class ItemForYouTestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemForYouTestMsg;

  @NonNull
  public final TextView itemForYouTestTitle;

  @NonNull
  public final TextView itemForYouTestTvLastViewed;

  private ItemForYouTestBinding(@NonNull CardView rootView, @NonNull TextView itemForYouTestMsg,
      @NonNull TextView itemForYouTestTitle, @NonNull TextView itemForYouTestTvLastViewed) {
    this.rootView = rootView;
    this.itemForYouTestMsg = itemForYouTestMsg;
    this.itemForYouTestTitle = itemForYouTestTitle;
    this.itemForYouTestTvLastViewed = itemForYouTestTvLastViewed;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForYouTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForYouTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The view is added to parent afterwards only when
    // attachToParent is true, and a null parent in that case fails on addView.
    View root = inflater.inflate(R.layout.item_for_you_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForYouTestBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and lands on the error path, with id still
    // set to the view that was not found.
    missingId: {
      id = R.id.item_for_you_test_msg;
      TextView itemForYouTestMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemForYouTestMsg == null) {
        break missingId;
      }

      id = R.id.item_for_you_test_title;
      TextView itemForYouTestTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemForYouTestTitle == null) {
        break missingId;
      }

      id = R.id.item_for_you_test_tv_last_viewed;
      TextView itemForYouTestTvLastViewed = ViewBindings.findChildViewById(rootView, id);
      if (itemForYouTestTvLastViewed == null) {
        break missingId;
      }

      // The cast requires rootView to be the CardView at the layout root.
      return new ItemForYouTestBinding((CardView) rootView, itemForYouTestMsg, itemForYouTestTitle,
          itemForYouTestTvLastViewed);
    }
    // getResourceName turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
