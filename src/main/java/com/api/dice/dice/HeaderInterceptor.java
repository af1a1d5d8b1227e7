/*
 * Rewrites each outgoing request's credentials from the shared TokenManager and recovers from 401
 * responses. A non-empty Authorization header on the incoming request acts as a marker: it is
 * replaced by the stored bearer token, or by a fresh guest token from guestCheckIn when no
 * logged-in token is stored. After a 401, refreshToken renews the token with the stored refresh
 * token, falling back to guest check-in when the user isn't flagged as logged in, and the request
 * is retried once. Token reads and renewals run inside synchronized(this), so concurrent calls
 * renew only once. Listeners report expiry, refresh and guest login.
 */
package com.api.dice.dice;

import android.text.TextUtils;

import com.api.dice.api.CustomUserApi;
import com.api.dice.api.UserApi;
import com.api.dice.dice.manager.DiceManagers;
import com.api.dice.dice.manager.TokenManager;
import com.api.dice.model.DiceAuthorization;
import com.api.dice.model.RefreshTokenBody;
import com.api.dice.model.TokenRefreshResponse;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds headers to each request.
 */
public class HeaderInterceptor implements Interceptor {

    private static final String HEADER_AUTH = "Authorization";
    private static final String HEADER_AUTH_VALUE = "Bearer %s";

    private static final String HEADER_X_API_KEY = "x-api-key";
    private static final String HEADER_REALM = "realm";
    private static final String HEADER_APP = "app";

    /**
     * A stored auth token that starts with this prefix is sent as just this marker instead of the
     * real token; refreshToken strips the prefix to recover the real token for the refresh call.
     */
    public static final String INTENTIONALLY_INVALID_TOKEN = "INTENTIONALLY_INVALID_TOKEN";

    /**
     * Fetched once for each interceptor; DiceManagers.init must have run before construction, or
     * getTokenManager throws IllegalStateException.
     */
    final private TokenManager tokenManager = DiceManagers.getTokenManager();

    private final String apiKey;
    private final String realm;
    private final String app;
    private final UserApi userApi;
    private final CustomUserApi customUserApi;

    /**
     * Each listener field holds one listener and may be null, so every callback site checks it
     * first.
     */
    private TokenExpirationListener tokenExpirationListener;
    private AuthenticationListener authenticationListener;
    private TokenRefreshListener tokenRefreshListener;

    HeaderInterceptor(String apiKey, String realm, String app, UserApi userApi, CustomUserApi customUserApi) {
        this.apiKey = apiKey;
        this.realm = realm;
        this.app = app;
        this.userApi = userApi;
        this.customUserApi = customUserApi;
    }

    public void setTokenExpirationListener(TokenExpirationListener tokenExpirationListener) {
        this.tokenExpirationListener = tokenExpirationListener;
    }

    /**
     * Clears the field only when the same instance (reference equality) is passed, so a stale
     * caller can't remove a newer listener.
     */
    public void removeTokenExpirationListener(TokenExpirationListener tokenExpirationListener) {
        if (this.tokenExpirationListener == tokenExpirationListener) {
            this.tokenExpirationListener = null;
        }
    }

    public void setAuthenticationListener(AuthenticationListener authenticationListener) {
        this.authenticationListener = authenticationListener;
    }

