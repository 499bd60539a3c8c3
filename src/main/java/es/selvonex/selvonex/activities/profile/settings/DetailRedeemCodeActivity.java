/*
 * Specializes the redeem-code screen for one promotion whose identifier, texts, logo, accent color
 * and info link all come from remote config. The overrides fill the inherited views from those
 * remote keys. Redeeming sends the typed code, the promo, the user id and a stored source value to
 * the API. On success the user data is refreshed, then the validated layout and a disclaimer
 * pop-up appear, and every choice on that pop-up restarts the app. An error body or a failed
 * refresh shows the error layout, and a network failure shows a toast.
 */
package es.selvonex.selvonex.activities.profile.settings;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.controllers.common.UserController;
import es.selvonex.selvonex.controllers.common.campaigns.AdeslasController;
import es.selvonex.selvonex.listener.DialogCustomListener;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.selvonex.utils.RemoteConfigUtils;
import es.selvonex.selvonex.utils.Utils;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailRedeemCodeActivity extends RedeemCodeActivity {

    /**
     * Read once when the instance is created, so later remote config changes do not reach an open
     * screen. It is sent as the metric origin and as the promo argument of the redeem call.
     */
    String PROMO = RemoteConfigUtils.getRemoteString("redeem_code_promo");

    @Override
    protected void setStrings() {
        // Each text is a localizable remote value, so copy changes need no new build.
        tvHint.setText(RemoteConfigUtils.getRemoteLocalizable("redeem_code_intro"));
        etCode.setHint(RemoteConfigUtils.getRemoteLocalizable("redeem_code_hint"));
        btnRedeem.setText(RemoteConfigUtils.getRemoteLocalizable("redeem_code_btn"));
        tvInfo.setText(RemoteConfigUtils.getRemoteLocalizable("redeem_code_body"));
        btnMoreInfo.setText(RemoteConfigUtils.getRemoteLocalizable("redeem_code_btn_more_info"));

        tvErrTitle.setText(RemoteConfigUtils.getRemoteLocalizable("redeem_code_error_title"));
        tvErrText.setText(RemoteConfigUtils.getRemoteLocalizable("redeem_code_error_body"));
        btnSendError.setText(RemoteConfigUtils.getRemoteLocalizable("redeem_code_error_btn"));

        tvSuccessTitle.setText(RemoteConfigUtils.getRemoteLocalizable("redeem_code_success_title"));
        tvSuccessInfo.setText(RemoteConfigUtils.getRemoteLocalizable("redeem_code_success_body"));
    }

    @Override
    protected void setLogo() {
        // The logo source is itself a remote value. Glide loads it with the application context,
        // so the request follows the application's lifecycle rather than this activity's. RESOURCE
        // keeps the decoded, transformed image in the disk cache.
        Glide
                .with(getApplicationContext())
                .load(RemoteConfigUtils.getRemoteLocalizable("redeem_code_logo"))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .fitCenter().into(imgLogo);
    }

    @Override
    protected void setColors() {

        // Color.parseColor throws IllegalArgumentException when the remote string is not a valid
        // color such as "#1A2B3C", and nothing here catches it.
        int color = Color.parseColor(RemoteConfigUtils.getRemoteString("redeem_code_color"));

        // Wrapping makes each drawable tintable on every API level before the single promo color
        // is applied.
        DrawableCompat.setTint(
                DrawableCompat.wrap(btnRedeem.getBackground()),
                color);

        DrawableCompat.setTint(
                DrawableCompat.wrap(loading.getIndeterminateDrawable()),
                color);

        DrawableCompat.setTint(
                DrawableCompat.wrap(imgError.getDrawable()),
                color);

        DrawableCompat.setTint(
                DrawableCompat.wrap(imgSuccess.getDrawable()),
                color);

        // The cast expects the more-info button's background to be a GradientDrawable. mutate()
        // gives it its own state, so the 5-pixel stroke in the promo color does not change other
        // views that share that drawable.
        GradientDrawable background = (GradientDrawable) btnMoreInfo.getBackground();
        background.mutate();
        background.setStroke(5, ColorStateList.valueOf(color));

        // The send-error button gets a fixed grey-stroked background and dark grey text instead of
        // the promo color.
        btnSendError.setBackground(getDrawable(R.drawable.square_rounded_view_with_grey_stroke));

        btnMoreInfo.setTextColor(color);
        tvSuccessTitle.setTextColor(color);
        tvErrTitle.setTextColor(color);
        btnSendError.setTextColor(ContextCompat.getColor(this, R.color.colorDarkGreyText));
    }

    @Override
    @OnClick({R.id.redeem_code_btn_more_info})
    void onClickMoreInfo() {

        // The metric uses the promo as its origin, so leads from this screen can be told apart by
        // campaign.
        MetricUploader.sendMetricWithOrigin("REDEEM_CODE_lead_selected", PROMO);

        NavigationUtils.goToLink(this, RemoteConfigUtils.getRemoteLocalizable("redeem_code_url"));
    }

    @OnClick({R.id.redeem_code_btn_redeem})
    void onClickRedeem() {
        // Hiding the button while the spinner shows prevents a second redeem during the request;
        // both callbacks restore the button.
        btnRedeem.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        hideKeyboard();

        MetricUploader.sendMetricWithOriginAndContent("REDEEM_CODE_sent", getPromo(), etCode.getText().toString());

        initLoading(true);
        // Read before the request, so the disclaimer gets the plus status from before redemption,
        // not the refreshed value.
        boolean isPlus = SelvoNex.getInstance().getUser_2().isPlus();

        RetrofitSingleton.getInstance()
                .getSelvoNexApi()
                .redeemCode(PROMO, user.getId(), etCode.getText().toString(), PreferencesManager.getInstance().getAdeslasSource())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        String errorString = null;

                        // A successful response has no error body, so this stays null
                        try {
                            errorString = response.errorBody().string();
                        } catch (Exception e) {
                        }

                        // Success needs both no error text and a body. If reading a real error
                        // body fails, errorString stays null but body() is null on error
                        // responses, so the else branch still runs with a null message.
                        if (errorString == null && response.body() != null) {
                            // The user data is refreshed before the validated layout shows. If the
                            // refresh fails, its message goes to the error layout.
                            UserController.updateUserData(DetailRedeemCodeActivity.this, new Utils.ApiCallback() {
                                @Override
                                public void success(Response response) {
                                    setValidatedLayout();
                                    showAdeslasDisclaimer(isPlus);
                                }

                                @Override
                                public void fail(String message) {
                                    setErrorLayout(message);
                                }
                            }, DetailRedeemCodeActivity.this);

                        } else {

                            setErrorLayout(errorString);
                        }

                        // Runs on both branches right after the refresh call is made; it does not
                        // wait for the refresh callbacks.
                        dismissLoading();
                        loading.setVisibility(View.GONE);
                        btnRedeem.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Network or conversion failures show only a generic connection toast; the
                        // error layout is not shown.
                        Toast.makeText(
                                SelvoNex.getInstance(),
                                getString(R.string.error_connection_server),
                                Toast.LENGTH_LONG).show();

                        dismissLoading();
                        loading.setVisibility(View.GONE);
                        btnRedeem.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void showAdeslasDisclaimer(boolean isPlus) {
        // Accept, decline and cancel all restart the app, so every way of closing the pop-up leads
        // to a fresh start.
        AdeslasController.Companion.getAdeslasDisclaimerPopUp(DetailRedeemCodeActivity.this, isPlus, new DialogCustomListener() {
            @Override
            public void accept() {
                SelvoNex.getInstance().restartApp();
            }

            @Override
            public void decline() {
                SelvoNex.getInstance().restartApp();
            }

            @Override
            public void cancel() {
                SelvoNex.getInstance().restartApp();
            }
        });
    }

    @Override
    protected String getPromo() {
        // Returns the same remote value as the field. The "sent" metric reads it through this
        // getter, while the other calls use PROMO directly.
        return PROMO;
    }
}
