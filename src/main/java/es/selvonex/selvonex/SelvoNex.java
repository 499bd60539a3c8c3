package es.selvonex.selvonex;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.model.room.appdb.SelvoNexDatabase;
import es.selvonex.selvonex.model.room.viewmodel.LAHistoricItemVM;
import es.selvonex.selvonex.model.room.viewmodel.LPPushUserVM;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.BillingInstance;
import es.selvonex.selvonex.utils.Utils;

import io.smooch.core.Smooch;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Application of the mothers' app. It opens the database, Firebase and the analytics, keeps the logged user
 * and the billing instance, and leaves to the app that extends it the set-up of its own services
 * (API clients, Mixpanel, MoEngage, OneSignal, Adapty, Smooch, billing) and its own screens.
 */
public abstract class SelvoNex extends Application {

    /**
     * Null until onCreate below runs.
     */
    protected static SelvoNex instance;

    public static MixpanelAPI mixpanel;
    protected static String ONESIGNAL_APP_ID;

    private static FirebaseRemoteConfig mFirebaseRemoteConfig;
    private static FirebaseAnalytics mFirebaseAnalytics;

    protected User user;
    protected BillingInstance billingInstance;

    public static SelvoNex getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so every step below, and the subclass hooks, can already call
        // getInstance().
        instance = this;

        // Must precede the getInstance() call on the next line.
        PreferencesManager.init(this);
        user = PreferencesManager.getInstance().getUserInPrefs();

        SelvoNexDatabase.getDatabase(this);
        // Runs before getUserFromServer, which needs the API clients.
        setUpRetrofit();

        // What FirebaseInitProvider does before onCreate in a packaged app (null without google-services values)
        FirebaseApp.initializeApp(this);
        FacebookSdk.sdkInitialize(this);
        // Analytics and remote config come after FirebaseApp has been initialized.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        setRemoteConfig();

        // Subclass hooks run in this order; none of them can rely on billing, which is initialized
        // last.
        setUpMixpanel();
        setUpMoEngage();
        setUpOneSignal();
        setUpAdapty();
        setUpSmooch();

        // Runs after the user has been loaded from preferences and Retrofit is set up.
        getUserFromServer();
        initBillingInstance();
    }

    // region Set-up of the app that extends this one

    protected abstract void setUpRetrofit();

    public abstract void setUpMixpanel();

    public abstract void setUpMoEngage();

    protected abstract void setUpOneSignal();

    public abstract void setUpAdapty();

    public abstract void setUpSmooch();

    protected abstract void setLoginSmooch();

    protected abstract void getSmoochJWT();

    /**
     * Refreshes the logged user with the server's copy.
     */
    protected abstract void getUserFromServer();

    public abstract void initBillingInstance();

    /**
     * @return the first screen of the app
     */
    protected abstract Class<?> getInitActivity();

    /**
     * Called when a screen closes: opens the main screen if it is not in the back stack.
     *
     * @return whether the main screen was already there
     */
    public abstract boolean checkIsMainSet(Activity activity);

    // endregion

    /**
     * checkIsMainSet for the screens that call it on the class.
     */
    public static boolean checkIsMainSet(AppCompatActivity activity) {
        // The cast selects the abstract instance overload. Without it, the more specific
        // AppCompatActivity overload is chosen and this method calls itself forever.
        return getInstance().checkIsMainSet((Activity) activity);
    }

    protected void smoochLogin(String userId, String jwt) {
        // Login errors are only logged; nothing retries.
        Smooch.login(userId, jwt, response -> {
            if (response.getError() != null) {
                Log.e("Smooch login", response.getError());
            }
        });
    }

    // region Firebase

    public void setRemoteConfig() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Asynchronous: values read right after start-up may still be the defaults.
        mFirebaseRemoteConfig.fetchAndActivate();
    }

    public static FirebaseRemoteConfig getFirebaseRemoteConfig() {
        return mFirebaseRemoteConfig;
    }

    public static FirebaseAnalytics getFirebaseAnalytics() {
        return mFirebaseAnalytics;
    }

    // endregion

    // region User

    public User getUser() {
        return user;
    }

    /**
     * @return the logged user, read from the preferences if it is not loaded yet; null for a guest
     */
    public User getUser_2() {
        if (user == null) {
            user = PreferencesManager.getInstance().getUserInPrefs();
        }
        return user;
    }

    /**
     * Memory only. A new process reads the user back from the preferences, so this change is lost
     * there.
     */
    public void setUser(User user) {
        this.user = user;
    }

    public void saveUserLocally(User user) {
        this.user = user;
        PreferencesManager.getInstance().saveUserInPrefs(user);
    }

    /**
     * Sends the user to the server and keeps the copy it answers with.
     */
    public void saveUser(User user, Utils.ApiCallback callback) {
        RetrofitSingleton.getInstance().getSelvoNexApi().editUser(LocaleManager.getLanguage(), user).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User savedUser = response.body();
                // Only a 2xx answer with a body replaces the local user; otherwise the local copy
                // stays as it was.
                if (response.isSuccessful() && savedUser != null) {
                    saveUserLocally(savedUser);
                    if (callback != null) {
                        callback.success(response);
                    }
                } else if (callback != null) {
                    // Server errors and connection failures report different messages.
                    callback.fail(getString(R.string.error_server));
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                if (callback != null) {
                    callback.fail(getString(R.string.error_connection_server));
                }
            }
        });
    }

    public void logOut() {
        logOut(null);
    }

    /**
     * Clears memory, then preferences, then the database. The database deletes are asynchronous,
     * so this returns before they finish.
     */
    public void logOut(LifecycleOwner lifecycleOwner) {
        user = null;
        PreferencesManager.getInstance().reset();
        cleanDBFromUser(lifecycleOwner);
    }

    /**
     * Deletes from the database what belongs to a user: her history and her pushes.
     */
    public static void cleanDBFromUser(LifecycleOwner lifecycleOwner) {
        // logOut() without arguments passes null here.
        LAHistoricItemVM historicItemVM = LAHistoricItemVM.getInstance(lifecycleOwner);
        LPPushUserVM pushUserVM = new LPPushUserVM(lifecycleOwner, null);
        // Both deletes run on the database write executor, off the calling thread.
        SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute(() -> {
            historicItemVM.deleteAll();
            pushUserVM.deleteAll();
        });
    }

    // endregion

    public void restartApp() {
        Intent intent = new Intent(this, getInitActivity());
        // NEW_TASK is needed to start an activity from the Application context. CLEAR_TASK removes
        // the existing back stack, so the first screen is the only one left.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public boolean isAppOnForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // No process list is treated as not being in the foreground.
        if (processes == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Matches the process named exactly as the package, so other processes of the app do
            // not count.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    public String getCurrentVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Empty string when the package info cannot be read.
            return "";
        }
    }

    public BillingInstance getBillingInstance() {
        return billingInstance;
    }
}
