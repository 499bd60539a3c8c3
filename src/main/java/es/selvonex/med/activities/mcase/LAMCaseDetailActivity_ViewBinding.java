/*
 * Connects LAMCaseDetailActivity to its layout. It assigns the question count, description and
 * resource list views to the activity, and attaches debounced click listeners that call its back,
 * info and start handlers. The one-argument constructor binds against the window's decor view.
 * unbind clears every field and listener and throws if called twice.
 */
package es.selvonex.med.activities.mcase;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.med.R;

public class LAMCaseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings were already released.
   */
  private LAMCaseDetailActivity target;

  private View viewBack;

  private View viewInfo;

  private View viewStart;

  @UiThread
  public LAMCaseDetailActivity_ViewBinding(LAMCaseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LAMCaseDetailActivity_ViewBinding(final LAMCaseDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both looks the view up and checks its type, failing with the quoted
    // field name when either is wrong.
    target.tvNumQuestions = Utils.findRequiredViewAsType(source, R.id.lam_case_detail_tv_num_questions, "field 'tvNumQuestions'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.lam_case_detail_tv_desc, "field 'tvDesc'", TextView.class);
    target.rvResources = Utils.findRequiredViewAsType(source, R.id.lam_case_detail_list_resources, "field 'rvResources'", RecyclerView.class);
    // The three buttons are click targets only, so their views are kept in fields just so unbind
    // can detach the listeners.
    view = Utils.findRequiredView(source, R.id.lam_case_detail_btn_back, "method 'onClickBack'");
    viewBack = view;
    // Debouncing drops rapid repeat clicks, so a double tap on Start does not ask the singleton to
    // advance twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.lam_case_detail_btn_info, "method 'onClickInfo'");
    viewInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.lam_case_detail_btn_start, "method 'onClickStart'");
    viewStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStart();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LAMCaseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above instead of touching
    // nulled views.
    this.target = null;

    target.tvNumQuestions = null;
    target.tvDesc = null;
    target.rvResources = null;

    // Detaching each listener removes the views' reference to the activity held through the
    // anonymous listeners.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewInfo.setOnClickListener(null);
    viewInfo = null;
    viewStart.setOnClickListener(null);
    viewStart = null;
  }
}
