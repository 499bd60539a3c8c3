// Stand-in for Smooch / Sunshine Conversations 9.x (io.smooch:core, io.smooch:ui): not served by Maven Central; only the members this project calls.
package io.smooch.core;

import java.util.HashMap;
import java.util.Map;

/** The user of this device, as sent to the chat's business side. */
public class User {

    private static final User currentUser = new User();

    private String firstName;
    private String email;
    private final Map<String, Object> metadata = new HashMap<>();

    public static User getCurrentUser() {
        return currentUser;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Map<String, Object> getMetadata() {
        return metadata;
    }

    public void addMetadata(Map<String, Object> metadata) {
        this.metadata.putAll(metadata);
    }
}
