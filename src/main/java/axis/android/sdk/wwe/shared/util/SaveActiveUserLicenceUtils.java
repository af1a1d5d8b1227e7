/*
 * Fetches the app config and, for a logged-in user, refreshes the stored licence level from the
 * temporary licence API before passing the config on; public methods run the same refresh on
 * demand. A refresh goes from getUserTemporaryLicence through getUserLicenceSingleUnwrap to
 * getLicenceRank, and updateUserLicense then saves the rank through LicenceUtils and checks it
 * against the in-app-purchase grace period flag. The static gracePeriodExpiredCallback is shared
 * state that setGracePeriodExpiredListener sets, and a refresh calls it when a grace period ends
 * on a drop from licence 3 to 2, so it must be set before such a refresh runs. Two separate checks
 * compare stored timestamps with a refresh interval from the config or with a fixed 15-minute
 * grace timeout.
 */
package axis.android.sdk.wwe.shared.util;

import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.managers.Managers;
import axis.android.sdk.client.managers.model.LicenceMetadataKey;
import axis.android.sdk.client.managers.model.SubscriptionMetadataKey;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.service.model.AppConfig;
import axis.android.sdk.service.model.AppConfigGeneral;
import axis.android.sdk.wwe.shared.di.Providers;
import axis.android.sdk.wwe.shared.providers.auth.AuthProvider;
import axis.android.sdk.wwe.shared.util.dice.DiceTransformers;

import com.api.dice.api.LicenceApi;
import com.api.dice.model.TemporaryLicenceResponse;
import com.api.dice.model.UserTemporaryLicence;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

public class SaveActiveUserLicenceUtils {

    /**
     * Grace timeout read by isGracePeriodFlagExpired; 15 minutes is 900,000 ms.
     */
    private static final int GRACE_PERIOD_TIMEOUT_IN_MINUTES = 15;
    /**
     * Key in the general config custom fields whose value is the licence refresh interval in
     * minutes.
     */
    private static final String LICENCE_REFRESH_INTERVAL = "LICENCE_REFRESH_INTERVAL";
    /**
     * Indexes into the licence list after it is sorted by lowest rank: index 0 is read as the L3
     * licence and index 1 as the L4 licence.
     */
    private static final int LICENCE_L4_POSITION = 1;
    private static final int LICENCE_L3_POSITION = 0;

    /**
     * Only one listener is held; updateUserLicense calls it without a null check when a grace
     * period ends.
     */
    private static GracePeriodExpiredCallback gracePeriodExpiredCallback;

    /**
     * Single.defer runs the login check at subscription time, so each subscription sees the
     * current login state. A logged-out user gets licence 1 stored and the plain config.
     */
    public static Single<AppConfig> wrapAndDeferGetAppConfig(ConfigActions configActions, LicenceApi licenceApi, AuthProvider authProvider, String platformKey) {
        return Single.defer(() -> {
            if (!authProvider.isUserLoggedIn()) {
                //Save L1 licence in SharedPrefs for unauthenticated user
                LicenceUtils.saveLicenceMetadata(1);
                return getAppConfig(configActions, platformKey);
            }
            // Licence refresh errors are dropped by onErrorComplete, so a failed licence call
            // never fails the config load; the same config object is emitted once the refresh
            // ends.
            return getAppConfig(configActions, platformKey)
                    .flatMap(appConfig -> updateUserLicense(licenceApi)
                            .onErrorComplete()
                            .andThen(Single.just(appConfig)));
        });
    }

    /**
     * The config passes through unchanged; applying the location API timeout from its general
     * section is a side effect of each emission.
     */
    private static Single<AppConfig> getAppConfig(ConfigActions configActions, String platformKey){
        return configActions.getAppConfig().map(appConfig -> {
            //apply the location api timeout value from the config
            UserLocationUtil.updateLocationApiTimeout(appConfig.getGeneral(), platformKey);
            return appConfig;
        });
    }

