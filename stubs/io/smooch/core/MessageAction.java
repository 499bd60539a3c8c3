// Stand-in for Smooch / Sunshine Conversations 9.x (io.smooch:core, io.smooch:ui): not served by Maven Central; only the members this project calls.
package io.smooch.core;

import java.util.Map;

/** A button under a message: a link ("link", with a uri) or a postback ("postback", with a payload). */
public class MessageAction {

    private final String type;
    private String text;
    private final String uri;
    private final String payload;
    private Map<String, Object> metadata;

    MessageAction(String type, String text, String uri, String payload) {
        this.type = type;
        this.text = text;
        this.uri = uri;
        this.payload = payload;
    }

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUri() {
        return uri;
    }

    public String getPayload() {
        return payload;
    }

    public Map<String, Object> getMetadata() {
        return metadata;
    }

    public void setMetadata(Map<String, Object> metadata) {
        this.metadata = metadata;
    }
}
