/*
 * Maps each access-token scope to its display string ("Catalog", "Commerce", "Settings") and back.
 * A static HashMap is built once when the enum class loads, and fromString uses it to resolve a
 * string to its constant.
 */
package axis.android.sdk.client.account.auth;

import java.util.HashMap;
import java.util.Map;

public enum AccessTokenScope {

    CATALOG("Catalog"),
    COMMERCE("Commerce"),
    SETTINGS("Settings");

    private static final Map<String, AccessTokenScope> lookup = new HashMap<>();

    // Populate the lookup table on loading time
    static {
        for (AccessTokenScope accessTokenScope : AccessTokenScope.values()) {
            lookup.put(accessTokenScope.getTemplateValue(), accessTokenScope);
        }
    }

    /**
     * Lookup is exact and case-sensitive: "Catalog" gives CATALOG, while "catalog" or any unknown
     * string gives null.
     */
    public static AccessTokenScope fromString(String templateValue) {
        return lookup.get(templateValue);
    }

    private String value;

    AccessTokenScope(String value) {
        this.value = value;
    }

    public String toString() {
        return String.valueOf(value);
    }

    public String getTemplateValue() {
        return this.value;
    }
}
