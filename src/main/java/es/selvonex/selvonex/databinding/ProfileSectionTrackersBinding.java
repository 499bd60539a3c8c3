/*
 * Binds the profile_section_trackers layout, rooted in a LinearLayout, to five required
 * LinearLayout children and a topbar_text TextView. The five are the one with id first and four
 * profile_tracker_* layouts. Callers get the tree from an inflate overload or wrap an existing
 * view with bind. Either way, bind checks the six ids in declaration order and returns a binding
 * only when all exist; otherwise it throws a NullPointerException naming the first missing id. The
 * fields are final, so each binding stays tied to the one view tree it was built from.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ProfileSectionTrackersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout first;

  @NonNull
  public final LinearLayout profileTrackerFastFeed;

  @NonNull
  public final LinearLayout profileTrackerFeed;

  @NonNull
  public final LinearLayout profileTrackerPoo;

  @NonNull
  public final LinearLayout profileTrackerSize;

  @NonNull
  public final TextView topbarText;

  /**
   * Only bind calls this, after null checks on every child, so no child field is null.
   */
  private ProfileSectionTrackersBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout first,
      @NonNull LinearLayout profileTrackerFastFeed, @NonNull LinearLayout profileTrackerFeed,
      @NonNull LinearLayout profileTrackerPoo, @NonNull LinearLayout profileTrackerSize,
      @NonNull TextView topbarText) {
    this.rootView = rootView;
    this.first = first;
    this.profileTrackerFastFeed = profileTrackerFastFeed;
    this.profileTrackerFeed = profileTrackerFeed;
    this.profileTrackerPoo = profileTrackerPoo;
    this.profileTrackerSize = profileTrackerSize;
    this.topbarText = topbarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSectionTrackersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSectionTrackersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the root is added by hand below,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.profile_section_trackers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSectionTrackersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.first;
      LinearLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.profile_tracker_fast_feed;
      LinearLayout profileTrackerFastFeed = ViewBindings.findChildViewById(rootView, id);
      if (profileTrackerFastFeed == null) {
        break missingId;
      }

      id = R.id.profile_tracker_feed;
      LinearLayout profileTrackerFeed = ViewBindings.findChildViewById(rootView, id);
      if (profileTrackerFeed == null) {
        break missingId;
      }

      id = R.id.profile_tracker_poo;
      LinearLayout profileTrackerPoo = ViewBindings.findChildViewById(rootView, id);
      if (profileTrackerPoo == null) {
        break missingId;
      }

      id = R.id.profile_tracker_size;
      LinearLayout profileTrackerSize = ViewBindings.findChildViewById(rootView, id);
      if (profileTrackerSize == null) {
        break missingId;
      }

      id = R.id.topbar_text;
      TextView topbarText = ViewBindings.findChildViewById(rootView, id);
      if (topbarText == null) {
        break missingId;
      }

      // Each child has passed its null check by now; the cast needs the root to be a LinearLayout.
      return new ProfileSectionTrackersBinding((LinearLayout) rootView, first,
          profileTrackerFastFeed, profileTrackerFeed, profileTrackerPoo, profileTrackerSize,
          topbarText);
    }
    // If profile_tracker_poo were missing, first, profile_tracker_fast_feed and
    // profile_tracker_feed would already have been found, and the message would name
    // profile_tracker_poo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
