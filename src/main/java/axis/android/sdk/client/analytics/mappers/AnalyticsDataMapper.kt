package axis.android.sdk.client.analytics.mappers

import axis.android.sdk.analytics.event.ErrorEvent
import axis.android.sdk.analytics.event.ItemEvent
import axis.android.sdk.analytics.event.PlaybackEvent
import axis.android.sdk.analytics.event.UserEvent
import axis.android.sdk.analytics.model.Error
import axis.android.sdk.analytics.model.NextPlaybackItem
import axis.android.sdk.analytics.model.PayloadContextsItemEntry
import axis.android.sdk.analytics.model.PayloadContextsItemItem
import axis.android.sdk.analytics.model.PayloadContextsItemListImage
import axis.android.sdk.analytics.model.PayloadContextsItemPage
import axis.android.sdk.analytics.model.PayloadContextsItemPageSearch
import axis.android.sdk.analytics.model.PayloadEvent
import axis.android.sdk.analytics.model.Playback
import axis.android.sdk.client.base.network.AxisServiceError
import axis.android.sdk.client.base.network.util.NetworkUtils
import axis.android.sdk.client.config.ConfigModel
import axis.android.sdk.client.page.PageRoute
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.util.TimeUtils
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Offer
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.service.model.SearchResults
import java.text.MessageFormat
import javax.inject.Singleton

/**
 * Facade over AnalyticsContextMapper for the context objects, plus builders for the detail maps
 * attached to user, error, playback and offer events. Map keys are always the toString() of the
 * matching event Action enum, so renaming an Action constant changes the keys that are sent.
 */
