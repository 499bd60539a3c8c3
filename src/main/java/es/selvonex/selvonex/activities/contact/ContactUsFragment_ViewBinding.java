/*
 * ButterKnife binding for ContactUsFragment. The constructor looks up the seven annotated views in
 * the inflated layout and assigns them to the fragment's package-private fields, and unbind clears
 * them again. No click listeners are wired here, because the fragment sets its own in
 * setOnSendListener and initToolbar.
 */
package es.selvonex.selvonex.activities.contact;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.selvonex.selvonex.R;

public class ContactUsFragment_ViewBinding implements Unbinder {
  private ContactUsFragment target;

  public ContactUsFragment_ViewBinding(ContactUsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the ID is missing or the view has
    // another type, naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.contact_us_tv_title, "field 'tvTitle'", TextView.class);
    target.etSubject = Utils.findRequiredViewAsType(source, R.id.contact_us_et_subject, "field 'etSubject'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.contact_us_et_msg, "field 'etContent'", EditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.contact_us_tv_send, "field 'tvSend'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", Button.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.ivHome, "field 'ivHome'", ImageView.class);
  }

  @Override
  public void unbind() {
    ContactUsFragment target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etSubject = null;
    target.etContent = null;
    target.tvSend = null;
    target.toolbarTitle = null;
    target.ivBack = null;
    target.ivHome = null;
  }
}
