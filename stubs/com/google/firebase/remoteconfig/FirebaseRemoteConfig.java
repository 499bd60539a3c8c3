// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): not served by Maven Central; only the members this project calls.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The values the Remote Config server would have published are in remote_config.json beside this file (under ./stubs, or on the classpath; a JSON
 * object; a value that is not a string reads as its JSON text), active from the start as after an earlier fetch;
 * the in-app defaults (setDefaultsAsync) serve the keys it lacks. fetchAndActivate activates nothing new. Missing
 * keys read as "" and false, as in the real SDK.
 */
public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();

    private FirebaseRemoteConfig() {
        File file = new File("stubs/com/google/firebase/remoteconfig/remote_config.json");
        try (InputStream in = file.isFile() ? new FileInputStream(file) : FirebaseRemoteConfig.class.getResourceAsStream("remote_config.json")) {
            JsonNode values = new ObjectMapper().readTree(in);
            for (Iterator<Map.Entry<String, JsonNode>> it = values.fields(); it.hasNext(); ) {
                Map.Entry<String, JsonNode> e = it.next();
                active.put(e.getKey(), e.getValue().isTextual() ? e.getValue().asText() : e.getValue().toString());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** For tests only: the console publishes another value for the key, active at once. */
    public static void publishForTest(String key, String value) {
        getInstance().active.put(key, value);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        synchronized (defaults) {
            defaults.clear();
            defaults.putAll(defaultsMap);
        }
        return Tasks.forResult(null);
    }

    /** Resolves to whether newly fetched values were activated: never, as nothing can be fetched. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        Object value = active.get(key);
        synchronized (defaults) {
            value = value != null ? value : defaults.get(key);
        }
        return value == null ? "" : String.valueOf(value);
    }

    public boolean getBoolean(String key) {
        String value = getString(key).trim().toLowerCase();
        // Unlike the SDK, "t" does not count as true here, and an active value that is neither
        // true nor false does not fall back to the default.
        return value.equals("true") || value.equals("1") || value.equals("yes") || value.equals("y") || value.equals("on");
    }
}
