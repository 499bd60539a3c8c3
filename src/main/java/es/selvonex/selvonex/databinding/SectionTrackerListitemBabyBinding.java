/*
 * Binds section_tracker_listitem_baby to typed fields: a ConstraintLayout row with a card, avatar
 * and photo images and a name label. inflate creates the row and passes it to bind. bind casts the
 * root, looks up the four children by ID, and either returns a binding holding all of them or
 * throws naming the first missing ID.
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
 * View Binding generado para section_tracker_listitem_baby.xml.
 */
public final class SectionTrackerListitemBabyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, set by a cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cnstBabyItem;

  @NonNull
  public final CardView trackerBabySelectorCard;

  @NonNull
  public final ImageView trackerBabySelectorImgAvatar;

  @NonNull
  public final ImageView trackerBabySelectorImgPhoto;

  @NonNull
  public final TextView trackerBabySelectorTvName;

  private SectionTrackerListitemBabyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cnstBabyItem, @NonNull CardView trackerBabySelectorCard,
      @NonNull ImageView trackerBabySelectorImgAvatar,
      @NonNull ImageView trackerBabySelectorImgPhoto, @NonNull TextView trackerBabySelectorTvName) {
    this.rootView = rootView;
    this.cnstBabyItem = cnstBabyItem;
    this.trackerBabySelectorCard = trackerBabySelectorCard;
    this.trackerBabySelectorImgAvatar = trackerBabySelectorImgAvatar;
    this.trackerBabySelectorImgPhoto = trackerBabySelectorImgPhoto;
    this.trackerBabySelectorTvName = trackerBabySelectorTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionTrackerListitemBabyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the parent only supplies layout params and the caller decides where
   * the row goes. Passing true adds the row here at once and requires a non-null parent.
   */
  @NonNull
  public static SectionTrackerListitemBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so bind receives the row's own root and not the parent.
    View root = inflater.inflate(R.layout.section_tracker_listitem_baby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionTrackerListitemBabyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout cnstBabyItem = (ConstraintLayout) rootView;

      // Each lookup returns null when its ID is absent under the root, which ends the block. For
      // example, a missing trackerBabySelectorImgPhoto leaves id at that value and skips the name
      // lookup.
      id = R.id.trackerBabySelectorCard;
      CardView trackerBabySelectorCard = ViewBindings.findChildViewById(rootView, id);
      if (trackerBabySelectorCard == null) {
        break missingId;
      }

      id = R.id.trackerBabySelectorImgAvatar;
      ImageView trackerBabySelectorImgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (trackerBabySelectorImgAvatar == null) {
        break missingId;
      }

      id = R.id.trackerBabySelectorImgPhoto;
      ImageView trackerBabySelectorImgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (trackerBabySelectorImgPhoto == null) {
        break missingId;
      }

      id = R.id.trackerBabySelectorTvName;
      TextView trackerBabySelectorTvName = ViewBindings.findChildViewById(rootView, id);
      if (trackerBabySelectorTvName == null) {
        break missingId;
      }

      return new SectionTrackerListitemBabyBinding((ConstraintLayout) rootView, cnstBabyItem,
          trackerBabySelectorCard, trackerBabySelectorImgAvatar, trackerBabySelectorImgPhoto,
          trackerBabySelectorTvName);
    }
    // Only reached by a break; the message carries the resource name held in id, so the missing
    // child can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
