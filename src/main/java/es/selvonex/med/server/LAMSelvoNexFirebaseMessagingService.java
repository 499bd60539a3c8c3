/*
 * Handles Firebase Cloud Messaging callbacks. Data messages either record a screen to open or post
 * a system notification, and new registration tokens are stored on the current user. The static
 * fields showScreen, pushTrigger and deviceToken are shared with callers outside the service.
 * showSilentScreen consumes showScreen and resets it to null, so each screen request is acted on
 * at most once. Both notification builders post with ID 0 on the same channel, so a new
 * notification replaces the previous one, and nothing is posted while the user's notification
 * setting is off.
 */
package es.selvonex.med.server;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.activities.common.SplashActivity;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.med.R;
import es.selvonex.med.activities.home.LAMCustomConversationActivity;
import es.selvonex.med.utils.LAMNavigationUtils;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class LAMSelvoNexFirebaseMessagingService extends FirebaseMessagingService {

    public static final String KEY_SCREEN_CONVERSATION = "conversation";
    private static final String TAG = "LAMFirebaseMsgService";

    /**
     * Empty until the getToken callback succeeds.
     */
    public static String deviceToken = "";
    /**
     * Set from the "showScreen" data key, or to "conversation" for chat pushes; cleared by
     * showSilentScreen.
     */
    public static String showScreen;
    /**
     * Assigned only for foreground messages that carry a "trigger" key, and never reset in this
     * class, so it keeps the last value received.
     */
    public static String pushTrigger;

    public static String getPushTrigger(){
        return pushTrigger;
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {

            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

            // Only the exact lowercase string "true" matches here, whereas the
            // Boolean.parseBoolean check in getNotificationText ignores case.
            if (remoteMessage.getData().containsKey("smoochNotification") && remoteMessage.getData().get("smoochNotification").equals(String.valueOf(true))) {
                showScreen = "conversation";
            }

            // An explicit showScreen key overwrites the "conversation" value set just above.
            if (remoteMessage.getData().containsKey("showScreen")) {

                // Throws NullPointerException if the key is present but mapped to null.
                showScreen = Objects.requireNonNull(remoteMessage.getData().get("showScreen"));

                // In the background, a notification is built only when showNotification parses as
                // true. In the foreground, the screen is opened at once and no notification is
                // built from the data.
                if (!SelvoNex.getInstance().isAppOnForeground(this)) {
                    // App in background
                    if (remoteMessage.getData().containsKey("showNotification") && Boolean.valueOf(remoteMessage.getData().get("showNotification"))) {
                        getNotificationText(remoteMessage);
                    }
                } else {
                    // App foreground
                    if (remoteMessage.getData().containsKey("trigger")) {
                        pushTrigger = remoteMessage.getData().get("trigger");
                    }

                    // The application context is not an Activity, which is why showSilentScreen
                    // adds FLAG_ACTIVITY_NEW_TASK before starting the conversation screen.
                    showSilentScreen(getApplicationContext());
                }

            } else {
                // For a chat push without a showScreen key, showScreen stays "conversation" until
                // some later call to showSilentScreen consumes it.
                getNotificationText(remoteMessage);
            }

        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            // The notification payload is handled independently of the data branch above; because
            // every post uses ID 0, a second post here replaces one made from the data.
            sendNotification(remoteMessage.getNotification().getBody(), remoteMessage);
        }
        Logger.log("firebase MyFCMService message");

    }

    /**
     * Picks the text by precedence: mp_message first, then text, then the chat JSON in "message".
     * Only JSONException is caught, so malformed JSON is logged and nothing is shown.
     */
    private void getNotificationText(RemoteMessage remoteMessage) {
        try {
            if (this.hasMpMessage(remoteMessage))
                this.sendNotification(remoteMessage.getData().get("mp_message"), remoteMessage);
            else if (this.hasMessage(remoteMessage))
                this.sendNotification(remoteMessage.getData().get("text"), remoteMessage);
            else if (Boolean.parseBoolean(remoteMessage.getData().get("smoochNotification")))
                this.sendSmoochNotification(new JSONObject(remoteMessage.getData().get("message")));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posted only when notifications are enabled and premium is available. The "name" and "text"
     * fields must be JSON strings, because they are cast to CharSequence, and a missing key throws
     * JSONException to the caller.
     */
    private void sendSmoochNotification(JSONObject jsonMessage) throws JSONException {

        if (PreferencesManager.init(getApplicationContext()).getNotificationsSettings() && LAMNavigationUtils.isPremiumAvailable(this)) {

            Intent intent = new Intent(this, LAMCustomConversationActivity.class);

            // FLAG_ONE_SHOT lets this pending intent fire only once. Request code 0 is shared with
            // sendNotification.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

            String channelId = getString(R.string.default_notification_channel_id);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channelId)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle((CharSequence) jsonMessage.get("name"))
                            .setContentText((CharSequence) jsonMessage.get("text"))
                            .setAutoCancel(true)
                            .setSound(defaultSoundUri)
                            .setContentIntent(pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose ID already exists does not reset the user's settings
                // for it, so running this on every notification is harmless to those settings.
                NotificationChannel channel = new NotificationChannel(channelId,
                        getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }

            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());

        }
    }

    private boolean hasMessage(RemoteMessage remoteMessage) {
        // A key mapped to an empty string counts as absent, so getNotificationText falls through
        // to the next source.
        return (remoteMessage.getData().size() > 0 && remoteMessage.getData().containsKey("text") && !remoteMessage.getData().get("text").isEmpty());
    }

    private boolean hasMpMessage(RemoteMessage remoteMessage) {
        return (remoteMessage.getData().size() > 0 && remoteMessage.getData().containsKey("mp_message") && !remoteMessage.getData().get("mp_message").isEmpty());
    }

    /**
     * Called when a new FCM registration token is generated.
     */
    @Override
    public void onNewToken(String token) {
        sendRegistrationToServer(token);
        Log.d(TAG, "Refreshed token: " + token);
    }

    /**
     * Stores the new token in the current user and saves the user.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
        // With no current user the token is not stored here; getToken can store it later once a
        // registered user exists.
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
        if (PreferencesManager.init(getApplicationContext()).getNotificationsSettings()) {

            // The tap target comes from getPushIntent, so a push with a CTA link opens that link.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, getPushIntent(remoteMessage), PendingIntent.FLAG_ONE_SHOT);

            String channelId = getString(R.string.default_notification_channel_id);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channelId)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle(getString(R.string.app_name))
                            .setContentText(messageBody)
                            .setAutoCancel(true)
                            .setSound(defaultSoundUri)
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

            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
        }
    }

    /**
     * When mp_cta is present, returns the medical SplashActivity with the link as its data URI;
     * otherwise returns the shared SplashActivity without data. CLEAR_TOP is added in both cases.
     */
    private Intent getPushIntent(RemoteMessage remoteMessage) {

        Intent intent = null;

        if (remoteMessage.getData().size() != 0 && remoteMessage.getData().containsKey("mp_cta")) {

            final String link = remoteMessage.getData().get("mp_cta");

            if (link != null) {
                intent = new Intent(this, es.selvonex.med.activities.home.SplashActivity.class);
                intent.setData(Uri.parse(link));
            }

        }

        if (intent == null) {
            intent = new Intent(this, SplashActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Log.d(TAG, "intent: " + intent.toString());

        return intent;
    }

    /**
     * Fetches the instance ID token asynchronously; a failure is only logged and leaves
     * deviceToken unchanged.
     */
    public static void getToken() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Log.w(TAG, "getInstanceId failed", task.getException());
                        return;
                    }

                    // Get new Instance ID token
                    deviceToken = Objects.requireNonNull(task.getResult()).getToken();

                    User user = SelvoNex.getInstance().getUser();

                    // The user is saved only when registered, with an id, and with a stored token
                    // that is null or differs from the fetched one, so an unchanged token causes
                    // no save.
                    if (User.isRegisteredUser() && user.getId() != null && (user.getFirebaseToken() == null || !user.getFirebaseToken().equals(deviceToken))) {
                        user.setFirebaseToken(deviceToken);
                        SelvoNex.getInstance().saveUser(user, null);
                    }

                });
    }


    //region Silent push
    public static void showSilentScreen(Context context) {
        // Reads the static field once, so the switch sees a single value even if a new push
        // changes it meanwhile.
        String screen = showScreen;

        if (screen != null && !screen.isEmpty()) {
            switch (screen) {
                case KEY_SCREEN_CONVERSATION:

                    // Without premium nothing opens, yet showScreen is still cleared below. The
                    // case then falls through into the empty default, which does nothing.
                    if (LAMNavigationUtils.isPremiumAvailable(context)) {
                        Intent intent = new Intent(context, LAMCustomConversationActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                default:
            }

            Log.d("Silent push screen", screen);
        }

        // Cleared on every call, including when the screen is unknown or not opened.
        showScreen = null;
    }
    //endregion

}
