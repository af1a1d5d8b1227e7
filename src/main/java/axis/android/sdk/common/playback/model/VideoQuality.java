package axis.android.sdk.common.playback.model;

/**
 * Preferred quality of downloaded video.
 */
public enum VideoQuality {
    STANDARD, HIGH;

    /**
     * Reads back a value stored with toString; anything unknown is STANDARD.
     */
    public static VideoQuality fromString(String value) {
        for (VideoQuality quality : values()) {
            if (quality.toString().equalsIgnoreCase(value)) {
                return quality;
            }
        }
        return STANDARD;
    }
}
