package es.selvonex.med.activities.login;

import android.content.Intent;

import es.selvonex.selvonex.activities.login.WelcomeBaseActivity;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.med.activities.home.LAMHomeActivity;
import es.selvonex.med.constants.Metrics;
import es.selvonex.med.singletons.FloatingReturnToMedicalService;

public class WelcomeActivity extends WelcomeBaseActivity {

    @Override
    protected Intent getHome() {
        return new Intent(this, LAMHomeActivity.class);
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
    protected void sendMetricExplore() {
        MetricUploader.sendMetric(Metrics.LM_ACCESS_explore);
    }

    @Override
    protected void sendMetricLogIn() {
        MetricUploader.sendMetric(Metrics.LM_ACCESS_signin);
    }

    @Override
    protected void goToSignUp() {
        Intent intent = new Intent(this, LAMSignUpActivity.class);
        startActivity(intent);
    }

    @Override
    protected void goToLogIn() {
        Intent intent = new Intent(this, LAMLoginActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        FloatingReturnToMedicalService.stopService();
    }
}
