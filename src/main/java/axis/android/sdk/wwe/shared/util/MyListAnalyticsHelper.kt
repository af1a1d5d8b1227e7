/*
 * Forwards My List interactions (saves, episode and series adds, add/remove button taps and their
 * errors, nav clicks) to a shared WWEAnalyticsManager. Each call attaches the base parameters from
 * AnalyticsBaseParamsProvider. init must run before any track method, because the manager is a
 * lateinit field and reading it earlier throws UninitializedPropertyAccessException.
 */
package axis.android.sdk.wwe.shared.util

import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager

object MyListAnalyticsHelper {
    /**
     * Set by init and read by every track method.
     */
    private lateinit var analyticsManager: WWEAnalyticsManager

    /**
     * Calling init again replaces the manager for all later calls.
     */
    @JvmStatic
    fun init(analyticsManager: WWEAnalyticsManager) {
        this.analyticsManager = analyticsManager
    }

    @JvmStatic
    fun trackMyListSave() = analyticsManager.trackMyListSave(AnalyticsBaseParamsProvider.get())

    @JvmStatic
    fun trackMyListAddEpisode(itemSummary: ItemSummary?) =
        analyticsManager.trackMyListAddEpisode(AnalyticsBaseParamsProvider.get(), itemSummary)

    @JvmStatic
    fun trackMyListAddSeries(itemSummary: ItemSummary?) =
        analyticsManager.trackMyListAddSeries(AnalyticsBaseParamsProvider.get(), itemSummary)

    @JvmStatic
    fun trackMyListAddRemoveButton(itemSummary: ItemSummary?, isBookmarked: Boolean) =
        analyticsManager.trackMyListAddRemoveButton(
            AnalyticsBaseParamsProvider.get(), itemSummary, isBookmarked
        )

    @JvmStatic
    fun trackMyListAddRemoveButtonError(
        itemSummary: ItemSummary?, genericMessage: String?, isBookmarked: Boolean
    ) =
        analyticsManager.trackMyListAddRemoveButtonError(
            AnalyticsBaseParamsProvider.get(), itemSummary, genericMessage, isBookmarked
        )

    @JvmStatic
    fun trackMyListNavClick() = analyticsManager.trackMyListNavClick(AnalyticsBaseParamsProvider.get())
}
