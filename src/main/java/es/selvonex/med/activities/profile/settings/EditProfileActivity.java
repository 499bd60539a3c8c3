/*
 * Lets the user edit their profile, adding country, job title and workplace to the common fields
 * handled by EditProfileBaseActivity. onCreate sets the layout and binds views before initViews,
 * so the base fields are filled first and then the three extra fields are filled from user.
 * Picking a country updates both the visible text and countryCode. saveToServer copies every field
 * into user and sends it with the current language; on success it stores the returned user locally
 * and closes with RESULT_OK.
 */
package es.selvonex.med.activities.profile.settings;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mukesh.countrypicker.fragments.CountryPicker;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.activities.profile.EditProfileBaseActivity;
import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.constants.Metrics;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.services.DialogService;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.TimeUtils;
import es.selvonex.med.R;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfileActivity extends EditProfileBaseActivity {

	@BindView(R.id.edit_profile_et_company)
	EditText etCompany;

	@BindView(R.id.edit_profile_et_country)
	EditText etCountryPicker;

	@BindView(R.id.edit_profile_et_job)
	EditText etJob;

	// activity_lm_edit_profile has no phone input (EditProfileActivity_ViewBinding binds none): stays null
	@Nullable
	EditText etPhone;

	// Values
	protected String countryCode;

	/**
	 * ButterKnife.bind must run after setContentView and before initViews, since initMedicalData
	 * writes into the bound EditTexts.
	 */
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lm_edit_profile);
		ButterKnife.bind(this);
		initViews();

	}

	@Override protected void initViews() {
		super.initViews();
		initData();
		initMedicalData();
	}

	/**
	 * Skipped entirely when user is null, leaving the fields empty and countryCode null. The
	 * country field starts with the raw code and only shows a country name once one is picked.
	 */
	private void initMedicalData() {
		if (user != null) {
			etCountryPicker.setText(user.getCountryCode());
			countryCode = user.getCountryCode();
			etJob.setText(user.getJobTitle());
			etCompany.setText(user.getWorkPlace());
		}
	}

	/**
	 * Only countryCode is sent on save, never the field text, so the displayed name and the stored
	 * code can differ in form.
	 */
	@OnClick(R.id.edit_profile_et_country) public void onClickCountry() {
		final CountryPicker picker = CountryPicker.newInstance(getString(R.string.lam_edit_profile_select_country));
		picker.show(getSupportFragmentManager(), "COUNTRY_PICKER");
		picker.setListener((name, code, dialCode, flagDrawableResID) -> {
			etCountryPicker.setText(name);
			countryCode = code;
			picker.dismiss();
		});
	}

	@Override public void saveToServer() {
		// tmpUser is the same object as user, so every setter below changes user itself, even if
		// the request later fails.
		User tmpUser = user;

		if (areFieldsValid()) {
			// Each save marks the user as not pregnant and clears the due date, whatever they were
			// before.
			tmpUser.setStatus(User.STATUS_NOTPREGNANT);
			tmpUser.setDueDate(null);
			tmpUser.setName(etName.getText().toString().trim());

			String sDate = tvBirthdayDate.getText().toString();
			// An empty birthday leaves the stored date untouched; a text that fails to parse is
			// only logged, which also keeps the old date.
			if (!sDate.equals("")) {
				try {
					tmpUser.setBornDate(TimeUtils.dateFormatter.parse(sDate));
				} catch (Exception e) {
					Logger.log(e.getMessage());
				}
			}

			tmpUser.setEmail(etEmail.getText().toString());
			tmpUser.setCity(etTown.getText().toString());

			// Phone is only overwritten with a non-empty value, so clearing the field never erases
			// the stored one.
			if (etPhone != null && !etPhone.getText().toString().equals("")) {
				tmpUser.setPhone(etPhone.getText().toString());
			}

			tmpUser.setJobTitle(etJob.getText().toString());
			tmpUser.setWorkPlace(etCompany.getText().toString());
			tmpUser.setCountryCode(countryCode);

			closeKeyBoard();

			RetrofitSingleton.getInstance().getSelvoNexApi().editUser(LocaleManager.getLanguage(), tmpUser).enqueue(new Callback<User>() {
				@Override public void onResponse(Call<User> call, Response<User> response) {
					Logger.log("response.errorBody() --> " + response.errorBody());

					if (response.errorBody() != null) {

						// Error from the server explicitly
						try {
							// The loading indicator is dismissed before the body is read, so it
							// closes even if reading throws.
							dismissLoading();
							// The error body can only be read once
							String error = response.errorBody().string();
							Toast.makeText(EditProfileActivity.this, error, Toast.LENGTH_LONG).show();
							Logger.log(error);
						} catch (IOException e) {
							Logger.log(e.getMessage());
						}
					} else {
						dismissLoading();

						User newUser = response.body();

						// On success the returned user, not tmpUser, is saved locally and its
						// email stored in preferences before the activity returns RESULT_OK.
						if (user != null) {
							SelvoNex.getInstance().saveUserLocally(newUser);
							PreferencesManager.getInstance().saveUserEmailInPrefs(newUser.getEmail());

							MetricUploader.sendMetric(Metrics.PerfilMama_FIN);

							Intent result = new Intent();
							setResult(RESULT_OK, result);
							finish();
						} else {
							Logger.log("DONT EXIST USER");
						}
					}
				}

				// Retrofit calls this for network errors and for responses it could not convert;
				// the message is shown on the main thread through DialogService.
				@Override public void onFailure(Call<User> call, Throwable t) {
					dismissLoading();
					Logger.log(t.getMessage());
					DialogService.showMsgInMainThread(EditProfileActivity.this, getString(R.string.error_server));
				}
			});
		}
	}

}
