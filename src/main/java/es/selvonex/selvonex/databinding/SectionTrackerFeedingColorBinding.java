/*
 * Binds the section_tracker_feeding_color layout, a ConstraintLayout root with thirteen required
 * children: four cards, four images and five text views. inflate turns the layout into views,
 * attaches them to a parent only when asked, and hands the root to bind; bind can also be called
 * on a view inflated elsewhere. bind searches for the children in a fixed order and leaves its
 * labelled block at the first one that is absent. It then throws with that view's resource name,
 * so a returned binding always has every field set.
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

public final class SectionTrackerFeedingColorBinding implements ViewBinding {
  /**
   * Top of the layout, returned by getRoot; colorLyt refers to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView colorCardInfo;

  @NonNull
  public final CardView colorCardPurple;

  @NonNull
  public final CardView colorCardRegular;

  @NonNull
  public final CardView colorCardWhite;

  @NonNull
  public final ImageView colorImgInfo;

  @NonNull
  public final ImageView colorImgPurple;

  @NonNull
  public final ImageView colorImgRegular;

  @NonNull
  public final ImageView colorImgWhite;

  /**
   * Filled by casting the root rather than by a lookup, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout colorLyt;

  @NonNull
  public final TextView colorTvPurple;

  @NonNull
  public final TextView colorTvRegular;

  @NonNull
  public final TextView colorTvSubtitle;

  @NonNull
  public final TextView colorTvTitle;

  @NonNull
  public final TextView colorTvWhite;

  /**
   * Private; bind calls it only after every lookup has returned a view.
   */
  private SectionTrackerFeedingColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView colorCardInfo, @NonNull CardView colorCardPurple,
      @NonNull CardView colorCardRegular, @NonNull CardView colorCardWhite,
      @NonNull ImageView colorImgInfo, @NonNull ImageView colorImgPurple,
      @NonNull ImageView colorImgRegular, @NonNull ImageView colorImgWhite,
      @NonNull ConstraintLayout colorLyt, @NonNull TextView colorTvPurple,
      @NonNull TextView colorTvRegular, @NonNull TextView colorTvSubtitle,
      @NonNull TextView colorTvTitle, @NonNull TextView colorTvWhite) {
    this.rootView = rootView;
    this.colorCardInfo = colorCardInfo;
    this.colorCardPurple = colorCardPurple;
    this.colorCardRegular = colorCardRegular;
    this.colorCardWhite = colorCardWhite;
    this.colorImgInfo = colorImgInfo;
    this.colorImgPurple = colorImgPurple;
    this.colorImgRegular = colorImgRegular;
    this.colorImgWhite = colorImgWhite;
    this.colorLyt = colorLyt;
    this.colorTvPurple = colorTvPurple;
    this.colorTvRegular = colorTvRegular;
    this.colorTvSubtitle = colorTvSubtitle;
    this.colorTvTitle = colorTvTitle;
    this.colorTvWhite = colorTvWhite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionTrackerFeedingColorBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionTrackerFeedingColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching is done by the explicit addView only when
    // attachToParent is true, and then parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.section_tracker_feeding_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionTrackerFeedingColorBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the id of the missing view.
    int id;
    missingId: {
      // The order of these lookups decides which view is reported. For example, if color_img_white
      // and color_tv_subtitle are both missing, only color_img_white is named.
      id = R.id.color_card_info;
      CardView colorCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (colorCardInfo == null) {
        break missingId;
      }

      id = R.id.color_card_purple;
      CardView colorCardPurple = ViewBindings.findChildViewById(rootView, id);
      if (colorCardPurple == null) {
        break missingId;
      }

      id = R.id.color_card_regular;
      CardView colorCardRegular = ViewBindings.findChildViewById(rootView, id);
      if (colorCardRegular == null) {
        break missingId;
      }

      id = R.id.color_card_white;
      CardView colorCardWhite = ViewBindings.findChildViewById(rootView, id);
      if (colorCardWhite == null) {
        break missingId;
      }

      id = R.id.color_img_info;
      ImageView colorImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (colorImgInfo == null) {
        break missingId;
      }

      id = R.id.color_img_purple;
      ImageView colorImgPurple = ViewBindings.findChildViewById(rootView, id);
      if (colorImgPurple == null) {
        break missingId;
      }

      id = R.id.color_img_regular;
      ImageView colorImgRegular = ViewBindings.findChildViewById(rootView, id);
      if (colorImgRegular == null) {
        break missingId;
      }

      id = R.id.color_img_white;
      ImageView colorImgWhite = ViewBindings.findChildViewById(rootView, id);
      if (colorImgWhite == null) {
        break missingId;
      }

      // The root itself needs no lookup. The cast throws ClassCastException for a root that is not
      // a ConstraintLayout, after the eight lookups above have passed but before the five text
      // views are checked.
      ConstraintLayout colorLyt = (ConstraintLayout) rootView;

      id = R.id.color_tv_purple;
      TextView colorTvPurple = ViewBindings.findChildViewById(rootView, id);
      if (colorTvPurple == null) {
        break missingId;
      }

      id = R.id.color_tv_regular;
      TextView colorTvRegular = ViewBindings.findChildViewById(rootView, id);
      if (colorTvRegular == null) {
        break missingId;
      }

      id = R.id.color_tv_subtitle;
      TextView colorTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (colorTvSubtitle == null) {
        break missingId;
      }

      id = R.id.color_tv_title;
      TextView colorTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (colorTvTitle == null) {
        break missingId;
      }

      id = R.id.color_tv_white;
      TextView colorTvWhite = ViewBindings.findChildViewById(rootView, id);
      if (colorTvWhite == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found; colorLyt and the cast root are the same
      // object.
      return new SectionTrackerFeedingColorBinding((ConstraintLayout) rootView, colorCardInfo,
          colorCardPurple, colorCardRegular, colorCardWhite, colorImgInfo, colorImgPurple,
          colorImgRegular, colorImgWhite, colorLyt, colorTvPurple, colorTvRegular, colorTvSubtitle,
          colorTvTitle, colorTvWhite);
    }
    // Reached only through a break; the numeric id becomes a name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
