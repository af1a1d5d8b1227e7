package axis.android.sdk.client.analytics.mappers.event

import axis.android.sdk.analytics.event.AnalyticsEventUtil
import axis.android.sdk.analytics.event.PlaybackEvent
import axis.android.sdk.analytics.model.PayloadEvent
import axis.android.sdk.analytics.model.Playback
import axis.android.sdk.client.analytics.AnalyticsModel
import axis.android.sdk.client.analytics.mappers.AnalyticsDataMapper
import axis.android.sdk.client.analytics.mappers.BaseEventMapper
import axis.android.sdk.client.base.network.AxisServiceError
import axis.android.sdk.client.page.PageRoute
import axis.android.sdk.common.objects.Tuple2
import axis.android.sdk.common.objects.Tuple3
import axis.android.sdk.service.model.ItemSummary

/**
 * Mapper for mapping playback analytics event
 *
 * @param analyticsModel current client analytics information
 * @param analyticsDataMapper interface contains methods for mapping analytics model data
 */
class PlaybackEventMapper(analyticsModel: AnalyticsModel, analyticsDataMapper: AnalyticsDataMapper) : BaseEventMapper<PlaybackEvent>(analyticsModel, analyticsDataMapper) {

    /**
     * Contains necessary @link PayloadEvent details for an action
     *
     * @param  type the playback event type
     * @param  pageRoute the current page
     * @param  itemSummary the item summary for [pageRoute]
     * @return a PayloadEvent instance
     */
    fun mapToPayloadEvent(type: PlaybackEvent.Type, pageRoute: PageRoute, itemSummary: ItemSummary): PayloadEvent {
        // This overload sends no detail, so the payload carries only the event name and the page
        // context.
        return PayloadEvent(AnalyticsEventUtil.mapPlaybackEvent(type), null, getContext(pageRoute, itemSummary), null)
    }

    /**
     * Contains necessary [PayloadEvent] details for an action
     *
     * @param  type the playback event type
     * @param  pageRoute the current page
     * @param  itemSummary the item summary for [pageRoute]
     * @param  path the player access url
     * @param  waitTime the media load time
     * @param  playerProgressInfo the tuple item contain user's watching position from last view
     *
     * @return a [PayloadEvent] instance
     */
    fun mapToPayloadEvent(type: PlaybackEvent.Type, pageRoute: PageRoute, itemSummary: ItemSummary,
                          path: String, waitTime: Long, playerProgressInfo: Tuple3<Long, Long, Int?>,
                           ): PayloadEvent {
        // The Long values are narrowed with toInt(), which keeps the low 32 bits. A value above
        // Int.MAX_VALUE wraps, so 3_000_000_000L becomes -1_294_967_296. The Playback arguments
        // are positional: path, wait time, null, progress item1, progress item2, null, item3, and
        // then two trailing nulls.
        return PayloadEvent(AnalyticsEventUtil.mapPlaybackEvent(type), null,
                getContext(pageRoute, itemSummary),
                mapDetail(type, Playback(path, waitTime.toInt(), null,
                           playerProgressInfo.item1.toInt(),
                           playerProgressInfo.item2.toInt(), null,
                           playerProgressInfo.item3, null, null)))
    }

    /**
     * Contains necessary [PayloadEvent] details for an action
     *
     * @param  type the playback event type
     * @param  pageRoute the current page
     * @param  itemSummary the item summary for [pageRoute]
     * @param  path the player access url
     * @param  playerProgressInfo the tuple item contain user's watching position from last view
     *
     * @return a [PayloadEvent] instance
     */
    fun mapToPayloadEvent(type: PlaybackEvent.Type, pageRoute: PageRoute, itemSummary: ItemSummary,
                          path: String, playerProgressInfo: Tuple3<Long, Long, Int?>): PayloadEvent {
        // This is the same layout as the overload with waitTime, but the wait-time slot stays
        // null. Progress values are narrowed to Int in the same way and wrap past Int.MAX_VALUE.
        return PayloadEvent(AnalyticsEventUtil.mapPlaybackEvent(type), null,
                getContext(pageRoute, itemSummary),
                mapDetail(type, Playback(path, null, null,
                        playerProgressInfo.item1.toInt(),
                        playerProgressInfo.item2.toInt(), null,
                        playerProgressInfo.item3, null, null)))
    }

    /**
     * Contains necessary [PayloadEvent] details for an action
     *
     * @param  type the playback event type
     * @param  pageRoute the current page
     * @param  itemSummary the item summary for [pageRoute]
     * @param  path the player access url
     * @param  waitTime the media load time
     *
     * @return a [PayloadEvent] instance
     */
    fun mapToPayloadEvent(type: PlaybackEvent.Type, pageRoute: PageRoute, itemSummary: ItemSummary,
                          path: String, waitTime: Long): PayloadEvent {
        // Only the path and the wait time are filled. Every progress, count-down and next-item
        // slot is null.
        return PayloadEvent(AnalyticsEventUtil.mapPlaybackEvent(type), null,
                getContext(pageRoute, itemSummary),
                mapDetail(type, Playback(path, waitTime.toInt(), null, null, null, null, null, null, null)))
    }

