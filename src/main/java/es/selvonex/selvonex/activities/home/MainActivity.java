/*
 * Runs the app's main tabbed screen. On creation it shows a loading state, fetches user data,
 * checks campaigns, pending gifts and (once per process) updates, and loads the server
 * configuration if none is cached. When the user fetch ends, whether it succeeds or fails, it
 * builds the first tab from the INIT_TAB extra or from a deep link. Tab changes go through
 * changeTabFragment, and checkTab then re-syncs the bottom bar with the fragment left in the
 * container. Static flags keep state across instances; onCreate and onResume read them and reset
 * some of them.
 */
package es.selvonex.selvonex.activities.home;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.moengage.inapp.MoEInAppHelper;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.activities.common.ValidatorFormActivity;
import es.selvonex.selvonex.activities.plus.LpConfirmationActivity;
import es.selvonex.selvonex.asynctasks.ProcessDataFromServer;
import es.selvonex.selvonex.common.CampaignService;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.controllers.common.UserController;
import es.selvonex.selvonex.controllers.common.UserValidatorController;
import es.selvonex.selvonex.controllers.common.campaigns.AdeslasController;
import es.selvonex.selvonex.controllers.plus.GiftController;
import es.selvonex.selvonex.controllers.plus.GiftControllerListener;
import es.selvonex.selvonex.controllers.plus.PlusController;
import es.selvonex.selvonex.custom.BottomNavigationViewHelper;
import es.selvonex.selvonex.fragments.contact.LAContactFragment;
import es.selvonex.selvonex.fragments.home.HomeFragment;
import es.selvonex.selvonex.fragments.plus.LAPlusFragment;
import es.selvonex.selvonex.fragments.profile.LAProfileFragment;
import es.selvonex.selvonex.fragments.services.LAServicesFragment;
import es.selvonex.selvonex.fragments.trackers.LATrackerFragment;
import es.selvonex.selvonex.listener.DialogCustomListener;
import es.selvonex.selvonex.listener.LASmoochDelegateSingleton;
import es.selvonex.selvonex.model.configuration.LAConfiguration;
import es.selvonex.selvonex.server.responses.LAErrorType;
import es.selvonex.selvonex.services.SelvoNexFirebaseMessagingService;
import es.selvonex.selvonex.singletons.AIMessageSingleton;
import es.selvonex.selvonex.singletons.commons.PathTrackerSingleton;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.selvonex.utils.RemoteConfigUtils;
import es.selvonex.selvonex.utils.ThemeUtils;
import es.selvonex.selvonex.utils.Utils;

import io.smooch.core.Conversation;
import io.smooch.core.Smooch;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Gift redemption results started in checkPendingGifts come back through the
 * GiftControllerListener methods at the end of the class.
 */
public class MainActivity extends BaseActivity implements LASmoochDelegateSingleton.SmoochListenerInterface, GiftControllerListener {

    /**
     * Static, so it holds the view of whichever instance last ran initBottomNavigationView. Other
     * classes can reach it without an instance.
     */
    public static BottomNavigationView bottomNavigationView;

    /**
     * These values are used as fragment-manager tags and matched in selectCurrentTab. "Home" and
     * "Plus" are also written as literals in changeFragmentIfNeeded, so they must stay equal to
     * those literals.
     */
    public final static String HOME_TAG = "Home";
    public final static String BLOG_TAG = "Blog";
    public final static String THEMES_TAG = "Themes";
    public final static String PLUS_TAG = "Plus";
    public final static String TESTS_TAG = "Tests";

    private ImageView validationIcon;
    /**
     * Once set to true in onCreate it stays true for the rest of the process, so checkForUpdate
     * runs automatically only for the first MainActivity created.
     */
    public static boolean updated = false;
    /**
     * Read and reset in handleRefreshFlags on every resume. setHomeFragment also reads refreshHome
     * to decide whether Home is rebuilt.
     */
    public static boolean refreshPlus = false;
    public static boolean refreshHome = false;
    /**
     * True from onCreate until onDestroy of the latest instance.
     */
    public static boolean isRunning = false;
    /**
     * -1 means no color has been applied yet. changeStatusBarColor compares against this cache to
     * skip repeated theme calls.
     */
    private int currentStatusBarColor = -1;

    /**
     * Used both as INIT_TAB values and as bottom menu positions. NAV_TAB_TRACKERS and NAV_TAB_PLUS
     * are both 2, so INIT_TAB 2 lands in the NAV_TAB_PLUS case of initFragments, which chooses
     * Plus or Trackers from configuration.
     */
    public static final int NAV_TAB_HOME = 0;
    public static final int NAV_TAB_PROFILE = 1;
    public static final int NAV_TAB_TRACKERS = 2;
    public static final int NAV_TAB_PLUS = 2;
    public static final int NAV_TAB_SERVICES = 3;
    public static final int NAV_TAB_CONTACT = 4;
    public static boolean hasNavigatedToDailyVideo = false;

    /**
     * A one-shot request: checkNotificationsPermissions opens the permission screen on the next
     * resume and then clears the flag.
     */
    public static boolean askNotificationPermission;


    /**
     * Tags for tabs that are only used inside this class. selectCurrentTab must list them to keep
     * the bar in sync.
     */
    private final static String PROFILE_TAG = "Profile";
    private static final String TRACKERS_TAG = "Trackers";
    private static final String SERVICES_TAG = "Services";
    private static final String CONTACT_TAG = "Contact";

