/*
 * Binds the card_lp_course_related layout. bind looks up a CardView, an ImageView and a TextView
 * under a ConstraintLayout root, in that order, and stores them in final fields. The card is a
 * child found by id, not the root, so getRoot and cardLpCourseRelatedCard return different views.
 * A missing child ends binding with a NullPointerException naming its resource.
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

public final class CardLpCourseRelatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child card inside the ConstraintLayout root, found by id rather than taken from the root.
   */
  @NonNull
  public final CardView cardLpCourseRelatedCard;

  @NonNull
  public final ImageView cardLpCourseRelatedImg;

  @NonNull
  public final TextView cardLpCourseRelatedTvTitle;

  private CardLpCourseRelatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardLpCourseRelatedCard, @NonNull ImageView cardLpCourseRelatedImg,
      @NonNull TextView cardLpCourseRelatedTvTitle) {
    this.rootView = rootView;
    this.cardLpCourseRelatedCard = cardLpCourseRelatedCard;
    this.cardLpCourseRelatedImg = cardLpCourseRelatedImg;
    this.cardLpCourseRelatedTvTitle = cardLpCourseRelatedTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLpCourseRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLpCourseRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.card_lp_course_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLpCourseRelatedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run card, image, title; if the card is missing, the message names it even when the
      // others are missing too.
      id = R.id.card_lp_course_related_card;
      CardView cardLpCourseRelatedCard = ViewBindings.findChildViewById(rootView, id);
      if (cardLpCourseRelatedCard == null) {
        break missingId;
      }

      id = R.id.card_lp_course_related_img;
      ImageView cardLpCourseRelatedImg = ViewBindings.findChildViewById(rootView, id);
      if (cardLpCourseRelatedImg == null) {
        break missingId;
      }

      id = R.id.card_lp_course_related_tv_title;
      TextView cardLpCourseRelatedTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardLpCourseRelatedTvTitle == null) {
        break missingId;
      }

      // All three children exist here; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new CardLpCourseRelatedBinding((ConstraintLayout) rootView, cardLpCourseRelatedCard,
          cardLpCourseRelatedImg, cardLpCourseRelatedTvTitle);
    }
    // Reached only through a break; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