    /**
     * Rates the user's temporary licences by rank.
     * An ACTIVE L4 licence wins over an ACTIVE L3 one; otherwise L1, or L2 for a logged in user.
     *
     * @param licences the licence
     * @return the licence rank
     */
    private static int getLicenceRank(UserTemporaryLicence licences) {
        int rank;

        // A null response ranks as 1 here and becomes 2 only through the login check at the end,
        // which this early return skips.
        if (licences == null) {
            //Missing licence falls back to L1
            return 1;
        }

        List<TemporaryLicenceResponse> licencesList = licences.getLicences();

        TemporaryLicenceResponse licenceL3;
        TemporaryLicenceResponse licenceL4;

        if (!licencesList.isEmpty()) {
            // After sorting, the code reads position 0 as L3 and position 1, when present, as L4.
            LicenceUtils.sortTemporaryLicencesByLowestRank(licencesList);

            licenceL3 = licencesList.get(LICENCE_L3_POSITION);

            // With a single entry, L4 stays null, so only the L3 status can decide.
            if (licencesList.size() > 1) {
                licenceL4 = licencesList.get(LICENCE_L4_POSITION);
            } else {
                licenceL4 = null;
            }

            // An ACTIVE L4 wins whatever L3 says. For example, L3 ACTIVE and L4 not ACTIVE gives
            // 3; L3 not ACTIVE and L4 ACTIVE gives 4; neither ACTIVE gives 1.
            if (licenceL4 != null && licenceL4.getStatus() == TemporaryLicenceResponse.StatusEnum.ACTIVE) {
                rank = 4;
            } else if (licenceL3 != null && licenceL3.getStatus() == TemporaryLicenceResponse.StatusEnum.ACTIVE) {
                rank = 3;
            } else {
                rank = 1;
            }
        } else {
            rank = 1;
        }

        // A logged-in user is raised from 1 to 2. The login state comes from Providers, not from
        // the AuthProvider that was passed to wrapAndDeferGetAppConfig.
        if (rank == 1 && Providers.getAuthProvider().isUserLoggedIn()) {
            rank = 2;
        }
        return rank;
    }


    /**
     * Same refresh with no status callback.
     */
    private static Completable updateUserLicense(LicenceApi licenceApi) {
        return updateUserLicense(licenceApi, null);
    }

    /**
     * Fetches the licences, ranks them, and saves the rank. ignoreElement leaves callers with only
     * completion or the logged error.
     */
    private static Completable updateUserLicense(LicenceApi licenceApi, GracePeriodStatusCallback callback) {
        return getUserLicenceSingleUnwrap(licenceApi)
                .map(SaveActiveUserLicenceUtils::getLicenceRank)
                .doOnError(throwable -> AxisLogger.instance().w("Can not update user license", throwable))
                .doOnSuccess(newUserLicence -> {
                    // The previous licence is read before the new one is saved, so the comparison
                    // below uses the old value.
                    int currentLicence = EntitlementUtils.getCurrentLicence();
                    LicenceUtils.saveLicenceMetadata(newUserLicence);
                    // True only when the grace flag is set and the licence drops from 3 to 2. For
                    // example, stored 3, new rank 2 and flag true: the callback gets true, the
                    // flag is cleared and the expiry listener fires.
                    boolean gracePeriodUpdate = SubscriptionUtils.getIapGracePeriod() && currentLicence == 3 && newUserLicence == 2;
                    if(callback != null) {
                        callback.onGracePeriodStatusUpdate(gracePeriodUpdate);
                    }
                    if (gracePeriodUpdate) {
                        SubscriptionUtils.setIapGracePeriod(false);
                        gracePeriodExpiredCallback.onGracePeriodExpired();
                    }
                    // This check is independent of the drop: the flag is also cleared once its
                    // stored timestamp is more than 15 minutes old.
                    if (isGracePeriodFlagExpired()) {
                        SubscriptionUtils.setIapGracePeriod(false);
                    }
                })
                .ignoreElement();

    }

    /**
     * Save user active licence, then notify the callback.
     * The callback is notified on success and on error.
     */
    public static Disposable saveUserActiveLicenceMetadataBefore(LicenceApi licenceApi, SaveActiveUserLicenceUtils.SaveActiveUserLicenceCallback callback) {
        // Subscribes at once; the returned Disposable lets the caller cancel the pending request.
        return updateUserLicense(licenceApi)
                .subscribe(callback::onUserActiveLicenceSaved,
                        throwable -> {
                    AxisLogger.instance().w(throwable.getMessage(), throwable);
                    callback.onUserActiveLicenceSaved();
                });
    }



