package com.brivovex.mobile.android.lib.bamnet_services.datarequest;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;

/**
 * DataRequestFactory
 * Factory for creation of DataRequests by name</p>
 */
public final class DataRequestFactory {
    /**
     * Creates an instance of DataRequest using a name, matched within
     * the request configuration provided (from stored or bundled config files)
     * @param name The name of the DataRequest to build
     * @return a compiled DataRequest, or null if it could not be built
     */
    public static DataRequest createRequest(String name) {
        // Returns null when the request cannot be built, so callers must check the result before
        // use.
        return buildRequest(name);
    }

    /**
     * build a data request based on the provided config parameter
     * @param name
     * @return the DataRequest, or null if it could not be built
     */
    public static DataRequest buildRequest(String name) {
        DataRequest req = null;
        try {
            // Any failure, including unknown names and broken config, is swallowed here and turns
            // into a null result.
            req = DataRequestConfig.loadRequest(name);
        } catch (Exception e) {
            Logger.isEnabled();
            req = null;
        }

        return req;

    }
}
