/*
 * Fetches lookup and copy data from the licensed API and hands the unwrapped results to
 * caller-supplied callbacks. Each public fetch builds its request Observable, applies the shared
 * scheduler and response-unwrapping transformers, then subscribes with the callback's success and
 * failure methods. Subscriptions go into the inherited compositeDisposable, so they share the view
 * model's lifecycle. The callback interfaces are nested here, so callers implement one per request
 * type.
 */
package axis.android.sdk.wwe.shared.ui.player.viewmodel

import axis.android.sdk.client.base.viewmodel.BaseViewModel
import axis.android.sdk.client.util.SegmentHelper
import axis.android.sdk.common.rx.RxUtils
import com.api.wwelicensed.api.CopyApi
import com.api.wwelicensed.api.LookupApi
import com.api.wwelicensed.model.CopyResponse
import com.api.wwelicensed.model.LookupResponse
import com.api.wwelicensed.model.Platform
import com.api.wwelicensed.util.LCMTransformers
import io.reactivex.Observable
import retrofit2.Response
import java.util.Locale

/** Providing Lcm response when for Browse API arrives */
class BrowseViewModel(
        private val lookupApi: LookupApi,
        private val copyApi: CopyApi
) : BaseViewModel() {

    override fun init() {
    }

    /**
     * Platform value sent with every lookup request.
     */
    private val PLATFORM = Platform.ANDROID.value

    /**
     * The unwrapping transformer turns Response<LookupResponse> into the plain LookupResponse that
     * onLookupCallSuccess takes; errors reach onLookupCallFailed.
     */
    fun getLookupResponse(id: String, callBack: BrowseLookupCallback) {
        compositeDisposable.add(
                lookup(id)
                        .compose(RxUtils.Observables.setSchedulers())
                        .compose(LCMTransformers.Observables.unWrapResponseWithErrorOnStream())
                        .subscribe(
                                callBack::onLookupCallSuccess,
                                callBack::onLookupCallFailed))
    }

    /**
     * Returns the raw Retrofit response, so callers subscribing directly get no scheduler or
     * unwrapping step.
     */
    fun lookup(id: String): Observable<Response<LookupResponse>> {
        // The country segment comes from the device's default locale at call time, e.g. a US
        // locale passes country "US" to SegmentHelper.
        val locale = Locale.getDefault()
        return lookupApi.lookup(
                SegmentHelper.getCountrySegment(locale.country),
                id,
                PLATFORM
        )
    }

    /**
     * Same pipeline as getLookupResponse but takes no id, since copy() sends no parameters.
     */
    fun getCopyResponse(callBack: BrowseCopyCallback) {

        compositeDisposable.add(copy()
                .compose(RxUtils.Observables.setSchedulers())
                .compose(LCMTransformers.Observables.unWrapResponseWithErrorOnStream())
                .subscribe(
                        callBack::onCopyCallSuccess,
                        callBack::onCopyCallFailed)
        )
    }

    fun copy(): Observable<Response<CopyResponse>> {
        return copyApi.copy()
    }

    /**
     * Implemented by callers of getLookupResponse.
     */
    interface BrowseLookupCallback {
        fun onLookupCallSuccess(response: LookupResponse)
        fun onLookupCallFailed(throwable: Throwable)
    }

    /**
     * Implemented by callers of getCopyResponse.
     */
    interface BrowseCopyCallback {
        fun onCopyCallSuccess(response: CopyResponse)
        fun onCopyCallFailed(throwable: Throwable)
    }

}
