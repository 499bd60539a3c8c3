/*
 * Connects the back, like, dislike, message and share views of an LPCourseFragment layout to its
 * matching click methods through debounced listeners. It keeps each view so that unbind can detach
 * the listeners and release the fragment.
 */
package es.selvonex.selvonex.fragments.plus;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.selvonex.R;

public class LPCourseFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the clicks; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private LPCourseFragment target;

  /**
   * Each of the five view fields keeps one bound view so that unbind can remove its listener.
   */
  private View view7f0a0497;

  private View view7f0a04a6;

  private View view7f0a04a5;

  private View view7f0a04a7;

  private View view7f0a04a8;

  /**
   * Looks up each view in source; findRequiredView fails if one is missing, and the string names
   * the target method for that error.
   */
  public LPCourseFragment_ViewBinding(final LPCourseFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lp_course_btn_back, "method 'onClickBack'");
    view7f0a0497 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.lp_course_img_like, "method 'onClickLikeBtn'");
    view7f0a04a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLikeBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.lp_course_img_dislike, "method 'onClickDislikeBtn'");
    view7f0a04a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDislikeBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.lp_course_img_message, "method 'onClickMessageBtn'");
    view7f0a04a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMessageBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.lp_course_img_share, "method 'onClickShareBtn'");
    view7f0a04a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShareBtn();
      }
    });
  }

  /**
   * May run only once. It clears the target first, then removes each listener and drops each view
   * reference so the views and the fragment can be released.
   */
  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0497.setOnClickListener(null);
    view7f0a0497 = null;
    view7f0a04a6.setOnClickListener(null);
    view7f0a04a6 = null;
    view7f0a04a5.setOnClickListener(null);
    view7f0a04a5 = null;
    view7f0a04a7.setOnClickListener(null);
    view7f0a04a7 = null;
    view7f0a04a8.setOnClickListener(null);
    view7f0a04a8 = null;
  }
}
