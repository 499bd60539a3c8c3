/*
 * Ties the item_for_you_tracker card's icon ImageView and title TextView to a holder whose root is
 * a CardView. inflate parses the layout and calls bind, which finds the icon and then the title by
 * id. If either is absent, bind throws a NullPointerException carrying that id's resource name, so
 * a holder with null fields is never returned.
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

public final class ItemForYouTrackerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemForYouTrackerImgIcon;

  @NonNull
  public final TextView itemForYouTrackerTitle;

  private ItemForYouTrackerBinding(@NonNull CardView rootView,
      @NonNull ImageView itemForYouTrackerImgIcon, @NonNull TextView itemForYouTrackerTitle) {
    this.rootView = rootView;
    this.itemForYouTrackerImgIcon = itemForYouTrackerImgIcon;
    this.itemForYouTrackerTitle = itemForYouTrackerTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForYouTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForYouTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching. The addView below runs only when attachToParent is
    // true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_for_you_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForYouTrackerBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked before the title, so a card missing both reports the icon id.
    missingId: {
      id = R.id.item_for_you_tracker_img_icon;
      ImageView itemForYouTrackerImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemForYouTrackerImgIcon == null) {
        break missingId;
      }

      id = R.id.item_for_you_tracker_title;
      TextView itemForYouTrackerTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemForYouTrackerTitle == null) {
        break missingId;
      }

      // rootView has to be the CardView root of this layout for the cast to succeed.
      return new ItemForYouTrackerBinding((CardView) rootView, itemForYouTrackerImgIcon,
          itemForYouTrackerTitle);
    }
    // Reached only through a break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
