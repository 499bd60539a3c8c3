/*
 * Receives Firebase Cloud Messaging pushes and turns each into one of these: an in-app screen
 * opened directly, a local system notification, or a hand-off to the MoEFireBaseHelper and Smooch
 * FcmService push handlers. onMessageReceived reads the data payload first and then the
 * notification payload, so one message can take both paths. The static showScreen and pushTrigger
 * fields carry a requested screen from a push to showSilentScreen, which opens it and clears
 * showScreen. onNewToken and the static getToken send the device token to MoEngage and store it on
 * the current user when a user is present.
 */
package es.selvonex.selvonex.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.moengage.firebase.MoEFireBaseHelper;
import com.moengage.pushbase.MoEPushHelper;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.campaigns.ReferralSilentModalActivity;
import es.selvonex.selvonex.activities.common.SplashActivity;
import es.selvonex.selvonex.activities.contact.CustomConversationActivity;
import es.selvonex.selvonex.activities.contact.payment.DynamicPaymentProductActivity;
import es.selvonex.selvonex.activities.home.MainActivity;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.common.nps.presentation.NpsActivity;
import es.selvonex.selvonex.controllers.common.UserController;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.utils.ReferralUtils;

import io.smooch.core.FcmService;

import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelvoNexFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Values of showScreen that showSilentScreen's switch recognises; any other value is ignored
     * there and then cleared.
     */
    public final static String KEY_SCREEN_NPS = "nps";
    public final static String KEY_REFERRAL_MODAL = "referral_modal";
    public final static String KEY_REFERRAL_CARD = "referral_card";
    public final static String KEY_SCREEN_CONVERSATION = "conversation";
    public final static String KEY_SCREEN_PAYMENT = "dynamic_payment";
    private static final String TAG = "LAFirebaseMsgService";

    /**
     * Static, so it is shared by every service instance and by callers of showSilentScreen; null
     * or empty means no screen is pending, and showSilentScreen always resets it to null.
     */
    public static String showScreen;
    /**
     * Only written when a push with a "trigger" key arrives while the app is in the foreground,
     * and never cleared, so a later payment push can report the trigger of an earlier one.
     */
    public static String pushTrigger;

    /**
     * Stays empty until the completion listener in getToken receives a successful result.
     */
    public static String deviceToken = "";

    public SelvoNexFirebaseMessagingService() {
    }

    /**
     * Read by the dynamic payment case of showSilentScreen as the origin of its metric.
     */
    public static String getPushTrigger() {
        return pushTrigger;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // There are two types of messages data messages and notification messages. Data messages are handled
        // here in onMessageReceived whether the app is in the foreground or background. Data messages are the type
        // traditionally used with GCM. Notification messages are only received here in onMessageReceived when the app
        // is in the foreground. When the app is in the background an automatically generated notification is displayed.
        // When the user taps on the notification they are returned to the app. Messages containing both notification
        // and data payloads are treated as notification messages. The Firebase console always sends notification
        // messages.
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {

            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            // Compares with the exact string "true", so a value such as "TRUE" does not match; the
            // conversation screen set here can still be replaced by an explicit showScreen key
            // just below.
            if (remoteMessage.getData().containsKey("smoochNotification") && (remoteMessage.getData().get("smoochNotification")).equals(String.valueOf(true))) {
                showScreen = KEY_SCREEN_CONVERSATION;
            }
            // Exactly one branch of this chain runs: the explicit showScreen key, then a text
            // search of the payload, then MoEngage detection, and only otherwise a plain text
            // notification.
            if (remoteMessage.getData().containsKey("showScreen")) {
                showScreen = Objects.requireNonNull(remoteMessage.getData().get("showScreen"));
                getSilentScreen(remoteMessage);
            } else if (remoteMessage.getData().toString().contains("showScreen")) {
                //obtencion manual del valor de showScreen a partir del texto del payload
                try {
                    // When showScreen sits inside a nested JSON value, the map's string form is
                    // cut by hand: for "…{\"showScreen\":\"nps\"}…" the first split keeps
                    // "nps\"}…" and the second keeps "nps"; a different quoting makes index 1
                    // throw, which the catch below absorbs.
                    showScreen = remoteMessage.getData().toString().split("\"showScreen\":\"")[1].split("\"")[0];
                    getSilentScreen(remoteMessage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (MoEPushHelper.getInstance().isFromMoEngagePlatform(remoteMessage.getData())) {
                // MoEngage payloads go to MoEFireBaseHelper rather than being built into a local
                // notification here.
                MoEFireBaseHelper.Companion.getInstance()
                        .passPushPayload(getApplicationContext(), remoteMessage.getData());
            } else {
                getNotificationText(remoteMessage);
            }

        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            // Runs independently of the data branch, so a message with both a data "text" and a
            // notification body calls sendNotification twice; both use notification id 0, so the
            // second replaces the first.
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            sendNotification(remoteMessage.getNotification().getBody(), remoteMessage);


        }

        // Handle receiving smooch notification
        FcmService.triggerSmoochNotification(remoteMessage.getData(), this);
        // Reached for every message, after Smooch's FcmService has received the data map,
        // whichever branch ran above.
        Logger.log("firebase MyFCMService message");
    }

    /**
     * In the foreground the screen opens at once; in the background it notifies only when
     * "showNotification" parses as true (a missing key reads as false), otherwise showScreen stays
     * set for a later showSilentScreen call.
     */
    private void getSilentScreen(RemoteMessage remoteMessage) {
        if (SelvoNex.getInstance().isAppOnForeground(this)) {
            if (remoteMessage.getData().containsKey("trigger")) {
                pushTrigger = remoteMessage.getData().get("trigger");
            }
            showSilentScreen(getApplicationContext());
        } else {
            if (remoteMessage.getData().containsKey("showNotification") && Boolean.valueOf(remoteMessage.getData().get("showNotification"))) {
                getNotificationText(remoteMessage);
            } else {
                return;
            }
        }
    }

    /**
     * Parses the "message" entry as a JSON object and reports whether it has an "actions" key;
     * malformed JSON is logged and gives false.
     */
    public boolean isAIMessage(Map message) {
        try {
            JSONObject messageJsonObj = new JSONObject((String) message.get("message"));
            if (messageJsonObj.has("actions")){
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * "mp_message" takes precedence over "text"; each is used only when present and non-empty, and
     * any exception while building the notification is printed and swallowed.
     */
    private void getNotificationText(RemoteMessage remoteMessage) {
        try {
            if (hasMpMessage(remoteMessage)) {
                sendNotification(remoteMessage.getData().get("mp_message"), remoteMessage);
            } else if (hasMessage(remoteMessage)) {
                sendNotification(remoteMessage.getData().get("text"), remoteMessage);
            } else {
                //no mandamos notificacion de smooch, porque la libreria de smooch  lo hace automaticamente
                Boolean.parseBoolean(remoteMessage.getData().get("smoochNotification"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendSmoochNotification(RemoteMessage remoteMessage) throws JSONException {
        Boolean isActivatedNotification = PreferencesManager.init(getApplicationContext()).getNotificationsSettings();
        if (isActivatedNotification) {
            // Set Activity to be executed when the user taps the notification
            Intent intent = new Intent(this, CustomConversationActivity.class);

            String channelId = getString(R.string.default_notification_channel_id);
            Uri defaultNotificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            String message = "";
            JSONObject jsonObj = new JSONObject(remoteMessage.getData().get("message"));
            //el mensaje se parsea según sea un mensaje AI (deep-link) o no
            //si el message esta vacio y tiene "actions"lo vamos a 'parsear' a otro
            message = (String) jsonObj.get("text");
            if (isDeepLinkThemeSmoochMessage(jsonObj, message)) {
                message = getString(R.string.conversation_deeplink_generic_push);
            }


            //set pending intent depending on SDK specification
            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
            }

            setSmoochNotification((String) jsonObj.get("name"), pendingIntent, channelId, defaultNotificationSoundUri, message);
        }
    }

    private boolean isDeepLinkThemeSmoochMessage(JSONObject json, CharSequence message)throws JSONException {
        return (message.toString().isEmpty() && json.has("actions") &&
                ((JSONArray) json.get("actions")).length() > 0 &&
                ((JSONObject) ((JSONArray) json.get("actions")).get(0)).has("text") &&
                //está en el check correcto el valor del text?-.text:"deeplink-theme"
                ((JSONObject) ((JSONArray) json.get("actions")).get(0)).get("text").toString().equals("deeplink-theme") &&
                ((JSONObject) ((JSONArray) json.get("actions")).get(0)).has("uri") &&
                //si tiene el elemento declarado, tiene un contenido válido?
                !((JSONObject) ((JSONArray) json.get("actions")).get(0)).get("uri").toString().isEmpty());
    }

    private void setSmoochNotification(String senderName,PendingIntent pendingIntent,String channelId,Uri defaultNotificationSoundUri, String message) throws JSONException {


        //create a builder (like Notification)
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(senderName)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(defaultNotificationSoundUri)
                        .setContentIntent(pendingIntent);
        //get the service that shows the notification on the device
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        //check android version for channel, than build and show the notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * True only for a data map with a non-empty "text" value.
     */
    private boolean hasMessage(@NonNull RemoteMessage remoteMessage) {
        return remoteMessage.getData().size() > 0 && remoteMessage.getData().containsKey("text") && !remoteMessage.getData().get("text").isEmpty();
    }

    /**
     * Same test as hasMessage, for the "mp_message" key.
     */
    private boolean hasMpMessage(@NonNull RemoteMessage remoteMessage) {
        return remoteMessage.getData().size() > 0 && remoteMessage.getData().containsKey("mp_message") && !remoteMessage.getData().get("mp_message").isEmpty();
    }

    @Override
    public void onNewToken(String token) {
        // The new token goes straight to setFCMToken, with no comparison against the stored one.
        sendRegistrationToServer(token);
        Log.d(TAG, "Refreshed token");
    }

    private void sendRegistrationToServer(String token) {
        setFCMToken(token);
    }

    /**
     * The token always reaches MoEngage; it is written to the user and saved only when SelvoNex
     * currently holds a user object.
     */
    public static void setFCMToken(String token) {
        MoEFireBaseHelper.getInstance().passPushToken(SelvoNex.getInstance().getApplicationContext(), token);
        User user = SelvoNex.getInstance().getUser();
        if (user != null) {
            user.setFirebaseToken(token);
            SelvoNex.getInstance().saveUser(user, null);
        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private void sendNotification(String messageBody, RemoteMessage remoteMessage) {
        // The user's notification setting gates everything below; when it is off, no intent,
        // channel or notification is created.
        Boolean isActivatedNotification = PreferencesManager.init(getApplicationContext()).getNotificationsSettings();
        if (isActivatedNotification) {
            // "alert" is a fallback only for a null body; an empty body is kept as it is.
            if ((messageBody == null) && (remoteMessage.getData().containsKey("alert"))) {
                messageBody = remoteMessage.getData().get("alert");
            }
            String notificationTitle = getString(R.string.app_name);
            // A data "title" overrides the default title of the app name.
            if (remoteMessage.getData().containsKey("title")) {
                notificationTitle = remoteMessage.getData().get("title");
            }

            Intent intent = getPushIntent(remoteMessage);
            PendingIntent pendingIntent;
            // Android 12 (API 31, S) and later require an explicit mutability flag on
            // PendingIntents, so FLAG_MUTABLE is used there and FLAG_ONE_SHOT on older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
            }
            String channelId = getString(R.string.default_notification_channel_id);
            Uri defaultNotificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channelId)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle(notificationTitle)
                            .setContentText(messageBody)
                            .setAutoCancel(true)
                            .setSound(defaultNotificationSoundUri)
                            .setContentIntent(pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId,
                        getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_DEFAULT);

                notificationManager.createNotificationChannel(channel);
            }

            // With the fixed id 0 each new notification replaces the one this service showed
            // before, so at most one stays visible.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
        }
    }

    private Intent getPushIntent(RemoteMessage remoteMessage) {
        Intent ij = null;
        if ((remoteMessage.getData().size() != 0) && (remoteMessage.getData().containsKey("mp_cta"))) {
            String uriString = remoteMessage.getData().get("mp_cta");
            if (uriString != null) {
                ij = new Intent(this, SplashActivity.class);
                ij.setData(Uri.parse(uriString));
            }
        }
        if (ij == null) {
            ij = new Intent(this, SplashActivity.class);
        }

        // CLEAR_TOP lets a tap bring an existing SplashActivity forward and finish the activities
        // above it instead of stacking a new one on top.
        ij.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Log.d(TAG, "intent: " + ij.toString());
        return ij;
    }

    public static void getToken() {
        // Asynchronous: the listener runs after the token request completes, so deviceToken is not
        // yet set when getToken returns.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                Log.w(TAG, "getInstanceId failed", task.getException());
                return;
            }

            // Get new FCM token
            deviceToken = task.getResult();
            User user = SelvoNex.getInstance().getUser();
            // Only MoEngage is told when the user is not registered, has no id, or already stores
            // this token; for a stored token "A" and a new token "B", setFCMToken also saves "B"
            // on the user.
            if (!UserController.isRegisteredUser()
                    || user.getId() == null
                    || user.getFirebaseToken() != null && user.getFirebaseToken().equals(deviceToken)) {
                MoEFireBaseHelper.getInstance().passPushToken(SelvoNex.getInstance().getApplicationContext(), deviceToken);
            } else {
                setFCMToken(deviceToken);
            }
        });
    }

    public static void showSilentScreen(Context context) {
        // Acts only on a non-empty pending value; the reset at the end runs in every case, so each
        // value set by a push opens its screen at most once.
        if (SelvoNexFirebaseMessagingService.showScreen != null && !SelvoNexFirebaseMessagingService.showScreen.isEmpty()) {

            switch (SelvoNexFirebaseMessagingService.showScreen) {
                case KEY_SCREEN_NPS:
                    Intent intentNPS = new Intent(context, NpsActivity.class);
                    // NEW_TASK lets the activity start from a non-activity context such as this
                    // service's application context.
                    intentNPS.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intentNPS);
                    break;
                case KEY_REFERRAL_MODAL:
                    // The referral modal opens only when ReferralUtils reports true; otherwise
                    // this case just falls through to clearing showScreen.
                    if (ReferralUtils.Companion.isReferralSilentModalShown()) {
                        Intent referralModalIntent = new Intent(context, ReferralSilentModalActivity.class);
                        referralModalIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(referralModalIntent);
                    }
                    break;
                case KEY_REFERRAL_CARD:
                    // No activity starts here: the card is made visible in preferences and
                    // MainActivity.refreshHome is set for the home screen to pick up.
                    PreferencesManager preferences = PreferencesManager.getInstance();
                    preferences.setReferralCardVisibility(true);
                    MainActivity.refreshHome = true;
                    break;
                case KEY_SCREEN_CONVERSATION:
                    Intent intentConversation = new Intent(context, CustomConversationActivity.class);
                    intentConversation.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The "FROM" extra marks for CustomConversationActivity that it was opened
                    // from a push.
                    intentConversation.putExtra("FROM", "push");
                    context.startActivity(intentConversation);
                    break;
                case KEY_SCREEN_PAYMENT:
                    // The metric is sent before the payment screen opens, with pushTrigger as
                    // origin, which is null if no foreground push has ever carried a trigger.
                    MetricUploader.sendMetricWithOrigin("SILENT_PUSH_dynamic_payment_received", SelvoNexFirebaseMessagingService.getPushTrigger());
                    Intent intentDynamicPayment = new Intent(context, DynamicPaymentProductActivity.class);
                    intentDynamicPayment.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intentDynamicPayment);
                    break;
            }
            // Logs the handled value, including ones that matched no case.
            Log.d("Silent push screen", showScreen);

        }
        // Cleared even when nothing was opened, so an unknown or already-handled value cannot fire
        // again.
        SelvoNexFirebaseMessagingService.showScreen = null;
    }
}
