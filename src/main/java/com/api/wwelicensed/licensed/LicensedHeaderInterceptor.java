/*
 * OkHttp runs this on each request of a client it is added to; it copies the request with the API
 * key header and passes the copy down the chain.
 */
package com.api.wwelicensed.licensed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the API key header to each licensed-content request.
 */
public class LicensedHeaderInterceptor implements Interceptor {

    private static final String HEADER_X_API_KEY = "x-api-key";

    private final String apiKey;

    public LicensedHeaderInterceptor(String apiKey) {
        this.apiKey = apiKey;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any x-api-key value the request already had instead of adding a second
        // one.
        return chain.proceed(chain.request().newBuilder().header(HEADER_X_API_KEY, apiKey).build());
    }
}
