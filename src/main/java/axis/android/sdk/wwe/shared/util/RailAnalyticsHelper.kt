/*
 * Turns user interactions with page rails, tabs, hero and grid tiles into analytics events sent
 * through a WWEAnalyticsManager. Public entry points pick a module type, then either pass fields
 * straight to the manager or go through buildRailParams. That builder collects item ids, titles,
 * list names and two 1-based positions: the item's place in its list and the entry's place in the
 * page. Two stored video entry point values are shared across calls until replaced or cleared, and
 * the builder paths fall back to milestone values when they are missing. init must run before any
 * tracking call, because the manager is a lateinit property.
 */
package axis.android.sdk.wwe.shared.util

import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.wwe.shared.analytics.EventParams
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager

object RailAnalyticsHelper {
    /**
     * Stored entry point type. Some tracking calls read it directly; getVideoEntryPoint uses it
     * only when the timestamp is also set.
     */
    private var videoEntryPointType: String? = null
    /**
     * Stored entry point time in milliseconds, paired with videoEntryPointType; both stay until
     * set again or reset.
     */
    private var videoEntryPointTimestampMs: Long? = null
    /**
     * Set only by init; any tracking call made before init throws
     * UninitializedPropertyAccessException when this is read.
     */
    private lateinit var analyticsManager: WWEAnalyticsManager

    /**
     * Must be called before any track method; calling it again replaces the manager for all later
     * events.
     */
    @JvmStatic
    fun init(analyticsManager: WWEAnalyticsManager) {
        // The label qualifies the property because the parameter has the same name.
        this@RailAnalyticsHelper.analyticsManager = analyticsManager
    }

    /**
     * Both values are stored as given, nulls included. If only one of them is non-null,
     * getVideoEntryPoint ignores the pair and uses milestone fallbacks.
     */
    @JvmStatic
    fun setAnalyticsVideoParams(videoEntryPointType: String?, videoEntryPointTimestampMs: Long?) {
        this@RailAnalyticsHelper.videoEntryPointType = videoEntryPointType
        this@RailAnalyticsHelper.videoEntryPointTimestampMs = videoEntryPointTimestampMs
    }

    /**
     * After this, builder-based calls derive the entry point from the item's milestone data, while
     * direct calls such as trackItemClick send nulls.
     */
    @JvmStatic
    fun resetAnalyticsVideoParams() {
        videoEntryPointType = null
        videoEntryPointTimestampMs = null
    }

    /**
     * Only clears the video entry point values; the analytics manager set by init is kept.
     */
    @JvmStatic
    fun reset() {
        resetAnalyticsVideoParams()
    }

    /**
     * Sends a select-milestone event for an item in a tab. Unlike the carousel form, the filter is
     * required here, so the module position is always counted over the filtered entries.
     */
    @JvmStatic
    fun trackTabSelectMilestone(
        page: Page,
        pageEntry: PageEntry,
        itemSummary: ItemSummary,
        imageType: String?,
        entryFilter: (PageEntry) -> Boolean
    ) {

        val railParams = buildRailParams(
            page = page,
            pageEntry = pageEntry,
            itemSummary = itemSummary,
            imageType = imageType,
            moduleType = EventParams.ModuleType.TAB,
            entryFilter = entryFilter
        )

        trackSelectMilestoneImpl(railParams)
    }

    /**
     * Reports a tap on a rail header as a carousel module; no item is involved, so the stored
     * video entry point values are not sent.
     */
    @JvmStatic
    @JvmOverloads
    fun trackRailHeaderClick(page: Page, pageEntry: PageEntry, entryFilter: ((PageEntry) -> Boolean)? = null) {
        analyticsManager.trackRailHeaderClick(
            baseParams = AnalyticsBaseParamsProvider.get(),
            moduleType = EventParams.ModuleType.CAROUSEL,
            moduleTemplate = pageEntry.template,
            moduleTitle = pageEntry.title,
            modulePositionInPage = getModulePosition(page, pageEntry, entryFilter),
            listName = pageEntry.list.title
        )
    }

