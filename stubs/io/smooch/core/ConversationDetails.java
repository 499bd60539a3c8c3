// Stand-in for Smooch / Sunshine Conversations 9.x (io.smooch:core, io.smooch:ui): not served by Maven Central; only the members this project calls.
package io.smooch.core;

public class ConversationDetails {

    private final String id;
    private final String displayName;
    private final String description;

    public ConversationDetails(String id, String displayName, String description) {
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
}
