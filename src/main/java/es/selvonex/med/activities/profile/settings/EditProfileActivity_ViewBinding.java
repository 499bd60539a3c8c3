/*
 * Connects the country, job and company views of the layout to EditProfileActivity after the base
 * class binds the shared fields. It also wires a debounced click on the country field to
 * onClickCountry. unbind reverses this once, clearing the fields and the listener before the base
 * unbind.
 */
package es.selvonex.med.activities.profile.settings;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.selvonex.activities.profile.EditProfileBaseActivity_ViewBinding;
import es.selvonex.med.R;

public class EditProfileActivity_ViewBinding extends EditProfileBaseActivity_ViewBinding {
  private EditProfileActivity target;

  private View etCountryView;

  /**
   * Without an explicit root, views are looked up in the activity window's decor view.
   */
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    // The base binding runs first, so the shared profile fields are set before the ones bound
    // here.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edit_profile_et_country, "field 'etCountryPicker' and method 'onClickCountry'");
    target.etCountryPicker = Utils.castView(view, R.id.edit_profile_et_country, "field 'etCountryPicker'", EditText.class);
    // Kept so unbind can remove the click listener from the country view.
    etCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCountry();
      }
    });
    target.etJob = Utils.findRequiredViewAsType(source, R.id.edit_profile_et_job, "field 'etJob'", EditText.class);
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.edit_profile_et_company, "field 'etCompany'", EditText.class);
  }

  @Override
  public void unbind() {
    EditProfileActivity target = this.target;
    // A second unbind call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCountryPicker = null;
    target.etJob = null;
    target.etCompany = null;

    etCountryView.setOnClickListener(null);
    etCountryView = null;

    super.unbind();
  }
}
