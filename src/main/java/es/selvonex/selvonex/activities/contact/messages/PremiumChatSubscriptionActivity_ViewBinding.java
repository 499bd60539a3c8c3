/*
 * Butter Knife binding for PremiumChatSubscriptionActivity: the constructor fills the activity's
 * four view fields from the source view and attaches debounced click listeners that call
 * acceptTOU, readTOU, buyProduct and close. The four clickable views are kept in fields so that
 * unbind can detach their listeners. unbind also nulls the activity's view fields and may run only
 * once.
 */
package es.selvonex.selvonex.activities.contact.messages;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.selvonex.R;

public class PremiumChatSubscriptionActivity_ViewBinding implements Unbinder {
  private PremiumChatSubscriptionActivity target;

  private View btnAcceptTouView;

  private View btnTouView;

  private View ctaView;

  private View closeView;

  public PremiumChatSubscriptionActivity_ViewBinding(PremiumChatSubscriptionActivity target) {
    // The window's decor view is the search root, so the layout must already be set; the activity
    // calls ButterKnife.bind after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public PremiumChatSubscriptionActivity_ViewBinding(final PremiumChatSubscriptionActivity target,
      View source) {
    this.target = target;

    View view;
    // The terms button is both a field and a click target, so one lookup serves both: castView
    // checks that it is an ImageButton, and the same view gets the acceptTOU listener.
    view = Utils.findRequiredView(source, R.id.btn_message_premium_accept_tou, "field 'btnAcceptTOU' and method 'acceptTOU'");
    target.btnAcceptTOU = Utils.castView(view, R.id.btn_message_premium_accept_tou, "field 'btnAcceptTOU'", ImageButton.class);
    btnAcceptTouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acceptTOU();
      }
    });
    target.tvCTATitle = Utils.findRequiredViewAsType(source, R.id.pc_buy_tv_title_cta, "field 'tvCTATitle'", TextView.class);
    target.tvCTAPrice = Utils.findRequiredViewAsType(source, R.id.pc_buy_tv_price_cta, "field 'tvCTAPrice'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.pc_subscribe_tv_desc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_message_premium_tou, "method 'readTOU'");
    btnTouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.readTOU();
      }
    });
    view = Utils.findRequiredView(source, R.id.pc_buy_lyt_cta, "method 'buyProduct'");
    ctaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyProduct();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_message_premium_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local so the activity's fields can still be cleared after this.target
    // is nulled; a second call throws.
    PremiumChatSubscriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAcceptTOU = null;
    target.tvCTATitle = null;
    target.tvCTAPrice = null;
    target.tvDesc = null;

    btnAcceptTouView.setOnClickListener(null);
    btnAcceptTouView = null;
    btnTouView.setOnClickListener(null);
    btnTouView = null;
    ctaView.setOnClickListener(null);
    ctaView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
