/*
 * Butter Knife binding for LMBabyListActivity. The constructor finds the RecyclerView and the back
 * button in the given view, assigns the list to the activity field, and routes back-button clicks
 * to clickBackButton through a debouncing listener. unbind releases both and may be called only
 * once.
 */
package es.selvonex.med.activities.babies;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.med.R;

public class LMBabyListActivity_ViewBinding implements Unbinder {
  private LMBabyListActivity target;

  private View viewBackButton;

  public LMBabyListActivity_ViewBinding(LMBabyListActivity target) {
    // Without a source view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public LMBabyListActivity_ViewBinding(final LMBabyListActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is missing, naming the field or method in its
    // message.
    target.rvBabyList = Utils.findRequiredViewAsType(source, R.id.lm_baby_rv_babies, "field 'rvBabyList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lm_baby_list_btn_back, "method 'clickBackButton'");
    viewBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBackButton();
      }
    });
  }

  @Override
  public void unbind() {
    LMBabyListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBabyList = null;

    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
  }
}
