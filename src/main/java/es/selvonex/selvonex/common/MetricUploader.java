/*
 * Sends each named analytics event to Firebase Analytics, MoEngage, Mixpanel and the Facebook
 * app-events logger, with one overload per shape of attached parameters. Each sendMetric* method
 * builds a Firebase Bundle, MoEngage Properties and a Mixpanel JSONObject for the same values,
 * flushes Mixpanel, and then hands off to a matching sendFacebookEvent* helper. The sendMetric
 * overloads that take an MReplies also post that object to the backend through Retrofit.
 * updateAnalyticsAttrs fetches the Plus expiration date asynchronously, rebuilds the shared
 * analyticsAttrs map from the user, and pushes it as user-level properties to Mixpanel, Firebase
 * and MoEngage. sendIAPMetricToAnalytics records a purchase as two events plus a Mixpanel charge.
 */
package es.selvonex.selvonex.common;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.moengage.firebase.MoEFireBaseHelper;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.model.metric.MReplies;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.singletons.commons.PathTrackerSingleton;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.TimeUtils;
import es.selvonex.selvonex.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MetricUploader {

    /**
     * User-profile attributes shared by the Mixpanel, Firebase and MoEngage profile updaters;
     * updateMixpanelAttrs replaces the whole map, and the Firebase and MoEngage updaters then read
     * it, so they see the freshly built values only because they run after it.
     */
    public static HashMap<String, Object> analyticsAttrs = new HashMap<>();

    /**
     * Sends the event with no parameters: Firebase and Facebook receive the same empty Bundle,
     * MoEngage receives empty Properties, and Mixpanel receives a bare track call followed by an
     * immediate flush.
     */
    public static void sendMetric(String nombreEvento) {

        final Bundle analyticsBundle = new Bundle();
        SelvoNex.getFirebaseAnalytics().logEvent(nombreEvento, analyticsBundle);

        MoEAnalyticsHelper.INSTANCE.trackEvent(SelvoNex.getInstance().getApplicationContext(), nombreEvento, new Properties());
        SelvoNex.mixpanel.track(nombreEvento);
        SelvoNex.mixpanel.flush();

        sendFacebookEvent(nombreEvento, analyticsBundle);

    }

    /**
     * The origin goes under FirebaseAnalytics.Param.ORIGIN for Firebase and MoEngage, under
     * "param1" for Mixpanel and under "origin" for Facebook. A JSONException skips only the
     * Mixpanel track; Facebook is still sent.
     */
    public static void sendMetricWithOrigin(String eventName, String origin) {

        final Bundle analyticsBundle = new Bundle();
        analyticsBundle.putString(FirebaseAnalytics.Param.ORIGIN, origin);
        SelvoNex.getFirebaseAnalytics().logEvent(eventName, analyticsBundle);

        Properties properties = new Properties();
        properties.addAttribute(FirebaseAnalytics.Param.ORIGIN, origin);
        MoEAnalyticsHelper.INSTANCE.trackEvent(SelvoNex.getInstance().getApplicationContext(), eventName, properties);


        JSONObject mixpanelBundle = new JSONObject();
        try {
            mixpanelBundle.put("param1", origin);
            SelvoNex.mixpanel.track(eventName, mixpanelBundle);
            SelvoNex.mixpanel.flush();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        sendFacebookEventWithOrigin(eventName, origin);
    }

    /**
     * Firebase and Facebook receive the date as a string formatted with TimeUtils.dateFormatterDB.
     * MoEngage and Mixpanel receive the Date object itself, so the same event can carry
     * differently shaped origins across services.
     */
    public static void sendMetricWithOrigin(String eventName, Date fecha) {

        final Bundle analyticsBundle = new Bundle();
        analyticsBundle.putString(FirebaseAnalytics.Param.ORIGIN, TimeUtils.dateToString(fecha, TimeUtils.dateFormatterDB));
        SelvoNex.getFirebaseAnalytics().logEvent(eventName, analyticsBundle);

        Properties properties = new Properties();
        properties.addAttribute(FirebaseAnalytics.Param.ORIGIN, fecha);
        MoEAnalyticsHelper.INSTANCE.trackEvent(SelvoNex.getInstance().getApplicationContext(), eventName, properties);

        JSONObject mixpanelBundle = new JSONObject();
        try {
            mixpanelBundle.put("param1", fecha);
            SelvoNex.mixpanel.track(eventName, mixpanelBundle);
            SelvoNex.mixpanel.flush();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        sendFacebookEventWithOrigin(eventName, TimeUtils.dateToString(fecha, TimeUtils.dateFormatterDB));
    }

    /**
     * The int is stored with putInt for Firebase and as "param1" for Mixpanel, then boxed to
     * Integer for the Facebook helper, which cannot be null here.
     */
    public static void sendMetricWithValue(String eventName, int value) {

        final Bundle analyticsBundle = new Bundle();
        analyticsBundle.putInt(FirebaseAnalytics.Param.VALUE, value);
        SelvoNex.getFirebaseAnalytics().logEvent(eventName, analyticsBundle);

        Properties properties = new Properties();
        properties.addAttribute(FirebaseAnalytics.Param.VALUE, value);
        MoEAnalyticsHelper.INSTANCE.trackEvent(SelvoNex.getInstance().getApplicationContext(), eventName, properties);

        JSONObject mixpanelBundle = new JSONObject();
        try {
            mixpanelBundle.put("param1", value);
            SelvoNex.mixpanel.track(eventName, mixpanelBundle);
            SelvoNex.mixpanel.flush();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        sendFacebookEventWithValue(eventName, value);
    }

    /**
     * This double overload reaches Firebase, MoEngage and Facebook only; no Mixpanel event is
     * tracked or flushed.
     */
    public static void sendMetricWithValue(String eventName, double value) {

        final Bundle analyticsBundle = new Bundle();
        analyticsBundle.putDouble(FirebaseAnalytics.Param.VALUE, value);
        SelvoNex.getFirebaseAnalytics().logEvent(eventName, analyticsBundle);

        Properties properties = new Properties();
        properties.addAttribute(FirebaseAnalytics.Param.VALUE, value);
        MoEAnalyticsHelper.INSTANCE.trackEvent(SelvoNex.getInstance().getApplicationContext(), eventName, properties);

        sendFacebookEventWithDoubleValue(eventName, value);
    }

    /**
     * Only Firebase and MoEngage are called here: Firebase receives both VALUE and PRICE, while
     * the MoEngage Properties hold a single attribute. No Mixpanel or Facebook event is sent.
     */
    public static void sendMetricWithValueAndPrice(String eventName, double value, double price) {
        final Bundle analyticsBundle = new Bundle();
        analyticsBundle.putDouble(FirebaseAnalytics.Param.VALUE, value);
        analyticsBundle.putDouble(FirebaseAnalytics.Param.PRICE, price);
        SelvoNex.getFirebaseAnalytics().logEvent(eventName, analyticsBundle);

        Properties properties = new Properties();
        properties.addAttribute(FirebaseAnalytics.Param.ORIGIN, value);
        MoEAnalyticsHelper.INSTANCE.trackEvent(SelvoNex.getInstance().getApplicationContext(), eventName, properties);
    }

    /**
     * The boolean keeps its type in every service: putBoolean in the Bundles, a Boolean attribute
     * for MoEngage, and "param2" for Mixpanel.
     */
    public static void sendMetricWithOriginAndNumOfRooms(String eventName, String origin, boolean number_of_rooms) {

        final Bundle analyticsBundle = new Bundle();
        analyticsBundle.putString(FirebaseAnalytics.Param.ORIGIN, origin);
        analyticsBundle.putBoolean("number_of_rooms", number_of_rooms);
        SelvoNex.getFirebaseAnalytics().logEvent(eventName, analyticsBundle);

        Properties properties = new Properties();
        properties.addAttribute(FirebaseAnalytics.Param.ORIGIN, origin);
        properties.addAttribute("number_of_rooms", number_of_rooms);
        MoEAnalyticsHelper.INSTANCE.trackEvent(SelvoNex.getInstance().getApplicationContext(), eventName, properties);

        JSONObject mixpanelBundle = new JSONObject();
        try {
            mixpanelBundle.put("param1", origin);
            mixpanelBundle.put("param2", number_of_rooms);
            SelvoNex.mixpanel.track(eventName, mixpanelBundle);
            SelvoNex.mixpanel.flush();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        sendFacebookEventWithOriginAndNumOfRooms(eventName, origin, number_of_rooms);
    }

    public static void sendMetricWithOriginAndContent(String eventName, String origin, String content) {

        final Bundle analyticsBundle = new Bundle();
        analyticsBundle.putString(FirebaseAnalytics.Param.ORIGIN, origin);
        analyticsBundle.putString(FirebaseAnalytics.Param.CONTENT, content);
        SelvoNex.getFirebaseAnalytics().logEvent(eventName, analyticsBundle);

        Properties properties = new Properties();
        properties.addAttribute(FirebaseAnalytics.Param.ORIGIN, origin);
        properties.addAttribute(FirebaseAnalytics.Param.CONTENT, content);
        MoEAnalyticsHelper.INSTANCE.trackEvent(SelvoNex.getInstance().getApplicationContext(), eventName, properties);

        JSONObject mixpanelBundle = new JSONObject();
        try {
            mixpanelBundle.put("param1", origin);
            mixpanelBundle.put("param2", content);
            SelvoNex.mixpanel.track(eventName, mixpanelBundle);
            SelvoNex.mixpanel.flush();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        sendFacebookEventWithOriginAndContent(eventName, origin, content);
    }

    /**
     * The id is stored as ITEM_ID in Firebase, as "id" in MoEngage and Facebook, and as "param3"
     * in Mixpanel, after origin ("param1") and content ("param2").
     */
    public static void sendMetricWithOriginAndContentAndID(String eventName, String origin, String content, int id) {

        final Bundle analyticsBundle = new Bundle();
        analyticsBundle.putString(FirebaseAnalytics.Param.ORIGIN, origin);
        analyticsBundle.putString(FirebaseAnalytics.Param.CONTENT, content);
        analyticsBundle.putInt(FirebaseAnalytics.Param.ITEM_ID, id);
        SelvoNex.getFirebaseAnalytics().logEvent(eventName, analyticsBundle);

        Properties properties = new Properties();
        properties.addAttribute(FirebaseAnalytics.Param.ORIGIN, origin);
        properties.addAttribute(FirebaseAnalytics.Param.CONTENT, content);
        properties.addAttribute("id", id);
        MoEAnalyticsHelper.INSTANCE.trackEvent(SelvoNex.getInstance().getApplicationContext(), eventName, properties);

        JSONObject mixpanelBundle = new JSONObject();
        try {
            mixpanelBundle.put("param1", origin);
            mixpanelBundle.put("param2", content);
            mixpanelBundle.put("param3", id);
            SelvoNex.mixpanel.track(eventName, mixpanelBundle);
            SelvoNex.mixpanel.flush();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        sendFacebookEventWithOriginContentAndID(eventName, origin, content, id);
    }

    /**
     * Callers with an int, such as the lang overload of sendMetric, widen it to float here, so a
     * lang of 2 is sent as 2.0 under VALUE, "param2" and "value".
     */
    public static void sendMetricWithOriginAndValue(String eventName, String origin, float value) {

        final Bundle analyticsBundle = new Bundle();
        analyticsBundle.putString(FirebaseAnalytics.Param.ORIGIN, origin);
        analyticsBundle.putFloat(FirebaseAnalytics.Param.VALUE, value);
        SelvoNex.getFirebaseAnalytics().logEvent(eventName, analyticsBundle);

        Properties properties = new Properties();
        properties.addAttribute(FirebaseAnalytics.Param.ORIGIN, origin);
        properties.addAttribute(FirebaseAnalytics.Param.VALUE, value);
        MoEAnalyticsHelper.INSTANCE.trackEvent(SelvoNex.getInstance().getApplicationContext(), eventName, properties);

        JSONObject mixpanelBundle = new JSONObject();
        try {
            mixpanelBundle.put("param1", origin);
            mixpanelBundle.put("param2", value);
            SelvoNex.mixpanel.track(eventName, mixpanelBundle);
            SelvoNex.mixpanel.flush();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        sendFacebookEventWithOriginAndValue(eventName, origin, value);
    }

    /**
     * Copies an arbitrary map into all four services. Firebase and Mixpanel receive each value as
     * its toString(), while MoEngage receives the raw object.
     */
    public static void sendMetricsWithDictionary(String eventName, Map<String, Object> dictionary) {
        final Bundle bundle = new Bundle();
        final Properties properties = new Properties();
        final JSONObject mixpanelBundle = new JSONObject();
        for (String key : dictionary.keySet()) {
            Object value = dictionary.get(key);
            // Null values are skipped for Firebase, MoEngage and Mixpanel. A JSONException on one
            // key drops only that key from Mixpanel, and the loop continues.
            if (value != null) {
                bundle.putString(key, value.toString());
                properties.addAttribute(key, value);
                try {
                    mixpanelBundle.put(key, value.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        SelvoNex.getFirebaseAnalytics().logEvent(eventName, bundle);
        MoEAnalyticsHelper.INSTANCE.trackEvent(SelvoNex.getInstance().getApplicationContext(), eventName, properties);
        SelvoNex.mixpanel.track(eventName, mixpanelBundle);
        SelvoNex.mixpanel.flush();

        // Facebook receives the original map rather than the stringified Bundle, so its helper
        // applies its own type filter to the values.
        sendFacebookEventWithDictionary(eventName, dictionary);
    }

    public static void sendMetric(String nombreEvento, MReplies mRespuesta, BaseActivity activity) {
        MetricUploader.sendMetric(nombreEvento);
        MetricUploader.sendMReplies(activity, mRespuesta);
    }

    /**
     * With setPath true, the current path from PathTrackerSingleton becomes the content parameter.
     * Either way, the metric is sent before the replies are posted.
     */
    public static void sendMetric(String nombreEvento, String origin, MReplies mRespuesta, BaseActivity activity, boolean setPath) {
        if (setPath)
            MetricUploader.sendMetricWithOriginAndContent(nombreEvento, origin, PathTrackerSingleton.getInstance().getPath());
        else
            MetricUploader.sendMetricWithOrigin(nombreEvento, origin);
        MetricUploader.sendMReplies(activity, mRespuesta);
    }

    public static void sendMetric(String nombreEvento, String origin, int lang, MReplies mRespuesta, BaseActivity activity) {
        MetricUploader.sendMetricWithOriginAndValue(nombreEvento, origin, lang);
        MetricUploader.sendMReplies(activity, mRespuesta);
    }

    /**
     * Posts the replies without waiting for the result. The callback only logs the response body
     * or the failure message, so a failed upload leaves no other trace and is not retried.
     */
    private static void sendMReplies(BaseActivity activity, MReplies mRespuesta) {
        RetrofitSingleton.getInstance().getSelvoNexApi().metricRespuestas(mRespuesta).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Logger.log("response.body() --> " + response.body() + "");
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.log(t.getMessage());
            }
        });
    }

    public static void updateAnalyticsAttrs(User user) {
        updateAnalyticsAttrs(user, null);
    }

    public static void updateAnalyticsAttrs(User user, Date last_login) {
        updateAnalyticsAttrs(user, last_login, true);
    }

    /**
     * The profile update cannot begin until the backend returns the Plus expiration date. An error
     * body or a network failure still triggers the update, but with a null date, which leaves
     * plusExpirationDate out of the attributes. setCreationDate is unboxed later, so it must not
     * be null.
     */
    public static void updateAnalyticsAttrs(User user, Date last_login, Boolean setCreationDate) {
        RetrofitSingleton.getInstance().getSelvoNexApi().getPlusExpirationDate(user.getId()).enqueue(new Callback<Date>() {
            @Override
            public void onResponse(Call<Date> call, Response<Date> response) {
                if (response.errorBody() == null) {
                    updateAnalyticAttrs(user, last_login, setCreationDate, response.body());
                } else {
                    updateAnalyticAttrs(user, last_login, setCreationDate, null);
                }
            }

            @Override
            public void onFailure(Call<Date> call, Throwable t) {
                t.printStackTrace();
                updateAnalyticAttrs(user, last_login, setCreationDate, null);
            }
        });
    }

    /**
     * The update is skipped entirely while SelvoNex has no user from getUser_2(). Mixpanel must
     * run first because updateMixpanelAttrs rebuilds analyticsAttrs, which the Firebase and
     * MoEngage steps then send.
     */
    private static void updateAnalyticAttrs(User current, Date last_login, Boolean setCreationDate, Date plusExpirationDate) {
        User realUser = SelvoNex.getInstance().getUser_2();
        if (realUser != null) {
            updateMixpanelAttrs(current, last_login, setCreationDate, plusExpirationDate);
            updateFirebaseAttrs(current);
            updateMoEngageAttrs(current);
        }
    }

    /**
     * Pushes caller-supplied values as profile properties to all three services. They are not
     * stored in analyticsAttrs, so the next full profile update does not resend them.
     */
    public static void sendExtraAttrs(HashMap<String, Object> values) {
        sendMixpanelAttrs(values);
        sendFirebaseAttrs(SelvoNex.getFirebaseAnalytics(), values);
        sendMoEngageAttrs(values);
    }


    /**
     * Sets MoEngage identity fields and the user's Firebase push token before sending every entry
     * of analyticsAttrs as a user attribute.
     */
    private static void updateMoEngageAttrs(User user) {
        Context context = SelvoNex.getInstance().getApplicationContext();
        MoEAnalyticsHelper.INSTANCE.setUniqueId(context, user.getId());
        MoEAnalyticsHelper.INSTANCE.setEmailId(context, user.getEmail());
        MoEAnalyticsHelper.INSTANCE.setUserName(context, user.getName());
        MoEFireBaseHelper.getInstance().passPushToken(context, user.getFirebaseToken());

        sendMoEngageAttrs(analyticsAttrs);
    }

    /**
     * Each value is sent through String.valueOf, so a null value becomes the text "null" and
     * DateTime or JSONArray values are sent as their string forms.
     */
    private static void sendMoEngageAttrs(HashMap<String, Object> values) {
        Context context = SelvoNex.getInstance().getApplicationContext();
        for (Map.Entry<String, Object> entrySet : values.entrySet()) {
            MoEAnalyticsHelper.INSTANCE.setUserAttribute(context, entrySet.getKey(), String.valueOf(entrySet.getValue()));
        }
    }

    /**
     * The numeric backend id is set as the Firebase user id, and analyticsAttrs then become user
     * properties through String.valueOf.
     */
    private static void updateFirebaseAttrs(User user) {
        // Update Firebase analytics.
        FirebaseAnalytics mFirebaseAnalytics = SelvoNex.getFirebaseAnalytics();
        mFirebaseAnalytics.setUserId(String.valueOf(user.getId()));


        sendFirebaseAttrs(mFirebaseAnalytics, analyticsAttrs);
    }

    private static void sendFirebaseAttrs(FirebaseAnalytics analytics, HashMap<String, Object> dictionary) {
        for (Map.Entry<String, Object> entrySet : dictionary.entrySet()) {
            analytics.setUserProperty(entrySet.getKey(), String.valueOf(entrySet.getValue()));
        }
    }

    /**
     * Stores the freshly built attributes in the shared field before deriving the
     * Mixpanel-specific copy, so later readers of analyticsAttrs get the unprefixed keys.
     */
    private static void updateMixpanelAttrs(User current_user, Date last_login, Boolean setCreationDate, Date plusExpirationDate) {
        analyticsAttrs = getAnalyticsAttributes(current_user, last_login, setCreationDate, plusExpirationDate);
        sendMixpanelAttrs(getMixpanelAttrs());
    }

    /**
     * Each entry becomes a Mixpanel People property with its original value type, and a single
     * flush follows the loop.
     */
    private static void sendMixpanelAttrs(HashMap<String, Object> dictionary) {
        for (Map.Entry<String, Object> entrySet : dictionary.entrySet()) {
            SelvoNex.mixpanel.getPeople().set(entrySet.getKey(), entrySet.getValue());
        }
        SelvoNex.mixpanel.flush();
    }

    /**
     * Sets $android_devices from getUser_2(), not from the user passed to the update. The method
     * works on a copy while iterating the original, so it can rename keys without changing
     * analyticsAttrs. For example, "email" becomes "$email", and "laUserID" stays as it is.
     */
    private static HashMap<String, Object> getMixpanelAttrs() {
        SelvoNex.mixpanel.getPeople().set("$android_devices", SelvoNex.getInstance().getUser_2().getFirebaseToken());
        List<String> mixpanelAttrs = new ArrayList <String> (Arrays.asList("email", "name", "last_login", "created"));
        HashMap <String, Object> dictionary = new HashMap<>(analyticsAttrs);
        for (Map.Entry<String, Object> entrySet : analyticsAttrs.entrySet()) {
            if (mixpanelAttrs.contains(entrySet.getKey())) {
                // Reserved Mixpanel properties are prefixed with "$"
                dictionary.put("$" + entrySet.getKey(), entrySet.getValue());
                dictionary.remove(entrySet.getKey());
            }
        }
        return dictionary;
    }

    /**
     * Builds the full profile map from the user. Date fields are wrapped in Joda DateTime, and
     * optional dates are added only when present, so absent ones are omitted rather than set to
     * null.
     */
    private static HashMap<String, Object> getAnalyticsAttributes(User current_user, Date last_login, Boolean setCreationDate, Date plusExpirationDate) {
        HashMap<String, Object> dictionary = new HashMap<>();

        dictionary.put("laUserID", String.valueOf(current_user.getId())); // id in backend
        dictionary.put("email", current_user.getEmail());
        dictionary.put("name", current_user.getName());
        dictionary.put("appLang", LocaleManager.getLanguage());
        dictionary.put("lang", LocaleManager.getLanguage());
        dictionary.put("origin", current_user.getOrigin());
        dictionary.put("appVersion", "1.1.4");
        dictionary.put("appVersionNumber", 1104);

        // last_login is added only when given; the one-argument updateAnalyticsAttrs passes null,
        // so that path never sets it.
        if (last_login != null) dictionary.put("last_login", new DateTime(last_login));
            
        // The two shorter overloads pass true, so "created" is included unless a caller explicitly
        // passes false.
        if (setCreationDate)
            dictionary.put("created", new DateTime(current_user.getCreateDate()));

        // Only status 1 counts as pregnant. It produces "Pregnant" with "1" for both flags, and
        // any other status produces "Not pregnant" with "0".
        if (current_user.getStatus() == 1) {
            dictionary.put("status", "Pregnant");
        } else {
            dictionary.put("status", "Not pregnant");
        }
        dictionary.put("Embarazada", String.valueOf(current_user.getStatus() == 1 ? 1 : 0));
        dictionary.put("isPregnant", String.valueOf(current_user.getStatus() == 1 ? 1 : 0));
            
        setBabiesInfo(current_user, dictionary);

        if (current_user.getDueDate() != null) {
            dictionary.put("dueDate", new DateTime(current_user.getDueDate()));
            // 280 days before the due date
            Date lastPeriodDate = new Date(current_user.getDueDate().getTime() - 280L * 24 * 60 * 60 * 1000);
            dictionary.put("lastPeriodDate", new DateTime(lastPeriodDate));
        }

        dictionary.put("isMedical", current_user.isPROLicense());
            dictionary.put("isMedicalPremium", String.valueOf(User.isPremiumAndActive(current_user) ? 1 : 0));
            // The expiration date is first formatted with dateFormatterDB, and the resulting
            // string, not the Date, is what DateTime is built from.
            if (current_user.getPaidMedicalLicenseExpirationDate() != null)
                dictionary.put("medicalPremiumExpiration", new DateTime(TimeUtils.dateToString(current_user.getPaidMedicalLicenseExpirationDate(), TimeUtils.dateFormatterDB)));
            if (plusExpirationDate != null)
                dictionary.put("plusExpirationDate", new DateTime(plusExpirationDate));

        if (current_user.getAdeslasActivationDate() != null) dictionary.put("adeslasActivationDate", new DateTime(current_user.getAdeslasActivationDate()));
        if (current_user.getPlusActivationDate() != null) dictionary.put("plusActivationDate", new DateTime(current_user.getPlusActivationDate()));

        return dictionary;
    }

    /**
     * Adds nothing when the baby list is null. For an empty list, it adds the three arrays empty
     * and no per-baby keys.
     */
    private static void setBabiesInfo(User current_user, HashMap<String, Object> dictionary) {
        List<Baby> babies = current_user.getAllBabies();
        if (babies != null) {
            JSONArray bornDatesArray = new JSONArray();
            JSONArray sexsArray = new JSONArray();
            JSONArray idsArray = new JSONArray();
            for (Baby baby : babies) {

                bornDatesArray.put(baby.getBornDate());
                sexsArray.put(baby.getSex());
                idsArray.put(baby.getId());

                // Numbering starts at 1 from the list position, so two babies produce
                // baby1Birthday and baby2Birthday. An entry equal to an earlier one gets that
                // entry's number and overwrites its keys.
                String babyBase = "baby" + (babies.indexOf(baby) + 1);
                Date bornDate = baby.getBornDate();
                dictionary.put(babyBase + "Birthday", new DateTime(bornDate));
                dictionary.put(babyBase + "Name", baby.getName());
                dictionary.put(babyBase + "Sex", baby.getSex());

            }
            dictionary.put("babies_birthdays", bornDatesArray);
            dictionary.put("babies_sexs", sexsArray);
            dictionary.put("babies_ids", idsArray);
        }
    }

    /**
     * Builds one parameter set that is used for both the "Plan Selected" and "Purchase item"
     * events. Any exception, such as a null product type or course, is caught and logged, and
     * every call after it is skipped.
     */
    public static void sendIAPMetricToAnalytics(float revenue, BillingProduct billingProduct) {
        JSONObject mixpanelBundle = new JSONObject();
        Properties properties = new Properties();
        try {
            mixpanelBundle.put("$time", new Date());
            properties.addAttribute("$time", new Date());

            mixpanelBundle.put("productType", billingProduct.getProductType());
            properties.addAttribute("productType", billingProduct.getProductType());

            mixpanelBundle.put("productID", billingProduct.getId());
            properties.addAttribute("productID", billingProduct.getId());

            // productPlan is added only when the product type is exactly "subscription".
            if (billingProduct.getProductType().equals("subscription")) {
                mixpanelBundle.put("productPlan", billingProduct.getProductPlan());
                properties.addAttribute("productPlan", billingProduct.getProductPlan());
            }

            mixpanelBundle.put("purchasedCategory", billingProduct.getPurchasedCategory());
            properties.addAttribute("purchasedCategory", billingProduct.getPurchasedCategory());

            // The course id and Spanish title are read only for "plus-course" purchases, and both
            // require getLpCourse() and its title to be non-null.
            if (billingProduct.getPurchasedCategory() != null && billingProduct.getPurchasedCategory().equals("plus-course")) {
                mixpanelBundle.put("courseID", billingProduct.getLpCourse().getId());
                properties.addAttribute("courseID", billingProduct.getLpCourse().getId());

                mixpanelBundle.put("courseTitleES", billingProduct.getLpCourse().getTitle().getEs());
                properties.addAttribute("courseTitleES", billingProduct.getLpCourse().getTitle().getEs());
            }
            // "Plan Selected" is tracked before $value is added, so only the later "Purchase item"
            // event carries the revenue. The Mixpanel charge, lifetime-value increment and
            // last-purchase date are recorded between the two events.
            SelvoNex.mixpanel.track("Plan Selected", mixpanelBundle);
            MoEAnalyticsHelper.INSTANCE.trackEvent(SelvoNex.getInstance().getApplicationContext(), "Plan Selected", properties);
            SelvoNex.mixpanel.getPeople().trackCharge(revenue, mixpanelBundle);
            SelvoNex.mixpanel.getPeople().increment("Lifetime Value", revenue);
            SelvoNex.mixpanel.getPeople().set("Last Item Purchase", new Date());
            mixpanelBundle.put("$value", revenue);
            properties.addAttribute("$value", revenue);
            SelvoNex.mixpanel.track("Purchase item", mixpanelBundle);
            MoEAnalyticsHelper.INSTANCE.trackEvent(SelvoNex.getInstance().getApplicationContext(), "Purchase item", properties);

            // Flush (optional):
            // Tell Mixpanel to send the data we've collected so far to the server,
            // instead of waiting for the next time it would normally happen.
            SelvoNex.mixpanel.flush();
        } catch (Exception e) {
            Log.e("Metric Uploader", "sendIAPMetricsToMixpanel failed");
        }
    }




    // Facebook

    public static void sendFacebookEvent(String eventName, Bundle bundle) {
        // Events are sent only when Utils.isDevEnvironment() is false. Each call creates a new
        // logger and flushes it right away.
        if (!Utils.isDevEnvironment()) {
            AppEventsLogger logger = AppEventsLogger.newLogger(SelvoNex.getInstance().getApplicationContext());
            logger.logEvent(eventName, bundle);
            logger.flush();
        }
    }

    public static void sendFacebookEventWithOrigin(String eventName, String origin) {
        Bundle bundle = new Bundle();
        bundle.putString("origin", origin);
        sendFacebookEvent(eventName, bundle);
    }

    /**
     * The Integer parameter is unboxed by putInt, so it must not be null; the only caller shown
     * passes a primitive int.
     */
    public static void sendFacebookEventWithValue(String eventName, Integer value) {
        Bundle bundle = new Bundle();
        bundle.putInt("value", value);
        sendFacebookEvent(eventName, bundle);
    }

    public static void sendFacebookEventWithDoubleValue(String eventName, double value) {
        Bundle bundle = new Bundle();
        bundle.putDouble("value", value);
        sendFacebookEvent(eventName, bundle);
    }

    public static void sendFacebookEventWithOriginAndNumOfRooms(String eventName, String origin, boolean number_of_rooms) {
        Bundle bundle = new Bundle();
        bundle.putString("origin", origin);
        bundle.putBoolean("number_of_rooms", number_of_rooms);
        sendFacebookEvent(eventName, bundle);
    }

    public static void sendFacebookEventWithOriginAndContent(String eventName, String origin, String content) {
        Bundle bundle = new Bundle();
        bundle.putString("origin", origin);
        bundle.putString("content", content);
        sendFacebookEvent(eventName, bundle);
    }

    public static void sendFacebookEventWithOriginContentAndID(String eventName, String origin, String content, Integer id) {
        Bundle bundle = new Bundle();
        bundle.putString("origin", origin);
        bundle.putString("content", content);
        bundle.putInt("id", id);
        sendFacebookEvent(eventName, bundle);
    }

    public static void sendFacebookEventWithOriginAndValue(String eventName, String origin, float value) {
        Bundle bundle = new Bundle();
        bundle.putString("origin", origin);
        bundle.putFloat("value", value);
        sendFacebookEvent(eventName, bundle);
    }

    /**
     * Only String, Integer, Double and Boolean values are copied. Null values and any other type,
     * such as Long, Float or Date, are left out of the Facebook event without notice.
     */
    public static void sendFacebookEventWithDictionary(String eventName, Map<String, Object> dictionary) {
        Bundle bundle = new Bundle();
        for (String key : dictionary.keySet()) {
            Object value = dictionary.get(key);
            if (value instanceof String) {
                bundle.putString(key, (String) value);

            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);

            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);

            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            }
        }

        sendFacebookEvent(eventName, bundle);
    }
}
