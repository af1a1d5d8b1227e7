/*
 * Formats a millisecond duration as zero-padded hours, minutes and seconds, using one static
 * Formatter that writes into a static StringBuilder, which is reset after each call.
 */
package axis.android.sdk.wwe.shared.util;

import java.util.Formatter;
import java.util.concurrent.TimeUnit;

public final class TimeUtil {
    private static final String DEFAULT_FORMAT_PATTERN = "%02d:%02d:%02d";
    /**
     * Sentinel for an unset time; it is formatted as 0, giving "00:00:00".
     */
    private static final long TIME_UNSET = -9223372036854775807L;

    private static final StringBuilder FORMAT_BUILDER = new StringBuilder();
    private static final Formatter FORMATTER = new Formatter(FORMAT_BUILDER);

    private TimeUtil() {}

    public static String getStringForTime(long timeMs) {
        if (timeMs == TIME_UNSET) {
            timeMs = 0;
        }
        // For example, 3,725,000 ms gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds,
        // so "01:02:05". Hours do not wrap, so 100 hours gives "100:00:00".
        String totalDuration = FORMATTER.format(DEFAULT_FORMAT_PATTERN,
                TimeUnit.MILLISECONDS.toHours(timeMs),
                TimeUnit.MILLISECONDS.toMinutes(timeMs) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(timeMs) % TimeUnit.MINUTES.toSeconds(1)).toString();
        // Clearing the builder stops the next call's output from being appended to this one.
        FORMAT_BUILDER.setLength(0);
        return totalDuration;
    }
}
