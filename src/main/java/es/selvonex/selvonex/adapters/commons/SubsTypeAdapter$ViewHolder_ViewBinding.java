/*
 * Finds the five views of a subscription-type row by resource id, casts each to its expected
 * widget type and stores it in the matching holder field. The lookup fails at once if any view is
 * missing or has the wrong type. unbind later drops all five references and may be called only
 * once per binding.
 */
package es.selvonex.selvonex.adapters.commons;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.selvonex.selvonex.R;

public class SubsTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubsTypeAdapter.ViewHolder target;

  @UiThread
  public SubsTypeAdapter$ViewHolder_ViewBinding(SubsTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the id is missing or the
    // cast fails, so a layout lacking any of these ids breaks holder creation.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.subs_type_tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.subs_type_tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvPriceNum = Utils.findRequiredViewAsType(source, R.id.subs_type_tv_price_num, "field 'tvPriceNum'", TextView.class);
    target.tvPricePeriod = Utils.findRequiredViewAsType(source, R.id.subs_type_tv_price_period, "field 'tvPricePeriod'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.subs_type_check, "field 'check'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubsTypeAdapter.ViewHolder target = this.target;
    // target doubles as the "still bound" flag, so a second unbind call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding clears its own reference first, so even if a later step failed, the binding
    // would already count as cleared.
    this.target = null;

    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvPriceNum = null;
    target.tvPricePeriod = null;
    target.check = null;
  }
}
