/*
 * Signs a user in with email and password. onCreate sets the layout, wires the back and
 * reset-password links, and installs the sign-in click handler. On a click the trimmed fields are
 * checked, a User body and an encrypted credential string are built, and the Retrofit login call
 * is enqueued only when a network is available. A successful response stores the user, marks them
 * registered, identifies them in Mixpanel and replaces the task with MainActivity. An error body
 * is shown as a toast, and a transport failure shows a server-error dialog.
 */
package es.selvonex.selvonex.activities.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.home.MainActivity;
import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.controllers.common.campaigns.AdeslasController;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.StringUtils;
import es.selvonex.selvonex.utils.Utils;
import es.selvonex.selvonex.utils.ValidatorUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseLoginActivity {

    private EditText edtMail, edtPassword;
    private TextView txtvResetPass;
    private Button ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initViews, otherwise findViewById returns null and the
        // listener setup below throws.
        setContentView(R.layout.activity_login_credentials);
        MetricUploader.sendMetric("Login_INI");

        initViews();
        initButtons();
        enterSession();
    }


    private void initViews() {
        edtMail = findViewById(R.id.login_et_email);
        edtPassword = findViewById(R.id.login_et_pwd);
        txtvResetPass = findViewById(R.id.txtvw_reset_password);
        ivBack = findViewById(R.id.ivBack);
    }

    private void initButtons() {

        ivBack.setOnClickListener(v -> finish());

        txtvResetPass.setOnClickListener(v -> {
            MetricUploader.sendMetric("Restablecer_INI");
            startActivity(new Intent(this, RestorePasswordActivity.class));
        });

    }


    /**
     * Validation, request building and the connectivity check all happen inside the click, so each
     * press builds a fresh Call; a Retrofit Call can be enqueued only once.
     */
    private void enterSession() {
        Button btn = findViewById(R.id.btn_registro);

        btn.setOnClickListener(v -> {
            MetricUploader.sendMetric("ACT_Login");

            String toSendMail = edtMail.getText().toString().trim();
            String toSendPassword = edtPassword.getText().toString().trim();

            // Both values are trimmed first, so a password made only of spaces counts as empty and
            // is rejected here.
            if ((!ValidatorUtils.isMailValid(toSendMail)) || (toSendPassword.length() <= 0)) {
                Toast.makeText(LoginActivity.this, getString(R.string.log_in_error_validation), Toast.LENGTH_LONG).show();
            } else {
                initLoading(true);

                // The request body carries the SHA-256 of the password, not the plain text; the
                // third argument is passed as false.
                User user = new User(toSendMail, StringUtils.getSHA256(toSendPassword), false);

                // getLoginParams runs while the arguments are evaluated, so it sets versionApp on
                // user before that same object is passed as the request body.
                Call<User> call = RetrofitSingleton.getInstance()
                        .getSelvoNexApi()
                        .login(getLoginParams(user, toSendMail, toSendPassword), LocaleManager.getLanguage(), user);

                // The call is created before this check; when offline it is never enqueued, and
                // the loading indicator is removed at once.
                if (Utils.isNetworkConnected(LoginActivity.this)) {
                    executeLogin(call);
                } else {
                    dismissLoading();
                    Toast.makeText(LoginActivity.this, R.string.error_internet_connection, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void executeLogin(Call<User> call) {
        call.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // A non-null error body means the server answered with a non-2xx status; success
                // is taken as the absence of one.
                if (response.errorBody() != null) {
                    loginFailed(response);
                } else {
                    loginSucceed(response);
                    // Runs after loginSucceed, which by then has already started MainActivity and
                    // called finish.
                    setLoginSmooch();
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                // Covers transport failures such as no connection or a timeout, and response
                // parsing errors, as opposed to the error statuses handled in onResponse.
                Logger.log(t.getMessage());
                dismissLoading();
                DialogUtils.showMsgInMainThread(LoginActivity.this, getString(R.string.error_server));
            }
        });
    }

    private String getLoginParams(User user, String mail, String password) {
        user.setVersionApp(getString(R.string.version, SelvoNex.getInstance().getCurrentVersion()));
        return (StringUtils.Encrypt(mail + ":" + StringUtils.getSHA256(password) + ":0"));
    }


    private void loginSucceed(Response<User> response) {
        // An empty success body gives null, which is logged and leaves the user on this screen
        // with the loading indicator removed.
        user = response.body();
        if (user != null) {
            // Storage, the registered flag and the analytics identity are all set before goToHome,
            // which finishes this activity.
            SelvoNex.getInstance().saveUserLocally(user);
            PreferencesManager.getInstance().saveUnregisteredUser(false);
            SelvoNex.mixpanel.identify(String.valueOf(user.getId()));

            // Logica de Adeslas
            AdeslasController.setAdeslasConfig(this, user, false);

            dismissLoading();

            goToHome();
        } else {
            Logger.log("DOESN'T EXIST USER");
            dismissLoading();
        }
    }

    /**
     * Marks the user as an old user for referral before opening the home screen; SignUpActivity
     * sets the same flag to false.
     */
    protected void goToHome() {
        Intent main = new Intent(this, MainActivity.class);
        PreferencesManager.getInstance().setOldUserForReferral(true);
        goToIntent(main);
    }

    protected void goToIntent(Intent intent) {
        // NEW_TASK with CLEAR_TASK empties the existing task, so back from the home screen does
        // not return to login; the COME_FROM_LOGIN extra is set to true.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("COME_FROM_LOGIN", true);
        startActivity(intent);
        finish();
    }

    private void loginFailed(Response<User> response) {
        dismissLoading();
        // An OkHttp body can be read only once; string() consumes it and may throw IOException, in
        // which case only the log is written and no toast appears.
        ResponseBody errROrBody = response.errorBody();
        try {
            String cause = errROrBody.string();
            // The server's error text is shown unchanged.
            Toast.makeText(this, cause, Toast.LENGTH_LONG).show();
            Logger.log("error --> " + cause);
        } catch (IOException e) {
            Logger.log(e.getMessage());
        }
    }
}
