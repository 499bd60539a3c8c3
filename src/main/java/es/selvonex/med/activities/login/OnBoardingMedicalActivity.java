/*
 * Collects a medical user's country, job title and workplace during onboarding and stores them on
 * the current user before opening the home screen. The country field starts from the device locale
 * and can be replaced through a picker dialog, which also updates the held country code. Next
 * checks all three values, saves the user remotely, and only on success stores it locally and
 * moves on. Skip records a metric and moves on without saving.
 */
package es.selvonex.med.activities.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mukesh.countrypicker.fragments.CountryPicker;

import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.utils.Utils;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.R;
import es.selvonex.med.activities.home.LMHomeActivity;
import es.selvonex.med.constants.LMMetrics;

import java.util.Locale;

public class OnBoardingMedicalActivity extends BaseActivity {

    @BindView(R.id.onboarding_medical_et_country)
    EditText etCountryPicker;
    @BindView(R.id.onboarding_medical_et_job)
    EditText etJob;
    @BindView(R.id.onboarding_medical_et_company)
    EditText etCompany;
    /**
     * Country code written to the user; null means no country is known, which blocks saving.
     */
    private String countryCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding_medical);
        ButterKnife.bind(this);

        initPickerCountry();
    }

    private void initPickerCountry() {
        String country = Locale.getDefault().getDisplayCountry();
        etCountryPicker.setText(country);
        // An empty display name means the default locale has no region, so the code stays null and
        // saving fails until the picker is used.
        countryCode = country.isEmpty() ? null : Locale.getDefault().getCountry();
    }

    @OnClick(R.id.onboarding_medical_et_country)
    public void onClickCountry() {
        final CountryPicker countryPicker = CountryPicker.newInstance(getString(R.string.lam_edit_profile_select_country));
        countryPicker.show(getSupportFragmentManager(), "COUNTRY_PICKER");
        // The listener writes both the shown name and the code, keeping field and code in step.
        countryPicker.setListener((name, code, dialCode, flagDrawableResID) -> {
            etCountryPicker.setText(name);
            countryCode = code;
            countryPicker.dismiss();
        });
    }

    @OnClick(R.id.onboarding_medical_btn_next)
    public void onClickNext() {
        saveUserData();
    }

    @OnClick(R.id.onboarding_medical_tv_skip)
    public void onClickSkip() {
        MetricUploader.sendMetric(LMMetrics.ON_BOARDING_skip);
        goToNextPage();
    }

    private void goToNextPage() {
        Intent intent = new Intent(this, LMHomeActivity.class);
        // CLEAR_TOP removes screens above an existing home instance, and the extra is passed for
        // the home screen to read.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("COME_FROM_LOGIN", true);
        startActivity(intent);
        finish();
    }

    private void saveUserData() {
        // Loading starts before validation, so the failing branch must dismiss it itself.
        initLoading(true);
        if (etJob.getText().toString().isEmpty() || etCompany.getText().toString().isEmpty() || countryCode == null) {
            dismissLoading();
            Toast.makeText(this, getString(R.string.error_validation_wrong_data), Toast.LENGTH_LONG).show();
        } else {
            // Changes the user object held by the application instance; it is stored locally only
            // after the remote save succeeds.
            User user = SelvoNexMedical.getInstance().getUser_2();
            user.setCountryCode(countryCode);
            user.setJobTitle(etJob.getText().toString());
            user.setWorkPlace(etCompany.getText().toString());
            SelvoNexMedical.getInstance().saveUser(user, new Utils.ApiCallback() {
                @Override
                public void success() {
                    SelvoNexMedical.getInstance().saveUserLocally(user);
                    goToNextPage();
                    finish();
                }

                @Override
                public void fail(String error) {
                    // The entered values stay in the fields for a retry; the raw error goes only
                    // to the log.
                    dismissLoading();
                    Toast.makeText(OnBoardingMedicalActivity.this, getString(R.string.error_unspecified), Toast.LENGTH_SHORT).show();
                    Logger.log(error);
                }
            });

        }
    }
}
