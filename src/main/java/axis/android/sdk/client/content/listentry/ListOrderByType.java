/*
 * Sort fields for list requests; toString gives the request value, so DATE_ADDED yields
 * "date-added".
 */
package axis.android.sdk.client.content.listentry;

public enum ListOrderByType {
    A_TO_Z("a-z"),
    DATE_ADDED("date-added"),
    RELEASE_YEAR("release-year"),
    DATE_MODIFIED("date-modified");

    private final String value;

    ListOrderByType(final String value) {
        this.value = value;
    }

    public String toString() {
        return String.valueOf(value);
    }
}
