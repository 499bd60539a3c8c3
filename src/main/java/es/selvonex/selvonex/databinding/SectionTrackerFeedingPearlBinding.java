/*
 * Gives typed access to the views of the section_tracker_feeding_pearl layout: yes and no cards
 * with their labels, an info card, a title and subtitle, and the image hasPearlImg. inflate builds
 * the tree and hands it to bind. bind finds each required child by id in a fixed order, casts the
 * root, and throws a NullPointerException naming the first id it cannot find. The private
 * constructor only stores what bind found, so every field of a returned binding is set, and
 * getRoot and pearlLyt return the same ConstraintLayout.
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

public final class SectionTrackerFeedingPearlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its id is has_pearl_img rather than one with the pearl_ prefix, and it is the first view bind
   * looks up.
   */
  @NonNull
  public final ImageView hasPearlImg;

  @NonNull
  public final CardView pearlCardInfo;

  /**
   * Both the yes and no choices have a card and a label, but only the no choice has an image
   * field; no pearlImgYes exists.
   */
  @NonNull
  public final CardView pearlCardNo;

  @NonNull
  public final CardView pearlCardYes;

  @NonNull
  public final ImageView pearlImgInfo;

  @NonNull
  public final ImageView pearlImgNo;

  /**
   * This is the root itself, cast rather than found by id, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout pearlLyt;

  @NonNull
  public final TextView pearlTvNo;

  @NonNull
  public final TextView pearlTvSubtitle;

  @NonNull
  public final TextView pearlTvTitle;

  @NonNull
  public final TextView pearlTvYes;

  /**
   * Private, so bindings only come from bind, which passes views it has already checked for null.
   */
  private SectionTrackerFeedingPearlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hasPearlImg, @NonNull CardView pearlCardInfo,
      @NonNull CardView pearlCardNo, @NonNull CardView pearlCardYes,
      @NonNull ImageView pearlImgInfo, @NonNull ImageView pearlImgNo,
      @NonNull ConstraintLayout pearlLyt, @NonNull TextView pearlTvNo,
      @NonNull TextView pearlTvSubtitle, @NonNull TextView pearlTvTitle,
      @NonNull TextView pearlTvYes) {
    this.rootView = rootView;
    this.hasPearlImg = hasPearlImg;
    this.pearlCardInfo = pearlCardInfo;
    this.pearlCardNo = pearlCardNo;
    this.pearlCardYes = pearlCardYes;
    this.pearlImgInfo = pearlImgInfo;
    this.pearlImgNo = pearlImgNo;
    this.pearlLyt = pearlLyt;
    this.pearlTvNo = pearlTvNo;
    this.pearlTvSubtitle = pearlTvSubtitle;
    this.pearlTvTitle = pearlTvTitle;
    this.pearlTvYes = pearlTvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionTrackerFeedingPearlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionTrackerFeedingPearlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind receives the inflated root rather than the
    // parent. parent only supplies layout params, addView attaches when asked, and a null parent
    // with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.section_tracker_feeding_pearl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionTrackerFeedingPearlBinding bind(@NonNull View rootView) {
    // Each break below follows an assignment to id, so the code after the block always reads a set
    // value.
    int id;
    missingId: {
      id = R.id.has_pearl_img;
      // A view found under this id but of another class throws ClassCastException at this
      // assignment instead of being reported as missing.
      ImageView hasPearlImg = ViewBindings.findChildViewById(rootView, id);
      if (hasPearlImg == null) {
        break missingId;
      }

      id = R.id.pearl_card_info;
      CardView pearlCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (pearlCardInfo == null) {
        break missingId;
      }

      id = R.id.pearl_card_no;
      CardView pearlCardNo = ViewBindings.findChildViewById(rootView, id);
      if (pearlCardNo == null) {
        break missingId;
      }

      id = R.id.pearl_card_yes;
      CardView pearlCardYes = ViewBindings.findChildViewById(rootView, id);
      if (pearlCardYes == null) {
        break missingId;
      }

      id = R.id.pearl_img_info;
      ImageView pearlImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (pearlImgInfo == null) {
        break missingId;
      }

      id = R.id.pearl_img_no;
      ImageView pearlImgNo = ViewBindings.findChildViewById(rootView, id);
      if (pearlImgNo == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps pearl_img_no. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout pearlLyt = (ConstraintLayout) rootView;

      id = R.id.pearl_tv_no;
      TextView pearlTvNo = ViewBindings.findChildViewById(rootView, id);
      if (pearlTvNo == null) {
        break missingId;
      }

      id = R.id.pearl_tv_subtitle;
      TextView pearlTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (pearlTvSubtitle == null) {
        break missingId;
      }

      id = R.id.pearl_tv_title;
      TextView pearlTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (pearlTvTitle == null) {
        break missingId;
      }

      id = R.id.pearl_tv_yes;
      TextView pearlTvYes = ViewBindings.findChildViewById(rootView, id);
      if (pearlTvYes == null) {
        break missingId;
      }

      // Reached only if all ten lookups found a view. The root is cast again, so rootView and
      // pearlLyt share one object.
      return new SectionTrackerFeedingPearlBinding((ConstraintLayout) rootView, hasPearlImg,
          pearlCardInfo, pearlCardNo, pearlCardYes, pearlImgInfo, pearlImgNo, pearlLyt, pearlTvNo,
          pearlTvSubtitle, pearlTvTitle, pearlTvYes);
    }
    // For example, if pearl_card_yes and pearl_tv_yes are both missing, the card is checked first,
    // so the message ends in id/pearl_card_yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