    /**
     * Passes the stored video entry point values as they are, without the milestone fallback of
     * getVideoEntryPoint. The item position comes from the caller instead of a search of the list.
     */
    @JvmStatic
    @JvmOverloads
    fun trackTabRailItemClick(page: Page, pageEntry: PageEntry, itemSummary: ItemSummary, itemPosition: Int, imageType: String?, entryFilter: ((PageEntry) -> Boolean)? = null) {
        analyticsManager.trackTabRailItemClick(
            baseParams = AnalyticsBaseParamsProvider.get(),
            videoEntryPointType = videoEntryPointType,
            videoEntryPointTimestampMs = videoEntryPointTimestampMs,
            productionId = getEpisodeProductionId(itemSummary),
            itemId = itemSummary.id,
            moduleType = EventParams.ModuleType.TAB,
            moduleTemplate = pageEntry.template,
            moduleTitle = pageEntry.title,
            contentPositionInModule = itemPosition,
            modulePositionInPage = getModulePosition(page, pageEntry, entryFilter),
            isMilestone = ItemSummaryUtil.isMilestoneItem(itemSummary),
            milestoneId = itemSummary.customId,
            milestoneText = itemSummary.title,
            imageType = imageType
        )
    }

    /**
     * The phone and TV variants both route to the private overload with CAROUSEL, so the item
     * position is found by searching pageEntry.list.items.
     */
    @JvmStatic
    @JvmOverloads
    fun trackRailItemClick(page: Page, pageEntry: PageEntry, itemSummary: ItemSummary, imageType: String?, entryFilter: ((PageEntry) -> Boolean)? = null) {
        trackRailItemClick(page = page, pageEntry = pageEntry, itemSummary = itemSummary, imageType = imageType, moduleType = EventParams.ModuleType.CAROUSEL, entryFilter = entryFilter)
    }

    @JvmStatic
    @JvmOverloads
    fun trackRailItemClickTV(page: Page, pageEntry: PageEntry, itemSummary: ItemSummary, imageType: String?, entryFilter: ((PageEntry) -> Boolean)? = null) {
        trackRailItemClick(page = page, pageEntry = pageEntry, itemSummary = itemSummary, imageType = imageType, moduleType = EventParams.ModuleType.CAROUSEL, entryFilter = entryFilter)
    }

    /**
     * Works like the rail item click but reports FILTERED_HERO and replaces the searched item
     * position with the caller's itemPosition.
     */
    @JvmStatic
    @JvmOverloads
    fun trackFilteredHeroRailItemClickTV(page: Page, pageEntry: PageEntry, itemSummary: ItemSummary, itemPosition: Int, imageType: String?, entryFilter: ((PageEntry) -> Boolean)? = null) {
        trackFilteredHeroItemClickTV(page = page, pageEntry = pageEntry, itemSummary = itemSummary, itemPosition = itemPosition, imageType = imageType, moduleType = EventParams.ModuleType.FILTERED_HERO, entryFilter = entryFilter)
    }

    /**
     * Content position is fixed at 1 and the module type is HERO; everything else goes through the
     * private trackShowDetailItemClick.
     */
    @JvmStatic
    @JvmOverloads
    fun trackHeroItemClick(page: Page, pageEntry: PageEntry, itemSummary: ItemSummary, listName: String?, imageType: String?, entryFilter: ((PageEntry) -> Boolean)? = null) {
        trackShowDetailItemClick(
            page = page,
            pageEntry = pageEntry,
            itemSummary = itemSummary,
            itemPosition = 1,
            listName = listName,
            imageType = imageType,
            moduleType = EventParams.ModuleType.HERO,
            entryFilter = entryFilter
        )
    }

    /**
     * The public form reports GRID; the named moduleType argument below selects the private
     * overload rather than recursing into this one.
     */
    @JvmStatic
    @JvmOverloads
    fun trackShowDetailItemClick(page: Page, pageEntry: PageEntry, itemSummary: ItemSummary, itemPosition: Int, listName: String?, imageType: String?, entryFilter: ((PageEntry) -> Boolean)? = null) {
        trackShowDetailItemClick(
            page = page,
            pageEntry = pageEntry,
            itemSummary = itemSummary,
            itemPosition = itemPosition,
            listName = listName,
            imageType = imageType,
            moduleType = EventParams.ModuleType.GRID,
            entryFilter = entryFilter
        )
    }

