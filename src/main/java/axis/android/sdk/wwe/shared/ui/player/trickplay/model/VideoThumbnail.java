/*
 * Immutable value for one thumbnail. TrickPlayInfoUtils builds it from a parsed cue and matches a
 * playback position against its start (inclusive) and end (exclusive).
 */
package axis.android.sdk.wwe.shared.ui.player.trickplay.model;

/**
 * One trick-play thumbnail: the time range it covers (ms, end exclusive) and its rectangle in a
 * sprite image.
 */
public class VideoThumbnail {

    private final long startTimeMs;
    private final long endTimeMs;
    private final String spriteUrl;
    /**
     * Pixel offset and size of the thumbnail's rectangle inside the sprite image, taken from the
     * cue's xywh values in that order.
     */
    private final int x;
    private final int y;
    private final int width;
    private final int height;

    public VideoThumbnail(long startTimeMs, long endTimeMs, String spriteUrl, int x, int y, int width, int height) {
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.spriteUrl = spriteUrl;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public long getStartTimeMs() {
        return startTimeMs;
    }

    public long getEndTimeMs() {
        return endTimeMs;
    }

    public String getSpriteUrl() {
        return spriteUrl;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
