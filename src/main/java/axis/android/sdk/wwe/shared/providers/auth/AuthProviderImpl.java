/*
 * Keeps two token stores in step, the Axis token manager and the Dice token manager, through
 * login, guest check-in, sign-up and logout. Each flow calls the user API and unwraps the
 * response. It then stores the authorisation and refresh tokens and authorizes the Axis profile
 * with the Dice token. Next it clears per-user local data such as the anonymous ad id, play
 * session and superstar storage, and only then reports to the callback. The registered
 * AuthListener is told when the user changes and the ActiveEmailListener when the email changes.
 * Hashes of the current email are cached in memory and mirrored in user-metadata preferences.
 * Logout ends by running a guest check-in, so a signed-out app carries a guest session.
 */
package axis.android.sdk.wwe.shared.providers.auth;

import android.text.TextUtils;
import android.util.Base64;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.managers.Managers;
import axis.android.sdk.client.managers.model.SegmentsKey;
import axis.android.sdk.client.managers.model.SharedPrefsData;
import axis.android.sdk.client.managers.model.UserMetadataKey;
import axis.android.sdk.client.managers.tokens.AxisTokenManager;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.rx.AppTransformers;
import axis.android.sdk.client.util.SegmentHelper;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.Optional;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.service.model.AccessToken;
import axis.android.sdk.wwe.shared.di.ExternalApiClients;
import axis.android.sdk.wwe.shared.di.Providers;
import axis.android.sdk.wwe.shared.providers.auth.signup.SignUpCallback;
import axis.android.sdk.wwe.shared.ui.superstars.storage.LocalSuperstarStorage;
import axis.android.sdk.wwe.shared.ui.superstars.storage.NetworkSuperstarStorage;
import axis.android.sdk.wwe.shared.util.AdsHelper;
import axis.android.sdk.wwe.shared.util.AppCustomProperties;
import axis.android.sdk.wwe.shared.util.LicenceUtils;
import axis.android.sdk.wwe.shared.util.ParentalControlUtils;
import axis.android.sdk.wwe.shared.util.PlaySessionHelper;
import axis.android.sdk.wwe.shared.util.SaveActiveUserLicenceUtils;
import axis.android.sdk.wwe.shared.util.dice.DiceException;
import axis.android.sdk.wwe.shared.util.dice.DiceServiceError;
import axis.android.sdk.wwe.shared.util.dice.DiceTransformers;

