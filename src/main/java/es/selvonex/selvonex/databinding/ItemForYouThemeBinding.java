/*
 * Holds the title and last-viewed TextViews of the item_for_you_theme card together with its
 * CardView root. Callers either inflate the layout or bind an already inflated card. bind looks up
 * both ids in order and builds the holder only when both exist; otherwise it throws a
 * NullPointerException that names the missing id.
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

public final class ItemForYouThemeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemForYouThemeTitle;

  @NonNull
  public final TextView itemForYouThemeTvLastViewed;

  private ItemForYouThemeBinding(@NonNull CardView rootView, @NonNull TextView itemForYouThemeTitle,
      @NonNull TextView itemForYouThemeTvLastViewed) {
    this.rootView = rootView;
    this.itemForYouThemeTitle = itemForYouThemeTitle;
    this.itemForYouThemeTvLastViewed = itemForYouThemeTvLastViewed;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForYouThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForYouThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching happens below, so the result always
    // wraps this card.
    View root = inflater.inflate(R.layout.item_for_you_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForYouThemeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so at a break it identifies the lookup that returned
    // null: title first, then last-viewed.
    missingId: {
      id = R.id.item_for_you_theme_title;
      TextView itemForYouThemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemForYouThemeTitle == null) {
        break missingId;
      }

      id = R.id.item_for_you_theme_tv_last_viewed;
      TextView itemForYouThemeTvLastViewed = ViewBindings.findChildViewById(rootView, id);
      if (itemForYouThemeTvLastViewed == null) {
        break missingId;
      }

      // Both lookups passed, so the fields are non-null. A root that is not a CardView fails the
      // cast.
      return new ItemForYouThemeBinding((CardView) rootView, itemForYouThemeTitle,
          itemForYouThemeTvLastViewed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
