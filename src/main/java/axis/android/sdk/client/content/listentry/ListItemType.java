package axis.android.sdk.client.content.listentry;

import java.util.HashMap;
import java.util.Map;

/**
 * Enum class represents primitive list types
 */
public enum ListItemType {
    BOOKMARKS("Bookmarks"),
    WATCHED("Watched"),
    RATED("Rated"),
    CONTINUE_WATCHING("ContinueWatching"),
    ENTITLEMENTS("Entitlements"),
    LIBRARY("Library"),
    DEFAULT_LIST("DefaultList"),
    RECOMMENDATIONS("Recommendations");

    /**
     * Keyed by the string value, not the constant name. It is filled once in the static block,
     * after all constants exist.
     */
    private static final Map<String, ListItemType> lookup = new HashMap<>();
    private String value;

    static {
        for (ListItemType listItemType : ListItemType.values()) {
            lookup.put(listItemType.getUserEntryListTypeValue(), listItemType);
        }
    }

    ListItemType(final String value) {
        this.value = value;
    }

    /**
     * Returns list type by value.
     * If value wasn't found, {@link ListItemType#DEFAULT_LIST} will be returned
     * @param value - string representation of list item type
     * @return List item type
     */
    public static ListItemType fromString(String value) {
        // Lookup is case-sensitive. Null or unknown values both give DEFAULT_LIST.
        ListItemType listItemType = lookup.get(value);
        return  listItemType == null ? DEFAULT_LIST : listItemType;
    }

    /**
     * Returns the value, for example "ContinueWatching". The manager compares this with a list id.
     */
    public String toString() {
        return String.valueOf(value);
    }

    public String getUserEntryListTypeValue() {
        return value;
    }
}
