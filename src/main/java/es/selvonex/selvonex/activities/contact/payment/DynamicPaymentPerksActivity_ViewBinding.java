/*
 * Butter Knife binding for DynamicPaymentPerksActivity: the constructor looks up the nine view
 * fields the activity uses and wires debounced clicks on the form button to onClickForm and on the
 * close image to onClickClose. Only those two views are kept here, because unbind must detach
 * their listeners after it clears the activity's fields.
 */
package es.selvonex.selvonex.activities.contact.payment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.selvonex.R;

public class DynamicPaymentPerksActivity_ViewBinding implements Unbinder {
  private DynamicPaymentPerksActivity target;

  private View btnFormView;

  private View closeView;

  public DynamicPaymentPerksActivity_ViewBinding(DynamicPaymentPerksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DynamicPaymentPerksActivity_ViewBinding(final DynamicPaymentPerksActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.dp_perks_tv_title, "field 'tvTitle'", TextView.class);
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.dp_perks_tv_body, "field 'tvBody'", TextView.class);
    target.imgCardBkg = Utils.findRequiredViewAsType(source, R.id.dp_perks_img_bkg, "field 'imgCardBkg'", ImageView.class);
    target.imgCardLeft = Utils.findRequiredViewAsType(source, R.id.dp_perks_img_left, "field 'imgCardLeft'", ImageView.class);
    target.imgCardRight = Utils.findRequiredViewAsType(source, R.id.dp_perks_img_right, "field 'imgCardRight'", ImageView.class);
    target.tvCardText = Utils.findRequiredViewAsType(source, R.id.dp_perks_tv_card_text, "field 'tvCardText'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.dp_perks_tv_hint, "field 'tvHint'", TextView.class);
    // The form button is both a field and a click target, so one required lookup feeds both
    // castView, which checks the Button type, and the listener.
    view = Utils.findRequiredView(source, R.id.dp_perks_btn_form, "field 'btnForm' and method 'onClickForm'");
    target.btnForm = Utils.castView(view, R.id.dp_perks_btn_form, "field 'btnForm'", Button.class);
    btnFormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForm();
      }
    });
    target.tvMoreInfo = Utils.findRequiredViewAsType(source, R.id.dp_perks_tv_more_info, "field 'tvMoreInfo'", TextView.class);
    // The close image has no field in the activity; it is looked up only to attach the
    // onClickClose listener.
    view = Utils.findRequiredView(source, R.id.dp_perks_img_close, "method 'onClickClose'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields below still be cleared once this.target is nulled; a second
    // call throws because the first already nulled it.
    DynamicPaymentPerksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvBody = null;
    target.imgCardBkg = null;
    target.imgCardLeft = null;
    target.imgCardRight = null;
    target.tvCardText = null;
    target.tvHint = null;
    target.btnForm = null;
    target.tvMoreInfo = null;

    btnFormView.setOnClickListener(null);
    btnFormView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
