/*
 * Drives the startup screen: startUp picks a path from the sign-in state, and each path ends by
 * reporting one of the State values through messageSuccess or messageError. A signed-out user is
 * checked in as a guest when not yet authorized, then a chain fetches the user's country,
 * refreshes remote config and loads the app config through SaveActiveUserLicenceUtils. A signed-in
 * user runs autoSignIn first and then the same chain. Both paths report FORCE_UPDATE or SUCCESS
 * and then save parental control and max-rating state. Two flags, set by the licence callbacks
 * that init registers, record grace-period expiry and resubscription for the view to read.
 */
package axis.androidtv.sdk.wwe.ui.startup.viewmodel;

import axis.android.sdk.analytics.event.AppEvent;
import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.base.network.HttpResponseCode;
import axis.android.sdk.client.base.network.ResponseListener;
import axis.android.sdk.client.base.network.ResponseWrapper;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.managers.Managers;
import axis.android.sdk.client.managers.model.AppGeneralKey;
import axis.android.sdk.client.managers.model.SharedPrefsData;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.service.model.AppConfig;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.di.ExternalApiClients;
import axis.android.sdk.wwe.shared.di.Providers;
import axis.android.sdk.wwe.shared.providers.auth.AuthProvider;
import axis.android.sdk.wwe.shared.remoteconfig.FirebaseRemoteConfigHelper;
import axis.android.sdk.wwe.shared.util.AppCustomProperties;
import axis.android.sdk.wwe.shared.util.EntitlementUtils;
import axis.android.sdk.wwe.shared.util.MilestoneUtil;
import axis.android.sdk.wwe.shared.util.ParentalControlUtils;
import axis.android.sdk.wwe.shared.util.ParentalMaxRatingUtils;
import axis.android.sdk.wwe.shared.util.PlaySessionHelper;
import axis.android.sdk.wwe.shared.util.RailAnalyticsHelper;
import axis.android.sdk.wwe.shared.util.ResubscribeHelper;
import axis.android.sdk.wwe.shared.util.SaveActiveUserLicenceUtils;
import axis.android.sdk.wwe.shared.util.UserLocationUtil;
import axis.android.sdk.wwe.shared.util.VersionUtil;
import axis.androidtv.sdk.app.base.BaseServiceViewModel;
import axis.androidtv.sdk.app.utils.DeviceUtils;

import com.api.dice.api.LicenceApi;
import com.api.wwelocation.api.CountryApi;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * ViewModel for Splash (startup) screen
 */
