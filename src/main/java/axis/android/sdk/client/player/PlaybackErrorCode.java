package axis.android.sdk.client.player;

import android.util.SparseArray;

/**
 * Numeric codes are carried by playback errors; only RATING_RESTRICTION triggers the guarded
 * retry.
 */
public enum PlaybackErrorCode {

    /**
     * Device can not play requested media.
     */
    NO_MATCHED_FILES(8009),

    /**
     * Profile not authorized for requested media, PIN requested.
     */
    RATING_RESTRICTION(8012),

    /**
     * Profile not authorized for requested media.
     */
    INVALID_ENTITLEMENT(8007),

    /**
     * Profile not authorized for requested media.
     */
    NO_ENTITLEMENT(8001);

    private final int value;

    PlaybackErrorCode(int value) {
        this.value = value;
    }

    private static final SparseArray<PlaybackErrorCode> lookup = new SparseArray<>();

    static {
        for (PlaybackErrorCode s : PlaybackErrorCode.values()) {
            lookup.put(s.getValue(), s);
        }
    }

    /**
     * Returns null for any code not listed here.
     */
    public static PlaybackErrorCode fromInt(int errorCodeValue) {
        return lookup.get(errorCodeValue);
    }

    @Override
    public String toString() {
        // The string form is the numeric code, not the constant name.
        return String.valueOf(value);
    }

    public int getValue() {
        return value;
    }
}
