package com.brivovex.mobile.android.lib.bamnet_services.datarequest;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * A RequestSettings describes a http request along with some data preferences.
 * This entity is only used internally to store entity/entities related to a
 * given data request identified by a 'name'</p>
 */
public final class RequestSettings {
    String name;
    String url;
    String method;
    String type;
    String postContent;
    /**
     * Defaults to "none" when persist is never assigned.
     */
    String persist = "none";
    String fileName;
    String rawName;
    String cacheKey = null;
    long cacheExpires;
    int cacheMaxElements;
    int connectTimeout;
    int connectRetries;
    int readTimeout;
    int priority;
    Map<String, String> connectionProps;
    Map localizedEndpoints;

    public RequestSettings() {
        // Created up front so connection properties can be added without a null check.
        connectionProps = new HashMap<String, String>();
    }
}
