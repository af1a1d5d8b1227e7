/*
 * Turns browse events into analytics PayloadEvents, with one overload for each kind of source the
 * caller holds: a Page, a PageRoute, a page with search results, a page entry, or a page entry
 * with an image type. Each overload maps the event type through AnalyticsEventUtil and picks the
 * matching inherited getContext overload for the context. Only the search-results overload sets a
 * detail, which mapDetail builds; the others leave detail unset.
 */
package axis.android.sdk.client.analytics.mappers.event

import axis.android.sdk.analytics.event.AnalyticsEventUtil
import axis.android.sdk.analytics.event.BrowseEvent
import axis.android.sdk.analytics.model.PayloadEvent
import axis.android.sdk.client.analytics.AnalyticsModel
import axis.android.sdk.client.analytics.mappers.AnalyticsDataMapper
import axis.android.sdk.client.analytics.mappers.BaseEventMapper
import axis.android.sdk.client.page.PageRoute
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.service.model.SearchResults

class BrowseEventMapper(
        analyticsModel: AnalyticsModel,
        analyticsDataMapper: AnalyticsDataMapper
) : BaseEventMapper<BrowseEvent>(analyticsModel, analyticsDataMapper) {

    fun mapToPayloadEvent(type: BrowseEvent.Type, page: Page): PayloadEvent {
        return PayloadEvent(AnalyticsEventUtil.mapBrowseEvent(type), context = getContext(page))
    }

    fun mapToPayloadEvent(type: BrowseEvent.Type, pageRoute: PageRoute): PayloadEvent {
        return PayloadEvent(
                AnalyticsEventUtil.mapBrowseEvent(type), context = getContext(pageRoute))
    }

    /**
     * The type decides whether detail is filled: mapDetail returns data only for SEARCHED, so any
     * other type sent through this overload carries a null detail.
     */
    fun mapToPayloadEvent(type: BrowseEvent.Type, page: Page, searchResults: SearchResults): PayloadEvent {
        return PayloadEvent(
                AnalyticsEventUtil.mapBrowseEvent(type),
                context = getContext(page, searchResults),
                detail = mapDetail(type, searchResults))
    }

    fun mapToPayloadEvent(type: BrowseEvent.Type, page: Page, pageEntry: PageEntry): PayloadEvent {
        return PayloadEvent(
                AnalyticsEventUtil.mapBrowseEvent(type),
                context = getContext(page, pageEntry))
    }

    fun mapToPayloadEvent(
            type: BrowseEvent.Type,
            page: Page,
            pageEntry: PageEntry,
            imageType: ImageType
    ): PayloadEvent {
        return PayloadEvent(
                AnalyticsEventUtil.mapBrowseEvent(type),
                context = getContext(page, pageEntry, imageType))
    }

    private fun mapDetail(type: BrowseEvent.Type, searchResults: SearchResults): Any? {
        val map = HashMap<String, Any>()
        // Types other than SEARCHED return null rather than an empty map.
        when (type) {
            axis.android.sdk.analytics.event.BrowseEvent.Type.SEARCHED -> {
                // For SEARCHED, term and total must both be non-null; if either is null, a
                // NullPointerException is thrown before the event is built.
                map[BrowseEvent.Action.TERM.toString()] = searchResults.term!!
                map[BrowseEvent.Action.RESULTS.toString()] = searchResults.total!!
                map[BrowseEvent.Action.RESULTS_BY_TYPE.toString()] = mapDetailPageResultByType(searchResults)
            }
            else -> return null
        }

        return map
    }
}
