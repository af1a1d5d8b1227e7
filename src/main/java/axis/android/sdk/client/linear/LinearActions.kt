/*
 * Serves channel schedule lists from the in-memory cache in LinearModel and falls back to the
 * content API when that cache has no entry. A remote result is saved into the cache as it arrives,
 * so a later call with the same parameters is answered locally. The remote request combines the
 * schedule parameters with the account's subscription and segmentation tags and the session
 * language.
 */
package axis.android.sdk.client.linear

import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.base.network.ApiHandler
import axis.android.sdk.client.rx.AppTransformers
import axis.android.sdk.service.api.ContentApi
import axis.android.sdk.service.model.ItemScheduleList
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.LazyThreadSafetyMode
import javax.inject.Singleton

/**
 * LinearActions for managing actions related to Linear content.
 */
@Singleton
class LinearActions(
        private val accountModel: AccountModel,
        apiHandler: ApiHandler,
        private val sessionManager: SessionManager,
        private val linearModel: LinearModel
) {
    /**
     * Created on first use without synchronisation; apiHandler is read only here, which is why it
     * is a plain constructor parameter and not a field.
     */
    private val contentApi: ContentApi by lazy(LazyThreadSafetyMode.NONE) {
        apiHandler.createService(ContentApi::class.java)
    }

    /**
     * The cache emits one list or nothing. switchIfEmpty subscribes to the remote call only when
     * nothing comes, and singleOrError fails the Single if no value arrives or more than one does.
     */
    fun getScheduleList(scheduleParams: ScheduleParams): Single<List<ItemScheduleList>> {
        return linearModel.getScheduleList(scheduleParams)
                .switchIfEmpty(
                        getSchedulesFromRemote(scheduleParams)
                                .doOnNext { linearModel.saveScheduleList(scheduleParams, list = it) }
                )
                .singleOrError()
    }

    private fun getSchedulesFromRemote(scheduleParams: ScheduleParams): Observable<List<ItemScheduleList>> {
        return contentApi.getSchedules(
                scheduleParams.channels,
                scheduleParams.date,
                scheduleParams.hour,
                scheduleParams.duration,
                true,
                scheduleParams.device,
                accountModel.subscription,
                accountModel.segmentationTags,
                scheduleParams.featuredFlags,
                sessionManager.languageCode
        ).compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
    }
}
