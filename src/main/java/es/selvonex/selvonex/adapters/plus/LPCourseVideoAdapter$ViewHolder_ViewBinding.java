/*
 * Connects the six views of an LPCourseVideoAdapter.ViewHolder (the card root, title, thumbnail,
 * both time labels and the progress bar) to the inflated layout by id, and clears them again on
 * unbind. Each lookup throws if the id is missing, which means any layout handed to
 * LPCourseVideoAdapter must contain all six ids.
 */
package es.selvonex.selvonex.adapters.plus;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.selvonex.selvonex.R;

public class LPCourseVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LPCourseVideoAdapter.ViewHolder target;

  public LPCourseVideoAdapter$ViewHolder_ViewBinding(LPCourseVideoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The card root is fetched without a type check, because the holder only needs a View to
    // attach the click listener.
    target.view = Utils.findRequiredView(source, R.id.lp_course_video_card, "field 'view'");
    target.title = Utils.findRequiredViewAsType(source, R.id.lp_course_video_tv_title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.lp_course_video_img, "field 'image'", ImageView.class);
    target.tvWatchedTime = Utils.findRequiredViewAsType(source, R.id.lp_course_video_tv_watched_time, "field 'tvWatchedTime'", TextView.class);
    target.tvRemainingTime = Utils.findRequiredViewAsType(source, R.id.lp_course_video_tv_remaining_time, "field 'tvRemainingTime'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.lp_course_video_progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // A second call throws IllegalStateException, because target is set to null before the views
    // are released.
    LPCourseVideoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.title = null;
    target.image = null;
    target.tvWatchedTime = null;
    target.tvRemainingTime = null;
    target.progress = null;
  }
}
