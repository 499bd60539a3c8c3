/*
 * Wires a ReplyBaseActivity to its views by finding each view under a source view and storing it
 * in the activity's field. It also attaches click listeners that call the activity's handler
 * methods. unbind undoes all of it: it nulls the fields and removes the listeners.
 */
package es.selvonex.selvonex.activities.home;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.selvonex.R;

public class ReplyBaseActivity_ViewBinding implements Unbinder {
  private ReplyBaseActivity target;

  /**
   * These four fields keep the views that got click listeners, so unbind can detach them.
   */
  private View view7f0a06bf;

  private View view7f0a0552;

  private View view7f0a06ca;

  private View view7f0a06bc;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity layout.
   */
  public ReplyBaseActivity_ViewBinding(ReplyBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReplyBaseActivity_ViewBinding(final ReplyBaseActivity target, View source) {
    this.target = target;

    View view;
    // The "more" text is looked up once and serves both as the tvDPMore field and as a click
    // target. When it is absent, the field is null and no listener is set.
    view = Utils.findOptionalViewAsType(source, R.id.reply_dp_tv_more, "field 'tvDPMore' and method 'onClickDpCardMore'", View.class);
    target.tvDPMore = Utils.castView(view, R.id.reply_dp_tv_more, "field 'tvDPMore'", TextView.class);
    if (view != null) {
      view7f0a06bf = view;
      // DebouncingOnClickListener drops a click that comes right after another, so a double tap
      // runs the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickDpCardMore();
        }
      });
    }
    target.tvDPCTA = Utils.findOptionalViewAsType(source, R.id.reply_dp_tv_cta, "field 'tvDPCTA'", TextView.class);
    target.tvMtTitle = Utils.findOptionalViewAsType(source, R.id.reply_mt_tv_title, "field 'tvMtTitle'", TextView.class);
    target.tvMtCTA = Utils.findOptionalViewAsType(source, R.id.reply_mt_tv_cta, "field 'tvMtCTA'", TextView.class);
    // cardInvitation is the only required view: findRequiredViewAsType throws when the layout
    // lacks it, while the optional lookups return null.
    target.cardInvitation = Utils.findRequiredViewAsType(source, R.id.lyt_invite_card, "field 'cardInvitation'", LinearLayoutCompat.class);
    view = Utils.findOptionalViewAsType(source, R.id.mastitis_reply_card, "method 'onClickMastitisCard'", View.class);
    if (view != null) {
      view7f0a0552 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickMastitisCard();
        }
      });
    }
    view = Utils.findOptionalViewAsType(source, R.id.reply_mt_tv_top, "method 'onClickMastitisCard'", View.class);
    if (view != null) {
      view7f0a06ca = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickMastitisCard();
        }
      });
    }
    view = Utils.findOptionalViewAsType(source, R.id.reply_dp_card, "method 'onClickDpCard'", View.class);
    if (view != null) {
      view7f0a06bc = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickDpCard();
        }
      });
    }
  }

  @Override
  public void unbind() {
    ReplyBaseActivity target = this.target;
    // A second unbind throws. target is cleared before the fields, so the binding cannot be used
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDPMore = null;
    target.tvDPCTA = null;
    target.tvMtTitle = null;
    target.tvMtCTA = null;
    target.cardInvitation = null;

    // Only views that were found got listeners, hence the null checks.
    if (view7f0a06bf != null) {
      view7f0a06bf.setOnClickListener(null);
      view7f0a06bf = null;
    }
    if (view7f0a0552 != null) {
      view7f0a0552.setOnClickListener(null);
      view7f0a0552 = null;
    }
    if (view7f0a06ca != null) {
      view7f0a06ca.setOnClickListener(null);
      view7f0a06ca = null;
    }
    if (view7f0a06bc != null) {
      view7f0a06bc.setOnClickListener(null);
      view7f0a06bc = null;
    }
  }
}
