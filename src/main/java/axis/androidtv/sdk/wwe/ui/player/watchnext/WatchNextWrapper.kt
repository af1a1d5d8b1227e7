/*
 * Keeps the TV Watch Next channel in step with playback by listening for saved resume points and
 * either updating an item's progress or removing it. Two numeric custom fields from the general
 * app config set the manager's item limit and the remaining-time threshold for a finished episode,
 * with defaults when absent. Every public path first checks preview channel support against the
 * context and returns without doing anything when it is unsupported.
 */
package axis.androidtv.sdk.wwe.ui.player.watchnext

import android.content.Context

import axis.android.sdk.service.model.AppConfigGeneral
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.wwe.shared.ui.player.viewmodel.BasePlayerViewModel
import axis.android.sdk.wwe.shared.util.PageUtils
import axis.androidtv.sdk.wwe.tvprovider.channel.ExtendedPreviewChannelHelper
import axis.androidtv.sdk.wwe.tvprovider.watchnext.WatchNextManager

import java.util.concurrent.TimeUnit

/**
 * Wrapper to WatchNextManager that provides methods and logic for TV WatchNext channel
 */
class WatchNextWrapper(
        private val context: Context,
        appConfigGeneral: AppConfigGeneral?
) : BasePlayerViewModel.ResumePointListener {

    companion object {
        /**
         * Custom field key whose numeric value caps the number of items the manager keeps in the
         * channel.
         */
        const val CUSTOM_FIELD_MAX_ITEMS = "ANDROID_TV_WATCH_NEXT_MAX_ITEMS"
        const val CUSTOM_FIELD_FINISHED_EPISODE_THRESHOLD_SECOND =
                "ANDROID_TV_WATCH_NEXT_FINISHED_EPISODE_THRESHOLD_SECOND"
    }

    private val watchNextManager: WatchNextManager = WatchNextManager(context)

    /**
     * Read as seconds from a Double custom field (default 120.0), truncated to Long, then
     * converted, so 120.0 becomes 120000 ms.
     */
    private val finishedEpisodeThresholdMs =
            TimeUnit.SECONDS.toMillis(PageUtils.getCustomFieldValueByKey(
                    appConfigGeneral,
                    CUSTOM_FIELD_FINISHED_EPISODE_THRESHOLD_SECOND,
                    Double::class.javaObjectType,
                    120.0
            ).toLong())

    init {
        // The default of 5.0 becomes 5; a fractional value such as 7.9 is truncated to 7 by toInt.
        watchNextManager.maxItems = (PageUtils.getCustomFieldValueByKey(
                appConfigGeneral,
                CUSTOM_FIELD_MAX_ITEMS,
                Double::class.javaObjectType,
                5.0
        ).toInt())
    }

    // Listener

    override fun onResumePointSaved(itemSummary: ItemSummary, contentPosition: Long, contentDuration: Long) {
        // Positions and durations arrive here in milliseconds and are compared against the
        // millisecond threshold.
        updateWatchNextProgram(itemSummary, contentPosition, contentDuration)
    }

    // Public methods

    fun removeAllFromWatchNextChannel() {
        if (isWatchNextNotSupported()) {
            return
        }

        watchNextManager.removeAllFromWatchNextChannel()
    }

    fun removeFromWatchNextChannel(items: List<ItemSummary>) {
        if (isWatchNextNotSupported()) {
            return
        }

        watchNextManager.removeFromWatchNextChannel(items)
    }

    // Private methods

    /**
     * Method that filters already viewed contentItem to show in watchNextChannel:
     * items whose remaining time (contentDurationMs - contentPositionMs) exceeds finishedEpisodeThresholdMs
     * result in watchNextManager.updateProgress call, other items are removed from watchNextChannel
     */
    private fun updateWatchNextProgram(itemSummary: ItemSummary,
                                       contentPositionMs: Long,
                                       contentDurationMs: Long
    ) {
        if (isWatchNextNotSupported()) {
            return
        }

        // A negative position or duration means no usable progress, so the channel is left
        // unchanged.
        if (contentPositionMs < 0 || contentDurationMs < 0) {
            return
        }
        // For a 3,600,000 ms episode at position 3,000,000, 600,000 ms remain, which exceeds
        // 120,000, so progress is updated; at position 3,500,000 only 100,000 remain and the item
        // is removed, as it is when the remainder equals the threshold.
        if (contentDurationMs - contentPositionMs > finishedEpisodeThresholdMs) {
            watchNextManager.updateProgress(itemSummary, contentPositionMs, contentDurationMs)
        } else {
            watchNextManager.removeFromWatchNextChannel(itemSummary)
        }
    }

    /**
     * Evaluated on each call rather than cached, so support is checked anew every time.
     */
    private fun isWatchNextNotSupported(): Boolean =
            !ExtendedPreviewChannelHelper.isPreviewChannelSupported(context)
}
