/*
 * Connects DynamicPaymentProductActivity's fields and click handlers to its inflated views, and
 * later undoes that connection. The constructor looks up each view by id and assigns it to the
 * matching field on the target. For the pay, close, less and more controls it also installs a
 * listener that calls the target's method, and it keeps those four views so unbind can detach
 * their listeners. unbind clears the target reference first, then nulls every field and listener,
 * and may run only once per binding.
 */
package es.selvonex.selvonex.activities.contact.payment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.selvonex.R;

public class DynamicPaymentProductActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which also marks that the bindings were cleared.
   */
  private DynamicPaymentProductActivity target;

  /**
   * This and the three views below are kept only so unbind can remove their click listeners.
   */
  private View payButtonView;

  private View dynamicPaymentButtonCloseView;

  private View dpSbBackLessView;

  private View dpSbBackMoreView;

  public DynamicPaymentProductActivity_ViewBinding(DynamicPaymentProductActivity target) {
    // Uses the window's decor view as the search root, so this constructor must run after the
    // activity's content view is set; before that, the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public DynamicPaymentProductActivity_ViewBinding(final DynamicPaymentProductActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the quoted
    // description names the field and method in the message. castView then throws if the view is
    // not a Button.
    view = Utils.findRequiredView(source, R.id.dpproduct_btn_pay, "field 'payButton' and method 'payButtonClick'");
    target.payButton = Utils.castView(view, R.id.dpproduct_btn_pay, "field 'payButton'", Button.class);
    payButtonView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap does not run payButtonClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payButtonClick();
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call, and fails the same
    // way for a missing id or a wrong view class.
    target.paySeekBar = Utils.findRequiredViewAsType(source, R.id.dp_sb_real, "field 'paySeekBar'", SeekBar.class);
    target.thumbView = Utils.findRequiredViewAsType(source, R.id.thumbView, "field 'thumbView'", View.class);
    target.tvMinPrice = Utils.findRequiredViewAsType(source, R.id.dp_tv_min, "field 'tvMinPrice'", TextView.class);
    target.tvMaxPrice = Utils.findRequiredViewAsType(source, R.id.dp_tv_max, "field 'tvMaxPrice'", TextView.class);
    target.seekBack = Utils.findRequiredViewAsType(source, R.id.dp_sb_back, "field 'seekBack'", LinearLayout.class);
    target.seekBackProduct = Utils.findRequiredViewAsType(source, R.id.dp_sb_back_product, "field 'seekBackProduct'", LinearLayout.class);
    target.lytProduct = Utils.findRequiredViewAsType(source, R.id.dp_lyt_bar_product, "field 'lytProduct'", RelativeLayout.class);
    target.lytProductInfo = Utils.findRequiredViewAsType(source, R.id.dpproduct_lyt_product_info, "field 'lytProductInfo'", RelativeLayout.class);
    target.lytDots = Utils.findRequiredViewAsType(source, R.id.dp_dots, "field 'lytDots'", LinearLayout.class);
    target.tvProductReached = Utils.findRequiredViewAsType(source, R.id.dpproduct_tv_product_reached, "field 'tvProductReached'", TextView.class);
    target.tvAccentText = Utils.findRequiredViewAsType(source, R.id.dynamic_payment_text_bold, "field 'tvAccentText'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.dynamic_payment_text, "field 'tvDesc'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.dynamic_payment_title, "field 'tvTitle'", TextView.class);
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.dpproduct_img_product, "field 'imgProduct'", ImageView.class);
    target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.ddproduct_tv_title, "field 'tvCardTitle'", TextView.class);
    target.tvCardText = Utils.findRequiredViewAsType(source, R.id.ddproduct_tv_text, "field 'tvCardText'", TextView.class);
    target.tvCardNote = Utils.findRequiredViewAsType(source, R.id.ddproduct_tv_note, "field 'tvCardNote'", TextView.class);
    target.imgCardLeft = Utils.findRequiredViewAsType(source, R.id.ddproduct_img_left, "field 'imgCardLeft'", ImageView.class);
    target.imgCardRight = Utils.findRequiredViewAsType(source, R.id.ddproduct_img_right, "field 'imgCardRight'", ImageView.class);
    target.imgCardBkg = Utils.findRequiredViewAsType(source, R.id.ddproduct_img_bkg, "field 'imgCardBkg'", ImageView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.ddproduct_card, "field 'card'", CardView.class);
    // The close button has no field on the target; only its listener is bound, and the view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.dynamic_payment_button_close, "method 'closeButtonMethod'");
    dynamicPaymentButtonCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeButtonMethod();
      }
    });
    // The less and more controls call the target's onClickLess and onClickMore, and each is bound
    // the same way as the close button.
    view = Utils.findRequiredView(source, R.id.dp_sb_back_less, "method 'onClickLess'");
    dpSbBackLessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLess();
      }
    });
    view = Utils.findRequiredView(source, R.id.dp_sb_back_more, "method 'onClickMore'");
    dpSbBackMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore();
      }
    });
  }

  @Override
  public void unbind() {
    DynamicPaymentProductActivity target = this.target;
    // A second call throws instead of silently succeeding, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops referring to the activity even if a later
    // step throws.
    this.target = null;

    target.payButton = null;
    target.paySeekBar = null;
    target.thumbView = null;
    target.tvMinPrice = null;
    target.tvMaxPrice = null;
    target.seekBack = null;
    target.seekBackProduct = null;
    target.lytProduct = null;
    target.lytProductInfo = null;
    target.lytDots = null;
    target.tvProductReached = null;
    target.tvAccentText = null;
    target.tvDesc = null;
    target.tvTitle = null;
    target.imgProduct = null;
    target.tvCardTitle = null;
    target.tvCardText = null;
    target.tvCardNote = null;
    target.imgCardLeft = null;
    target.imgCardRight = null;
    target.imgCardBkg = null;
    target.card = null;

    // Removing the listeners releases the anonymous classes that hold the target, so the views no
    // longer keep the activity reachable.
    payButtonView.setOnClickListener(null);
    payButtonView = null;
    dynamicPaymentButtonCloseView.setOnClickListener(null);
    dynamicPaymentButtonCloseView = null;
    dpSbBackLessView.setOnClickListener(null);
    dpSbBackLessView = null;
    dpSbBackMoreView.setOnClickListener(null);
    dpSbBackMoreView = null;
  }
}
