/*
 * Provides the shared profile-edit screen: onCreate inflates the edit-profile layout, plays the
 * slide-in animation, sends the "PerfilMama_INI" metric and installs the toolbar as the action
 * bar. Nothing in this class calls initViews or initData, so the buttons and form contents are set
 * up only when another caller invokes them. initData fills the form from the inherited user, and
 * areFieldsValid then checks name, birth date and email in that order. The save button routes to
 * saveToServer, which is empty here, while both back paths finish with RESULT_CANCELED and the
 * reverse animation.
 */
package es.selvonex.selvonex.activities.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.utils.CalendarUtils;
import es.selvonex.selvonex.utils.TimeUtils;
import es.selvonex.selvonex.utils.ValidatorUtils;

import java.util.Date;

public class EditProfileBaseActivity extends BaseActivity {
    @BindView(R.id.edit_profile_tv_birthday_date) public TextView tvBirthdayDate;
    @BindView(R.id.edit_profile_et_name) public EditText etName;
    @BindView(R.id.edit_profile_et_town) public EditText etTown;
    @BindView(R.id.edit_profile_et_email) public EditText etEmail;

    /**
     * Set to true when initData shows a stored birth date or the user taps the date field, and
     * left false when only the placeholder date is shown.
     */
    protected boolean setBirthDate;
    public int newUserStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

        MetricUploader.sendMetric("PerfilMama_INI");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setElevation(0);
        }

        initToolBar();
    }

    private void initToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    protected void initViews() {
        Button btnBack = findViewById(R.id.edit_profile_btn_back);
        // Reuses the back-key handling with a null KeyEvent, which is safe because the
        // KEYCODE_BACK branch returns before the event would reach super.
        btnBack.setOnClickListener(v-> onKeyDown(KeyEvent.KEYCODE_BACK, null));

        Button btnSave = findViewById(R.id.user_btn_send);
        btnSave.setOnClickListener(v-> saveToServer());
    }

    protected void initData() {
        etEmail.setText(user.getEmail());
        etName.setText(user.getName());

        if (user.getBornDate() != null) {
            Date d = user.getBornDate();
            tvBirthdayDate.setText(TimeUtils.dateToStringNoTz(d));
            setBirthDate = true;
        } else {
            // Placeholder shown when the user has no birth date; setBirthDate stays false, which
            // is how callers can tell this default from a real date.
            tvBirthdayDate.setText("01/01/2000");
        }

        if (user.getCity() != null) etTown.setText(user.getCity());

        tvBirthdayDate.setOnClickListener( v-> {
            // Marked as set before the calendar opens, so the flag is true even if the picker is
            // dismissed without a choice.
            setBirthDate = true;
            CalendarUtils.showCalendarAndUpdateView(this, tvBirthdayDate, false, true, null, new Date(), null);
        });
    }

    /**
     * Stops at the first failing check, dismisses the loading indicator and shows one dialog; for
     * example, an empty name plus a malformed email reports only the name. The town is not
     * checked, and true is returned only when every check passes.
     */
    public boolean areFieldsValid() {
        String mail = etEmail.getText().toString().trim();

        if (etName.getText() != null && etName.getText().toString().trim().equals("")) {
            dismissLoading();
            String s = getString(R.string.edit_profile_name_title);
            openDialogValidator(getString(R.string.error_validation_field_required, s));
            return false;
        } else if (tvBirthdayDate.getText() != null && tvBirthdayDate.getText().toString().equals("")) {
            dismissLoading();
            String s = getString(R.string.edit_profile_birth_title);
            openDialogValidator(getString(R.string.error_validation_field_required, s));
            return false;
        } else if (mail.equals("")) {
            dismissLoading();
            String s = getString(R.string.edit_profile_email_title);
            openDialogValidator(getString(R.string.error_validation_field_required, s));
            return false;
        } else if (!ValidatorUtils.isMailValid(mail)) {
            dismissLoading();
            String s = getString(R.string.edit_profile_email_title);
            openDialogValidator(getString(R.string.error_validation_field_wrong, s));
            return false;
        } else {
            return true;
        }
    }

    public void closeKeyBoard(){
        if (getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Requires the whole string to be one or more ASCII digits: "42" gives true, while "", "-3"
     * and "4.2" give false; a null argument throws.
     */
    public boolean isNumeric(String str) {
        return str.matches("\\d+");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns RESULT_CANCELED with an empty Intent and plays the reverse slide; every
        // other key falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_CANCELED, new Intent());
            finish();
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void saveToServer() { }

}
