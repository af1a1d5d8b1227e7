/*
 * Reads the device's Google advertising ID and limit-ad-tracking flag on a background thread and
 * exposes them, and keeps an anonymous ID in shared preferences that is replaced once it is 30
 * days old. Construction registers with the process lifecycle and starts the first fetch.
 * waitForInitFetch keeps onStart from starting another fetch while that first one runs. After the
 * first fetch finishes or fails, each process start fetches again. Both advertising values stay
 * null until a fetch succeeds, and keep their last values if a later fetch fails.
 */
package axis.android.sdk.wwe.shared.util

import android.content.Context
import android.provider.Settings

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import axis.android.sdk.client.managers.Managers
import axis.android.sdk.client.managers.model.AdsMetadataKey
import axis.android.sdk.client.managers.model.SharedPrefsData
import axis.android.sdk.common.log.AxisLogger

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

private const val AMAZON_ADVERTISING_ID = "advertising_id"

private const val AMAZON_LIMIT_AD_TRACKING = "limit_ad_tracking"

private const val FETCH_ADVERTISING_INFO_TIMEOUT_SECONDS = 5L

private const val FETCH_ADVERTISING_INFO_RETRY_TIMES = 1L

private const val ANONYMOUS_EX_ID_REFRESH_INTERVAL_DAYS = 30L

class AdsHelper(
    private val context: Context
) : DefaultLifecycleObserver {

    /**
     * Null until a Google fetch succeeds. It is not reset when a later fetch fails.
     */
    var isLimitAdTrackingEnabled: Boolean? = null
        private set

    var mobileDeviceId: String? = null
        private set

    private val disposables = CompositeDisposable()

    /**
     * Set while the constructor's fetch is running and cleared by both of its result callbacks, so
     * onStart skips a duplicate fetch only during that window.
     */
    private var waitForInitFetch = false

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        waitForInitFetch = true
        fetchAdvertisingInfo()
    }

    /**
     * Returns the stored ID unless it is absent or expired; in either of those cases a new one is
     * generated and persisted. Example: with no stored timestamp, the age equals the full epoch
     * time, which is far past 30 days, so a new ID is made.
     */
    val anonymousExId: String
        get() = if (isAnonymousExIdExpired) {
            generateAnonymousExId()
        } else adsMetadata.read(AdsMetadataKey.ANONYMOUS_EX_ID, null as String?) ?: generateAnonymousExId()

    /**
     * Both keys are cleared together, so the next read of anonymousExId sees timestamp 0 and
     * generates a fresh ID.
     */
    fun removeAnonymousExId() {
        adsMetadata.remove(AdsMetadataKey.ANONYMOUS_EX_ID)
        adsMetadata.remove(AdsMetadataKey.ANONYMOUS_EX_ID_TIMESTAMP)
    }

    override fun onStart(owner: LifecycleOwner) {
        if (waitForInitFetch) {
            return
        }
        fetchAdvertisingInfo()
    }

    private fun fetchAdvertisingInfo() {
        fetchGoogleAdvertisingInfo()
    }

    private fun fetchAmazonAdvertisingInfo() {
        mobileDeviceId = Settings.Secure.getString(
            context.contentResolver, AMAZON_ADVERTISING_ID
        )

        if (mobileDeviceId == null) {
            AxisLogger.instance().e("Error, no value stored for '$AMAZON_ADVERTISING_ID'")
        }

        try {
            val limitAdTracking = Settings.Secure.getInt(
                context.contentResolver, AMAZON_LIMIT_AD_TRACKING
            )
            isLimitAdTrackingEnabled = limitAdTracking == 1
        } catch (se: Settings.SettingNotFoundException) {
            AxisLogger.instance().e("Error, no value stored for '$AMAZON_LIMIT_AD_TRACKING'")
        }

        waitForInitFetch = false
    }

    private fun fetchGoogleAdvertisingInfo() {
        // Disposing any earlier fetch first means only the newest request can write mobileDeviceId
        // and the flag.
        disposables.clear()
        // The blocking lookup runs on the io scheduler and results arrive on the main thread.
        // After 5 seconds the attempt times out and is retried once, only for TimeoutException.
        // The worst case is about 10 seconds before the error callback runs. IOException and
        // InterruptedException are not retried.
        disposables.add(
            Single.create { emitter: SingleEmitter<AdvertisingIdClient.Info> ->
                getAdvertisingIdInfo(emitter)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(FETCH_ADVERTISING_INFO_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .retry(FETCH_ADVERTISING_INFO_RETRY_TIMES) { it is TimeoutException }
                .subscribe({ info ->
                    mobileDeviceId = info.id
                    isLimitAdTrackingEnabled = info.isLimitAdTrackingEnabled
                    // Clearing the flag lets later onStart calls refetch.
                    waitForInitFetch = false
                }, { t ->
                    AxisLogger.instance().e("Error trying to fetch 'AdvertisingIdInfo'", t)
                    // Cleared on failure as well, so a failed first fetch does not block
                    // refetching on later starts.
                    waitForInitFetch = false
                })
        )
    }

    /**
     * Forwards only InterruptedException and IOException as errors, skipping emitters that are
     * already disposed. Other exceptions thrown by the lookup escape the lambda, and Single.create
     * turns them into errors.
     */
    private fun getAdvertisingIdInfo(emitter: SingleEmitter<AdvertisingIdClient.Info>) {
        try {
            val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
            emitter.onSuccess(info)
        } catch (ie: InterruptedException) {
            if (!emitter.isDisposed) emitter.onError(ie)
        } catch (e: IOException) {
            if (!emitter.isDisposed) emitter.onError(e)
        }
    }

    /**
     * The ID and its timestamp are written together, so the 30-day expiry counts from when the ID
     * was generated.
     */
    private fun generateAnonymousExId(): String {
        val anonymousExId = UUID.randomUUID().toString()
        adsMetadata.write(AdsMetadataKey.ANONYMOUS_EX_ID, anonymousExId)
        adsMetadata.write(AdsMetadataKey.ANONYMOUS_EX_ID_TIMESTAMP, System.currentTimeMillis())
        return anonymousExId
    }

    private val isAnonymousExIdExpired: Boolean
        get() {
            val anonymousExIdTimestamp = adsMetadata.read(AdsMetadataKey.ANONYMOUS_EX_ID_TIMESTAMP, 0L)
            // 30 days is 2,592,000,000 ms. A timestamp in the future gives a negative age, so the
            // ID counts as not expired.
            return System.currentTimeMillis() - anonymousExIdTimestamp >= TimeUnit.DAYS.toMillis(ANONYMOUS_EX_ID_REFRESH_INTERVAL_DAYS)
        }

    /**
     * Fetched from the manager on each access rather than cached.
     */
    private val adsMetadata: SharedPrefsData<AdsMetadataKey>
        get() = Managers.getSharedPrefsManager().adsMetadata
}
