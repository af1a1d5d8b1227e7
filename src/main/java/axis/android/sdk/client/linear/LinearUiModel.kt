/*
 * Pairs a channel summary with an optional schedule entry and that entry's status, computed once
 * at creation.
 */
package axis.android.sdk.client.linear

import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemSummary

data class LinearUiModel(val itemSummary: ItemSummary,
                         val itemSchedule: ItemSchedule? = null,
                         val itemStatus: ItemStatus? = null) {

    /**
     * Both are null together when create is called without a schedule, which marks a channel with
     * nothing to show.
     */
    fun isScheduleAvailable() = itemSchedule != null && itemStatus != null

    companion object {
        fun create(itemSummary: ItemSummary, itemSchedule: ItemSchedule? = null) =
                LinearUiModel(itemSummary, itemSchedule, itemSchedule.getItemStatus())
    }
}
