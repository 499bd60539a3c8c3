/*
 * Binds the fragment_tracker layout to typed fields. inflate builds the view tree from the layout
 * resource and hands it to bind. bind looks up each required child by id, then either returns an
 * instance holding all of them or throws, naming the first id it could not find. Callers reach the
 * views through the public final fields, and getRoot gives the top-level LinearLayout to attach to
 * a parent or return from a fragment.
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

public final class FragmentTrackerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a child lookup: bind sets it to the root view itself, so it is the same object
   * that getRoot() returns.
   */
  @NonNull
  public final LinearLayout currentTrackers;

  @NonNull
  public final LinearLayout first;

  @NonNull
  public final TextView topbarText;

  @NonNull
  public final LinearLayout trackerFastFeed;

  @NonNull
  public final LinearLayout trackerFeed;

  @NonNull
  public final LinearLayout trackerPoo;

  @NonNull
  public final LinearLayout trackerSize;

  private FragmentTrackerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout currentTrackers, @NonNull LinearLayout first,
      @NonNull TextView topbarText, @NonNull LinearLayout trackerFastFeed,
      @NonNull LinearLayout trackerFeed, @NonNull LinearLayout trackerPoo,
      @NonNull LinearLayout trackerSize) {
    this.rootView = rootView;
    this.currentTrackers = currentTrackers;
    this.first = first;
    this.topbarText = topbarText;
    this.trackerFastFeed = trackerFastFeed;
    this.trackerFeed = trackerFeed;
    this.trackerPoo = trackerPoo;
    this.trackerSize = trackerSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attach is always false
    // here. Attaching, when asked for, happens on the next line, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // This cast fails with ClassCastException, before any lookup runs, if the layout's top-level
      // view is not a LinearLayout.
      LinearLayout currentTrackers = (LinearLayout) rootView;

      // Lookups run in this fixed order, and the first absent view ends the search. For example,
      // if both tracker_feed and tracker_poo are absent, id is left as R.id.tracker_feed and only
      // that name appears in the message.
      id = R.id.first;
      LinearLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.topbar_text;
      TextView topbarText = ViewBindings.findChildViewById(rootView, id);
      if (topbarText == null) {
        break missingId;
      }

      id = R.id.tracker_fast_feed;
      LinearLayout trackerFastFeed = ViewBindings.findChildViewById(rootView, id);
      if (trackerFastFeed == null) {
        break missingId;
      }

      id = R.id.tracker_feed;
      LinearLayout trackerFeed = ViewBindings.findChildViewById(rootView, id);
      if (trackerFeed == null) {
        break missingId;
      }

      id = R.id.tracker_poo;
      LinearLayout trackerPoo = ViewBindings.findChildViewById(rootView, id);
      if (trackerPoo == null) {
        break missingId;
      }

      id = R.id.tracker_size;
      LinearLayout trackerSize = ViewBindings.findChildViewById(rootView, id);
      if (trackerSize == null) {
        break missingId;
      }

      return new FragmentTrackerBinding((LinearLayout) rootView, currentTrackers, first, topbarText,
          trackerFastFeed, trackerFeed, trackerPoo, trackerSize);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/tracker_feed".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
