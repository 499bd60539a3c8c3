/*
 * Launch screen that decides where the app goes first. It records a first-open metric for
 * unregistered users and expires stale AI feedback links. It then chains asynchronous steps: a
 * remote-config fetch, a dynamic-link lookup that falls back to the intent's data or its mp_cta
 * extra, a server configuration request, and finally routing. Either link path may enable the
 * campaign from the link's query and sets hasDeepLink, which later decides whether routing
 * resolves AI feedback or opens the main or access screen. A stored user with an id takes the
 * logged-in route; anyone else is logged out and sent to access.
 */
package es.selvonex.selvonex.activities.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.facebook.login.LoginManager;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.contact.payment.DynamicPaymentProductActivity;
import es.selvonex.selvonex.activities.home.MainActivity;
import es.selvonex.selvonex.activities.login.AccessActivity;
import es.selvonex.selvonex.activities.login.BaseLoginActivity;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.controllers.common.UserController;
import es.selvonex.selvonex.controllers.common.campaigns.AdeslasController;
import es.selvonex.selvonex.model.common.DeepLinkTheme;
import es.selvonex.selvonex.model.configuration.LAConfiguration;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.server.SelvoNexAIApi;
import es.selvonex.selvonex.singletons.AIMessageSingleton;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.LogUtils;
import es.selvonex.selvonex.utils.NavigationUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends BaseLoginActivity {

    /**
     * Set by whichever link path runs. closeWithLogin and closeWithoutLogin read it to decide
     * whether to start their default next screen.
     */
    private boolean hasDeepLink;
    /**
     * Assigned only on the dynamic-link path; on the other paths it stays null, and the App_INI
     * metric is sent with null content.
     */
    private String campaignName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);

        // Unregistered users have their stored user data cleaned. The first-open metric fires
        // once, guarded by the preference flag that is set right after it.
        if (!UserController.isRegisteredUser()) {
            SelvoNex.cleanDBFromUser(this);
            if (PreferencesManager.getInstance().isFirstTimeOpened()) {
                MetricUploader.sendMetric("APP_first_open");
                PreferencesManager.getInstance().setHasOpenedAppBefore();
            }
        } else {
            // Registered users are also marked as having opened the app, so the first-open metric
            // never fires for them later.
            PreferencesManager.getInstance().setHasOpenedAppBefore();
        }

        // Starts the asynchronous chain that ends in routing; checkAIDeepLinkTimers runs
        // immediately rather than after that chain.
        fetchFirebaseData();
        checkAIDeepLinkTimers();

    }

    private void fetchFirebaseData() {
        FirebaseRemoteConfig config = SelvoNex.getFirebaseRemoteConfig();
        config.fetchAndActivate()
                .addOnCompleteListener(task -> {
                            // Routing continues whether or not the fetch succeeded; a failed fetch
                            // only skips the log line.
                            if (task.isSuccessful()) {
                                boolean updated = task.getResult();
                                Log.d(DynamicPaymentProductActivity.class.getName(), "Config params updated: " + updated);
                            }

                            checkForDynamicLink();
                        }
                );
    }

    private void checkForDynamicLink() {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, pendingDynamicLinkData -> {
                    // Non-null link data means a dynamic link arrived: check the campaign,
                    // register the deeplink, record the campaign name, then request configuration.
                    // Null data falls back to the campaign settings of the stored user and to the
                    // intent's own link.
                    if (pendingDynamicLinkData != null) {
                        Uri deepLink = pendingDynamicLinkData.getLink();
                        if (deepLink != null) {
                            checkAdeslasCampaign(deepLink.toString());
                            hasDeepLink = NavigationUtils.getDeepLink(this, deepLink, deepLink.toString());
                            if (hasDeepLink) {
                                MetricUploader.sendMetricWithOrigin("Deeplink", deepLink.toString());
                            }
                        }

                        campaignName = getCampaignName();
                        getConfiguration();
                    } else {
                        setAdeslas();
                        checkForDeepLink();
                    }
                })
                .addOnFailureListener(this, e -> {
                    // A failed lookup follows the same intent-based fallback, but skips
                    // setAdeslas.
                    Log.w("", "getDynamicLink:onFailure", e);
                    checkForDeepLink();
                });
    }

    private void setAdeslas() {
        AdeslasController.setAdeslasConfig(this, SelvoNex.getInstance().getUser(), false);
    }

    private void checkAdeslasCampaign(String deeplink) {

        // The launch intent's data wins over the passed link. Either one is used only when it
        // starts with one of the two campaign link prefixes.
        if (getIntent() != null
                && getIntent().getData() != null
                && (getIntent().getData().toString().startsWith(AdeslasController.ADESLAS_DYNAMIC_LINK) || getIntent().getData().toString().startsWith(AdeslasController.ADESLAS_DYNAMIC_LINK_2))) {

            getAdeslasParams(getIntent().getData().toString());
        } else if (deeplink != null && (deeplink.startsWith(AdeslasController.ADESLAS_DYNAMIC_LINK) || deeplink.startsWith(AdeslasController.ADESLAS_DYNAMIC_LINK_2))) {
            getAdeslasParams(deeplink);
        }

    }

    /**
     * Takes the text between the first '?' and any later '?'. A query of X1-Y2 gives X1 and Y2; X1
     * alone gives X1 and null; a link with no '?' passes the whole link as the first value.
     */
    private void getAdeslasParams(String deepLink) {
        String[] split = deepLink.split("\\?");

        if (split.length > 1) {
            if (split[1].contains("-")) {
                String[] params = split[1].split("-");
                AdeslasController.Companion.setAdeslas(true, params[0], params[1]);
            } else {
                AdeslasController.Companion.setAdeslas(true, split[1], null);
            }
        } else {
            AdeslasController.Companion.setAdeslas(true, split[0], null);
        }
    }

    private String getCampaignName() {

        JsonObject campaignToApply = PreferencesManager.getInstance().getCampaignToApply();
        if (campaignToApply != null) {
            // Expects a stored campaign to contain a campaignName entry; returns null when no
            // campaign is stored.
            return campaignToApply.get("campaignName").getAsString();
        } else {
            return null;
        }

    }

    private void checkForDeepLink() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        String mpCTA = null;


        if (extras != null) {
            // NavigationUtils receives both the data URI and this extra; for the metric and the
            // campaign check, the data URI takes priority when both exist.
            mpCTA = (String) extras.get("mp_cta");

        }

        Uri deepLink = intent.getData();
        hasDeepLink = NavigationUtils.getDeepLink(this, deepLink, mpCTA);
        if (hasDeepLink) {
            if (deepLink != null) {
                checkAdeslasCampaign(deepLink.toString());
                MetricUploader.sendMetricWithOrigin("Deeplink", deepLink.toString());
            } else if (mpCTA != null) {
                checkAdeslasCampaign(mpCTA);
                MetricUploader.sendMetricWithOrigin("Deeplink", mpCTA);
            }
        }

        getConfiguration();
    }

    protected void checkAIDeepLinkTimers() {
        HashMap<String, String> feedbackLinks = PreferencesManager.getInstance().getAIDeepLinks();
        // Each stored entry is a JSON feedback link keyed by message id; links already used or
        // expired are skipped.
        if (feedbackLinks != null && feedbackLinks.size() > 0) {
            for (String linkStr : feedbackLinks.values()) {
                DeepLinkTheme theme = DeepLinkTheme.fromJson(linkStr);

                if (!theme.isUsedOrExpired()) {
                    DateTime startTime = DateTime.now();
                    long millis = startTime.getMillis() - theme.getReceivedTime();

                    // Age in whole days, truncated: 71 hours counts as 2 days and is kept, while
                    // 72 hours counts as 3 and expires.
                    int daysDifference = (int) TimeUnit.MILLISECONDS.toDays(millis);

                    if (daysDifference > 2) {
                        // An expired link is reported as unused, registered as negative feedback,
                        // and its stored entry is set to null.
                        MetricUploader.sendMetricWithOrigin("AI_feedback_link_unused", theme.getLink());
                        SelvoNexAIApi.getInstance().registerFeedback(false);
                        PreferencesManager.getInstance().setAIDeepLink(theme.getMessageID(), null);
                    }
                }
            }
        }

    }

    private void showInitOrLogin() {

        User user = PreferencesManager.getInstance().getUserInPrefs();

        // A stored user needs an id to count as logged in; a user without one takes the logged-out
        // route.
        if (user != null && user.getId() != null) {
            // Formats the version string from the resource template and stamps it on the user
            // before the user becomes the session user.
            String versionCode = String.format(getResources().getString(R.string.version), SelvoNex.getInstance().getCurrentVersion());
            user.setVersionApp(versionCode);
            SelvoNex.getInstance().setUser(user);
            PreferencesManager.getInstance().setOldUserForReferral(true);
            closeWithLogin();
        } else {
            closeWithoutLogin();
        }

    }

    protected void getConfiguration() {
        RetrofitSingleton.getInstance().getSelvoNexApi().configuration().enqueue(new Callback<LAConfiguration>() {
            @Override
            public void onResponse(Call<LAConfiguration> call, Response<LAConfiguration> response) {
                // An error body is logged and the stored configuration is left as it was; routing
                // still follows.
                if (response.errorBody() != null) {
                    ResponseBody errorBody = response.errorBody();
                    try {
                        Logger.log("error --> " + errorBody.string());
                    } catch (IOException e) {
                        Logger.log(e.getMessage());
                    }
                } else {
                    LAConfiguration configuration = response.body();
                    configuration.saveConfiguration(configuration);
                }

                showInitOrLogin();

            }

            @Override
            public void onFailure(Call<LAConfiguration> call, Throwable t) {
                Logger.log(t.getMessage());
                // A network failure also routes onward, so the splash never waits on the
                // configuration.
                showInitOrLogin();
            }
        });
    }


    private void closeWithLogin() {
        // Marks that this screen is opening the next one; BaseActivity.onCreate resets the flag.
        NavigationUtils.setOpeningActivity(true);

        MetricUploader.sendMetricWithOriginAndContent("App_INI", "Usuario : YES", campaignName);
        // Restores any pending AI feedback message into AIMessageSingleton before navigating.
        showFeedbackOptions();

        // With a deeplink, the feedback is resolved instead of MainActivity being opened.
        if (hasDeepLink) {
            AIMessageSingleton.resolveFeedback(this);
        } else {
            LogUtils.d("User Registration completed");
            Intent intentMainActivity = new Intent(this, MainActivity.class);
            startActivity(intentMainActivity);
        }

        finish();
    }

    private void showFeedbackOptions() {
        String needsToShowAIFeedbackDropped = PreferencesManager.getInstance().getNeedsToShowAIFeedbackDropped();

        // The dropped feedback takes priority over the finished one, and only one of the two is
        // restored.
        if (needsToShowAIFeedbackDropped != null) {
            AIMessageSingleton.setInstance(AIMessageSingleton.fromJson(needsToShowAIFeedbackDropped));
        } else {
            String needsToShowAIFeedbackFinished = PreferencesManager.getInstance().getNeedsToShowAIFeedbackFinished();
            if (needsToShowAIFeedbackFinished != null) {
                AIMessageSingleton.setInstance(AIMessageSingleton.fromJson(needsToShowAIFeedbackFinished));

            }

        }
    }

    private void closeWithoutLogin() {
        MetricUploader.sendMetricWithOriginAndContent("App_INI", "Usuario : NO", campaignName);
        // Ends any Facebook login session before the user reaches the access screen.
        LoginManager.getInstance().logOut();

        Intent intentForwarded = getIntent();
        Uri redirect = null;
        // Only a VIEW intent forwards its data URI, placed in the access screen's mp_cta extra;
        // otherwise that extra is null.
        if (Intent.ACTION_VIEW.equals(intentForwarded.getAction())) {
            redirect = intentForwarded.getData();
        }

        // With a deeplink no access screen is started here, and the splash simply finishes.
        if (!hasDeepLink) {
            Intent openActivity = new Intent(this, AccessActivity.class);
            // NEW_TASK with CLEAR_TOP makes access the top of the stack, clearing any copy of it
            // and the activities above it.
            openActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            openActivity.putExtra("mp_cta", redirect);
            startActivity(openActivity);
        }

        finish();
    }


}
