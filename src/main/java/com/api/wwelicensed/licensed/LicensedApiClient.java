/*
 * Configures the inherited ApiClient with a base URL and adds three application interceptors to
 * its OkHttp builder: one built from the API key, BASIC logging, and one that stamps a fixed
 * User-Agent on every outgoing request.
 */
package com.api.wwelicensed.licensed;

import com.api.wwelicensed.ApiClient;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

public class LicensedApiClient extends ApiClient {

    private static final String HEADER_USER_AGENT = "User-Agent";

    public LicensedApiClient(String baseUrl, String x_api_key, String userAgent) {
        super(new LicensedData(baseUrl));
        // OkHttp runs application interceptors in the order they are added, so the logger sits
        // after the key interceptor and before the User-Agent one.
        addInterceptor(new LicensedHeaderInterceptor(x_api_key));
        addInterceptor(getHttpInterceptor(HttpLoggingInterceptor.Level.BASIC));
        addInterceptor(buildUserAgentInterceptor(userAgent));
    }

    private void addInterceptor(Interceptor interceptor) {
        getOkBuilder().addInterceptor(interceptor);
    }

    private Interceptor getHttpInterceptor(HttpLoggingInterceptor.Level level) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(level);
        return interceptor;
    }

    private Interceptor buildUserAgentInterceptor(final String userAgent) {
        return chain -> {
            Request originalRequest = chain.request();
            // header() replaces any User-Agent already present rather than adding a second one.
            Request newRequest = originalRequest
                    .newBuilder()
                    .header(HEADER_USER_AGENT, userAgent)
                    .build();
            return chain.proceed(newRequest);
        };
    }
}