    public void setTokenRefreshListener(TokenRefreshListener tokenRefreshListener) {
        this.tokenRefreshListener = tokenRefreshListener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        Request.Builder builder = request.newBuilder();

        // Stays null when the request had no Authorization marker; the 401 block compares the
        // stored token against it.
        String authToken = null;

        // Only requests that already carry a non-empty Authorization header get token handling;
        // the original value is overwritten and never sent.
        if (!TextUtils.isEmpty(request.headers().get(HEADER_AUTH))) {

            synchronized (this) {
                final String refreshToken = getRefreshToken();

                boolean failure = true;

                authToken = getAuthToken();

                // authToken is non-empty inside this branch, so isTokenFlaggedAsInvalid never
                // receives null here.
                if (!TextUtils.isEmpty(authToken) && !TextUtils.isEmpty(refreshToken)) {
                    if(isTokenFlaggedAsInvalid(authToken)){
                        builder.header(HEADER_AUTH, String.format(HEADER_AUTH_VALUE, INTENTIONALLY_INVALID_TOKEN));
                    }else {
                        builder.header(HEADER_AUTH, String.format(HEADER_AUTH_VALUE, authToken)); //normal operation
                    }
                    failure = false;
                } else {
                    // only fall back to a guest check-in when no non-guest token is stored
                    if (!((!TextUtils.isEmpty(authToken) && !tokenManager.isTokenGuest(authToken)) ||
                            (!TextUtils.isEmpty(refreshToken) && !tokenManager.isTokenGuest(refreshToken)))
                    ) {

                        // Blocks the calling thread while holding the lock; an error emitted by
                        // the check-in propagates out of intercept as an IOException.
                        boolean tokenRefreshSucceeded;
                        try {
                            tokenRefreshSucceeded = guestCheckIn();
                        } catch (RuntimeException e) {
                            throw new IOException(e);
                        }

                        // A non-2xx check-in returns false, leaving failure true, so control falls
                        // through to the cleanup below.
                        if (tokenRefreshSucceeded) {
                            authToken = getAuthToken(); //retrieve new auth token from data holder
                            builder.header(HEADER_AUTH, String.format(HEADER_AUTH_VALUE, authToken));
                            failure = false;
                        }
                    }
                }

                // Clears both tokens and reports expiry with the fixed code 500 before aborting;
                // the request is never sent.
                if (failure) {
                    tokenManager.deleteAuthToken();
                    tokenManager.deleteRefreshToken();
                    performTokenExpired(500);

                    throw new IOException("Authorization header is required and there is no token.");
                }
            }

        }

        // addHeader appends to the request's headers instead of replacing existing values.
        builder.addHeader(HEADER_X_API_KEY, apiKey);
        builder.addHeader(HEADER_REALM, realm);
        builder.addHeader(HEADER_APP, app);

        Response response = chain.proceed(builder.build());

        // Refreshes only if the token that was sent is still the stored one. Example: thread A
        // sent T1 and refreshed it to T2; thread B's 401 for T1 then reads T2, skips the refresh
        // and retries with T2.
        if (response.code() == 401) {
            synchronized (this) {
                String newToken = tokenManager.getAuthToken();
                if (!TextUtils.isEmpty(authToken) && !TextUtils.isEmpty(newToken) && authToken.equals(newToken)) {

                    RefreshTokenResponse refreshTokenResponse;
                    try {
                        // If the refresh call fails with an exception, the 401 response is closed
                        // before rethrowing, because it won't be returned.
                        refreshTokenResponse = refreshToken();
                    } catch (IOException | RuntimeException e) {
                        response.close();
                        throw e;
                    }

                    if (refreshTokenResponse.isTokenRefreshed){
                        newToken = tokenManager.getAuthToken();
                    } else {

                        // Guest fallback happens only when the user isn't flagged as logged in; a
                        // logged-in user whose refresh failed is reported expired instead of being
                        // turned into a guest.
                        if(!tokenManager.isUserShouldBeLoggedIn()) {
                            boolean guestCheckinSucceeded;
                            try {
                                guestCheckinSucceeded = guestCheckIn();
                            } catch (RuntimeException e) {
                                response.close();
                                throw new IOException(e);
                            }

                            // Reuses the result object so the check below covers both the refresh
                            // and the check-in outcome.
                            refreshTokenResponse.isTokenRefreshed = guestCheckinSucceeded;

                            if (guestCheckinSucceeded) {
                                newToken = tokenManager.getAuthToken(); //retrieve new auth token from data holder
                            }
                        }

                        if(!refreshTokenResponse.isTokenRefreshed){
                            // Reports the refresh call's HTTP status and returns the original 401
                            // unclosed, so the caller can still read it.
                            performTokenExpired(refreshTokenResponse.httpErrorCode);

                            return response;
                        }
                    }
                }

                // Also reached when the request had no Authorization marker: a non-empty stored
                // token is then added and the request retried. The retry's response is returned as
                // it is, so each call retries at most once.
                if (!TextUtils.isEmpty(newToken)) {
                    // OkHttp refuses a second request while the 401 response is still open.
                    response.close();
                    builder.header(HEADER_AUTH, String.format(HEADER_AUTH_VALUE, newToken));
                    return chain.proceed(builder.build());
                }
            }
        }

        return response;
    }

