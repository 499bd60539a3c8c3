/*
 * Wires the reply screen's share control to the activity's shareListener, on top of the bindings
 * that the parent binding class sets up. The constructor must run after the layout is set. unbind
 * may run only once: it detaches this listener, then lets the parent clear its own bindings.
 */
package es.selvonex.selvonex.activities.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.selvonex.R;

public class ReplyActivity_ViewBinding extends ReplyBaseActivity_ViewBinding {
  private ReplyActivity target;

  private View replyLytShareView;

  public ReplyActivity_ViewBinding(ReplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReplyActivity_ViewBinding(final ReplyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reply_lyt_share, "method 'shareListener'");
    replyLytShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareListener();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here, before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    replyLytShareView.setOnClickListener(null);
    replyLytShareView = null;

    super.unbind();
  }
}
