/*
 * Stores app and user state in one private SharedPreferences file through typed getters and
 * setters. init creates the single instance from a context and getInstance shares it, so init must
 * run before any getInstance caller, which otherwise gets null. Objects are kept as JSON text,
 * written with each model's toJson, Gson or Jackson and read back the same way, and every write
 * goes through an editor with apply. reset removes only the keys listed in USER_KEYS, so the
 * language, configuration, campaigns, referral user and other device-wide values survive it.
 */
package es.selvonex.selvonex.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import es.selvonex.selvonex.model.campaign.CampaignDetails;
import es.selvonex.selvonex.model.common.DeepLinkTheme;
import es.selvonex.selvonex.model.configuration.LAConfiguration;
import es.selvonex.selvonex.model.user.User;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;

/**
 * Values the app keeps on the device (SharedPreferences): the logged user (as JSON), the language, the
 * server configuration, the dates of the last content updates, and the state of campaigns, referrals,
 * AI links and chat.
 */
public class PreferencesManager {

    private static final String PREFERENCES_NAME = "SelvoNexPreferences";

    private static final String USER = "USER";
    private static final String USER_EMAIL = "USER_EMAIL";
    private static final String UNREGISTERED_USER = "UNREGISTERED_USER";
    private static final String LANGUAGE = "LANGUAGE";
    private static final String CONFIGURATION = "CONFIGURATION";
    /**
     * Only a prefix: the update type is appended, so type x is stored under LAST_UPDATE_DATE_x,
     * with one key per type.
     */
    private static final String LAST_UPDATE_DATE = "LAST_UPDATE_DATE_";
    private static final String NOTIFICATIONS = "NOTIFICATIONS";
    private static final String FIRST_TIME_OPENED = "FIRST_TIME_OPENED";
    private static final String ON_BOARDING_FINISHED = "ON_BOARDING_FINISHED";
    private static final String MISSING_METRICS_SENT = "MISSING_METRICS_SENT";
    private static final String FAV_TRACKER = "FAV_TRACKER";
    private static final String CUSTOM_COLOR = "CUSTOM_COLOR";
    private static final String CHANGING_PLUS_PLAN = "CHANGING_PLUS_PLAN";

    private static final String CAMPAIGN_TO_APPLY = "CAMPAIGN_TO_APPLY";
    private static final String CAMPAIGNS_TO_FINISH = "CAMPAIGNS_TO_FINISH";
    private static final String CAMPAIGN_ORIGIN = "CAMPAIGN_ORIGIN";
    private static final String CAMPAIGN_CODE = "CAMPAIGN_CODE";
    private static final String CAMPAIGN_DETAILS = "CAMPAIGN_DETAILS";
    private static final String PENDING_CAMPAIGN = "PENDING_CAMPAIGN";
    private static final String REDEEMED_CAMPAIGN = "REDEEMED_CAMPAIGN";
    private static final String USER_ORIGIN = "USER_ORIGIN";
    private static final String PENDING_GIFT = "PENDING_GIFT";

    private static final String ADESLAS = "ADESLAS";
    private static final String ADESLAS_SOURCE = "ADESLAS_SOURCE";
    private static final String ADESLAS_CODE = "ADESLAS_CODE";
    private static final String ADESLAS_WELCOME_SHOWN = "ADESLAS_WELCOME_SHOWN";

    private static final String OLD_USER_FOR_REFERRAL = "OLD_USER_FOR_REFERRAL";
    private static final String PENDING_REFERRAL = "PENDING_REFERRAL";
    private static final String PENDING_REFERRAL_BENEFIT = "PENDING_REFERRAL_BENEFIT";
    private static final String REFERRAL_USER = "REFERRAL_USER";
    private static final String REFERRAL_CARD_ACTIVATED = "REFERRAL_CARD_ACTIVATED";
    private static final String REFERRAL_CARD_VISIBLE = "REFERRAL_CARD_VISIBLE";

    private static final String AI_DEEP_LINKS = "AI_DEEP_LINKS";
    private static final String AI_FEEDBACK_DROPPED = "AI_FEEDBACK_DROPPED";
    private static final String AI_FEEDBACK_FINISHED = "AI_FEEDBACK_FINISHED";

    private static final String PREMIUM_CHAT_EXPIRATION_DATE = "PREMIUM_CHAT_EXPIRATION_DATE";
    private static final String ANSWERS_SENT = "ANSWERS_SENT";
    private static final String CONVERSATION_SIZE = "CONVERSATION_SIZE";
    private static final String FIRST_SELVONEX_CHAT = "FIRST_SELVONEX_CHAT";

