/*
 * Gives typed access to the views of the section_tracker_feeding_shape layout: lipstick and
 * rounded cards, each with an image and a label, an info card with its image, and a title and
 * subtitle. inflate builds the tree and passes it to bind. bind looks up the ten children by id in
 * a fixed order, casts the root, and throws a NullPointerException naming the first id that is
 * missing. Only bind calls the private constructor, so a returned binding has every field set, and
 * shapeLyt and getRoot refer to the same ConstraintLayout.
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

public final class SectionTrackerFeedingShapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The info card and its image have no label field, unlike the lipstick and rounded pairs, which
   * each have a card, an image and a TextView.
   */
  @NonNull
  public final CardView shapeCardInfo;

  @NonNull
  public final CardView shapeCardLipstick;

  @NonNull
  public final CardView shapeCardRounded;

  @NonNull
  public final ImageView shapeImgInfo;

  @NonNull
  public final ImageView shapeImgLipstick;

  @NonNull
  public final ImageView shapeImgRounded;

  /**
   * This is the root view cast, not a child found by id, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout shapeLyt;

  @NonNull
  public final TextView shapeTvLipstick;

  @NonNull
  public final TextView shapeTvRounded;

  @NonNull
  public final TextView shapeTvSubtitle;

  @NonNull
  public final TextView shapeTvTitle;

  private SectionTrackerFeedingShapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView shapeCardInfo, @NonNull CardView shapeCardLipstick,
      @NonNull CardView shapeCardRounded, @NonNull ImageView shapeImgInfo,
      @NonNull ImageView shapeImgLipstick, @NonNull ImageView shapeImgRounded,
      @NonNull ConstraintLayout shapeLyt, @NonNull TextView shapeTvLipstick,
      @NonNull TextView shapeTvRounded, @NonNull TextView shapeTvSubtitle,
      @NonNull TextView shapeTvTitle) {
    this.rootView = rootView;
    this.shapeCardInfo = shapeCardInfo;
    this.shapeCardLipstick = shapeCardLipstick;
    this.shapeCardRounded = shapeCardRounded;
    this.shapeImgInfo = shapeImgInfo;
    this.shapeImgLipstick = shapeImgLipstick;
    this.shapeImgRounded = shapeImgRounded;
    this.shapeLyt = shapeLyt;
    this.shapeTvLipstick = shapeTvLipstick;
    this.shapeTvRounded = shapeTvRounded;
    this.shapeTvSubtitle = shapeTvSubtitle;
    this.shapeTvTitle = shapeTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionTrackerFeedingShapeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to produce layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionTrackerFeedingShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false: with true, inflate would return the parent, and bind would search and cast the
    // wrong view. Attaching through addView avoids that.
    View root = inflater.inflate(R.layout.section_tracker_feeding_shape, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionTrackerFeedingShapeBinding bind(@NonNull View rootView) {
    // id is assigned before every break, so it is always set when the code after the block reads
    // it.
    int id;
    missingId: {
      id = R.id.shape_card_info;
      // findChildViewById searches the children of rootView and below them, and the result is cast
      // to CardView. A view of another class under this id throws ClassCastException instead of
      // being reported as missing.
      CardView shapeCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (shapeCardInfo == null) {
        break missingId;
      }

      id = R.id.shape_card_lipstick;
      CardView shapeCardLipstick = ViewBindings.findChildViewById(rootView, id);
      if (shapeCardLipstick == null) {
        break missingId;
      }

      id = R.id.shape_card_rounded;
      CardView shapeCardRounded = ViewBindings.findChildViewById(rootView, id);
      if (shapeCardRounded == null) {
        break missingId;
      }

      id = R.id.shape_img_info;
      ImageView shapeImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (shapeImgInfo == null) {
        break missingId;
      }

      id = R.id.shape_img_lipstick;
      ImageView shapeImgLipstick = ViewBindings.findChildViewById(rootView, id);
      if (shapeImgLipstick == null) {
        break missingId;
      }

      id = R.id.shape_img_rounded;
      ImageView shapeImgRounded = ViewBindings.findChildViewById(rootView, id);
      if (shapeImgRounded == null) {
        break missingId;
      }

      // Changes no id. A root of another class throws ClassCastException here, after the six card
      // and image lookups have passed.
      ConstraintLayout shapeLyt = (ConstraintLayout) rootView;

      id = R.id.shape_tv_lipstick;
      TextView shapeTvLipstick = ViewBindings.findChildViewById(rootView, id);
      if (shapeTvLipstick == null) {
        break missingId;
      }

      id = R.id.shape_tv_rounded;
      TextView shapeTvRounded = ViewBindings.findChildViewById(rootView, id);
      if (shapeTvRounded == null) {
        break missingId;
      }

      id = R.id.shape_tv_subtitle;
      TextView shapeTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (shapeTvSubtitle == null) {
        break missingId;
      }

      id = R.id.shape_tv_title;
      TextView shapeTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (shapeTvTitle == null) {
        break missingId;
      }

      // Reached only if all ten lookups found a view. The root is cast again for the rootView
      // parameter.
      return new SectionTrackerFeedingShapeBinding((ConstraintLayout) rootView, shapeCardInfo,
          shapeCardLipstick, shapeCardRounded, shapeImgInfo, shapeImgLipstick, shapeImgRounded,
          shapeLyt, shapeTvLipstick, shapeTvRounded, shapeTvSubtitle, shapeTvTitle);
    }
    // Turns the int id into its full resource name, so a missing rounded label gives a message
    // ending in id/shape_tv_rounded.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout without a required view fails at the first bind or
    // inflate call, and callers need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
