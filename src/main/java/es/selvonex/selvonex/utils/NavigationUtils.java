/*
 * Moves the user between the app's screens: static helpers build Intents, attach extras and start
 * activities, and a deep-link router turns incoming links into those calls. goToLink and
 * getDeepLink match a link against the configured URL and blog prefixes and split it into up to
 * three path segments. They decide whether a guest may follow it, then hand off to initActivity.
 * initActivity switches on the first segment and reaches a dlGoTo or goTo helper, most of which
 * end in goToDeepLink. Campaign and referral links write flags and codes into PreferencesManager
 * before navigating. The static openingActivity flag is set by goToQuestion and cleared by
 * openLinkInExternalBrowser.
 */
package es.selvonex.selvonex.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LifecycleOwner;

import com.adapty.models.AdaptyPaywallProduct;
import com.adapty.models.AdaptyProfile;
import com.android.billingclient.api.Purchase;
import com.google.gson.JsonObject;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.campaigns.CampaignRedeemActivity;
import es.selvonex.selvonex.activities.campaigns.CampaignWelcomeActivity;
import es.selvonex.selvonex.activities.campaigns.ReferralDetailActivity;
import es.selvonex.selvonex.activities.campaigns.ReferralRedeemActivity;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.activities.common.LAWebViewActivity;
import es.selvonex.selvonex.activities.common.SplashActivity;
import es.selvonex.selvonex.activities.common.WBWVideoActivity;
import es.selvonex.selvonex.activities.contact.ContactUsActivity;
import es.selvonex.selvonex.activities.contact.CustomConversationActivity;
import es.selvonex.selvonex.activities.contact.payment.DynamicPaymentProductActivity;
import es.selvonex.selvonex.activities.gifting.GiftRedemptionActivity;
import es.selvonex.selvonex.activities.home.BlogPostActivity;
import es.selvonex.selvonex.activities.home.MainActivity;
import es.selvonex.selvonex.activities.home.QuestionActivity;
import es.selvonex.selvonex.activities.home.QuestionsTestActivity;
import es.selvonex.selvonex.activities.home.ReplyActivity;
import es.selvonex.selvonex.activities.home.ReplyCustomPlanActivity;
import es.selvonex.selvonex.activities.home.ReplyTestActivity;
import es.selvonex.selvonex.activities.home.ThemeListActivity;
import es.selvonex.selvonex.activities.login.AccessActivity;
import es.selvonex.selvonex.activities.login.onboarding.OnBoardingActivity;
import es.selvonex.selvonex.activities.plus.DailyVideoActivity;
import es.selvonex.selvonex.activities.plus.LPAdaptySubscriptionActivity;
import es.selvonex.selvonex.activities.plus.LPCourseVideoActivity;
import es.selvonex.selvonex.activities.plus.LPPaywallDialog;
import es.selvonex.selvonex.activities.plus.LpConfirmationActivity;
import es.selvonex.selvonex.activities.profile.ChartsActivity;
import es.selvonex.selvonex.activities.profile.HistoricDetailActivity;
import es.selvonex.selvonex.activities.profile.settings.SettingsActivity;
import es.selvonex.selvonex.activities.services.LABenefitActivity;
import es.selvonex.selvonex.activities.services.LPPaywallActivity;
import es.selvonex.selvonex.activities.symptoms.SymptomListActivity;
import es.selvonex.selvonex.common.BillingProduct;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.common.questionnaire.domain.model.Questionnaire;
import es.selvonex.selvonex.common.questionnaire.presentation.QuestionnaireActivity;
import es.selvonex.selvonex.constants.DeepLinkConstants;
import es.selvonex.selvonex.constants.RequestCodeConstants;
import es.selvonex.selvonex.controllers.common.UserController;
import es.selvonex.selvonex.controllers.common.UserValidatorController;
import es.selvonex.selvonex.controllers.common.billing.AdaptyController;
import es.selvonex.selvonex.fragments.expertsInfo.domain.model.Expert;
import es.selvonex.selvonex.fragments.expertsInfo.presentation.ConsultationChannelActivity;
import es.selvonex.selvonex.fragments.expertsInfo.presentation.DetailedExpertInfoActivity;
import es.selvonex.selvonex.fragments.trackers.FastFeedTrackerActivity;
import es.selvonex.selvonex.fragments.trackers.FeedDetailActivity;
import es.selvonex.selvonex.fragments.trackers.PooDetailActivity;
import es.selvonex.selvonex.fragments.trackers.TracingActivity;
import es.selvonex.selvonex.listener.ThemeToQuestionListener;
import es.selvonex.selvonex.model.campaign.ReferralBenefits;
import es.selvonex.selvonex.model.questionnaire.QuestionnaireDTO;
import es.selvonex.selvonex.model.room.entities.common.LAHistoricItem;
import es.selvonex.selvonex.model.room.entities.common.LANotice;
import es.selvonex.selvonex.model.room.entities.common.WBWVideo;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourseVideo;
import es.selvonex.selvonex.model.room.entities.plus.dailyvideo.LPDailyVideo;
import es.selvonex.selvonex.model.room.superviewmodel.ThemeToQuestionSVM;
import es.selvonex.selvonex.model.room.viewmodel.LAQuestionVM;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.singletons.AIMessageSingleton;
import es.selvonex.selvonex.utils.charts.ChartUtils;

import io.smooch.core.Smooch;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, so the class is never instantiated; openingActivity is the only mutable
 * state it keeps.
 */
