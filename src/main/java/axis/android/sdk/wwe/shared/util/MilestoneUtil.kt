/*
 * Extracts milestone data, a start point scaled to a Long and a milestone id, either from an
 * item's custom fields or from the query parameters of a path. Path lookups first test for the
 * parameter name as a substring and fall back to a default or null when it is missing or can't be
 * parsed.
 */
package axis.android.sdk.wwe.shared.util

import android.net.Uri
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.service.model.ItemSummary

object MilestoneUtil {
    private const val MILESTONE_ITEM_START_POINT = "StartPoint"
    private const val MILESTONE_ID_PATH_PARAM = "milestoneId"
    private const val MILESTONE_START_POINT_PATH_PARAM = "startPoint"

    @JvmStatic
    fun getMilestoneStartPoint(itemSummary: ItemSummary?): Long? {
        val milestoneStartPoint: Double? = CustomFieldsUtils.getCustomFieldDoubleValue(itemSummary?.customFields, MILESTONE_ITEM_START_POINT)
        // Scaled by 1000 and truncated, so 12.5 becomes 12500; a null field value gives null.
        return milestoneStartPoint?.times(1000)?.toLong()
    }

    @JvmStatic
    fun getMilestoneStartPoint(path: String?, defaultValue: Long? = null): Long? {
        if (path.isNullOrEmpty()) {
            return defaultValue
        } else if(!path.contains(MILESTONE_START_POINT_PATH_PARAM)){
            return defaultValue
        }
        var startPoint: Long? = defaultValue
        try {
            val startPointValue = Uri.parse(path).getQueryParameter(MILESTONE_START_POINT_PATH_PARAM)

            // For example startPoint=90 gives 90000; a non-numeric value throws, is logged and
            // leaves defaultValue in place.
            startPointValue?.toDouble()?.also { startPoint = it.times(1000).toLong() }

        } catch (e: Exception) {
            AxisLogger.instance().d("Failed to parse milestone start point")
        }
        return startPoint
    }

    @JvmStatic
    fun getMilestoneId(path: String?): String? {
        var milestoneId: String? = null
        if(!containsMilestoneId(path)) {
            return milestoneId
        }
        try {
            // Null when the query has no milestoneId parameter, even though the substring check
            // passed.
            milestoneId = Uri.parse(path).getQueryParameter(MILESTONE_ID_PATH_PARAM)
        } catch (e: Exception) {
            AxisLogger.instance().d("Failed to parse milestone id")
        }
        return milestoneId
    }

    @JvmStatic
    fun containsMilestoneId(path: String?): Boolean {
        return if (path.isNullOrEmpty()) {
            false
        } else {
            path.contains(MILESTONE_ID_PATH_PARAM)
        }
    }
}