    /**
     * Contains necessary [PayloadEvent] details for an action
     *
     * @param  type the playback event type
     * @param  pageRoute the current page
     * @param  itemSummary the item summary for [pageRoute]
     * @param  countDown the time to load next episode
     * @param  nextItem the next item object
     *
     * @return a [PayloadEvent] instance
     */
    fun mapToPayloadEvent(type: PlaybackEvent.Type, pageRoute: PageRoute,
                          itemSummary: ItemSummary, countDown: Int, nextItem: ItemSummary): PayloadEvent {
        // Only the count-down and the mapped next item are set. The path and all timing slots are
        // null.
        return PayloadEvent(AnalyticsEventUtil.mapPlaybackEvent(type), null,
                getContext(pageRoute, itemSummary),
                mapDetail(type, Playback(null, null, null, null, null, null, null, countDown,
                        mapNextPlaybackItem(nextItem))))
    }

    /**
     * Contains necessary [PayloadEvent] details for an action
     *
     * @param  type the playback event type
     * @param  pageRoute the current page
     * @param  itemSummary the item summary for [pageRoute]
     * @param  path the player access url
     * @param  duration the duration watched
     * @param  throwable the exception if any
     * @param  errorCode the axis service platform error code
     *
     * @return a [PayloadEvent] instance
     */
    fun mapToPayloadEvent(type: PlaybackEvent.Type, pageRoute: PageRoute, itemSummary: ItemSummary,
                          path: String, duration: Int, throwable: Throwable, errorCode: Int): PayloadEvent {

        // The playback part and the error part are paired in a Tuple2. mapDetail unpacks that pair
        // only for VIDEO_ERROR. Under any other video type, the tuple is not a Playback, so the
        // detail comes back as an empty map.
        val playbackBase = mapPlaybackDetail(path, duration)
        val errorBase = mapErrorDetail(AnalyticsEventUtil.mapPlaybackEvent(type), throwable, errorCode)
        return PayloadEvent(AnalyticsEventUtil.mapPlaybackEvent(type),
                null, getContext(pageRoute, itemSummary), mapDetail(type, Tuple2.create(playbackBase, errorBase)))
    }

    /**
     * Contains necessary [PayloadEvent] details for an action
     *
     * @param  type the playback event type
     * @param  pageRoute the current page
     * @param  itemSummary the item summary for [pageRoute]
     * @param  path the player access url
     * @param  duration the duration watched
     * @param  axisServiceError the axis platform error object
     * @param  errorCode the platform error code
     *
     * @return a [PayloadEvent] instance
     */
    fun mapToPayloadEvent(type: PlaybackEvent.Type, pageRoute: PageRoute, itemSummary: ItemSummary,
                          path: String, duration: Int, axisServiceError: AxisServiceError, errorCode: Int): PayloadEvent {

        // Same pairing as the Throwable overload, except the error part is built from the service
        // error object.
        val playbackBase = mapPlaybackDetail(path, duration)
        val errorBase = mapErrorDetail(AnalyticsEventUtil.mapPlaybackEvent(type), axisServiceError, errorCode)
        return PayloadEvent(AnalyticsEventUtil.mapPlaybackEvent(type),
                null, getContext(pageRoute, itemSummary), mapDetail(type, Tuple2.create(playbackBase, errorBase)))
    }

    /**
     *  Map playback event with playback quality detail information. Whether it is playback play,
     *  pause, seek action.
     *
     *  @return universal playback base model
     */
    private fun mapDetail(type: PlaybackEvent.Type, detail: Any?): Any? {

        // The map starts empty, not null. A video type whose detail is not a Playback therefore
        // yields an empty map rather than no detail.
        var playbackEventDetail: MutableMap<String, Any>? = HashMap<String, Any>()
        when(type) {
            PlaybackEvent.Type.VIDEO_ACTIONED, PlaybackEvent.Type.VIDEO_BUFFERING, PlaybackEvent.Type.VIDEO_COMPLETED, PlaybackEvent.Type.VIDEO_INITIALIZED, PlaybackEvent.Type.VIDEO_PAUSED, PlaybackEvent.Type.VIDEO_PLAYING, PlaybackEvent.Type.VIDEO_PROGRESSED, PlaybackEvent.Type.VIDEO_REQUESTED, PlaybackEvent.Type.VIDEO_RESUMED, PlaybackEvent.Type.VIDEO_SEEKED -> {
                if (detail is Playback) {
                    // For these types, the playback fields are nested under the VIDEO action key.
                    playbackEventDetail?.put(PlaybackEvent.Action.VIDEO.toString(), getPlayBackDetail(type, detail))
                }
            } PlaybackEvent.Type.VIDEO_CHAINPLAYED  -> {
                if (detail is Playback) {
                    // Unlike the other video types, the chain-played detail replaces the whole
                    // map. The fields sit at top level with no VIDEO key.
                    playbackEventDetail = getPlayBackDetail(type, detail)
                }
            } PlaybackEvent.Type.VIDEO_ERROR -> {
                // Each half of the pair is checked on its own. A wrong or missing half is skipped,
                // so the result may hold VIDEO, ERROR, both, or neither.
                if (detail is Tuple2<*, *>) {
                    if (detail.item1 is Playback) {
                        playbackEventDetail?.put(PlaybackEvent.Action.VIDEO.toString(), getPlayBackDetail(type, detail.item1 as Playback))
                    }
                    if (detail.item2 is axis.android.sdk.analytics.model.Error) {
                        playbackEventDetail?.put(PlaybackEvent.Action.ERROR.toString(), getErrorDetail(detail.item2 as axis.android.sdk.analytics.model.Error))
                    }
                }
            } else -> {
                // Any type not listed above gets a null detail, whatever was passed in.
                playbackEventDetail = null
            }
        }
        return playbackEventDetail
    }

}