public class NavigationUtils {
    /**
     * Set to true when goToQuestion launches QuestionActivity and set to false after an external
     * browser is opened; other code reads or changes it through isOpeningActivity and
     * setOpeningActivity.
     */
    protected static boolean openingActivity = false;

    /**
     * Navigate to access activity
     */
    public static void goToAccess(Activity activity, boolean showToast) {
        if (showToast) {
            // The toast uses the application context rather than the activity, because the
            // activity is finished a few lines later.
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.access_need_user), Toast.LENGTH_SHORT).show();
        }
        Intent i = new Intent(activity, AccessActivity.class);
        // CLEAR_TOP removes any screens stacked above an existing AccessActivity. Together with
        // finish() on the caller, the user cannot navigate back into the screen that required a
        // login.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(i);
        activity.finish();
    }


    /**
     * Check if a mum is registered or a guest; guests are sent to the access screen
     *
     * @param activity Current activity
     * @return User is set or not
     */
    public static boolean continueIfUserIsSet(Activity activity) {
        // When this returns false, the access screen has already been started and the caller
        // finished, so callers should stop their own flow.
        if (!UserController.isRegisteredUser()) {
            goToAccess(activity, true);
            return false;
        }
        return true;
    }

    public static void goToPayment(Activity activity) {
        activity.startActivity(new Intent(activity, DynamicPaymentProductActivity.class));
    }

    public static void goToConsultationChannel(Activity activity, Boolean openSchedule) {
        Intent i = new Intent(activity, ConsultationChannelActivity.class);
        i.putExtra("CHAT_OPEN_SCHEDULE", openSchedule);
        activity.startActivity(i);
    }

    /**
     * Does nothing if activity or link is null. tel: and mailto: links are handed to the system
     * with ACTION_VIEW. Every other link goes through getDeepLink with no mpCTA, and its boolean
     * result is ignored here, so a link a guest may not open is dropped silently.
     */
    public static void goToLink(Activity activity, String link) {
        if (activity != null && link != null) {
            if (link.startsWith("tel:") || link.startsWith("mailto:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(link));
                activity.startActivity(intent);
            } else {
                Uri uri = Uri.parse(link);
                getDeepLink(activity, uri, null);
            }
        }
    }

    /**
     * Returns true only when it has called initActivity. Returns false when no usable link exists,
     * or when a guest follows a link whose first segment contains neither reply nor campaign.
     */
    public static boolean getDeepLink(Activity activity, Uri uri, String mpCTA) {
        // The mpCTA string is only parsed when no Uri was supplied, so an explicit Uri always
        // takes priority.
        if (uri == null && mpCTA != null) {
            uri = getUriFromMpCTA(mpCTA);
        }
        String segment1 = null;
        String segment2 = null;
        String segment3 = null;

        if (uri != null && !uri.toString().isEmpty()) {
            // URL prefixes are added first and blog prefixes second. The loop stops at the first
            // prefix the link starts with, so the order of this list decides which prefix wins
            // when several match.
            List<String> prefixes = new ArrayList<>(Arrays.asList(DeepLinkConstants.INSTANCE.getDlUrlLAPrefixes()));
            prefixes.addAll(DeepLinkConstants.INSTANCE.getDlLABlogPrefixes());
            for (String prefix : prefixes) {
                if (uri.toString().startsWith(prefix)) {
                    String url = uri.toString();
                    if (prefix.startsWith("selvonex://")) {
                        url = uri.toString().split("//")[1];
                    }
                    // The query string is removed only for segmenting; initActivity still reads
                    // query parameters from the original uri.
                    url = url.split("\\?")[0];

                    // Example: the prefix followed by theme/12-34/abc gives segments theme, 12-34
                    // and abc. Any further segments are ignored. replace removes every occurrence
                    // of the prefix, not only the leading one.
                    List<String> segments = Arrays.asList(url.replace(prefix, "").split("/"));

                    // String.split always returns at least one element, so an empty remainder
                    // yields one empty segment; segment1 then becomes an empty string rather than
                    // null and ends in the default web-view branch.
                    if (segments.size() > 0) {
                        // Blog links carry the post slug as their first segment, so it is moved to
                        // segment2 and the section is forced to blog.
                        if (DeepLinkConstants.INSTANCE.getDlLABlogPrefixes().contains(prefix)) {
                            segment2 = segments.get(0);
                            segment1 = "blog";
                        } else {
                            segment1 = segments.get(0);
                            if (segments.size() > 1) {
                                segment2 = segments.get(1);
                            }

                            if (segments.size() > 2) {
                                segment3 = segments.get(2);
                            }
                        }
                    }
                    break;
                }
            }
        }

        // A link that matched no prefix is labelled other; initActivity has no case for it and
        // opens the whole link in LAWebViewActivity.
        if (segment1 == null) {
            segment1 = "other";
        }

        // Guests may only open reply and campaign links
        if (uri != null && UserController.isRegisteredUser() || (uri != null && segment1.contains("reply")) || (uri != null && segment1.contains("campaign"))) {
            initActivity(activity, uri, segment1, segment2, segment3);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Query parameters are read once before the switch. A missing standalone parameter parses as
     * false, and a missing layout-compact gives a null string, which later parses as false.
     */
    protected static void initActivity(Activity activity, Uri uri, String section1, String section2, String section3) {
        boolean standAlone = Boolean.parseBoolean(uri.getQueryParameter("standalone"));
        // from is taken from the from query parameter, then from the campaign parameter, then from
        // the third path segment.
        String from = setFrom(uri, section3);
        // When no placement-id parameter is given, the placement falls back to lp_subscription.
        String placementID = uri.getQueryParameter("placement-id") != null ? uri.getQueryParameter("placement-id") : "lp_subscription";
        String layoutCompact = uri.getQueryParameter("layout-compact");

        switch (section1) {
            case "profile":
            case "home":
                // Both profile and home open MainActivity with the section names as extras and
                // finish the current activity.
                goToHome(activity, uri, section1, section2);
                break;
            case "question":
                // The question is looked up asynchronously through the view model, so navigation
                // happens later in the listener built by getQuestionVM, not on this line.
                dlGoToQuestion(section2, getQuestionVM(activity));
                break;
            case "settings":
                dlGoToSettings(activity);
                break;
            case "scope":
                dlGoToScope(activity, uri);
                break;
            case "theme":
                dlGoToTheme(activity, section2, section3);
                break;
            case "reply":
                dlGoToReply(activity, section2, false);
                break;
            case "reply-plan":
                dlGoToReplyPlan(activity, section2);
                break;
            case "test":
                dlGoToTest(activity, section2);
                break;
            case "purchase":
                continueIfUserIsSet(activity);
                buyProduct(activity, section2, from, placementID);
                break;
            case "dynamic_payment":
                dlGoToDynamicPayment(activity, section2);
                break;
            case "track":
                dlGoToTrack(activity, section2, null);
                break;
            case "symptoms":
                dlGoToSymptoms(activity, section2);
                break;
            case "access":
                goToAccess(activity, false);
                break;
            case "blog":
            case "blog.selvonex.es":
                dlGoToPost(activity, uri);
                break;
            case "push_permissions":
                // No screen is opened here; the link only sets a static flag on MainActivity.
                MainActivity.askNotificationPermission = true;
                break;
            case "mastitis":
                MastitisUtils.showMastitisFlow(activity);
                break;
            case "chat":
                NavigationUtils.dlGoToChat(activity, uri.toString());
                break;
            case "campaign":
                // The campaign comes from the campaign query parameter or, failing that, from the
                // second segment, and is lowercased by getCampaign, so the string comparisons
                // below are case-insensitive.
                String campaign = getCampaign(uri, section2);
                String code = uri.getQueryParameter("code");
                String origin = uri.getQueryParameter("origin");
                if (campaign != null && campaign.equals("finished")) {
                    dlFinishCampaign(activity, campaign);
                } else if (campaign != null && campaign.equals("gift")) {
                    goToGiftRedemption(activity, uri.toString());
                } else if (campaign != null && campaign.equals("adeslas")) {
                    dlGoToOldCampaign(activity, campaign);
                } else if (campaign != null && campaign.equals("referral")) {
                    // The origin parameter (possibly null) and a pending flag are stored before
                    // dlGoToCampaign runs, so the referral survives even if the user is sent to
                    // the welcome screen first.
                    PreferencesManager.getInstance().setReferralUser(origin);
                    PreferencesManager.getInstance().setPendingReferral(true);
                    dlGoToCampaign(activity, uri.toString(), campaign, code);
                } else {
                    // Unknown campaigns whose link contains this exact query fragment are shown in
                    // the in-app web view instead of the campaign flow.
                    if (uri.toString().contains("apn=es.selvonex.selvonex&ibi=es.selvonex.selvonex")) {
                        NavigationUtils.openLinkInLAWebBrowser(activity, uri.toString());
                    } else {
                        dlGoToCampaign(activity, uri.toString(), campaign, code);
                    }
                }
                break;
            case "plus":
                // With standalone=true, the second segment selects a dedicated screen. For push,
                // dlGoToReply receives the segment itself, so REPLY_CODE is push and IS_PUSH is
                // true.
                if (standAlone) {
                    switch (section2 != null ? section2 : "") {
                        case "referral":
                            dlGoToReferralDetail(activity);
                            break;
                        case "paywall":
                            goToPaywall(activity, Boolean.parseBoolean(layoutCompact), placementID, from);
                            break;
                        case "push":
                            dlGoToReply(activity, section2, true);
                            break;
                        case "subscription":
                            goToLPSubscription(activity, from, placementID);
                            break;
                        default:
                            goToPlus(activity, uri, section1, section2, section3);
                            break;
                    }
                } else {
                    // Without standalone, only paywall is special-cased; every other plus link
                    // goes to MainActivity through goToPlus.
                    if (section2 != null && section2.equals("paywall")) {
                        goToPaywall(activity, Boolean.parseBoolean(layoutCompact), placementID, from);
                    } else {
                        goToPlus(activity, uri, section1, section2, section3);
                    }
                }
                break;
            case "services":
                // Only services/benefit opens a dedicated screen, using the third segment as the
                // benefit id; any other services link is routed to home with its sections.
                if (section2 != null && section2.equals("benefit")) {
                    dlGoToServiceBenefit(activity, section3);
                } else {
                    goToHome(activity, uri, section1, section2);
                }
                break;
            default:
                // Every unrecognised section, including other and the empty string, opens the full
                // link in the in-app web view.
                openLinkInLAWebBrowser(activity, uri.toString());
                break;
        }
    }

    public static void dlGoToReferralDetail(Activity activity) {
        goToDeepLink(activity, new Intent(activity, ReferralDetailActivity.class));
    }

    /**
     * Checks in order: already enabled shows a message; a previous denial sends the user to system
     * settings; otherwise the runtime permission is requested where it exists.
     */
    public static void goToNotificationsPermissions(Activity activity) {
        if (Utils.isNotificationsEnabled(activity)) {
            DialogUtils.customJustMessage(activity, activity.getString(R.string.notifications_already_enabled));
        } else if (NavigationUtils.hasDeniedNotificationsPermission(activity)) {
            NavigationUtils.goToSettingsNotifications(activity);
        } else {
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). Below that,
            // notifications can only be switched on from the app's settings page.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS},
                        RequestCodeConstants.REQUEST_CODE_NOTIFICATION_GENERAL);
            } else {
                NavigationUtils.goToSettingsNotifications(activity);
            }
        }
    }

    public static boolean hasDeniedNotificationsPermission(Activity activity) {
        // shouldShowRequestPermissionRationale returns true after the user has denied the
        // permission once, which is what routes them to settings instead of asking again. The M
        // check matches the API level where runtime permissions began.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS);
    }

    private static void goToSettingsNotifications(Activity activity) {
        // ACTION_APP_NOTIFICATION_SETTINGS with EXTRA_APP_PACKAGE opens the notification page of
        // this app specifically rather than the general settings list.
        activity.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName()));
    }



    // region Get deep link data

    private static String getCampaign(Uri uri, String section2) {
        // The campaign query parameter wins over the path segment. For example, ?campaign=Gift on
        // a link whose second segment is spring yields gift after lowercasing.
        String campaign = uri.getQueryParameter("campaign");
        if (campaign == null) {
            if (section2 != null) {
                campaign = section2;
            }
        }
        if (campaign != null) {
            campaign = campaign.toLowerCase();
        }
        return campaign;
    }

    /**
     * For example, with ?campaign=spring and no from parameter the result is spring. With no query
     * at all and a third segment home, the result is home. Otherwise it is null.
     */
    private static String setFrom(Uri uri, String section3) {
        String from = uri.getQueryParameter("from");
        if (from == null) {
            from = uri.getQueryParameter("campaign");
        }
        from = from != null ? from : section3;
        return from;
    }

    // endregion

    // region Go to deep link methods

    private static void buyProduct(Activity activity, String productID, String from, String placementID) {
        // initActivity already supplies a default placement, but this guard keeps the same default
        // for any other caller passing null.
        if (placementID == null)
            placementID = "lp_subscription";

        // Product IDs containing plus are bought through AdaptyController. Every other product
        // goes through BillingInstance's in-app purchase, with callbacks that do nothing.
        if (productID.contains("plus")) {
            AdaptyController.buyWithAdapty(activity, placementID, productID, new AdaptyController.AdaptyPurchaseCallback() {
                @Override
                public void adaptyPlusPurchaseSuccess(AdaptyProfile subscription) {
                    // The plan period is looked up from the billing product's time code.
                    // requireNonNull throws a NullPointerException if the product is unknown or
                    // has no time code, and the metric and confirmation are then skipped.
                    String plan = BillingProduct.Companion.getProductPlanPeriod(Objects.requireNonNull(Objects.requireNonNull(BillingInstance.getBillingProduct(productID)).getForTimeCode()));
                    MetricUploader.sendMetricWithOriginAndContent("PLUS_SUBSCRIPTION_plan_subscribed", plan, from != null ? from : "");
                    NavigationUtils.goToPlusConfirmation(activity, null, false);
                    // The confirmation screen is started first. Only when the purchase began on
                    // LPPaywallActivity is that paywall closed, so it does not reappear on back.
                    if (activity instanceof LPPaywallActivity) {
                        activity.finish();
                    }
                }

                @Override
                public void adaptyPurchaseSuccess(AdaptyPaywallProduct product, AdaptyProfile subscription) {}

                @Override
                public void adaptyPurchaseFailure(String error) {
                    Log.e("", "");
                }
            });
        } else {
            // The product must be registered as current before showInAppPurchase is called on the
            // shared billing instance.
            BillingInstance.setCurrentProduct(productID, null);
            SelvoNex.getInstance().getBillingInstance().showInAppPurchase(activity, new BillingInstance.OnEndedPurchase() {
                @Override public void purchaseSucceed(Purchase purchase) {}
                @Override public void purchaseFailed(String debugMessage, int responseCode, List<Purchase> purchases) {}
                @Override public void purchaseCancelled() {}
            });
        }
    }

    private static void dlGoToSymptoms(Activity activity, String symptomId) {
        Intent i = new Intent(activity, SymptomListActivity.class);
        if (symptomId != null) {
            // A non-numeric symptom segment makes Integer.parseInt throw a NumberFormatException;
            // without a segment the list opens with no ENTITY_ID.
            i.putExtra("ENTITY_ID", Integer.parseInt(symptomId));
        }
        goToDeepLink(activity, i);
    }

    private static void dlFinishCampaign(Activity activity, String campaignKey) {
        // The finished campaign is stored only when remote config has values for that key and the
        // user is registered. Guests are neither given the stored campaign nor navigated anywhere.
        JsonObject campaignValues = RemoteConfigUtils.getJsonObjectFromRemote(campaignKey);
        if (campaignValues != null && UserController.isRegisteredUser()) {
            PreferencesManager.getInstance().setCampaignToFinish(campaignKey, campaignValues);
        }

        if (UserController.isRegisteredUser()) {
            goToHome(activity);
        }
    }

    /**
     * Non-referral campaigns set the pending-campaign flag, while referrals rely on the
     * pending-referral flag set in initActivity. The code is stored even when null. Users without
     * user_2 go to the welcome screen; others go home.
     */
    public static void dlGoToCampaign(Activity activity, String campaignLink, String campaignType, String code) {
        // The comparison lowercases with Locale.ROOT, so Referral and REFERRAL also skip the flag;
        // a null type counts as non-referral.
        if (campaignType == null || !campaignType.toLowerCase(Locale.ROOT).equals("referral")) {
            PreferencesManager.getInstance().setPendingCampaign(true);
        }

        PreferencesManager.getInstance().setCampaignCode(code);

        if (SelvoNex.getInstance().getUser_2() == null) {
            // The user origin is stored uppercased, for example referral becomes REFERRAL, while
            // the campaign origin keeps the given case.
            PreferencesManager.getInstance().setUserOrigin(campaignType != null ? campaignType.toUpperCase(Locale.ROOT) : null);
            PreferencesManager.getInstance().setCampaignOrigin(campaignType);
            Intent i = new Intent(activity, CampaignWelcomeActivity.class);
            i.putExtra("FROM", "referral");
            i.putExtra("REFERRAL_CAMPAIGN", campaignLink);
            goToDeepLink(activity, i);
        } else {
            PreferencesManager.getInstance().setUserOrigin(null);
            // This comparison is case-sensitive; campaign types coming from initActivity are
            // already lowercased by getCampaign.
            if (campaignType != null && !campaignType.equals("referral")) {
                PreferencesManager.getInstance().setCampaignOrigin(campaignType);
            }

            goToHome(activity);
        }
    }

    /**
     * Only the part before any ? is compared, so gift?x=1 is looked up as gift. The first remote
     * dl_campaigns entry with a matching campaignName is stored. Entries that fail to parse are
     * skipped and the loop continues.
     */
    private static void dlGoToOldCampaign(Activity activity, String campaignName) {
        String[] campaignNames = campaignName.split("\\?");
        JSONArray dlCampaigns = RemoteConfigUtils.getJsonArrayFromRemote("dl_campaigns");
        String name = campaignNames[0];

        if (dlCampaigns != null) {
            for (int i = 0; i < dlCampaigns.length(); i++) {
                try {
                    JSONObject campaign = dlCampaigns.getJSONObject(i);
                    String campaignNameInDl = campaign.getString("campaignName");

                    if (campaignNameInDl.equals(name)) {
                        PreferencesManager.getInstance().setCampaignToApply(campaign);
                        break;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        if (UserController.isRegisteredUser()) {
            goToHome(activity);
        }
    }

    /**
     * A null uri defaults to the first LA prefix followed by plus, and a null section1 defaults to
     * plus, so MainActivity always receives NEW_URL and SECTION.
     */
    public static void goToPlus(Activity activity, Uri uri, String section1, String section2, String section3) {
        Intent i = new Intent(activity, MainActivity.class);
        if (uri == null) {
            uri = Uri.parse(DeepLinkConstants.INSTANCE.getDlUrlLAPrefixes()[0] + "plus");
        }
        i.setData(uri);
        if (section1 == null) {
            section1 = "plus";
        }

        i.putExtra("NEW_URL", uri.toString());
        i.putExtra("SECTION", section1);
        if (section2 != null)
            i.putExtra("SUBSECTION", section2);

        if (section3 != null) {
            // A numeric third segment such as 42 becomes ENTITY_ID 42, while text such as banner
            // becomes FROM. An all-digit value beyond the int range still matches and makes
            // parseInt throw.
            if (Pattern.matches("[0-9]+", section3)) {
                i.putExtra("ENTITY_ID", Integer.parseInt(section3));
            } else {
                i.putExtra("FROM", section3);
            }
        }
        goToDeepLink(activity, i);
    }

    public static void goToPaywall(Activity activity, boolean layoutCompact, String placementID, String from) {
        Intent i = new Intent(activity, LPPaywallActivity.class);
        // PLACEMENT_ID is omitted rather than stored as null when no placement is given.
        if (placementID != null)
            i.putExtra("PLACEMENT_ID", placementID);
        i.putExtra("COMPACT_LAYOUT", layoutCompact);
        i.putExtra("FROM", from);
        goToDeepLink(activity, i);
    }

    private static void dlGoToSettings(Activity activity) {
        goToDeepLink(activity, new Intent(activity, SettingsActivity.class));
    }

    public static void goToGiftRedemption(Activity activity, String link) {
        Intent i = new Intent(activity, GiftRedemptionActivity.class);
        i.putExtra("FROM", "gift");
        i.putExtra("GIFT_CODE", link);
        goToDeepLink(activity, i);
    }

    private static void dlGoToTrack(Activity activity, String section2, Intent i) {
        // Only these four keys create an Intent. Any other value, including null, leaves i as
        // passed in (null from initActivity), so goToDeepLink starts nothing.
        switch (section2 != null ? section2 : "") {
            case "poo":
                i = new Intent(activity, PooDetailActivity.class);
                break;
            case "size":
                i = new Intent(activity, TracingActivity.class);
                break;
            case "feed-fast":
                i = new Intent(activity, FastFeedTrackerActivity.class);
                break;
            case "feed":
                i = new Intent(activity, FeedDetailActivity.class);
                break;
        }
        goToDeepLink(activity, i);
    }

    private static void dlGoToDynamicPayment(Activity activity, String section2) {
        // Only a missing or detail subsection is handled. MainActivity is started before the
        // payment screen, so backing out of payment lands on the main screen.
        if (section2 == null || section2.equals("detail")) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            goToPayment(activity);
        }
    }

    private static void dlGoToPost(Activity activity, Uri uri) {
        // BlogPostActivity receives the full link as its data and works out the post from it.
        Intent i = new Intent(activity, BlogPostActivity.class);
        if (uri != null) {
            i.setData(uri);
        } else if (activity.getIntent().hasExtra("mp_cta")) {
            i.setData(uri);
        }
        goToDeepLink(activity, i);
    }

    private static void dlGoToTest(Activity activity, String section2) {
        Intent i;

        // Codes containing an underscore are reply-test codes and are checked first. Pure digits
        // are test IDs. Anything else, including null, opens nothing.
        if (section2 != null && section2.contains("_")) {
            i = new Intent(activity, ReplyTestActivity.class);
            i.putExtra("REPLY_CODE", section2);
        } else if (section2 != null && section2.matches("\\d+")) {
            i = new Intent(activity, QuestionsTestActivity.class);
            i.putExtra("TEST_ID", Integer.valueOf(section2));
        } else {
            return;
        }
        goToDeepLink(activity, i);
    }

    public static void goToQuestionTest(Activity activity) {
        activity.startActivity(new Intent(activity, QuestionsTestActivity.class));
    }

    private static void dlGoToReplyPlan(Activity activity, String section2) {
        Intent i = new Intent(activity, ReplyCustomPlanActivity.class);
        i.putExtra("REPLY_PLAN_ID", section2);
        goToDeepLink(activity, i);
    }

    public static void dlGoToReply(Activity activity, String section, boolean isPush) {
        Intent i = new Intent(activity, ReplyActivity.class);

        // Digit-only sections become an int REPLY_ID; anything else, including null, is passed as
        // REPLY_CODE. Digit strings beyond the int range make parseInt throw.
        if (section != null && section.matches("\\d+")) {
            i.putExtra("REPLY_ID", Integer.parseInt(section));
        } else {
            i.putExtra("REPLY_CODE", section);
        }
        i.putExtra("IS_PUSH", isPush);
        // Push replies additionally carry SECTION push alongside IS_PUSH.
        if (isPush)
            i.putExtra("SECTION", "push");
        goToDeepLink(activity, i);
    }

    /**
     * code must not be null. Digits are looked up by ID. Other codes are URL-decoded and spaces
     * turned into hyphens, so a%20b and a+b both become a-b. Results arrive through the view
     * model's listener.
     */
    public static void dlGoToQuestion(String code, LAQuestionVM laQuestionVM) {
        try {
            if (code.matches("\\d+")) {
                laQuestionVM.getQuestionByID(Integer.parseInt(code));
            } else {
                laQuestionVM.getQuestionWithCode(URLDecoder.decode(code, StandardCharsets.UTF_8.name()).replace(" ", "-"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    private static LAQuestionVM getQuestionVM(Activity activity) {
        // The activity is cast to LifecycleOwner, so passing an activity that is not one throws a
        // ClassCastException. Both lookups end in the same goToQuestion call.
        return new LAQuestionVM((LifecycleOwner) activity, null, new LAQuestionVM.QuestionListenerWithParam() {
            @Override public void onGetQuestionByID(LAQuestion laQuestion) { goToQuestion(laQuestion, activity); }
            @Override public void onGetQuestionByCode(LAQuestion laQuestion) { goToQuestion(laQuestion, activity); }
        });
    }

    private static void goToQuestion(LAQuestion question, Activity activity) {
        // Check if the question needs a validation form before going to question
        boolean requiresValidatorForm = UserValidatorController.isValidationShownInTheme(question);

        goToQuestion(activity, question, requiresValidatorForm);
    }

    private static void dlGoToTheme(Activity activity, String section2, String section3) {
        if (section2 == null) return;
        // For 12-34, the theme id 12 is taken from before the hyphen. Each branch waits 500 ms on
        // a Handler bound to the calling thread's looper, so it must run on a looper thread such
        // as the main thread.
        if (section2.matches("\\d+-\\d+")) {
            String[] ids = section2.split("-");
            int themeId = Integer.valueOf(ids[0]);

            new Handler().postDelayed(() -> {
                ThemeToQuestionSVM themeToQuestionSVM = new ThemeToQuestionSVM((LifecycleOwner) activity, getThemeToQuestionSVMListener(activity, section3));
                themeToQuestionSVM.onClickTheme(themeId);
            }, 500);
        } else if (section2.matches("\\d+")) {
            new Handler().postDelayed(() -> {
                ThemeToQuestionSVM themeToQuestionSVM = new ThemeToQuestionSVM((LifecycleOwner) activity, getThemeToQuestionSVMListener(activity, section3));
                themeToQuestionSVM.onClickTheme(Integer.parseInt(section2));
            }, 500);
        } else {
            // Non-numeric sections are passed as text to the string overload of onClickTheme.
            new Handler().postDelayed(() -> {
                ThemeToQuestionSVM themeToQuestionSVM = new ThemeToQuestionSVM((LifecycleOwner) activity, getThemeToQuestionSVMListener(activity, section3));
                themeToQuestionSVM.onClickTheme(section2);
            }, 500);
        }
    }

    private static void dlGoToScope(Activity activity, Uri uri) {
        Intent i = new Intent(activity, ThemeListActivity.class);
        // ThemeListActivity receives the whole link as its data rather than parsed segments.
        i.setData(uri);
        goToDeepLink(activity, i);
    }

    private static void dlGoToServiceBenefit(Activity activity, String section3) {
        Intent i = new Intent(activity, LABenefitActivity.class);
        if (section3 != null) {
            // Without a third segment, the benefit screen opens with no BENEFIT_ID; a non-numeric
            // one makes parseInt throw.
            i.putExtra("BENEFIT_ID", Integer.parseInt(section3));
        }
        goToDeepLink(activity, i);
    }

    /**
     * showThemes does nothing. When a third segment exists and an AI message is in progress, that
     * segment is stored as the AI user ID and the singleton is saved as JSON before the question
     * opens.
     */
    private static ThemeToQuestionListener getThemeToQuestionSVMListener(Activity activity, String section3) {
        return new ThemeToQuestionListener() {
            @Override public void showThemes(List<LATheme> themes) { }
            @Override public void goToQuestion(LAQuestion question, boolean requiresValidatorForm) {
                if (section3 != null) {
                    if (AIMessageSingleton.getInstance().isAIMessagePerforming()) {
                        AIMessageSingleton.getInstance().setAiUserID(section3);
                        PreferencesManager.getInstance().setNeedsToShowAIFeedbackDropped(AIMessageSingleton.getInstance().toJson());
                    }
                }
                NavigationUtils.goToQuestion(activity, question, requiresValidatorForm);
            }
            @Override public void showMsgNoInfo() { DialogUtils.showMsgNoInfo(activity); }
            @Override public void showNotice(final LANotice notice, DialogUtils.ShowMessageCallback callback) {
                DialogUtils.showInfoMsg(activity, notice.getLocalizedText(), callback);
            }
        };
    }

    // endregion

    // region Utils

    protected static void goToDeepLink(Activity activity, Intent i) {
        // The null check is what lets dlGoToTrack pass an unset Intent without starting anything.
        if (i != null) {
            activity.startActivity(i);
        }
    }

    private static Uri getUriFromMpCTA(String mpCTA) {
        try {
            // Any exception while parsing yields null, and getDeepLink then returns false because
            // no uri is available.
            return Uri.parse(mpCTA);
        } catch (Exception e) {
            Log.e("Navigation utils", "Error parsing mp_cta");
            return null;
        }
    }

    // endregion

    public static void goToQuestion(Activity activity, LAQuestion question, boolean showValidatorForm) {
        // The flag is raised before the activity starts so that code checking isOpeningActivity
        // sees it during the transition.
        openingActivity = true;

        Intent i = new Intent(activity, QuestionActivity.class);
        i.putExtra("QUESTION", question);
        i.putExtra("SHOW_VALIDATOR_FORM", showValidatorForm);

        activity.startActivity(i);

        // When launched from the splash screen, the splash is finished so that back from the
        // question does not return to it.
        if (activity instanceof SplashActivity) {
            activity.finish();
        }
    }

    public static void openLinkInLAWebBrowser(Context context, String link) {
        Intent i = new Intent(context, LAWebViewActivity.class);
        i.putExtra("NEW_URL", link);
        context.startActivity(i);
    }

    public static void openLinkInExternalBrowser(Context context, String link) {
        if (link != null) {
            // The link is normalised by getUrl and the opening flag is then cleared, since the app
            // hands control to an external browser.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getUrl(link))));
            setOpeningActivity(false);
        }
    }

    public static void goToWebContent(Context context, String content) {
        Intent i = new Intent(context, LAWebViewActivity.class);
        i.putExtra("WEB_CONTENT", content);
        context.startActivity(i);
    }

    private static String getUrl(String link) {
        String url = link;
        if (!url.startsWith("www.") && !url.startsWith("http")) {
            url = "www." + url;
        }

        if (!url.startsWith("http")) {
            url = "http://" + url;
        }
        return url;
    }

    public static void goToChart(Activity activity, Baby baby, ChartUtils.CHART_TYPES type) {
        Intent i = new Intent(activity, ChartsActivity.class);
        i.putExtra("CHART_TYPE", type);
        i.putExtra("BABY", baby);
        activity.startActivity(i);
    }


    public static boolean isOpeningActivity() {
        return openingActivity;
    }

    public static void setOpeningActivity(boolean opening) {
        openingActivity = opening;
    }

    public static void dlGoToChat(Activity activity, String uri) {
        // Nothing happens when no conversation is available.
        if (Smooch.getConversation() != null) {
            Intent intent = new Intent(activity, CustomConversationActivity.class);
            intent.putExtra(uri, uri);
            activity.startActivity(intent);
        }
    }

    public static void goToHistoricItem(Context context, LAHistoricItem item) {
        Intent i = new Intent(context, HistoricDetailActivity.class);
        i.putExtra("HISTORIC_ITEM", item);
        context.startActivity(i);
    }


    /**
     * The flags clear anything above an existing MainActivity, and the calling activity is
     * finished.
     */
    public static void goToHome(Activity context) {
        Intent i = new Intent(context, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(i);
        context.finish();
    }

    /**
     * Like goToHome(Activity), but it also forwards the link and its sections. SUBSECTION may be
     * null.
     */
    public static void goToHome(Activity context, Uri uri, String section1, String section2) {
        Intent i = new Intent(context, MainActivity.class);
        i.setData(uri);
        i.putExtra("SECTION", section1);
        i.putExtra("SUBSECTION", section2);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(i);
        context.finish();
    }

    public static void shareText(Context context, String shareText, String title) {
        // A null title falls back to the action_view_share string for the chooser.
        String titleText = title == null ? context.getResources().getString(R.string.action_view_share) : title;

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        context.startActivity(Intent.createChooser(sharingIntent, titleText));
    }

    public static void goToDailyVideo(Activity activity, LPDailyVideo video, String from) {
        // A null video shows a connection error toast. Otherwise, the tap metric is sent before
        // the screen starts.
        if (video != null) {
            MetricUploader.sendMetricWithOriginAndContent("PLUS_DAILYVIDEO_card_tapped", from, String.valueOf(video.getId()));
            Intent i = new Intent(activity, DailyVideoActivity.class);
            i.putExtra("FROM", from);
            i.putExtra("DAILY_VIDEO", video);
            activity.startActivity(i);
        } else {
            Toast.makeText(activity, R.string.error_connection_server, Toast.LENGTH_SHORT).show();
        }
    }

    public static void goToLPSubscription(Activity activity, String from, String placementID) {
        Intent i = new Intent(activity, LPAdaptySubscriptionActivity.class);
        // Both null and the literal text null are sent as an empty FROM, since from values often
        // come from link text.
        i.putExtra("FROM", from == null || from.equals("null") ? "" : from);
        if (placementID != null) {
            i.putExtra("PLACEMENT_ID", placementID);
        }
        // Started for a result with request code 800, so the caller's onActivityResult can react
        // to the subscription outcome; slide_up is used for both enter and exit.
        activity.startActivityForResult(i, 800);
        activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_up);
    }

    public static void showPaywall(BaseActivity activity, String placementCode, LPPaywallDialog.LPPaywallListener listener) {
        // No dialog is shown when no placement code is given, and the listener is then never
        // called.
        if (placementCode != null)
            LPPaywallDialog.show(activity, placementCode, listener);
    }

    public static void goToLPCourseVideo(Context context, LPCourseVideo video) {
        // The course video opens only with a network connection; otherwise an internet error toast
        // is shown.
        if (Utils.isNetworkConnected(context)) {
            Intent i = new Intent(context, LPCourseVideoActivity.class);
            i.putExtra("VIDEO_DATA", video);
            context.startActivity(i);
        } else {
            Toast.makeText(context, context.getString(R.string.error_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    public static void goToWBWVideo(Context context, WBWVideo video) {
        Intent i = new Intent(context, WBWVideoActivity.class);
        i.putExtra("VIDEO_DATA", video);
        context.startActivity(i);
    }

    public static void goToContactUs(BaseActivity activity, int from, String entityCode, Integer courseID, boolean isFeedback) {
        Intent i = new Intent(activity, ContactUsActivity.class);
        // These extras use lowercase keys, unlike most screens here. courseID is boxed and may be
        // null.
        i.putExtra("from", from);
        i.putExtra("code", entityCode);
        i.putExtra("courseID", courseID);
        i.putExtra("feedback", isFeedback);
        activity.startActivity(i);
    }

    public static void goToOnBoarding(Activity activity, String from) {
        Intent i = new Intent(activity, OnBoardingActivity.class);
        i.putExtra("FROM", from);
        activity.startActivity(i);
    }

    public static void goToQuestionnaireDetailScreen(Activity activity, Questionnaire questionnaire) {
        // The questionnaire's fields are copied into a QuestionnaireDTO, which is what the screen
        // receives under the key extra.
        QuestionnaireDTO questionnaireDTO = new QuestionnaireDTO(
                questionnaire.getId(),
                questionnaire.getDescription(),
                questionnaire.getResolution(),
                questionnaire.getIniDate(),
                questionnaire.getEndDate(),
                questionnaire.getQuestions(),
                questionnaire.getResources(),
                questionnaire.getInfo(),
                questionnaire.getSectionTitle());

        Intent intent = new Intent(activity, QuestionnaireActivity.class);
        intent.putExtra("key", questionnaireDTO);
        activity.startActivity(intent);
    }

    public static void goToReferralRedeem(Activity activity, ReferralUtils.UserType userType, ReferralBenefits referralBenefits) {
        Intent i = new Intent(activity, ReferralRedeemActivity.class);
        i.putExtra("USER_TYPE", userType);
        i.putExtra("REFERRAL_BENEFITS", referralBenefits);
        activity.startActivity(i);
    }

    public static void goToCampaignRedeem(Activity activity) {
        activity.startActivity(new Intent(activity, CampaignRedeemActivity.class));
    }

    public static void goToExpertDetails(Activity activity, Expert expert) {
        Intent i = new Intent(activity, DetailedExpertInfoActivity.class);
        // The expert is converted with toExpertDTO before being put in the Intent.
        i.putExtra("EXPERT_INFO", expert.toExpertDTO());
        activity.startActivity(i);
    }

    public static void goToPlusConfirmation(Activity activity, String from, boolean clearTop) {
        Intent intent = new Intent(activity, LpConfirmationActivity.class);
        intent.putExtra("FROM", from);

        // Callers choose whether to clear the stack. buyProduct passes false and a null from, so
        // the confirmation opens above the current screens.
        if (clearTop)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        activity.startActivity(intent);
    }
}
