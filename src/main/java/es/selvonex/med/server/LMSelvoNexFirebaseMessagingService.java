/*
 * Receives Firebase pushes, turning each into a screen opened in the app or a system notification,
 * and keeps the device push token on the logged-in user. onMessageReceived sorts the data payload:
 * a requested screen goes to getSilentScreen, which opens it through showSilentScreen while the
 * app is in the foreground and otherwise may post a notification via getNotificationText; MoEngage
 * payloads go to its helper; the rest go to getNotificationText. The static showScreen carries the
 * requested screen between these steps. New tokens from onNewToken or getToken reach setFCMToken,
 * which forwards them to MoEngage and saves them on the user.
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

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.moengage.firebase.MoEFireBaseHelper;
import com.moengage.pushbase.MoEPushHelper;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.activities.common.SplashActivity;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.controllers.common.UserController;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.med.R;
import es.selvonex.med.activities.home.LMCustomConversationActivity;
import es.selvonex.med.activities.nps.LMNpsSurveyActivity;
import es.selvonex.med.utils.LMNavigationUtils;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class LMSelvoNexFirebaseMessagingService extends FirebaseMessagingService {

  private static final String TAG = "LAMFirebaseMsgService";
  /**
   * Screen key requested by a push, shared statically with showSilentScreen; it stays set until
   * showSilentScreen runs, so a value can outlive the message that set it.
   */
  public static String showScreen = null;
  /**
   * Empty until a getToken call succeeds.
   */
  public static String deviceToken = "";
  /**
   * Set only when a screen push with a trigger key arrives while the app is in the foreground;
   * nothing here clears it.
   */
  public static String pushTrigger;
  public static final String KEY_SCREEN_NPS = "nps";
  public static final String KEY_SCREEN_CONVERSATION = "conversation";

  public LMSelvoNexFirebaseMessagingService() {
  }

  public static String getPushTrigger() {
    return pushTrigger;
  }

  @Override public void onMessageReceived(RemoteMessage remoteMessage) {
    // Check if message contains a data payload.

    Log.d(TAG, "From: " + remoteMessage.getFrom());
    if (remoteMessage.getData().size() > 0) {
      Log.d(TAG, "Message data payload: " + remoteMessage.getData());
      // A chat push marks the conversation screen, and the payload still falls through to the
      // checks below; with no showScreen key it reaches getNotificationText.
      if (remoteMessage.getData().containsKey("smoochNotification") && remoteMessage.getData()
          .get("smoochNotification")
          .equals(String.valueOf(true))) {
        showScreen = KEY_SCREEN_CONVERSATION;
      }
      if (remoteMessage.getData().containsKey("showScreen")) {
        showScreen = Objects.requireNonNull(remoteMessage.getData().get("showScreen"));
        getSilentScreen(remoteMessage);
      } else if (remoteMessage.getData().toString().contains("showScreen")) {
        try {
          showScreen =
              remoteMessage.getData().toString().split("\"showScreen\":\"")[1].split("\"")[0];
          getSilentScreen(remoteMessage);
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else if (MoEPushHelper.getInstance().isFromMoEngagePlatform(remoteMessage.getData())) {
        MoEFireBaseHelper.getInstance().passPushPayload(getApplicationContext(), remoteMessage.getData());
      } else {
        getNotificationText(remoteMessage);
      }
    }
    // A notification payload is shown only while a screen request is pending; in the foreground
    // path showSilentScreen has already cleared showScreen, so nothing is posted then.
    if (showScreen != null && remoteMessage.getNotification() != null) {
      Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
      sendNotification(remoteMessage.getNotification().getBody(), remoteMessage);
    }
    Logger.log("firebase MyFCMService message");
  }

  private void getSilentScreen(RemoteMessage remoteMessage) {
    // In the foreground the screen opens at once; otherwise it is only announced, and only when
    // showNotification parses as true, where Boolean.valueOf ignores case and reads any other
    // value as false.
    if (SelvoNex.getInstance().isAppOnForeground(this)) {
      if (remoteMessage.getData().containsKey("trigger")) {
        pushTrigger = remoteMessage.getData().get("trigger");
      }
      showSilentScreen(getApplicationContext());
    } else if (remoteMessage.getData().containsKey("showNotification")) {
      Boolean keyValue = Boolean.valueOf(remoteMessage.getData().get("showNotification"));
      if (keyValue) {
        getNotificationText(remoteMessage);
      }
    }
  }

  private void getNotificationText(RemoteMessage remoteMessage) {
    // Text sources are tried in the order mp_message, text, then a JSON chat message, and a
    // payload with none of them posts nothing. A malformed or incomplete message JSON throws
    // JSONException, which is caught and only printed.
    try {
      if (hasMpMessage(remoteMessage)) {
        sendNotification(remoteMessage.getData().get("mp_message"), remoteMessage);
      } else if (hasMessage(remoteMessage)) {
        sendNotification(remoteMessage.getData().get("text"), remoteMessage);
      } else if (Boolean.parseBoolean(remoteMessage.getData().get("smoochNotification"))) {
        JSONObject message = new JSONObject(remoteMessage.getData().get("message"));
        sendSmoochNotification(message);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  private void sendSmoochNotification(JSONObject message) throws JSONException {
    // Posts only when notifications are enabled and premium is available, and a tap opens the
    // conversation screen. message.get throws JSONException if name or text is missing, and the
    // casts need string values.
    if (PreferencesManager.init(getApplicationContext()).getNotificationsSettings()) {
      if (LMNavigationUtils.isPremiumAvailable(this)) {
        Intent intent = new Intent(this, LMCustomConversationActivity.class);
        PendingIntent pendingIntent =
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE);
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
            new NotificationCompat.Builder(this, channelId).setSmallIcon(R.drawable.ic_launcher_medical)
                .setContentTitle((CharSequence) message.get("name"))
                .setContentText((CharSequence) message.get("text"))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
            (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist from Android O onward; creating one with an existing id adds
        // no duplicate, so this can run on every post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          NotificationChannel channel =
              new NotificationChannel(channelId, getString(R.string.app_name),
                  NotificationManager.IMPORTANCE_DEFAULT);
          notificationManager.createNotificationChannel(channel);
        }

        // Both notification paths use id 0, so each new notification replaces the one already
        // shown.
        notificationManager.notify(0, notificationBuilder.build() /* ID of notification */);
      }
    }
  }

  private boolean hasMessage(RemoteMessage remoteMessage) {
    if (remoteMessage.getData().size() > 0 && remoteMessage.getData().containsKey("text")) {
      return !remoteMessage.getData().get("text").isEmpty();
    }
    return false;
  }

  private boolean hasMpMessage(RemoteMessage remoteMessage) {
    if (remoteMessage.getData().size() > 0 && remoteMessage.getData().containsKey("mp_message")) {
      return !remoteMessage.getData().get("mp_message").isEmpty();
    }
    return false;
  }

  @Override public void onNewToken(String token) {
    sendRegistrationToServer(token);
    Log.d(TAG, "Refreshed token");
  }

  /**
   * Stores the new token on the current user and saves it.
   *
   * @param token The new token.
   */
  private void sendRegistrationToServer(String token) {
    // The token is stored only while a user is logged in; without one, this path neither saves it
    // nor passes it to MoEngage. setFCMToken saves the user, and the user is saved again after it.
    User loggedUser = SelvoNex.getInstance().getUser_2();
    if (loggedUser != null) {
      setFCMToken(token);
      SelvoNex.getInstance().saveUser(loggedUser, null);
    }
  }

  /**
   * Passes the token to MoEngage whether or not anyone is logged in, then sets it on the logged-in
   * user, if any, and saves that user.
   */
  public static void setFCMToken(String token) {
    MoEFireBaseHelper.getInstance()
        .passPushToken(SelvoNex.getInstance().getApplicationContext(), token);
    User loggedUser = SelvoNex.getInstance().getUser_2();
    if (loggedUser != null) {
      loggedUser.setFirebaseToken(token);
      SelvoNex.getInstance().saveUser(loggedUser, null);
    }
  }

  /**
   * Create and show a simple notification containing the received FCM message.
   *
   * @param messageBody FCM message body received.
   * @param remoteMessage FCM message received.
   */
  private void sendNotification(String messageBody, RemoteMessage remoteMessage) {
    // Gated on the same notification setting as the chat path, but it uses the app name as the
    // title and the given body as the text.
    if (PreferencesManager.init(getApplicationContext()).getNotificationsSettings()) {
      PendingIntent pendingIntent =
          PendingIntent.getActivity(this, 0, getPushIntent(remoteMessage),
              PendingIntent.FLAG_MUTABLE);

      String channelId = getString(R.string.default_notification_channel_id);
      Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
      NotificationCompat.Builder notificationBuilder =
          new NotificationCompat.Builder(this, channelId).setSmallIcon(R.mipmap.ic_launcher)
              .setContentTitle(getString(R.string.app_name))
              .setContentText(messageBody)
              .setAutoCancel(true)
              .setSound(defaultSoundUri)
              .setContentIntent(pendingIntent);

      NotificationManager notificationManager =
          (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        NotificationChannel channel =
            new NotificationChannel(channelId, getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT);
        notificationManager.createNotificationChannel(channel);
      }

      notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
  }

  private Intent getPushIntent(RemoteMessage remoteMessage) {
    Intent intent = null;

    // An mp_cta value becomes the data URI of the SplashActivity intent; any other payload opens
    // SplashActivity with no data. FLAG_ACTIVITY_CLEAR_TOP reuses a running instance and closes
    // the activities above it.
    if(remoteMessage.getData().size() != 0) {
      if (remoteMessage.getData().containsKey("mp_cta")) {
        String url = remoteMessage.getData().get("mp_cta");

        if (url != null) {
          intent = new Intent(this, SplashActivity.class);
          intent.setData(Uri.parse(url));
        }
      }
    }

    if(intent == null) {
      intent = new Intent(this, SplashActivity.class);
    }

    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

    Log.d(TAG, "intent: " + intent.toString());

    return intent;
  }

  public static void getToken() {
    // Fetches the current token asynchronously; on failure it logs and leaves deviceToken
    // unchanged.
    FirebaseMessaging.getInstance().getToken()
        .addOnCompleteListener(new OnCompleteListener<String>() {
          @Override public void onComplete(@NonNull Task<String> task) {
            if (!task.isSuccessful()) {
              Log.w(TAG, "getInstanceId failed", task.getException());
              return;
            }
            // Get new registration token
            deviceToken = Objects.requireNonNull(task.getResult());
            User loggedUser = SelvoNex.getInstance().getUser_2();

            // Writes the token back only for a registered user with an id whose stored token is
            // missing or different, so an unchanged token causes no save.
            if (UserController.isRegisteredUser()
                && loggedUser.getId() != null
                && (loggedUser.getFirebaseToken() == null || !loggedUser.getFirebaseToken()
                .equals(deviceToken))) {
              setFCMToken(deviceToken);
              SelvoNex.getInstance().saveUser(loggedUser, null);
            }
          }
        });
  }

  public static void showSilentScreen(Context context) {
    // A null or empty key only resets showScreen. The conversation screen needs premium, the NPS
    // survey always opens, and any other key is ignored. FLAG_ACTIVITY_NEW_TASK is required
    // because the context may be a service or the application rather than an activity.
    if (showScreen != null && !showScreen.isEmpty()) {
      switch (showScreen) {
        case KEY_SCREEN_CONVERSATION:
          if (LMNavigationUtils.isPremiumAvailable(context)) {
            Intent chatIntent = new Intent(context, LMCustomConversationActivity.class);
            chatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chatIntent);
          }
          break;
        case KEY_SCREEN_NPS:
          Intent npsIntent = new Intent(context, LMNpsSurveyActivity.class);
          npsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          context.startActivity(npsIntent);
          break;
      }
      Log.d("Silent push screen", showScreen);
    }
    // Cleared in every case, so each request is acted on at most once.
    showScreen = null;
  }
}
