// Stand-in for Smooch / Sunshine Conversations 9.x (io.smooch:core, io.smooch:ui): not served by Maven Central; only the members this project calls.
package io.smooch.core;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class Conversation {

    private String id;
    private final String displayName;
    private final String description;
    private final List<Message> messages = new ArrayList<>();
    private int unreadCount;

    Conversation(String id, String displayName, String description) {
        this.id = id;
        this.displayName = displayName;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDescription() {
        return description;
    }

    public List<Message> getMessages() {
        return Collections.unmodifiableList(messages);
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void markAllAsRead() {
        if (unreadCount != 0) {
            unreadCount = 0;
            ConversationDelegate delegate = Smooch.getConversationDelegate();
            if (delegate != null) {
                delegate.onUnreadCountChanged(this, 0);
            }
        }
    }

    /** Sends a message from the current user; the first one creates the conversation. */
    public void sendMessage(Message message) {
        // The conversation id is a random UUID made on the device, whereas in the real SDK a
        // conversation and its id come from the Smooch server.
        if (id == null) {
            id = UUID.randomUUID().toString();
        }
        MessageModifierDelegate modifier = Smooch.getMessageModifierDelegate();
        if (modifier != null) {
            message = modifier.beforeSend(new ConversationDetails(id, displayName, description), message);
            if (message == null) {
                return;
            }
        }
        // The message id is likewise a local UUID and the send completes at once, with no server
        // round trip as in the real SDK, so onMessageSent below always reports SENT synchronously.
        message.markSent(UUID.randomUUID().toString(), User.getCurrentUser().getFirstName());
        messages.add(message);
        ConversationDelegate delegate = Smooch.getConversationDelegate();
        if (delegate != null) {
            delegate.onMessageSent(message, MessageUploadStatus.SENT);
        }
    }

    /** Sends an image message pointing at the image (there is no upload server here). */
    public void uploadImage(Uri imageUri, SmoochCallback<Message> callback) {
        Message message = Message.image(imageUri.toString());
        sendMessage(message);
        if (callback != null) {
            callback.run(new SmoochCallback.Response<>(200, null, message));
        }
    }

    /** A message from the business side (see FcmService). */
    void receive(Message message) {
        messages.add(message);
        unreadCount++;
        ConversationDelegate delegate = Smooch.getConversationDelegate();
        if (delegate != null) {
            delegate.onMessagesReceived(this, Collections.singletonList(message));
            delegate.onUnreadCountChanged(this, unreadCount);
        }
        Smooch.conversationChanged();
    }
}
