/*
 * Binds LAMBlogListActivity's header field to the topbar view and clears it on unbind; the
 * one-argument constructor looks the view up in the activity window's decor view.
 */
package es.selvonex.med.activities.blog;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.selvonex.med.R;

public class LAMBlogListActivity_ViewBinding implements Unbinder {
  private LAMBlogListActivity target;

  public LAMBlogListActivity_ViewBinding(LAMBlogListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LAMBlogListActivity_ViewBinding(LAMBlogListActivity target, View source) {
    this.target = target;

    // ButterKnife throws if the view is missing or not a RelativeLayout, naming the field in the
    // message.
    target.header = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'header'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LAMBlogListActivity target = this.target;
    // Each binding can be cleared once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
