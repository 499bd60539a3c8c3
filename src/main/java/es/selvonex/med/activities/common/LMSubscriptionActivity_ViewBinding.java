/*
 * Fills and clears the three @BindView fields of LMSubscriptionActivity. The constructor looks up
 * each id in the given view, or in the activity's decor view, and casts it; it fails if a view is
 * missing or has the wrong type.
 */
package es.selvonex.med.activities.common;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.selvonex.med.R;

public class LMSubscriptionActivity_ViewBinding implements Unbinder {
  private LMSubscriptionActivity target;

  public LMSubscriptionActivity_ViewBinding(LMSubscriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LMSubscriptionActivity_ViewBinding(LMSubscriptionActivity target, View source) {
    this.target = target;

    target.subscribeTitle = Utils.findRequiredViewAsType(source, R.id.subscribe_title, "field 'subscribeTitle'", TextView.class);
    target.subscribeText = Utils.findRequiredViewAsType(source, R.id.pc_subscribe_tv_desc, "field 'subscribeText'", TextView.class);
    target.rvSubsTypes = Utils.findRequiredViewAsType(source, R.id.lm_premium_subs_rv_subs, "field 'rvSubsTypes'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LMSubscriptionActivity target = this.target;
    // A second unbind throws, because the first call clears the target reference before nulling
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subscribeTitle = null;
    target.subscribeText = null;
    target.rvSubsTypes = null;
  }
}
