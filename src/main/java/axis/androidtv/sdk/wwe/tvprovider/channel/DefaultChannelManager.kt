package axis.androidtv.sdk.wwe.tvprovider.channel

import android.content.Context
import android.net.Uri
import androidx.tvprovider.media.tv.PreviewChannel
import androidx.tvprovider.media.tv.PreviewProgram
import androidx.tvprovider.media.tv.TvContractCompat
import axis.android.sdk.client.content.listentry.ListActions
import axis.android.sdk.client.content.listentry.ListParams
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.wwe.shared.util.ItemSummaryUtil
import com.meltavex.wwe_asb_app.R
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * Keeps the app's default preview channel on the home screen in step with a content list: the
 * channel is published once, and its programs follow the list's first items.
 */
class DefaultChannelManager(private val context: Context, private val listActions: ListActions) {

    private val previewChannelHelper = ExtendedPreviewChannelHelper(context)

    /**
     * Loads the list and brings the channel's programs in line with its first [maxItems] items:
     * new items are published, changed ones updated, and programs of items no longer listed deleted.
     */
    fun updateDefaultChannelCompletable(listId: String, maxItems: Int): Completable {
        val listParams = ListParams(listId)
        listParams.pageSize = maxItems
        return listActions.getItemList(listParams)
            .observeOn(Schedulers.io())
            .doOnSuccess { updateDefaultChannel(it, maxItems) }
            .ignoreElement()
    }

    private fun updateDefaultChannel(itemList: ItemList, maxItems: Int) {
        val channel = PreviewChannel.Builder()
            .setDisplayName(itemList.title ?: context.getString(R.string.app_name))
            .setAppLinkIntentUri(ExtendedPreviewChannelHelper.buildPlaybackUri())
            .setInternalProviderId(itemList.id)
            .build()
        val existingChannel = previewChannelHelper.getAllChannels().firstOrNull()
        val channelId = if (existingChannel == null) {
            previewChannelHelper.publishDefaultChannel(channel)
        } else {
            previewChannelHelper.updatePreviewChannel(existingChannel.id, channel)
            existingChannel.id
        }
        if (channelId < 0) {
            return
        }

        val items = itemList.items.orEmpty().take(maxItems)
        val programs = previewChannelHelper.getAllPrograms().filter { it.channelId == channelId }
        programs.filter { program -> items.none { it.id == program.internalProviderId } }
            .forEach { previewChannelHelper.deletePreviewProgram(it.id) }
        items.forEachIndexed { index, item ->
            // Earlier items weigh more, so the launcher keeps the list order.
            val program = createProgram(channelId, item, items.size - index)
            val existingProgram = programs.firstOrNull { it.internalProviderId == item.id }
            if (existingProgram == null) {
                previewChannelHelper.publishPreviewProgram(program)
            } else if (existingProgram.hasAnyUpdatedValues(program)) {
                previewChannelHelper.updatePreviewProgram(existingProgram.id, program)
            }
        }
    }

    private fun createProgram(channelId: Long, item: ItemSummary, weight: Int): PreviewProgram =
        PreviewProgram.Builder()
            .setChannelId(channelId)
            .setType(TvContractCompat.PreviewPrograms.TYPE_TV_EPISODE)
            .setWeight(weight)
            .setInternalProviderId(item.id)
            .setTitle(item.title)
            .setDescription(item.shortDescription)
            .setPosterArtUri(ItemSummaryUtil.getImageUrl(item, "tile")?.let { Uri.parse(it) })
            .setIntentUri(ExtendedPreviewChannelHelper.buildPlaybackUri(item.path ?: ""))
            .build()
}
