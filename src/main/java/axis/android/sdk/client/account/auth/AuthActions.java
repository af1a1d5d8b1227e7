/*
 * Wraps the authorization endpoints so that each sign-in, profile, refresh or single sign-on call
 * returns an RxJava stream that also stores the tokens it receives. Every call runs the raw
 * service stream through the same unwrap transformer, and all but getDeviceAuthorizationCode also
 * pass through the shared schedulers transformer. The stream is then either converted to a Single
 * or kept as an Observable, with tokens saved in a side effect before the subscriber sees them.
 * Tokens go to the AxisTokenManager, which signOut and handleSignOut empty. The language code
 * comes from that token manager, except in generateDeviceAuthorizationCode and
 * getAccountTokenByCode, which read it from the SessionManager.
 */
package axis.android.sdk.client.account.auth;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.managers.Managers;
import axis.android.sdk.client.managers.tokens.AxisTokenManager;
import axis.android.sdk.client.rx.AppTransformers;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.service.api.AuthorizationApi;
import axis.android.sdk.service.model.AccessToken;
import axis.android.sdk.service.model.AccountTokenByCodeRequest;
import axis.android.sdk.service.model.AccountTokenByDiceTokenRequest;
import axis.android.sdk.service.model.AccountTokenRequest;
import axis.android.sdk.service.model.DeviceAuthorizationCode;
import axis.android.sdk.service.model.DeviceRegistrationRequest;
import axis.android.sdk.service.model.ProfileTokenRequest;
import axis.android.sdk.service.model.SingleSignOnRequest;
import axis.android.sdk.service.model.TokenRefreshRequest;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Auth actions for token management. It is responsible to auth with server for tokens, refresh tokens, save tokens and delete tokens.
 */
@Singleton
public class AuthActions {

    private static final String TAG = AuthActions.class.getSimpleName();

    private final SessionManager sessionManager;

    /**
     * Taken from the static Managers registry when the instance is built rather than injected, so
     * the token store comes from Managers and not from the constructor arguments.
     */
    private final AxisTokenManager axisTokenManager = Managers.getAxisTokenManager();

    private final AuthorizationApi authorizationApi;

    @Inject
    public AuthActions(ApiHandler apiHandler, SessionManager sessionManager) {
        // The API service is built once per instance from the handler and reused by every request
        // method.
        this.authorizationApi = apiHandler.createService(AuthorizationApi.class);
        this.sessionManager = sessionManager;
    }

