/*
 * Walks a dot-separated path such as "a.b.c" through nested objects and returns the last key's
 * value of any type, or null if any intermediate level is absent or not an object.
 */
package com.brivovex.mobile.android.wwe.config;

import org.json.JSONObject;

public final class JsonPaths {

    public static Object getPath(final JSONObject json, String path) {
        String[] parts = path.split("\\.");
        JSONObject cur = json;

        try {
            for (int i = 0; i < (parts.length-1) && cur != null; i++) {
                cur = cur.optJSONObject(parts[i]);
            }
        }
        catch (Exception ignored) {
        }

        return cur != null ? cur.opt(parts[parts.length - 1]) : null;
    }
}
