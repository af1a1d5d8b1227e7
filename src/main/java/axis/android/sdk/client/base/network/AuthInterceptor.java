/*
 * An OkHttp interceptor that turns marker headers into bearer authorization. Every request loses
 * its "type" and "scope" headers. If both were present, a token for them is fetched from
 * AxisTokenManager and set as Authorization, with a user-agent; otherwise the request goes through
 * unchanged. After an INVALID_ACCESS_TOKEN or FORBIDDEN response with a refreshable token, it
 * refreshes once through ApiHandler's AuthorizationApi service, stores the new token and retries.
 * TokenListener lets the app react when a required token is missing.
 */
package axis.android.sdk.client.base.network;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.auth.AccessTokenType;
import axis.android.sdk.client.base.network.util.NetworkUtils;
import axis.android.sdk.client.managers.Managers;
import axis.android.sdk.client.managers.tokens.AxisTokenManager;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.common.util.UserAgentUtils;
import axis.android.sdk.service.api.AuthorizationApi;
import axis.android.sdk.service.model.AccessToken;
import axis.android.sdk.service.model.ServiceError;
import axis.android.sdk.service.model.TokenRefreshRequest;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AuthInterceptor implements Interceptor {

    private final SessionManager sessionManager;
    private final ApiHandler apiHandler;
    /**
     * Taken from Managers at construction; every token lookup, store and clear below goes through
     * it.
     */
    private AxisTokenManager axisTokenManager;
    /**
     * Optional; when null, a missing required token is only logged and thrown.
     */
    private TokenListener tokenListener;

    private static final String HEADER_KEY_SCOPE = "scope";
    private static final String HEADER_KEY_TYPE = "type";
    private static final String TAG = AuthInterceptor.class.getSimpleName();

    public interface TokenListener {
        void onAccessTokenRequired();
    }

    /**
     * Holds one refresh attempt's outcome: a new token, a service error, or the exception that
     * stopped the call, plus the raw HTTP response whenever the call returned. If neither body nor
     * error body came back, only httpResponse is set and refreshToken throws.
     */
    private class RefreshResponse {
        AccessToken accessToken;
        ServiceError serviceError;
        Response httpResponse;
        Throwable exception;
    }

    public AuthInterceptor(final SessionManager sessionManager, ApiHandler apiHandler) {
        axisTokenManager = Managers.getAxisTokenManager();
        this.sessionManager = sessionManager;
        this.apiHandler = apiHandler;
    }

    public void setTokenListener(TokenListener tokenListener) {
        this.tokenListener = tokenListener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response;
        Request originalRequest = chain.request();
        // Both markers are read before they are removed; header() returns null when a header is
        // absent.
        String type = originalRequest.header(HEADER_KEY_TYPE);
        String scope = originalRequest.header(HEADER_KEY_SCOPE);
        // The markers are stripped from every request, authenticated or not, so they are never
        // sent to the server.
        Request.Builder newRequestBuilder = originalRequest.newBuilder()
                .removeHeader(HEADER_KEY_TYPE)
                .removeHeader(HEADER_KEY_SCOPE);

        // Both markers are needed; a request with a type but no scope header is sent with no token
        // lookup at all.
        if (!StringUtils.isNull(type) && !StringUtils.isNull(scope)) {
            response = handleAuthenticatedRequest(
                    chain, originalRequest, newRequestBuilder, type, scope);
        } else {
            response = chain.proceed(newRequestBuilder.build());
        }

        return response;
    }

    private Response handleAuthenticatedRequest(
            Chain chain, Request originalRequest, Request.Builder newBuilder,
        String type, String scope) throws IOException {

        AccessToken accessToken = null;
        // "accountAuth" maps to the USER_ACCOUNT token, and "profileAuth" or "profileAuthOptional"
        // to USER_PROFILE; any other type leaves accessToken null.
        if (StringUtils.isEqual(type, "accountAuth")) {
            accessToken =
                    axisTokenManager.getAccessToken(AccessTokenType.USER_ACCOUNT.toString(), scope);
        } else if (StringUtils.isEqual(type, "profileAuth")
                || StringUtils.isEqual(type, "profileAuthOptional")) {
            accessToken =
                    axisTokenManager.getAccessToken(AccessTokenType.USER_PROFILE.toString(), scope);
        }

        if (accessToken != null) {
            newBuilder.header("Authorization", "Bearer " + accessToken.getValue());
            // The user-agent header is set only when a token is attached.
            newBuilder.header("user-agent", UserAgentUtils.getUserAgent());
        } else {
            // Only "profileAuthOptional" may go on without a token. Any other type, unknown ones
            // included, clears all stored tokens, notifies the listener and fails with an
            // IOException before anything is sent.
            if (!StringUtils.isEqual(type, "profileAuthOptional")) {
                AxisLogger.instance().w(TAG, "API request failed : access token is null");
                axisTokenManager.removeAllTokens();
                if (tokenListener != null) {
                    tokenListener.onAccessTokenRequired();
                }
                throw new IOException(
                        "Authorization header is required by this Axis request and there is no token.");
            }
        }

        // Reapplies the original method and body to the rebuilt request.
        newBuilder.method(originalRequest.method(), originalRequest.body());
        Response response = chain.proceed(newBuilder.build());

        // A refresh needs the matching code, a token that was actually sent, and a refreshable
        // flag; optional-profile requests sent without a token never refresh.
        if ((response.code()
                == HttpResponseCode.INVALID_ACCESS_TOKEN.getValue()
                || response.code() == HttpResponseCode.FORBIDDEN.getValue())
                && accessToken != null
                && accessToken.getRefreshable()) {
            // At most one refresh and one retry; the retried response is returned as is, even if
            // it fails again.
            response = refreshToken(chain, newBuilder, accessToken, response);
        }

        return response;
    }

    private Response refreshToken(
            Chain chain, Request.Builder newBuilder,
            AccessToken accessToken, Response originalResponse) throws IOException {
        // The refresh request carries the rejected token's value.
        TokenRefreshRequest refreshRequest = new TokenRefreshRequest();
        refreshRequest.setToken(accessToken.getValue());
        RefreshResponse refreshResponse = getRefreshResponse(refreshRequest);

        if (refreshResponse.accessToken != null) {
            newBuilder.header("Authorization", "Bearer " + refreshResponse.accessToken.getValue());
            // The first response is closed before the retry so its connection can be released, as
            // OkHttp expects of unused responses.
            originalResponse.close();
            return chain.proceed(newBuilder.build());
        } else {
            if (refreshResponse.serviceError != null) {
                // On a refresh error the service error is written back to JSON with Gson under the
                // original body's content type. The response is rebuilt with the refresh call's
                // code, headers and request, so the caller sees the refresh failure rather than
                // the first rejection.
                ResponseBody body = ResponseBody.create(
                        originalResponse.body().contentType(), new Gson().toJson(refreshResponse.serviceError));
                originalResponse.body().close();
                return originalResponse.newBuilder()
                        .body(body)
                        .code(refreshResponse.httpResponse.code())
                        .cacheResponse(refreshResponse.httpResponse.cacheResponse())
                        .networkResponse(refreshResponse.httpResponse.networkResponse())
                        .priorResponse(refreshResponse.httpResponse.priorResponse())
                        .headers(refreshResponse.httpResponse.headers())
                        .request(refreshResponse.httpResponse.request())
                        .build();
            } else {
                // A failure while refreshing reaches the caller as an IOException.
                throw new IOException(refreshResponse.exception);
            }
        }
    }

    private RefreshResponse getRefreshResponse(TokenRefreshRequest refreshRequest) {
        RefreshResponse refreshResponse = new RefreshResponse();
        try {
            // blockingFirst waits for the refresh on the interceptor's own thread; it passes null
            // as the second argument and the token manager's language code as the third.
            retrofit2.Response<AccessToken> response =
                    apiHandler
                            .createService(AuthorizationApi.class)
                            .refreshToken(refreshRequest, null, axisTokenManager.getLanguageCode())
                            .blockingFirst();
            // A body means success: the token is stored first, then kept for the retry, and the
            // raw response is recorded whenever no exception occurred.
            if (response.body() != null) {
                addToken(response.body());
                refreshResponse.accessToken = response.body();
            } else if (response.errorBody() != null) {
                refreshResponse.serviceError = NetworkUtils.getServiceErrorWithResponse(response.errorBody().string());
            }
            refreshResponse.httpResponse = response.raw();
        } catch (Exception e) {
            refreshResponse.exception = e;
        }
        return refreshResponse;
    }

    /**
     * A store failure is only logged; the fresh token is still used for the retry.
     */
    private void addToken(AccessToken accessToken) {
        try {
            axisTokenManager.addToken(accessToken);
        } catch (Exception e) {
            AxisLogger.instance()
                    .e(TAG, "Could not add access token to session manager : abort request ->", e);
        }
    }
}
