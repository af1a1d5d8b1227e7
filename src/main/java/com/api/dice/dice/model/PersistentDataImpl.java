/*
 * Maps typed reads and writes to SharedPreferences calls keyed by the enum constant's name. Arrays
 * have no native form there, so write joins them into one string and read splits it back. Set
 * reads are copied, and remove by raw string reaches keys outside the enum.
 */
package com.api.dice.dice.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * PersistentData on one SharedPreferences file, one entry per key name. Writes are applied at
 * once; a String[] is stored as its items joined by {@link #ARRAY_SEPARATOR}.
 */
public class PersistentDataImpl<K extends Enum & PersistentData.Key> implements PersistentData<K> {

    /**
     * Joins array items; an item containing this character would read back as more than one item.
     */
    private static final String ARRAY_SEPARATOR = "\u001F";

    private final SharedPreferences preferences;

    public PersistentDataImpl(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    public void write(K key, String value) {
        // apply updates memory at once and writes to disk in the background.
        preferences.edit().putString(key.name(), value).apply();
    }

    @Override
    public void write(K key, int value) {
        preferences.edit().putInt(key.name(), value).apply();
    }

    @Override
    public void write(K key, boolean value) {
        preferences.edit().putBoolean(key.name(), value).apply();
    }

    @Override
    public void write(K key, Set<String> values) {
        preferences.edit().putStringSet(key.name(), values).apply();
    }

    @Override
    public void write(K key, String[] value) {
        // A null array stores null, which SharedPreferences treats as removing the key, so a later
        // read returns the default.
        write(key, value == null ? null : TextUtils.join(ARRAY_SEPARATOR, value));
    }

    @Override
    public void write(K key, long value) {
        preferences.edit().putLong(key.name(), value).apply();
    }

    @Override
    public String read(K key, String defaultValue) {
        return preferences.getString(key.name(), defaultValue);
    }

    @Override
    public int read(K key, int defaultValue) {
        return preferences.getInt(key.name(), defaultValue);
    }

    @Override
    public boolean read(K key, boolean defaultValue) {
        return preferences.getBoolean(key.name(), defaultValue);
    }

    @Override
    public Set<String> read(K key, Set<String> defaultValue) {
        Set<String> values = preferences.getStringSet(key.name(), null);
        // Copied because SharedPreferences forbids changing the set it returns.
        return values == null ? defaultValue : new HashSet<>(values);
    }

    @Override
    public String[] read(K key, String[] defaultValue) {
        String joined = preferences.getString(key.name(), null);
        if (joined == null) {
            return defaultValue;
        }
        // split on "" would give one empty item, so an empty string maps to no items; a one-item
        // array holding "" reads back empty too. Limit -1 keeps trailing empty items: "a" plus ""
        // reads back as two items.
        return joined.isEmpty() ? new String[0] : joined.split(ARRAY_SEPARATOR, -1);
    }

    @Override
    public long read(K key, long defaultValue) {
        return preferences.getLong(key.name(), defaultValue);
    }

    @Override
    public void commit() {
        preferences.edit().commit();
    }

    @Override
    public void remove(K key) {
        remove(key.name());
    }

    @Override
    public void remove(String key) {
        // Takes any key name, so entries not named by an enum constant can also be cleared.
        preferences.edit().remove(key).apply();
    }
}
