/*
 * Wraps an untyped custom-fields value in PageEntryProperties, passing a Map through with an
 * unchecked cast and passing null for anything else, including null.
 */
package axis.android.sdk.client.content.listentry;

import axis.android.sdk.client.ui.pageentry.PageEntryProperties;

import java.util.Map;

public final class ListUtils {
    private ListUtils() {
    }

    @SuppressWarnings("unchecked")
    public static PageEntryProperties getCustomProperties(Object customFields) {
        if (customFields instanceof Map) {
            return new PageEntryProperties((Map<String, Object>) customFields);
        }

        return new PageEntryProperties(null);
    }
}
