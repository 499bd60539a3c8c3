/*
 * Binds the redeem screen's text views, images, input field, buttons, progress bar and three
 * section containers to RedeemCodeActivity's fields. Click handlers go only on the more-info and
 * back buttons. The redeem and send-error buttons are bound as plain fields, and the activity sets
 * the send-error listener itself in setErrorLayout. unbind nulls every bound field, then detaches
 * the two listeners kept here.
 */
package es.selvonex.selvonex.activities.profile.settings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.selvonex.R;

public class RedeemCodeActivity_ViewBinding implements Unbinder {
  private RedeemCodeActivity target;

  /**
   * Only the two views with click bindings are kept, since only they need their listeners removed
   * in unbind.
   */
  private View btnMoreInfoView;
  private View btnBackView;

  @UiThread
  public RedeemCodeActivity_ViewBinding(RedeemCodeActivity target) {
    // The decor view is the source, so lookups cover the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedeemCodeActivity_ViewBinding(final RedeemCodeActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the view is missing or not of the given class, and the field
    // name goes into the message.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.redeem_code_tv_hint, "field 'tvHint'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.redeem_code_tv_info, "field 'tvInfo'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.redeem_code_img_logo, "field 'imgLogo'", ImageView.class);
    target.imgError = Utils.findRequiredViewAsType(source, R.id.redeem_code_img_error, "field 'imgError'", ImageView.class);
    target.tvErrTitle = Utils.findRequiredViewAsType(source, R.id.redeem_code_tv_err_title, "field 'tvErrTitle'", TextView.class);
    target.tvErrText = Utils.findRequiredViewAsType(source, R.id.redeem_code_tv_err_text, "field 'tvErrText'", TextView.class);
    target.tvSuccessTitle = Utils.findRequiredViewAsType(source, R.id.redeem_code_tv_success_title, "field 'tvSuccessTitle'", TextView.class);
    target.tvSuccessInfo = Utils.findRequiredViewAsType(source, R.id.redeem_code_tv_success_info, "field 'tvSuccessInfo'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.redeem_code_et_code, "field 'etCode'", EditText.class);
    View view;
    // One lookup serves both the field and the click method. castView then checks the type
    // separately, so a type mismatch names only the field.
    view = Utils.findRequiredView(source, R.id.redeem_code_btn_more_info, "field 'btnMoreInfo' and method 'onClickMoreInfo'");
    target.btnMoreInfo = Utils.castView(view, R.id.redeem_code_btn_more_info, "field 'btnMoreInfo'", Button.class);
    btnMoreInfoView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap records the more-info
    // metric once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMoreInfo();
      }
    });
    // Bound as a field only; no click handler is attached to this button here.
    target.btnRedeem = Utils.findRequiredViewAsType(source, R.id.redeem_code_btn_redeem, "field 'btnRedeem'", Button.class);
    view = Utils.findRequiredView(source, R.id.redeem_code_btn_back, "field 'btnBack' and method 'onClickBack'");
    target.btnBack = Utils.castView(view, R.id.redeem_code_btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.redeem_code_loading, "field 'loading'", ProgressBar.class);
    // The section containers are typed as plain View, so only their presence is checked and no
    // cast is made.
    target.layoutMoreInfo = Utils.findRequiredView(source, R.id.redeem_code_lyt_more_info, "field 'layoutMoreInfo'");
    target.layoutError = Utils.findRequiredView(source, R.id.redeem_code_lyt_error, "field 'layoutError'");
    target.btnSendError = Utils.findRequiredViewAsType(source, R.id.redeem_code_btn_send_error, "field 'btnSendError'", Button.class);
    target.imgSuccess = Utils.findRequiredViewAsType(source, R.id.redeem_code_img_success, "field 'imgSuccess'", ImageView.class);
    target.layoutSuccess = Utils.findRequiredView(source, R.id.redeem_code_lyt_success, "field 'layoutSuccess'");
  }

  @Override
  public void unbind() {
    RedeemCodeActivity target = this.target;
    // A repeated unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHint = null;
    target.tvInfo = null;
    target.imgLogo = null;
    target.imgError = null;
    target.tvErrTitle = null;
    target.tvErrText = null;
    target.tvSuccessTitle = null;
    target.tvSuccessInfo = null;
    target.etCode = null;
    target.btnMoreInfo = null;
    target.btnRedeem = null;
    target.btnBack = null;
    target.loading = null;
    target.layoutMoreInfo = null;
    target.layoutError = null;
    target.btnSendError = null;
    target.imgSuccess = null;
    target.layoutSuccess = null;

    // Listeners are removed after the fields are nulled, using these private references. The
    // send-error listener set by the activity is not cleared here.
    btnMoreInfoView.setOnClickListener(null);
    btnMoreInfoView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
