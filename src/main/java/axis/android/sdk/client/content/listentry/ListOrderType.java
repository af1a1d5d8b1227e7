/*
 * Sort directions whose toString gives the request value, either "desc" or "asc".
 */
package axis.android.sdk.client.content.listentry;

public enum ListOrderType {
    DESCENDING("desc"),
    ASCENDING("asc");

    private final String value;

    ListOrderType(final String value) {
        this.value = value;
    }

    public String toString() {
        return String.valueOf(value);
    }

}
