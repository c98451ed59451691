package com.zensaza.avatarmaker.analytics;

import android.content.Context;

import com.calrolin.common.appertizers.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's analytics events: a name made of its parts, with optional parameters. There is no
 * analytics service here, so the events go to the log under the tag "Stats".
 */
public class AvatarStats {
    private static final String TAG = "Stats";

    /** An event named by its page and path, e.g. ("Publish", "PK", "Check", "Click"). */
    public static void collectCommonEvent(Context context, String page, String... path) {
        collectCommonEvent(context, page, null, path);
    }

    /** The same event with its parameters. */
    public static void collectCommonEvent(Context context, String page, Map<String, ?> params, String... path) {
        // With no path parts the name is just the page; otherwise it is e.g.
        // "Publish_PK_Check_Click".
        collect(page + (path.length == 0 ? "" : "_" + String.join("_", path)), params);
    }

    public static void collect(String event, Map<String, ?> params) {
        // Parameters are appended through Map.toString only when they are non-empty.
        Logger.d(TAG, params == null || params.isEmpty() ? event : event + " " + params);
    }

    public static Builder newParams() {
        return new Builder();
    }

    /** An event's parameters, one with(...) a parameter. */
    public static class Builder {
        private final Map<String, String> params = new HashMap<>();

        /**
         * A repeated key keeps the last value.
         */
        public Builder with(String key, String value) {
            params.put(key, value);
            return this;
        }

        public Map<String, String> build() {
            // Returns the builder's own map, so later with() calls change it too.
            return params;
        }
    }
}