    /**
     * Used without a page: the module type is GRID and the module position is fixed at 1. The
     * stored entry point values are passed without fallback.
     */
    @JvmStatic
    fun trackItemClick(itemSummary: ItemSummary, itemPosition: Int, listName: String?, imageType: String?) {
        analyticsManager.trackItemClick(
            baseParams = AnalyticsBaseParamsProvider.get(),
            videoEntryPointType = videoEntryPointType,
            videoEntryPointTimestampMs = videoEntryPointTimestampMs,
            productionId = getEpisodeProductionId(itemSummary),
            itemId = itemSummary.id,
            moduleType = EventParams.ModuleType.GRID,
            contentPositionInModule = itemPosition,
            modulePositionInPage = 1,
            isMilestone = ItemSummaryUtil.isMilestoneItem(itemSummary),
            milestoneId = itemSummary.customId,
            milestoneText = itemSummary.title,
            listName = listName,
            imageType = imageType
        )
    }

    /**
     * Reports the rail's view-all action for a carousel; the TV variant below differs only by also
     * sending a content position, which may be null.
     */
    @JvmStatic
    @JvmOverloads
    fun trackRailAllItemClick(page: Page, pageEntry: PageEntry, entryFilter: ((PageEntry) -> Boolean)? = null) {
        analyticsManager.trackRailAllItemClick(
            baseParams = AnalyticsBaseParamsProvider.get(),
            moduleType = EventParams.ModuleType.CAROUSEL,
            moduleTemplate = pageEntry.template,
            moduleTitle = pageEntry.title,
            modulePositionInPage = getModulePosition(page, pageEntry, entryFilter),
            listName = pageEntry.list.title
        )
    }

    @JvmStatic
    @JvmOverloads
    fun trackRailAllItemClickTV(page: Page, pageEntry: PageEntry, contentPositionInModule: Int?, entryFilter: ((PageEntry) -> Boolean)? = null) {
        analyticsManager.trackRailAllItemClick(
            baseParams = AnalyticsBaseParamsProvider.get(),
            moduleType = EventParams.ModuleType.CAROUSEL,
            moduleTemplate = pageEntry.template,
            moduleTitle = pageEntry.title,
            contentPositionInModule = contentPositionInModule,
            modulePositionInPage = getModulePosition(page, pageEntry, entryFilter),
            listName = pageEntry.list.title
        )
    }

    /**
     * Carousel counterpart of trackTabSelectMilestone; here the filter is optional, and null
     * counts the position over all page entries.
     */
    @JvmStatic
    @JvmOverloads
    fun trackCarouselSelectMilestone(
        page: Page,
        pageEntry: PageEntry,
        itemSummary: ItemSummary,
        imageType: String?,
        entryFilter: ((PageEntry) -> Boolean)? = null
    ) {
        val railParams = buildRailParams(
            page = page,
            pageEntry = pageEntry,
            itemSummary = itemSummary,
            imageType = imageType,
            moduleType = EventParams.ModuleType.CAROUSEL,
            entryFilter = entryFilter
        )

        trackSelectMilestoneImpl(railParams)
    }

    /**
     * Shared by the carousel item clicks; isMilestone is computed from itemSummary itself because
     * RailParams holds no such flag.
     */
    private fun trackRailItemClick(page: Page, pageEntry: PageEntry?, itemSummary: ItemSummary?, imageType: String?, moduleType: EventParams.ModuleType, entryFilter: ((PageEntry) -> Boolean)? = null) {
        val railParams = buildRailParams(
            page = page,
            pageEntry = pageEntry,
            itemSummary = itemSummary,
            imageType = imageType,
            moduleType = moduleType,
            entryFilter = entryFilter
        )
        // The entry point values come from railParams, so they already include the milestone
        // fallback chosen by getVideoEntryPoint.
        analyticsManager.trackRailItemClick(
            baseParams = AnalyticsBaseParamsProvider.get(),
            videoEntryPointType = railParams.videoEntryPointType,
            videoEntryPointTimestampMs = railParams.videoEntryPointTimestampMs,
            productionId = railParams.productionId,
            itemId = railParams.itemId,
            moduleType = railParams.moduleType,
            moduleTemplate = railParams.moduleTemplate,
            moduleTitle = railParams.moduleTitle,
            contentPositionInModule = railParams.contentPositionInModule,
            modulePositionInPage = railParams.modulePositionInPage,
            isMilestone = ItemSummaryUtil.isMilestoneItem(itemSummary),
            milestoneId = railParams.milestoneId,
            milestoneText = railParams.milestoneText,
            listName = railParams.listName,
            imageType = railParams.imageType
        )
    }

