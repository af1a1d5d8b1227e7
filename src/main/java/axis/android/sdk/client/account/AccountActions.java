/*
 * Coordinates account-level work for the signed-in user: signing in, loading the cached account,
 * changing PIN, password, profiles and account settings, signing out, and fetching media files and
 * devices. Remote calls go through AccountApi or SupportApi with the token manager's language
 * code, and most pass through the shared scheduler and response transformers. getAccount is the
 * one place that writes the fetched account into AccountModel and SessionManager, and several
 * mutations chain it after their request to refresh that cache. Observers hear of changes through
 * AccountModel.notifyModelUpdates, which runs only after the whole chain succeeds.
 */
package axis.android.sdk.client.account;

import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.managers.Managers;
import axis.android.sdk.client.managers.tokens.AxisTokenManager;
import axis.android.sdk.client.rx.AppTransformers;
import axis.android.sdk.common.playback.model.VideoQuality;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.service.api.AccountApi;
import axis.android.sdk.service.api.SupportApi;
import axis.android.sdk.service.model.AccessToken;
import axis.android.sdk.service.model.Account;
import axis.android.sdk.service.model.AccountDevices;
import axis.android.sdk.service.model.AccountTokenByCodeRequest;
import axis.android.sdk.service.model.AccountTokenRequest;
import axis.android.sdk.service.model.AccountUpdateRequest;
import axis.android.sdk.service.model.ChangePasswordRequest;
import axis.android.sdk.service.model.ChangePinRequest;
import axis.android.sdk.service.model.Device;
import axis.android.sdk.service.model.DeviceAuthorizationCode;
import axis.android.sdk.service.model.DeviceRegistrationRequest;
import axis.android.sdk.service.model.MediaFile;
import axis.android.sdk.service.model.PasswordResetEmailRequest;
import axis.android.sdk.service.model.ProfileCreationRequest;
import axis.android.sdk.service.model.ProfileDetail;
import axis.android.sdk.service.model.ProfileUpdateRequest;
import axis.android.sdk.service.model.SingleSignOnRequest;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance per injection scope, so every caller shares the account and profile state held by
 * its AccountModel and ProfileActions.
 */
@Singleton
public class AccountActions {
    private final AccountModel accountModel;
    private final AuthActions authActions;
    private final ProfileActions profileActions;
    private final SessionManager sessionManager;
    private final AccountApi accountApi;
    private final SupportApi supportApi;
    private final ResumePointService resumePointService;
    private final EntitlementsService entitlementsService;
    /**
     * Taken from the static Managers accessor during field initialisation, before the constructor
     * body runs, rather than injected; it supplies the language code sent with requests and the
     * session authorization flag.
     */
    private final AxisTokenManager axisTokenManager = Managers.getAxisTokenManager();

    @Inject
    public AccountActions(ApiHandler apiHandler, SessionManager sessionManager, AccountModel accountModel,
            AuthActions authActions, ProfileActions profileActions, ResumePointService resumePointService,
            EntitlementsService entitlementsService) {
        this.accountApi = apiHandler.createService(AccountApi.class);
        this.sessionManager = sessionManager;
        this.accountModel = accountModel;
        this.authActions = authActions;
        this.profileActions = profileActions;
        this.resumePointService = resumePointService;
        this.entitlementsService = entitlementsService;
        this.supportApi = apiHandler.createService(SupportApi.class);
    }

    /**
     * Runs strictly in sequence: obtain tokens, load the account (filling AccountModel and
     * SessionManager), then load the current profile. SIGN_IN is notified only if all three
     * succeed; if the profile step fails, the account stored by getAccount stays in AccountModel.
     */
    public Single<ProfileDetail> signIn(final AccountTokenRequest accountTokenRequest) {
        return authActions.authorizeAccount(accountTokenRequest)
                .flatMap(accessTokens -> getAccount())
                .flatMap(account -> profileActions.getProfile())
                .doOnSuccess(profileDetail -> accountModel.notifyModelUpdates(AccountModel.Action.SIGN_IN));
    }

