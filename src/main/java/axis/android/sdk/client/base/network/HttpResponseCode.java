package axis.android.sdk.client.base.network;

import android.util.SparseArray;

/**
 * HTTP status codes the Axis API answers with.
 */
public enum HttpResponseCode {
    OK(200),
    NO_CONTENT(204),
    BAD_REQUEST(400),
    INVALID_ACCESS_TOKEN(401),
    FORBIDDEN(403),
    NOT_FOUND(404),
    REMOVED(410),
    INTERNAL_SERVER_ERROR(500),
    UNKNOWN_ERROR(520),
    /**
     * Stands for any code not listed here; no response carries it.
     */
    UNIDENTIFIED_RESPONSE(-1);

    private static final SparseArray<HttpResponseCode> lookup = new SparseArray<>();

    static {
        for (HttpResponseCode code : values()) {
            lookup.put(code.getValue(), code);
        }
    }

    private final int value;

    HttpResponseCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Null for a code not listed here.
     */
    public static HttpResponseCode fromInteger(int value) {
        return lookup.get(value);
    }
}
