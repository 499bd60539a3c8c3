/*
 * Binds the section_lm_blog_listitem_small layout: a CardView root holding an ImageView and a
 * title TextView. The root is also exposed through smallBlogItemCard. Either inflate overload
 * reaches bind, which casts the root and then looks up the image and the title by ID. If either
 * lookup fails, bind throws a NullPointerException naming that view, so a returned binding has
 * every field non-null.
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

public final class SectionLmBlogListitemSmallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root view itself rather than a child, so this field and getRoot() refer to the same
   * CardView.
   */
  @NonNull
  public final CardView smallBlogItemCard;

  @NonNull
  public final ImageView smallBlogItemImg;

  @NonNull
  public final TextView smallBlogItemTvTitle;

  private SectionLmBlogListitemSmallBinding(@NonNull CardView rootView,
      @NonNull CardView smallBlogItemCard, @NonNull ImageView smallBlogItemImg,
      @NonNull TextView smallBlogItemTvTitle) {
    this.rootView = rootView;
    this.smallBlogItemCard = smallBlogItemCard;
    this.smallBlogItemImg = smallBlogItemImg;
    this.smallBlogItemTvTitle = smallBlogItemTvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionLmBlogListitemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the root to a hierarchy
    // afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionLmBlogListitemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; a non-null parent only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.section_lm_blog_listitem_small, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionLmBlogListitemSmallBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Taken from the root by cast, with no lookup and no id assignment; a root of another type
      // fails here with ClassCastException.
      CardView smallBlogItemCard = (CardView) rootView;

      id = R.id.small_blog_item_img;
      ImageView smallBlogItemImg = ViewBindings.findChildViewById(rootView, id);
      if (smallBlogItemImg == null) {
        break missingId;
      }

      id = R.id.small_blog_item_tv_title;
      TextView smallBlogItemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (smallBlogItemTvTitle == null) {
        break missingId;
      }

      // The root is cast again for the constructor, so smallBlogItemCard and rootView are the same
      // instance.
      return new SectionLmBlogListitemSmallBinding((CardView) rootView, smallBlogItemCard,
          smallBlogItemImg, smallBlogItemTvTitle);
    }
    // Reached only by a break, when id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