import com.api.dice.api.LicenceApi;
import com.api.dice.api.UserApi;
import com.api.dice.dice.manager.TokenManager;
import com.api.dice.model.CreateUserBody;
import com.api.dice.model.DiceError;
import com.api.dice.model.DiceUser;
import com.api.dice.model.LoginBody;
import com.api.dice.model.UpdateConsentPromptRequestBodyEntry;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthProviderImpl implements AuthProvider {

    /**
     * Log tag; it is built from the interface name, not this class.
     */
    private static final String TAG = AuthProvider.class.getName();


    /**
     * JSON claim in the decoded token payload that getDiceExId returns.
     */
    private static final String TOKEN_SUB_FIELD = "sub";

    /**
     * Status code attached to the synthetic error that login reports when the login response lacks
     * a token.
     */
    private static final int ERROR_RESPONSE_CODE_500 = 500;
    /**
     * Status code attached to the synthetic error that sign-up raises when the create-user
     * response lacks a token.
     */
    private static final int ERROR_RESPONSE_CODE = 409;

    /**
     * Dice error message that mapError turns into sign-up failure code 3.
     */
    private static final String ERROR_COMMON_PASSWORD = "passwordIsTooCommon";
    /**
     * Dice error message that mapError turns into sign-up failure code 1.
     */
    private static final String ERROR_USER_EXISTS = "confirmedUserAlreadyExists";

    /**
     * Consent prompt key sent with the marketing-email answer in createUserBody.
     */
    private static final String KEY_PROMPT_FIELD_RECEIVE_MARKETING_EMAIL = "receiveMarketingEmail";
    /**
     * Index of the payload segment in a dot-separated token: for "h.p.s" it picks "p".
     */
    private static final int TOKEN_PAYLOAD_POSITION = 1;

    /**
     * Holds the Dice auth and refresh tokens; isUserLoggedIn also needs the Axis token manager to
     * be authorized.
     */
    private final TokenManager diceTokenManager = ExternalApiClients.getTokenManager();
    private final UserApi userApi = ExternalApiClients.getUserApi();
    private final LicenceApi licenceApi = ExternalApiClients.getLicenceApi();
    private final SharedPrefsData<SegmentsKey> segmentsData = Managers.getSharedPrefsManager().getSegmentsData();
    /**
     * Preferences that store the three email hashes so getLocalHashedEmailInfo can rebuild them
     * after a restart.
     */
    private final SharedPrefsData<UserMetadataKey> userMetadata = Managers.getSharedPrefsManager().getUserMetadata();

    private final AxisTokenManager axisTokenManager = Managers.getAxisTokenManager();
    private final AdsHelper adsHelper;
    private final ApiHandler apiHandler;
    private final ConfigModel configModel;
    private final LocalSuperstarStorage localSuperstarsStorage = new LocalSuperstarStorage();
    private final AccountActions accountActions;
    private final ContentActions contentActions;
    private final PageActions pageActions;

    /**
     * Only holds the profile re-authorization started by the token listener set in init.
     */
    private final CompositeDisposable compositeDisposable;

    private AuthListener authListener;
    private ActiveEmailListener emailListener;

    /**
     * In-memory cache of the current email's hashes; null after logout, and lazily reloaded from
     * userMetadata.
     */
    private HashedEmailInfo hashedEmailInfo;

    @Inject
    public AuthProviderImpl(final ContentActions contentActions,
                            final ApiHandler apiHandler,
                            final AdsHelper adsHelper) {
        this.contentActions = contentActions;
        this.accountActions = contentActions.getAccountActions();
        this.apiHandler = apiHandler;
        this.adsHelper = adsHelper;
        // May be null when there is no account model; getDiceLabelByError checks for that.
        this.configModel = getConfigModel(accountActions);
        this.pageActions = contentActions.getPageActions();

        this.compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void init() {
        // Wires the Dice client so that an authentication failure drops every Axis token and a
        // token refresh rewrites segment data from the new token.
        ExternalApiClients.getDiceApiClient().setAuthenticationListener(axisTokenManager::removeAllTokens);
        ExternalApiClients.getDiceApiClient().setTokenRefreshListener(SegmentHelper::writeSegmentData);
        // Whenever the ApiHandler asks for a token, the Axis profile is re-authorized with the
        // stored Dice token, but only for a non-empty, non-guest token; the outcome is only
        // logged.
        apiHandler.setTokenListener(() -> {
            String diceToken = diceTokenManager.getAuthToken();
            if (!TextUtils.isEmpty(diceToken) && !diceTokenManager.isTokenGuest(diceToken)) {
                compositeDisposable.add(accountActions.getAuthActions()
                        .diceAuthorizeProfile(diceToken)
                        .subscribe(accessTokens -> AxisLogger.instance().e("diceAuthorizeProfile has been successful"),
                                throwable -> AxisLogger.instance().e("diceAuthorizeProfile failed: " + throwable)
                        ));
            }
        });
    }

    @Override
    public void setAuthListener(AuthListener authListener) {
        this.authListener = authListener;
    }

    @Override
    public void setActiveEmailListener(ActiveEmailListener emailListener) {
        this.emailListener = emailListener;
    }

    @Override
    public Disposable login(String email, String password, AuthCallback callback) {
        LoginBody loginBody = new LoginBody();
        loginBody.setId(email);
        loginBody.setSecret(password);

        // Chain: log in, unwrap, check both tokens, save them and authorize the profile, load
        // parental control state, auto sign-in, then reset local per-user data; the callback hears
        // success only after the licence metadata save finishes.
        return userApi.login(loginBody)
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .flatMap(diceAuthorization -> {
                    String authorisationToken = diceAuthorization.getAuthorisationToken();
                    String refreshToken = diceAuthorization.getRefreshToken();

                    // With either token empty, the callback gets an Unauthorized DiceException
                    // with code 500 and the stream completes empty, so the success branch below
                    // never runs.
                    if (isAnyAuthTokenEmpty(authorisationToken, refreshToken)) {
                        DiceServiceError diceServiceError = new DiceServiceError(new DiceError(), ERROR_RESPONSE_CODE_500);
                        if (callback != null) {
                            callback.onAuthError(new DiceException("Unauthorized Request", diceServiceError));
                        }
                        return Observable.<List<AccessToken>>empty();
                    } else {
                        return saveTokensAndAuthorizeProfile(authorisationToken, refreshToken);
                    }
                })
                .map(accessTokens -> {
                    ParentalControlUtils.loadAndSaveParentalControlState();
                    return accessTokens;
                })
                .flatMapSingle(accessTokens -> accountActions.autoSignIn())
                .subscribe(profileDetail -> {
                    // Hashes and publishes the email the user typed, not one read back from the
                    // server.
                    onEmailChanged(email);
                    adsHelper.removeAnonymousExId();
                    PlaySessionHelper.clearSession();
                    localSuperstarsStorage.clearFavoriteSuperstars();
                    Providers.getSuperstarDetailsProvider().clearStorage();
                    // Clearing the page cache, announcing the user change and reporting success
                    // all wait for the active licence metadata to be saved.
                    SaveActiveUserLicenceUtils.saveUserActiveLicenceMetadataBefore(licenceApi, () -> {
                        pageActions.clearCache();
                        performUserChanged();
                        if (callback != null) {
                            callback.onAuthSuccess();
                        }
                    });
                }, throwable -> {
                    if (callback != null) {
                        callback.onAuthError(throwable);
                    }
                });
    }

    @Override
    public Disposable guestCheckIn(AuthCallback callback) {
        // Unlike login, the Axis profile is not authorized here; only the Dice tokens are
        // replaced.
        return userApi.guestCheckin()
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .doOnComplete(axisTokenManager::removeAllTokens)
                .subscribe(diceAuthorization -> {
                    adsHelper.removeAnonymousExId();
                    PlaySessionHelper.clearSession();
                    String authorisationToken = diceAuthorization.getAuthorisationToken();
                    String refreshToken = diceAuthorization.getRefreshToken();

                    // Tokens are stored only when both are present, but listeners and the callback
                    // are still told of success either way.
                    if (!TextUtils.isEmpty(authorisationToken) && !TextUtils.isEmpty(refreshToken)) {
                        SegmentHelper.writeSegmentData(authorisationToken);
                        diceTokenManager.updateTokens(authorisationToken, refreshToken);
                    }

                    performUserChanged();

                    if (callback != null) {
                        callback.onAuthSuccess();
                    }
                }, throwable -> {
                    AxisLogger.instance().e("Guest checking error: " + throwable.getMessage());
                    if (callback != null) {
                        callback.onAuthError(throwable);
                    }
                });
    }

    @Override
    public Disposable signUp(final String email, final String password, boolean receiveMarketingEmail, final SignUpCallback callBack) {

        // Uses the Dice unwrapping transformer, so handleSignUpError can read a DiceServiceError
        // from the failure.
        return userApi.createUser(createUserBody(email, password, receiveMarketingEmail))
                .compose(RxUtils.Observables.setSchedulers())
                .compose(DiceTransformers.Observables.unWrapResponseWithErrorOnStream())
                .flatMap(diceAuthorization -> {
                    String authorisationToken = diceAuthorization.getAuthorisationToken();
                    String refreshToken = diceAuthorization.getRefreshToken();

                    // Empty tokens become a stream error (code 409), unlike login, so sign-up
                    // failures all reach handleSignUpError.
                    if (isAnyAuthTokenEmpty(authorisationToken, refreshToken)) {
                        DiceServiceError diceServiceError = new DiceServiceError(new DiceError(), ERROR_RESPONSE_CODE);
                        return Observable.<List<AccessToken>>error(new DiceException("Unauthorized Request", diceServiceError));
                    } else {
                        return saveTokensAndAuthorizeProfile(authorisationToken, refreshToken);
                    }
                })
                .flatMapCompletable(profileDetail ->
                        NetworkSuperstarStorage.uploadLocalSuperstars(localSuperstarsStorage,
                                new NetworkSuperstarStorage(accountActions.getProfileActions())))
                .subscribe(() -> {
                    onEmailChanged(email);
                    adsHelper.removeAnonymousExId();
                    PlaySessionHelper.clearSession();
                    Providers.getSuperstarDetailsProvider().clearStorage();
                    SaveActiveUserLicenceUtils.saveUserActiveLicenceMetadataBefore(licenceApi, () -> {
                        performUserChanged();
                        if (callBack != null) {
                            callBack.onSuccess();
                        }
                    });
        }, throwable -> handleSignUpError(throwable, callBack));
    }

    @Override
    public Disposable logout(AuthCallback callback) {
        // Local sign-out (tokens, parental control, licence metadata, account cache) runs first on
        // the scheduler; the app config is fetched only after that completes.
        return Completable.fromAction(() -> {
            clearTokens();
            ParentalControlUtils.setParentalControlEnabled(false);
            LicenceUtils.saveLicenceMetadata(1);
            accountActions.clearCache();
        })
                .compose(RxUtils.Completables.setSchedulers())
                .andThen(SaveActiveUserLicenceUtils.wrapAndDeferGetAppConfig(
                        contentActions.getConfigActions(),
                        licenceApi,
                        this,
                        AppCustomProperties.getPlatformKeyForTv()))
                .doOnSuccess(appConfig -> {
                    onEmailChanged(null);
                    pageActions.clearCache();
                    contentActions.getProfileActions().clear();
                    adsHelper.removeAnonymousExId();
                    Providers.getSuperstarDetailsProvider().clearStorage();
                    PlaySessionHelper.clearSession();
                })
                .subscribe(appConfig -> guestCheckIn(callback), throwable -> {
                    AxisLogger.instance().d(throwable.getMessage());
                    if (callback != null) {
                        callback.onAuthError(throwable);
                    }
                });
    }

    @Override
    public void writeSegmentData() {
        // Segment data is written once per logged-in user: a stored segments country means it has
        // already been written.
        String segmentsCountry = segmentsData.read(SegmentsKey.SEGMENTS_COUNTRY, (String) null);
        if (isUserLoggedIn() && TextUtils.isEmpty(segmentsCountry)) {
            SegmentHelper.writeSegmentData(diceTokenManager.getAuthToken());
        }
    }

    @Override
    public boolean isUserLoggedIn() {
        return axisTokenManager.isAccountAuthorized() && diceTokenManager.isUserLoggedIn();
    }

    @Override
    public boolean isDiceAuthorized() {
        return diceTokenManager.isAuthorized();
    }

    /**
     * Returns the "sub" claim of the Dice auth token's payload, or "" when there is no token, the
     * token has no second segment, or the payload lacks that claim or is not valid JSON.
     */
    @Override
    public String getDiceExId() {
        String token = diceTokenManager.getAuthToken();
        if (!TextUtils.isEmpty(token)) {
            try {
                // Example: "h.p.s" splits into three parts; "p" is Base64url-decoded to UTF-8 JSON
                // and its "sub" string returned.
                String[] split = token.split("\\.");
                if (split.length > TOKEN_PAYLOAD_POSITION) {
                    String encodedPayload = split[TOKEN_PAYLOAD_POSITION];
                    byte[] decodedPayload = Base64.decode(encodedPayload, Base64.URL_SAFE);
                    String payload = new String(decodedPayload, StandardCharsets.UTF_8);
                    JSONObject jsonObject = new JSONObject(payload);
                    return jsonObject.getString(TOKEN_SUB_FIELD);
                }
            } catch (JSONException e) {
                AxisLogger.instance().w(TAG, "Failed to retrieve the viewer id.", e);
            }
        }

        return "";
    }

    @Override
    public HashedEmailInfo getHashedEmailInfo() {
        return hashedEmailInfo;
    }

    /**
     * Reads preferences off the calling thread only on a cache miss; the loaded value is kept for
     * later calls.
     */
    @Override
    public Single<Optional<HashedEmailInfo>> getLocalHashedEmailInfo() {
        if (hashedEmailInfo != null) {
            return Single.just(Optional.of(hashedEmailInfo));
        } else {
            return Single
                    .fromCallable(() -> {
                        hashedEmailInfo = HashedEmailInfo.fromSharedPrefs(userMetadata);
                        return Optional.of(hashedEmailInfo);
                    })
                    .compose(RxUtils.Singles.setSchedulers());
        }
    }

    /**
     * The profile id is taken as the user's email, and its hashes are cached and stored before it
     * is emitted.
     */
    @Override
    public Single<String> fetchUserEmail() {
        return userApi.getProfile()
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .map(DiceUser::getId)
                .doOnNext(this::updateHashedEmailInfo)
                .singleOrError();
    }

    @Override
    public Disposable getUserProfile(UserProfileListener userProfileListener) {
        return userApi.getProfile()
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .subscribe(diceUser -> {
                    String userId = diceUser.getId();
                    String fullName = diceUser.getName() == null ? null : diceUser.getName().getFullName();
                    userProfileListener.onUserProfileLoaded(userId, fullName);
                }, throwable -> userProfileListener.onUserProfileLoaded(null, null));
    }

    private boolean isAnyAuthTokenEmpty(String authorisationToken, String refreshToken) {
        return TextUtils.isEmpty(authorisationToken) || TextUtils.isEmpty(refreshToken);
    }

    /**
     * Segment data is written and both Dice tokens stored before the Axis profile is authorized
     * with the same auth token.
     */
    private Observable<List<AccessToken>> saveTokensAndAuthorizeProfile(String authorisationToken, String refreshToken) {
        SegmentHelper.writeSegmentData(authorisationToken);
        diceTokenManager.updateTokens(authorisationToken, refreshToken);

        return accountActions.getAuthActions().diceAuthorizeProfile(authorisationToken);
    }

    /**
     * Reports a code from mapError plus a config label keyed by the first Dice error message;
     * anything else, or a DiceException without messages, is reported as code 2 with no label.
     */
    private void handleSignUpError(Throwable throwable, SignUpCallback callBack) {
        if (throwable instanceof DiceException) {
            DiceServiceError error = ((DiceException) throwable).getDiceServiceError();
            List<String> errorMessages = error != null && error.getDiceError() != null
                    && error.getDiceError().getMessages() != null
                    ? error.getDiceError().getMessages() : null;

            if (callBack == null) {
                return;
            }
            if (errorMessages != null && !errorMessages.isEmpty()) {
                // Example: messages ["confirmedUserAlreadyExists"] give code 1 and the Dice label
                // stored under that key, if any.
                callBack.onFailure(mapError(errorMessages.get(0)), getDiceLabelByError(errorMessages.get(0)));
            } else {
                callBack.onFailure(2, null);
            }
        } else if (callBack != null) {
            callBack.onFailure(2, null);
        }
    }

    // Sign-up failure codes: 1 - user already exists, 3 - password too common, 2 - anything else
    private int mapError(String diceError) {
        // Matching ignores case, so "PasswordIsTooCommon" also maps to 3.
        if (diceError.equalsIgnoreCase(ERROR_USER_EXISTS)) {
            return 1;
        } else if (diceError.equalsIgnoreCase(ERROR_COMMON_PASSWORD)) {
            return 3;
        }
        return 2;
    }

    /**
     * Null when there is no config model, no label map or no entry for this message.
     */
    private String getDiceLabelByError(String errorMessages) {
        return configModel != null ? (configModel.getDiceLabels() != null
                ? configModel.getDiceLabels().get(errorMessages) : null) : null;
    }

    private CreateUserBody createUserBody(final String email, final String password, boolean receiveMarketingEmail) {
        CreateUserBody body = new CreateUserBody();
        body.setEmail(email);
        body.setSecret(password);

        // The marketing answer is sent as a single consent entry under the receiveMarketingEmail
        // prompt.
        UpdateConsentPromptRequestBodyEntry entry = new UpdateConsentPromptRequestBodyEntry();
        entry.promptField(KEY_PROMPT_FIELD_RECEIVE_MARKETING_EMAIL);
        entry.answer(receiveMarketingEmail);

        body.addConsentAnswersItem(entry);
        return body;
    }

    private ConfigModel getConfigModel(AccountActions accountActions) {
        return accountActions != null && accountActions.getAccountModel() != null ? accountActions.getAccountModel().getConfigModel() : null;
    }

    /**
     * Both stores are cleared so that isUserLoggedIn, which needs both, turns false.
     */
    private void clearTokens() {
        axisTokenManager.removeAllTokens();
        diceTokenManager.deleteAllTokens();
    }

    private void performUserChanged() {
        if (authListener != null) {
            authListener.onUserChanged();
        }
    }

    /**
     * The listener hears the raw email, or null on logout, before the hashes are updated.
     */
    private void onEmailChanged(String email) {
        if (emailListener != null) {
            emailListener.onActiveEmailUpdated(email);
        }
        updateHashedEmailInfo(email);
    }

    /**
     * A non-null email replaces the cached hashes and writes MD5, SHA-256 and SHA-512 to
     * preferences; null clears the cache and removes all three keys.
     */
    private void updateHashedEmailInfo(String email) {
        if (email != null) {
            hashedEmailInfo = HashedEmailInfo.fromEmail(email);
            userMetadata.write(UserMetadataKey.HASHED_EMAIL_MD5, hashedEmailInfo.getMd5());
            userMetadata.write(UserMetadataKey.HASHED_EMAIL_SHA256, hashedEmailInfo.getSha256());
            userMetadata.write(UserMetadataKey.HASHED_EMAIL_SHA512, hashedEmailInfo.getSha512());
        } else {
            hashedEmailInfo = null;
            userMetadata.remove(UserMetadataKey.HASHED_EMAIL_MD5);
            userMetadata.remove(UserMetadataKey.HASHED_EMAIL_SHA256);
            userMetadata.remove(UserMetadataKey.HASHED_EMAIL_SHA512);
        }
    }

    /**
     * Receives the profile id and full name, or two nulls when loading fails.
     */
    public interface UserProfileListener {
        void onUserProfileLoaded(String userId, String fullName);
    }
}
