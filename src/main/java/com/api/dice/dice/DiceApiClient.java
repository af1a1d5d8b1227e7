/*
 * Builds the API client whose OkHttp stack stamps each request with the api key, realm and app
 * headers, swaps in stored tokens and renews them after a 401 through HeaderInterceptor. A second
 * client carries only a static header interceptor and supplies the user services that
 * HeaderInterceptor uses for token refresh and guest check-in. The listener setters forward to
 * that single interceptor.
 */
package com.api.dice.dice;

import com.api.dice.ApiClient;
import com.api.dice.api.CustomUserApi;
import com.api.dice.api.UserApi;

import android.util.Log;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

public class DiceApiClient extends ApiClient {

    private String diceApiKey;

    private HeaderInterceptor headerInterceptor;

    public DiceApiClient(String baseUrl, String apiKey, String realm, String app) {
        super(new DiceData(baseUrl));

        // Separate client for the token calls: it gets only the static header lambda, not
        // headerInterceptor, so refresh and guest check-in requests don't pass through the token
        // logic that issues them.
        ApiClient apiClient = new ApiClient(new DiceData(baseUrl));
        apiClient.getOkBuilder().addInterceptor(chain -> {
            Request.Builder builder = chain.request().newBuilder();
            builder.addHeader("x-api-key", apiKey);

            builder.addHeader("realm", realm);

            builder.addHeader("app", app);
            return chain.proceed(builder.build());
        });
        UserApi userApi = apiClient.createService(UserApi.class);
        CustomUserApi customUserApi = apiClient.createService(CustomUserApi.class);


        headerInterceptor = new HeaderInterceptor(apiKey, realm, app, userApi, customUserApi);

        // Added before the logging interceptor; OkHttp runs application interceptors in the order
        // they were added, so the log shows the headers HeaderInterceptor sets.
        addInterceptor(headerInterceptor);

        // Body logging is on only when the tag "DiceApiClient" is loggable at VERBOSE; otherwise
        // the level is NONE.
        addInterceptor(getHttpInterceptor(Log.isLoggable(DiceApiClient.class.getSimpleName(), Log.VERBOSE)
                ? HttpLoggingInterceptor.Level.BODY
                : HttpLoggingInterceptor.Level.NONE));

        diceApiKey = apiKey;

    }

    /**
     * The interceptor has one slot for each listener kind, so setting a listener replaces the
     * previous one.
     */
    public void setTokenExpirationListener(HeaderInterceptor.TokenExpirationListener tokenExpirationListener) {
        headerInterceptor.setTokenExpirationListener(tokenExpirationListener);
    }

    public void removeTokenExpirationListener(HeaderInterceptor.TokenExpirationListener tokenExpirationListener) {
        headerInterceptor.removeTokenExpirationListener(tokenExpirationListener);
    }

    public void setTokenRefreshListener(HeaderInterceptor.TokenRefreshListener tokenRefreshListener) {
        headerInterceptor.setTokenRefreshListener(tokenRefreshListener);
    }

    public void setAuthenticationListener(HeaderInterceptor.AuthenticationListener authenticationListener) {
        headerInterceptor.setAuthenticationListener(authenticationListener);
    }

    public String getDiceApiKey() {
        return diceApiKey;
    }

    private void addInterceptor(Interceptor interceptor) {
        getOkBuilder().addInterceptor(interceptor);
    }

    private Interceptor getHttpInterceptor(HttpLoggingInterceptor.Level level) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(level);
        return httpLoggingInterceptor;
    }
}