    // What belongs to the logged user: cleared by reset()
    private static final List<String> USER_KEYS = Arrays.asList(USER, USER_EMAIL, UNREGISTERED_USER,
            ON_BOARDING_FINISHED, MISSING_METRICS_SENT, CHANGING_PLUS_PLAN, OLD_USER_FOR_REFERRAL,
            PENDING_REFERRAL_BENEFIT, REFERRAL_CARD_ACTIVATED, AI_DEEP_LINKS, AI_FEEDBACK_DROPPED,
            AI_FEEDBACK_FINISHED, PREMIUM_CHAT_EXPIRATION_DATE, ANSWERS_SENT, CONVERSATION_SIZE, FIRST_SELVONEX_CHAT);

    /**
     * Created once by init and never replaced.
     */
    private static PreferencesManager instance;

    private final SharedPreferences preferences;

    private PreferencesManager(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads calling at once still create a single instance; the context
     * of any later call is ignored.
     */
    public static synchronized PreferencesManager init(Context context) {
        if (instance == null) {
            instance = new PreferencesManager(context);
        }
        return instance;
    }

    public static PreferencesManager getPreferences(Context context) {
        return init(context);
    }

    /**
     * Neither synchronized nor creating: it returns null before the first init.
     */
    public static PreferencesManager getInstance() {
        return instance;
    }

    /**
     * Clears what was kept for the logged user.
     */
    public void reset() {
        // All removals share one editor and one apply, so they are written together.
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : USER_KEYS) {
            editor.remove(key);
        }
        editor.apply();
    }

    // region User

    public User getUserInPrefs() {
        // When no user is stored, null is passed to User.fromJson, which decides the result.
        return User.fromJson(preferences.getString(USER, null));
    }

    public void saveUserInPrefs(User user) {
        // A null user stores null, which the editor treats as removing the key.
        putString(USER, user == null ? null : user.toJson());
    }

    public void saveUserEmailInPrefs(String email) {
        putString(USER_EMAIL, email);
    }

    public void saveUnregisteredUser(boolean unregistered) {
        putBoolean(UNREGISTERED_USER, unregistered);
    }

    public void setOnBoardingFinished() {
        putBoolean(ON_BOARDING_FINISHED, true);
    }

    public boolean areMissingMetricsSent() {
        return preferences.getBoolean(MISSING_METRICS_SENT, false);
    }

    public void setMissingMetricsSent() {
        putBoolean(MISSING_METRICS_SENT, true);
    }

    public boolean isChangingPlusPlan() {
        return preferences.getBoolean(CHANGING_PLUS_PLAN, false);
    }

    /**
     * Sets the flag that isChangingPlusPlan reads.
     */
    public void isPlanPlusChanging(boolean changing) {
        putBoolean(CHANGING_PLUS_PLAN, changing);
    }

    // endregion

    // region App

    public String getLanguage() {
        // Until a language is saved, the device's language is returned when it is es, en or pt,
        // and en otherwise.
        return preferences.getString(LANGUAGE, LocaleManager.getDeviceLanguage());
    }

    public void setLanguage(String language) {
        putString(LANGUAGE, language);
    }

    public LAConfiguration getConfiguration() {
        return LAConfiguration.fromJson(preferences.getString(CONFIGURATION, null));
    }

    public void setConfiguration(LAConfiguration configuration) {
        // A null configuration removes the stored one.
        putString(CONFIGURATION, configuration == null ? null : configuration.toJson());
    }

    /**
     * @return when the items of the given type were last updated from the server (millis), 0 if never
     */
    public long getLastUpdateDate(String type) {
        // Returns 0 for a type that was never set.
        return preferences.getLong(LAST_UPDATE_DATE + type, 0);
    }

    public void setLastUpdateDate(String type) {
        // Records the time of this call itself, not a time passed in.
        preferences.edit().putLong(LAST_UPDATE_DATE + type, System.currentTimeMillis()).apply();
    }

    public Boolean getNotificationsSettings() {
        // Defaults to true when nothing is stored.
        return preferences.getBoolean(NOTIFICATIONS, true);
    }

    public boolean isFirstTimeOpened() {
        // True until setHasOpenedAppBefore writes false.
        return preferences.getBoolean(FIRST_TIME_OPENED, true);
    }

