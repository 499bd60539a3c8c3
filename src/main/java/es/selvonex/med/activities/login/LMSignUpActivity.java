/*
 * Completes medical sign-up on top of SignUpActivity. Once registration succeeds it records the
 * finish metric, stores the user locally, clears the unregistered flag, updates analytics and
 * shows a success toast. It then sets the PRO license and PRO-applied flags and saves the user to
 * the server. Medical onboarding opens from the success callback of that save.
 */
package es.selvonex.med.activities.login;

import android.content.Intent;
import android.widget.Toast;

import es.selvonex.selvonex.activities.login.SignUpActivity;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.constants.Metrics;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.utils.Utils;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.R;

import java.util.Date;

public class LMSignUpActivity extends SignUpActivity {

    @Override
    protected void getOnBoarding() {
        goToOnBoarding();
    }

    @Override
    protected void registerOkActions(User user) {
        MetricUploader.sendMetric(Metrics.Registro_FIN);
        SelvoNexMedical.getInstance().saveUserLocally(user);
        PreferencesManager.getInstance().saveUnregisteredUser(false);
        MetricUploader.updateAnalyticsAttrs(user, new Date(), true);
        Toast.makeText(this, getString(R.string.sign_up_success), Toast.LENGTH_LONG).show();

        user.setPROLicense(true);
        user.setDidApplyPRO(true);
        SelvoNexMedical.getInstance().saveUser(user, new Utils.ApiCallback() {
            @Override
            public void success() {
                goToOnBoarding();
            }

            @Override
            public void fail(String error) {
            }
        });
    }

    protected void goToOnBoarding() {
        Intent intent = new Intent(this, OnBoardingMedicalActivity.class);
        // CLEAR_TOP with NEW_TASK, plus the finish() below, keep the sign-up screen out of the
        // back stack. COME_FROM_LOGIN is set the same way as on the other entry paths.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("COME_FROM_LOGIN", true);
        startActivity(intent);
        finish();
    }

}
