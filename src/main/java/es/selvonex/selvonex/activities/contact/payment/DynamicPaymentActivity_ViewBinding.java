/*
 * ButterKnife binding for DynamicPaymentActivity. It assigns the annotated views to the activity's
 * fields and routes clicks on payButton and closeButton to payButtonClick and closeButtonMethod.
 * Both listeners are DebouncingOnClickListener, which ignores a click that arrives while a
 * previous one is still being dispatched, so a quick double tap does not call the handler twice.
 * unbind clears the fields and detaches both listeners, which is why it keeps its own references
 * to the two clickable views.
 */
package es.selvonex.selvonex.activities.contact.payment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.selvonex.R;

public class DynamicPaymentActivity_ViewBinding implements Unbinder {
  private DynamicPaymentActivity target;

  private View payButtonView;

  private View closeButtonView;

  /**
   * Binds against the window's decor view, so every ID is searched in the whole activity layout.
   */
  public DynamicPaymentActivity_ViewBinding(DynamicPaymentActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public DynamicPaymentActivity_ViewBinding(DynamicPaymentActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.dynamic_payment_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.dynamic_payment_text, "field 'tvDesc'", TextView.class);
    target.tvAccentText = Utils.findRequiredViewAsType(source, R.id.dynamic_payment_text_bold, "field 'tvAccentText'", TextView.class);
    target.seekContainer = Utils.findRequiredViewAsType(source, R.id.seekContainer, "field 'seekContainer'", RelativeLayout.class);
    target.paySeekBar = Utils.findRequiredViewAsType(source, R.id.dp_sb_real, "field 'paySeekBar'", SeekBar.class);
    // thumbView is looked up without a type check because the field is a plain View.
    target.thumbView = Utils.findRequiredView(source, R.id.thumbView, "field 'thumbView'");
    View view;
    // The description names both the field and the method, so the error for a missing view reports
    // both.
    view = Utils.findRequiredView(source, R.id.payButton, "field 'payButton' and method 'payButtonClick'");
    target.payButton = Utils.castView(view, R.id.payButton, "field 'payButton'", Button.class);
    payButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.payButtonClick();
      }
    });
    // closeButton has no field in the activity; only its view is kept here, so that unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.closeButton, "method 'closeButtonMethod'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeButtonMethod();
      }
    });
  }

  @Override
  public void unbind() {
    DynamicPaymentActivity target = this.target;
    // Calling unbind twice throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.tvAccentText = null;
    target.seekContainer = null;
    target.paySeekBar = null;
    target.thumbView = null;
    target.payButton = null;

    // The listeners capture the activity, so removing them drops the views' hold on it.
    payButtonView.setOnClickListener(null);
    payButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
