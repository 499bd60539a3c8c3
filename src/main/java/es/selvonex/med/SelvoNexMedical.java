/*
 * Application class for the medical app. It registers itself as the shared instance before the
 * parent's startup, sets up preferences and locale on the base context, and supplies medical
 * versions of the setup hooks for MoEngage, Mixpanel, Adapty, Smooch and OneSignal, as well as the
 * API client, the billing object and the first activity. Several hooks branch on
 * UserController.isRegisteredUser() and read the stored user, so a registered user is identified
 * by their numeric id, as a string, across these services. Smooch login has two steps: a
 * successful init calls setLoginSmooch, which either uses the cached JWT or fetches one first and
 * logs in when it arrives.
 */
package es.selvonex.med;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.adapty.Adapty;
import com.adapty.models.AdaptyProfileParameters;
import com.adapty.utils.ErrorCallback;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.moengage.core.DataCenter;
import com.moengage.core.MoEngage;
import com.moengage.core.config.LogConfig;
import com.moengage.core.config.NotificationConfig;
import com.moengage.core.model.SdkState;
import com.onesignal.OneSignal;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.controllers.common.UserController;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.singletons.commons.PathTrackerSingleton;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.med.activities.home.LMHomeActivity;
import es.selvonex.med.activities.home.SplashActivity;
import es.selvonex.med.server.LMSelvoNexFirebaseMessagingService;
import es.selvonex.med.singletons.FloatingReturnToMedicalService;
import es.selvonex.med.singletons.commons.LMRetrofitSingleton;
import es.selvonex.med.utils.LMBillingInstance;

import io.smooch.core.InitializationStatus;
import io.smooch.core.Settings;
import io.smooch.core.Smooch;

