/*
 * Fills the six view fields of a subscription plan row from its item view and clears them again on
 * unbind. Each lookup requires a view with the given id and widget class, so a layout missing an
 * id or using another widget type fails while the holder is being built. unbind clears the stored
 * target before nulling the fields, so calling it a second time throws.
 */
package es.selvonex.med.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.selvonex.med.R;

public class LMSubscriptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LMSubscriptionAdapter.ViewHolder target;

  public LMSubscriptionAdapter$ViewHolder_ViewBinding(LMSubscriptionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.lyt = Utils.findRequiredViewAsType(source, R.id.subs_type_lyt, "field 'lyt'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.subs_type_tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.subs_type_tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvPriceNum = Utils.findRequiredViewAsType(source, R.id.subs_type_tv_price_num, "field 'tvPriceNum'", TextView.class);
    target.tvPricePeriod = Utils.findRequiredViewAsType(source, R.id.subs_type_tv_price_period, "field 'tvPricePeriod'", TextView.class);
    target.offerLabel = Utils.findRequiredViewAsType(source, R.id.subs_type_tv_label, "field 'offerLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    LMSubscriptionAdapter.ViewHolder target = this.target;
    // Null target marks an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyt = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvPriceNum = null;
    target.tvPricePeriod = null;
    target.offerLabel = null;
  }
}
