/*
 * A typed key-value store contract, keyed by enums that also implement Key, so that each key can
 * report its KeyType. It has one read and one write overload per value kind, and each read takes a
 * fallback of the matching type.
 */
package axis.android.sdk.client.managers.model;

import java.util.Set;

/**
 * Data storage class for SharedPreferences.
 */
public interface SharedPrefsData<K extends Enum & SharedPrefsData.Key> {
    String read(K key, String defaultVal);

    int read(K key, int defaultVal);

    Set<String> read(K key, Set<String> defaultVal);

    String[] read(K key, String[] defaultVal);

    boolean read(K key, boolean defaultVal);

    long read(K key, long defaultVal);

    void write(K key, String val);

    void write(K key, Set<String> val);

    void write(K key, String[] val);

    void write(K key, boolean val);

    void write(K key, long val);

    void write(K key, int val);

    void remove(K key);

    void remove(String key);

    void commit();

    enum KeyType {STRING, INT, BOOLEAN, STRING_SET, LONG}

    /**
     * Each key enum implements this interface. The enum constructor stores the KeyType, and
     * getType returns it.
     */
    interface Key {
        KeyType getType();
    }
}
