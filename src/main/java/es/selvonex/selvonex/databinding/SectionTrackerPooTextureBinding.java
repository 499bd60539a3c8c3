/*
 * Gives typed access to the views of the section_tracker_poo_texture layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated view to bind. Both paths end in bind, which looks up each child by its
 * ID and hands all of them to the private constructor. Once an instance exists, every field is
 * final and points into the same view tree that getRoot returns, so the binding keeps no other
 * state.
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

/**
 * All twenty public fields are non-null once an instance exists, because bind refuses to build one
 * when any required child is absent. The six card fields and six image fields pair up by the same
 * suffix: bloody, hard, info, liquid, pasty, snotty.
 */
public final class SectionTrackerPooTextureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout feedingBreastLyt;

  @NonNull
  public final TextView selectBabyTvTitle;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final CardView textureCardBloody;

  @NonNull
  public final CardView textureCardHard;

  @NonNull
  public final CardView textureCardInfo;

  @NonNull
  public final CardView textureCardLiquid;

  @NonNull
  public final CardView textureCardPasty;

  @NonNull
  public final CardView textureCardSnotty;

  @NonNull
  public final ImageView textureImgBloody;

  @NonNull
  public final ImageView textureImgHard;

  @NonNull
  public final ImageView textureImgInfo;

  @NonNull
  public final ImageView textureImgLiquid;

  @NonNull
  public final ImageView textureImgPasty;

  @NonNull
  public final ImageView textureImgSnotty;

  @NonNull
  public final View viewChat;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores references.
   */
  private SectionTrackerPooTextureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout feedingBreastLyt, @NonNull TextView selectBabyTvTitle,
      @NonNull TextView textView5, @NonNull TextView textView55, @NonNull TextView textView66,
      @NonNull TextView textView77, @NonNull TextView textView88, @NonNull CardView textureCardBloody,
      @NonNull CardView textureCardHard, @NonNull CardView textureCardInfo,
      @NonNull CardView textureCardLiquid, @NonNull CardView textureCardPasty,
      @NonNull CardView textureCardSnotty, @NonNull ImageView textureImgBloody,
      @NonNull ImageView textureImgHard, @NonNull ImageView textureImgInfo,
      @NonNull ImageView textureImgLiquid, @NonNull ImageView textureImgPasty,
      @NonNull ImageView textureImgSnotty, @NonNull View viewChat) {
    this.rootView = rootView;
    this.feedingBreastLyt = feedingBreastLyt;
    this.selectBabyTvTitle = selectBabyTvTitle;
    this.textView5 = textView5;
    this.textView55 = textView55;
    this.textView66 = textView66;
    this.textView77 = textView77;
    this.textView88 = textView88;
    this.textureCardBloody = textureCardBloody;
    this.textureCardHard = textureCardHard;
    this.textureCardInfo = textureCardInfo;
    this.textureCardLiquid = textureCardLiquid;
    this.textureCardPasty = textureCardPasty;
    this.textureCardSnotty = textureCardSnotty;
    this.textureImgBloody = textureImgBloody;
    this.textureImgHard = textureImgHard;
    this.textureImgInfo = textureImgInfo;
    this.textureImgLiquid = textureImgLiquid;
    this.textureImgPasty = textureImgPasty;
    this.textureImgSnotty = textureImgSnotty;
    this.viewChat = viewChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top view of the layout, which is what a caller adds to a container or passes to
    // setContentView to show every bound view at once.
    return rootView;
  }

  @NonNull
  public static SectionTrackerPooTextureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root element are not resolved against any
    // container, and the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionTrackerPooTextureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root; attach
    // is forced to false because inflate with attach true returns the parent rather than the
    // inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.section_tracker_poo_texture, parent, false);
    // Attaching is done here by hand instead; a true flag together with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionTrackerPooTextureBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    missingId: {
      // Casting the root rather than searching for it; this throws ClassCastException before any
      // child lookup if the layout root is not a ConstraintLayout.
      ConstraintLayout feedingBreastLyt = (ConstraintLayout) rootView;

      // Each step stores the ID before searching and breaks on the first null, so checks run in
      // this fixed order and only the first absent view is reported; for example, if both
      // textView55 and texture_img_hard are missing, the message names textView55.
      id = R.id.select_baby_tv_title;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing when nothing matches.
      TextView selectBabyTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectBabyTvTitle == null) {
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

      id = R.id.textView77;
      TextView textView77 = ViewBindings.findChildViewById(rootView, id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.textView88;
      TextView textView88 = ViewBindings.findChildViewById(rootView, id);
      if (textView88 == null) {
        break missingId;
      }

      id = R.id.texture_card_bloody;
      CardView textureCardBloody = ViewBindings.findChildViewById(rootView, id);
      if (textureCardBloody == null) {
        break missingId;
      }

      id = R.id.texture_card_hard;
      CardView textureCardHard = ViewBindings.findChildViewById(rootView, id);
      if (textureCardHard == null) {
        break missingId;
      }

      id = R.id.texture_card_info;
      CardView textureCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (textureCardInfo == null) {
        break missingId;
      }

      id = R.id.texture_card_liquid;
      CardView textureCardLiquid = ViewBindings.findChildViewById(rootView, id);
      if (textureCardLiquid == null) {
        break missingId;
      }

      id = R.id.texture_card_pasty;
      CardView textureCardPasty = ViewBindings.findChildViewById(rootView, id);
      if (textureCardPasty == null) {
        break missingId;
      }

      id = R.id.texture_card_snotty;
      CardView textureCardSnotty = ViewBindings.findChildViewById(rootView, id);
      if (textureCardSnotty == null) {
        break missingId;
      }

      id = R.id.texture_img_bloody;
      ImageView textureImgBloody = ViewBindings.findChildViewById(rootView, id);
      if (textureImgBloody == null) {
        break missingId;
      }

      id = R.id.texture_img_hard;
      ImageView textureImgHard = ViewBindings.findChildViewById(rootView, id);
      if (textureImgHard == null) {
        break missingId;
      }

      id = R.id.texture_img_info;
      ImageView textureImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (textureImgInfo == null) {
        break missingId;
      }

      id = R.id.texture_img_liquid;
      ImageView textureImgLiquid = ViewBindings.findChildViewById(rootView, id);
      if (textureImgLiquid == null) {
        break missingId;
      }

      id = R.id.texture_img_pasty;
      ImageView textureImgPasty = ViewBindings.findChildViewById(rootView, id);
      if (textureImgPasty == null) {
        break missingId;
      }

      id = R.id.texture_img_snotty;
      ImageView textureImgSnotty = ViewBindings.findChildViewById(rootView, id);
      if (textureImgSnotty == null) {
        break missingId;
      }

      // Typed as plain View, so any kind of view carrying this ID satisfies the check.
      id = R.id.view_chat;
      View viewChat = ViewBindings.findChildViewById(rootView, id);
      if (viewChat == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; the root is cast again and passed
      // both as rootView and as feedingBreastLyt.
      return new SectionTrackerPooTextureBinding((ConstraintLayout) rootView, feedingBreastLyt,
          selectBabyTvTitle, textView5, textView55, textView66, textView77, textView88,
          textureCardBloody, textureCardHard, textureCardInfo, textureCardLiquid, textureCardPasty,
          textureCardSnotty, textureImgBloody, textureImgHard, textureImgInfo, textureImgLiquid,
          textureImgPasty, textureImgSnotty, viewChat);
    }
    // Turns the numeric ID left in id into its package:type/entry resource name so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a mismatched layout is caught at bind time instead of yielding a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