import java.io.IOException;
import java.util.Date;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelvoNexMedical extends SelvoNex {

    /**
     * Returns the object stored by setInstance, which stays null until onCreate has run.
     */
    public static SelvoNexMedical getInstance() {
        return sInstance;
    };

    /**
     * Stores the same object in the parent's static field and in this class's own field, so both
     * classes' static references point to one application object.
     */
    public static void setInstance(SelvoNexMedical instance){
        SelvoNex.instance = instance;
        sInstance = instance;
    }

    /**
     * If the activity is closing and LMHomeActivity is not running, this opens the home screen
     * with a slide transition and returns false, so the user is not left without a main screen.
     * Otherwise it does nothing and returns true. LMTracingActivity calls finish() before this, so
     * isFinishing() is already true when it is checked here.
     */
    @Override
    public boolean checkIsMainSet(Activity activity){
        boolean saved = true;
        if(activity.isFinishing() && !LMHomeActivity.isRunning){
            Intent backIntent = new Intent(activity, LMHomeActivity.class);
            activity.startActivity(backIntent);
            activity.overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
            saved = false;
        }
        return saved;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // This runs before onCreate, so preferences are initialised on the raw base context ahead
        // of the locale lookup on the next line. onCreate initialises them again with the
        // application itself.
        PreferencesManager.init(base);
        // The base context is wrapped with the language from LocaleManager before it is attached,
        // so resources resolve in that locale.
        super.attachBaseContext(LocaleManager.applyLang(base, LocaleManager.getLanguage()));
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        // The flag and the static instance are set before super.onCreate(), so any code that the
        // parent's startup reaches through the static accessors already finds this medical
        // application.
        SelvoNexMedical.setIsShowingLM(true);
        setInstance(this);
        super.onCreate();
        PreferencesManager.init(this);

        // Called only to create the tracker singleton at startup; the result is not kept.
        PathTrackerSingleton.getInstance();
    }

    @Override
    public void setUpMoEngage() {
        // The launcher icon is passed as both notification icons, and the SDK is initialised in
        // the enabled state.
        MoEngage moEngage = new MoEngage.Builder(this, "YOUR_MOENGAGE_APP_ID")
                .setDataCenter(DataCenter.DATA_CENTER_2)
                .configureNotificationMetaData(
                        new NotificationConfig(R.mipmap.ic_launcher, R.mipmap.ic_launcher)
                )
                .configureLogs(new LogConfig(5, false))
                .build();

        MoEngage.initialiseDefaultInstance(moEngage, SdkState.ENABLED);
    }

    @Override
    public void setUpMixpanel() {
        // Mixpanel is set up for every user. A registered user is then identified by their id, the
        // same id is stored as the "$onesignal_user_id" people property, and analytics attributes
        // are refreshed with the current time.
        mixpanel = MixpanelAPI.getInstance(SelvoNexMedical.this, "YOUR_MIXPANEL_TOKEN", true);
        if (UserController.isRegisteredUser()) {
            User user = PreferencesManager.getInstance().getUserInPrefs();
            mixpanel.identify(user.getId().toString());
            mixpanel.getPeople().set("$onesignal_user_id", user.getId());
            MetricUploader.updateAnalyticsAttrs(user, new Date());
        }
    }

    @Override
    public void setUpAdapty() {
        // A registered user is activated with their id as the last argument, and the same id is
        // sent as their Mixpanel id, matching the identify() call in setUpMixpanel. Unregistered
        // users are activated with the key alone.
        if (UserController.isRegisteredUser()) {
            String id = String.valueOf(getUser_2().getId());
            Adapty.activate(getApplicationContext(), "YOUR_ADAPTY_PUBLIC_KEY", true, id);

            AdaptyProfileParameters params = new AdaptyProfileParameters.Builder()
                    .withMixpanelUserId(id)
                    .build();

            // A failed profile update is only logged; the activation above stays in place.
            Adapty.updateProfile(params, (ErrorCallback) error -> {
                if (error != null) {
                    Log.e("setUpAdapty", "updateProfile method");
                }
            });
        } else {
            Adapty.activate(getApplicationContext(), "YOUR_ADAPTY_PUBLIC_KEY");
        }
    }

    @Override
    public void setUpSmooch() {
        Settings settings = new Settings(getString(R.string.smooch_integration_id));

        // Authentication failures are only logged; no new token is requested here.
        settings.setAuthenticationDelegate((error, failedAuthData) -> {
            Log.e("Smooch onInvalidAuth", error.getData());
        });

        // Login is attempted only when initialisation reports SUCCESS; any other status skips it.
        Smooch.init(this, settings, response -> {
            InitializationStatus status = (InitializationStatus) response.getData();
            if (status == InitializationStatus.SUCCESS) {
                this.setLoginSmooch();
            }
        });
    }

    @Override
    protected void setLoginSmooch() {
        // Stores the user in the inherited field. getSmoochJWT reads this field both when it
        // builds the request and later inside its asynchronous callback.
        user = getUser_2();

        if (user != null && user.getId() != null) {
            // With no cached medical JWT, one is fetched from the server and login happens in that
            // callback. A null user or null id skips login entirely.
            if (user.getSmoochJWTForMedical() == null) {
                getSmoochJWT();
            } else {
                smoochLogin(String.valueOf(user.getId()), user.getSmoochJWTForMedical());
            }
        }
    }

    @Override
    protected void getSmoochJWT() {
        // Needs the user field set by setLoginSmooch. The whole response body is read as a plain
        // string and used as the JWT.
        LMRetrofitSingleton.getInstance().getLMSelvoNexApi().getJWT(user.getId()).enqueue(
                new retrofit2.Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String externalId = String.valueOf(user.getId());

                            // A null body, as Retrofit gives for an error response, means no
                            // login. An IOException while reading the body is printed and also
                            // leaves Smooch logged out.
                            if (response.body() != null) {
                                String jwt = response.body().string();
                                smoochLogin(externalId, jwt);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    @Override
    protected void setUpRetrofit() {
        // The new object is not kept here; later calls in this file go through
        // LMRetrofitSingleton.getInstance().
        new LMRetrofitSingleton();
    }

    public static boolean isShowingLM() {
        return isShowingLM;
    }

    public static void setIsShowingLM(boolean isShowingLAM) {
        SelvoNexMedical.isShowingLM = isShowingLAM;
    }

    /**
     * These aliases delegate to isShowingLM and setIsShowingLM, so both name pairs read and write
     * the same static flag.
     */
    public static boolean isIsShowingLAM() { return isShowingLM(); }

    public static void setIsShowingLAM(boolean isShowingLAM) { setIsShowingLM(isShowingLAM); }

    /**
     * Set by setInstance during onCreate.
     */
    private static SelvoNexMedical sInstance;
    /**
     * Set to true in onCreate and shared by both accessor pairs.
     */
    private static boolean isShowingLM;

    @Override
    public void onTerminate() {
        super.onTerminate();
        FloatingReturnToMedicalService.stopService();
    }


    @Override
    protected void setUpOneSignal(){
        ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
        // Enable verbose OneSignal logging.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        // OneSignal Initialization
        OneSignal.initWithContext(this);
        OneSignal.setAppId(ONESIGNAL_APP_ID);

        // A registered user's stored email and id are linked to this device. The completion
        // handler only logs the outcome for each channel.
        if (UserController.isRegisteredUser()) {
            User user = PreferencesManager.getInstance().getUserInPrefs();
            OneSignal.setEmail(user.getEmail());
            OneSignal.setExternalUserId(String.valueOf(user.getId()), new OneSignal.OSExternalUserIdUpdateCompletionHandler() {
                @Override
                public void onSuccess(JSONObject results) {
                    // Each channel (push, email, sms) is parsed in its own try block, so a
                    // malformed entry for one channel still lets the others be logged. A missing
                    // key is skipped instead of raising an exception.
                    try {
                        if (results.has("push") && results.getJSONObject("push").has("success")) {
                            boolean isPushSuccess = results.getJSONObject("push").getBoolean("success");
                            OneSignal.onesignalLog(OneSignal.LOG_LEVEL.VERBOSE, "Set external user id for push status: " + isPushSuccess);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (results.has("email") && results.getJSONObject("email").has("success")) {
                            boolean isEmailSuccess = results.getJSONObject("email").getBoolean("success");
                            OneSignal.onesignalLog(OneSignal.LOG_LEVEL.VERBOSE, "Set external user id for email status: " + isEmailSuccess);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (results.has("sms") && results.getJSONObject("sms").has("success")) {
                            boolean isSmsSuccess = results.getJSONObject("sms").getBoolean("success");
                            OneSignal.onesignalLog(OneSignal.LOG_LEVEL.VERBOSE, "Set external user id for sms status: " + isSmsSuccess);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(OneSignal.ExternalIdError error) {
                    OneSignal.onesignalLog(OneSignal.LOG_LEVEL.VERBOSE, "Set external user id done with error: " + error.toString());
                }
            });
        }
    }

    @Override
    protected void getUserFromServer() {
        // Read through the parent's static accessor, which refers to this object once setInstance
        // has run.
        User user = SelvoNex.getInstance().getUser_2();
        // A registered user with no id is logged out at once. A registered user with an id is
        // fetched again from the server. Unregistered users cause no request.
        if (UserController.isRegisteredUser() && user.getId() == null) {
            SelvoNexMedical.getInstance().logOut(null);
        } else if (UserController.isRegisteredUser() &&
                user.getId() != null) {
            RetrofitSingleton.getInstance().getSelvoNexApi().getUser(user.getId(), true).enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {
                    User serverUser = response.body();
                    // A user from the server replaces the local copy; a null body, as for an error
                    // response, logs the user out. The push token is requested in both cases,
                    // after the user has been settled.
                    if (serverUser != null) {
                        SelvoNexMedical.getInstance().saveUserLocally(serverUser);
                    } else {
                        SelvoNexMedical.getInstance().logOut(null);

                    }
                    LMSelvoNexFirebaseMessagingService.getToken();
                }

                @Override
                public void onFailure(Call<User> call, Throwable t) {

                }
            });
        }
    }

    @Override
    protected Class<?> getInitActivity(){
        return SplashActivity.class;
    }

    @Override
    public void initBillingInstance() {
        billingInstance = new LMBillingInstance(this);
    }
}
