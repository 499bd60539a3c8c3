// Stand-in for Smooch / Sunshine Conversations 9.x (io.smooch:core, io.smooch:ui): not served by Maven Central; only the members this project calls.
package io.smooch.core;

/** Lets the app change (or, by returning null, drop) a message before it is sent, shown or notified. */
public interface MessageModifierDelegate {

    Message beforeSend(ConversationDetails conversationDetails, Message message);

    Message beforeDisplay(ConversationDetails conversationDetails, Message message);

    Message beforeNotification(String conversationId, Message message);
}
