/*
 * Shows the sign-up gift screen, records that it was seen, and on the accept button asks the
 * server to apply the campaign promotion. Whatever the server answers, the user ends up on
 * onboarding and this screen is finished. A failure only adds a long toast with the error text
 * first.
 */
package es.selvonex.selvonex.activities.login;

import android.os.Bundle;
import android.widget.Toast;

import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.constants.Metrics;
import es.selvonex.selvonex.controllers.common.campaigns.AdeslasController;
import es.selvonex.selvonex.databinding.ActivitySignUpAdeslasBinding;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.selvonex.utils.Utils;

import retrofit2.Response;

/**
 * After signing up through the Adeslas campaign: presents the gift and applies the Adeslas promotion.
 */
public class SignUpAdeslasActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySignUpAdeslasBinding binding = ActivitySignUpAdeslasBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.signUpAdeslasCTAAccept.setOnClickListener(v -> applyPromo());
        MetricUploader.sendMetric(Metrics.ADESLAS_SIGN_UP_GIFT_seen);
    }

    private void applyPromo() {
        initLoading(false);
        AdeslasController.applyAdeslasPromo(new Utils.ApiCallback() {
            @Override
            public void success(Response response) {
                // The loading started in applyPromo is closed in both callbacks before the screen
                // is left.
                dismissLoading();
                goToOnBoarding();
            }

            @Override
            public void fail(String error) {
                dismissLoading();
                Toast.makeText(SignUpAdeslasActivity.this, error, Toast.LENGTH_LONG).show();
                goToOnBoarding();
            }
        });
    }

    private void goToOnBoarding() {
        // finish removes this screen from the back stack, so going back from onboarding does not
        // return to the gift.
        NavigationUtils.goToOnBoarding(this, "access");
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back skips the promotion entirely and goes straight to onboarding, with no call to the
        // server.
        goToOnBoarding();
    }
}
