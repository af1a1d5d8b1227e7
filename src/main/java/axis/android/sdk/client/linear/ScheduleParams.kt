/*
 * Mutable parameter holder extending BaseApiParams, carrying a comma-separated channel list, a
 * date, an hour and a duration.
 */
package axis.android.sdk.client.linear

import axis.android.sdk.client.base.network.BaseApiParams
import axis.android.sdk.service.CollectionFormats
import org.joda.time.LocalDate

class ScheduleParams(
        var channels: CollectionFormats.CSVParams,
        var date: LocalDate,
        var hour: Int,
        var duration: Int
) : BaseApiParams()
