// Stand-in for Smooch / Sunshine Conversations 9.x (io.smooch:core, io.smooch:ui): not served by Maven Central; only the members this project calls.
package io.smooch.features.common;

/** What a conversation's avatar shows: its own picture, else the brand's, else the fallback drawable. */
public class AvatarData {

    public final String conversationUrl;
    public final String brandUrl;
    public final int fallbackResource;

    public AvatarData(String conversationUrl, String brandUrl, int fallbackResource) {
        this.conversationUrl = conversationUrl;
        this.brandUrl = brandUrl;
        this.fallbackResource = fallbackResource;
    }
}