    /**
     * Save user active licence without callback.
     */
    public static Disposable saveUserActiveLicenceMetadata(LicenceApi licenceApi) {
        return saveUserActiveLicenceMetadata(licenceApi, null);
    }

    /**
     * Fire-and-forget refresh whose errors are only logged; callback may be null.
     */
    public static Disposable saveUserActiveLicenceMetadata(LicenceApi licenceApi, GracePeriodStatusCallback callback) {
        return updateUserLicense(licenceApi, callback)
                .subscribe(() -> {
                        },
                        throwable -> AxisLogger.instance().w(throwable.getMessage(), throwable));
    }
    /**
     * Get user licence single response.
     */
    private static Single<UserTemporaryLicence> getUserLicenceSingleUnwrap(LicenceApi licenceApi) {
        // Scheduler setup and response unwrapping run before singleOrError, which errors if the
        // stream is empty or emits more than one item.
        return getUserTemporaryLicence(licenceApi)
                .compose(RxUtils.Observables.setSchedulers())
                .compose(DiceTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError();
    }

    /**
     * Get user temporary licence.
     *
     * @return the user temporary licence
     */
    private static Observable<Response<UserTemporaryLicence>> getUserTemporaryLicence(LicenceApi licenceApi) {
        return licenceApi.getUserTemporaryLicence();
    }


    /**
     * Checks whether user licence is expired
     *
     * @return is user licence expired
     */
    public static boolean isActiveUserLicenceExpired(AppConfigGeneral generalConfig) {
        // A missing timestamp reads as 0, so the elapsed time is measured from the epoch and the
        // licence counts as expired. With an interval of 30, the licence expires once more than
        // 1,800,000 ms have passed since the saved timestamp.
        long licenceTimestamp = Managers.getSharedPrefsManager().getLicenceMetadataData().read(LicenceMetadataKey.LICENCE_TIMESTAMP, 0L);
        return System.currentTimeMillis() - licenceTimestamp > TimeUnit.MINUTES.toMillis(getLicenceRefreshIntervalFromConfig(generalConfig));
    }

    /**
     *
     * @return licence refresh interval in minute unit
     */
    private static int getLicenceRefreshIntervalFromConfig(AppConfigGeneral generalConfig) {
        // A null config gives 0 minutes, so any elapsed millisecond counts as expired.
        if (generalConfig == null) {
            return 0;
        }

        // The interval is read as a Double, as numbers parsed from JSON arrive, and truncated by
        // intValue: 30.0 gives 30. Custom fields that are not a Map give 0.
        Object customFields = generalConfig.getCustomFields();
        return customFields instanceof Map ?
               ((Double) ((Map) customFields).get(LICENCE_REFRESH_INTERVAL)).intValue() : 0;
    }

    /**
     * Checks whether user iap grace period is expired
     * @return is user iap grace period expired
     */
    public static boolean isGracePeriodFlagExpired() {
        // Same pattern as the licence check: a missing timestamp reads as 0 and counts as expired.
        long gracePeriodTimestamp = Managers.getSharedPrefsManager().getSubscriptionMetadataData().read(SubscriptionMetadataKey.IAP_GRACE_PERIOD_TIMESTAMP, 0L);
        return System.currentTimeMillis() - gracePeriodTimestamp > TimeUnit.MINUTES.toMillis(getGracePeriodTimeout());
    }

    /**
     * Replaces any listener that was set before.
     */
    public static void setGracePeriodExpiredListener(GracePeriodExpiredCallback callback) {
        gracePeriodExpiredCallback = callback;
    }

    private static int getGracePeriodTimeout() {
        return GRACE_PERIOD_TIMEOUT_IN_MINUTES;
    }

    /**
     * Receives, for each refresh, whether that refresh ended a grace period.
     */
    public interface GracePeriodStatusCallback {
        void onGracePeriodStatusUpdate(boolean gracePeriodUpdate);
    }
    /**
     * Callback after users licence has been updated
     */
    public interface SaveActiveUserLicenceCallback {
        void onUserActiveLicenceSaved();
    }

    public interface GracePeriodExpiredCallback {
        void onGracePeriodExpired();
    }
}
