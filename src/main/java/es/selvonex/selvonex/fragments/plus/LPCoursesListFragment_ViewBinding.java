/*
 * Links LPCoursesListFragment's annotated fields to views found by id in the inflated layout. It
 * also sends clicks on the back control to onClickBack through a debouncing listener. unbind
 * reverses this: it nulls each field and detaches the click listener, and a second call on the
 * same binding throws.
 */
package es.selvonex.selvonex.fragments.plus;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.selvonex.R;

public class LPCoursesListFragment_ViewBinding implements Unbinder {
  private LPCoursesListFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View view7f0a04d1;

  public LPCoursesListFragment_ViewBinding(final LPCoursesListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.rvFeatured = Utils.findRequiredViewAsType(source, R.id.lp_courses_list_featured, "field 'rvFeatured'", RecyclerView.class);
    target.rvWatching = Utils.findRequiredViewAsType(source, R.id.lp_courses_list_watching, "field 'rvWatching'", RecyclerView.class);
    target.rvAllCourses = Utils.findRequiredViewAsType(source, R.id.lp_courses_list_all_courses, "field 'rvAllCourses'", RecyclerView.class);
    target.tvNoFeatured = Utils.findRequiredViewAsType(source, R.id.lp_courses_tv_featured_no_results, "field 'tvNoFeatured'", TextView.class);
    target.tvNoWatching = Utils.findRequiredViewAsType(source, R.id.lp_courses_tv_watching_no_results, "field 'tvNoWatching'", TextView.class);
    target.progressFeatured = Utils.findRequiredViewAsType(source, R.id.lp_courses_featured_progress, "field 'progressFeatured'", ProgressBar.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.courses_background, "field 'background'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lp_courses_lyt_back, "method 'onClickBack'");
    view7f0a04d1 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled, so a double tap pops the back stack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    LPCoursesListFragment target = this.target;
    // Clearing target first makes any later call fail fast instead of writing nulls into a
    // fragment twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFeatured = null;
    target.rvWatching = null;
    target.rvAllCourses = null;
    target.tvNoFeatured = null;
    target.tvNoWatching = null;
    target.progressFeatured = null;
    target.background = null;

    view7f0a04d1.setOnClickListener(null);
    view7f0a04d1 = null;
  }
}
