/*
 * Wraps an inflated feeding-tracker layout whose root is a ConstraintLayout. It gives typed access
 * to a send button, a ScrollView and eleven included sections, each through its own nested
 * binding. Either inflate overload inflates the layout and hands the root to bind. bind looks up
 * every required child by id in a fixed order and only then calls the private constructor, so an
 * instance never holds a missing view. If a lookup fails, bind throws a NullPointerException
 * naming the resource of the first absent id.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

/**
 * Every field is final and set once by the private constructor, so each inflated copy of the
 * layout needs its own instance.
 */
public final class ActivityTrackerFeedingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both; it is the
   * public handle on the root.
   */
  @NonNull
  public final ConstraintLayout contentFeed;

  @NonNull
  public final Button feedingBtnSend;

  /**
   * Holds the binding for an included section rather than the section's view, so that section's
   * children are reached through this field's own members.
   */
  @NonNull
  public final SectionTrackerListitemBabyTitleBinding feedingLytBabies;

  @NonNull
  public final SectionTrackerFeedingBreastBinding feedingLytBreast;

  @NonNull
  public final SectionTrackerFeedingColorBinding feedingLytColor;

  @NonNull
  public final SectionTrackerFeedingCracksBinding feedingLytCracks;

  @NonNull
  public final SectionTrackerFeedingMoodBinding feedingLytMoods;

  @NonNull
  public final SectionTrackerFeedingNotesBinding feedingLytNotes;

  @NonNull
  public final SectionTrackerFeedingPainBinding feedingLytPain;

  @NonNull
  public final SectionTrackerFeedingPearlBinding feedingLytPearl;

  @NonNull
  public final SectionTrackerFeedingShapeBinding feedingLytShape;

  @NonNull
  public final SectionTrackerFeedingSupBinding feedingLytSupplement;

  @NonNull
  public final SectionTrackerFeedingTimeBinding feedingLytTime;

  @NonNull
  public final ScrollView feedingSv;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; the parameter
   * order must match the arguments at the end of bind.
   */
  private ActivityTrackerFeedingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentFeed, @NonNull Button feedingBtnSend,
      @NonNull SectionTrackerListitemBabyTitleBinding feedingLytBabies,
      @NonNull SectionTrackerFeedingBreastBinding feedingLytBreast,
      @NonNull SectionTrackerFeedingColorBinding feedingLytColor,
      @NonNull SectionTrackerFeedingCracksBinding feedingLytCracks,
      @NonNull SectionTrackerFeedingMoodBinding feedingLytMoods,
      @NonNull SectionTrackerFeedingNotesBinding feedingLytNotes,
      @NonNull SectionTrackerFeedingPainBinding feedingLytPain,
      @NonNull SectionTrackerFeedingPearlBinding feedingLytPearl,
      @NonNull SectionTrackerFeedingShapeBinding feedingLytShape,
      @NonNull SectionTrackerFeedingSupBinding feedingLytSupplement,
      @NonNull SectionTrackerFeedingTimeBinding feedingLytTime, @NonNull ScrollView feedingSv) {
    this.rootView = rootView;
    this.contentFeed = contentFeed;
    this.feedingBtnSend = feedingBtnSend;
    this.feedingLytBabies = feedingLytBabies;
    this.feedingLytBreast = feedingLytBreast;
    this.feedingLytColor = feedingLytColor;
    this.feedingLytCracks = feedingLytCracks;
    this.feedingLytMoods = feedingLytMoods;
    this.feedingLytNotes = feedingLytNotes;
    this.feedingLytPain = feedingLytPain;
    this.feedingLytPearl = feedingLytPearl;
    this.feedingLytShape = feedingLytShape;
    this.feedingLytSupplement = feedingLytSupplement;
    this.feedingLytTime = feedingLytTime;
    this.feedingSv = feedingSv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params and the view is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityTrackerFeedingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackerFeedingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while still returning the layout's own root, which bind needs; attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.activity_tracker_feeding, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so callers who attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view of this layout, not only ones from inflate; a root that is
   * not a ConstraintLayout makes the casts throw ClassCastException.
   */
  @NonNull
  public static ActivityTrackerFeedingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Not a lookup: the root itself serves as contentFeed, so no id check guards it.
      ConstraintLayout contentFeed = (ConstraintLayout) rootView;

      id = R.id.feeding_btn_send;
      Button feedingBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (feedingBtnSend == null) {
        break missingId;
      }

      id = R.id.feeding_lyt_babies;
      View feedingLytBabies = ViewBindings.findChildViewById(rootView, id);
      if (feedingLytBabies == null) {
        break missingId;
      }
      // Each included view is wrapped by its section binding as soon as it is found, before the
      // next id is tried; if feeding_lyt_breast is absent, for example, the babies section has
      // already been bound and the block exits with id set to feeding_lyt_breast.
      SectionTrackerListitemBabyTitleBinding binding_feedingLytBabies = SectionTrackerListitemBabyTitleBinding.bind(feedingLytBabies);

      id = R.id.feeding_lyt_breast;
      View feedingLytBreast = ViewBindings.findChildViewById(rootView, id);
      if (feedingLytBreast == null) {
        break missingId;
      }
      SectionTrackerFeedingBreastBinding binding_feedingLytBreast = SectionTrackerFeedingBreastBinding.bind(feedingLytBreast);

      id = R.id.feeding_lyt_color;
      View feedingLytColor = ViewBindings.findChildViewById(rootView, id);
      if (feedingLytColor == null) {
        break missingId;
      }
      SectionTrackerFeedingColorBinding binding_feedingLytColor = SectionTrackerFeedingColorBinding.bind(feedingLytColor);

      id = R.id.feeding_lyt_cracks;
      View feedingLytCracks = ViewBindings.findChildViewById(rootView, id);
      if (feedingLytCracks == null) {
        break missingId;
      }
      SectionTrackerFeedingCracksBinding binding_feedingLytCracks = SectionTrackerFeedingCracksBinding.bind(feedingLytCracks);

      id = R.id.feeding_lyt_moods;
      View feedingLytMoods = ViewBindings.findChildViewById(rootView, id);
      if (feedingLytMoods == null) {
        break missingId;
      }
      SectionTrackerFeedingMoodBinding binding_feedingLytMoods = SectionTrackerFeedingMoodBinding.bind(feedingLytMoods);

      id = R.id.feeding_lyt_notes;
      View feedingLytNotes = ViewBindings.findChildViewById(rootView, id);
      if (feedingLytNotes == null) {
        break missingId;
      }
      SectionTrackerFeedingNotesBinding binding_feedingLytNotes = SectionTrackerFeedingNotesBinding.bind(feedingLytNotes);

      id = R.id.feeding_lyt_pain;
      View feedingLytPain = ViewBindings.findChildViewById(rootView, id);
      if (feedingLytPain == null) {
        break missingId;
      }
      SectionTrackerFeedingPainBinding binding_feedingLytPain = SectionTrackerFeedingPainBinding.bind(feedingLytPain);

      id = R.id.feeding_lyt_pearl;
      View feedingLytPearl = ViewBindings.findChildViewById(rootView, id);
      if (feedingLytPearl == null) {
        break missingId;
      }
      SectionTrackerFeedingPearlBinding binding_feedingLytPearl = SectionTrackerFeedingPearlBinding.bind(feedingLytPearl);

      id = R.id.feeding_lyt_shape;
      View feedingLytShape = ViewBindings.findChildViewById(rootView, id);
      if (feedingLytShape == null) {
        break missingId;
      }
      SectionTrackerFeedingShapeBinding binding_feedingLytShape = SectionTrackerFeedingShapeBinding.bind(feedingLytShape);

      id = R.id.feeding_lyt_supplement;
      View feedingLytSupplement = ViewBindings.findChildViewById(rootView, id);
      if (feedingLytSupplement == null) {
        break missingId;
      }
      SectionTrackerFeedingSupBinding binding_feedingLytSupplement = SectionTrackerFeedingSupBinding.bind(feedingLytSupplement);

      id = R.id.feeding_lyt_time;
      View feedingLytTime = ViewBindings.findChildViewById(rootView, id);
      if (feedingLytTime == null) {
        break missingId;
      }
      SectionTrackerFeedingTimeBinding binding_feedingLytTime = SectionTrackerFeedingTimeBinding.bind(feedingLytTime);

      id = R.id.feeding_sv;
      // Checked last, so the ScrollView is named only when every earlier view was found.
      ScrollView feedingSv = ViewBindings.findChildViewById(rootView, id);
      if (feedingSv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every argument is non-null as the
      // constructor's annotations require.
      return new ActivityTrackerFeedingBinding((ConstraintLayout) rootView, contentFeed,
          feedingBtnSend, binding_feedingLytBabies, binding_feedingLytBreast, binding_feedingLytColor,
          binding_feedingLytCracks, binding_feedingLytMoods, binding_feedingLytNotes,
          binding_feedingLytPain, binding_feedingLytPearl, binding_feedingLytShape,
          binding_feedingLytSupplement, binding_feedingLytTime, feedingSv);
    }
    // Turns the numeric id left by the failed step into its package-qualified name, such as
    // es.selvonex.selvonex:id/feeding_lyt_pain when the pain section is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception rather than a null field, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
