/*
 * Builds typed references to the views of one inflated list-item layout, so callers need no
 * findViewById calls. Both inflate methods end in bind, and a caller holding an already inflated
 * root can call bind directly. bind looks up each required child by resource ID and throws a
 * NullPointerException naming the first one it cannot find. When every lookup succeeds it builds
 * an instance whose final fields stay fixed for the binding's lifetime.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SectionTrackerListitemBabyTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView selectBabyCardInfo;

  @NonNull
  public final ImageView selectBabyImgInfo;

  @NonNull
  public final ConstraintLayout selectBabyLyt;

  @NonNull
  public final TextView selectBabyTvTitle;

  @NonNull
  public final LinearLayout trackerBabySelectorLyt;

  private SectionTrackerListitemBabyTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView selectBabyCardInfo, @NonNull ImageView selectBabyImgInfo,
      @NonNull ConstraintLayout selectBabyLyt, @NonNull TextView selectBabyTvTitle,
      @NonNull LinearLayout trackerBabySelectorLyt) {
    this.rootView = rootView;
    this.selectBabyCardInfo = selectBabyCardInfo;
    this.selectBabyImgInfo = selectBabyImgInfo;
    this.selectBabyLyt = selectBabyLyt;
    this.selectBabyTvTitle = selectBabyTvTitle;
    this.trackerBabySelectorLyt = trackerBabySelectorLyt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionTrackerListitemBabyTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout_* attributes, so whoever adds
    // this view later must supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionTrackerListitemBabyTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout params; attaching happens
    // below, and only on request. A true attachToParent with a null parent reaches addView on null
    // and throws NullPointerException.
    View root = inflater.inflate(R.layout.section_tracker_listitem_baby_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionTrackerListitemBabyTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before the lookup, so a break leaves id naming the absent view. For
    // example, a missing select_baby_img_info skips every later lookup, and the message carries
    // that ID's resource name.
    missingId: {
      id = R.id.select_baby_card_info;
      CardView selectBabyCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (selectBabyCardInfo == null) {
        break missingId;
      }

      id = R.id.select_baby_img_info;
      ImageView selectBabyImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (selectBabyImgInfo == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only below the
      // root. A root that is not a ConstraintLayout throws ClassCastException here, but only after
      // the two earlier lookups succeed.
      ConstraintLayout selectBabyLyt = (ConstraintLayout) rootView;

      id = R.id.select_baby_tv_title;
      TextView selectBabyTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectBabyTvTitle == null) {
        break missingId;
      }

      id = R.id.trackerBabySelectorLyt;
      LinearLayout trackerBabySelectorLyt = ViewBindings.findChildViewById(rootView, id);
      if (trackerBabySelectorLyt == null) {
        break missingId;
      }

      return new SectionTrackerListitemBabyTitleBinding((ConstraintLayout) rootView,
          selectBabyCardInfo, selectBabyImgInfo, selectBabyLyt, selectBabyTvTitle,
          trackerBabySelectorLyt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
