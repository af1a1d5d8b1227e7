/*
 * Downloads a WebVTT thumbnail list over HTTP, parses its cues into VideoThumbnail objects and
 * later finds the thumbnail for a playback position. getThumbnailList opens the connection and
 * passes the stream to parseThumbnails. parseThumbnails reads line by line and holds the last
 * cue's timing until a following rectangle line uses it. The download and the sprite HEAD check
 * block the calling thread, while getPlayerThumbnailByTime only filters a list already in memory.
 */
package axis.android.sdk.wwe.shared.ui.player.trickplay.utils;

import axis.android.sdk.wwe.shared.ui.player.trickplay.model.VideoThumbnail;

import io.reactivex.Observable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Trick-play thumbnails from a WebVTT sprite list. Each cue is a time range whose text names a
 * sprite image and the thumbnail's rectangle in it, as in "sprite_1.jpg#xywh=160,0,160,90".
 */
public final class TrickPlayInfoUtils {

    private static final String CUE_TIMING_SEPARATOR = "-->";
    /**
     * Anchored at both ends, so the whole trimmed line must be a sprite name, "#xywh=" and four
     * unsigned integers. Group 1 is the sprite name; groups 2 to 5 are x, y, width and height.
     */
    private static final Pattern XYWH = Pattern.compile("^(.*)#xywh=(\\d+),(\\d+),(\\d+),(\\d+)$");
    /**
     * Used for both the connect and the read timeout, in milliseconds.
     */
    private static final int TIMEOUT_MS = 10000;

    private TrickPlayInfoUtils() {
    }

    /**
     * Downloads and parses the VTT list; blocking. Relative sprite names are resolved against
     * spriteBaseUrl.
     */
    public static List<VideoThumbnail> getThumbnailList(String vttUrl, String spriteBaseUrl) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(vttUrl).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        // Try-with-resources closes the stream before the finally block disconnects. An HTTP error
        // status makes getInputStream throw an IOException to the caller.
        try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return parseThumbnails(reader, spriteBaseUrl);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Cues without a timing line or an xywh rectangle are skipped.
     */
    public static List<VideoThumbnail> parseThumbnails(Reader vtt, String spriteBaseUrl) throws IOException {
        List<VideoThumbnail> thumbnails = new ArrayList<>();
        BufferedReader reader = new BufferedReader(vtt);
        // -1 means no cue timing is pending: a timing line sets these, and a rectangle line uses
        // them.
        long start = -1;
        long end = -1;
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.contains(CUE_TIMING_SEPARATOR)) {
                String[] timing = line.split(CUE_TIMING_SEPARATOR);
                start = parseTimestamp(timing[0].trim());
                // The end side may carry cue settings after the timestamp, as in "00:00:05.000 -->
                // 00:00:10.000 align:start", so only its first whitespace-separated token is
                // parsed.
                end = parseTimestamp(timing[1].trim().split("\\s+")[0]);
                continue;
            }
            Matcher matcher = XYWH.matcher(line);
            // A rectangle line with no pending timing is skipped, as are the header, blank lines
            // and any other text.
            if (start < 0 || !matcher.matches()) {
                continue;
            }
            String sprite = matcher.group(1);
            // Absolute http(s) names are kept. Any other name is appended to spriteBaseUrl as is,
            // so "…/thumbs/" + "sprite_1.jpg" gives "…/thumbs/sprite_1.jpg", and a base without
            // its trailing slash runs the two together.
            String spriteUrl = sprite.startsWith("http://") || sprite.startsWith("https://") ? sprite : spriteBaseUrl + sprite;
            thumbnails.add(new VideoThumbnail(start, end, spriteUrl,
                    Integer.parseInt(matcher.group(2)), Integer.parseInt(matcher.group(3)),
                    Integer.parseInt(matcher.group(4)), Integer.parseInt(matcher.group(5))));
            // Clearing the timing means each cue yields at most one thumbnail; a second rectangle
            // line under the same timing is skipped.
            start = -1;
        }
        return thumbnails;
    }

    /**
     * "hh:mm:ss.ttt" or "mm:ss.ttt" to milliseconds.
     */
    private static long parseTimestamp(String timestamp) {
        // A timestamp with no colon leaves one part, so the minutes lookup throws an
        // ArrayIndexOutOfBoundsException out of parseThumbnails, not an IOException.
        String[] parts = timestamp.split(":");
        long ms = Math.round(Double.parseDouble(parts[parts.length - 1]) * 1000);
        long minutes = Long.parseLong(parts[parts.length - 2]);
        long hours = parts.length > 2 ? Long.parseLong(parts[0]) : 0;
        // Seconds keep their fraction: "05.250" gives 5250 ms, and "01:02:05.250" gives
        // ((1*60)+2)*60000 + 5250 = 3725250.
        return ((hours * 60) + minutes) * 60000 + ms;
    }

    /**
     * True when the sprite answers a HEAD request with 200; blocking.
     */
    public static boolean isSpriteImageAvailable(String spriteUrl) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(spriteUrl).openConnection();
            connection.setRequestMethod("HEAD");
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            try {
                // Any other status, such as 404 or 206, returns false.
                return connection.getResponseCode() == HttpURLConnection.HTTP_OK;
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            // A malformed URL (MalformedURLException is an IOException) and a network failure both
            // return false rather than throwing.
            return false;
        }
    }

    /**
     * Emits the thumbnail whose range holds the position (ms), or completes empty when none does.
     */
    public static Observable<VideoThumbnail> getPlayerThumbnailByTime(List<VideoThumbnail> thumbnails, long positionMs) {
        // Checks thumbnails in list order and emits only the first match, so with overlapping
        // ranges the earlier one wins. With ranges [0,5000) and [5000,10000), 5000 ms emits the
        // second because ends are exclusive.
        return Observable.fromIterable(thumbnails)
                .filter(thumbnail -> positionMs >= thumbnail.getStartTimeMs() && positionMs < thumbnail.getEndTimeMs())
                .take(1);
    }
}
