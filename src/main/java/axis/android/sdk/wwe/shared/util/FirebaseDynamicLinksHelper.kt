package axis.android.sdk.wwe.shared.util

import android.content.Context
import android.content.Intent
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

/**
 * Turns an incoming intent into a host-free page path for navigation.
 */
object FirebaseDynamicLinksHelper {

    /**
     * Interface which we notify from [checkDynamicLink].
     */
    interface FirebaseDynamicLinkListener {
        /**
         * Fires from [checkDynamicLink] when we successfully retrieve data
         * from the [FirebaseDynamicLinks] and have 'pagePath' from the data.
         *
         * @param pagePath deep link.
         */
        fun onDynamicLinkFound(pagePath: String)

        /**
         * Fires from [checkDynamicLink] when we can't retrieve data or receive an error
         * from the [FirebaseDynamicLinks].
         */
        fun onDynamicLinkNotFound()
    }

    /**
     * Retrieve the incoming dynamic link (aka deep link) data.
     *
     * @param context for logging the [FirebaseDynamicLinks.getDynamicLink] to the Firebase console into [FirebaseAnalytics].
     * @param intent to find the data or provide to listener.
     * @param listener to provide dynamic link data from the [intent] or on failure.
     */
    @JvmStatic
    fun checkDynamicLink(context: Context, intent: Intent, listener: FirebaseDynamicLinkListener) {
        FirebaseAnalytics.getInstance(context)

        // The listener gets exactly one callback: found for a non-empty path, and not found for a
        // missing path or a failed lookup.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener { pendingDynamicLinkData ->
                    val pagePath: String? = extractPagePath(pendingDynamicLinkData)

                    // isNullOrEmpty smart-casts pagePath to non-null for the call below.
                    if (!pagePath.isNullOrEmpty()) {
                        listener.onDynamicLinkFound(pagePath)
                    } else {
                        listener.onDynamicLinkNotFound()
                    }
                }
                .addOnFailureListener { listener.onDynamicLinkNotFound() }
    }

    /**
     * Retrieves just a path from the deep [pendingDynamicLinkData],
     * leaving the host and scheme data outside this func.
     *
     * @param pendingDynamicLinkData source 'pagePath' Url.
     * @return just a pagePath without host and scheme, or 'null' if [PendingDynamicLinkData.getLink] is null
     * or have an empty path.
     */
    @JvmStatic
    private fun extractPagePath(pendingDynamicLinkData: PendingDynamicLinkData?): String? {
        // Only the scheme and authority are removed, while query and fragment are kept: a link
        // with path /a/b and query x=1 becomes "/a/b?x=1".
        val path: String? = pendingDynamicLinkData?.link?.let { uri ->
            // A link without a path is treated as having no deep link.
            if (uri.path.isNullOrEmpty()) null else uri.buildUpon()
                    .authority(null).scheme(null).build().toString()
        }

        return path
    }
}