    public void setHasOpenedAppBefore() {
        putBoolean(FIRST_TIME_OPENED, false);
    }

    public String getFavTracker() {
        return preferences.getString(FAV_TRACKER, null);
    }

    public void setFavTracker(String tracker) {
        putString(FAV_TRACKER, tracker);
    }

    public String getCustomColor() {
        return preferences.getString(CUSTOM_COLOR, null);
    }

    // endregion

    // region Campaigns

    public JsonObject getCampaignToApply() {
        return getJsonObject(CAMPAIGN_TO_APPLY);
    }

    public void setCampaignToApply(JsonObject campaign) {
        // The cast selects the Object overload; without it this method would call itself
        // endlessly.
        setCampaignToApply((Object) campaign);
    }

    /**
     * @param campaign the campaign as a JSON object of either library (Gson or org.json), or null
     */
    public void setCampaignToApply(Object campaign) {
        // Only toString is used, so any object whose toString yields JSON object text can be
        // stored; getCampaignToApply parses it back with Gson.
        putString(CAMPAIGN_TO_APPLY, campaign == null ? null : campaign.toString());
    }

    /**
     * @return the campaigns whose trial has finished, by name; a campaign already notified has a null value
     */
    public JsonObject getCampaignsToFinish() {
        return getJsonObject(CAMPAIGNS_TO_FINISH);
    }

    public void setCampaignToFinish(String campaignKey, JsonObject campaignValues) {
        // Reads the whole object, changes it and writes it back; a key already present is
        // replaced.
        JsonObject campaigns = getCampaignsToFinish();
        if (campaigns == null) {
            campaigns = new JsonObject();
        }
        // A null value is stored as JSON null, so the key stays in the object.
        campaigns.add(campaignKey, campaignValues);
        putString(CAMPAIGNS_TO_FINISH, campaigns.toString());
    }

    public String getCampaignOrigin() {
        // Returns an empty string, not null, when no origin is stored.
        return preferences.getString(CAMPAIGN_ORIGIN, "");
    }

    public void setCampaignOrigin(String origin) {
        putString(CAMPAIGN_ORIGIN, origin);
    }

    public String getCampaignCode() {
        return preferences.getString(CAMPAIGN_CODE, null);
    }

    public void setCampaignCode(String code) {
        putString(CAMPAIGN_CODE, code);
    }