    /**
     * Same chain as signIn, with the token obtained from a single-sign-on request instead of
     * credentials.
     */
    public Single<ProfileDetail> signInWithSso(final SingleSignOnRequest singleSignOnRequest) {
        return authActions.authorizeAccountWithSso(singleSignOnRequest)
                .flatMap(accessTokens -> getAccount())
                .flatMap(account -> profileActions.getProfile())
                .doOnSuccess(profileDetail -> accountModel.notifyModelUpdates(AccountModel.Action.SIGN_IN));
    }

    /**
     * Builds a playback token request from the cached account email plus the given PIN, so the
     * account must already be loaded; the guarded media endpoint is called only after that token
     * is granted.
     */
    public Single<List<MediaFile>> authorizeDataGuarded(final ItemParams itemParams, final String pin) {
        return authActions.authorizeAccount(TokenRequestUtils.getPlaybackToken(accountModel.getAccountEmail(), pin))
                .flatMap(accessTokens -> getVideosGuarded(itemParams));
    }

    /**
     * Loads account then profile without authorizing again and without notifying SIGN_IN.
     */
    public Single<ProfileDetail> autoSignIn() {
        return getAccount().flatMap(account -> profileActions.getProfile());
    }

    /**
     * Side effects run in order on each emission: store the account in AccountModel, then record
     * its id and profile count in SessionManager, e.g. an account with three profiles records 3.
     * singleOrError turns an empty stream into NoSuchElementException and more than one item into
     * IllegalArgumentException.
     */
    public Single<Account> getAccount() {
        return accountApi.getAccount(null, axisTokenManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .doOnNext(accountModel::setAccount)
                .doOnNext(account -> sessionManager.addAccountId(account.getId()))
                .doOnNext(account -> sessionManager.addProfileCount(account.getProfiles().size()))
                .singleOrError();
    }

    /**
     * Only completion or error reaches the caller; the cached account is not refreshed and nothing
     * is notified.
     */
    public Completable changePassword(ChangePasswordRequest changePasswordRequest) {
        return accountApi.changePassword(changePasswordRequest, null, axisTokenManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .ignoreElements();
    }

    /**
     * The created profile is appended to AccountModel as a summary without reloading the account,
     * so the profile count recorded in SessionManager is not updated here.
     */
    public Single<ProfileDetail> addNewProfile(ProfileCreationRequest profileCreationRequest) {
        return accountApi.createProfile(profileCreationRequest, null, axisTokenManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .doOnNext(profileDetail -> accountModel.addProfile(ProfileActions.convertToProfileSummery(
                        profileDetail)))
                .singleOrError();
    }

    /**
     * andThen subscribes to getAccount only after the PIN change completes, so the cache is
     * refreshed before CHANGE_PIN is notified; if the change fails, getAccount never runs and
     * nothing is notified.
     */
    public Completable changePin(final ChangePinRequest changePinRequest) {
        return accountApi.changePin(changePinRequest, null, axisTokenManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .ignoreElements()
                .andThen(getAccount())
                .ignoreElement()
                .doOnComplete(() -> accountModel.notifyModelUpdates(
                        AccountModel.Action.CHANGE_PIN));
    }

    /**
     * Obtains a settings-scoped token from email and password first; the PIN change runs only once
     * that authorization succeeds.
     */
    public Completable changePin(final String email, final String password, final String newPin) {
        return authActions.authorizeAccount(TokenRequestUtils.getSettingsToken(email, password))
                .flatMapCompletable(accessTokens -> changePin(TokenRequestUtils.changePinRequest(newPin)));
    }

    /**
     * After the update both the account and the current profile are reloaded before
     * PROFILE_MODIFIED is notified; the profile result itself is dropped by ignoreElement.
     */
    public Completable updateProfile(final String profileId, final ProfileUpdateRequest profileUpdateMeRequest) {
        return accountApi.updateProfileWithId(profileId, profileUpdateMeRequest, null,
                axisTokenManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .ignoreElements()
                .andThen(getAccount())
                .flatMap(v -> profileActions.getProfile())
                .ignoreElement()
                .doOnComplete(() -> accountModel.notifyModelUpdates(
                        AccountModel.Action.PROFILE_MODIFIED));
    }

    /**
     * The account is reloaded so readers of AccountModel see the updated values by the time
     * ACCOUNT_UPDATED is notified.
     */
    public Completable updateAccount(AccountUpdateRequest accountUpdateRequest) {
        return accountApi.updateAccount(accountUpdateRequest, null,
                axisTokenManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .ignoreElements()
                .andThen(getAccount())
                .ignoreElement()
                .doOnComplete(() -> accountModel.notifyModelUpdates(AccountModel.Action.ACCOUNT_UPDATED));
    }

    /**
     * Re-authorizes with a settings token, then sends an update built from the minimum
     * playback-guard rating alone.
     */
    public Completable updateAccount(final String email, final String password,
            final String minRatingPlaybackGuard) {
        return authActions.authorizeAccount(TokenRequestUtils.getSettingsToken(email, password))
                .flatMapCompletable(accessTokens -> updateAccount(
                        TokenRequestUtils.getAccountUpdateRequest(minRatingPlaybackGuard)));
    }

    /**
     * The profile is not removed locally; getAccount reloads the account so AccountModel and the
     * session profile count match the server before PROFILE_DELETED is notified.
     */
    public Completable deleteProfile(String profileId) {
        return accountApi.deleteProfileWithId(profileId, null, axisTokenManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .ignoreElements()
                .andThen(getAccount())
                .ignoreElement()
                .doOnComplete(() -> accountModel.notifyModelUpdates(AccountModel.Action.PROFILE_DELETED));
    }

    /**
     * Touches no local state; completion only means the request succeeded.
     */
    public Completable forgotPassword(final PasswordResetEmailRequest passwordResetEmailRequest) {
        return supportApi.forgotPassword(passwordResetEmailRequest, null, axisTokenManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .ignoreElements();
    }

    /**
     * Deferred: nothing happens until subscription, and the work runs on the subscribing thread
     * since no scheduler is applied. An exception thrown by handleSignOut reaches the subscriber
     * as onError through Completable.create.
     */
    public Completable signOut(final boolean isSilently) {
        return Completable.create(emitter -> {
            handleSignOut(isSilently);
            emitter.onComplete();
        });
    }

    /**
     * Returns false without notifying when the user is already fully authorized; otherwise emits
     * REQUEST_SIGN_IN and returns true.
     */
    public boolean requestSignIn() {
        if (isAuthorized()) {
            return false;
        }
        accountModel.notifyModelUpdates(AccountModel.Action.REQUEST_SIGN_IN);
        return true;
    }

    /**
     * Needs full authorization and more than one profile; otherwise nothing is emitted and false
     * is returned.
     */
    public boolean requestSwitchProfile() {
        if (isAuthorized() && isSwitchProfileAvailable()) {
            accountModel.notifyModelUpdates(AccountModel.Action.REQUEST_SWITCH_PROFILE);
            return true;
        }
        return false;
    }

    /**
     * The session is signed out through AuthActions before the cached account and profile are
     * cleared, and SIGN_OUT is emitted only after both; silent mode does the same cleanup without
     * notifying.
     */
    public void handleSignOut(boolean isSilently) {
        //call logout
        authActions.handleSignOut();

        //clean up
        clearCache();

        if (!isSilently) {
            accountModel.notifyModelUpdates(AccountModel.Action.SIGN_OUT);
        }
    }

    /**
     * Clearing the account makes isAuthorized return false even while the token manager still
     * reports an authorized session.
     */
    public void clearCache() {
        accountModel.setAccount(null);
        profileActions.clear();
    }

    /**
     * A valid session is not enough: the account and current profile must both be loaded, so this
     * stays false until signIn's chain has fetched both.
     */
    public boolean isAuthorized() {
        return isSessionAuthorized()
                && accountModel.getAccount() != null
                && profileActions.getProfileModel().getProfile() != null;
    }

    public boolean isSessionAuthorized() {
        return axisTokenManager.isAccountAuthorized();
    }

    /**
     * Strictly more than one: a count of 1 gives false, 2 gives true.
     */
    public boolean isSwitchProfileAvailable() {
        return getAccountModel().getProfileCount() > 1;
    }

    public AccountModel getAccountModel() {
        return accountModel;
    }

    public ProfileActions getProfileActions() {
        return profileActions;
    }

    /**
     * Unlike the other calls no scheduler transformer is applied, so the request runs on whatever
     * scheduler the caller subscribes on.
     */
    public Observable<Device> authorizeDevice(DeviceAuthorizationCode deviceAuthorizationCode) {
        return accountApi.authorizeDevice(deviceAuthorizationCode, null, axisTokenManager.getLanguageCode())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream());
    }

    /**
     * Subscription and segmentation tags come from the cached account rather than itemParams, so
     * results depend on what getAccount last stored.
     */
    public Single<List<MediaFile>> getVideos(ItemParams itemParams) {
        return accountApi.getItemMediaFiles(
                itemParams.getId(),
                itemParams.getDelivery(),
                itemParams.getResolution(),
                itemParams.getDevice(),
                getAccountModel().getSubscription(),
                getAccountModel().getSegmentationTags(),
                itemParams.getFeaturedFlags(),
                axisTokenManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError();
    }

    /**
     * Same parameters as getVideos against the guarded endpoint; authorizeDataGuarded calls it
     * after obtaining a PIN-based playback token.
     */
    public Single<List<MediaFile>> getVideosGuarded(ItemParams itemParams) {
        return accountApi.getItemMediaFilesGuarded(
                itemParams.getId(),
                itemParams.getDelivery(),
                itemParams.getResolution(),
                itemParams.getDevice(),
                getAccountModel().getSubscription(),
                getAccountModel().getSegmentationTags(),
                itemParams.getFeaturedFlags(),
                axisTokenManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError();
    }

    public ResumePointService getResumePointService() {
        return resumePointService;
    }

    public Single<AccountDevices> getDevices() {
        return accountApi.getDevices(null, axisTokenManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError();
    }

    public Single<Device> registerDevice(DeviceRegistrationRequest request) {
        return accountApi.registerDevice(request, null, axisTokenManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError();
    }

    public Completable deregisterDevice(String id) {
        return accountApi.deregisterDevice(id, null, axisTokenManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .ignoreElements();
    }

    public EntitlementsService getEntitlementsService() {
        return entitlementsService;
    }

    public AuthActions getAuthActions() {
        return authActions;
    }

    /**
     * Authorizes only: unlike signIn, account and profile are not loaded and SIGN_IN is not
     * notified.
     */
    public Single<List<AccessToken>> getAccountToken(AccountTokenRequest accountTokenRequest) {
        return authActions.authorizeAccount(accountTokenRequest);
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public AxisTokenManager getAxisTokenManager() {
        return axisTokenManager;
    }

    /**
     * Pass-through to AuthActions, as is getAccountTokenByCode below; neither loads the account or
     * notifies observers.
     */
    public Observable<DeviceAuthorizationCode> getDeviceAuthorizationCode(DeviceRegistrationRequest
            deviceRegistrationRequest) {
        return authActions.generateDeviceAuthorizationCode(deviceRegistrationRequest);
    }

    public Observable<List<AccessToken>> getAccountTokenByCode(AccountTokenByCodeRequest accountTokenByCodeRequest) {
        return authActions.getAccountTokenByCode(accountTokenByCodeRequest);
    }

    /**
     * Stored in SessionManager rather than AccountModel, so clearCache does not touch it directly.
     */
    public VideoQuality getQualityPref() {
        return sessionManager.getDownloadQuality();
    }

    public void setQualityPref(VideoQuality videoQuality) {
        sessionManager.addDownloadQualityPref(videoQuality);
    }
}
