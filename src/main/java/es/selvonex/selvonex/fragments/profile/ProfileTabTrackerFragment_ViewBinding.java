/*
 * Assigns the fragment's progressBar from the inflated view and clears it on unbind.
 * findRequiredViewAsType fails when the id is absent or the view is not a ProgressBar.
 */
package es.selvonex.selvonex.fragments.profile;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.selvonex.selvonex.R;

public class ProfileTabTrackerFragment_ViewBinding implements Unbinder {
  private ProfileTabTrackerFragment target;

  public ProfileTabTrackerFragment_ViewBinding(ProfileTabTrackerFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.profile_tab_trackers_loading, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ProfileTabTrackerFragment target = this.target;
    // unbind can run once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
