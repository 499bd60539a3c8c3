/*
 * Holds the views of a card layout whose root is a CardView: the root itself, a Button, an
 * ImageView and two TextViews. The inflate methods create the layout and pass its root to bind.
 * bind takes the root as the public card field directly and looks up the other four views by id,
 * throwing a NullPointerException named after the first id it cannot find. The card field and
 * getRoot() return the same object, so changes made through either affect the same view.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SectionAdeslasCardBinding implements ViewBinding {
  /**
   * Same object as the public card field below; bind assigns both from rootView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id: bind casts rootView into this field, so it is present whenever the root
   * is a CardView.
   */
  @NonNull
  public final CardView adeslasCard;

  @NonNull
  public final Button adeslasCardBtnCta;

  @NonNull
  public final ImageView adeslasCardImgBkg;

  @NonNull
  public final TextView adeslasCardTvDesc;

  @NonNull
  public final TextView adeslasCardTvTitle;

  /**
   * Receives rootView twice, once as the private root and once as the public card field.
   */
  private SectionAdeslasCardBinding(@NonNull CardView rootView, @NonNull CardView adeslasCard,
      @NonNull Button adeslasCardBtnCta, @NonNull ImageView adeslasCardImgBkg,
      @NonNull TextView adeslasCardTvDesc, @NonNull TextView adeslasCardTvTitle) {
    this.rootView = rootView;
    this.adeslasCard = adeslasCard;
    this.adeslasCardBtnCta = adeslasCardBtnCta;
    this.adeslasCardImgBkg = adeslasCardImgBkg;
    this.adeslasCardTvDesc = adeslasCardTvDesc;
    this.adeslasCardTvTitle = adeslasCardTvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionAdeslasCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionAdeslasCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the CardView root itself, which bind needs in
    // order to cast it.
    View root = inflater.inflate(R.layout.section_adeslas_card, parent, false);
    // parent must be non-null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionAdeslasCardBinding bind(@NonNull View rootView) {
    // The root view itself is the adeslas card.
    CardView adeslasCard = (CardView) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The cast above happens before any lookup, so a root that is not a CardView fails with
    // ClassCastException even if every child view is present.
    missingId: {
      // The button is looked up first; if it is absent, the image and both text views are not
      // looked up.
      id = R.id.adeslas_card_btn_cta;
      Button adeslasCardBtnCta = ViewBindings.findChildViewById(rootView, id);
      if (adeslasCardBtnCta == null) {
        break missingId;
      }

      id = R.id.adeslas_card_img_bkg;
      ImageView adeslasCardImgBkg = ViewBindings.findChildViewById(rootView, id);
      if (adeslasCardImgBkg == null) {
        break missingId;
      }

      id = R.id.adeslas_card_tv_desc;
      TextView adeslasCardTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (adeslasCardTvDesc == null) {
        break missingId;
      }

      id = R.id.adeslas_card_tv_title;
      TextView adeslasCardTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (adeslasCardTvTitle == null) {
        break missingId;
      }

      // This second cast is on the same object as the earlier one and cannot fail once that one
      // succeeded.
      return new SectionAdeslasCardBinding((CardView) rootView, adeslasCard, adeslasCardBtnCta,
          adeslasCardImgBkg, adeslasCardTvDesc, adeslasCardTvTitle);
    }
    // id here is the button, image, description or title id, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
