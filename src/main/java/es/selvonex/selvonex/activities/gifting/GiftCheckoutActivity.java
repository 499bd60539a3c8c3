/*
 * Runs the gift checkout screen. It shows the price passed in, validates the recipient email and
 * starts a Play Billing purchase for the passed product id. Once that purchase succeeds, it
 * registers the gift with the server using the purchase token. A successful response body is the
 * gift code, which is passed with the email to GiftPurchasedActivity before this screen closes.
 * Failures at any step appear in the inline error text, and opening, tapping and closing each
 * report a metric.
 */
package es.selvonex.selvonex.activities.gifting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.billingclient.api.Purchase;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.constants.Metrics;
import es.selvonex.selvonex.databinding.ActivityGiftCheckoutBinding;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.BillingInstance;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.selvonex.utils.ValidatorUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Buys a gift (a store product) for someone else: the recipient's email is asked, the product is paid
 * through Play Billing and then registered (POST promocode/gift/purchase), which returns the gift code.
 */
public class GiftCheckoutActivity extends BaseActivity implements BillingInstance.OnEndedPurchase {

    /**
     * Sent as the first argument of purchaseGift to tell the server where the purchase was made.
     */
    private static final String ORIGIN = "app";

    private ActivityGiftCheckoutBinding binding;
    /**
     * Read from the PRODUCT_ID extra; if the launcher omitted it, the null is passed on to the
     * billing setup.
     */
    private String productId;
    /**
     * Captured when pay starts and read again in the server callback, so the server receives the
     * address that was validated, not whatever the field holds later.
     */
    private String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGiftCheckoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        productId = getIntent().getStringExtra("PRODUCT_ID");
        binding.giftProductTvPrice.setText(getIntent().getStringExtra("PRODUCT_PRICING"));

        binding.giftingToolbar.ivBack.setVisibility(View.VISIBLE);
        binding.giftingToolbar.ivBack.setOnClickListener(v -> finish());
        binding.giftingToolbar.ivClose.setOnClickListener(v -> {
            MetricUploader.sendMetric(Metrics.GIFT_CHECKOUT_closed);
            finish();
        });
        binding.giftTvPrivacyPolicy.setOnClickListener(v -> {
            MetricUploader.sendMetric(Metrics.GIFT_CHECKOUT_conditions_tapped);
            NavigationUtils.goToLink(this, getString(R.string.settings_privacy_policy_link));
        });
        binding.payButtonClick.setOnClickListener(v -> {
            MetricUploader.sendMetric(Metrics.GIFT_CHECKOUT_cta_tapped);
            pay();
        });
        MetricUploader.sendMetric(Metrics.GIFT_CHECKOUT_opened);
    }

    private void pay() {
        // Trimmed so leading or trailing spaces neither fail validation nor reach the server.
        email = binding.giftEtEmail.getText().toString().trim();
        if (!ValidatorUtils.isMailValid(email)) {
            showError(getString(R.string.error_validation_field_wrong, getString(R.string.edit_profile_email_title)));
            return;
        }
        // Hides any earlier error before a new attempt.
        binding.errorTextView.setVisibility(View.GONE);
        // The product is registered with BillingInstance before showInAppPurchase; the outcome
        // then arrives through this activity's OnEndedPurchase methods.
        BillingInstance.setCurrentProduct(productId, null);
        SelvoNex.getInstance().getBillingInstance().showInAppPurchase(this, this);
    }

    @Override
    public void purchaseSucceed(Purchase purchase) {
        initLoading(false);
        // user comes from BaseActivity, and the purchase token ties the gift to the completed Play
        // purchase.
        RetrofitSingleton.getInstance().getSelvoNexApi()
                .purchaseGift(ORIGIN, user.getId(), LocaleManager.getLanguage(), email, purchase.getPurchaseToken())
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        dismissLoading();
                        // A successful response with a null body still counts as a failure,
                        // because the gift code would be missing.
                        if (response.isSuccessful() && response.body() != null) {
                            Intent intent = new Intent(GiftCheckoutActivity.this, GiftPurchasedActivity.class);
                            intent.putExtra("USER_EMAIL", email);
                            intent.putExtra("GIFT_CODE", response.body());
                            startActivity(intent);
                            // Finishing here means back from the confirmation screen does not
                            // return to a checkout that was already paid.
                            finish();
                        } else {
                            showError(getString(R.string.error_server));
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        dismissLoading();
                        Logger.log(t.getMessage());
                        showError(getString(R.string.error_server));
                    }
                });
    }

    @Override
    public void purchaseCancelled() {
    }

    @Override
    public void purchaseFailed(String debugMessage, int code, List<Purchase> purchases) {
        // The billing library's debug message is shown to the user unchanged.
        showError(debugMessage);
    }

    private void showError(String message) {
        binding.errorTextView.setText(message);
        binding.errorTextView.setVisibility(View.VISIBLE);
    }
}
