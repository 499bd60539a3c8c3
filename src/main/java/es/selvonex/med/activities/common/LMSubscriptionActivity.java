/*
 * Shows the paid medical subscription plans and carries a purchase through to the server. onCreate
 * lays out the screen, renders the HTML description with links routed through LMNavigationUtils,
 * and fills a horizontal list with products from LMBillingInstance. Tapping a plan starts billing
 * only when the terms checkbox is ticked. A billing success computes a license expiry, saves the
 * user locally, updates it through the API, then closes the screen with RESULT_OK and requests a
 * confirmation email. A failure reports the error to the backoffice, and a cancellation clears the
 * paid license on the server.
 */
package es.selvonex.med.activities.common;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.Purchase;

import es.selvonex.selvonex.adapters.commons.SubscriptionAdapter;
import es.selvonex.selvonex.common.BillingProduct;
import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.BillingInstance;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.R;
import es.selvonex.med.adapters.LMSubscriptionAdapter;
import es.selvonex.med.common.LMBillingProduct;
import es.selvonex.med.constants.LMMetrics;
import es.selvonex.med.utils.LMBillingInstance;
import es.selvonex.med.utils.LMNavigationUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LMSubscriptionActivity extends LMBaseActivity implements BillingInstance.OnEndedPurchase, SubscriptionAdapter.SubscriptionListener {

    /**
     * Added to the purchase time when the chosen product's period code is P1Y; the months constant
     * is used for P1M.
     */
    private static final int MEDICAL_BUY_PERIOD_IN_YEARS = 1;
    private static final int MEDICAL_BUY_PERIOD_IN_MONTHS = 1;
    private static final int MEDICAL_TRIAL_PERIOD_IN_DAYS = 7;
    private ImageButton btnClose;
    private Button btnTOU;
    private CheckBox btnAcceptTOU;

    @BindView(R.id.subscribe_title)
    TextView subscribeTitle;
    @BindView(R.id.pc_subscribe_tv_desc)
    TextView subscribeText;
    @BindView(R.id.lm_premium_subs_rv_subs)
    RecyclerView rvSubsTypes;

    /**
     * Null until a plan is tapped with the terms accepted; setMedicalUserParams reads its period
     * code, so it must be set before billing reports success.
     */
    private BillingProduct selectedLMPremiumSubs;
    private List<LMBillingProduct> premiumSkus;
    private LMSubscriptionAdapter subsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lm_subscription);
        MetricUploader.sendMetric(LMMetrics.LM_SUBSCRIPTIONS_view);
        // Must run before findViews, which writes to subscribeText and rvSubsTypes; both stay null
        // until binding fills them.
        ButterKnife.bind(this);
        findViews();
        // Runs after findViews because the listeners attach to buttons that findViews looks up.
        setListeners();
    }

    private void findViews() {
        setTextViewHTML(
                subscribeText,
                getResources().getString(R.string.lm_premium_subs_new_text)
        );
        btnClose = (ImageButton) findViewById(R.id.lm_premium_subs_btn_close);
        btnTOU = (Button) findViewById(R.id.lm_premium_subs_btn_tou);
        btnAcceptTOU = (CheckBox) findViewById(R.id.lm_premium_subs_imgbtn_tou);
        initSubs();
    }

    private void initSubs() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Measured here so the adapter receives the display width in pixels.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        premiumSkus = getLMSubsSkus();
        subsAdapter = new LMSubscriptionAdapter(this, premiumSkus, this,
                displayMetrics.widthPixels, 0);
        rvSubsTypes.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        rvSubsTypes.setHasFixedSize(true);
        // With nested scrolling off, the list does not pass its scroll gestures on to an enclosing
        // scrolling parent.
        rvSubsTypes.setNestedScrollingEnabled(false);
        rvSubsTypes.setAdapter(subsAdapter);
    }

    private List<LMBillingProduct> getLMSubsSkus() {
        return LMBillingInstance.getLMPremiumSubs();
    }

    /**
     * Turns the HTML into spans, then swaps every URLSpan for a ClickableSpan so taps open through
     * LMNavigationUtils. Without the LinkMovementMethod set afterwards, the TextView would not
     * deliver taps to any span.
     */
    protected void setTextViewHTML(TextView text, String html) {
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            makeLinkClickable(strBuilder, span);
        }
        text.setText(strBuilder);
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Start, end and flags are read before the old span is removed, because a detached span
     * reports -1 positions. The new span reuses them, so a link over characters 10 to 24 keeps
     * exactly that range.
     */
    protected void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                LMNavigationUtils.goToLink(LMSubscriptionActivity.this, span.getURL());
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
        // Closing behaves like the back key, so the result stays as it is unless a purchase has
        // already set RESULT_OK.
        btnClose.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    @Override
    public void onDestroy() {
        SelvoNexMedical.getInstance().checkIsMainSet(this);
        super.onDestroy();
    }

    private void setListenerBtnTOU() {
        btnTOU.setOnClickListener(v -> {
            LMNavigationUtils.goToLink(this, getString(R.string.url_medical_premium_tou));
        });
    }

    private void setListenerBtnAcceptTOU() {
        // Only records a metric; the checked state itself is read in onClickSubsPlan when a plan
        // is tapped.
        btnAcceptTOU.setOnClickListener(v -> {
            MetricUploader.sendMetric(LMMetrics.LM_SUBSCRIPTIONS_tou);
        });
    }

    private void successPaymentResolve() {
        Toast.makeText(this, R.string.lm_premium_subs_buy_completed, Toast.LENGTH_LONG).show();
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Retrofit on Android runs these callbacks on the main thread, which lets them show a toast
     * and finish the activity directly.
     */
    private void setUserMedical(String orderId, User user) {

        RetrofitSingleton.getInstance().getSelvoNexApi().editUser(LocaleManager.getLanguage(), user)
                .enqueue(new Callback<User>() {
                    @Override
                    public void onResponse(Call<User> call, Response<User> response) {
                        Log.d("Update user to medical", "Successfully updated user to medical role in db");
                        successPaymentResolve();
                        sendSuccessEmail(user, orderId);
                    }

                    @Override
                    public void onFailure(Call<User> call, Throwable t) {
                        Log.d("Update user to medical", "Failed updating user to medical role in db");
                        Toast.makeText(SelvoNexMedical.getInstance(), t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    private void sendSuccessEmail(User user, String orderId) {
        RetrofitSingleton.getInstance().getSelvoNexBackofficeApi().postSuccessGoogleSubscription(
                user.getId(), orderId, LocaleManager.getLanguage())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Only an exact 200 counts as sent, so a 201 or 204 reply is logged as a
                        // failure.
                        if (response.isSuccessful() && response.code() == 200) {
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
     * Static and independent of the activity, so it reads the user from the application object.
     * With code 3 and mes "x" the text is "Error with response code: 3 x" followed by the list's
     * toString, or nothing more when the list is null.
     */
    private static void sendErrorEmail(String mes, int debugCode, List<Purchase> purchase) {
        User user = SelvoNexMedical.getInstance().getUser_2();
        RetrofitSingleton.getInstance().getSelvoNexBackofficeApi().postErrorGoogleSubscription(
                user.getId(), "Error with response code: " + debugCode + " " + mes +
                        ((purchase != null) ? purchase.toString() : ""), LocaleManager.getLanguage())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful() && response.code() == 200) {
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

    /**
     * Public and static so it can run without this screen. It clears the paid flag on the user
     * held in preferences and sends that user to the API; a success is only logged.
     */
    public static void cancelMedicalPurchase() {
        User user = PreferencesManager.getInstance().getUserInPrefs();
        user.setPaidMedicalLicense(false);

        RetrofitSingleton.getInstance().getSelvoNexApi()
                .editUser(LocaleManager.getLanguage(), user)
                .enqueue(new Callback<User>() {
                    @Override
                    public void onResponse(Call<User> call, Response<User> response) {
                        Log.d("Cancel db medical user", "Success cancelling medical user subscription in db");
                    }

                    @Override
                    public void onFailure(Call<User> call, Throwable t) {
                        Log.d("Cancel db medical user",
                                "Failed cancelling medical user subscription in db with error: " + t.getLocalizedMessage());
                        Toast.makeText(SelvoNexMedical.getInstance(), t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Grants both the medical and PRO license on the stored user and sets the expiry to the
     * purchase time plus the chosen period. It saves the user locally before any server call.
     */
    private User setMedicalUserParams(Purchase purchase) {
        User user = PreferencesManager.getInstance().getUserInPrefs();
        user.setPaidMedicalLicense(true);
        user.setPROLicense(true);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(purchase.getPurchaseTime()));

        // Calendar.add keeps the day of month and clamps at month end, so a purchase on day 31
        // with P1M lands on the last day of a 30-day month. Any other code leaves the expiry at
        // the purchase time itself.
        if (selectedLMPremiumSubs.getForTimeCode().equals("P1Y"))
            calendar.add(Calendar.YEAR, MEDICAL_BUY_PERIOD_IN_YEARS);
        else if (selectedLMPremiumSubs.getForTimeCode().equals("P1M"))
            calendar.add(Calendar.MONTH, MEDICAL_BUY_PERIOD_IN_MONTHS);

        user.setPaidMedicalLicenseExpirationDate(calendar.getTime());
        SelvoNexMedical.getInstance().saveUserLocally(user);
        return user;
    }

    @Override
    public void purchaseSucceed(Purchase purchase) {
        User user = setMedicalUserParams(purchase);
        setUserMedical(purchase.getOrderId(), user);
    }

    @Override
    public void purchaseFailed(String mes, int debugCode, List<Purchase> purchase) {
        // Only the first purchase is forwarded; a null or empty list becomes null, which adds
        // nothing after the message.
        sendErrorEmail(mes, debugCode,
                (purchase != null && !purchase.isEmpty()) ? Arrays.asList(purchase.get(0)) : null);
    }

    @Override
    public void purchaseCancelled() {
        cancelMedicalPurchase();
    }

    @Override
    public void onClickSubsPlan(BillingProduct sku) {
        if (btnAcceptTOU.isChecked()) {
            selectedLMPremiumSubs = sku;
            LMBillingInstance.showInAppPurchase(this, this, sku.getId());
        } else {
            Toast.makeText(this, getString(R.string.error_validation_legal), Toast.LENGTH_SHORT).show();
        }
    }

}
