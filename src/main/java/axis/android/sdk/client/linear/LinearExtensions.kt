/*
 * Derives a schedule entry's status and a display time range from its start and end dates. The
 * status is computed against the clock at call time, so a stored result goes stale as time passes.
 */
package axis.android.sdk.client.linear

import axis.android.sdk.service.model.ItemSchedule
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

val timeFormat: DateTimeFormatter = DateTimeFormat.forPattern("HH:mm")

fun ItemSchedule?.getItemStatus(): ItemStatus? =
        this?.let { schedule ->
            val now = DateTime.now()
            // Ended is checked first, and anything not yet started is upcoming. Only a schedule
            // with now between start and end reaches the progress branch.
            when {
                now > schedule.endDate -> ItemStatus.ENDED
                now < schedule.startDate || now > schedule.endDate -> ItemStatus.UPCOMING
                else -> {
                    val total = schedule.endDate.millis - schedule.startDate.millis
                    val elapsed = now.millis - schedule.startDate.millis
                    // Integer percent of elapsed time: a 10:00 to 11:00 slot at 10:15 gives 900000
                    // * 100 / 3600000 = 25.
                    val percent = (elapsed * 100 / total).toInt()

                    ItemStatus.ONGOING(percent)
                }
            }
        }

fun ItemSchedule?.getFormattedDuration(): String =
        this?.let { schedule ->
            val start = schedule.startDate.withZone(DateTimeZone.getDefault())
            // Both ends are printed in the device's default zone as HH:mm. A null schedule gives
            // an empty string.
            val end = schedule.endDate.withZone(DateTimeZone.getDefault())

            "${timeFormat.print(start)} - ${timeFormat.print(end)}"
        } ?: ""
