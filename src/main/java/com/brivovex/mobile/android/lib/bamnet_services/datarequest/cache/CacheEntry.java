package com.brivovex.mobile.android.lib.bamnet_services.datarequest.cache;

/**
 * One cached result and when it stops being fresh (cacheExpires seconds after it was stored).
 */
public class CacheEntry {
    public final Object data;
    private final long expiresAt;

    public CacheEntry(Object data, long cacheExpires) {
        this.data = data;
        this.expiresAt = System.currentTimeMillis() + cacheExpires * 1000L;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() >= expiresAt;
    }
}
