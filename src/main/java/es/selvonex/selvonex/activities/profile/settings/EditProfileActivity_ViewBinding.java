/*
 * Attaches four views for the pregnancy choice and the due date to an EditProfileActivity's
 * fields, on top of the parent binding that handles the shared profile views. The constructor
 * calls the parent first, so the base fields are bound before these. unbind clears this level's
 * fields before handing off to the parent.
 */
package es.selvonex.selvonex.activities.profile.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.profile.EditProfileBaseActivity_ViewBinding;

public class EditProfileActivity_ViewBinding extends EditProfileBaseActivity_ViewBinding {
  private EditProfileActivity target;

  @UiThread
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    // Using the window's decor view as the source lets each lookup search the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProfileActivity_ViewBinding(EditProfileActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // field name goes into the message.
    target.imgPregnantNo = Utils.findRequiredViewAsType(source, R.id.edit_profile_img_pregnant_no, "field 'imgPregnantNo'", ImageView.class);
    target.imgvPregnantYes = Utils.findRequiredViewAsType(source, R.id.edit_profile_img_pregnant_yes, "field 'imgvPregnantYes'", ImageView.class);
    target.tvDueDate = Utils.findRequiredViewAsType(source, R.id.edit_profile_tv_due_date, "field 'tvDueDate'", TextView.class);
    target.lytDueDate = Utils.findRequiredViewAsType(source, R.id.edit_profile_lyt_due, "field 'lytDueDate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EditProfileActivity target = this.target;
    // A second unbind throws here. target is cleared before the fields, so a repeated call is
    // always caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPregnantNo = null;
    target.imgvPregnantYes = null;
    target.tvDueDate = null;
    target.lytDueDate = null;

    // The parent's unbind runs last, after this level's fields are nulled.
    super.unbind();
  }
}
