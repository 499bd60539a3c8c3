// Stand-in for Smooch / Sunshine Conversations 9.x (io.smooch:core, io.smooch:ui): not served by Maven Central; only the members this project calls.
package io.smooch.core;

public class AuthenticationError {

    private final int status;
    private final String data;

    public AuthenticationError(int status, String data) {
        this.status = status;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