public class StartupViewModel extends BaseServiceViewModel<StartupViewModel.State> implements
        ResponseListener,
        SaveActiveUserLicenceUtils.GracePeriodExpiredCallback,
        ResubscribeHelper.ResubscribeListener {
    /**
     * Seconds by which each config chain delays its subscription, so no startup result arrives
     * sooner than about this long after startUp.
     */
    private static final int TIME_START_UP_DELAY = 2;
    private static final String DEFAULT_ENV = "";

    /**
     * Set only by onGracePeriodExpired and reset to false by init.
     */
    private boolean isGracePeriodExpired;
    /**
     * Set only by onLicenceResubscribed and reset to false by init.
     */
    private boolean isItemResubscribed;

    /**
     * These three come from static locators when the instance is built, unlike the injected action
     * objects below.
     */
    private final AuthProvider authProvider = Providers.getAuthProvider();
    private final LicenceApi licenceApi = ExternalApiClients.getLicenceApi();
    private final CountryApi countryApi = ExternalApiClients.getCountryApi();

    private final ConfigActions configActions;
    private final AccountActions accountActions;
    private final PageActions pageActions;
    private final AnalyticsActions analyticsActions;
    private final WWEAnalyticsManager analyticsManager;

    /**
     * Backs hasExplored.
     */
    private final SharedPrefsData<AppGeneralKey> appGeneralData = Managers.getSharedPrefsManager().getAppGeneralData();

    /**
     * Splits the injected ContentActions into the action groups used here, then calls init, so
     * listener registration, the DEFAULT state and the page cache clear all happen at
     * construction, before startUp can run.
     */
    @Inject
    public StartupViewModel(ContentActions contentActions,
                            WWEAnalyticsManager analyticsManager) {
        configActions = contentActions.getConfigActions();
        accountActions = contentActions.getAccountActions();
        pageActions = contentActions.getPageActions();
        analyticsActions = contentActions.getAnalyticsActions();
        this.analyticsManager = analyticsManager;
        init();
    }

    /**
     * When isDiceAuthorized is false, a guest check-in must succeed before any config is loaded; a
     * check-in error goes to handleError instead. The disposable is kept in compositeDisposable so
     * it is disposed along with the ViewModel.
     */
    private void initWhenUserIsSignOut() {
        if (!authProvider.isDiceAuthorized()) {
            compositeDisposable.add(authProvider.guestCheckIn(new AuthProvider.AuthCallback() {
                @Override
                public void onAuthSuccess() {
                    loadAppConfig();
                }

                @Override
                public void onAuthError(Throwable error) {
                    handleError(error);
                }
            }));
        } else {
            loadAppConfig();
        }
    }

    private void initWhenUserIsSignIn() {
        autoSignIn();
    }

    /**
     * Runs the country lookup, the remote-config refresh and the app-config load strictly in
     * sequence. Completable.defer starts the remote-config fetch only once the country call
     * completes, not when the chain is built. Any failure skips the success block and goes to
     * handleError.
     */
    private void loadAppConfig() {
        compositeDisposable.add(UserLocationUtil.fetchUserCountry(countryApi)
                .andThen(Completable.defer(FirebaseRemoteConfigHelper::fetchAndUpdate))
                .andThen(SaveActiveUserLicenceUtils.wrapAndDeferGetAppConfig(configActions, licenceApi, authProvider, AppCustomProperties.getPlatformKeyForTv()))
                .delaySubscription(TIME_START_UP_DELAY, TimeUnit.SECONDS)
                .subscribe(appConfig -> {
                    // This path tracks app start unconditionally, while the signed-in path tracks
                    // it only through trackAppStartedIfNeeded.
                    analyticsManager.trackAppStarted();
                    // Reports FORCE_UPDATE when VersionUtil finds a newer version for the TV
                    // platform key in the loaded config, otherwise SUCCESS. The parental, session
                    // and max-rating steps below run after the state is reported.
                    messageSuccess(VersionUtil.isNewVersionAvailable(
                            DeviceUtils.isReleaseBuild(),
                            AppCustomProperties.getPlatformKeyForTv(),
                            appConfig,
                            "50.4.0"
                    ) ? State.FORCE_UPDATE : State.SUCCESS);
                    ParentalControlUtils.loadAndSaveParentalControlState();
                    PlaySessionHelper.clearSession();
                    ParentalMaxRatingUtils.saveMaxRatingCode(appConfig);
                }, this::handleError));
    }

    /**
     * Signs in with stored credentials, discards the returned profile detail and continues with
     * the same country, remote-config and app-config sequence as loadAppConfig. Schedulers are
     * applied before trackAppStartedIfNeeded, so that step and the success block run on the
     * schedulers set by RxUtils.Singles.setSchedulers. A sign-in failure goes to handleError.
     */
    private void autoSignIn() {
        compositeDisposable.add(accountActions.autoSignIn()
                .flatMapCompletable(profileDetail -> UserLocationUtil.fetchUserCountry(countryApi))
                .andThen(Completable.defer(FirebaseRemoteConfigHelper::fetchAndUpdate))
                .andThen(SaveActiveUserLicenceUtils.wrapAndDeferGetAppConfig(configActions, licenceApi, authProvider, AppCustomProperties.getPlatformKeyForTv()))
                .delaySubscription(TIME_START_UP_DELAY, TimeUnit.SECONDS)
                .compose(RxUtils.Singles.setSchedulers())
                .flatMap(this::trackAppStartedIfNeeded)
                .subscribe(appConfig -> {
                    messageSuccess(VersionUtil.isNewVersionAvailable(
                            DeviceUtils.isReleaseBuild(),
                            AppCustomProperties.getPlatformKeyForTv(),
                            appConfig,
                            "50.4.0"
                    ) ? State.FORCE_UPDATE : State.SUCCESS);
                    ParentalControlUtils.loadAndSaveParentalControlState();
                    PlaySessionHelper.clearSession();
                    ParentalMaxRatingUtils.saveMaxRatingCode(appConfig);
                }, this::handleError));
    }

    /**
     * Tracks the app started event once the user email is fetched, if no hashed email is stored locally.
     *
     * @param appConfig The loaded AppConfig object.
     * @return The same AppConfig object.
     */
    private Single<AppConfig> trackAppStartedIfNeeded(AppConfig appConfig) {
        // onErrorComplete turns a failed email fetch into completion, so startup still succeeds,
        // just without the event. An error from getLocalHashedEmailInfo itself is not caught here
        // and reaches handleError.
        return authProvider.getLocalHashedEmailInfo()
                .flatMapCompletable(hashedEmailInfo -> {
                    if (hashedEmailInfo.isEmpty()) {
                        return authProvider.fetchUserEmail()
                                .ignoreElement()
                                .doOnComplete(analyticsManager::trackAppStarted)
                                .onErrorComplete();
                    } else {
                        return Completable.complete();
                    }
                })
                .toSingleDefault(appConfig);
    }

    /**
     * Entry point called by the view. A logged-in user always takes autoSignIn. Otherwise
     * FORCE_SIGN_IN is reported with no network work when isForceSignIn holds, and the guest path
     * runs when it does not.
     */
    public void startUp() {
        if (!isOffline()) {
            if (isAuthorized()) {
                initWhenUserIsSignIn();
            } else {
                if (isForceSignIn()) {
                    messageSuccess(State.FORCE_SIGN_IN);
                } else {
                    initWhenUserIsSignOut();
                }
            }
        } else {
            messageSuccess(State.OFFLINE);
        }
    }

    /**
     * Writes segment data as a side effect on every call, before the logged-in check, so each call
     * from the view also triggers that write.
     */
    public boolean isAuthorized() {
        authProvider.writeSegmentData();
        return authProvider.isUserLoggedIn();
    }

    /**
     * Neither startup chain calls this; the view decides when to send the event.
     */
    public void triggerAppReadyEvent() {
        analyticsActions.createAppEvent(AppEvent.Type.APP_READY);
    }

    public boolean hasExplored() {
        // Returns false when the EXPLORED key has never been written.
        return appGeneralData.read(AppGeneralKey.EXPLORED, false);
    }

    private Completable signOut() {
        return accountActions.signOut(true);
    }

    @Override
    public ResponseWrapper provideResponseHandler() {
        // Passes this as the ResponseListener, whose onError overloads map errors to SERVICE_ERROR
        // or UNKNOWN_ERROR.
        return new ResponseWrapper(this, analyticsActions);
    }

    @Override
    public void init() {
        this.isGracePeriodExpired = false;
        this.isItemResubscribed = false;
        SaveActiveUserLicenceUtils.setGracePeriodExpiredListener(this);
        ResubscribeHelper.subscribe(this);
        setState(State.DEFAULT);
        pageActions.clearCache();
    }

    @Override
    protected void onCleared() {
        // Unregisters before calling super, so ResubscribeHelper no longer holds this ViewModel
        // once it is cleared.
        ResubscribeHelper.unsubscribe(this);
        super.onCleared();
    }


    @Override
    public void onError(final String errorMsg, final Integer messageId, final HttpResponseCode responseCode) {
        // HTTP-level errors become SERVICE_ERROR, carrying the message and message id.
        messageError(errorMsg, messageId, State.SERVICE_ERROR);
    }

    @Override
    public void onError(final Throwable throwable) {
        // Any other throwable becomes UNKNOWN_ERROR, carrying only its message, which may be null.
        messageError(throwable.getMessage(), State.UNKNOWN_ERROR);
    }

    public boolean isGracePeriodExpired() {
        return this.isGracePeriodExpired;
    }

    public boolean isItemResubscribed() {
        return this.isItemResubscribed;
    }

    public boolean isL1OrL2User() {
        // Reads the current licence from EntitlementUtils on each call, so the result follows any
        // licence change made during startup.
        int licence = EntitlementUtils.getCurrentLicence();
        return licence == 1 || licence == 2;
    }

    @Override
    public void onGracePeriodExpired() {
        // Called through SaveActiveUserLicenceUtils; stays true until init runs again.
        this.isGracePeriodExpired = true;
    }

    @Override
    public void onLicenceResubscribed() {
        // Called through ResubscribeHelper while this instance is subscribed; stays true until
        // init runs again.
        this.isItemResubscribed = true;
    }

    public void trackSelectMilestone(String scheduleId) {
        // Schedule ids that MilestoneUtil does not recognize are ignored without tracking.
        if (MilestoneUtil.containsMilestoneId(scheduleId)) {
            RailAnalyticsHelper.trackSelectMilestone(scheduleId);
        }
    }

    private boolean isForceSignIn() {
        return false;
    }

    private boolean isOffline() {
        return false;
    }

    /**
     * Outcomes reported to the view. DEFAULT is set by init, OFFLINE and FORCE_SIGN_IN come from
     * startUp, and the error states come from the onError overloads.
     */
    public enum State {
        DEFAULT, SUCCESS, SERVICE_ERROR, UNKNOWN_ERROR, SWITCH_PROFILE, OFFLINE, FORCE_SIGN_IN, FORCE_UPDATE
    }

    public interface StartUpListener {
        void onSignInError();
    }
}
