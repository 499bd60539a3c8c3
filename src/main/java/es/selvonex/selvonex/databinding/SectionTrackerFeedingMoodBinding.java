/*
 * Holds typed references to the views of the section_tracker_feeding_mood layout, so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree and hand it to
 * bind. bind finds each required child by id, throws a NullPointerException naming the first id it
 * cannot find, and passes the found views to the private constructor. Every field is final and set
 * once, and getRoot returns the same ConstraintLayout that moodLyt points to. Callers either
 * inflate a fresh tree or call bind on a tree inflated elsewhere, which must contain the whole
 * layout under the given root.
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

public final class SectionTrackerFeedingMoodBinding implements ViewBinding {
  /**
   * Reached through getRoot; bind passes the one cast root both here and to moodLyt, so the two
   * hold the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * There are six cards (anxious, calm, exhausted, happy, sad and info), and bind throws if any of
   * them is absent from the layout.
   */
  @NonNull
  public final CardView moodCardAnxious;

  @NonNull
  public final CardView moodCardCalm;

  @NonNull
  public final CardView moodCardExhausted;

  @NonNull
  public final CardView moodCardHappy;

  @NonNull
  public final CardView moodCardInfo;

  @NonNull
  public final CardView moodCardSad;

  /**
   * The six images pair with the six cards by name, but there are only five label TextViews plus
   * the title, because the info card has no label field.
   */
  @NonNull
  public final ImageView moodImgAnxious;

  @NonNull
  public final ImageView moodImgCalm;

  @NonNull
  public final ImageView moodImgExhausted;

  @NonNull
  public final ImageView moodImgHappy;

  @NonNull
  public final ImageView moodImgInfo;

  @NonNull
  public final ImageView moodImgSad;

  /**
   * Not looked up by id: this is the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout moodLyt;

  @NonNull
  public final TextView moodTvAnxious;

  @NonNull
  public final TextView moodTvCalm;

  @NonNull
  public final TextView moodTvExhausted;

  @NonNull
  public final TextView moodTvHappy;

  @NonNull
  public final TextView moodTvSad;

  @NonNull
  public final TextView moodTvTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private SectionTrackerFeedingMoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView moodCardAnxious, @NonNull CardView moodCardCalm,
      @NonNull CardView moodCardExhausted, @NonNull CardView moodCardHappy,
      @NonNull CardView moodCardInfo, @NonNull CardView moodCardSad,
      @NonNull ImageView moodImgAnxious, @NonNull ImageView moodImgCalm,
      @NonNull ImageView moodImgExhausted, @NonNull ImageView moodImgHappy,
      @NonNull ImageView moodImgInfo, @NonNull ImageView moodImgSad,
      @NonNull ConstraintLayout moodLyt, @NonNull TextView moodTvAnxious,
      @NonNull TextView moodTvCalm, @NonNull TextView moodTvExhausted, @NonNull TextView moodTvHappy,
      @NonNull TextView moodTvSad, @NonNull TextView moodTvTitle) {
    this.rootView = rootView;
    this.moodCardAnxious = moodCardAnxious;
    this.moodCardCalm = moodCardCalm;
    this.moodCardExhausted = moodCardExhausted;
    this.moodCardHappy = moodCardHappy;
    this.moodCardInfo = moodCardInfo;
    this.moodCardSad = moodCardSad;
    this.moodImgAnxious = moodImgAnxious;
    this.moodImgCalm = moodImgCalm;
    this.moodImgExhausted = moodImgExhausted;
    this.moodImgHappy = moodImgHappy;
    this.moodImgInfo = moodImgInfo;
    this.moodImgSad = moodImgSad;
    this.moodLyt = moodLyt;
    this.moodTvAnxious = moodTvAnxious;
    this.moodTvCalm = moodTvCalm;
    this.moodTvExhausted = moodTvExhausted;
    this.moodTvHappy = moodTvHappy;
    this.moodTvSad = moodTvSad;
    this.moodTvTitle = moodTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so no parent is available to turn the root's
   * layout_ attributes into layout params.
   */
  @NonNull
  public static SectionTrackerFeedingMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it only to build layout params for the root;
   * attachment, if asked for, is done separately through addView.
   */
  @NonNull
  public static SectionTrackerFeedingMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: with true, LayoutInflater.inflate would return the parent instead of
    // the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.section_tracker_feeding_mood, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required ids in a fixed order, storing each one in id before the lookup; the
   * first null result breaks out of the labelled block, so id names that view. For example, if
   * both mood_card_calm and mood_tv_title are missing, the error names mood_card_calm because it
   * is checked earlier.
   */
  @NonNull
  public static SectionTrackerFeedingMoodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the children of rootView and their descendants, and the result
      // is cast to the declared type. A view with this id but of another class therefore throws
      // ClassCastException instead of being reported as missing.
      id = R.id.mood_card_anxious;
      CardView moodCardAnxious = ViewBindings.findChildViewById(rootView, id);
      if (moodCardAnxious == null) {
        break missingId;
      }

      id = R.id.mood_card_calm;
      CardView moodCardCalm = ViewBindings.findChildViewById(rootView, id);
      if (moodCardCalm == null) {
        break missingId;
      }

      id = R.id.mood_card_exhausted;
      CardView moodCardExhausted = ViewBindings.findChildViewById(rootView, id);
      if (moodCardExhausted == null) {
        break missingId;
      }

      id = R.id.mood_card_happy;
      CardView moodCardHappy = ViewBindings.findChildViewById(rootView, id);
      if (moodCardHappy == null) {
        break missingId;
      }

      id = R.id.mood_card_info;
      CardView moodCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (moodCardInfo == null) {
        break missingId;
      }

      id = R.id.mood_card_sad;
      CardView moodCardSad = ViewBindings.findChildViewById(rootView, id);
      if (moodCardSad == null) {
        break missingId;
      }

      id = R.id.mood_img_anxious;
      ImageView moodImgAnxious = ViewBindings.findChildViewById(rootView, id);
      if (moodImgAnxious == null) {
        break missingId;
      }

      id = R.id.mood_img_calm;
      ImageView moodImgCalm = ViewBindings.findChildViewById(rootView, id);
      if (moodImgCalm == null) {
        break missingId;
      }

      id = R.id.mood_img_exhausted;
      ImageView moodImgExhausted = ViewBindings.findChildViewById(rootView, id);
      if (moodImgExhausted == null) {
        break missingId;
      }

      id = R.id.mood_img_happy;
      ImageView moodImgHappy = ViewBindings.findChildViewById(rootView, id);
      if (moodImgHappy == null) {
        break missingId;
      }

      id = R.id.mood_img_info;
      ImageView moodImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (moodImgInfo == null) {
        break missingId;
      }

      id = R.id.mood_img_sad;
      ImageView moodImgSad = ViewBindings.findChildViewById(rootView, id);
      if (moodImgSad == null) {
        break missingId;
      }

      // No id check is needed here, so id keeps its last value. A root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      ConstraintLayout moodLyt = (ConstraintLayout) rootView;

      id = R.id.mood_tv_anxious;
      TextView moodTvAnxious = ViewBindings.findChildViewById(rootView, id);
      if (moodTvAnxious == null) {
        break missingId;
      }

      id = R.id.mood_tv_calm;
      TextView moodTvCalm = ViewBindings.findChildViewById(rootView, id);
      if (moodTvCalm == null) {
        break missingId;
      }

      id = R.id.mood_tv_exhausted;
      TextView moodTvExhausted = ViewBindings.findChildViewById(rootView, id);
      if (moodTvExhausted == null) {
        break missingId;
      }

      id = R.id.mood_tv_happy;
      TextView moodTvHappy = ViewBindings.findChildViewById(rootView, id);
      if (moodTvHappy == null) {
        break missingId;
      }

      id = R.id.mood_tv_sad;
      TextView moodTvSad = ViewBindings.findChildViewById(rootView, id);
      if (moodTvSad == null) {
        break missingId;
      }

      id = R.id.mood_tv_title;
      TextView moodTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (moodTvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter, so rootView and moodLyt end up as the same object.
      return new SectionTrackerFeedingMoodBinding((ConstraintLayout) rootView, moodCardAnxious,
          moodCardCalm, moodCardExhausted, moodCardHappy, moodCardInfo, moodCardSad, moodImgAnxious,
          moodImgCalm, moodImgExhausted, moodImgHappy, moodImgInfo, moodImgSad, moodLyt,
          moodTvAnxious, moodTvCalm, moodTvExhausted, moodTvHappy, moodTvSad, moodTvTitle);
    }
    // Runs only after a break. getResourceName turns the int id into its full resource name, so a
    // missing calm card gives a message ending in id/mood_card_calm.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause, and
    // a layout without a required view fails at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
