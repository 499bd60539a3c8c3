/*
 * Connects LAProfileFragment's annotated fields to views found in the given source view, and sends
 * clicks on those views to its handler methods. Every required lookup fails if the view is missing
 * or has the wrong type. Each listener is a DebouncingOnClickListener, and the four tracker views
 * all call onClickTracker with the clicked view. unbind clears the fields and listeners and may
 * run only once per binding.
 */
package es.selvonex.selvonex.fragments.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import es.selvonex.selvonex.R;

public class LAProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, which also serves as the guard against a second unbind.
   */
  private LAProfileFragment target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View mastitisFormView;
  private View settingsView;
  private View fastFeedView;
  private View feedView;
  private View sizeView;
  private View pooView;

  public LAProfileFragment_ViewBinding(final LAProfileFragment target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.profile_tv_name, "field 'tvName'", TextView.class);
    // The mastitis view is both a bound field and a click target, so it is found once, cast for
    // the field and then given a listener.
    View view = Utils.findRequiredView(source, R.id.profile_tv_mastitis, "field 'tvGoToMastitisForm' and method 'goToMastitisForm'");
    target.tvGoToMastitisForm = Utils.castView(view, R.id.profile_tv_mastitis, "field 'tvGoToMastitisForm'", TextView.class);
    mastitisFormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToMastitisForm();
      }
    });
    target.lytTrackers = Utils.findRequiredView(source, R.id.profile_lyt_trackers, "field 'lytTrackers'");
    target.lytMargin = Utils.findRequiredView(source, R.id.profile_lyt_margin, "field 'lytMargin'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.profile_view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.profile_tabs, "field 'tabLayout'", TabLayout.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_img_pic, "field 'profileImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.profile_img_btn_settings, "method 'onClickSettings'");
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSettings();
      }
    });
    // The tracker views pass the clicked view p0 on, so onClickTracker can tell them apart by id.
    view = Utils.findRequiredView(source, R.id.profile_tracker_fast_feed, "method 'onClickTracker'");
    fastFeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTracker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_tracker_feed, "method 'onClickTracker'");
    feedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTracker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_tracker_size, "method 'onClickTracker'");
    sizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTracker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_tracker_poo, "method 'onClickTracker'");
    pooView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTracker(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LAProfileFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvGoToMastitisForm = null;
    target.lytTrackers = null;
    target.lytMargin = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.profileImage = null;

    // Removing the listeners stops these views from calling into the fragment after unbinding.
    mastitisFormView.setOnClickListener(null);
    mastitisFormView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
    fastFeedView.setOnClickListener(null);
    fastFeedView = null;
    feedView.setOnClickListener(null);
    feedView = null;
    sizeView.setOnClickListener(null);
    sizeView = null;
    pooView.setOnClickListener(null);
    pooView = null;
  }
}