    /**
     * initWhenLoading starts the user fetch, whose callbacks later build the first tab. The fields
     * set by setValidatorBtn and initBottomNavigationView are read by those later steps.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_content);
        isRunning = true;

        initWhenLoading();
        hasUriPushNotification();
        setInBackground();
        setValidatorBtn();
        SelvoNex.getInstance().setRemoteConfig();
        initBottomNavigationView();
        initMixpanel();
        initConfig();

        // The static flag limits the automatic update check to the first creation in the process;
        // refreshHomeFragment can still trigger one later.
        if (!updated) {
            checkForUpdate();
            updated = true;
        }

        // Campaigns and pending gifts are checked on every creation, not only the first one.
        checkCampaigns();
        checkPendingGifts();
    }

    /**
     * The validator button starts hidden. setHomeFragment, setValidator and setValidation show it
     * again only for validator users.
     */
    protected void setValidatorBtn() {
        fabValidator = findViewById(R.id.validator_fab_button);
        fabValidator.setVisibility(View.GONE);
    }

    /**
     * The controller is built with this activity as its listener, so giftSuccess, giftFailure and
     * stopLoading receive the outcome. Redemption starts only when preferences report a pending
     * gift.
     */
    private void checkPendingGifts() {
        GiftController giftController = new GiftController(this, this);
        if (PreferencesManager.getInstance().hasPendingGift()) {
            giftController.redeemGift();
        }
    }

    private void checkCampaigns() {
        checkAdeslasToApply();
        checkCampaignsToFinish();
    }

    /**
     * A stored campaign is handled only for registered users whose language is "es". For any other
     * language a metric and an info dialog are shown, and the stored campaign is set to null so it
     * is not tried again. If there is no campaign or the user is not registered, the campaign
     * config is set with the flag false.
     */
    private void checkAdeslasToApply() {
        JsonObject campaignObj = PreferencesManager.getInstance().getCampaignToApply();
        if (campaignObj != null && UserController.isRegisteredUser()) {
            if (PreferencesManager.getInstance().getLanguage().equals("es")) {
                checkIsPlus4Campaign(campaignObj);
            } else {
                MetricUploader.sendMetricWithOrigin("CAMPAIGN_ERR_LANG_seen", campaignObj.get("campaignName").getAsString());
                DialogUtils.customDialogBasicInfo(this, getString(R.string.campaign_not_applied_title), RemoteConfigUtils.getRemoteLocalizable("campaign_err_lang_body"), getString(R.string.action_accept));
                PreferencesManager.getInstance().setCampaignToApply(null);
            }
        } else {
            checkAdeslasConfig();
        }
    }

    private void checkAdeslasConfig() {
        AdeslasController.setAdeslasConfig(this, SelvoNex.getInstance().getUser_2(), false);
    }

    /**
     * Each entry maps a campaign name to its data. A non-null entry shows a finished-campaign
     * dialog and is then set to null in preferences, so it is shown only once. Entries that are
     * already JsonNull are skipped. The non-null values are cast to JsonObject.
     */
    private void checkCampaignsToFinish() {
        if (UserController.isRegisteredUser()) {
            JsonObject campaignObj = PreferencesManager.getInstance().getCampaignsToFinish();
            if (campaignObj != null) {
                for ( Map.Entry<String, JsonElement> camp : campaignObj.entrySet() ){
                    if ( !camp.getValue().getClass().equals(JsonNull.class)) {
                        MetricUploader.sendMetricWithOrigin("CAMPAIGN_TRIAL_EXPIRED_seen", camp.getKey());
                        DialogUtils.campaignFinishedDialog(this, camp.getKey(), (JsonObject) camp.getValue());
                        PreferencesManager.getInstance().setCampaignToFinish(camp.getKey(), null);
                    }
                }
            }
        }
    }

    /**
     * Only the first matching case acts, in this order: pending referral, then pending campaign,
     * then a plus user with a redeemed campaign. It runs after the user fetch, so isPlus reflects
     * the fresh data.
     */
    private void checkCampaignToApply() {
        if (PreferencesManager.getInstance().hasPendingReferral()) {
            DialogUtils.referralDialog(this);
        } else if (PreferencesManager.getInstance().hasPendingCampaign()) {
            NavigationUtils.goToCampaignRedeem(this);
        } else if (SelvoNex.getInstance().getUser_2().isPlus() && PreferencesManager.getInstance().hasRedeemedCampaign()) {
            NavigationUtils.goToPlusConfirmation(this,"referral", false);
        }
    }

    /**
     * There are four outcomes. Campaign "adeslas" goes to showAdeslas with the user's plus status.
     * Any other campaign for a plus user shows an "already plus" dialog and clears the stored
     * campaign. Any other campaign for a non-plus user goes on to applyCampaign.
     */
    private void checkIsPlus4Campaign(JsonObject campaignObj) {
        final String campaignName = campaignObj.get("campaignName").getAsString();
        PlusController.isPlusUser(this, new PlusController.IsPlusCallback() {
            @Override
            public void isPlus() {
                if (campaignName.equals("adeslas")) {
                    showAdeslas(true);
                } else {
                    CampaignService.sentCampaignMetric("CAMPAIGN_ALREADY_PLUS_seen", campaignObj);
                    DialogUtils.customDialogBasicInfo(MainActivity.this, getString(R.string.campaign_not_applied_title), getString(R.string.campaign_already_plus_body), getString(R.string.action_accept));
                    PreferencesManager.getInstance().setCampaignToApply(null);
                }
            }

            @Override
            public void isNotPlus() {
                if (campaignName.equals("adeslas")) {
                    showAdeslas(false);
                } else {
                    applyCampaign(campaignObj);
                }
            }
        });
    }

