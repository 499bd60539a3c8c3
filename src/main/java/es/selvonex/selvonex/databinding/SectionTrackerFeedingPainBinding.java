/*
 * Gives typed access to the views of the section_tracker_feeding_pain layout: a SeekBar, a title
 * and subtitle, and an info card with its image. inflate builds the tree and passes it to bind.
 * bind finds the five children by id in a fixed order, casts the root, and throws a
 * NullPointerException naming the first id it cannot find. getRoot and painLyt return the same
 * ConstraintLayout.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SectionTrackerFeedingPainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView painCardInfo;

  @NonNull
  public final ImageView painImgInfo;

  /**
   * This is the root itself, cast rather than looked up, so it is the same object behind getRoot.
   */
  @NonNull
  public final ConstraintLayout painLyt;

  /**
   * Nothing in this class sets the SeekBar's range, progress or listener; callers attach these
   * after binding.
   */
  @NonNull
  public final SeekBar painSb;

  @NonNull
  public final TextView painTvSubtitle;

  @NonNull
  public final TextView painTvTitle;

  private SectionTrackerFeedingPainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView painCardInfo, @NonNull ImageView painImgInfo,
      @NonNull ConstraintLayout painLyt, @NonNull SeekBar painSb, @NonNull TextView painTvSubtitle,
      @NonNull TextView painTvTitle) {
    this.rootView = rootView;
    this.painCardInfo = painCardInfo;
    this.painImgInfo = painImgInfo;
    this.painLyt = painLyt;
    this.painSb = painSb;
    this.painTvSubtitle = painTvSubtitle;
    this.painTvTitle = painTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionTrackerFeedingPainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to produce layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionTrackerFeedingPainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind receives the inflated root and not the
    // parent. Attachment happens through addView only when requested, and a null parent then
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.section_tracker_feeding_pain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionTrackerFeedingPainBinding bind(@NonNull View rootView) {
    // Every break below follows an assignment to id, so id is set whenever the message code after
    // the block reads it.
    int id;
    missingId: {
      id = R.id.pain_card_info;
      // Searches below rootView. A view with this id but of another class throws
      // ClassCastException here rather than being reported as missing.
      CardView painCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (painCardInfo == null) {
        break missingId;
      }

      id = R.id.pain_img_info;
      ImageView painImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (painImgInfo == null) {
        break missingId;
      }

      // Sits between lookups but changes no id. A root of another class throws ClassCastException
      // here, after the card and image were already found.
      ConstraintLayout painLyt = (ConstraintLayout) rootView;

      id = R.id.pain_sb;
      SeekBar painSb = ViewBindings.findChildViewById(rootView, id);
      if (painSb == null) {
        break missingId;
      }

      id = R.id.pain_tv_subtitle;
      TextView painTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (painTvSubtitle == null) {
        break missingId;
      }

      id = R.id.pain_tv_title;
      TextView painTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (painTvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new SectionTrackerFeedingPainBinding((ConstraintLayout) rootView, painCardInfo,
          painImgInfo, painLyt, painSb, painTvSubtitle, painTvTitle);
    }
    // id still holds the lookup that failed, so a missing SeekBar gives a message ending in
    // id/pain_sb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
