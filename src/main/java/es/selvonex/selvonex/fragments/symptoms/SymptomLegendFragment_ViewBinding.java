/*
 * Routes clicks on the legend's container view to SymptomLegendFragment.onClickClose through a
 * debouncing listener, so tapping that container closes the legend. No fields are bound. unbind
 * removes the listener and works only once, because a second call finds target null and throws.
 */
package es.selvonex.selvonex.fragments.symptoms;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.selvonex.R;

public class SymptomLegendFragment_ViewBinding implements Unbinder {
  private SymptomLegendFragment target;

  private View containerClickView;

  public SymptomLegendFragment_ViewBinding(final SymptomLegendFragment target, View source) {
    this.target = target;

    View view;
    // Required lookup: binding throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.symptom_legend_container, "method 'onClickClose'");
    containerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    SymptomLegendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    containerClickView.setOnClickListener(null);
    containerClickView = null;
  }
}
