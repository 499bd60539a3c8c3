package es.selvonex.selvonex.singletons;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.singletons.commons.PathTrackerSingleton;
import es.selvonex.selvonex.utils.DialogUtils;

/**
 * The consultation the user is doing from a link the AI assistant sent her in the chat.
 *
 * While she follows the link the message is "performing". When she drops the consultation or reaches a reply,
 * the message is saved in the preferences (see PreferencesManager.setNeedsToShowAIFeedbackDropped/Finished) and
 * she is asked for her feedback the next time she is back at the home or the chat.
 */
public class AIMessageSingleton {

    private static final String AI_USER_ID = "aiUserID";
    private static final String LINK = "link";
    private static final String MESSAGE_TYPE = "messageType";
    private static final String PATH = "path";

    private static AIMessageSingleton instance;

    /**
     * Set when a dialog is shown and never reset here, so one instance asks at most once. A new
     * instance from setInstance or fromJson starts false.
     */
    private boolean isAIMessagePerforming;
    private boolean isFeedbackShown;
    private String aiUserID;
    private String link;
    private String messageType;
    private String path;

    public static AIMessageSingleton getInstance() {
        if (instance == null) {
            instance = new AIMessageSingleton();
        }
        return instance;
    }

    public static void setInstance(AIMessageSingleton aiMessage) {
        instance = aiMessage;
    }

    public boolean isAIMessagePerforming() {
        return isAIMessagePerforming;
    }

    public void setAIMessagePerforming(boolean isAIMessagePerforming) {
        this.isAIMessagePerforming = isAIMessagePerforming;
    }

    public String getAiUserID() {
        return aiUserID;
    }

    public void setAiUserID(String aiUserID) {
        this.aiUserID = aiUserID;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    /**
     * @return the navigation path saved with the message, or the current one
     */
    public String getPath() {
        // A saved path wins. When it is null, the tracker's live path is read on each call, so the
        // result follows the user's navigation.
        return path != null ? path : PathTrackerSingleton.getInstance().getPath();
    }

    /**
     * Asks for the feedback of a consultation that was dropped or finished, unless the user is still doing it.
     */
    public void checkFeedback(Activity activity) {
        // Nothing is asked while the consultation is ongoing, or after this instance has shown a
        // dialog.
        if (isAIMessagePerforming || isFeedbackShown) {
            return;
        }
        // Dropped comes first. If both are pending, only the dropped dialog is shown.
        if (PreferencesManager.getInstance().getNeedsToShowAIFeedbackDropped() != null) {
            isFeedbackShown = true;
            DialogUtils.showAIMessageDropped(activity, link, aiUserID);
        } else if (PreferencesManager.getInstance().getNeedsToShowAIFeedbackFinished() != null) {
            isFeedbackShown = true;
            DialogUtils.showAIMessageFinished(activity, link, aiUserID);
        }
    }

    /**
     * Called by a splash screen that opens a deep link and closes: a pending feedback is asked in the first
     * screen shown after it.
     */
    public static void resolveFeedback(Activity splash) {
        // Nothing is registered when no feedback is pending.
        if (PreferencesManager.getInstance().getNeedsToShowAIFeedbackDropped() == null
                && PreferencesManager.getInstance().getNeedsToShowAIFeedbackFinished() == null) {
            return;
        }
        Application application = splash.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                // The splash is skipped. The first other activity to resume unregisters the
                // listener, so the check runs once.
                if (activity != splash) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    getInstance().checkFeedback(activity);
                }
            }

            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }

    public String toJson() {
        JsonObject json = new JsonObject();
        json.addProperty(AI_USER_ID, aiUserID);
        json.addProperty(LINK, link);
        json.addProperty(MESSAGE_TYPE, messageType);
        // getPath() is stored, so a message without its own path saves the tracker's current path.
        json.addProperty(PATH, getPath());
        return json.toString();
    }

    /**
     * Only the four text fields are restored, and both flags start false. Malformed JSON, or JSON
     * that is not an object, throws.
     */
    public static AIMessageSingleton fromJson(String json) {
        JsonObject jsonObject = JsonParser.parseString(json).getAsJsonObject();
        AIMessageSingleton aiMessage = new AIMessageSingleton();
        aiMessage.aiUserID = getString(jsonObject, AI_USER_ID);
        aiMessage.link = getString(jsonObject, LINK);
        aiMessage.messageType = getString(jsonObject, MESSAGE_TYPE);
        aiMessage.path = getString(jsonObject, PATH);
        return aiMessage;
    }

    private static String getString(JsonObject jsonObject, String key) {
        JsonElement element = jsonObject.get(key);
        // A missing key and a JSON null both give null.
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
