/*
 * Binds a TracingActivity's baby selector layout and its weight, height and date text views. Taps
 * on those three views go to setWeight, setHeight and onClickTracingDate. unbind clears the fields
 * and detaches the listeners.
 */
package es.selvonex.selvonex.fragments.trackers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.selvonex.R;

public class TracingActivity_ViewBinding implements Unbinder {
  private TracingActivity target;

  /**
   * The clickable views are kept here as well as in the activity, so unbind can still reach them
   * after it has nulled the activity's fields.
   */
  private View tvWeightView;

  private View tvHeightView;

  private View tvTraceDateView;

  public TracingActivity_ViewBinding(TracingActivity target) {
    // With no explicit root, views are searched from the window's decor view, which holds the
    // whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  public TracingActivity_ViewBinding(final TracingActivity target, View source) {
    this.target = target;

    View view;
    target.lytBabies = Utils.findRequiredViewAsType(source, R.id.trackerBabySelectorLyt, "field 'lytBabies'", LinearLayout.class);
    // Looked up once as a plain View for the listener, then cast for the field. The description
    // names both, so a missing id reports the field and the method.
    view = Utils.findRequiredView(source, R.id.tracing_edit_tv_weight, "field 'tvWeight' and method 'setWeight'");
    target.tvWeight = Utils.castView(view, R.id.tracing_edit_tv_weight, "field 'tvWeight'", TextView.class);
    tvWeightView = view;
    // ButterKnife's debouncing listener ignores a click that comes before the main thread has run
    // the task it posts after the previous click. A quick double tap therefore calls setWeight
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setWeight();
      }
    });
    view = Utils.findRequiredView(source, R.id.tracing_edit_tv_height, "field 'tvHeight' and method 'setHeight'");
    target.tvHeight = Utils.castView(view, R.id.tracing_edit_tv_height, "field 'tvHeight'", TextView.class);
    tvHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setHeight();
      }
    });
    view = Utils.findRequiredView(source, R.id.tracing_edit_tv_date, "field 'tvTraceDate' and method 'onClickTracingDate'");
    target.tvTraceDate = Utils.castView(view, R.id.tracing_edit_tv_date, "field 'tvTraceDate'", TextView.class);
    tvTraceDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTracingDate();
      }
    });
  }

  @Override
  public void unbind() {
    TracingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lytBabies = null;
    target.tvWeight = null;
    target.tvHeight = null;
    target.tvTraceDate = null;

    // Each listener holds the activity, so they are removed to keep the unbound activity from
    // staying reachable through its views.
    tvWeightView.setOnClickListener(null);
    tvWeightView = null;
    tvHeightView.setOnClickListener(null);
    tvHeightView = null;
    tvTraceDateView.setOnClickListener(null);
    tvTraceDateView = null;
  }
}
