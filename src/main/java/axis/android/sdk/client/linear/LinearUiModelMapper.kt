/*
 * Turns channel summaries and fetched schedule lists into UI models, matching lists to channels by
 * channel id. Blacked-out entries are dropped before any status is checked.
 */
package axis.android.sdk.client.linear

import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemScheduleList
import axis.android.sdk.service.model.ItemSummary

object LinearUiModelMapper {
    private const val ON_NOW_TILE_LIMIT = 1
    private const val ON_NOW_WITH_UP_NEXT_TILE_LIMIT = 13
    private const val UP_NEXT_TILE_LIMIT = 12

    /**
     * One model per channel, in input order: the first entry that is on now, else a bare model
     * with no schedule.
     */
    fun mapToOngoingUiModels(itemSummaryList: List<ItemSummary>, scheduleList: List<ItemScheduleList>) =
            itemSummaryList.map { channel ->
                channel.id
                        .let { channelId -> channelSchedules(scheduleList, channelId) }
                        .map { schedule -> LinearUiModel.create(channel, schedule) }
                        .firstOrNull { it.itemStatus is ItemStatus.ONGOING }
                        ?: LinearUiModel.create(channel)
            }

    /**
     * Ended entries are removed. Thirteen are kept if one is on now, else twelve; with one ongoing
     * and twenty upcoming, the first thirteen survive.
     */
    fun mapToChannelUiModels(itemSummary: ItemSummary, scheduleList: List<ItemScheduleList>): List<LinearUiModel> =
            itemSummary.id
                    .let { channelId -> channelSchedules(scheduleList, channelId) }
                    .map { schedule -> LinearUiModel.create(itemSummary, schedule) }
                    .filter { it.itemStatus != ItemStatus.ENDED }
                    .let { programmes ->
                        val showNextProgrammesNumber = when (programmes.any { it.itemStatus is ItemStatus.ONGOING }) {
                            true -> ON_NOW_WITH_UP_NEXT_TILE_LIMIT
                            else -> UP_NEXT_TILE_LIMIT
                        }

                        programmes.take(showNextProgrammesNumber)
                    }

    private fun channelSchedules(list: List<ItemScheduleList>, channelId: String): List<ItemSchedule> {
        val channelSchedule = list.firstOrNull { it.channelId == channelId }
        // Only the first list with the channel's id is used. A null blackout counts as not blacked
        // out, and a missing list gives an empty result.
        return channelSchedule?.schedules?.filter { it.blackout != true } ?: emptyList()
    }
}
