/*
 * Binds the four edit-profile form widgets onto an EditProfileBaseActivity, looking them up in its
 * window's decor view unless another root is given. Each lookup fails with an exception if the id
 * is missing or has the wrong type, naming the field in the message. unbind clears the target and
 * the four fields, and calling it a second time throws, because the target is already null.
 */
package es.selvonex.selvonex.activities.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.selvonex.selvonex.R;

public class EditProfileBaseActivity_ViewBinding implements Unbinder {
  private EditProfileBaseActivity target;

  public EditProfileBaseActivity_ViewBinding(EditProfileBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditProfileBaseActivity_ViewBinding(EditProfileBaseActivity target, View source) {
    this.target = target;

    target.tvBirthdayDate = Utils.findRequiredViewAsType(source, R.id.edit_profile_tv_birthday_date, "field 'tvBirthdayDate'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.edit_profile_et_name, "field 'etName'", EditText.class);
    target.etTown = Utils.findRequiredViewAsType(source, R.id.edit_profile_et_town, "field 'etTown'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.edit_profile_et_email, "field 'etEmail'", EditText.class);
  }

  @Override
  public void unbind() {
    EditProfileBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the "already cleared" check.
    this.target = null;

    target.tvBirthdayDate = null;
    target.etName = null;
    target.etTown = null;
    target.etEmail = null;
  }
}
