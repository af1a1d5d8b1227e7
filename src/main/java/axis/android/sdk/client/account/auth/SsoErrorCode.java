package axis.android.sdk.client.account.auth;

import android.util.SparseArray;

/**
 * Defines different error codes we get after sso flow in case of failure.
 */
public enum SsoErrorCode {

    /**
     * Codes run from 6000 to 6004. fromInt returns null for any other value, e.g. 6005 gives null,
     * not UNKNOWN.
     */
    UNKNOWN(6000),
    ACCOUNT_NOT_LINKED(6001),
    INVALID_PROVIDER_TOKEN(6002),
    ACCOUNT_LINKED_ALREADY(6003),
    EMAIL_ADDRESS_NOT_FOUND(6004);

    /**
     * SparseArray.get returns null for a missing key, and that null is what fromInt passes on.
     */
    private static final SparseArray<SsoErrorCode> lookup = new SparseArray<>();

    // Populate the lookup table on loading time
    static {
        for (SsoErrorCode ssoErrorCodeType : SsoErrorCode.values()) {
            lookup.put(ssoErrorCodeType.getValue(), ssoErrorCodeType);
        }
    }

    public static SsoErrorCode fromInt(int errorCodeValue) {
        return lookup.get(errorCodeValue);
    }

    private final int value;

    SsoErrorCode(int value) {
        this.value = value;
    }

    public String toString() {
        return String.valueOf(value);
    }

    public int getValue() {
        return this.value;
    }
}
