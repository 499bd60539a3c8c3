/*
 * Wraps an inflated card_wbw_video layout whose root is a CardView, exposing that root a second
 * time as wbwVideoCard, plus two images and two text views, as final fields. Each inflate overload
 * inflates the layout, optionally attaches it and hands the root to bind. bind checks the four
 * child IDs in turn and constructs the binding only when all of them are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

/**
 * A view binding for {@link androidx.cardview.widget.CardView} layouts
 */
public final class CardWbwVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root: bind takes it by casting rootView, not by a child lookup.
   */
  @NonNull
  public final CardView wbwVideoCard;

  @NonNull
  public final ImageView wbwVideoImg;

  @NonNull
  public final ImageView wbwVideoImgPlay;

  @NonNull
  public final TextView wbwVideoTvAuthor;

  @NonNull
  public final TextView wbwVideoTvTitle;

  private CardWbwVideoBinding(@NonNull CardView rootView, @NonNull CardView wbwVideoCard,
      @NonNull ImageView wbwVideoImg, @NonNull ImageView wbwVideoImgPlay,
      @NonNull TextView wbwVideoTvAuthor, @NonNull TextView wbwVideoTvTitle) {
    this.rootView = rootView;
    this.wbwVideoCard = wbwVideoCard;
    this.wbwVideoImg = wbwVideoImg;
    this.wbwVideoImgPlay = wbwVideoImgPlay;
    this.wbwVideoTvAuthor = wbwVideoTvAuthor;
    this.wbwVideoTvTitle = wbwVideoTvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardWbwVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardWbwVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the CardView itself is returned for bind; the parent, if any,
    // only supplies layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.card_wbw_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardWbwVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Taken by casting the root, not by a lookup, so no missing-ID check applies to it; a root
      // of another type fails here with ClassCastException before any child is checked.
      CardView wbwVideoCard = (CardView) rootView;

      ImageView wbwVideoImg = ViewBindings.findChildViewById(rootView, R.id.wbw_video_img);
      if (wbwVideoImg == null) {
        id = R.id.wbw_video_img;
        break missingId;
      }

      ImageView wbwVideoImgPlay = ViewBindings.findChildViewById(rootView, R.id.wbw_video_img_play);
      if (wbwVideoImgPlay == null) {
        id = R.id.wbw_video_img_play;
        break missingId;
      }

      TextView wbwVideoTvAuthor = ViewBindings.findChildViewById(rootView, R.id.wbw_video_tv_author);
      if (wbwVideoTvAuthor == null) {
        id = R.id.wbw_video_tv_author;
        break missingId;
      }

      TextView wbwVideoTvTitle = ViewBindings.findChildViewById(rootView, R.id.wbw_video_tv_title);
      if (wbwVideoTvTitle == null) {
        id = R.id.wbw_video_tv_title;
        break missingId;
      }

      return new CardWbwVideoBinding((CardView) rootView, wbwVideoCard, wbwVideoImg, wbwVideoImgPlay,
          wbwVideoTvAuthor, wbwVideoTvTitle);
    }
    // If wbw_video_img_play is the first absent ID, the message ends with its resource name, of
    // the form package:id/wbw_video_img_play; later IDs are never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
