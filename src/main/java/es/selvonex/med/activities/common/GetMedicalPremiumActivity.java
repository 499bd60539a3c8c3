/*
 * Sells the medical premium subscription: it lists plans horizontally, and a plan tap starts an
 * in-app purchase only after the terms-of-use toggle is selected. On a successful purchase the
 * preferences user is marked paid and pro, given an expiration date one plan period after the
 * purchase time, saved locally and sent to the server with editUser. Once the server replies, a
 * toast shows, the screen finishes with RESULT_OK and a backoffice success email is requested with
 * the order id. A cancelled purchase clears the paid flag on the server through the static
 * cancelMedicalPurchase.
 */
package es.selvonex.med.activities.common;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.Purchase;

import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.BillingUtils;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.R;
import es.selvonex.med.adapters.profile.historic.LAMMedicalPremiumOpsAdapter;
import es.selvonex.med.constants.Metrics;
import es.selvonex.med.model.common.MedicalPremiumOp;
import es.selvonex.med.utils.LAMBillingUtils;
import es.selvonex.med.utils.LAMNavigationUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetMedicalPremiumActivity extends LMBaseActivity implements BillingUtils.OnEndedPurchase,
        LAMMedicalPremiumOpsAdapter.MedicalPremiumOpListener{

    private static final int MEDICAL_TRIAL_PERIOD_IN_DAYS = 7;
    /**
     * Added to the purchase time for "P1M" plans.
     */
    private static final int MEDICAL_BUY_PERIOD_IN_MONTHS = 1;
    /**
     * Added to the purchase time for "P1Y" plans.
     */
    private static final int MEDICAL_BUY_PERIOD_IN_YEARS = 1;

    @BindView(R.id.medical_premium_rv_ops)
    RecyclerView rvMedicalOps;

    /**
     * These three are looked up by hand in findViews, not bound by ButterKnife.
     */
    private ImageButton btnClose;
    private Button btnTOU;
    private ImageButton btnAcceptTOU;
    @BindView(R.id.subscribe_title)
    TextView subscribeTitle;
    @BindView(R.id.subscribe_text)
    TextView subscribeText;

    /**
     * Set only in selectOp after the terms check; setMedicalUserParams reads it, so a purchase
     * success relies on selectOp having run in this instance.
     */
    private MedicalPremiumOp selectedMedicalPremiumOp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_medical_premium);
        MetricUploader.sendMetric(Metrics.LM_SUBSCRIPTIONS_view);
        // bind must follow setContentView so the views exist, and must precede findViews, which
        // uses subscribeText and rvMedicalOps.
        ButterKnife.bind(this);
        findViews();
        setListeners();
    }

    private void findViews() {
        setTextViewHTML(subscribeText, getResources().getString(R.string.medical_premium_description_new_text));
        btnClose = findViewById(R.id.btn_medical_premium_close);
        btnTOU = findViewById(R.id.btn_medical_premium_tou);
        btnAcceptTOU = findViewById(R.id.btn_medical_premium_accept_tou);
        setMedicalPremiumOps();
    }

    private void setMedicalPremiumOps(){
        final LAMMedicalPremiumOpsAdapter opsAdapter =
                new LAMMedicalPremiumOpsAdapter(this, getMedicalPremiumOpsData(), this);
        rvMedicalOps.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvMedicalOps.setAdapter(opsAdapter);
    }
    private List<MedicalPremiumOp> getMedicalPremiumOpsData() {
        return LAMBillingUtils.getMedicalPremiumOps();
    }

    protected void setTextViewHTML(TextView text, String html)
    {
        // Html.fromHtml turns each anchor into a URLSpan; for example "<a href=...>terms</a>"
        // gives one URLSpan over the word "terms", which the loop then swaps.
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for(final URLSpan span: urls) {
            makeLinkClickable(strBuilder, span);
        }
        text.setText(strBuilder);
        // LinkMovementMethod is needed for the ClickableSpans to receive taps at all.
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    protected void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span)
    {
        // The new span copies the old span's start, end and flags so it covers the same text the
        // same way, and the URLSpan is removed so a tap runs only goToLink.
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                LAMNavigationUtils.goToLink(GetMedicalPremiumActivity.this, span.getURL());
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    private void setListeners() {
        setListenerBtnClose();
        setListenerBtnTOU();
        setListenerBtnAcceptTOU();
    }

    private void setListenerBtnClose() {
        btnClose.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    public void onDestroy() {
        SelvoNexMedical.checkIsMainSet(this);
        super.onDestroy();
    }

    private void setListenerBtnTOU() {
        btnTOU.setOnClickListener(view -> {
            LAMNavigationUtils.goToLink(GetMedicalPremiumActivity.this, getString(R.string.url_medical_premium_tou));
        });
    }

    private void setListenerBtnAcceptTOU() {
        btnAcceptTOU.setOnClickListener(view -> {
            MetricUploader.sendMetric(Metrics.LM_SUBSCRIPTIONS_tou);
            // The selected state is the terms acceptance that selectOp checks; each tap flips it
            // and sends the metric, both when accepting and when clearing.
            btnAcceptTOU.setSelected(!btnAcceptTOU.isSelected());
        });
    }

    private void successPaymentResolve() {
        Toast.makeText(this, R.string.medical_premium_payment_completed,
                Toast.LENGTH_LONG).show();
        // RESULT_OK tells the calling screen the purchase went through.
        setResult(RESULT_OK);
        finish();
    }

    private void setUserMedical(String token, User user) {
        RetrofitSingleton.getInstance().getSelvoNexApi().editUser(LocaleManager.getLanguage(), user)
                .enqueue(new Callback<User>() {
                    @Override
                    public void onResponse(Call<User> call, Response<User> response) {
                        Log.d("Update user to medical", "Successfully updated user to medical role in db");
                        successPaymentResolve();
                        sendSuccessEmail(user, token);
                    }
                    @Override
                    public void onFailure(Call<User> call, Throwable t) {
                        Log.d("Update user to medical", "Failed updating user to medical role in db");
                        Toast.makeText(SelvoNexMedical.getInstance(), t.getLocalizedMessage(),
                                Toast.LENGTH_LONG).show();
                    }
                });
    }

    private void sendSuccessEmail(User user, String orderToken) {
        RetrofitSingleton.getInstance().getSelvoNexBackofficeApi()
                .postSuccessGoogleSubscription(user.getId(), orderToken, LocaleManager.getLanguage())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Only a 200 counts as sent; other 2xx codes are logged as a failure.
                        if (response.isSuccessful() && response.code() == 200){
                            Log.d("Send medical email", "Successfully sent medical email to user");
                        } else {
                            Log.d("Send medical email", "Failed to send medical email to user");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.d("Send medical email", "Failed to send medical email to user");
                    }
                });
    }

    /**
     * Reads the current user from the application, so it needs no activity; with code 7, message
     * "x" and null purchases the text is "Error with response code: 7 x".
     */
    private static void sendErrorEmail(String message, int responseCode, List<Purchase> purchases) {
        User user = SelvoNexMedical.getInstance().getUser();
        RetrofitSingleton.getInstance().getSelvoNexBackofficeApi()
                .postErrorGoogleSubscription(user.getId(),
                        "Error with response code: " + responseCode + " " + message +
                                (purchases != null ? purchases.toString() : ""),
                        LocaleManager.getLanguage())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful() && response.code() == 200){
                            Log.d("Send err medical email", "Successfully sent error medical email");
                        } else {
                            Log.d("Send err medical email", "Failed to send error medical email");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.d("Send err medical email", "Failed to send error medical email");
                    }
                });
    }

    public static void cancelMedicalPurchase() {
        // Only the paid flag is cleared; the pro flag and expiration date go to the server as they
        // were read from preferences.
        User medical_user = PreferencesManager.getInstance().getUserInPrefs();
        medical_user.setPaidMedicalLicense(false);
        RetrofitSingleton.getInstance().getSelvoNexApi().editUser(LocaleManager.getLanguage(), medical_user)
                .enqueue(new Callback<User>() {
                    @Override
                    public void onResponse(Call<User> call, Response<User> response) {
                        Log.d("Cancel db medical user", "Success cancelling medical user subscription in db");
                    }
                    @Override
                    public void onFailure(Call<User> call, Throwable t) {
                        Log.d("Cancel db medical user", "Failed cancelling medical user subscription in db with error: "
                                + t.getLocalizedMessage());
                        Toast.makeText(SelvoNexMedical.getInstance(), t.getLocalizedMessage(),
                                Toast.LENGTH_LONG).show();
                    }
                });
    }

    private User setMedicalUserParams(Purchase purchases) {
        User medical_user = PreferencesManager.getInstance().getUserInPrefs();
        medical_user.setPaidMedicalLicense(true);
        medical_user.setPro(true);
        Calendar calendar = Calendar.getInstance();
        // getPurchaseTime is in epoch milliseconds, which Date takes directly.
        calendar.setTime(new Date(purchases.getPurchaseTime()));
        // The license expires one period after the purchase time
        if (selectedMedicalPremiumOp.getForTime().equals("P1Y")){
            calendar.add(Calendar.YEAR, MEDICAL_BUY_PERIOD_IN_YEARS);
        } else if (selectedMedicalPremiumOp.getForTime().equals("P1M")) {
            calendar.add(Calendar.MONTH, MEDICAL_BUY_PERIOD_IN_MONTHS);
        }
        medical_user.setPaidMedicalLicenseExpirationDate(calendar.getTime());
        // The local copy is saved before the server call, so it keeps the paid state even if
        // editUser then fails.
        SelvoNexMedical.getInstance().saveUserLocally(medical_user);
        return medical_user;
    }

    @Override
    public void purchaseSucceed(Purchase purchases) {
        User medical_user = setMedicalUserParams(purchases);
        // The order id doubles as the token in the success email.
        setUserMedical(purchases.getOrderId(), medical_user);
    }

    @Override
    public void purchaseFailed(String message, int responseCode, Purchase[] purchases) {
    }

    @Override
    public void purchaseCancelled() {

        // A cancelled purchase clears the paid license on the server.
        cancelMedicalPurchase();
    }

    @Override
    public void selectOp(MedicalPremiumOp medicalPremiumOp) {
        // Without the terms toggle selected, a plan tap only shows a validation toast and no
        // purchase starts.
        if (btnAcceptTOU.isSelected()){
            this.selectedMedicalPremiumOp = medicalPremiumOp;
            LAMBillingUtils.setCurrentSku(medicalPremiumOp.getSkuName(), null);
            LAMBillingUtils.showInAppPurchase(this, this);
        }else{
            Toast.makeText(this, getString(R.string.error_validation_legal), Toast.LENGTH_SHORT).show();
        }
    }
}
