// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), whose service can't
// be reached from this host. It serves the values published in a local JSON file instead: the
// file named by the system property "firebase.remoteconfig.file", else by the environment
// variable FIREBASE_REMOTE_CONFIG_FILE (the README names the file). The file holds one JSON
// object of parameter key -> value; a string value is served as it is, any other JSON value as
// its JSON text. Fetched values become active on fetchAndActivate(); a missing or unreadable
// file fails the fetch and leaves the active values as they were. It holds no values itself.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final String FILE_PROPERTY = "firebase.remoteconfig.file";
    public static final String FILE_ENV = "FIREBASE_REMOTE_CONFIG_FILE";

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> activeValues = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private long lastFetchMillis = -1;

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /**
     * Reads the published file unless the last successful fetch is younger than the minimum
     * fetch interval, and activates what it read. The task's result tells whether new values
     * were activated.
     */
    public synchronized Task<Boolean> fetchAndActivate() {
        long now = System.currentTimeMillis();
        if (lastFetchMillis >= 0 && now - lastFetchMillis < settings.getMinimumFetchIntervalInSeconds() * 1000) {
            return Tasks.forResult(false);
        }
        try {
            Map<String, String> fetched = readPublishedValues();
            boolean changed = !fetched.equals(activeValues);
            activeValues.clear();
            activeValues.putAll(fetched);
            lastFetchMillis = now;
            return Tasks.forResult(changed);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public synchronized String getString(String key) {
        String value = activeValues.get(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    private static Map<String, String> readPublishedValues() throws IOException {
        String path = System.getProperty(FILE_PROPERTY);
        if (path == null || path.isEmpty()) {
            path = System.getenv(FILE_ENV);
        }
        if (path == null || path.isEmpty()) {
            throw new IOException("No remote config file: set " + FILE_PROPERTY + " or " + FILE_ENV);
        }
        Map<String, String> values = new HashMap<>();
        try (Reader reader = Files.newBufferedReader(new File(path).toPath(), StandardCharsets.UTF_8)) {
            JsonObject parameters = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : parameters.entrySet()) {
                JsonElement value = entry.getValue();
                if (value == null || value.isJsonNull()) {
                    continue;
                }
                values.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        } catch (RuntimeException e) {
            throw new IOException("Unreadable remote config file " + path, e);
        }
        return values;
    }
}
