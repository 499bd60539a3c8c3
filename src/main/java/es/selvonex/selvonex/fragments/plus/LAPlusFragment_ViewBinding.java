/*
 * Binds views from a fragment's inflated layout to the fragment's fields and wires two click
 * handlers to its methods, then undoes both on unbind. The constructor looks up each view by
 * resource id under the source view and casts it where the field needs a narrower type. It keeps
 * the two clickable views in its own fields so unbind can detach their listeners. unbind is meant
 * to run once after construction: a second call throws.
 */
package es.selvonex.selvonex.fragments.plus;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.selvonex.R;

public class LAPlusFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null value here marks the bindings as already
   * cleared.
   */
  private LAPlusFragment target;

  /**
   * Keeps the view-all-pushes button so unbind can remove its listener without looking the view up
   * again.
   */
  private View view7f0a0069;

  /**
   * Keeps the courses see-all button for the same reason; the fragment itself has no field for
   * this view.
   */
  private View view7f0a03a8;

  public LAPlusFragment_ViewBinding(final LAPlusFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the given description, when the id is
    // absent under source, so a layout lacking any of these ids fails here rather than with a null
    // field later.
    target.lytDailyVideo = Utils.findRequiredView(source, R.id.daily_video_widget, "field 'lytDailyVideo'");
    // The AsType variant also casts to the given class, so a view of another type fails at bind
    // time.
    target.listPushes = Utils.findRequiredViewAsType(source, R.id.lp_push_list, "field 'listPushes'", RecyclerView.class);
    target.listCourses = Utils.findRequiredViewAsType(source, R.id.lp_list_courses, "field 'listCourses'", RecyclerView.class);
    target.loadingPushes = Utils.findRequiredViewAsType(source, R.id.lp_plus_progress, "field 'loadingPushes'", ProgressBar.class);
    target.loadingCourses = Utils.findRequiredViewAsType(source, R.id.lp_course_progress, "field 'loadingCourses'", ProgressBar.class);
    target.lytContent = Utils.findRequiredView(source, R.id.lp_plus_lyt_content, "field 'lytContent'");
    target.lytWBW = Utils.findRequiredView(source, R.id.lp_plus_wbw_videos, "field 'lytWBW'");
    target.listWBWVideos = Utils.findRequiredViewAsType(source, R.id.wbw_list_videos, "field 'listWBWVideos'", RecyclerView.class);
    target.lytAdeslas = Utils.findRequiredView(source, R.id.lp_plus_card_adeslas, "field 'lytAdeslas'");
    target.logoHeader = Utils.findRequiredViewAsType(source, R.id.lyt_logo_header, "field 'logoHeader'", ImageView.class);
    target.rvCarousel = Utils.findRequiredViewAsType(source, R.id.lp_plus_push_list, "field 'rvCarousel'", RecyclerView.class);
    target.stagingStatuslbl = Utils.findRequiredViewAsType(source, R.id.lp_plus_timeline_title, "field 'stagingStatuslbl'", TextSwitcher.class);
    target.noPushData = Utils.findRequiredViewAsType(source, R.id.lp_plus_empty_pushes, "field 'noPushData'", CardView.class);
    target.timelineEmptyLbl = Utils.findRequiredViewAsType(source, R.id.lp_plus_timeline_empty_lbl, "field 'timelineEmptyLbl'", TextView.class);
    target.timelineEmptyActionLbl = Utils.findRequiredViewAsType(source, R.id.lp_plus_timeline_empty_action_lbl, "field 'timelineEmptyActionLbl'", TextView.class);
    target.pushTitleDiv = Utils.findRequiredViewAsType(source, R.id.lp_plus_timeline_div, "field 'pushTitleDiv'", TextView.class);
    // A single lookup serves both the field and the click method, which is why the description
    // names both.
    view = Utils.findRequiredView(source, R.id.lp_plus_view_all_pushes_btn, "field 'viewMorePushes' and method 'onClickSeeAllTimeline'");
    // castView reuses the view already found instead of searching again, only checking and casting
    // it to TextView.
    target.viewMorePushes = Utils.castView(view, R.id.lp_plus_view_all_pushes_btn, "field 'viewMorePushes'", TextView.class);
    view7f0a0069 = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not start the
    // timeline action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSeeAllTimeline();
      }
    });
    target.bubbleChatButton = Utils.findRequiredViewAsType(source, R.id.bubble_chat_btn, "field 'bubbleChatButton'", ImageView.class);
    target.consultationChannel = Utils.findRequiredView(source, R.id.section_lp_consultation, "field 'consultationChannel'");
    target.notificationIcon = Utils.findRequiredViewAsType(source, R.id.notification_unread, "field 'notificationIcon'", ImageView.class);
    target.containerBackground = Utils.findRequiredViewAsType(source, R.id.lp_plus_root, "field 'containerBackground'", LinearLayout.class);
    target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", RelativeLayout.class);
    target.adeslasHeaderSection = Utils.findRequiredViewAsType(source, R.id.adeslas_header_section, "field 'adeslasHeaderSection'", LinearLayout.class);
    // This view is looked up only to attach its click handler.
    view = Utils.findRequiredView(source, R.id.lp_btn_courses_see_all, "method 'onClickSeeAllCourses'");
    view7f0a03a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSeeAllCourses();
      }
    });
  }

  @Override
  public void unbind() {
    LAPlusFragment target = this.target;
    // Calling unbind again, after the target was cleared, ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lytDailyVideo = null;
    target.listPushes = null;
    target.listCourses = null;
    target.loadingPushes = null;
    target.loadingCourses = null;
    target.lytContent = null;
    target.lytWBW = null;
    target.listWBWVideos = null;
    target.lytAdeslas = null;
    target.logoHeader = null;
    target.rvCarousel = null;
    target.stagingStatuslbl = null;
    target.noPushData = null;
    target.timelineEmptyLbl = null;
    target.timelineEmptyActionLbl = null;
    target.pushTitleDiv = null;
    target.viewMorePushes = null;
    target.bubbleChatButton = null;
    target.consultationChannel = null;
    target.notificationIcon = null;
    target.containerBackground = null;
    target.topHeader = null;
    target.adeslasHeaderSection = null;

    // Listeners are removed because the anonymous listeners capture the fragment and would
    // otherwise keep it reachable from these views.
    view7f0a0069.setOnClickListener(null);
    view7f0a0069 = null;
    view7f0a03a8.setOnClickListener(null);
    view7f0a03a8 = null;
  }
}
