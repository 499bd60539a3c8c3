// Stand-in for Smooch / Sunshine Conversations 9.x (io.smooch:core, io.smooch:ui): not served by Maven Central; only the members this project calls.
package io.smooch.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Smooch's pushes carry the business side's message ("smoochNotification": "true", "message": its JSON). With no
 * Smooch server to sync from, such a message is added to the conversation as received. No notification is shown.
 */
public class FcmService {

    public static void triggerSmoochNotification(Map<String, String> data, Context context) {
        if (data == null || !"true".equals(data.get("smoochNotification")) || data.get("message") == null) {
            return;
        }
        final Message message;
        try {
            message = Message.fromJson(new JSONObject(data.get("message")));
        } catch (JSONException e) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            Conversation conversation = Smooch.getConversation();
            if (conversation != null) {
                conversation.receive(message);
            }
        });
    }
}
