/*
 * Fills in the medical app's access screen on top of AccessBaseActivity. It supplies the layout,
 * the home destination and the sign-up and login screens, and it maps each access event to its own
 * metric. The base class calls these hooks. A finished Facebook sign-in arrives at endFbSignIn,
 * which sends new users to medical onboarding and returning users to home.
 */
package es.selvonex.med.activities.login;

import android.content.Intent;

import es.selvonex.selvonex.activities.login.AccessBaseActivity;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.med.R;
import es.selvonex.med.activities.home.LMHomeActivity;
import es.selvonex.med.constants.Metrics;
import es.selvonex.med.singletons.FloatingReturnToMedicalService;

public class LMAccessActivity extends AccessBaseActivity {

    @Override
    protected void init() {
        // The layout is set before super.init(), so the base initialisation runs with this
        // screen's content already in place.
        setContentView(R.layout.activity_lm_access);
        super.init();
    }

    @Override
    protected Intent getHome() {
        return new Intent(this, LMHomeActivity.class);
    }

    @Override
    protected void sendMetricView() {
        MetricUploader.sendMetric(Metrics.LM_ACCESS_view);
    }

    @Override
    protected void sendMetricSignUp() {
        MetricUploader.sendMetric(Metrics.LM_ACCESS_signup);
    }

    @Override
    protected void sendMetricFb() {
        MetricUploader.sendMetric(Metrics.LM_ACCESS_signinFacebook);
    }

    @Override
    protected void sendMetricLogIn() {
        MetricUploader.sendMetric(Metrics.LM_ACCESS_signin);
    }

    @Override
    protected void goToSignUp() {
        Intent intent = new Intent(this, LMSignUpActivity.class);
        startActivity(intent);
    }

    @Override
    protected void goToLogIn() {
        Intent intent = new Intent(this, LMLoginActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stopped on every return to the foreground, not only on first creation.
        FloatingReturnToMedicalService.stopService();
    }

    @Override
    public void endFbSignIn(boolean success, boolean newUser) {
        // Loading is dismissed on both outcomes. On failure the screen stays open and nothing is
        // started.
        dismissLoading();
        if (success) {
            Intent intent = newUser ? new Intent(this, OnBoardingMedicalActivity.class) : getHome();
            // NEW_TASK with CLEAR_TOP, plus the finish() below, keep the access screen out of the
            // way of the destination. The COME_FROM_LOGIN extra marks the entry as coming from
            // sign-in, for new and returning users alike.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("COME_FROM_LOGIN", true);
            startActivity(intent);
            finish();
        }
    }
}
