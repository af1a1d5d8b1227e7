/*
 * Joins the descriptions of the entries after the first, taking at most indices 1 to 3, with
 * newlines and no trailing newline. Lists of zero or one entry give null.
 */
package axis.android.sdk.wwe.shared.util

import axis.android.sdk.service.model.PageEntry

import kotlin.math.min

object AppPreviewUtil {

    @JvmStatic
    fun getExtraDescription(pageEntries: List<PageEntry>): String? {
        if (pageEntries.size <= 1) {
            return null
        }
        var extraDescription = ""
        // Example: with 6 entries maxItems is 4, so entries 1, 2 and 3 are joined by two newlines.
        // With 2 entries only entry 1 is returned, with no newline.
        val maxItems = min(pageEntries.size, 4)
        for (i in 1 until maxItems) {
            extraDescription += WWEPageEntryUtils.getPageEntryDescription(pageEntries[i])
            if (i != maxItems - 1) {
                extraDescription += "\n"
            }
        }
        return extraDescription
    }
}
