/*
 * Binds the mom and baby filter buttons of LAMSymptomListActivity on top of the base symptom list
 * bindings, sending debounced clicks from either one to onClickFilter. No fields are assigned, so
 * unbind only removes the two listeners and forgets the views before the base unbind.
 */
package es.selvonex.med.activities.symptoms;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.selvonex.activities.symptoms.SymptomListActivity_ViewBinding;
import es.selvonex.med.R;

public class LAMSymptomListActivity_ViewBinding extends SymptomListActivity_ViewBinding {
  private LAMSymptomListActivity target;

  private View filterMomView;

  private View filterBabyView;

  public LAMSymptomListActivity_ViewBinding(LAMSymptomListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LAMSymptomListActivity_ViewBinding(final LAMSymptomListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.symptom_btn_filter_mom, "method 'onClickFilter'");
    // Kept so unbind can detach this button's listener.
    filterMomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to CheckedTextView, so onClickFilter receives whichever of the
        // two buttons was pressed.
        target.onClickFilter(Utils.castParam(p0, "doClick", 0, "onClickFilter", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.symptom_btn_filter_baby, "method 'onClickFilter'");
    filterBabyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilter(Utils.castParam(p0, "doClick", 0, "onClickFilter", 0, CheckedTextView.class));
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    filterMomView.setOnClickListener(null);
    filterMomView = null;
    filterBabyView.setOnClickListener(null);
    filterBabyView = null;

    super.unbind();
  }
}
