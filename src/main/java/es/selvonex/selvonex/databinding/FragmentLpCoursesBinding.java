/*
 * Holds typed references to the fragment_lp_courses layout, whose root is a NestedScrollView, and
 * to nine children found inside it. inflate builds the tree and calls bind. bind looks up each
 * child by ID, stops at the first null, and throws a NullPointerException naming that ID. Only
 * when all nine are found does it call the private constructor, so a built binding has no null
 * fields and never changes them.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

@SuppressWarnings("all")
public final class FragmentLpCoursesBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the view it receives to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Unlike its siblings, this field's ID has no lp_courses_ prefix; bind looks it up under
   * courses_background.
   */
  @NonNull
  public final LinearLayout coursesBackground;

  @NonNull
  public final ProgressBar lpCoursesFeaturedProgress;

  @NonNull
  public final RecyclerView lpCoursesListAllCourses;

  @NonNull
  public final RecyclerView lpCoursesListFeatured;

  @NonNull
  public final RecyclerView lpCoursesListWatching;

  @NonNull
  public final LinearLayout lpCoursesLytBack;

  @NonNull
  public final TextView lpCoursesTvAll;

  @NonNull
  public final TextView lpCoursesTvFeaturedNoResults;

  @NonNull
  public final TextView lpCoursesTvWatchingNoResults;

  /**
   * Reached only from bind, after every argument has passed a null check.
   */
  private FragmentLpCoursesBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout coursesBackground, @NonNull ProgressBar lpCoursesFeaturedProgress,
      @NonNull RecyclerView lpCoursesListAllCourses, @NonNull RecyclerView lpCoursesListFeatured,
      @NonNull RecyclerView lpCoursesListWatching, @NonNull LinearLayout lpCoursesLytBack,
      @NonNull TextView lpCoursesTvAll, @NonNull TextView lpCoursesTvFeaturedNoResults,
      @NonNull TextView lpCoursesTvWatchingNoResults) {
    this.rootView = rootView;
    this.coursesBackground = coursesBackground;
    this.lpCoursesFeaturedProgress = lpCoursesFeaturedProgress;
    this.lpCoursesListAllCourses = lpCoursesListAllCourses;
    this.lpCoursesListFeatured = lpCoursesListFeatured;
    this.lpCoursesListWatching = lpCoursesListWatching;
    this.lpCoursesLytBack = lpCoursesLytBack;
    this.lpCoursesTvAll = lpCoursesTvAll;
    this.lpCoursesTvFeaturedNoResults = lpCoursesTvFeaturedNoResults;
    this.lpCoursesTvWatchingNoResults = lpCoursesTvWatchingNoResults;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same scroll view that was given to bind.
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes cannot be turned into layout params, and
   * the view stays unattached.
   */
  @NonNull
  public static FragmentLpCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves only to build suitable layout params during inflation. If attachToParent is
   * true, parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static FragmentLpCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the NestedScrollView root instead of parent, and
    // that is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_lp_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs first, so a failing bind leaves the root already inside parent.
    return bind(root);
  }

  /**
   * Fails at the first lookup if rootView is not a ViewGroup, reporting courses_background.
   * Children are searched below the root only.
   */
  @NonNull
  public static FragmentLpCoursesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends the block and is reported.
    int id;
    // id lives outside the block so that the failure path below can read the last ID attempted.
    missingId: {
      id = R.id.courses_background;
      LinearLayout coursesBackground = ViewBindings.findChildViewById(rootView, id);
      if (coursesBackground == null) {
        break missingId;
      }

      id = R.id.lp_courses_featured_progress;
      ProgressBar lpCoursesFeaturedProgress = ViewBindings.findChildViewById(rootView, id);
      if (lpCoursesFeaturedProgress == null) {
        break missingId;
      }

      // Each result is cast to its declared type. An ID present on a different widget class throws
      // ClassCastException instead of being reported as missing.
      id = R.id.lp_courses_list_all_courses;
      RecyclerView lpCoursesListAllCourses = ViewBindings.findChildViewById(rootView, id);
      if (lpCoursesListAllCourses == null) {
        break missingId;
      }

      id = R.id.lp_courses_list_featured;
      RecyclerView lpCoursesListFeatured = ViewBindings.findChildViewById(rootView, id);
      if (lpCoursesListFeatured == null) {
        break missingId;
      }

      id = R.id.lp_courses_list_watching;
      RecyclerView lpCoursesListWatching = ViewBindings.findChildViewById(rootView, id);
      if (lpCoursesListWatching == null) {
        break missingId;
      }

      id = R.id.lp_courses_lyt_back;
      LinearLayout lpCoursesLytBack = ViewBindings.findChildViewById(rootView, id);
      if (lpCoursesLytBack == null) {
        break missingId;
      }

      id = R.id.lp_courses_tv_all;
      TextView lpCoursesTvAll = ViewBindings.findChildViewById(rootView, id);
      if (lpCoursesTvAll == null) {
        break missingId;
      }

      // When both no-results text views are absent, only lp_courses_tv_featured_no_results is
      // reported, because it is checked first.
      id = R.id.lp_courses_tv_featured_no_results;
      TextView lpCoursesTvFeaturedNoResults = ViewBindings.findChildViewById(rootView, id);
      if (lpCoursesTvFeaturedNoResults == null) {
        break missingId;
      }

      id = R.id.lp_courses_tv_watching_no_results;
      TextView lpCoursesTvWatchingNoResults = ViewBindings.findChildViewById(rootView, id);
      if (lpCoursesTvWatchingNoResults == null) {
        break missingId;
      }

      // The root cast can still throw ClassCastException after every child is found, if the
      // layout's top view is of another class.
      return new FragmentLpCoursesBinding((NestedScrollView) rootView, coursesBackground,
          lpCoursesFeaturedProgress, lpCoursesListAllCourses, lpCoursesListFeatured,
          lpCoursesListWatching, lpCoursesLytBack, lpCoursesTvAll, lpCoursesTvFeaturedNoResults,
          lpCoursesTvWatchingNoResults);
    }
    // Runs only after a break; the resource name lets the message show the layout ID instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
