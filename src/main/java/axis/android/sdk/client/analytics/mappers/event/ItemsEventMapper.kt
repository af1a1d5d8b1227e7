/*
 * Builds analytics PayloadEvents for item events such as focus, click, bookmark, rating, offer,
 * rent and ownership. Each overload maps the type through AnalyticsEventUtil and derives the
 * context from a Page or PageRoute plus the item, and the entry where one is given. It hands
 * mapDetail whatever extra data fits the event, packed in a Tuple4 for focus and click or a Tuple2
 * for offers. mapDetail then switches on the type and reads the payload by position, so the shape
 * each overload builds must match the branch its type reaches.
 */
package axis.android.sdk.client.analytics.mappers.event

import axis.android.sdk.analytics.event.AnalyticsEventUtil
import axis.android.sdk.analytics.event.ItemEvent
import axis.android.sdk.analytics.model.PayloadEvent
import axis.android.sdk.client.analytics.AnalyticsModel
import axis.android.sdk.client.analytics.mappers.AnalyticsDataMapper
import axis.android.sdk.client.analytics.mappers.BaseEventMapper
import axis.android.sdk.client.page.PageRoute
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.objects.Tuple2
import axis.android.sdk.common.objects.Tuple4
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Offer
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

class ItemsEventMapper(
        analyticsModel: AnalyticsModel,
        analyticsDataMapper: AnalyticsDataMapper
) : BaseEventMapper<ItemEvent>(analyticsModel, analyticsDataMapper) {

    fun mapToPayloadEvent(
            type: ItemEvent.Type,
            page: Page,
            pageEntry: PageEntry,
            itemList: ItemList?,
            itemSummary: ItemSummary,
            imageType: ImageType?,
            shouldCacheEntry: Boolean
    ): PayloadEvent {
        return PayloadEvent(
                AnalyticsEventUtil.mapItemEvent(type),
                context = getContext(page, pageEntry, itemSummary),
                detail = mapDetail(type, Tuple4.create(itemList, itemSummary, imageType, shouldCacheEntry))
        )
    }

    fun mapToPayloadEvent(
            type: ItemEvent.Type,
            pageRoute: PageRoute,
            itemList: ItemList?,
            itemSummary: ItemSummary,
            imageType: ImageType?
    ): PayloadEvent {
        return PayloadEvent(
                AnalyticsEventUtil.mapItemEvent(type),
                context = getContext(pageRoute, itemSummary),
                detail = mapDetail(type, Tuple4.create(itemList, itemSummary, imageType, false))
        )
    }

    fun mapToPayloadEvent(type: ItemEvent.Type, page: Page, itemSummary: ItemSummary, detail: Any?): PayloadEvent {
        return PayloadEvent(
                AnalyticsEventUtil.mapItemEvent(type),
                context = getContext(page, itemSummary),
                detail = if (detail != null) mapDetail(type, detail) else null
        )
    }

    fun mapToPayloadEvent(
            type: ItemEvent.Type,
            page: Page,
            itemSummary: ItemSummary,
            action: String,
            offer: Offer
    ): PayloadEvent {
        return PayloadEvent(
                AnalyticsEventUtil.mapItemEvent(type),
                context = getContext(page, itemSummary),
                detail = mapDetail(type, Tuple2.create(action, offer))
        )
    }

    fun mapToPayloadEvent(
            type: ItemEvent.Type,
            pageRoute: PageRoute,
            itemSummary: ItemSummary,
            detail: Any
    ): PayloadEvent {
        return PayloadEvent(
                AnalyticsEventUtil.mapItemEvent(type),
                context = getContext(pageRoute, itemSummary),
                detail = mapDetail(type, detail)
        )
    }

    /**
     * Returns a map keyed by ItemEvent.Action names, or null for watched, detail-viewed and
     * unlisted types. A focus or click whose detail is not a Tuple4, or an offer whose detail is
     * not a Tuple2, yields an empty map rather than null.
     */
    private fun mapDetail(type: ItemEvent.Type, detail: Any?): Any? {
        val map = HashMap<String, Any?>()
        when (type) {
            axis.android.sdk.analytics.event.ItemEvent.Type.ITEM_FOCUSED, axis.android.sdk.analytics.event.ItemEvent.Type.ITEM_CLICKED -> {
                // Tuple4 holds (itemList, itemSummary, imageType, shouldCacheEntry)
                if (detail is Tuple4<*, *, *, *>) {
                    if (detail.item1 != null) {
                        // Position is the summary's index in the list's items: for example, 2 when
                        // it is third in the list. It is -1 when the summary is absent, and a null
                        // items list throws.
                        map[ItemEvent.Action.POSITION.toString()] = (detail.item1 as ItemList).items!!
                                .indexOf(detail.item2 as ItemSummary?)
                    }
                    // The image entry is added only when an image type was supplied.
                    if (detail.item3 != null) {
                        map[ItemEvent.Action.IMAGE.toString()] = mapToImageObject(detail.item2 as ItemSummary, detail.item3 as ImageType)
                    }
                }
            }

            axis.android.sdk.analytics.event.ItemEvent.Type.ITEM_WATCHED, axis.android.sdk.analytics.event.ItemEvent.Type.ITEM_DETAIL_VIEWED -> {
                return null
            }

            // Bookmark and rating store detail as given, and it may be null because the map allows
            // null values.
            axis.android.sdk.analytics.event.ItemEvent.Type.ITEM_BOOKMARKED -> map[ItemEvent.Action.IS_BOOKMARKED.toString()] = detail
            axis.android.sdk.analytics.event.ItemEvent.Type.ITEM_OFFERED -> if (detail is Tuple2<*, *>) {
                map[ItemEvent.Action.ACTION.toString()] = detail.item1
                // item2 must be an Offer; any other value throws ClassCastException.
                map[ItemEvent.Action.OFFER.toString()] = mapOfferDetail(detail.item2 as Offer)
            }
            axis.android.sdk.analytics.event.ItemEvent.Type.ITEM_RENTED, axis.android.sdk.analytics.event.ItemEvent.Type.ITEM_OWNED -> {
                // Here detail itself must be an Offer, passed directly rather than inside a tuple.
                map[ItemEvent.Action.OFFER.toString()] = mapOfferDetail(detail as Offer)
            }

            axis.android.sdk.analytics.event.ItemEvent.Type.ITEM_RATED -> map[ItemEvent.Action.RATING.toString()] = detail
            else -> return null
        }
        return map
    }
}
