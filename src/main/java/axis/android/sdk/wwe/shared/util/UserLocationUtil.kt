/*
 * Fetches the user's country from a location API and uses it to start or stop a country segment
 * override in SegmentHelper. The request timeout is read from shared preferences, which
 * updateLocationApiTimeout fills from a per-platform map in the app config. If that value has not
 * been written before fetchUserCountry builds its chain, the 5000 ms default applies. Every
 * failure, including a missing country or a timeout, stops the override and is reported to
 * Crashlytics, and then it is swallowed, so the returned Completable never emits an error.
 */
package axis.android.sdk.wwe.shared.util

import axis.android.sdk.client.base.exception.AxisApiException
import axis.android.sdk.client.managers.Managers
import axis.android.sdk.client.managers.model.UserLocationKey
import axis.android.sdk.client.rx.AppTransformers
import axis.android.sdk.client.util.SegmentHelper
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.service.model.AppConfigGeneral
import com.api.wwelocation.api.CountryApi
import com.api.wwelocation.model.CountryResponse
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.jvm.JvmStatic

object UserLocationUtil {

    /** Start country segment override on WWE Location API request complete */
    @JvmStatic
    fun fetchUserCountry(countryApi: CountryApi): Completable = countryApi.country
        .compose(RxUtils.Observables.setSchedulers())
        .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
        .timeout(
            resolveLocationApiTimeoutMs(),
            TimeUnit.MILLISECONDS,
            Observable.error(TimeoutException("Country request timeout from WWE Location API"))
        )
        .singleOrError()
        .doOnSuccess { startOverrideUserCountry(it) }
        .doOnError { stopOverrideUserCountry(it) }
        .ignoreElement()
        .onErrorComplete()

    /** Update user location timeout with proper value from platform (by specific type of app) */
    @JvmStatic
    fun updateLocationApiTimeout(appConfig: AppConfigGeneral, platformKey: String) {
        // A missing field gives the empty default map, so nothing is written and the stored or
        // default timeout stays in place.
        @Suppress("UNCHECKED_CAST")
        val timeoutByType = PageUtils.getCustomFieldValueByKey(
            appConfig,
            "LOCATION_API_TIMEOUT_MS",
            Map::class.java,
            emptyMap<Any, Any>()
        ) as Map<String, Any>

        val locationTimeoutMs = timeoutByType[platformKey]
        // Only numeric values are stored. For example, 3000 or 3000.0 becomes 3000L, while a
        // String such as "3000" or an absent key is ignored.
        if (locationTimeoutMs is Number) {
            Managers.getSharedPrefsManager()
                .userLocation
                .write(UserLocationKey.USER_LOCATION_TIMEOUT_MS_KEY, locationTimeoutMs.toLong())
        }
    }

    private fun startOverrideUserCountry(countryResponse: CountryResponse) {
        val country = countryResponse.country
        // A null or empty country counts as a failure, so the override is stopped and a non-fatal
        // error is logged instead.
        if (!country.isNullOrEmpty()) {
            SegmentHelper.startOverrideCountrySegment(country)
        } else {
            stopOverrideUserCountry(
                IllegalStateException("The country field from WWE Location API request was null.")
            )
        }
    }

    private fun stopOverrideUserCountry(throwable: Throwable) {
        SegmentHelper.stopOverrideCountrySegment()
        // A timeout is reported only as a non-fatal error. Other errors first log their stack
        // trace, and for API errors also their request path and response code.
        if (throwable !is TimeoutException) {
            if (throwable is AxisApiException) {
                CrashlyticsUtil.logMessage("Request path: ${throwable.axisServiceError?.requestPath}")
                CrashlyticsUtil.logMessage("Response code: ${throwable.axisServiceError?.responseCode}")
            }
            CrashlyticsUtil.logMessage(throwable.stackTraceToString())
            // The reported non-fatal then carries this call site's trace, and the original trace
            // survives only in the message logged just above.
            throwable.stackTrace = RuntimeException().stackTrace
        }
        CrashlyticsUtil.logNonFatalError(throwable)
    }

    /**
     * This falls back to 5000 ms when no timeout has been stored.
     */
    private fun resolveLocationApiTimeoutMs() = Managers
        .getSharedPrefsManager()
        .userLocation
        .read(UserLocationKey.USER_LOCATION_TIMEOUT_MS_KEY, 5000L)
}