    public CampaignDetails getCampaignDetails() {
        String json = preferences.getString(CAMPAIGN_DETAILS, null);
        if (json == null) {
            return null;
        }
        try {
            // A new ObjectMapper is used on each call; stored text that Jackson cannot read gives
            // null after the stack trace is printed.
            return new ObjectMapper().readValue(json, CampaignDetails.class);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setCampaignDetails(CampaignDetails details) {
        String json = null;
        if (details != null) {
            try {
                // If serialization fails, json stays null and the key is removed, which drops any
                // earlier details.
                json = new ObjectMapper().writeValueAsString(details);
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
        }
        putString(CAMPAIGN_DETAILS, json);
    }

    public boolean hasPendingCampaign() {
        return preferences.getBoolean(PENDING_CAMPAIGN, false);
    }

    public void setPendingCampaign(boolean pending) {
        putBoolean(PENDING_CAMPAIGN, pending);
    }

    public boolean hasRedeemedCampaign() {
        return preferences.getBoolean(REDEEMED_CAMPAIGN, false);
    }

    public void setRedeemedCampaign(boolean redeemed) {
        putBoolean(REDEEMED_CAMPAIGN, redeemed);
    }

    /**
     * Forgets the campaign the user came with.
     *
     * @param clearOrigin whether the origin of the campaign is forgotten too
     */
    public void clearCampaign(boolean clearOrigin) {
        SharedPreferences.Editor editor = preferences.edit()
                .remove(PENDING_CAMPAIGN)
                .remove(CAMPAIGN_CODE)
                .remove(CAMPAIGN_DETAILS)
                .remove(REDEEMED_CAMPAIGN);
        // USER_ORIGIN is removed only together with the origin; CAMPAIGN_TO_APPLY,
        // CAMPAIGNS_TO_FINISH and PENDING_GIFT are never touched here.
        if (clearOrigin) {
            editor.remove(CAMPAIGN_ORIGIN).remove(USER_ORIGIN);
        }
        editor.apply();
    }

    public String getUserOrigin() {
        return preferences.getString(USER_ORIGIN, "");
    }

    public void setUserOrigin(String origin) {
        putString(USER_ORIGIN, origin);
    }

    public boolean hasPendingGift() {
        return preferences.getBoolean(PENDING_GIFT, false);
    }

    public void setPendingGift(boolean pending) {
        putBoolean(PENDING_GIFT, pending);
    }

    // endregion

    // region Adeslas

    public void setAdeslas(boolean isAdeslas, String source, String code) {
        // One editor and one apply write the three values together; a null source or code removes
        // that key.
        preferences.edit()
                .putBoolean(ADESLAS, isAdeslas)
                .putString(ADESLAS_SOURCE, source)
                .putString(ADESLAS_CODE, code)
                .apply();
    }

    public boolean isAdeslas() {
        return preferences.getBoolean(ADESLAS, false);
    }

    public String getAdeslasSource() {
        return preferences.getString(ADESLAS_SOURCE, null);
    }

    public String getAdeslasCode() {
        return preferences.getString(ADESLAS_CODE, null);
    }

    public boolean isAdeslasWelcomeShown() {
        return preferences.getBoolean(ADESLAS_WELCOME_SHOWN, false);
    }

    public void setAdeslasWelcomeShown(boolean shown) {
        putBoolean(ADESLAS_WELCOME_SHOWN, shown);
    }

    // endregion

    // region Referral

    public boolean isOldUserForReferral() {
        return preferences.getBoolean(OLD_USER_FOR_REFERRAL, false);
    }

    public void setOldUserForReferral(boolean oldUser) {
        putBoolean(OLD_USER_FOR_REFERRAL, oldUser);
    }

    public boolean hasPendingReferral() {
        return preferences.getBoolean(PENDING_REFERRAL, false);
    }

    public void setPendingReferral(boolean pending) {
        putBoolean(PENDING_REFERRAL, pending);
    }

    public boolean hasPendingReferralBenefit() {
        return preferences.getBoolean(PENDING_REFERRAL_BENEFIT, false);
    }

    public void setPendingReferralBenefit(boolean pending) {
        putBoolean(PENDING_REFERRAL_BENEFIT, pending);
    }

    /**
     * @return the id of the user who invited this one
     */
    public String getReferralUser() {
        return preferences.getString(REFERRAL_USER, null);
    }

    public void setReferralUser(String userId) {
        putString(REFERRAL_USER, userId);
    }

    public void clearReferral() {
        // Also removes REDEEMED_CAMPAIGN, CAMPAIGN_DETAILS and CAMPAIGN_ORIGIN, which
        // clearCampaign handles too, but keeps CAMPAIGN_CODE and USER_ORIGIN.
        preferences.edit()
                .remove(REFERRAL_USER)
                .remove(PENDING_REFERRAL)
                .remove(PENDING_REFERRAL_BENEFIT)
                .remove(REDEEMED_CAMPAIGN)
                .remove(CAMPAIGN_DETAILS)
                .remove(CAMPAIGN_ORIGIN)
                .apply();
    }

    public boolean isReferralCardActivated() {
        return preferences.getBoolean(REFERRAL_CARD_ACTIVATED, false);
    }

    public void setReferralCardActivated(boolean activated) {
        putBoolean(REFERRAL_CARD_ACTIVATED, activated);
    }

    public void setReferralCardVisibility(boolean visible) {
        putBoolean(REFERRAL_CARD_VISIBLE, visible);
    }

    public boolean isReferralOptedOut() {
        // The card counts as visible until set otherwise, so this is true only after
        // setReferralCardVisibility(false).
        return !preferences.getBoolean(REFERRAL_CARD_VISIBLE, true);
    }

    // endregion

    // region AI

    /**
     * @return the links to themes the AI assistant sent in the chat: JSON of a DeepLinkTheme by message id
     */
    public HashMap<String, String> getAIDeepLinks() {
        // The stored text is Gson JSON of a map whose values are themselves JSON texts.
        String json = preferences.getString(AI_DEEP_LINKS, null);
        if (json == null) {
            // A fresh empty map is returned when nothing is stored, so callers can add to it.
            return new HashMap<>();
        }
        return new Gson().fromJson(json, new TypeToken<HashMap<String, String>>() {}.getType());
    }

    public DeepLinkTheme getAIDeepLink(String messageID) {
        // The whole map is read to get a single entry.
        String json = getAIDeepLinks().get(messageID);
        return json == null ? null : DeepLinkTheme.fromJson(json);
    }

    /**
     * Keeps the link of an AI message; with a null link, the kept one is marked as used.
     */
    public void setAIDeepLink(String messageID, DeepLinkTheme deepLinkTheme) {
        // Reads the whole map, changes it and writes it back.
        HashMap<String, String> links = getAIDeepLinks();
        if (deepLinkTheme == null) {
            String kept = links.get(messageID);
            // Marking an id that has no kept link does nothing.
            if (kept == null) {
                return;
            }
            // The kept JSON is edited as a tree so its other fields stay as they were; a kept link
            // of message m1 gains "usedOrExpired": true and stays in the map.
            JsonObject usedLink = JsonParser.parseString(kept).getAsJsonObject();
            usedLink.addProperty("usedOrExpired", true);
            links.put(messageID, usedLink.toString());
        } else {
            // A new link replaces any link kept for the same message.
            links.put(messageID, new Gson().toJson(deepLinkTheme));
        }
        putString(AI_DEEP_LINKS, new Gson().toJson(links));
    }

    public String getNeedsToShowAIFeedbackDropped() {
        // Returns null when nothing is stored.
        return preferences.getString(AI_FEEDBACK_DROPPED, null);
    }

    public void setNeedsToShowAIFeedbackDropped(String aiMessage) {
        putString(AI_FEEDBACK_DROPPED, aiMessage);
    }

    public String getNeedsToShowAIFeedbackFinished() {
        return preferences.getString(AI_FEEDBACK_FINISHED, null);
    }

    public void setNeedsToShowAIFeedbackFinished(String aiMessage) {
        putString(AI_FEEDBACK_FINISHED, aiMessage);
    }

    // endregion

    // region Chat

    /**
     * @return the end of the premium chat (millis), 0 if there is none
     */
    public long getPremiumChatExpirationDate() {
        // Returns 0 when no date is stored or when setPremiumChatExpirationDate was given null.
        return preferences.getLong(PREMIUM_CHAT_EXPIRATION_DATE, 0);
    }

    public void setPremiumChatExpirationDate(DateTime expirationDate) {
        if (expirationDate == null) {
            // Removing the key makes the getter return 0.
            preferences.edit().remove(PREMIUM_CHAT_EXPIRATION_DATE).apply();
        } else {
            preferences.edit().putLong(PREMIUM_CHAT_EXPIRATION_DATE, expirationDate.getMillis()).apply();
        }
    }

    public boolean isMetricForReceivedAnswerSent(String expertMessageId, String motherMessageId) {
        // Each pair is one entry joined by an underscore: expert e1 and mother m1 give e1_m1. The
        // default empty set means nothing was sent.
        return preferences.getStringSet(ANSWERS_SENT, new HashSet<>()).contains(expertMessageId + "_" + motherMessageId);
    }

    public void setAnswerSent(String expertMessageId, String motherMessageId) {
        // The set is copied because the one getStringSet returns must not be changed in place;
        // adding a pair already present changes nothing.
        Set<String> answers = new HashSet<>(preferences.getStringSet(ANSWERS_SENT, new HashSet<>()));
        answers.add(expertMessageId + "_" + motherMessageId);
        preferences.edit().putStringSet(ANSWERS_SENT, answers).apply();
    }

    public int getConversationSize() {
        return preferences.getInt(CONVERSATION_SIZE, 0);
    }

    public void setConversationSize(int size) {
        preferences.edit().putInt(CONVERSATION_SIZE, size).apply();
    }

    /**
     * @return whether the first reply of SelvoNex in the chat is still to come
     */
    public boolean getFirstSelvonexChat() {
        // True until saveFirstSelvonexChat writes false.
        return preferences.getBoolean(FIRST_SELVONEX_CHAT, true);
    }

    public void saveFirstSelvonexChat() {
        putBoolean(FIRST_SELVONEX_CHAT, false);
    }

    // endregion

    private JsonObject getJsonObject(String key) {
        String json = preferences.getString(key, null);
        // The text must be a JSON object: other JSON makes getAsJsonObject throw, and text that is
        // not JSON makes parsing throw.
        return json == null ? null : JsonParser.parseString(json).getAsJsonObject();
    }

    private void putString(String key, String value) {
        // Each call opens its own editor and applies it; apply updates memory at once and writes
        // to disk in the background.
        preferences.edit().putString(key, value).apply();
    }

    private void putBoolean(String key, boolean value) {
        // Uses the same pattern as putString.
        preferences.edit().putBoolean(key, value).apply();
    }
}
