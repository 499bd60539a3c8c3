/*
 * Binding for LMTracingActivity, built on the parent's binding. The parent constructor binds the
 * inherited views, then this class routes toolbar clicks to onBackPressed through a debouncing
 * listener. unbind clears its own listener before handing over to the parent's unbind.
 */
package es.selvonex.med.activities.babies;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.selvonex.fragments.trackers.TracingActivity_ViewBinding;
import es.selvonex.med.R;

public class LMTracingActivity_ViewBinding extends TracingActivity_ViewBinding {
  private LMTracingActivity target;

  private View viewToolbarTracing;

  public LMTracingActivity_ViewBinding(LMTracingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LMTracingActivity_ViewBinding(final LMTracingActivity target, View source) {
    // The parent binding runs first, so the inherited views are bound before the toolbar listener
    // is added.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_tracing, "method 'onBackPressed'");
    viewToolbarTracing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    // Checks only this class's target, so a second call throws before the parent's unbind is
    // reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewToolbarTracing.setOnClickListener(null);
    viewToolbarTracing = null;

    // Parent cleanup runs last, after this class's toolbar listener has been removed.
    super.unbind();
  }
}
