/*
 * Requests a password reset for an email address. onCreate wires the back and send buttons,
 * focuses the email field and forces the soft keyboard open; the keyboard is hidden again on pause
 * and on both back paths. Send validates the field and, when it passes, shows loading and enqueues
 * the restore call with the untrimmed email, its encrypted form and the current language. The
 * server's success text is toasted and the screen closes; error text is shown in a dialog, and
 * transport failures show a generic server error.
 */
package es.selvonex.selvonex.activities.login;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.StringUtils;
import es.selvonex.selvonex.utils.ValidatorUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RestorePasswordActivity extends BaseLoginActivity {

    private EditText tvMail;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_log_in_forgot_password);

        Button ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(view -> {
            hideKeyboard();
            finish();
        });

        Button btnSend = findViewById(R.id.restorepwd_btn_send);
        btnSend.setOnClickListener(view -> {
            MetricUploader.sendMetric("ACT_Restablecer");

            // Loading is shown only after validation passes, so a rejected entry never leaves the
            // indicator up.
            if (checkEntries()) {
                initLoading(true);
                callServer();
            }
        });

        // The field is looked up before onCreate returns, and clicks can only arrive after that,
        // so tvMail is already set whenever checkEntries or callServer runs.
        tvMail = findViewById(R.id.login_et_email);
        tvMail.requestFocus();
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is explicitly hidden; onPause, the back
        // button and onBackPressed each hide it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    @Override
    public void onPause() {
        super.onPause();

        hideKeyboard();
    }


    private boolean checkEntries() {
        // Emptiness is tested on the trimmed text, but the validity check below and the request
        // use the untrimmed text, so leading or trailing spaces reach ValidatorUtils.
        if (tvMail.getText().toString().trim().equals("")) {
            Toast.makeText(this, getString(R.string.sign_up_hint_email), Toast.LENGTH_LONG).show();
            return false;
        }

        if (!ValidatorUtils.isMailValid(tvMail.getText())) {
            Toast.makeText(this, getString(R.string.error_validation_field_wrong, getString(R.string.edit_profile_email_title)), Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }


    private void callServer() {
        // Not trimmed; the same string is sent both as it is and encrypted.
        String mail = tvMail.getText().toString();
        Call<ResponseBody> call = RetrofitSingleton.getInstance()
                .getSelvoNexApi()
                .restore(mail, StringUtils.Encrypt(mail), LocaleManager.getLanguage());

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Dismissed first so that both branches below end with the indicator removed.
                dismissLoading();
                if (response.errorBody() != null) {
                    ResponseBody error = response.errorBody();
                    try {
                        // Reading the error body consumes it; if the read fails, a generic
                        // unspecified-error toast is shown instead.
                        String cause = error.string();
                        Logger.log("error --> " + cause);
                        DialogUtils.showMsgInMainThread(RestorePasswordActivity.this, cause);
                    } catch (IOException e) {
                        Logger.log(e.getMessage());
                        Toast.makeText(RestorePasswordActivity.this, getString(R.string.error_unspecified), Toast.LENGTH_LONG).show();
                    }
                } else {
                    MetricUploader.sendMetric("Restablecer_FIN");
                    try {
                        // finish runs only if the success body reads without IOException;
                        // otherwise the screen stays open with no message.
                        Toast.makeText(RestorePasswordActivity.this, response.body().string(), Toast.LENGTH_SHORT).show();
                        finish();
                    } catch (IOException e) {
                        Logger.log(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.log(t.getMessage());
                dismissLoading();
                DialogUtils.showMsgInMainThread(RestorePasswordActivity.this, getString(R.string.error_server));
            }
        });
    }

    @Override
    public void onBackPressed() {
        hideKeyboard();
        finish();
    }

}
