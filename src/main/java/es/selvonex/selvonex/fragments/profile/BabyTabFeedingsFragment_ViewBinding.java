/*
 * Binds the progress bar field of BabyTabFeedingsFragment to its view by id and clears that field
 * again on unbind.
 */
package es.selvonex.selvonex.fragments.profile;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.selvonex.selvonex.R;

public class BabyTabFeedingsFragment_ViewBinding implements Unbinder {
  private BabyTabFeedingsFragment target;

  public BabyTabFeedingsFragment_ViewBinding(BabyTabFeedingsFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.baby_detail_tab_feeding_loading, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BabyTabFeedingsFragment target = this.target;
    // The target is cleared after the first unbind, so a second call throws instead of unbinding
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
