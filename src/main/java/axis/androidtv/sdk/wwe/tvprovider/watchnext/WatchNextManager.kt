package axis.androidtv.sdk.wwe.tvprovider.watchnext

import android.content.Context
import android.net.Uri
import androidx.tvprovider.media.tv.TvContractCompat
import androidx.tvprovider.media.tv.WatchNextProgram
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.wwe.shared.util.ItemSummaryUtil
import axis.androidtv.sdk.wwe.tvprovider.channel.ExtendedPreviewChannelHelper

class WatchNextManager(context: Context) {

    companion object {
        /**
         * Default value for [WatchNextProgram] threshold watch time in second.
         */
        const val DEFAULT_FINISHED_EPISODE_THRESHOLD_SECOND = 120

        /**
         * Default value for [WatchNextProgram] limit list
         */
        const val DEFAULT_MAX_ITEMS = 5
    }

    /**
     * Helper for managing preview channel and its programs
     */
    private val previewChannelHelper = ExtendedPreviewChannelHelper(context)

    /**
     * Maximum watch next programs to be displayed in the list
     */
    var maxItems: Int = DEFAULT_MAX_ITEMS

    /**
     * Inserts or refreshes the continue-watching entry for the item. A match that is no longer
     * browsable is deleted and republished rather than updated, so it gets a new id.
     */
    fun updateProgress(itemSummary: ItemSummary, position: Long, duration: Long){
        val newProgram = createWatchNextProgram(itemSummary, position, duration)
        val existingProgram = findWatchNextProgram(previewChannelHelper.getAllWatchNextPrograms(), itemSummary)

        if (existingProgram == null) { // no existing program found
            previewChannelHelper.publishWatchNextProgram(newProgram)
        } else {
            if (existingProgram.isBrowsable) { // if item is browsable
                previewChannelHelper.updateWatchNextProgram(existingProgram.id, newProgram)
            } else { // delete existing program then insert new one
                previewChannelHelper.deleteWatchNexProgram(existingProgram.id)
                previewChannelHelper.publishWatchNextProgram(newProgram)
            }
        }
    }

    /**
     * Remove an item from watch next channel
     *
     * @param item item that will be removed from watch next channel
     */
    fun removeFromWatchNextChannel(item: ItemSummary) {
        removeFromWatchNextChannel(listOf(item))
    }

    /**
     * Remove a collection of items from watch next channel
     *
     * @param items list of items that will be removed from watch next channel
     */
    fun removeFromWatchNextChannel(items: List<ItemSummary>) {
        // get all watch next program in the channel
        val watchNextPrograms = previewChannelHelper.getAllWatchNextPrograms()
        // The program list is read once, so lookups for all items run against the same snapshot.
        for (itemSummary in items) {
            // look for watch next program equals to profile item summary
            findWatchNextProgram(watchNextPrograms, itemSummary)?.run {
                // if found, delete the watch next program
                previewChannelHelper.deleteWatchNexProgram(this.id)
            }
        }
    }

    /**
     * Remove all program from watch next channel
     */
    fun removeAllFromWatchNextChannel(){
        // Unlike the other remove methods, this deletes every program, whatever its watch-next
        // type.
        for (program in previewChannelHelper.getAllWatchNextPrograms()) {
            previewChannelHelper.deleteWatchNexProgram(program.id)
        }
    }

    /**
     * Only WATCH_NEXT_TYPE_CONTINUE programs match, and only the first match is returned; any
     * duplicates are left alone.
     */
    private fun findWatchNextProgram(watchNextPrograms: List<WatchNextProgram>, itemSummary: ItemSummary): WatchNextProgram? {
        return watchNextPrograms.firstOrNull {
            it.watchNextType == TvContractCompat.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE && isTheSameItem(it, itemSummary)
        }
    }

    private fun isTheSameItem(watchNextProgram: WatchNextProgram, itemSummary: ItemSummary): Boolean {
        // Programs without an internal provider id are matched by the asset path in their intent
        // URI instead of the item id.
        return if (watchNextProgram.internalProviderId.isNullOrEmpty()) {
            ExtendedPreviewChannelHelper.getAssetPath(watchNextProgram.intentUri) == itemSummary.path
        } else {
            watchNextProgram.internalProviderId == itemSummary.id
        }
    }

    /**
     * Position and length are narrowed to Int milliseconds, so values above 2,147,483,647 ms
     * (about 24.8 days) do not fit.
     */
    private fun createWatchNextProgram(
            itemSummary: ItemSummary,
            position: Long,
            length: Long
    ): WatchNextProgram = WatchNextProgram.Builder()
            .setType(TvContractCompat.WatchNextPrograms.TYPE_TV_EPISODE)
            .setWatchNextType(TvContractCompat.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE)
            .setInternalProviderId(itemSummary.id)
            .setLastEngagementTimeUtcMillis(System.currentTimeMillis())
            .setLastPlaybackPositionMillis(position.toInt())
            .setDurationMillis(length.toInt())
            .setTitle(itemSummary.title)
            .setDescription(itemSummary.shortDescription)
            .setPosterArtUri(Uri.parse(ItemSummaryUtil.getImageUrl(itemSummary, "tile")))
            .setIntentUri(ExtendedPreviewChannelHelper.buildPlaybackUri(itemSummary.path))
            .build()
}
