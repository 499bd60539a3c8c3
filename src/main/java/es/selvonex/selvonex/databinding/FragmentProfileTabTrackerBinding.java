/*
 * Binds fragment_profile_tab_tracker, whose root is a NestedScrollView, to typed fields: a
 * progress bar, two RecyclerViews, a LinearLayout, a button and the scroll view itself. inflate
 * builds the tree, optionally attaches it, and passes it to bind. bind checks five ids in
 * declaration order and throws naming the first that is missing. The profileTrackersScroll field
 * needs no lookup because it is the root.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class FragmentProfileTabTrackerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProgressBar profileTabTrackersLoading;

  /**
   * Holds the same object as rootView; both it and getRoot give the scrolling container.
   */
  @NonNull
  public final NestedScrollView profileTrackersScroll;

  @NonNull
  public final RecyclerView rcyvBabyCards;

  @NonNull
  public final RecyclerView rcyvTracks;

  @NonNull
  public final LinearLayout scrollView3;

  @NonNull
  public final Button showChartsButton;

  private FragmentProfileTabTrackerBinding(@NonNull NestedScrollView rootView,
      @NonNull ProgressBar profileTabTrackersLoading,
      @NonNull NestedScrollView profileTrackersScroll, @NonNull RecyclerView rcyvBabyCards,
      @NonNull RecyclerView rcyvTracks, @NonNull LinearLayout scrollView3,
      @NonNull Button showChartsButton) {
    this.rootView = rootView;
    this.profileTabTrackersLoading = profileTabTrackersLoading;
    this.profileTrackersScroll = profileTrackersScroll;
    this.rcyvBabyCards = rcyvBabyCards;
    this.rcyvTracks = rcyvTracks;
    this.scrollView3 = scrollView3;
    this.showChartsButton = showChartsButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileTabTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileTabTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout parameters without adding
    // the view. Adding happens below only when asked, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_tab_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileTabTrackerBinding bind(@NonNull View rootView) {
    int id;
    // Suppose rcyv_tracks is absent. The progress bar and rcyv_baby_cards are found, the break
    // fires with id equal to R.id.rcyv_tracks, and the exception text ends in id/rcyv_tracks.
    // scrollView3 and show_charts_button are not checked.
    missingId: {
      id = R.id.profile_tab_trackers_loading;
      ProgressBar profileTabTrackersLoading = ViewBindings.findChildViewById(rootView, id);
      if (profileTabTrackersLoading == null) {
        break missingId;
      }

      // Placed between lookups but cannot fail for a missing id; a root of another type would
      // throw ClassCastException here.
      NestedScrollView profileTrackersScroll = (NestedScrollView) rootView;

      id = R.id.rcyv_baby_cards;
      RecyclerView rcyvBabyCards = ViewBindings.findChildViewById(rootView, id);
      if (rcyvBabyCards == null) {
        break missingId;
      }

      id = R.id.rcyv_tracks;
      RecyclerView rcyvTracks = ViewBindings.findChildViewById(rootView, id);
      if (rcyvTracks == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      // Typed as LinearLayout, so the view under this id must be a LinearLayout or the assignment
      // throws ClassCastException.
      LinearLayout scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.show_charts_button;
      Button showChartsButton = ViewBindings.findChildViewById(rootView, id);
      if (showChartsButton == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, and profileTrackersScroll is passed
      // as the same object.
      return new FragmentProfileTabTrackerBinding((NestedScrollView) rootView,
          profileTabTrackersLoading, profileTrackersScroll, rcyvBabyCards, rcyvTracks, scrollView3,
          showChartsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