@Singleton
class AnalyticsDataMapper(private val analyticsContextMapper: AnalyticsContextMapper,
                          private val configModel:ConfigModel) {

    /**
     * Maps [page] to [PayloadContextsItemPage]
     *
     * @param page page to map [Page]
     * @return [PayloadContextsItemPage]
     */
    fun mapToPageContext(page: Page): PayloadContextsItemPage =
        analyticsContextMapper.mapToPageContext(page)
    

    /**
     * Maps [pageRoute] to [PayloadContextsItemPage]
     *
     * @param pageRoute page to map [PageRoute]
     * @return [PayloadContextsItemPage]
     */
    fun mapToPageContext(pageRoute: PageRoute): PayloadContextsItemPage =
        analyticsContextMapper.mapToPageContext(pageRoute)
    

    /**
     * Maps [pageEntry] to [PayloadContextsItemEntry]
     *
     * @param page  Page object where [pageEntry] is part of
     * @param pageEntry page entry to map
     * @return [PayloadContextsItemEntry]
     */
    fun mapToEntryContext(page: Page, pageEntry: PageEntry): PayloadContextsItemEntry =
        analyticsContextMapper.mapToEntryContext(page, pageEntry)
    
    /**
     * Maps [pageEntry] to [PayloadContextsItemEntry]
     *
     * @param page  Page object where [pageEntry] is part of
     * @param pageEntry page entry to map
     * @return [PayloadContextsItemEntry]
     */
    fun mapToEntryContext(page: Page, pageEntry: PageEntry, imageType: ImageType): PayloadContextsItemEntry =
        analyticsContextMapper.mapToEntryContext(page, pageEntry, imageType)
    
    /**
     * Maps [itemSummary] to [PayloadContextsItemItem]
     *
     * @param itemSummary Item summary to map
     * @return [PayloadContextsItemItem]
     */
    fun mapToItemContext(itemSummary: ItemSummary): PayloadContextsItemItem =
        analyticsContextMapper.mapToItemContext(itemSummary)
    
    /**
     * Maps [itemSummary] to [PayloadContextsItemListImage]
     *
     * @param itemSummary   Item summary to map to image
     * @return [PayloadContextsItemListImage]
     */
    fun mapToImageObject(itemSummary: ItemSummary, imageType: ImageType): PayloadContextsItemListImage? =
        analyticsContextMapper.mapToImageObject(itemSummary, imageType)

    /**
     * Maps search results to [PayloadContextsItemPageSearch]
     *
     * @param searchResults Search results to map
     * @return [PayloadContextsItemPageSearch]
     */
    fun mapToPageSearch(searchResults: SearchResults): PayloadContextsItemPageSearch =
        analyticsContextMapper.mapToPageSearch(searchResults)
    

    /**
     * Maps userEvent action and values to Map
     *
     * @param action User action to map
     * @param value  User action value to map
     * @return  [Map<out Any>] object as a Map
     */
    fun mapUserDetail(action: String, value: String): Map<String, Any?> {
        // Both keys are always present. The value is a mutable HashMap even though the declared
        // return type is a read-only Map.
        return hashMapOf(UserEvent.Action.ACTION.toString() to action,
                UserEvent.Action.VALUE.toString() to value)
    }


    /**
     * Maps error type, Throwable object and errorCode to [axis.android.sdk.analytics.model.Error] model
     *
     * @param type  PayloadEvent [PayloadEvent.TypeEnum] type
     * @param throwable a [Throwable] error object
     * @param errorCode error code
     * @return [axis.android.sdk.analytics.model.Error]
     */
    fun mapErrorDetail(type: PayloadEvent.TypeEnum, throwable: Throwable, errorCode: Int): Error {
        // Used only to choose status. When NetworkUtils classes the throwable as
        // ErrorEvent.Type.SERVER_ERROR, the caller's errorCode is replaced by
        // PLAYBACK_SERVER_ERROR_CODE. For example, errorCode 7 becomes status 3 for a server error
        // and stays 7 otherwise.
        val errorType = NetworkUtils.getErrorType(throwable)
        // type holds the string form of the cause, not of the throwable itself, so with no cause
        // it is the literal "null". data is set only for VIDEO_ERROR events. Unlike the
        // two-argument overload, this one also fills data and status.
        return Error(
            message = throwable.message,
            code = NetworkUtils.getErrorResponseCode(throwable).toString(),
            isFatal = isFatal(type),
            data = if (isVideoError(type)) PlaybackEvent.Action.VIDEO.toString() else null,
            status = getErrorCode(errorType, errorCode),
            type = throwable.cause.toString()
        )
    }

    /**
     * Maps error type, Throwable object to [axis.android.sdk.analytics.model.Error] model
     *
     * @param type  PayloadEvent [PayloadEvent.TypeEnum] type
     * @param throwable a [Throwable] error object
     * @return [axis.android.sdk.analytics.model.Error]
     */
    fun mapErrorDetail(type: PayloadEvent.TypeEnum, throwable: Throwable): Error =
        Error(
                message = throwable.message,
                code = NetworkUtils.getErrorResponseCode(throwable).toString(),
                isFatal = isFatal(type),
                type = throwable.cause.toString())
    

    /**
     * Maps error type, [AxisServiceError] object to [axis.android.sdk.analytics.model.Error] model
     *
     * @param type  PayloadEvent [PayloadEvent.TypeEnum] type
     * @param axisServiceError an [AxisServiceError] object
     * @return [axis.android.sdk.analytics.model.Error]
     */
    fun mapErrorDetail(type: PayloadEvent.TypeEnum, axisServiceError: AxisServiceError): Error =
        Error(
                path = axisServiceError.requestPath,
                message = axisServiceError.serviceError.message,
                code = axisServiceError.responseCode.toString(),
                isFatal = isFatal(type),
                type = NetworkUtils.getThrowableFromServiceError(axisServiceError).toString())
    

    /**
     * Maps error type, [AxisServiceError] object and errorCode to [axis.android.sdk.analytics.model.Error] model
     *
     * @param type  PayloadEvent [PayloadEvent.TypeEnum] type
     * @param axisServiceError an [AxisServiceError] object
     * @param errorCode error code
     * @return [axis.android.sdk.analytics.model.Error]
     */
    fun mapErrorDetail(type: PayloadEvent.TypeEnum, axisServiceError: AxisServiceError, errorCode: Int): Error =        
            Error(
                    path = axisServiceError.requestPath,
                    message = axisServiceError.serviceError?.message,
                    code = axisServiceError.responseCode.toString(),
                    isFatal = isFatal(type),
                    data = if (isVideoError(type)) PlaybackEvent.Action.VIDEO.toString() else null,
                    status = errorCode,
                    type = NetworkUtils.getThrowableFromServiceError(axisServiceError).toString())
    

    /**
     * Maps playback path and duration to [Playback] model
     *
     * @param path  playback path that will be maped to [Playback] model
     * @param duration  duration that will be maped to [Playback] model
     * @return  [Playback]
     */
    fun mapPlaybackDetail(path: String, duration: Int): Playback =
            Playback(path = path,
                    duration = duration)

    /**
     * Maps playback items to [NextPlaybackItem] model
     *
     * @param itemSummary  Item summary to map to [NextPlaybackItem]
     * @return  [NextPlaybackItem]
     */
    fun mapNextPlaybackItem(itemSummary: ItemSummary): NextPlaybackItem =
            NextPlaybackItem(id = itemSummary.id,
                    type = itemSummary.type.toString(),
                    title = itemSummary.title,
                    contextualTitle = itemSummary.contextualTitle,
                    corporateId = itemSummary.shortDescription,
                    description = itemSummary.tagline,
                    path = itemSummary.path,
                    playbackUrl = itemSummary.watchPath,
                    scopes = itemSummary.scopes,
                    releaseYear = itemSummary.releaseYear,
                    episodeCount = itemSummary.episodeCount)

    /**
     * create offer details map
     *
     * @param offer  offer object which contain data to map
     * @return  [Map<out String, Any>] object as a Map
     */
    fun mapOfferDetail(offer: Offer): Any {
        // Declared as Any, but the value returned is always this HashMap keyed by ItemEvent.Action
        // names.
        val offerDetail= HashMap<String,Any?>()
        offerDetail[ItemEvent.Action.TITLE.toString()]= offer.name
        offerDetail[ItemEvent.Action.TYPE.toString()]= offer.ownership.toString()
        // SKU joins ownership and resolution with no separator, so "A" and "B" give "AB".
        // MessageFormat renders a null argument as "null".
        offerDetail[ItemEvent.Action.SKU.toString()]= MessageFormat.format("{0}{1}", offer.ownership, offer.resolution)
        offerDetail[ItemEvent.Action.PRICE.toString()]= offer.price
        // The key is written even when the config has no general section or no currency code, with
        // a null value in that case.
        offerDetail[ItemEvent.Action.CURRENCY.toString()]= configModel.general?.currencyCode

        return offerDetail
    }

    /**
     * get playback details for [PlaybackEvent.Type]
     *
     * @param type PlaybackEvent [PlaybackEvent.Type] type
     * @param playback object which contain playback details
     * @return  [Map<out String, Any>] object as a Map
     */
    fun getPlayBackDetail(type: PlaybackEvent.Type, playback: Playback): Map<String, Any?> {
            // Builds a new map on every call. Playback fields not listed for a given type are
            // ignored.
            val playbackDetail = HashMap<String, Any?>()
            // The keys written depend on the event type. Types not listed below return an empty
            // map.
            when (type) {
                // These two types record only path and wait time, with no position keys.
                PlaybackEvent.Type.VIDEO_INITIALIZED,
                PlaybackEvent.Type.VIDEO_REQUESTED -> {
                    playbackDetail[PlaybackEvent.Action.PATH.toString()] = playback.path
                    playbackDetail[PlaybackEvent.Action.WAIT_TIME.toString()] = playback.waitTime
                }
                // Errors record path and position (duration, minutes, seconds) but no percent or
                // wait time.
                PlaybackEvent.Type.VIDEO_ERROR -> {
                    playbackDetail[PlaybackEvent.Action.PATH.toString()] = playback.path
                    playbackDetail[PlaybackEvent.Action.DURATION.toString()] = playback.duration
                    // Seconds are truncated to Int before conversion. A null seconds value stores
                    // a null MINUTES entry rather than leaving the key out.
                    playbackDetail[PlaybackEvent.Action.MINUTES.toString()] =
                            playback.seconds?.toLong()?.let { TimeUtils.convertSecToMin(it) }
                    playbackDetail[PlaybackEvent.Action.SECONDS.toString()] = playback.seconds
                }
                // The only type that carries both PERCENT and WAIT_TIME.
                PlaybackEvent.Type.VIDEO_PLAYING -> {
                    playbackDetail[PlaybackEvent.Action.PATH.toString()] = playback.path
                    playbackDetail[PlaybackEvent.Action.DURATION.toString()] = playback.duration
                    playbackDetail[PlaybackEvent.Action.MINUTES.toString()] = playback.seconds?.toLong()?.let { TimeUtils.convertSecToMin(it) }
                    playbackDetail[PlaybackEvent.Action.SECONDS.toString()] = playback.seconds
                    playbackDetail[PlaybackEvent.Action.PERCENT.toString()] = playback.percent
                    playbackDetail[PlaybackEvent.Action.WAIT_TIME.toString()] = playback.waitTime
                }
                // These types write the same keys as VIDEO_PLAYING except WAIT_TIME.
                PlaybackEvent.Type.VIDEO_PROGRESSED,
                PlaybackEvent.Type.VIDEO_COMPLETED,
                PlaybackEvent.Type.VIDEO_ACTIONED,
                PlaybackEvent.Type.VIDEO_BUFFERING,
                PlaybackEvent.Type.VIDEO_PAUSED,
                PlaybackEvent.Type.VIDEO_RESUMED,
                PlaybackEvent.Type.VIDEO_SEEKED -> {

                    playbackDetail[PlaybackEvent.Action.PATH.toString()] = playback.path
                    playbackDetail[PlaybackEvent.Action.DURATION.toString()] = playback.duration

                    playbackDetail[PlaybackEvent.Action.MINUTES.toString()] =
                        playback.seconds?.toLong()?.let { TimeUtils.convertSecToMin(it) }

                    playbackDetail[PlaybackEvent.Action.SECONDS.toString()] = playback.seconds
                    playbackDetail[PlaybackEvent.Action.PERCENT.toString()] = playback.percent
                }
                // Chain play carries only the countdown and the next item, with no path or
                // position keys.
                PlaybackEvent.Type.VIDEO_CHAINPLAYED -> {
                    playbackDetail[PlaybackEvent.Action.COUNTDOWN.toString()]= playback.countDown
                    playbackDetail[PlaybackEvent.Action.NEXT_ITEM.toString()]= playback.item
                }
                else -> emptyMap<String,Any>()
            }
            return playbackDetail
    }


    /**
     * get error details for [ErrorEvent.Type]
     *
     * @param analyticError error object which contain error details
     * @return  [Map<out String, Any>] object as a Map
     */
     fun getErrorDetail(analyticError: Error): Map<String, Any?> {
        // All seven keys are always written, null values included, so every error produces the
        // same key set.
        val errorData: MutableMap<String, Any?> = HashMap()

        errorData[ErrorEvent.Action.TYPE.toString()] = analyticError.type
        errorData[ErrorEvent.Action.CODE.toString()] = analyticError.code
        errorData[ErrorEvent.Action.STATUS.toString()] = analyticError.status
        errorData[ErrorEvent.Action.MESSAGE.toString()] = analyticError.message
        errorData[ErrorEvent.Action.PATH.toString()] = analyticError.path
        errorData[ErrorEvent.Action.DATA.toString()] = analyticError.data
        errorData[ErrorEvent.Action.IS_FATAL.toString()] = analyticError.isFatal

            return errorData
    }

    /**
     * set isFatal property based on [type]
     *
     * @param type PayloadEvent.TypeEnum is used to check if its fatal
     * @return Boolean (true or false)
     */
    private fun isFatal(type: PayloadEvent.TypeEnum): Boolean =
        type === PayloadEvent.TypeEnum.SERVER_ERROR || type === PayloadEvent.TypeEnum.SYSTEM_ERROR

    /**
     * check if error type is video error
     *
     * @param type PayloadEvent.TypeEnum
     * @return Boolean
     */
    private fun isVideoError(type: PayloadEvent.TypeEnum): Boolean =
        type === PayloadEvent.TypeEnum.VIDEO_ERROR

    /**
     * check ErrorEvent type and if its equal to server_error return PLAYBACK_SERVER_ERROR_CODE
     *
     * @param errorType ErrorEvent.Type
     * @param errorCode  common error code
     * @return Int (common error code)
     */
    private fun getErrorCode(errorType: ErrorEvent.Type, errorCode: Int): Int =
        if(errorType === ErrorEvent.Type.SERVER_ERROR)PLAYBACK_SERVER_ERROR_CODE else errorCode


}
