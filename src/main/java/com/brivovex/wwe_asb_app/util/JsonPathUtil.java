package com.brivovex.wwe_asb_app.util;

import org.json.JSONArray;
import org.json.JSONObject;

/** 
 * Utility class to handle walking a JSON dataset using an object path notation. 
 **/
public final class JsonPathUtil {
    /**
     * An array is returned as is, a single value is wrapped in a one-element array, and a missing
     * path gives an empty array.
     */
    public static JSONArray getJsonArray(JSONObject json, String path) {
        JSONArray array;
        final Object value = getNestedValue(json, path);
        if (!(value instanceof JSONArray)) {
            array = new JSONArray();
            if (value != null) {
                array.put(value);
            }
        } else {
            array = (JSONArray) value;
        }
        return array;
    }

    /**
     * A non-string value at the path throws ClassCastException.
     */
    public static String getJsonString(JSONObject json, String path) {
        return (String) getNestedValue(json, path);
    }

    /** 
     * Retrieve a value from a JSON object, walking a path string until an object is found at the "end" of the path. 
     * Return null if the path is not encountered. 
     **/
    private static Object getNestedValue(JSONObject jsonObject, String path) {
        // path is in the form "object1.object2.element"
        final String[] pathElements = path.split("\\.");
        JSONObject node = jsonObject;
        int i = 0;
        // For "a.b.c", walks a then b, then reads c. A missing step makes node null; the next step
        // throws and is caught, so the result is null.
        while (i < pathElements.length - 1) {            
            try {
                node = node.optJSONObject(pathElements[i]);
            }
            catch (Exception e) {
                node = null;
                break;
            } 
            i++;
        }
        return node != null ? node.opt(pathElements[pathElements.length - 1]) : null;
    }
}
