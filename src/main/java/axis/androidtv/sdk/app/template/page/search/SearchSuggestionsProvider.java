/*
 * Content provider that records past search queries so they can be offered as suggestions.
 * DATABASE_MODE_QUERIES stores only the query text; the same authority string builds the URI that
 * suggestions are read from.
 */
package axis.androidtv.sdk.app.template.page.search;

import android.content.SearchRecentSuggestionsProvider;

/*
    Extension to enable suggestions for searches
 */

public class SearchSuggestionsProvider extends SearchRecentSuggestionsProvider {
    public final static String AUTHORITY = "com.meltavex.wwe_asb_app.templates.page.search.SearchSuggestionsProvider";
    public final static int MODE = DATABASE_MODE_QUERIES;

    public SearchSuggestionsProvider() {
        // Must run in the constructor so the base provider knows its authority and mode before
        // serving any query.
        setupSuggestions(getAuthority(), MODE);
    }

    public static String getAuthority() {
        return AUTHORITY;
    }
}
