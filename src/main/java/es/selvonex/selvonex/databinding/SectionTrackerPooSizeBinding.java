/*
 * Binds a size-selection section layout to typed fields, so callers can reach its cards, images,
 * labels and a plain View without searching the tree themselves. Both inflate methods finish in
 * bind, which can also wrap a root inflated elsewhere. bind first casts the root, which becomes
 * feedingBreastLyt, then searches for twelve children in a fixed order. It throws a
 * NullPointerException carrying the resource name of the first child not found; otherwise it
 * returns a binding whose fields never change.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SectionTrackerPooSizeBinding implements ViewBinding {
  /**
   * The same object as feedingBreastLyt, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout feedingBreastLyt;

  @NonNull
  public final ImageView imgbtnInfoSize;

  @NonNull
  public final TextView selectBabyTvTitle;

  @NonNull
  public final CardView sizeCardBigger;

  @NonNull
  public final CardView sizeCardCoin;

  @NonNull
  public final CardView sizeCardTablespoon;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final ImageView textureImgBigger;

  @NonNull
  public final ImageView textureImgPasty;

  @NonNull
  public final ImageView textureImgTablespoon;

  @NonNull
  public final View viewChat;

  private SectionTrackerPooSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout feedingBreastLyt, @NonNull ImageView imgbtnInfoSize,
      @NonNull TextView selectBabyTvTitle, @NonNull CardView sizeCardBigger,
      @NonNull CardView sizeCardCoin, @NonNull CardView sizeCardTablespoon,
      @NonNull TextView textView5, @NonNull TextView textView55, @NonNull TextView textView66,
      @NonNull ImageView textureImgBigger, @NonNull ImageView textureImgPasty,
      @NonNull ImageView textureImgTablespoon, @NonNull View viewChat) {
    this.rootView = rootView;
    this.feedingBreastLyt = feedingBreastLyt;
    this.imgbtnInfoSize = imgbtnInfoSize;
    this.selectBabyTvTitle = selectBabyTvTitle;
    this.sizeCardBigger = sizeCardBigger;
    this.sizeCardCoin = sizeCardCoin;
    this.sizeCardTablespoon = sizeCardTablespoon;
    this.textView5 = textView5;
    this.textView55 = textView55;
    this.textView66 = textView66;
    this.textureImgBigger = textureImgBigger;
    this.textureImgPasty = textureImgPasty;
    this.textureImgTablespoon = textureImgTablespoon;
    this.viewChat = viewChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionTrackerPooSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflater gets no parent, so the root's layout_* attributes are not applied; layout
    // params must be set when the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionTrackerPooSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false, so the parent only provides layout params, and the view is
    // attached by addView below only when requested. With attachToParent true and parent null,
    // that call throws NullPointerException.
    View root = inflater.inflate(R.layout.section_tracker_poo_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionTrackerPooSizeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten just before each search, so when a null check breaks out, the code after
    // the block knows which view was missing. For instance, if size_card_coin is absent, the three
    // lookups before it succeed, the remaining eight are skipped, and the error names
    // size_card_coin.
    missingId: {
      // The cast comes first because the root is the view this field refers to; a different root
      // type fails here with ClassCastException before any child is searched.
      ConstraintLayout feedingBreastLyt = (ConstraintLayout) rootView;

      id = R.id.imgbtn_info_size;
      ImageView imgbtnInfoSize = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnInfoSize == null) {
        break missingId;
      }

      // This ID also appears in the other section layouts, but the search covers only this root's
      // subtree, so it cannot match a view in another layout.
      id = R.id.select_baby_tv_title;
      TextView selectBabyTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectBabyTvTitle == null) {
        break missingId;
      }

      id = R.id.size_card_bigger;
      CardView sizeCardBigger = ViewBindings.findChildViewById(rootView, id);
      if (sizeCardBigger == null) {
        break missingId;
      }

      id = R.id.size_card_coin;
      CardView sizeCardCoin = ViewBindings.findChildViewById(rootView, id);
      if (sizeCardCoin == null) {
        break missingId;
      }

      id = R.id.size_card_tablespoon;
      CardView sizeCardTablespoon = ViewBindings.findChildViewById(rootView, id);
      if (sizeCardTablespoon == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = ViewBindings.findChildViewById(rootView, id);
      if (textView66 == null) {
        break missingId;
      }

      id = R.id.texture_img_bigger;
      ImageView textureImgBigger = ViewBindings.findChildViewById(rootView, id);
      if (textureImgBigger == null) {
        break missingId;
      }

      id = R.id.texture_img_pasty;
      ImageView textureImgPasty = ViewBindings.findChildViewById(rootView, id);
      if (textureImgPasty == null) {
        break missingId;
      }

      id = R.id.texture_img_tablespoon;
      ImageView textureImgTablespoon = ViewBindings.findChildViewById(rootView, id);
      if (textureImgTablespoon == null) {
        break missingId;
      }

      id = R.id.view_chat;
      View viewChat = ViewBindings.findChildViewById(rootView, id);
      if (viewChat == null) {
        break missingId;
      }

      return new SectionTrackerPooSizeBinding((ConstraintLayout) rootView, feedingBreastLyt,
          imgbtnInfoSize, selectBabyTvTitle, sizeCardBigger, sizeCardCoin, sizeCardTablespoon,
          textView5, textView55, textView66, textureImgBigger, textureImgPasty,
          textureImgTablespoon, viewChat);
    }
    // Only a break gets here; getResourceName expands id to its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
