/*
 * Adds click handling for the more-info and redeem buttons on top of the base redeem-code binding.
 * The super constructor binds the base views first, and then this class attaches its own
 * debouncing listeners. Unbind detaches these two listeners and then hands off to the base unbind.
 */
package es.selvonex.selvonex.activities.profile.settings;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.selvonex.R;

public class DetailRedeemCodeActivity_ViewBinding extends RedeemCodeActivity_ViewBinding {
  /**
   * Kept apart from the base binding's reference so this class can detect a repeated unbind on its
   * own.
   */
  private DetailRedeemCodeActivity target;

  private View moreInfoView;

  private View redeemView;

  @UiThread
  public DetailRedeemCodeActivity_ViewBinding(DetailRedeemCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailRedeemCodeActivity_ViewBinding(final DetailRedeemCodeActivity target, View source) {
    // The base binding must run first so the inherited view fields are set before any handler here
    // can fire.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.redeem_code_btn_more_info, "method 'onClickMoreInfo'");
    moreInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMoreInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.redeem_code_btn_redeem, "method 'onClickRedeem'");
    redeemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRedeem();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    moreInfoView.setOnClickListener(null);
    moreInfoView = null;
    redeemView.setOnClickListener(null);
    redeemView = null;

    // Called last, after this class has released its own views.
    super.unbind();
  }
}
