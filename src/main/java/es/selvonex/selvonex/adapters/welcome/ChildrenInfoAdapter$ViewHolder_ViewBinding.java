/*
 * Connects the view fields of a ChildrenInfoAdapter.ViewHolder to the matching views in a row
 * layout, and clears them again. The constructor fills every field from source; unbind nulls them
 * all and works only once.
 */
package es.selvonex.selvonex.adapters.welcome;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.selvonex.selvonex.R;

public class ChildrenInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and kept until unbind. A null value means the bindings were already
   * cleared, which makes a second unbind throw.
   */
  private ChildrenInfoAdapter.ViewHolder target;

  @UiThread
  public ChildrenInfoAdapter$ViewHolder_ViewBinding(ChildrenInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If source has no view with that id, or the view is not of the given
    // class, the constructor throws with the quoted field name in the message.
    target.lytPretermWeek = Utils.findRequiredViewAsType(source, R.id.baby_item_lyt_preterm_week, "field 'lytPretermWeek'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.baby_item_tv_title, "field 'title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.baby_item_et_name, "field 'name'", EditText.class);
    target.birth = Utils.findRequiredViewAsType(source, R.id.baby_item_tv_birth, "field 'birth'", TextView.class);
    target.bornWeight = Utils.findRequiredViewAsType(source, R.id.baby_item_tv_weight, "field 'bornWeight'", TextView.class);
    target.bornHeight = Utils.findRequiredViewAsType(source, R.id.baby_item_tv_height, "field 'bornHeight'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.baby_item_tv_sex, "field 'sex'", TextView.class);
    target.preterm = Utils.findRequiredViewAsType(source, R.id.baby_item_switch_preterm, "field 'preterm'", Switch.class);
    target.pretermGestationWeek = Utils.findRequiredViewAsType(source, R.id.baby_item_tv_pretermGestationWeek, "field 'pretermGestationWeek'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildrenInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lytPretermWeek = null;
    target.title = null;
    target.name = null;
    target.birth = null;
    target.bornWeight = null;
    target.bornHeight = null;
    target.sex = null;
    target.preterm = null;
    target.pretermGestationWeek = null;
  }
}
