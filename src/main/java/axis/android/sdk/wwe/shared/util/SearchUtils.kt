/*
 * Pulls search queries out of deep-link URIs and intents; a null argument yields false or null.
 */
package axis.android.sdk.wwe.shared.util

import android.app.SearchManager
import android.content.Intent
import android.net.Uri

object SearchUtils {

    private const val SEARCH_QUERY_PARAM = "query"
    const val ACTION_LEGACY_VOICE_SEARCH = "com.google.android.gms.actions.SEARCH_ACTION"

    @JvmStatic
    fun isSearchHost(uri: Uri?) = uri?.host == "search"

    @JvmStatic
    fun getSearchQuery(uri: Uri?) = uri?.getQueryParameter(SEARCH_QUERY_PARAM)

    @JvmStatic
    fun getLegacySearchQuery(intent: Intent?) = intent?.getStringExtra(SearchManager.QUERY)
}
