/*
 * Binds the section_tracker_feeding_cracks layout: a ConstraintLayout root with three cards, three
 * images and three text views that must all be present. inflate creates the views, optionally adds
 * them to a parent and passes the root to bind. bind can also take a view inflated elsewhere. It
 * checks the nine children in a fixed order and throws with the first missing view's resource
 * name, otherwise returning a binding with every reference set.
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

public final class SectionTrackerFeedingCracksBinding implements ViewBinding {
  /**
   * Top of the layout, returned by getRoot; it is the same object as cracksLyt.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cracksCardInfo;

  @NonNull
  public final CardView cracksCardNo;

  @NonNull
  public final CardView cracksCardYes;

  @NonNull
  public final ImageView cracksImgInfo;

  @NonNull
  public final ImageView cracksImgNo;

  @NonNull
  public final ImageView cracksImgYes;

  /**
   * Set by casting the root in bind, not found by id, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout cracksLyt;

  @NonNull
  public final TextView cracksTvNo;

  @NonNull
  public final TextView cracksTvTitle;

  @NonNull
  public final TextView cracksTvYes;

  /**
   * Private; only bind calls it, once every view has been found.
   */
  private SectionTrackerFeedingCracksBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cracksCardInfo, @NonNull CardView cracksCardNo,
      @NonNull CardView cracksCardYes, @NonNull ImageView cracksImgInfo,
      @NonNull ImageView cracksImgNo, @NonNull ImageView cracksImgYes,
      @NonNull ConstraintLayout cracksLyt, @NonNull TextView cracksTvNo,
      @NonNull TextView cracksTvTitle, @NonNull TextView cracksTvYes) {
    this.rootView = rootView;
    this.cracksCardInfo = cracksCardInfo;
    this.cracksCardNo = cracksCardNo;
    this.cracksCardYes = cracksCardYes;
    this.cracksImgInfo = cracksImgInfo;
    this.cracksImgNo = cracksImgNo;
    this.cracksImgYes = cracksImgYes;
    this.cracksLyt = cracksLyt;
    this.cracksTvNo = cracksTvNo;
    this.cracksTvTitle = cracksTvTitle;
    this.cracksTvYes = cracksTvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionTrackerFeedingCracksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionTrackerFeedingCracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView when asked,
    // and a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.section_tracker_feeding_cracks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionTrackerFeedingCracksBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the id of the missing view.
    int id;
    missingId: {
      // If cracks_img_yes and cracks_tv_no are both missing, the exception names cracks_img_yes,
      // because it is checked first.
      id = R.id.cracks_card_info;
      CardView cracksCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cracksCardInfo == null) {
        break missingId;
      }

      id = R.id.cracks_card_no;
      CardView cracksCardNo = ViewBindings.findChildViewById(rootView, id);
      if (cracksCardNo == null) {
        break missingId;
      }

      id = R.id.cracks_card_yes;
      CardView cracksCardYes = ViewBindings.findChildViewById(rootView, id);
      if (cracksCardYes == null) {
        break missingId;
      }

      id = R.id.cracks_img_info;
      ImageView cracksImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (cracksImgInfo == null) {
        break missingId;
      }

      id = R.id.cracks_img_no;
      ImageView cracksImgNo = ViewBindings.findChildViewById(rootView, id);
      if (cracksImgNo == null) {
        break missingId;
      }

      id = R.id.cracks_img_yes;
      ImageView cracksImgYes = ViewBindings.findChildViewById(rootView, id);
      if (cracksImgYes == null) {
        break missingId;
      }

      // The root itself, so it needs no lookup. The cast throws ClassCastException for a root that
      // is not a ConstraintLayout, once the six lookups above have succeeded.
      ConstraintLayout cracksLyt = (ConstraintLayout) rootView;

      id = R.id.cracks_tv_no;
      TextView cracksTvNo = ViewBindings.findChildViewById(rootView, id);
      if (cracksTvNo == null) {
        break missingId;
      }

      id = R.id.cracks_tv_title;
      TextView cracksTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (cracksTvTitle == null) {
        break missingId;
      }

      id = R.id.cracks_tv_yes;
      TextView cracksTvYes = ViewBindings.findChildViewById(rootView, id);
      if (cracksTvYes == null) {
        break missingId;
      }

      // Runs only when all nine lookups return views.
      return new SectionTrackerFeedingCracksBinding((ConstraintLayout) rootView, cracksCardInfo,
          cracksCardNo, cracksCardYes, cracksImgInfo, cracksImgNo, cracksImgYes, cracksLyt,
          cracksTvNo, cracksTvTitle, cracksTvYes);
    }
    // Reached only through a break; the message ends with a name such as
    // package:id/cracks_tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
