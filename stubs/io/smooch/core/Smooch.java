// Stand-in for Smooch / Sunshine Conversations 9.x (io.smooch:core, io.smooch:ui): not served by Maven Central; only the members this project calls.
package io.smooch.core;

import android.app.Application;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Smooch without its servers: one conversation kept in memory. Messages the user sends go through the app's
 * MessageModifierDelegate and are reported to its ConversationDelegate; nothing reaches a business side.
 */
public final class Smooch {

    private static Settings settings;
    private static Conversation conversation;
    private static String externalId;
    private static ConversationDelegate conversationDelegate;
    private static MessageModifierDelegate messageModifierDelegate;
    private static final List<Runnable> conversationObservers = new java.util.concurrent.CopyOnWriteArrayList<>();

    private Smooch() {
    }

    /**
     * Unlike the SDK, which checks the integration id with its servers, this always reports
     * SUCCESS.
     */
    public static void init(Application application, Settings settings, SmoochCallback<InitializationStatus> callback) {
        Smooch.settings = settings;
        if (conversation == null) {
            conversation = new Conversation(null, null, null);
        }
        if (conversationDelegate != null) {
            conversationDelegate.onInitializationStatusChanged(InitializationStatus.SUCCESS);
        }
        if (callback != null) {
            callback.run(new SmoochCallback.Response<>(200, null, InitializationStatus.SUCCESS));
        }
    }

    /**
     * The jwt is ignored and login always succeeds; the SDK checks it and can report ERROR.
     */
    public static void login(String externalId, String jwt, SmoochCallback<LoginResult> callback) {
        Smooch.externalId = externalId;
        if (conversationDelegate != null) {
            conversationDelegate.onLoginComplete(LoginResult.SUCCESS);
        }
        if (callback != null) {
            callback.run(new SmoochCallback.Response<>(200, null, LoginResult.SUCCESS));
        }
    }

    /** The current conversation: null before init; its id stays null until it is created or a message is sent. */
    public static Conversation getConversation() {
        return conversation;
    }

    public static void createConversation(String name, String description, String iconUrl, String avatarUrl,
                                          List<Message> messages, Map<String, Object> metadata,
                                          SmoochCallback<Void> callback) {
        conversation = new Conversation(UUID.randomUUID().toString(), name, description);
        if (messages != null) {
            for (Message message : messages) {
                conversation.sendMessage(message);
            }
        }
        if (callback != null) {
            callback.run(new SmoochCallback.Response<>(201, null, null));
        }
    }

    public static void setConversationDelegate(ConversationDelegate delegate) {
        conversationDelegate = delegate;
    }

    public static void setMessageModifierDelegate(MessageModifierDelegate delegate) {
        messageModifierDelegate = delegate;
    }

    /** Used by io.smooch.ui to tell the app when the conversation is shown or hidden. */
    public static ConversationDelegate getConversationDelegate() {
        return conversationDelegate;
    }

    /** Used by io.smooch.ui to pass each message through the app's beforeDisplay. */
    public static MessageModifierDelegate getMessageModifierDelegate() {
        return messageModifierDelegate;
    }

    /** Used by io.smooch.ui to show messages as they arrive, as the SDK's conversation screen does. */
    public static void addConversationObserver(Runnable observer) {
        conversationObservers.add(observer);
    }

    public static void removeConversationObserver(Runnable observer) {
        conversationObservers.remove(observer);
    }

    static void conversationChanged() {
        for (Runnable observer : conversationObservers) {
            observer.run();
        }
    }
}
