package com.brivovex.mobile.android.lib.bamnet_services.datarequest.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * A JSON object whose nested objects are JsonDocuments too, read by dotted paths such as
 * "Envelope.Body.status.code.__text__" (an XML response turned into JSON keeps element text
 * under "__text__"). A path that does not lead to a value gives null.
 */
public class JsonDocument extends JSONObject {

    public JsonDocument() {
    }

    public JsonDocument(String json) throws JSONException {
        this(new JSONObject(json));
    }

    public JsonDocument(JSONObject json) throws JSONException {
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            put(key, toDocument(json.get(key)));
        }
    }

    private static Object toDocument(Object value) throws JSONException {
        if (value instanceof JSONObject && !(value instanceof JsonDocument))
            return new JsonDocument((JSONObject) value);
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            JSONArray wrapped = new JSONArray();
            for (int i = 0; i < array.length(); i++)
                wrapped.put(toDocument(array.get(i)));
            return wrapped;
        }
        return value;
    }

    /** The value at path, or null. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(String path) {
        Object current = this;
        for (String key : path.split("\\.")) {
            if (!(current instanceof JSONObject))
                return null;
            current = ((JSONObject) current).opt(key);
        }
        return (T) current;
    }

    /** The object at path, or null. */
    public JsonDocument getObject(String path) {
        Object value = getValue(path);
        return value instanceof JsonDocument ? (JsonDocument) value : null;
    }

    /** The text at path, or null. */
    @Override
    public String getString(String path) {
        Object value = getValue(path);
        return value == null || value == JSONObject.NULL ? null : value.toString();
    }

    public String getText(String path) {
        return getString(path);
    }
}
