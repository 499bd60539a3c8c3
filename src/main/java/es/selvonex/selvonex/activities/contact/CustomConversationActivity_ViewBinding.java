/*
 * Butter Knife binding for CustomConversationActivity: it finds the required Smooch_btnMenu view
 * and routes its debounced clicks to onClickMenu, and unbind detaches that listener and drops the
 * activity reference.
 */
package es.selvonex.selvonex.activities.contact;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.med.R;

public class CustomConversationActivity_ViewBinding implements Unbinder {
  private CustomConversationActivity target;

  private View btnMenuView;

  public CustomConversationActivity_ViewBinding(CustomConversationActivity target) {
    // The window's decor view is the search root, so the activity's layout must already be set, or
    // the required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public CustomConversationActivity_ViewBinding(final CustomConversationActivity target, View source) {
    this.target = target;

    View view;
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
  public void unbind() {
    // After the first call target is null, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnMenuView.setOnClickListener(null);
    btnMenuView = null;
  }
}
