/*
 * Binds the section_profile_baby_detail_tab_feeding layout, which holds a progress bar, a button,
 * an image button, a RecyclerView and an inner ConstraintLayout under a ConstraintLayout root. The
 * inflate overloads create the view tree and pass it to bind. bind looks up the five views in
 * declaration order and either builds the binding or throws, naming the first id it could not
 * find.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SectionProfileBabyDetailTabFeedingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar babyDetailTabFeedingLoading;

  @NonNull
  public final Button feedingListBtnCharts;

  @NonNull
  public final ImageButton floatingActionButton;

  @NonNull
  public final RecyclerView rcyvTracks;

  /**
   * Found as a descendant, so it is a separate view from the root even though both are
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout scrollView3;

  private SectionProfileBabyDetailTabFeedingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar babyDetailTabFeedingLoading, @NonNull Button feedingListBtnCharts,
      @NonNull ImageButton floatingActionButton, @NonNull RecyclerView rcyvTracks,
      @NonNull ConstraintLayout scrollView3) {
    this.rootView = rootView;
    this.babyDetailTabFeedingLoading = babyDetailTabFeedingLoading;
    this.feedingListBtnCharts = feedingListBtnCharts;
    this.floatingActionButton = floatingActionButton;
    this.rcyvTracks = rcyvTracks;
    this.scrollView3 = scrollView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionProfileBabyDetailTabFeedingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is used, so nothing is attached and the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionProfileBabyDetailTabFeedingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps the new root as the return value; parent, if any, still shapes
    // its layout parameters.
    View root = inflater.inflate(R.layout.section_profile_baby_detail_tab_feeding, parent, false);
    // Requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionProfileBabyDetailTabFeedingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check below skips the return and falls through to the exception, with id
    // still set to the id just searched.
    missingId: {
      id = R.id.baby_detail_tab_feeding_loading;
      ProgressBar babyDetailTabFeedingLoading = ViewBindings.findChildViewById(rootView, id);
      if (babyDetailTabFeedingLoading == null) {
        break missingId;
      }

      id = R.id.feeding_list_btn_charts;
      Button feedingListBtnCharts = ViewBindings.findChildViewById(rootView, id);
      if (feedingListBtnCharts == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      ImageButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.rcyv_tracks;
      RecyclerView rcyvTracks = ViewBindings.findChildViewById(rootView, id);
      if (rcyvTracks == null) {
        break missingId;
      }

      // Checked last, so it is reported only if the four views before it were all found.
      id = R.id.scrollView3;
      ConstraintLayout scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      return new SectionProfileBabyDetailTabFeedingBinding((ConstraintLayout) rootView,
          babyDetailTabFeedingLoading, feedingListBtnCharts, floatingActionButton, rcyvTracks,
          scrollView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
