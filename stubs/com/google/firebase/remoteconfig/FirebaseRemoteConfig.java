package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Firebase Remote Config. It answers the in-app defaults that the app sets, and,
 * after a fetch, the values of the JSON file (one object, key to value) that the system property
 * "remote.config" names: the runner's console for config-driven jobs. No file, no served values.
 */
public class FirebaseRemoteConfig {
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new ConcurrentHashMap<>();
    private volatile Map<String, String> activated = Collections.emptyMap();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> e : values.entrySet())
            defaults.put(e.getKey(), String.valueOf(e.getValue()));
        return Tasks.forResult(null);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // Settings are dropped; Firebase applies them to later fetches.
        return Tasks.forResult(null);
    }

    /** Reads the served values from the file and activates them at once. */
    public Task<Boolean> fetchAndActivate() {
        String path = System.getProperty("remote.config");
        Map<String, String> served = new HashMap<>();
        try {
            if (path != null && !path.isEmpty()) {
                JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    served.put(key, String.valueOf(json.get(key)));
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        activated = served;
        // Always true; the real call gives false when nothing new was activated.
        return Tasks.forResult(true);
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        String remote = activated.get(key);
        if (remote != null)
            return new FirebaseRemoteConfigValue(remote, VALUE_SOURCE_REMOTE);
        String def = defaults.get(key);
        return def != null ? new FirebaseRemoteConfigValue(def, VALUE_SOURCE_DEFAULT)
                : new FirebaseRemoteConfigValue("", VALUE_SOURCE_STATIC);
    }
}
