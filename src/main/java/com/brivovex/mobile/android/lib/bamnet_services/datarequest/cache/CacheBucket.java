package com.brivovex.mobile.android.lib.bamnet_services.datarequest.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The cached results of one request name, by cache key. It holds at most maxElements entries
 * (0 or less: no limit); adding past the limit drops the oldest.
 */
public class CacheBucket {
    private final LinkedHashMap<String, CacheEntry> entries = new LinkedHashMap<>();
    private int maxElements;

    public CacheBucket(int maxElements) {
        this.maxElements = maxElements;
    }

    public synchronized void add(String key, CacheEntry entry, int maxElements) {
        this.maxElements = maxElements;
        entries.remove(key);
        entries.put(key, entry);
        while (this.maxElements > 0 && entries.size() > this.maxElements) {
            Map.Entry<String, CacheEntry> eldest = entries.entrySet().iterator().next();
            entries.remove(eldest.getKey());
        }
    }

    public synchronized CacheEntry get(String key) {
        return entries.get(key);
    }
}
