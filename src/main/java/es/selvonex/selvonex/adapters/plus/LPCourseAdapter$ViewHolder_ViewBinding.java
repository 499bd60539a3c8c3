/*
 * Binds the views of LPCourseAdapter.ViewHolder for Butter Knife. The constructor looks up eight
 * views by ID in source and assigns them to the holder's fields; each lookup fails if the view is
 * missing or has the wrong type. unbind sets those fields back to null and clears the target, so a
 * second call throws IllegalStateException.
 */
package es.selvonex.selvonex.adapters.plus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.selvonex.selvonex.R;

public class LPCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LPCourseAdapter.ViewHolder target;

  public LPCourseAdapter$ViewHolder_ViewBinding(LPCourseAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field description is only used in the exception message when the view cannot be
    // found or cast.
    target.title = Utils.findRequiredViewAsType(source, R.id.lp_course_card_tv_title, "field 'title'", TextView.class);
    target.numBlocks = Utils.findRequiredViewAsType(source, R.id.lp_course_card_tv_num_blocks, "field 'numBlocks'", TextView.class);
    target.numVideos = Utils.findRequiredViewAsType(source, R.id.lp_course_card_tv_num_videos, "field 'numVideos'", TextView.class);
    target.numMin = Utils.findRequiredViewAsType(source, R.id.lp_course_card_tv_num_min, "field 'numMin'", TextView.class);
    target.listVideos = Utils.findRequiredViewAsType(source, R.id.lp_course_card_list_videos, "field 'listVideos'", RecyclerView.class);
    target.tvLearningDesc = Utils.findRequiredViewAsType(source, R.id.lp_course_card_tv_learning_desc, "field 'tvLearningDesc'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.lp_course_card_img_videos_right, "field 'imgRight'", ImageView.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.lp_course_card_img_videos_left, "field 'imgLeft'", ImageView.class);
  }

  @Override
  public void unbind() {
    LPCourseAdapter.ViewHolder target = this.target;
    // The target is cleared on the first unbind, which makes any later call land here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.numBlocks = null;
    target.numVideos = null;
    target.numMin = null;
    target.listVideos = null;
    target.tvLearningDesc = null;
    target.imgRight = null;
    target.imgLeft = null;
  }
}
