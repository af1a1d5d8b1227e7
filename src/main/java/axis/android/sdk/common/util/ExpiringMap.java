package axis.android.sdk.common.util;

/**
 * A map whose entries stop being returned once they are older than its expiry time.
 */
public interface ExpiringMap<K, V> {

    V get(K key);

    void put(K key, V value);

    void clear();
}
