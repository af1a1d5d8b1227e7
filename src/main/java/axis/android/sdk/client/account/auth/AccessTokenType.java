/*
 * Names the two access-token types and converts between each constant and its string form, such as
 * USER_PROFILE and "UserProfile", through a map filled once when the enum loads.
 */
package axis.android.sdk.client.account.auth;

import java.util.HashMap;
import java.util.Map;

/**
 * Defines type of access token.
 */
public enum AccessTokenType {

    USER_ACCOUNT("UserAccount"),
    USER_PROFILE("UserProfile");

    private static final Map<String, AccessTokenType> lookup = new HashMap<>();

    // Populate the lookup table on loading time
    static {
        for (AccessTokenType accessTokenType : AccessTokenType.values()) {
            lookup.put(accessTokenType.getTemplateValue(), accessTokenType);
        }
    }

    /**
     * Returns null rather than throwing when the string matches no type, including when only the
     * letter case differs.
     */
    public static AccessTokenType fromString(String templateValue) {
        return lookup.get(templateValue);
    }

    private String value;

    AccessTokenType(String value) {
        this.value = value;
    }

    public String toString() {
        return String.valueOf(value);
    }

    public String getTemplateValue() {
        return this.value;
    }
}
