/*
 * Tracks ad-break state for the player through Rx relays. onAdBreakStarted and onAdBreakEnded push
 * events, reset clears them to a neutral state, and the getters expose filtered streams.
 */
package axis.android.sdk.wwe.shared.ui.player.viewmodel

import axis.android.sdk.client.base.viewmodel.BaseViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Observable

class PlayerAdsViewModel : BaseViewModel() {
    /**
     * A BehaviorRelay replays its last value, so a new subscriber sees an ENDED that was already
     * pushed.
     */
    private var adBreakEndedRelay = BehaviorRelay.create<AdBreakEnded>()
    /**
     * A PublishRelay gives only values pushed after subscribing, so late subscribers miss past
     * ends.
     */
    private var adBreakEndedPublishRelay = PublishRelay.create<AdBreakEnded>()
    var adIsPlayingRelay = BehaviorRelay.create<Boolean>()

    /**
     * Completes on the first ENDED, at once if ENDED is the cached value; NO_VALUE never completes
     * it.
     */
    val adBreakEndedCompletable: Completable
        get() = adBreakEndedRelay.filter { it == AdBreakEnded.ENDED }.take(1).ignoreElements()

    val adBreakEndedObservable: Observable<Boolean>
        get() = adBreakEndedRelay.filter { it == AdBreakEnded.ENDED }.map { true }

    val adBreakEndedPublishObservable: Observable<Boolean>
        get() = adBreakEndedPublishRelay.filter { it == AdBreakEnded.ENDED }.map { true }

    /**
     * Subscribers of the old relays stay attached to them, so the getters must be read again after
     * this call.
     */
    fun initRelays() {
        adBreakEndedRelay = BehaviorRelay.create()
        adBreakEndedPublishRelay = PublishRelay.create()
        adIsPlayingRelay = BehaviorRelay.create()
    }

    /**
     * Pushing NO_VALUE replaces a cached ENDED, so new subscribers to adBreakEndedCompletable wait
     * for the next end.
     */
    fun reset() {
        adBreakEndedRelay.accept(AdBreakEnded.NO_VALUE) //NOPMD
        adBreakEndedPublishRelay.accept(AdBreakEnded.NO_VALUE) //NOPMD
        adIsPlayingRelay.accept(false) //NOPMD
    }

    fun onAdBreakStarted() {
        adIsPlayingRelay.accept(true) //NOPMD
    }

    fun onAdBreakEnded() {
        adBreakEndedRelay.accept(AdBreakEnded.ENDED) //NOPMD
        adBreakEndedPublishRelay.accept(AdBreakEnded.ENDED) //NOPMD
    }

    override fun init() {
    }

    internal enum class AdBreakEnded {
        NO_VALUE, ENDED
    }
}
