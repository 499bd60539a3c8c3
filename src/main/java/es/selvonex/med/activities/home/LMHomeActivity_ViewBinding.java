/*
 * Binds the home screen's views into the activity's fields and routes taps on seven views to the
 * activity's click handlers. The constructor finds each view by resource id under the given root
 * and assigns it to its field on the target. For each clickable view it also keeps a reference in
 * this object, so that unbind can later detach the listener. Each listener is a ButterKnife
 * DebouncingOnClickListener, so a quick second tap does not run the handler twice. unbind may run
 * only once; a second call throws.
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

public class LMHomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private LMHomeActivity target;

  /**
   * The clickable views are kept here, as well as on the target, because unbind needs them to
   * remove their listeners. The profile icon is the only one held both here and in
   * target.imgProfile.
   */
  private View imgProfileView;

  private View blogView;

  private View messagesView;

  private View goToSelvoNexView;

  private View symptomsView;

  private View babyListView;

  private View addBabyView;

  /**
   * Binds against the window's decor view, so every id below must already be in the activity's
   * content, that is, after setContentView has run.
   */
  @UiThread
  public LMHomeActivity_ViewBinding(LMHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LMHomeActivity_ViewBinding(final LMHomeActivity target, View source) {
    this.target = target;

    View view;
    target.listBlog = Utils.findRequiredViewAsType(source, R.id.lm_home_blog_list, "field 'listBlog'", RecyclerView.class);
    target.listSymptoms = Utils.findRequiredViewAsType(source, R.id.lm_home_symptoms_list, "field 'listSymptoms'", RecyclerView.class);
    target.listBabies = Utils.findRequiredViewAsType(source, R.id.lm_home_baby_tracking_list, "field 'listBabies'", RecyclerView.class);
    target.tvDefaultInfo = Utils.findRequiredViewAsType(source, R.id.lm_home_baby_tracking_tv_default_info, "field 'tvDefaultInfo'", TextView.class);
    target.lytSymptoms = Utils.findRequiredViewAsType(source, R.id.lm_home_symptoms_lyt, "field 'lytSymptoms'", LinearLayout.class);
    // The profile icon is both a field and a click target. It is therefore looked up once as a
    // plain View and then cast, so one reference serves both uses.
    view = Utils.findRequiredView(source, R.id.lm_toolbar_ic_profile, "field 'imgProfile' and method 'clickProfile'");
    target.imgProfile = Utils.castView(view, R.id.lm_toolbar_ic_profile, "field 'imgProfile'", ImageView.class);
    imgProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickProfile();
      }
    });
    target.lytPremium = Utils.findRequiredViewAsType(source, R.id.lm_home_lyt_premium, "field 'lytPremium'", LinearLayout.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.cardCase = Utils.findRequiredViewAsType(source, R.id.case_section_item_card, "field 'cardCase'", CardView.class);
    target.tvCaseDescription = Utils.findRequiredViewAsType(source, R.id.case_section_item_tv_desc, "field 'tvCaseDescription'", TextView.class);
    target.rvCarousel = Utils.findRequiredViewAsType(source, R.id.home_list_carousel, "field 'rvCarousel'", RecyclerView.class);
    target.tvConversationBadge = Utils.findRequiredViewAsType(source, R.id.featured_section_conversation_badge, "field 'tvConversationBadge'", TextView.class);
    // The blog button has a click handler but no field on the activity, so this binding holds the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.lm_home_mb_blog, "method 'clickBlog'");
    blogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBlog();
      }
    });
    view = Utils.findRequiredView(source, R.id.featured_section_conversation, "method 'clickMessages'");
    messagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMessages();
      }
    });
    view = Utils.findRequiredView(source, R.id.lm_home_mb_see_mothersapp, "method 'clickGoToSelvoNex'");
    goToSelvoNexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGoToSelvoNex();
      }
    });
    view = Utils.findRequiredView(source, R.id.lm_home_mb_see_symptoms, "method 'goToSymptoms'");
    symptomsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSymptoms();
      }
    });
    view = Utils.findRequiredView(source, R.id.lm_home_mb_see_babies, "method 'clickBabyList'");
    babyListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBabyList();
      }
    });
    view = Utils.findRequiredView(source, R.id.lm_toolbar_bt_add, "method 'clickAddBaby'");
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
    LMHomeActivity target = this.target;
    // For example, the first call stores null in this.target, and the second call then finds null
    // here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listBlog = null;
    target.listSymptoms = null;
    target.listBabies = null;
    target.tvDefaultInfo = null;
    target.lytSymptoms = null;
    target.imgProfile = null;
    target.lytPremium = null;
    target.swipeContainer = null;
    target.cardCase = null;
    target.tvCaseDescription = null;
    target.rvCarousel = null;
    target.tvConversationBadge = null;

    // The listeners are removed before the references are dropped; otherwise each view would still
    // hold a listener that calls the activity.
    imgProfileView.setOnClickListener(null);
    imgProfileView = null;
    blogView.setOnClickListener(null);
    blogView = null;
    messagesView.setOnClickListener(null);
    messagesView = null;
    goToSelvoNexView.setOnClickListener(null);
    goToSelvoNexView = null;
    symptomsView.setOnClickListener(null);
    symptomsView = null;
    babyListView.setOnClickListener(null);
    babyListView = null;
    addBabyView.setOnClickListener(null);
    addBabyView = null;
  }
}
