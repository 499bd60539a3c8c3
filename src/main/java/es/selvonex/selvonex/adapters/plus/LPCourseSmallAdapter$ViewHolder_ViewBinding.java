/*
 * Connects the four TextViews of an LPCourseSmallAdapter.ViewHolder to views in its card by id,
 * and clears them again on unbind. Utils.findRequiredViewAsType throws when a view is missing or
 * has the wrong type, and its message names the quoted field.
 */
package es.selvonex.selvonex.adapters.plus;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.selvonex.selvonex.R;

public class LPCourseSmallAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LPCourseSmallAdapter.ViewHolder target;

  public LPCourseSmallAdapter$ViewHolder_ViewBinding(LPCourseSmallAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.lp_course_card_small_tv_title, "field 'title'", TextView.class);
    target.numBlocks = Utils.findRequiredViewAsType(source, R.id.lp_course_card_small_tv_num_blocks, "field 'numBlocks'", TextView.class);
    target.numVideos = Utils.findRequiredViewAsType(source, R.id.lp_course_card_small_tv_num_videos, "field 'numVideos'", TextView.class);
    target.numMin = Utils.findRequiredViewAsType(source, R.id.lp_course_card_small_tv_num_min, "field 'numMin'", TextView.class);
  }

  @Override
  public void unbind() {
    // unbind works only once: target is set to null before the fields are cleared, so a second
    // call throws IllegalStateException. Setting the fields to null drops the holder's references
    // to the views.
    LPCourseSmallAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.numBlocks = null;
    target.numVideos = null;
    target.numMin = null;
  }
}
