package com.brivovex.mobile.android.lib.bamnet_services.datarequest.cache;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * The memory cache of data requests: a bucket per request name, an entry per cache key.
 */
public final class CacheManager {
    public static final Map CACHE = new HashMap();
    private static final CacheManager instance = new CacheManager();

    private CacheManager() {
    }

    public static CacheManager getInstance() {
        return instance;
    }

    /** The request's URL and body, its placeholders filled, so each distinct call has its own entry. */
    public static String getCacheKey(DataRequest request) {
        return request.url + (request.postContent != null ? "|" + request.postContent : "");
    }

    /** The entry cached for the request, or null. */
    public CacheEntry getFromCache(DataRequest request) {
        CacheBucket bucket;
        synchronized (CACHE) {
            bucket = (CacheBucket) CACHE.get(request.name);
        }
        return bucket == null ? null : bucket.get(getCacheKey(request));
    }
}