    /**
     * Reads campaignName and promoDays from the stored object. Only success clears the stored
     * campaign. On failure only a dialog is shown, so checkAdeslasToApply finds the same campaign
     * again on the next creation.
     */
    private void applyCampaign(JsonObject campaignObj) {
        CampaignService.setCampaignPromo(this, campaignObj.get("campaignName").getAsString(), campaignObj.get("promoDays").getAsInt(), true, new Utils.ApiCallback() {
            @Override
            public void success(Response response) {
                SelvoNex.getInstance().getUser_2().setUserPlus(false);
                PreferencesManager.getInstance().setCampaignToApply(null);
            }

            @Override
            public void fail(String message) {
                DialogUtils.customDialogBasicInfo(MainActivity.this, getString(R.string.campaign_not_applied_title), message, getString(R.string.action_accept));
            }
        });
    }

    /**
     * Accept, decline and cancel all do the same thing. Each marks the welcome popup as shown and
     * continues to applyAdeslasPromo, so the popup never blocks the promo; it is only shown at
     * most as often as showAdeslasWelcomePopUp allows.
     */
    private void showAdeslas(boolean isPlus) {
        if (AdeslasController.showAdeslasWelcomePopUp()) {
            AdeslasController.Companion.getWelcomePopUp(this, "adeslas_already_user", new DialogCustomListener() {
                @Override
                public void accept() {
                    PreferencesManager.getInstance().setAdeslasWelcomeShown(true);
                    applyAdeslasPromo(isPlus);
                }

                @Override
                public void decline() {
                    PreferencesManager.getInstance().setAdeslasWelcomeShown(true);
                    applyAdeslasPromo(isPlus);
                }

                @Override
                public void cancel() {
                    PreferencesManager.getInstance().setAdeslasWelcomeShown(true);
                    applyAdeslasPromo(isPlus);
                }
            });
        } else {
            applyAdeslasPromo(isPlus);
        }
    }

