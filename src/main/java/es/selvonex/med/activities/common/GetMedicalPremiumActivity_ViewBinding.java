/*
 * Binds GetMedicalPremiumActivity's title text, description text and plan list to their layout
 * views and clears them on unbind. The one-argument constructor looks them up in the activity
 * window's decor view; the fields found by hand in findViews are not touched here.
 */
package es.selvonex.med.activities.common;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.selvonex.med.R;

public class GetMedicalPremiumActivity_ViewBinding implements Unbinder {
  private GetMedicalPremiumActivity target;

  public GetMedicalPremiumActivity_ViewBinding(GetMedicalPremiumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetMedicalPremiumActivity_ViewBinding(GetMedicalPremiumActivity target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing or of the wrong type, naming the field in the
    // message, so a layout without any of these ids fails at bind time.
    target.subscribeTitle = Utils.findRequiredViewAsType(source, R.id.subscribe_title, "field 'subscribeTitle'", TextView.class);
    target.subscribeText = Utils.findRequiredViewAsType(source, R.id.subscribe_text, "field 'subscribeText'", TextView.class);
    target.rvMedicalOps = Utils.findRequiredViewAsType(source, R.id.medical_premium_rv_ops, "field 'rvMedicalOps'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GetMedicalPremiumActivity target = this.target;
    // Each binding can be cleared once; a second unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subscribeTitle = null;
    target.subscribeText = null;
    target.rvMedicalOps = null;
  }
}
