/*
 * Has no views to bind: it only holds the target, and unbind clears it, throwing if called a
 * second time.
 */
package es.selvonex.selvonex.activities.profile.settings;

import android.view.View;

import butterknife.Unbinder;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
