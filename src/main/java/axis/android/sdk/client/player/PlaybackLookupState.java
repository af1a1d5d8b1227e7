package axis.android.sdk.client.player;

import android.util.SparseArray;

import axis.android.sdk.client.base.network.HttpResponseCode;

/**
 * Values are not unique (several share 0, 2 or 9), so a state cannot be recovered from its value.
 */
public enum PlaybackLookupState {

    /**
     * File not found
     **/
    FILE_NOT_FOUND(2),

    /**
     * PIN requested
     **/
    PIN_REQUESTED(0),

    /**
     * Playback files ready
     **/
    PLAYBACK_FILES_READY(0),

    /**
     * PIN request - incorrect PIN supplied
     **/
    ERROR_PIN_INCORRECT(2),

    /**
     * unknown error
     */
    ERROR_UNKNOWN(9),

    /**
     * Not valid entitlement to play
     */
    ERROR_NO_VALID_ENTITLEMENT(4),


    /**
     * playback authorised
     */
    PLAYBACK_AUTHORISED(0),


    /**
     * item ready to play
     */
    ITEM_PREPARED(0),

    /**
     * device is authorised to play
     */
    DEVICE_IS_AUTHORISED(0),

    /**
     * New device has been registered
     */
    NEW_DEVICE_REGISTERED(0),

    /**
     * Prompt user to deregister another device.
     */
    PROMPT_DEREGISTER_DEVICE(0),

    /**
     * Device Registration limit is reached
     */
    DEVICE_REGISTRATION_LIMIT_REACHED(6),

    /**
     * Device Deregistration limit is reached
     */
    DEVICE_DEREGISTRATION_LIMIT_REACHED(0),

    /**
     * Device registration error
     */
    DEVICE_REGISTRATION_ERROR(9),

    /**
     * Geo blocking
     */
    GEO_BLOCKED(1),

    /**
     * Concurrency playback limit reached
     */
    CONCURRENCY_PLAYBACK_LIMIT_REACHED(5),

    /**
     * Timeout
     */
    TIMEOUT(8),

    /**
     * Device is in offline mode
     */
    OFFLINE(11);


    private final int value;

    PlaybackLookupState(int value) {
        this.value = value;
    }

    /**
     * This table maps HTTP response codes, not lookup states.
     */
    private static final SparseArray<HttpResponseCode> lookup = new SparseArray<>();

    static {
        for (HttpResponseCode s : HttpResponseCode.values()) {
            lookup.put(s.getValue(), s);
        }
    }

    /**
     * Returns an HTTP response code, not a PlaybackLookupState. A null or unmapped value gives
     * null.
     */
    public static HttpResponseCode fromInteger(Integer templateValue) {
        if (templateValue != null && lookup.get(templateValue) != null) {
            return lookup.get(templateValue);
        }
        return null;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    public int getValue() {
        return value;
    }

}
