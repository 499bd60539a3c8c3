/*
 * Wires the views of ChartsActivity's layout to its fields and click methods, and undoes that in
 * unbind. The one-argument constructor searches under the window's decor view. Each view lookup
 * requires the view to exist with the right type, otherwise it throws with the given description.
 * The info button is both a field and a click target and the close button only a click target, so
 * those two views are kept here so unbind can detach their listeners.
 */
package es.selvonex.selvonex.activities.profile;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.selvonex.R;

public class ChartsActivity_ViewBinding implements Unbinder {
  private ChartsActivity target;

  private View imgBtnInfoView;

  private View closeButtonView;

  public ChartsActivity_ViewBinding(ChartsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChartsActivity_ViewBinding(final ChartsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_info, "field 'imgBtnInfo' and method 'onClickInfo'");
    target.imgBtnInfo = Utils.castView(view, R.id.toolbar_info, "field 'imgBtnInfo'", ImageButton.class);
    imgBtnInfoView = view;
    // Clicks pass through the library's debouncing listener before reaching onClickInfo.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInfo();
      }
    });
    target.rvChartList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvChartList'", RecyclerView.class);
    target.tvBabyName = Utils.findRequiredViewAsType(source, R.id.baby_name, "field 'tvBabyName'", TextView.class);
    target.tvChartType = Utils.findRequiredViewAsType(source, R.id.chartType, "field 'tvChartType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.closeButton, "method 'onClickClose'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    ChartsActivity target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity holding views after unbind.
    target.imgBtnInfo = null;
    target.rvChartList = null;
    target.tvBabyName = null;
    target.tvChartType = null;

    // Removing the listeners stops the views holding the activity.
    imgBtnInfoView.setOnClickListener(null);
    imgBtnInfoView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
