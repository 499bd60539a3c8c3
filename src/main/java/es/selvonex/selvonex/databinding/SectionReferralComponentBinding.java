/*
 * Gives typed access to the views of the referral section layout: an animation view, its frame, an
 * image, a title and a description. Both inflate overloads build the view tree and pass it to
 * bind, which resolves each child once and calls the private constructor. An instance therefore
 * only exists when every field refers to a real view, and callers read those fields instead of
 * searching the tree again.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import es.selvonex.selvonex.R;

public final class SectionReferralComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout referralFrameAnim;

  @NonNull
  public final LinearLayoutCompat referralLyt;

  @NonNull
  public final ImageView referralNoInterest;

  @NonNull
  public final TextView referralTvDesc;

  @NonNull
  public final TextView referralTvTitle;

  private SectionReferralComponentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout referralFrameAnim,
      @NonNull LinearLayoutCompat referralLyt, @NonNull ImageView referralNoInterest,
      @NonNull TextView referralTvDesc, @NonNull TextView referralTvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.referralFrameAnim = referralFrameAnim;
    this.referralLyt = referralLyt;
    this.referralNoInterest = referralNoInterest;
    this.referralTvDesc = referralTvDesc;
    this.referralTvTitle = referralTvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionReferralComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes are not resolved against any
    // container and nothing is attached; the caller adds getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionReferralComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the section's own root rather than
    // the parent. The parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.section_referral_component, parent, false);
    // Asking to attach with a null parent throws NullPointerException here, so a parent is
    // required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionReferralComponentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.animation_view;
      // findChildViewById looks only among the descendants of rootView, so a matching view must
      // sit below the root, not be the root.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.referral_frame_anim;
      FrameLayout referralFrameAnim = ViewBindings.findChildViewById(rootView, id);
      if (referralFrameAnim == null) {
        break missingId;
      }

      // The root itself serves as referralLyt and needs no lookup. A root of another type fails
      // this cast with ClassCastException instead of reaching the missing-view exception below.
      LinearLayoutCompat referralLyt = (LinearLayoutCompat) rootView;

      id = R.id.referral_no_interest;
      ImageView referralNoInterest = ViewBindings.findChildViewById(rootView, id);
      if (referralNoInterest == null) {
        break missingId;
      }

      id = R.id.referral_tv_desc;
      TextView referralTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (referralTvDesc == null) {
        break missingId;
      }

      id = R.id.referral_tv_title;
      TextView referralTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (referralTvTitle == null) {
        break missingId;
      }

      return new SectionReferralComponentBinding((LinearLayoutCompat) rootView, animationView,
          referralFrameAnim, referralLyt, referralNoInterest, referralTvDesc, referralTvTitle);
    }
    // id still holds the last id tried. If, say, animation_view was found but referral_frame_anim
    // is absent, the break leaves id at R.id.referral_frame_anim, and getResourceName yields its
    // full name in the form package:id/referral_frame_anim.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
