/*
 * Runs a three-step sign-up wizard: name, email with confirmation, then password with a
 * legal-conditions checkbox, each shown as a fragment in contentFragment. The fragments push their
 * input into this activity through the callback methods, and the shared Next button validates the
 * current step before advancing currentStep or, on step 3, creating the account. Back pops one
 * fragment and clears the password and checkbox state. Account creation hashes the password and
 * posts the user with Retrofit. On success it stores the user, updates analytics and replaces the
 * task with either the Adeslas gift screen or onboarding.
 */
package es.selvonex.selvonex.activities.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.login.onboarding.OnBoardingActivity;
import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.controllers.common.UserController;
import es.selvonex.selvonex.controllers.common.campaigns.AdeslasController;
import es.selvonex.selvonex.fragments.welcome.signup.SignUpFragmentEmail;
import es.selvonex.selvonex.fragments.welcome.signup.SignUpFragmentName;
import es.selvonex.selvonex.fragments.welcome.signup.SignUpFragmentPassword;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.StringUtils;
import es.selvonex.selvonex.utils.ValidatorUtils;

import java.io.IOException;
import java.util.Date;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpActivity extends BaseLoginActivity implements SignUpFragmentName.OnSignUpNameCallback, SignUpFragmentEmail.OnSignUpEmailCallback, SignUpFragmentPassword.OnSignUpPasswordCallback {

    /**
     * Bound by ButterKnife.bind in initView and null until then.
     */
    @BindView(R.id.signup_tv_steps)
    TextView steps;
    /**
     * Its text switches to finish on step 3 and back to next on any back press.
     */
    private Button btn_nextStep;

    /**
     * Ranges over 1 to 3 and must match the fragment shown; updateFragment and onBackPressed are
     * the only places that change it, one step at a time.
     */
    private int currentStep = 1;

    /**
     * These fields are filled only through the fragment callbacks; the validators read them, not
     * the views.
     */
    private String userName;
    private String userEmail;
    private String userEmailConfirm;
    private String userPassword;
    private boolean userLegalConditions;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);

        MetricUploader.sendMetric("Registro_INI");

        initView();
        updateFragment();
    }

    /**
     * On step 1 the activity closes; otherwise one fragment is popped and currentStep drops by
     * one. Password and the legal flag are always cleared, and email only when returning to step
     * 1, so going back from step 3 to 2 keeps the email but empties the password.
     */
    @Override
    public void onBackPressed() {
        hideKeyboard();
        MetricUploader.sendMetric("SIGN_UP_back");
        if (currentStep == 1) {
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
            currentStep--;
            if (currentStep == 1) {
                updateEmail("");
            }
            updateLegalConditions(false);
            updatePassword("");
        }
        btn_nextStep.setText(getResources().getString(R.string.action_next));
    }


    /***************************************************  Interfaces para comunicarse con los fragments  ********************************************************/

    @Override
    public void updateName(CharSequence name) {
        userName = name.toString();
    }

    @Override
    public void updateEmail(String email) {
        userEmail = email;
    }

    @Override
    public void updateEmailConfirm(String email) {
        userEmailConfirm = email;
    }

    @Override
    public void updatePassword(String password) {
        userPassword = password;
    }

    @Override
    public void updateLegalConditions(boolean checked) {
        userLegalConditions = checked;
    }


    /****************************************************************  Metodos Privados  ************************************************************************/

    private void initView() {
        // Binds the steps TextView before anything uses it; updateFragment, called right after in
        // onCreate, writes to it.
        ButterKnife.bind(this);

        initNextBtn();
        initBackBtn();
    }

    private void initNextBtn() {
        btn_nextStep = findViewById(R.id.btn_reg_next2);
        btn_nextStep.setOnClickListener(view -> {

            // Only the branch matching currentStep can advance, and each validator shows its own
            // dialog on failure, so a failed step leaves currentStep unchanged.
            if ((currentStep == 1) && (validateName())) {
                currentStep++;
                updateFragment();
            } else if ((currentStep == 2) && (validateEmail())) {
                currentStep++;
                updateFragment();
            } else if ((currentStep == 3) && (validatePassword()) && (validateLegalConditions())) {
                MetricUploader.sendMetric("ACT_Registro");
                initLoading(true);
                createUser();
            }
        });
    }

    private void initBackBtn() {
        Button ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Replaces the content with the fragment for currentStep and adds every transaction, step 1
     * included, to the back stack; onBackPressed finishes instead of popping on step 1.
     */
    private void updateFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        if (currentStep == 1) {
            ft.replace(R.id.contentFragment, new SignUpFragmentName());
        } else if (currentStep == 2) {
            ft.replace(R.id.contentFragment, new SignUpFragmentEmail());
            Handler handler = new Handler();
            // commit is asynchronous, so the fragment's EditText may not exist yet; focusing is
            // posted 100 ms later on the main thread.
            handler.postDelayed(() -> focusEditText((EditText) findViewById(R.id.signup_et_email)), 100);
        } else if (currentStep == 3) {
            btn_nextStep.setText(getResources().getString(R.string.action_finish));
            ft.replace(R.id.contentFragment, new SignUpFragmentPassword());
            Handler handler = new Handler();
            handler.postDelayed(() -> focusEditText((EditText) findViewById(R.id.signup_et_pwd)), 100);
        }

        // The step number is inserted as a string, so step 2 fills the format with "2".
        steps.setText(String.format(getResources().getString(R.string.sign_up_step), String.valueOf(currentStep)));
        ft.addToBackStack(null).commit();

    }

    /****************************************************************  Metodos Validar Entradas  ************************************************************************/

    private boolean validateName() {
        // Rejects null or empty; a name of only spaces passes.
        if (userName == null || userName.equals("")) {
            openDialogValidator(getString(R.string.error_validation_field_required, getString(R.string.edit_profile_name_title)));
            return false;
        }
        return true;
    }

    private boolean validateEmail() {
        // A null email skips the first two checks and is left to isMailValid; an empty one is
        // reported as required. The order is required, then match with the confirmation, then
        // format.
        if (userEmail != null && userEmail.equals("")) {
            openDialogValidator(getString(R.string.error_validation_field_required, getString(R.string.edit_profile_email_title)));
            return false;
        }
        // Compared exactly, so any difference in case or spacing between the two fields fails.
        if (userEmail != null && !userEmail.equals(userEmailConfirm)) {
            openDialogValidator(getString(R.string.sign_up_error_validation_email));
            return false;
        }
        if (!ValidatorUtils.isMailValid(userEmail)) {
            openDialogValidator(getString(R.string.error_validation_field_wrong, getString(R.string.edit_profile_email_title)));
            return false;
        }

        return true;
    }

    private boolean validatePassword() {
        // Rejects null, empty and anything under 6 characters: "abc12" (5 characters) fails and
        // "abc123" passes.
        if (userPassword == null || userPassword.equals("")) {
            openDialogValidator(getString(R.string.error_validation_field_required, getString(R.string.sign_up_hint_password)));
            return false;
        }
        if (userPassword != null && userPassword.length() < 6) {
            openDialogValidator(getString(R.string.sign_up_error_validation_pwd));
            return false;
        }

        return true;
    }

    private boolean validateLegalConditions() {

        if (!userLegalConditions) {
            openDialogValidator(getString(R.string.error_validation_legal));
            return false;
        }
        return true;
    }

    /****************************************************************  Metodos crear usuario  ************************************************************************/
    private void createUser() {
        // Any exception while building the user or creating the call dismisses loading and shows
        // the unspecified error; failures of the request itself are handled in its callback.
        try {
            User user = new User();
            user.setEmail(userEmail);
            user.setName(userName);
            // Only the SHA-256 hash of the password is put on the user.
            user.setPassword(StringUtils.getSHA256(userPassword));
            user.setVersionApp(getString(R.string.version, SelvoNex.getInstance().getCurrentVersion()));

            setUserExtras(user);

            // Extras from setUserExtras are added before UserController.setOrigin runs and before
            // the request is sent.
            UserController.setOrigin(user);

            createUserToDB(user);

            // Runs right after the call is enqueued, before any response arrives, so the flag is
            // set even when registration later fails.
            PreferencesManager.getInstance().setOldUserForReferral(false);
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoading();
            DialogUtils.showMsgInMainThread(SignUpActivity.this, getString(R.string.sign_up_error_unspecified));
        }
    }

    /**
     * Empty here; a subclass can override it to add fields to the user before it is sent.
     */
    protected void setUserExtras(User user) {
    }

    private void createUserToDB(User user) {

        Call<User> call = RetrofitSingleton.getInstance()
                .getSelvoNexApi()
                .newUser(LocaleManager.getLanguage(), user);

        call.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                dismissLoading();
                // A non-null error body means a non-2xx status; the server's text is shown as it
                // is in a dialog.
                if (response.errorBody() != null) {
                    ResponseBody errROrBody = response.errorBody();
                    try {
                        String cause = errROrBody.string();
                        Logger.log("error --> " + cause);
                        DialogUtils.showMsgInMainThread(SignUpActivity.this, cause);
                    } catch (IOException e) {
                        DialogUtils.showMsgInMainThread(SignUpActivity.this, getString(R.string.sign_up_error_unspecified));
                        Logger.log("EX " + e.getMessage());
                    }
                } else {
                    User user = response.body();
                    // A 2xx response with an empty body is treated as a failure.
                    if (null != user) {
                        registerOkActions(user);
                    } else {
                        DialogUtils.showMsgInMainThread(SignUpActivity.this, getString(R.string.sign_up_error_unspecified));
                    }
                }

            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                dismissLoading();
                DialogUtils.showMsgInMainThread(SignUpActivity.this, getString(R.string.sign_up_error_unspecified));
                Logger.log(t.getMessage());
            }
        });
    }

    /**
     * Saves the user, clears the unregistered flag and sets up analytics before navigating.
     * Mixpanel alias links the new id to the current distinct id before identify switches to it.
     */
    protected void registerOkActions(User user) {
        MetricUploader.sendMetric("Registro_FIN");
        MetricUploader.sendMetric("SIGN_UP_email_success");
        MetricUploader.sendMetric("SIGN_UP_completed");
        SelvoNex.getInstance().saveUserLocally(user);
        PreferencesManager.getInstance().saveUnregisteredUser(false);
        SelvoNex.mixpanel.alias(String.valueOf(user.getId()), null);
        SelvoNex.mixpanel.identify(user.getId().toString());
        MetricUploader.updateAnalyticsAttrs(user, new Date(), true);
        Toast.makeText(this, getString(R.string.sign_up_success), Toast.LENGTH_SHORT).show();

        // Logica de Adeslas
        if (AdeslasController.Companion.isAdeslas()) {
            // The static Adeslas check picks the gift screen; otherwise onboarding opens with FROM
            // set to access.
            getAdeslasGift();
        } else {
            getOnBoarding();
        }
    }

    // Abro la activity que muestra el regalo de Adeslas
    protected void getAdeslasGift() {
        goToNextScreen(new Intent(this, SignUpAdeslasActivity.class));
    }

    private void goToNextScreen(Intent intent) {
        hideKeyboard();
        // Clearing the task means back from the next screen cannot return to sign-up; both extras
        // are set to true.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("COME_FROM_LOGIN", true);
        intent.putExtra("NEW_USER", true);
        startActivity(intent);
        finish();
    }

    // Abro la activity de onboarding
    protected void getOnBoarding() {
        Intent intent = new Intent(this, OnBoardingActivity.class);
        intent.putExtra("FROM", "access");
        goToNextScreen(intent);
    }


    @Override
    public void next() {
        // Lets a fragment run the same validation and step logic as tapping the Next button.
        btn_nextStep.performClick();
    }

}
