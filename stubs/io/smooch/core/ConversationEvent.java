// Stand-in for Smooch / Sunshine Conversations 9.x (io.smooch:core, io.smooch:ui): not served by Maven Central; only the members this project calls.
package io.smooch.core;

/** Typing and read events from the other participants; none arrive here. */
public class ConversationEvent {
}
