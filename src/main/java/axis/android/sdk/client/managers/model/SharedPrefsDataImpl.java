/*
 * Keeps typed values in a private SharedPreferences file, each under its enum constant's name, so
 * renaming a constant loses its stored value. Each write and remove opens its own editor and calls
 * apply, which updates memory at once and writes to disk in the background; commit forces that
 * write. String arrays have no native preference type, so they are stored as a JSON array string.
 */
package axis.android.sdk.client.managers.model;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.Set;

/**
 * {@link SharedPrefsData} on a private SharedPreferences file of the given name. Each value is
 * stored under its key's name as soon as it is written; a string array is kept as a JSON array.
 */
public class SharedPrefsDataImpl<K extends Enum & SharedPrefsData.Key> implements SharedPrefsData<K> {

    private final SharedPreferences preferences;

    public SharedPrefsDataImpl(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    public String read(K key, String defaultVal) {
        // Reading a key with a type other than the one it was written with throws
        // ClassCastException from SharedPreferences.
        return preferences.getString(key.name(), defaultVal);
    }

    @Override
    public int read(K key, int defaultVal) {
        return preferences.getInt(key.name(), defaultVal);
    }

    @Override
    public Set<String> read(K key, Set<String> defaultVal) {
        // Under the SharedPreferences contract, the returned set must not be modified.
        return preferences.getStringSet(key.name(), defaultVal);
    }

    @Override
    public String[] read(K key, String[] defaultVal) {
        String json = preferences.getString(key.name(), null);
        if (json == null) {
            return defaultVal;
        }
        try {
            JSONArray array = new JSONArray(json);
            String[] values = new String[array.length()];
            for (int i = 0; i < values.length; i++) {
                // isNull keeps null elements as null, where getString would return the text
                // "null".
                values[i] = array.isNull(i) ? null : array.getString(i);
            }
            return values;
        } catch (JSONException e) {
            return defaultVal;
        }
    }

    @Override
    public boolean read(K key, boolean defaultVal) {
        return preferences.getBoolean(key.name(), defaultVal);
    }

    @Override
    public long read(K key, long defaultVal) {
        return preferences.getLong(key.name(), defaultVal);
    }

    @Override
    public void write(K key, String val) {
        preferences.edit().putString(key.name(), val).apply();
    }

    @Override
    public void write(K key, Set<String> val) {
        preferences.edit().putStringSet(key.name(), val).apply();
    }

    @Override
    public void write(K key, String[] val) {
        JSONArray array = new JSONArray();
        // A null array throws NullPointerException here, before anything is stored.
        for (String value : val) {
            // JSONObject.NULL keeps null slots, so {"a", null} is stored as ["a",null] and reads
            // back with length 2.
            array.put(value == null ? org.json.JSONObject.NULL : value);
        }
        preferences.edit().putString(key.name(), array.toString()).apply();
    }

    @Override
    public void write(K key, boolean val) {
        preferences.edit().putBoolean(key.name(), val).apply();
    }

    @Override
    public void write(K key, long val) {
        preferences.edit().putLong(key.name(), val).apply();
    }

    @Override
    public void write(K key, int val) {
        preferences.edit().putInt(key.name(), val).apply();
    }

    @Override
    public void remove(K key) {
        remove(key.name());
    }

    @Override
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    /**
     * Writes everything applied so far to disk before returning.
     */
    @Override
    public void commit() {
        // The editor has no changes; its commit blocks until earlier applied writes reach disk,
        // and the boolean it returns is ignored.
        preferences.edit().commit();
    }
}