    /**
     * The steps run in sequence: apply the promo, refresh the user data, then show the disclaimer
     * popup. Any outcome of the disclaimer clears the stored campaign. A failure in either network
     * step goes to adeslasApplyCodeError instead.
     */
    private void applyAdeslasPromo(boolean isPlus) {
        AdeslasController.applyAdeslasPromo(new Utils.ApiCallback() {
            @Override
            public void success(Response response) {
                UserController.updateUserData(MainActivity.this, new Utils.ApiCallback() {
                    @Override
                    public void success(Response response) {
                        AdeslasController.Companion.getAdeslasDisclaimerPopUp(MainActivity.this, isPlus, new DialogCustomListener() {
                            @Override
                            public void accept() {
                                PreferencesManager.getInstance().setCampaignToApply(null);
                            }

                            @Override
                            public void decline() {
                                PreferencesManager.getInstance().setCampaignToApply(null);
                            }

                            @Override
                            public void cancel() {
                                PreferencesManager.getInstance().setCampaignToApply(null);
                            }
                        });
                    }

                    @Override
                    public void fail(String message) {
                        adeslasApplyCodeError(message);
                    }
                }, MainActivity.this);
            }

            @Override
            public void fail(String message) {
                adeslasApplyCodeError(message);
            }
        });
    }
    /**
     * Clears the stored campaign before showing the error, so it is not retried. Every way of
     * closing the dialog restarts the app. The config call below runs right after the dialog is
     * shown, not after it is closed.
     */
    private void adeslasApplyCodeError(String message) {
        PreferencesManager.getInstance().setCampaignToApply(null);
        MetricUploader.sendMetricWithOriginAndContent("ADESLAS_ERROR_POPUP_seen", PreferencesManager.getInstance().getAdeslasSource(), message);
        DialogUtils.showGenericErrorAlert(this, LAErrorType.NOT_ELIGIBLE, null, new DialogCustomListener() {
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
        AdeslasController.setAdeslasConfig(MainActivity.this, SelvoNex.getInstance().getUser_2(), true);
    }

    /**
     * Home is always placed first. A deep link is then followed only when the intent carries both
     * data and extras and SECTION is "plus", "profile" or "services"; other values leave Home
     * showing. ENTITY_ID is read with getInt, so a missing key gives 0.
     */
    public void getDeepLink() {
        Fragment homeFragment = new HomeFragment();
        changeTabFragment(getSupportFragmentManager().beginTransaction(), getFragment(HOME_TAG, homeFragment), HOME_TAG);

        if (getIntent().getData() != null && getIntent().getExtras() != null) {
            String deepLink = getIntent().getExtras().getString("SECTION");
            String tabDeepLink = getIntent().getExtras().getString("SUBSECTION");
            Integer entityId = getIntent().getExtras().getInt("ENTITY_ID");
            String from = getIntent().getExtras().getString("FROM");
            String newUrl = getIntent().getExtras().getString("NEW_URL");

            if (deepLink != null) {

                dismissLoading();
                switch (deepLink) {
                    case "plus":
                        goToPlus(newUrl, tabDeepLink, entityId, from);
                        break;
                    case "profile":
                        goToProfile(tabDeepLink);
                        break;
                    case "services":
                        goToServices();
                        break;
                }
            }
        }
    }

    /**
     * After 800 ms the bottom bar's checked item is set by menu position: position 0 is unchecked
     * and position 3 is checked. A failure is only logged.
     */
    private void goToServices() {
        try {
            Fragment servicesFragment = new LAServicesFragment();
            changeTabFragment(getSupportFragmentManager().beginTransaction(),
                    getFragment(SERVICES_TAG, servicesFragment), SERVICES_TAG);

            Handler handler = new Handler();
            handler.postDelayed(() -> {
                bottomNavigationView.getMenu().getItem(NAV_TAB_HOME).setChecked(false);
                bottomNavigationView.getMenu().getItem(NAV_TAB_SERVICES).setChecked(true);
            }, 800);
        } catch (Exception e) {
            Log.e("MainActivity", "Error goToServices");
        }
    }

    /**
     * The network request is made only when no configuration is cached. An error body is logged
     * and not saved. A successful body is stored through its own saveConfiguration.
     */
    private void initConfig() {
        LAConfiguration selvoNexConfiguration = PreferencesManager.getInstance().getConfiguration();
        if (selvoNexConfiguration == null) {
            Call<LAConfiguration> server = RetrofitSingleton.getInstance().getSelvoNexApi().configuration();
            server.enqueue(new Callback<LAConfiguration>() {
                @Override
                public void onResponse(Call<LAConfiguration> call, Response<LAConfiguration> response) {
                    if (response.errorBody() != null) {
                        ResponseBody errorBody = response.errorBody();
                        try {
                            Logger.log("error --> " + errorBody.string());
                        } catch (IOException e) {
                            Logger.log(e.getMessage());
                        }
                    } else {
                        LAConfiguration conf = response.body();
                        conf.saveConfiguration(conf);
                    }
                }

                @Override
                public void onFailure(Call<LAConfiguration> call, Throwable t) {
                    Logger.log(t.getMessage());
                }
            });
        }
    }

    /**
     * The loading state shown here is dismissed by either listener callback. The dismissal posted
     * for 10000 ms later also closes it if neither callback has fired by then.
     */
    public void checkForUpdate() {
        initLoading(true);
        ProcessDataFromServer refresh = new ProcessDataFromServer(MainActivity.this, new ProcessDataFromServer.CheckForUpdateListener() {
            @Override
            public void dismissDialog() {
                dismissLoading();
            }

            @Override
            public void refreshDone() {
                dismissLoading();
            }
        });

        try {
            refresh.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            new Handler().postDelayed(() -> runOnUiThread(this::dismissLoading), 10000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void setInBackground() {
        if (getIntent().getExtras() != null) {
            getIntent().getExtras().getBoolean("pushConversation");
        }
    }

    /**
     * COME_FROM_LOGIN marks a fresh login. In that case it sends the login-finished metric and
     * requests the push token before the loading state and user fetch start.
     */
    protected void initWhenLoading() {
        if (getIntent().getBooleanExtra("COME_FROM_LOGIN", false)) {
            MetricUploader.sendMetric("Login_FIN");
            SelvoNexFirebaseMessagingService.getToken();
        }
        initLoading(false);
        fetchUserData();
        MetricUploader.sendMetric("Inicio_INI");// Home ini
    }

    /**
     * Each case builds a fresh fragment instead of looking one up by tag. NAV_TAB_HOME (0) and any
     * unknown value fall to the default branch, so deep links are handled only when the screen
     * starts on Home.
     */
    private void initFragments(int initTab) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        switch (initTab) {
            case NAV_TAB_PROFILE:
                changeTabFragment(ft, new LAProfileFragment(), PROFILE_TAG);
                break;
            case NAV_TAB_PLUS:
                if (LAConfiguration.isPlusShowing()) {
                    changeTabFragment(ft, new LAPlusFragment(), PLUS_TAG);
                } else {
                    changeTabFragment(ft, new LATrackerFragment(), TRACKERS_TAG);
                }
                break;
            case NAV_TAB_SERVICES:
                changeTabFragment(ft, new LAServicesFragment(), SERVICES_TAG);
                break;

            case NAV_TAB_CONTACT:
                changeTabFragment(ft, new LAContactFragment(), CONTACT_TAG);
                break;

            default:
                getDeepLink();
                break;
        }
    }

    /**
     * Método para nos traemos los fragmentos a partir de la etiqueta del fragmento o sino la creamos
     */
    public Fragment getFragment(String tag, Fragment fragment) {
        // Returns the fragment already registered under the tag when there is one. Otherwise it
        // returns the candidate passed in. The candidate is discarded when a registered fragment
        // exists, so its constructor arguments are lost.
        Fragment frag = getSupportFragmentManager().findFragmentByTag(tag);
        if (frag == null) {
            frag = fragment;
        }
        return frag;
    }

    /**
     * disableMenu must run before the listener is set, because clearing and re-inflating the menu
     * replaces the items the listener will receive.
     */
    protected void initBottomNavigationView() {
        bottomNavigationView = findViewById(R.id.bottom_navigation);
        disableMenu();
        setNavigationListener();
    }

    /**
     * When Plus is hidden, the menu is rebuilt from menu_bottom_navigation. Otherwise the layout's
     * own menu is kept. Shift mode is disabled in both cases.
     */
    private void disableMenu() {
        if (!LAConfiguration.isPlusShowing()) {
            bottomNavigationView.getMenu().clear();
            bottomNavigationView.inflateMenu(R.menu.menu_bottom_navigation);
        }

        BottomNavigationViewHelper.disableShiftMode(bottomNavigationView);
    }


    /**
     * Selecting the item that is already selected returns false and changes nothing. Every other
     * known item switches fragments and returns true so the bar marks it. Trackers leaves the
     * status bar color as it was.
     */
    private void setNavigationListener() {
        // Navigation bar
        bottomNavigationView.setOnItemSelectedListener(item -> {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            if (item.getItemId() == bottomNavigationView.getSelectedItemId()) {
                return false;
            }

            switch (item.getItemId()) {
                case R.id.nav_contact:
                    setContactFragment(ft);
                    changeStatusBarColor(-1);
                    break;
                case R.id.nav_home:
                    setHomeFragment(ft);
                    changeStatusBarColor(-1);
                    break;
                case R.id.nav_plus:
                    setPlusFragment(ft);
                    changeStatusBarColor(R.color.colorAccent);
                    break;
                case R.id.nav_profile:
                    setProfileFragment(ft);
                    changeStatusBarColor(-1);
                    break;
                case R.id.nav_trackers:
                    setTrackersFragment(ft);
                    break;
                case R.id.nav_services:
                    setServicesFragment(ft);
                    changeStatusBarColor(-1);
                    break;
            }
            return true;
        });
    }

    /**
     * In adeslas mode its color always wins, whatever colorId is passed. Otherwise -1 means the
     * primary color. For example, Plus sets colorAccent; going back to Home passes -1, the cache
     * holds colorAccent, so colorPrimary is applied and cached. A second call with -1 then does
     * nothing.
     */
    private void changeStatusBarColor(int colorId) {
        if (AdeslasController.Companion.isAdeslas()) {
            if (currentStatusBarColor != R.color.colorAdeslas) {
                currentStatusBarColor = R.color.colorAdeslas;
                ThemeUtils.configureCustomStatusBar(this, R.color.colorAdeslas);
            }
        } else {
            if (colorId != -1) {
                if (colorId != currentStatusBarColor) {
                    currentStatusBarColor = colorId;
                    ThemeUtils.configureCustomStatusBar(this, colorId);
                }
            } else if (currentStatusBarColor != R.color.colorPrimary) {
                currentStatusBarColor = R.color.colorPrimary;
                ThemeUtils.configureCustomStatusBar(this, R.color.colorPrimary);
            }
        }
    }

    /**
     * The validator button is shown only on Home, so each non-Home tab hides it before switching.
     */
    private void setContactFragment(FragmentTransaction ft) {
        if (fabValidator != null) {
            fabValidator.setVisibility(View.GONE);
        }
        Fragment contactFragment = new LAContactFragment();
        changeTabFragment(ft, getFragment(CONTACT_TAG, contactFragment), CONTACT_TAG);
    }

    /**
     * Método para abrir el fragmento Plus desde el bottom navigator
     *
     * @param ft
     */
    private void setPlusFragment(FragmentTransaction ft) {
        // The validator button is hidden because it belongs to Home only.
        if (fabValidator != null) {
            fabValidator.setVisibility(View.GONE);
        }

        LAPlusFragment plusFragment = new LAPlusFragment();
        changeTabFragment(ft, getFragment(PLUS_TAG, plusFragment), PLUS_TAG);
    }

    /**
     * Método para abrir el fragement Profile desde el bottom navigator
     *
     * @param ft
     */
    private void setProfileFragment(FragmentTransaction ft) {
        // The fragment changes only when continueIfUserIsSet returns true. Otherwise no
        // transaction is committed.
        if (fabValidator != null) {
            fabValidator.setVisibility(View.GONE);
        }

        if(NavigationUtils.continueIfUserIsSet(this)) {
            MetricUploader.sendMetric("Menu_Perfil");
            Fragment profileFragment = new LAProfileFragment();
            changeTabFragment(ft, getFragment(PROFILE_TAG, profileFragment), PROFILE_TAG);
        }
    }

    /**
     * Hides the validator button because it belongs to Home only, then shows the registered
     * Trackers fragment or a new one.
     */
    private void setTrackersFragment(FragmentTransaction ft) {
        if (fabValidator != null) {
            fabValidator.setVisibility(View.GONE);
        }
        Fragment trackersFragment = new LATrackerFragment();
        changeTabFragment(ft, getFragment(TRACKERS_TAG, trackersFragment), TRACKERS_TAG);
    }

    /**
     * The metric is sent before the switch, so it is counted even if the transaction later fails.
     */
    private void setServicesFragment(FragmentTransaction ft) {
        MetricUploader.sendMetric("MENU_services");
        if (fabValidator != null) {
            fabValidator.setVisibility(View.GONE);
        }
        Fragment servicesFragment = new LAServicesFragment();

        changeTabFragment(ft, getFragment(SERVICES_TAG, servicesFragment), SERVICES_TAG);
    }

    /**
     * Método para acceder a un fragmento desde el bottom navigator y agregarlo al backTack
     *
     * @param transaction pasa una transacción
     * @param fragment    pasa el fragment a mostrar y que se agregue a la pila
     */
    public void changeTabFragment(FragmentTransaction transaction, Fragment fragment, String tag) {
        // There are two paths. If a fragment is already registered under the tag, the container
        // content is replaced with the given fragment and no back-stack entry is added. If not,
        // and the container is empty or holds a differently tagged fragment, the fragment is added
        // on top with a back-stack entry so the back button can pop it. Any exception is ignored,
        // so the call then has no effect.
        try {
            if (getSupportFragmentManager().findFragmentByTag(tag) != null) {
                //if the fragment exists, show it.
                transaction.replace(R.id.container, fragment, tag);
                transaction.show(fragment);
                transaction.commit();
            } else if(getSupportFragmentManager().findFragmentById(R.id.container) == null || getSupportFragmentManager().findFragmentById(R.id.container).getTag() != tag){
                //if the fragment does not exist, add it to fragment manager.
                transaction.add(R.id.container, fragment, tag);
                transaction.addToBackStack(null);
                transaction.commit();
            }
            checkTab();

        } catch (Exception e) {
        }
    }

    /**
     * Método para acceder al fragemento del Home desde el bottom navigator
     *
     * @param ft transacción
     */
    public void setHomeFragment(FragmentTransaction ft) {
        // There are three cases. If refreshHome is set, Home is rebuilt. If a registered Home
        // exists but is not visible, it is reused. Otherwise the result of getFragment is used.
        // The validator button is then shown for validators with a "HOME" validation action, and
        // hidden for everyone else.
        MetricUploader.sendMetric("Menu_Consultas");

        final Fragment fragment = getSupportFragmentManager().findFragmentByTag(HOME_TAG);

        if (refreshHome) {
            refreshHomeFragment();
        } else if (fragment != null && !fragment.isVisible()) {
            changeTabFragment(ft, fragment, HOME_TAG);
        } else {
            changeTabFragment(ft, (getFragment(HOME_TAG, new HomeFragment())), HOME_TAG);
        }

        fabValidator = findViewById(R.id.validator_fab_button);
        if (UserValidatorController.isValidator()) {
            fabValidator.setVisibility(View.VISIBLE);
            fabValidator.setOnClickListener(view -> UserValidatorController.validatePath(MainActivity.this, "HOME"));
        } else {
            fabValidator.setVisibility(View.GONE);
        }
    }

    /**
     * Acts only for validators. It never hides the button; for other users it relies on
     * setValidatorBtn having hidden it in onCreate.
     */
    protected void setValidator() {
        if (UserValidatorController.isValidator()) {
            fabValidator.setVisibility(View.VISIBLE);
            fabValidator.setOnClickListener(view -> {
                Intent validatorIntent = new Intent(MainActivity.this, ValidatorFormActivity.class);
                validatorIntent.putExtra("ITEM_CODE", PathTrackerSingleton.getInstance().getPath());
                startActivity(validatorIntent);
            });
        }
    }

    /**
     * On success, the plus flag is refreshed before continuing. On failure, a toast is shown only
     * when a message exists. updateDataAfterUserFetch runs on every path, so the tabs are built
     * even when the fetch fails.
     */
    private void fetchUserData() {
        UserController.updateUserData(this, new Utils.ApiCallback() {
            @Override
            public void success(Response response) {
                PlusController.isPlusUser(MainActivity.this, new PlusController.IsPlusCallback() {
                    @Override
                    public void isPlus() {
                        SelvoNex.getInstance().getUser_2().setPlus(true);
                        updateDataAfterUserFetch();
                    }

                    @Override
                    public void isNotPlus() {
                        SelvoNex.getInstance().getUser_2().setPlus(false);
                        updateDataAfterUserFetch();
                    }
                });
            }

            @Override
            public void fail(String message) {
                if (message != null) {
                    dismissLoading();
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                }
                updateDataAfterUserFetch();
            }
        }, this);
    }

    /**
     * The loading state is dismissed before any campaign dialog opens. The tabs are then built,
     * and only after that is the silent push checked.
     */
    private void updateDataAfterUserFetch() {
        dismissLoading();
        checkCampaignToApply();
        initScreens();
        checkSilentPush();
    }

    /**
     * After 200 ms, a screen queued by the messaging service in showScreen is shown. If nothing is
     * queued, nothing happens.
     */
    private void checkSilentPush() {
        new Handler().postDelayed(() -> {
            if (SelvoNexFirebaseMessagingService.showScreen != null) {
                SelvoNexFirebaseMessagingService.showSilentScreen(this);
            }
        }, 200);
    }

    /**
     * Método para cargar los fragmentos según la tab que se quiera abrir
     */
    protected void initScreens() {
        // A missing INIT_TAB extra gives 0, which opens Home and handles any deep link.
        setValidator();
        initFragments(getIntent().getIntExtra("INIT_TAB", 0));
    }
    /**
     * For VIEW intents that carry a URI, the link is opened in the in-app browser.
     */
    private void hasUriPushNotification() {
        if (getIntent().getAction() == "android.intent.action.VIEW") {
            Uri deepLink = getIntent().getData();
            if (deepLink != null) {
                NavigationUtils.openLinkInLAWebBrowser(this, deepLink.toString());
            }
        }
    }

    /**
     * The back button pops fragments until Home is on top. From Home, or from an empty container,
     * it finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (!changeFragmentIfNeeded()) {
            finish();
        }
    }

    /**
     * The path is first reset to null and then set to "HOME". setValidation relies on this when it
     * checks validation and fills the ITEM_CODE extra.
     */
    private void setPath() {
        PathTrackerSingleton.getInstance().setPath(null, null);
        PathTrackerSingleton.getInstance().setPath("HOME", null);
    }

    /**
     * The order matters: validation UI first, then feedback, refresh flags, the pending permission
     * request and finally in-app messages.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setValidation();
        AIMessageSingleton.getInstance().checkFeedback(MainActivity.this);
        handleRefreshFlags();
        checkNotificationsPermissions();
        MoEInAppHelper.getInstance().showInApp(MainActivity.this);
    }

    /**
     * Only a flag that matches the selected tab survives. refreshPlus on the Plus tab is handled
     * right away. refreshHome on the Home tab is kept for setHomeFragment. In every other case
     * both are cleared; for example, refreshPlus set while on Home becomes false with no refresh.
     */
    protected void handleRefreshFlags() {
        int currentTab = bottomNavigationView.getSelectedItemId();

        if (refreshPlus && currentTab == R.id.nav_plus) {
            checkRefreshPlus();
            refreshHome = false;
        } else if (refreshHome && currentTab == R.id.nav_home) {
            refreshPlus = false;
        } else {
            refreshPlus = false;
            refreshHome = false;
        }

    }

    /**
     * The flag is reset after navigating, so the permission screen opens only once per request.
     */
    private void checkNotificationsPermissions() {
        if (askNotificationPermission) {
            NavigationUtils.goToNotificationsPermissions(this);
            askNotificationPermission = false;
        }
    }

    /**
     * The flag is cleared even when no Plus fragment is registered, so that refresh request is
     * dropped.
     */
    private void checkRefreshPlus() {
        if (refreshPlus) {
            LAPlusFragment plusFragment = (LAPlusFragment) getSupportFragmentManager().findFragmentByTag(MainActivity.PLUS_TAG);
            if (plusFragment != null) {
               plusFragment.setPlusRefresh();
            }

            refreshPlus = false;
        }
    }

    /**
     * Reads the unread count, which is 0 when there is no conversation. The bottom item at
     * position 2 gets an inflated badge when the count is above zero. When the count is zero, the
     * item's child at index NAV_TAB_TRACKERS (2) is removed instead.
     */
    private void setSmooch() {
        Conversation conversation = Smooch.getConversation();
        int countUnread = 0;
        if (conversation != null) {
            countUnread = conversation.getUnreadCount();
        }

        if (countUnread == 0 && bottomNavigationView == null) {
            return;
        }
        final BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);

        final BottomNavigationItemView contact = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(2);
        if (contact != null) {
            final View badge = LayoutInflater.from(this).inflate(R.layout.layout_notification_badge, bottomNavigationMenuView, false);
            TextView notificationBadge = badge.findViewById(R.id.notification_badge);

            notificationBadge.setText(String.valueOf(countUnread));
            if (countUnread == 0) {
                contact.removeView(contact.getChildAt(NAV_TAB_TRACKERS));
            } else {
                contact.addView(badge);
            }
        }
    }

    /**
     * Views are looked up again on every resume. For non-validators the button is hidden only when
     * the toolbar icon exists in this layout.
     */
    protected void setValidation() {
        fabValidator = findViewById(R.id.validator_fab_button);
        validationIcon = findViewById(R.id.toolbar_ic_validation);

        setPath();

        if (UserValidatorController.isValidator()) {
            UserValidatorController.isPathValidated(this, PathTrackerSingleton.getInstance().getPath(), validationIcon);

            fabValidator.setVisibility(View.VISIBLE);
            fabValidator.setOnClickListener(view -> {
                Intent validatorIntent = new Intent(this, ValidatorFormActivity.class);
                validatorIntent.putExtra("ITEM_CODE", PathTrackerSingleton.getInstance().getPath());
                startActivity(validatorIntent);
            });

            validationIcon.setVisibility(View.VISIBLE);

        } else if (validationIcon != null) {
            validationIcon.setVisibility(View.GONE);
            fabValidator.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Pending analytics events are flushed before the activity is torn down, and isRunning is
     * cleared.
     */
    @Override
    public void onDestroy() {
        SelvoNex.mixpanel.flush();
        isRunning = false;
        super.onDestroy();
    }
    /**
     * The analytics profile is tied to the user id only for registered users. Anonymous sessions
     * stay unidentified.
     */
    private void initMixpanel() {
        SelvoNex.mixpanel.getPeople();
        if (UserController.isRegisteredUser()) {
            SelvoNex.mixpanel.identify(String.valueOf(user.getId()));
        }
    }

    /**
     * Metodo que comprueba si se puede cambiar de fragment.
     * <p>
     * 1. Si el fragment es distinto a Home vuelve al anterior de la pila
     * 2. Si ya está en Home devuelve false
     *
     * @return boolean
     */
    private boolean changeFragmentIfNeeded() {
        // Any fragment not tagged "Home", including an untagged one, is popped. popBackStack is
        // asynchronous, so fragment still refers to the screen being left when its tag is checked
        // for the metric and the status-bar reset.
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.container);
        if (fragment != null &&
                (fragment.getTag() == null || !fragment.getTag().equals("Home"))) {
            if (fragment.getTag() != null) {
                if (fragment.getTag().equals("CONTACT_US_TAG")) {
                    MetricUploader.sendMetric("Opinion_ACT_BACK");
                }

            }

            fm.popBackStack();
            if (Objects.equals(fragment.getTag(), "Plus")){
                changeStatusBarColor(-1);
            }
            checkTab();
            return true;
        }
        return false;
    }

    /**
     * commit and popBackStack run asynchronously. The 100 ms delay lets them finish before the
     * container's tag is read and the matching item is checked.
     */
    public void checkTab() {
        new Handler().postDelayed(() -> {
            if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
                String currentTab = getSupportFragmentManager().findFragmentById(R.id.container).getTag();
                selectCurrentTab(currentTab);
            }

        }, 100);
    }

    /**
     * A null tag or a tag without a matching item leaves the bar's selection unchanged.
     */
    protected void selectCurrentTab(String currentTab) {
        if (currentTab != null) {
            final Menu menu = bottomNavigationView.getMenu();

            MenuItem menuItem = null;
            switch (currentTab) {
                case HOME_TAG:
                    menuItem = menu.findItem(R.id.nav_home);
                    break;
                case PLUS_TAG:
                    menuItem = menu.findItem(R.id.nav_plus);
                    break;
                case TRACKERS_TAG:
                    menuItem = menu.findItem(R.id.nav_trackers);
                    break;
                case PROFILE_TAG:
                    menuItem = menu.findItem(R.id.nav_profile);
                    break;
                case SERVICES_TAG:
                    menuItem = menu.findItem(R.id.nav_services);
                    break;
                case CONTACT_TAG:
                    menuItem = menu.findItem(R.id.nav_contact);
                    break;
            }
            if (menuItem != null) {
                menuItem.setChecked(true);
            }
        }
    }

    /**
     * If a Plus fragment is already registered, getFragment returns it, so url, section, objID and
     * from are not applied. After 800 ms position 0 is unchecked and position NAV_TAB_PLUS (2) is
     * checked.
     */
    public void goToPlus(String url, String section, Integer objID, String from) {
        try {
            Fragment plusFragment = new LAPlusFragment(url, section, objID, from);
            changeTabFragment(getSupportFragmentManager().beginTransaction(),
                    getFragment(PLUS_TAG, plusFragment), PLUS_TAG);

            Handler handler = new Handler();
            handler.postDelayed(() -> {
                bottomNavigationView.getMenu().getItem(NAV_TAB_HOME).setChecked(false);
                bottomNavigationView.getMenu().getItem(NAV_TAB_PLUS).setChecked(true);
            }, 800);
        } catch (Exception e) {
            Log.e("MainActivity goToPlus", "Error plus deeplink");
        }
    }

    /**
     * As with goToPlus, an already registered Profile fragment is reused and section is not
     * applied. After 800 ms position NAV_TAB_PROFILE (1) is checked.
     */
    public void goToProfile(String section) {
        try {
            Fragment profileFragment = new LAProfileFragment(section);
            changeTabFragment(getSupportFragmentManager().beginTransaction(),
                    getFragment(PROFILE_TAG, profileFragment), PROFILE_TAG);

            Handler handler = new Handler();
            handler.postDelayed(() -> {
                bottomNavigationView.getMenu().getItem(NAV_TAB_HOME).setChecked(false);
                bottomNavigationView.getMenu().getItem(NAV_TAB_PROFILE).setChecked(true);
            }, 800);
        } catch (Exception e) {
            Log.e("MainActivity goToPlus", "Error plus deeplink");
        }
    }

    /**
     * Always builds a new HomeFragment instead of using getFragment. When Home is already
     * registered, changeTabFragment replaces it. It also re-runs the update check with its loading
     * state and clears the flag so the next Home selection does not rebuild again.
     */
    public void refreshHomeFragment() {
        checkForUpdate();
        Fragment homeFragment = new HomeFragment();
        changeTabFragment(getSupportFragmentManager().beginTransaction(), homeFragment, HOME_TAG);
        changeStatusBarColor(-1);
        refreshHome = false;
    }

    /**
     * Opens the confirmation screen with FROM set to "gift" and the validity date received from
     * the controller.
     */
    @Override
    public void giftSuccess(String validUntil) {
        dismissLoading();

        Intent successIntent = new Intent(this, LpConfirmationActivity.class);
        successIntent.putExtra("FROM", "gift");
        successIntent.putExtra("GIFT_VALIDITY", validUntil);
        startActivity(successIntent);
    }

    /**
     * Only dismisses the loading state; no error is shown from here.
     */
    @Override
    public void giftFailure(LAErrorType code) {
        dismissLoading();
    }

    @Override
    public void stopLoading() {
        dismissLoading();
    }

    @Override
    public void closeGiftFlow() {
        return;
    }
}