    /**
     * Same flow as trackRailItemClick, except the content position comes from itemPosition and the
     * one computed into railParams is ignored.
     */
    private fun trackFilteredHeroItemClickTV(page: Page, pageEntry: PageEntry?, itemSummary: ItemSummary?, itemPosition: Int, imageType: String?, moduleType: EventParams.ModuleType, entryFilter: ((PageEntry) -> Boolean)? = null) {
        val railParams = buildRailParams(
            page = page,
            pageEntry = pageEntry,
            itemSummary = itemSummary,
            imageType = imageType,
            moduleType = moduleType,
            entryFilter = entryFilter
        )
        analyticsManager.trackRailItemClick(
            baseParams = AnalyticsBaseParamsProvider.get(),
            videoEntryPointType = railParams.videoEntryPointType,
            videoEntryPointTimestampMs = railParams.videoEntryPointTimestampMs,
            productionId = railParams.productionId,
            itemId = railParams.itemId,
            moduleType = railParams.moduleType,
            moduleTemplate = railParams.moduleTemplate,
            moduleTitle = railParams.moduleTitle,
            contentPositionInModule = itemPosition,
            modulePositionInPage = railParams.modulePositionInPage,
            isMilestone = ItemSummaryUtil.isMilestoneItem(itemSummary),
            milestoneId = railParams.milestoneId,
            milestoneText = railParams.milestoneText,
            listName = railParams.listName,
            imageType = railParams.imageType
        )
    }

    /**
     * Builds the event straight from its arguments instead of RailParams, so pageEntry and
     * itemSummary are non-null here. The stored entry point values are sent without fallback.
     */
    private fun trackShowDetailItemClick(page: Page, pageEntry: PageEntry, itemSummary: ItemSummary, itemPosition: Int, listName: String?, imageType: String?, moduleType: EventParams.ModuleType, entryFilter: ((PageEntry) -> Boolean)? = null) {
        analyticsManager.trackRailItemClick(
            baseParams = AnalyticsBaseParamsProvider.get(),
            videoEntryPointType = videoEntryPointType,
            videoEntryPointTimestampMs = videoEntryPointTimestampMs,
            productionId = getEpisodeProductionId(itemSummary),
            itemId = itemSummary.id,
            moduleType = moduleType,
            moduleTemplate = pageEntry.template,
            moduleTitle = pageEntry.title,
            contentPositionInModule = itemPosition,
            modulePositionInPage = getModulePosition(page, pageEntry, entryFilter),
            isMilestone = ItemSummaryUtil.isMilestoneItem(itemSummary),
            milestoneId = itemSummary.customId,
            milestoneText = itemSummary.title,
            listName = listName,
            imageType = imageType
        )
    }

    /**
     * Path-only form: only milestone id and entry point are filled. The entry point type is always
     * the milestone type, whatever setAnalyticsVideoParams stored.
     */
    @JvmStatic
    fun trackSelectMilestone(path: String) {
        val railParams = buildRailParams(path)
        trackSelectMilestoneImpl(railParams)
    }

    /**
     * Common sender for every select-milestone event; fields left null in railParams, as with the
     * path-based builder, reach the manager as null.
     */
    private fun trackSelectMilestoneImpl(railParams: RailParams) {
        analyticsManager.trackSelectMilestone(
            baseParams = AnalyticsBaseParamsProvider.get(),
            videoEntryPointType = railParams.videoEntryPointType,
            videoEntryPointTimestampMs = railParams.videoEntryPointTimestampMs,
            productionId = railParams.productionId,
            itemId = railParams.itemId,
            moduleType = railParams.moduleType,
            moduleTemplate = railParams.moduleTemplate,
            moduleTitle = railParams.moduleTitle,
            contentPositionInModule = railParams.contentPositionInModule,
            modulePositionInPage = railParams.modulePositionInPage,
            milestoneId = railParams.milestoneId,
            milestoneText = railParams.milestoneText,
            listName = railParams.listName,
            imageType = railParams.imageType,
            elementType = railParams.elementType
        )
    }

