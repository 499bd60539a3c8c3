/*
 * Wires this activity's menu button. The constructor finds Smooch_btnMenu inside the given view,
 * or inside the window's decor view, and routes its clicks to onClickMenu through a debouncing
 * listener. unbind removes the listener and drops both stored references.
 */
package es.selvonex.med.activities.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.med.R;

public class LAMCustomConversationActivity_ViewBinding implements Unbinder {
  private LAMCustomConversationActivity target;

  private View btnMenuView;

  @UiThread
  public LAMCustomConversationActivity_ViewBinding(LAMCustomConversationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LAMCustomConversationActivity_ViewBinding(final LAMCustomConversationActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no Smooch_btnMenu view.
    view = Utils.findRequiredView(source, R.id.Smooch_btnMenu, "method 'onClickMenu'");
    btnMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnMenuView.setOnClickListener(null);
    btnMenuView = null;
  }
}
