package axis.android.sdk.common.util;

import java.util.Formatter;
import java.util.Locale;

public final class TimeUtils {

    private static final int MILLIS_CONVERSION = 1000;
    private static final int MINUTES_CONVERSION = 60;

    /**
     * Marker for an unset time, treated as zero by {@link #getStringForTime(long)}.
     */

    public static final long TIME_UNSET = -Long.MAX_VALUE;

    private TimeUtils() {
        // no instances
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long getInterval(long timeStamp) {
        // Positive when timeStamp lies in the past.
        return currentTimeMillis() - timeStamp;
    }

    /**
     * Method for converting milliseconds to standard player format
     *
     * @param timeMs milliseconds supplied to format
     * @return formatted string time
     */
    public static String getStringForTime(long timeMs) {
        StringBuilder time = new StringBuilder();
        if (timeMs == TIME_UNSET) {
            timeMs = 0;
        }
        // Rounds to the nearest second: 1499 ms → 1 s, 1500 ms → 2 s. 3,725,000 ms → "1:02:05",
        // and 65,000 ms → "01:05".
        long totalSeconds = (timeMs + 500) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        // The Formatter writes into time. Closing a Formatter over a StringBuilder only marks the
        // Formatter closed.
        try (Formatter formatter = new Formatter(time, Locale.getDefault())) {
            time.setLength(0);
            return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                    : formatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    /**
     * Method to convert milliseconds to seconds
     *
     * @param timeInMills milliseconds supplied to convert
     * @return time in seconds
     */
    public static long currentTimeSec(long timeInMills) {
        // Integer division truncates, so 1999 ms → 1 s.
        return (timeInMills / MILLIS_CONVERSION);
    }

    public static long convertSecToMin(long secs) {
        // Truncates, so 119 s → 1 min.
        return (secs / MINUTES_CONVERSION);
    }
}