    /**
     * Calls the refresh endpoint with the stored refresh token in the body and the old auth token
     * as bearer, with any flag prefix removed. Example: a stored "INTENTIONALLY_INVALID_TOKENabc"
     * is sent as "Bearer abc". Exceptions from execute propagate without touching the stored
     * tokens.
     */
    private RefreshTokenResponse refreshToken() throws IOException {
        RefreshTokenBody refreshTokenBody = new RefreshTokenBody();
        refreshTokenBody.setRefreshToken(getRefreshToken());

        String oldToken = getAuthToken();
        boolean isTokenInvalidFlagged = isTokenFlaggedAsInvalid(getAuthToken());

        if(isTokenInvalidFlagged){
            oldToken = extractTokenFromFlaggedToken(oldToken);
        }

        final retrofit2.Response<TokenRefreshResponse> refreshTokenResponse = customUserApi.refreshToken(refreshTokenBody, String.format(HEADER_AUTH_VALUE, oldToken)).execute();

        boolean refreshSuccessful = false;
        TokenRefreshResponse data;
        if (refreshTokenResponse.isSuccessful() && (data = refreshTokenResponse.body()) != null) {
            final String newToken = data.getAuthorisationToken();

            if (!TextUtils.isEmpty(newToken)) {

                tokenManager.updateAuthToken(newToken);
                refreshSuccessful = true;

                // The refresh token is replaced only for a logged-in user, and only when the
                // response contains one; otherwise the old refresh token is kept.
                if(tokenManager.isUserLoggedIn()){

                    String newRefreshToken = data.getRefreshToken();

                    if (!TextUtils.isEmpty(newRefreshToken)) {

                        tokenManager.updateRefreshToken(newRefreshToken);
                    }
                }

                if (tokenRefreshListener != null) {
                    // The listener receives the new auth token.
                    tokenRefreshListener.onTokenRefreshed(newToken);
                }
            }

        }

        // Any unsuccessful outcome (non-2xx, null body or empty token) deletes both tokens but
        // leaves the logged-in flag untouched; the 401 path reads that flag next.
        if (!refreshSuccessful) {

            tokenManager.deleteAuthToken();
            tokenManager.deleteRefreshToken();

        }

        // The code is the refresh call's HTTP status, which is later passed to the expiry
        // listener.
        return new RefreshTokenResponse(refreshSuccessful, refreshTokenResponse.code());
    }

    /**
     * Blocks on the first emission of the guest check-in call. On a 2xx it stores both tokens
     * through updateTokens (null values if the body is null), and updateTokens also resets the
     * logged-in flag from the token. Otherwise it stores nothing and returns false. Stream errors
     * surface as unchecked exceptions.
     */
    private boolean guestCheckIn() throws RuntimeException {
        boolean authorized = false;
        final retrofit2.Response<DiceAuthorization> response = userApi.guestCheckin().blockingFirst();
        if (response.isSuccessful()) {
            final DiceAuthorization diceAuthorization = response.body();
            final String authToken = diceAuthorization != null ? diceAuthorization.getAuthorisationToken() : null;
            final String refreshToken = diceAuthorization != null ? diceAuthorization.getRefreshToken() : null;

            tokenManager.updateTokens(authToken, refreshToken);

            authorized = true;

            if (authenticationListener != null) {
                authenticationListener.onUserLoggedInAsGuest();
            }
        }
        return authorized;
    }

    private String getRefreshToken() {
        return  tokenManager.getRefreshToken();
    }

    private String getAuthToken() {
        return tokenManager.getAuthToken();
    }

    /**
     * Example: having no token to send reports 500, while a failed refresh reports the status code
     * of the refresh response.
     */
    private void performTokenExpired(int httpErrorCode) {
        if (tokenExpirationListener != null) {
            tokenExpirationListener.onTokenExpired(httpErrorCode);
        }
    }

    /**
     * A token counts as flagged when it begins with INTENTIONALLY_INVALID_TOKEN; the real token is
     * whatever follows the prefix.
     */
    private boolean isTokenFlaggedAsInvalid(String oldToken) {
        return oldToken.startsWith(INTENTIONALLY_INVALID_TOKEN);
    }

    private String extractTokenFromFlaggedToken(String flaggedInvalidToken) {
        return flaggedInvalidToken.substring(INTENTIONALLY_INVALID_TOKEN.length());
    }

    public interface TokenExpirationListener {
        void onTokenExpired(int httpErrorCode);
    }

    public interface AuthenticationListener {
        void onUserLoggedInAsGuest();
    }

    public interface TokenRefreshListener {
        void onTokenRefreshed(String refreshToken);
    }

    /**
     * isTokenRefreshed is mutable so that intercept can overwrite it with the guest check-in
     * result.
     */
    private class RefreshTokenResponse {
        boolean isTokenRefreshed;
        int httpErrorCode;

        public RefreshTokenResponse(boolean isTokenRefreshed, int httpErrorCode) {
            this.isTokenRefreshed = isTokenRefreshed;
            this.httpErrorCode = httpErrorCode;
        }
    }
}
