/*
 * Connects LAMHomeActivity to its layout. The constructor looks up each view by id inside the
 * given root, or the window's decor view. It stores ten of them into the activity's fields with a
 * type check and attaches debouncing listeners that call the activity's click methods. The seven
 * clickable views are also kept here so unbind can detach their listeners. unbind clears the
 * activity's fields and these references, and it can run only once.
 */
package es.selvonex.med.activities.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.med.R;

public class LAMHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the check at the start of unbind relies on it.
   */
  private LAMHomeActivity target;

  private View imgProfileView;

  private View blogTitleView;

  private View messagesCardView;

  private View goToSelvoNexView;

  private View symptomsTitleView;

  private View trackingTitleView;

  private View addBabyView;

  @UiThread
  public LAMHomeActivity_ViewBinding(LAMHomeActivity target) {
    // With no explicit root, views are searched across the whole window, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LAMHomeActivity_ViewBinding(final LAMHomeActivity target, View source) {
    this.target = target;

    View view;
    // The profile icon is both a field and a click target. It is looked up once, cast to
    // ImageView, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.lam_toolbar_ic_profile, "field 'imgProfile' and method 'clickProfile'");
    target.imgProfile = Utils.castView(view, R.id.lam_toolbar_ic_profile, "field 'imgProfile'", ImageView.class);
    imgProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickProfile();
      }
    });
    // Each findRequiredViewAsType throws, naming the field, if the id is missing or the view has a
    // different type.
    target.lytPremium = Utils.findRequiredViewAsType(source, R.id.lam_home_lyt_premium, "field 'lytPremium'", LinearLayout.class);
    target.listSymptoms = Utils.findRequiredViewAsType(source, R.id.lam_home_symptoms_list, "field 'listSymptoms'", RecyclerView.class);
    target.listBlog = Utils.findRequiredViewAsType(source, R.id.lam_home_blog_list, "field 'listBlog'", RecyclerView.class);
    target.listBabies = Utils.findRequiredViewAsType(source, R.id.lam_home_baby_tracking_list, "field 'listBabies'", RecyclerView.class);
    target.tvDefaultInfo = Utils.findRequiredViewAsType(source, R.id.lam_home_baby_tracking_tv_default_info, "field 'tvDefaultInfo'", TextView.class);
    target.cardCase = Utils.findRequiredViewAsType(source, R.id.case_section_item_card, "field 'cardCase'", CardView.class);
    target.tvCaseDescription = Utils.findRequiredViewAsType(source, R.id.case_section_item_tv_desc, "field 'tvCaseDescription'", TextView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.lytSymptoms = Utils.findRequiredViewAsType(source, R.id.lam_home_symptoms_lyt, "field 'lytSymptoms'", LinearLayout.class);
    // The remaining views are click-only. Each is found, stored for unbind, and wired to a single
    // activity method.
    view = Utils.findRequiredView(source, R.id.lam_home_blog_tv_title, "method 'clickBlog'");
    blogTitleView = view;
    // The debouncing listener ignores clicks that arrive too close together, so a double tap
    // starts the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBlog();
      }
    });
    view = Utils.findRequiredView(source, R.id.featured_section_item_card, "method 'clickMessages'");
    messagesCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMessages();
      }
    });
    view = Utils.findRequiredView(source, R.id.lam_home_go_to_selvonex, "method 'clickGoToSelvoNex'");
    goToSelvoNexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGoToSelvoNex();
      }
    });
    view = Utils.findRequiredView(source, R.id.lam_home_symptoms_tv_title, "method 'goToSymptoms'");
    symptomsTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSymptoms();
      }
    });
    view = Utils.findRequiredView(source, R.id.lam_home_tracking_tv_title, "method 'clickBabyList'");
    trackingTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBabyList();
      }
    });
    view = Utils.findRequiredView(source, R.id.lam_home_baby_tracking_add, "method 'clickAddBaby'");
    addBabyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddBaby();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the activity's fields be cleared after this.target has been nulled.
    LAMHomeActivity target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops them from holding the views after unbind.
    target.imgProfile = null;
    target.lytPremium = null;
    target.listSymptoms = null;
    target.listBlog = null;
    target.listBabies = null;
    target.tvDefaultInfo = null;
    target.cardCase = null;
    target.tvCaseDescription = null;
    target.swipeContainer = null;
    target.lytSymptoms = null;

    // Listeners are removed so the views no longer reference the activity through them.
    imgProfileView.setOnClickListener(null);
    imgProfileView = null;
    blogTitleView.setOnClickListener(null);
    blogTitleView = null;
    messagesCardView.setOnClickListener(null);
    messagesCardView = null;
    goToSelvoNexView.setOnClickListener(null);
    goToSelvoNexView = null;
    symptomsTitleView.setOnClickListener(null);
    symptomsTitleView = null;
    trackingTitleView.setOnClickListener(null);
    trackingTitleView = null;
    addBabyView.setOnClickListener(null);
    addBabyView = null;
  }
}
