/*
 * Binds the views of one tracker section layout to typed public fields in a single pass, so
 * callers can read the cards, images and labels directly. Inflation goes through the two inflate
 * methods, which both delegate to bind; bind can also wrap a root that was inflated elsewhere.
 * bind searches for twenty child IDs in a fixed order and stops at the first one that is absent,
 * reporting it by resource name in a NullPointerException. The root itself is not searched; it is
 * cast and stored twice, as the private root and as colorLyt. Once built, every field is final, so
 * the binding keeps these exact view objects for as long as it lives.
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

public final class SectionTrackerPooColorBinding implements ViewBinding {
  /**
   * The same object as colorLyt; getRoot returns it so ViewBinding users get the layout's
   * top-level view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView colorCardDarkBrown;

  @NonNull
  public final CardView colorCardDarkGreen;

  @NonNull
  public final CardView colorCardMustard;

  @NonNull
  public final CardView colorCardOther;

  @NonNull
  public final CardView colorCardVeryDark;

  @NonNull
  public final ImageView colorImgDarkBrown;

  @NonNull
  public final ImageView colorImgDarkGreen;

  @NonNull
  public final ImageView colorImgInfo;

  @NonNull
  public final ImageView colorImgMustard;

  @NonNull
  public final ImageView colorImgOther;

  @NonNull
  public final ImageView colorImgVeryDark;

  @NonNull
  public final ConstraintLayout colorLyt;

  @NonNull
  public final CardView pooColorCardInfo;

  @NonNull
  public final TextView selectBabyTvTitle;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView68;

  /**
   * Declared as a plain View, so the lookup accepts whatever view class the layout uses here;
   * callers must cast it before using any widget-specific methods.
   */
  @NonNull
  public final View viewChat;

  private SectionTrackerPooColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView colorCardDarkBrown, @NonNull CardView colorCardDarkGreen,
      @NonNull CardView colorCardMustard, @NonNull CardView colorCardOther,
      @NonNull CardView colorCardVeryDark, @NonNull ImageView colorImgDarkBrown,
      @NonNull ImageView colorImgDarkGreen, @NonNull ImageView colorImgInfo,
      @NonNull ImageView colorImgMustard, @NonNull ImageView colorImgOther,
      @NonNull ImageView colorImgVeryDark, @NonNull ConstraintLayout colorLyt,
      @NonNull CardView pooColorCardInfo, @NonNull TextView selectBabyTvTitle,
      @NonNull TextView textView5, @NonNull TextView textView55, @NonNull TextView textView66,
      @NonNull TextView textView67, @NonNull TextView textView68, @NonNull View viewChat) {
    this.rootView = rootView;
    this.colorCardDarkBrown = colorCardDarkBrown;
    this.colorCardDarkGreen = colorCardDarkGreen;
    this.colorCardMustard = colorCardMustard;
    this.colorCardOther = colorCardOther;
    this.colorCardVeryDark = colorCardVeryDark;
    this.colorImgDarkBrown = colorImgDarkBrown;
    this.colorImgDarkGreen = colorImgDarkGreen;
    this.colorImgInfo = colorImgInfo;
    this.colorImgMustard = colorImgMustard;
    this.colorImgOther = colorImgOther;
    this.colorImgVeryDark = colorImgVeryDark;
    this.colorLyt = colorLyt;
    this.pooColorCardInfo = pooColorCardInfo;
    this.selectBabyTvTitle = selectBabyTvTitle;
    this.textView5 = textView5;
    this.textView55 = textView55;
    this.textView66 = textView66;
    this.textView67 = textView67;
    this.textView68 = textView68;
    this.viewChat = viewChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionTrackerPooColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are dropped during inflation, so the caller
    // must give the view layout params when it later adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionTrackerPooColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params; addView below does
    // the attaching. attachToParent set to true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.section_tracker_poo_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionTrackerPooColorBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for a chain of nested ifs. Every null check breaks out to the
    // throw after the block, and id always holds the most recent ID searched. If
    // color_card_mustard is absent, the first two cards are found, the third lookup returns null,
    // the last seventeen lookups never run, and the error names color_card_mustard.
    missingId: {
      id = R.id.color_card_dark_brown;
      CardView colorCardDarkBrown = ViewBindings.findChildViewById(rootView, id);
      if (colorCardDarkBrown == null) {
        break missingId;
      }

      id = R.id.color_card_dark_green;
      CardView colorCardDarkGreen = ViewBindings.findChildViewById(rootView, id);
      if (colorCardDarkGreen == null) {
        break missingId;
      }

      id = R.id.color_card_mustard;
      CardView colorCardMustard = ViewBindings.findChildViewById(rootView, id);
      if (colorCardMustard == null) {
        break missingId;
      }

      id = R.id.color_card_other;
      CardView colorCardOther = ViewBindings.findChildViewById(rootView, id);
      if (colorCardOther == null) {
        break missingId;
      }

      id = R.id.color_card_very_dark;
      CardView colorCardVeryDark = ViewBindings.findChildViewById(rootView, id);
      if (colorCardVeryDark == null) {
        break missingId;
      }

      id = R.id.color_img_dark_brown;
      ImageView colorImgDarkBrown = ViewBindings.findChildViewById(rootView, id);
      if (colorImgDarkBrown == null) {
        break missingId;
      }

      id = R.id.color_img_dark_green;
      ImageView colorImgDarkGreen = ViewBindings.findChildViewById(rootView, id);
      if (colorImgDarkGreen == null) {
        break missingId;
      }

      id = R.id.color_img_info;
      ImageView colorImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (colorImgInfo == null) {
        break missingId;
      }

      id = R.id.color_img_mustard;
      ImageView colorImgMustard = ViewBindings.findChildViewById(rootView, id);
      if (colorImgMustard == null) {
        break missingId;
      }

      id = R.id.color_img_other;
      ImageView colorImgOther = ViewBindings.findChildViewById(rootView, id);
      if (colorImgOther == null) {
        break missingId;
      }

      id = R.id.color_img_very_dark;
      ImageView colorImgVeryDark = ViewBindings.findChildViewById(rootView, id);
      if (colorImgVeryDark == null) {
        break missingId;
      }

      // The root is cast, not searched, because findChildViewById looks only at descendants. A
      // root of another type throws ClassCastException here, but only after the eleven lookups
      // above have found their views.
      ConstraintLayout colorLyt = (ConstraintLayout) rootView;

      id = R.id.poo_color_card_info;
      CardView pooColorCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (pooColorCardInfo == null) {
        break missingId;
      }

      // R.id values are shared by every layout, but findChildViewById searches only inside this
      // root, so a view with the same ID in another layout cannot be picked up.
      id = R.id.select_baby_tv_title;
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

      id = R.id.textView67;
      TextView textView67 = ViewBindings.findChildViewById(rootView, id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.view_chat;
      View viewChat = ViewBindings.findChildViewById(rootView, id);
      if (viewChat == null) {
        break missingId;
      }

      // rootView is passed twice, once for the private root and once as colorLyt, so both fields
      // reference one object.
      return new SectionTrackerPooColorBinding((ConstraintLayout) rootView, colorCardDarkBrown,
          colorCardDarkGreen, colorCardMustard, colorCardOther, colorCardVeryDark, colorImgDarkBrown,
          colorImgDarkGreen, colorImgInfo, colorImgMustard, colorImgOther, colorImgVeryDark,
          colorLyt, pooColorCardInfo, selectBabyTvTitle, textView5, textView55, textView66,
          textView67, textView68, viewChat);
    }
    // Reached only by a break. getResourceName turns the numeric id into package:type/entry text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