    /**
     * Collects every field for the item and rail. A null pageEntry or itemSummary gives null for
     * the fields derived from it, including both positions, and elementType is always TILE.
     */
    private fun buildRailParams(
        page: Page,
        pageEntry: PageEntry?,
        itemSummary: ItemSummary?,
        imageType: String?,
        moduleType: EventParams.ModuleType,
        entryFilter: ((PageEntry) -> Boolean)?
    ) = run {
        val videoEntryPoint = getVideoEntryPoint(itemSummary)
        RailParams(
            productionId = getEpisodeProductionId(itemSummary),
            itemId = itemSummary?.id,
            moduleType = moduleType,
            moduleTemplate = pageEntry?.template,
            moduleTitle = pageEntry?.title,
            contentPositionInModule = getItemPosition(pageEntry, itemSummary),
            modulePositionInPage = getModulePosition(page, pageEntry, entryFilter),
            milestoneId = itemSummary?.customId,
            milestoneText = itemSummary?.title,
            listName = pageEntry?.list?.title,
            imageType = imageType,
            elementType = EventParams.ElementType.TILE,
            videoEntryPointType = videoEntryPoint.first,
            videoEntryPointTimestampMs = videoEntryPoint.second
        )
    }

    /**
     * RailParams defaults every other field to null, so module, position and item fields are
     * absent from events built from a path.
     */
    private fun buildRailParams(path: String) =
        RailParams(
            milestoneId = MilestoneUtil.getMilestoneId(path),
            videoEntryPointType = EventParams.getMilestoneVideoEntryPointType(),
            videoEntryPointTimestampMs = MilestoneUtil.getMilestoneStartPoint(path)
        )

    /**
     * Returns the stored pair only when both parts are set; otherwise both come from milestone
     * data. Example: type set but timestamp null gives the milestone type and the start point read
     * from itemSummary.
     */
    private fun getVideoEntryPoint(itemSummary: ItemSummary?): Pair<String?, Long?> {
        val hasEntryPoint = videoEntryPointType != null && videoEntryPointTimestampMs != null
        return Pair(
            if (hasEntryPoint) videoEntryPointType else EventParams.getMilestoneVideoEntryPointType(),
            if (hasEntryPoint) videoEntryPointTimestampMs else MilestoneUtil.getMilestoneStartPoint(itemSummary)
        )
    }

    // 1-based position of the item within its list, or null if it isn't there
    private fun getItemPosition(pageEntry: PageEntry?, itemSummary: ItemSummary?) =
        pageEntry?.let {
            itemSummary?.let {
                val items = pageEntry.list.items
                // Membership is checked by id, then the index from indexOf is made 1-based.
                // Example: items [A, B, C] and itemSummary B give 2; an item whose id is absent
                // gives null.
                if (!items.any { it.id == itemSummary.id }) null else (items.indexOf(itemSummary) + 1)
            }
        }

    // 1-based position of the entry within the (optionally filtered) page entries, or null if it isn't there
    private fun getModulePosition(
        page: Page,
        pageEntry: PageEntry?,
        entryFilter: ((PageEntry) -> Boolean)?
    ): Int? {
        if (pageEntry == null) {
            return null
        }

        // The filter is applied before indexing, so rejected entries do not count. Example:
        // entries [E1, E2, E3] with a filter rejecting E1 put E3 at position 2 instead of 3.
        val entries = entryFilter?.let { page.entries.filter(it) } ?: page.entries
        return if (!entries.any { it.id == pageEntry.id }) null else (entries.indexOf(pageEntry) + 1)
    }

    /**
     * Reads the custom field keyed ProductionId as a String, with null as the default; every event
     * takes its production id from here.
     */
    private fun getEpisodeProductionId(itemSummary: ItemSummary?): String? {
        return PageUtils.getCustomFieldValueByKey<String?>(
            itemSummary,
            "ProductionId",
            String::class.java,
            null
        )
    }

    /**
     * Immutable bundle of event fields; every property defaults to null so each builder sets only
     * what it knows.
     */
    private data class RailParams(
        val productionId: String? = null,
        val itemId: String? = null,
        val moduleType: EventParams.ModuleType? = null,
        val moduleTemplate: String? = null,
        val moduleTitle: String? = null,
        val contentPositionInModule: Int? = null,
        val modulePositionInPage: Int? = null,
        val milestoneId: String? = null,
        val milestoneText: String? = null,
        val listName: String? = null,
        val imageType: String? = null,
        val elementType: EventParams.ElementType? = null,
        val videoEntryPointType: String? = null,
        val videoEntryPointTimestampMs: Long? = null
    )
}