    public Single<List<AccessToken>> authorizeAccount(final AccountTokenRequest accountTokenRequest) {

        // singleOrError turns the one emitted response into a Single and fails if the stream emits
        // no item or more than one; doOnSuccess stores the tokens before the subscriber receives
        // them.
        return authorizationApi.getAccountToken(accountTokenRequest, null, axisTokenManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError()
                .doOnSuccess(this::saveAccessTokens);
    }

    /**
     * Get token with dice user info token.
     */
    public Observable<List<AccessToken>> diceAuthorizeProfile(String diceAuthorisationToken) {

        // The request always asks for the CATALOG scope only; the result stays an Observable, and
        // every list it emits is saved through doOnNext.
        AccountTokenByDiceTokenRequest accountTokenByDiceTokenRequest = new AccountTokenByDiceTokenRequest();
        accountTokenByDiceTokenRequest.addScopesItem(AccountTokenByDiceTokenRequest.ScopesEnum.CATALOG);
        accountTokenByDiceTokenRequest.setToken(diceAuthorisationToken);

        return authorizationApi.getAccountTokenByDiceToken(accountTokenByDiceTokenRequest, axisTokenManager.getLanguageCode(), null)
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .doOnNext(this::saveAccessTokens);
    }

    /**
     * Authorize profile with passed access token.
     *
     * @param profileTokenRequest The profile token request.
     * @return The {@link List} of {@link AccessToken}.
     */
    public Single<List<AccessToken>> authorizeProfile(ProfileTokenRequest profileTokenRequest) {

        // Same path as authorizeAccount but against the profile-token endpoint; compare
        // authorizeProfilePin, which calls the same endpoint without saving anything.
        return authorizationApi.getProfileToken(profileTokenRequest, null, axisTokenManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError()
                .doOnSuccess(this::saveAccessTokens);
    }

    public Single<AccessToken> refreshToken(TokenRefreshRequest tokenRefreshRequest) {
        // A refresh yields a single token, so it is stored with addToken instead of going through
        // the list-saving helper.
        return authorizationApi.refreshToken(tokenRefreshRequest, null, axisTokenManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError()
                .doOnSuccess(this::saveAccessToken);
    }

    /**
     * Single Sign On
     */
    public Single<List<AccessToken>> authorizeAccountWithSso(SingleSignOnRequest singleSignOnRequest) {
        return authorizationApi.singleSignOn(singleSignOnRequest, null, axisTokenManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError()
                .doOnSuccess(this::saveAccessTokens);
    }

    /**
     * Sign out
     */
    public Completable signOut() {
        // Local tokens are cleared whether the server call succeeds or fails. The response has no
        // body, so success arrives as completion. The error still reaches the subscriber after
        // clearing.
        return authorizationApi.signOut(null, axisTokenManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .doOnComplete(this::handleSignOut)
                .doOnError(throwable -> handleSignOut())
                .ignoreElements();
    }

    public Observable<DeviceAuthorizationCode> getDeviceAuthorizationCode(DeviceRegistrationRequest deviceRegistrationRequest) {
        // Unlike generateDeviceAuthorizationCode, no schedulers transformer is applied and the
        // language comes from the token manager, so the threads depend on how the caller
        // subscribes.
        return authorizationApi.generateDeviceAuthorizationCode(deviceRegistrationRequest, null, axisTokenManager.getLanguageCode())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream());
    }

    /**
     * Clears every stored token locally without contacting the server; signOut calls it on both
     * its success and its error path.
     */
    public void handleSignOut() {
        axisTokenManager.removeAllTokens();
    }

    public Completable authorizeProfilePin(ProfileTokenRequest profileTokenRequest) {
        // Hits the same endpoint as authorizeProfile but discards the returned tokens and saves
        // none, so the stored tokens stay as they were and the caller learns only whether the
        // request succeeded.
        return authorizationApi.getProfileToken(profileTokenRequest, null, axisTokenManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .ignoreElements();
    }

    public Observable<DeviceAuthorizationCode> generateDeviceAuthorizationCode(DeviceRegistrationRequest deviceRegistrationRequest) {
        return authorizationApi.generateDeviceAuthorizationCode(deviceRegistrationRequest, null, sessionManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream());
    }

    /**
     * Code authorisation
     */
    public Observable<List<AccessToken>> getAccountTokenByCode(AccountTokenByCodeRequest accountTokenByCodeRequest) {
        // Every emitted token list is saved as it arrives; the language code here is read from the
        // SessionManager.
        return authorizationApi.getAccountTokenByCode(accountTokenByCodeRequest, null, sessionManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .doOnNext(this::saveAccessTokens);
    }

    private void saveAccessTokens(List<AccessToken> accessTokens) {
        // A null list is skipped rather than passed to the token manager.
        if (accessTokens != null) {
            // Any exception while storing is logged and swallowed, because inside doOnSuccess or
            // doOnNext a thrown exception would turn a successful authorization into an error on
            // the stream.
            try {
                axisTokenManager.addTokens(accessTokens);
            } catch (Exception e) {
                AxisLogger.instance().e(TAG, "Could not save access tokens to session manager", e);
            }
        }
    }

    private void saveAccessToken(AccessToken accessToken) {
        // Unlike saveAccessTokens there is no null check; storage failures are logged and
        // swallowed for the same stream reason.
        try {
            axisTokenManager.addToken(accessToken);
        } catch (Exception e) {
            AxisLogger.instance().e(TAG, "Could not save access tokens to session manager", e);
        }
    }
}
