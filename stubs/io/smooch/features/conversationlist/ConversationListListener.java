// Stand-in for Smooch / Sunshine Conversations 9.x (io.smooch:core, io.smooch:ui): not served by Maven Central; only the members this project calls.
package io.smooch.features.conversationlist;

interface ConversationListListener {

    void onRetryClicked();

    void onLoadMore();

    void onNewConversationClicked();

    void onConversationSelected(String conversationId);
}
