/*
 * Links the toolbar_info view of an LMChartsActivity layout to its onClickInfo method, adding to
 * the bindings made by ChartsActivity_ViewBinding, and drops that link on unbind. The one-argument
 * constructor searches the activity's whole decor view.
 */
package es.selvonex.med.activities.babies.chart;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.selvonex.activities.profile.ChartsActivity_ViewBinding;
import es.selvonex.med.R;

public class LMChartsActivity_ViewBinding extends ChartsActivity_ViewBinding {
  private LMChartsActivity target;

  private View toolbarInfoView;

  public LMChartsActivity_ViewBinding(LMChartsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LMChartsActivity_ViewBinding(final LMChartsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the layout has no toolbar_info; the text names the bound method
    // in that error.
    view = Utils.findRequiredView(source, R.id.toolbar_info, "method 'onClickInfo'");
    toolbarInfoView = view;
    // DebouncingOnClickListener ignores rapid repeated taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInfo();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    toolbarInfoView.setOnClickListener(null);
    toolbarInfoView = null;

    // The parent's bindings are released last, after this class's own listener and view reference
    // are cleared.
    super.unbind();
  }
}
