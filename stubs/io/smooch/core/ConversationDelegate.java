// Stand-in for Smooch / Sunshine Conversations 9.x (io.smooch:core, io.smooch:ui): not served by Maven Central; only the members this project calls.
package io.smooch.core;

import java.util.List;

public interface ConversationDelegate {

    void onMessagesReceived(Conversation conversation, List<Message> messages);

    void onMessagesReset(Conversation conversation, List<Message> messages);

    void onUnreadCountChanged(Conversation conversation, int unreadCount);

    void onMessageSent(Message message, MessageUploadStatus status);

    void onConversationsListUpdated(List<Conversation> conversations);

    void onConversationEventReceived(ConversationEvent event);

    void onInitializationStatusChanged(InitializationStatus status);

    void onLoginComplete(LoginResult result);

    void onLogoutComplete(LogoutResult result);

    void onPaymentProcessed(MessageAction messageAction, PaymentStatus status);

    void onCardSummaryLoaded(CardSummary cardSummary);

    void onSmoochConnectionStatusChanged(SmoochConnectionStatus status);

    void onSmoochShown();

    void onSmoochHidden();

    boolean shouldTriggerAction(MessageAction messageAction);
}
