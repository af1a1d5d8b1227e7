/*
 * Stores values and their put times in two maps under the same keys. Expiry is checked lazily in
 * get, which removes a stale entry from both maps before reading. All methods synchronize on this
 * object, so the two maps stay in step across threads.
 */
package axis.android.sdk.common.util;

import java.util.HashMap;
import java.util.Map;

/**
 * {@link ExpiringMap} on a HashMap: an entry put more than expirationTimeMillis ago reads as absent.
 */
public class ExpiringHashMap<K, V> implements ExpiringMap<K, V> {

    private final long expirationTimeMillis;
    private final Map<K, V> values = new HashMap<>();
    private final Map<K, Long> putTimes = new HashMap<>();

    public ExpiringHashMap(long expirationTimeMillis) {
        this.expirationTimeMillis = expirationTimeMillis;
    }

    @Override
    public synchronized V get(K key) {
        Long putTime = putTimes.get(key);
        // Strictly greater: with a 1000 ms expiry, an entry put at t=5000 still reads at t=6000
        // and is removed at t=6001. A key that is never read again is never removed.
        if (putTime != null && System.currentTimeMillis() - putTime > expirationTimeMillis) {
            values.remove(key);
            putTimes.remove(key);
        }
        return values.get(key);
    }

    @Override
    public synchronized void put(K key, V value) {
        values.put(key, value);
        putTimes.put(key, System.currentTimeMillis());
    }

    @Override
    public synchronized void clear() {
        values.clear();
        putTimes.clear();
    }
}
