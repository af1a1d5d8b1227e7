/*
 * Holds the shared key strings, type codes, content format strings, timing values and limits used
 * by the player.
 */
package axis.android.sdk.common.util;

/**
 * Static values for Player
 */

public class PlayerConstants {
    private PlayerConstants() {
    }

    // argument types
    public static final String ARG_STREAM_TYPE = "stream_type";
    public static final String ARG_VIDEO_ITEM = "video_item";
    public static final String ARG_VIDEO_URL = "video_url";
    public static final String CALLBACK_ITEM_ID = "callback_item_id";

    // Player types
    public static final int TYPE_DASH = 0;
    /**
     * The player type codes run 0 to 3 without gaps, so each new type needs its own distinct
     * value.
     */
    public static final int TYPE_SS = 1;
    public static final int TYPE_HLS = 2;
    public static final int TYPE_OTHER = 3;

    //Content Formats
    public static final String FORMAT_MPD = "video/mpd";
    public static final String FORMAT_HLS = "video/hls";
    /**
     * Unlike the other two formats, this one is mixed case, so exact string matches must use the
     * same case.
     */
    public static final String FORMAT_MP4 = "video/MP4";

    // durations
    public static final int DURATION_MINIMISE_ANIMATION = 500;
    public static final long WATCH_PROGRESS_INTERVAL = 500;

    // endboard
    public static final int MAX_ENDBOARD_ITEMS_MOVIE = 3;
    public static final int MAX_ENDBOARD_ITEMS_EPISODE = 3;

    //Download Player Constant
    public static final String IS_DOWNLOAD_PLAYBACK = "is_download_playback";
}
