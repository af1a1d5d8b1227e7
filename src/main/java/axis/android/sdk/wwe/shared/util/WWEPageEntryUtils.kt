/*
 * Reads single custom fields from page entries through PageUtils.getCustomFieldValueByKey, and
 * filters a page's entries by template or by their "id" custom field. The String readers pass null
 * as the default, so callers must handle null. The show-as-link reader instead falls back to the
 * caller's Boolean.
 */
package axis.android.sdk.wwe.shared.util

import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import kotlin.jvm.JvmStatic

object WWEPageEntryUtils {

    @JvmStatic
    fun getPageEntriesByTemplate(page: Page?, template: String): List<PageEntry>? {
        // This returns null when the page or its entries are null, and an empty list when nothing
        // matches. The comparison is exact.
        return page?.entries?.filter { it.template == template }
    }

    /**
     * @param page
     * @param entryId is a part of the custom field 'id' of PageEntry
     * @return List<PageEntry> that has entry.getCustomFieldValue('id') the same as @param entryId
     */
    @JvmStatic
    fun getPageEntriesById(page: Page?, entryId: String): List<PageEntry>? {
        // An entry without an "id" field yields null and so never matches, because entryId is
        // non-null.
        return page?.entries?.filter { getPageEntryCustomField(it, "id") == entryId }
    }

    @JvmStatic
    fun getPageEntryId(pageEntry: PageEntry): String? {
        // This uses the same "id" key that getPageEntriesById filters on.
        return PageUtils.getCustomFieldValueByKey(pageEntry, "id", String::class.java, null)
    }

    @JvmStatic
    fun getPageEntryTitle(pageEntry: PageEntry): String? {
        return PageUtils.getCustomFieldValueByKey(
            pageEntry,
            PropertyKey.TITLE.propertyKey,
            String::class.java,
            null
        )
    }

    @JvmStatic
    fun getPageEntryDescription(pageEntry: PageEntry): String? {
        return PageUtils.getCustomFieldValueByKey(
            pageEntry,
            PropertyKey.DESCRIPTION.propertyKey,
            String::class.java,
            null
        )
    }

    @JvmStatic
    fun getPageEntryCustomTagLine(pageEntry: PageEntry): String? {
        return PageUtils.getCustomFieldValueByKey(
            pageEntry,
            PropertyKey.CUSTOM_TAG_LINE.propertyKey,
            String::class.java,
            null
        )
    }

    @JvmStatic
    fun getPageEntryMoreLinkURL(pageEntry: PageEntry): String? {
        return PageUtils.getCustomFieldValueByKey(
            pageEntry,
            PropertyKey.MORE_LINK_URL.propertyKey,
            String::class.java,
            null
        )
    }

    @JvmStatic
    fun getPageEntryShowAsLink(pageEntry: PageEntry, defaultValue: Boolean): Boolean {
        // javaObjectType requests the boxed Boolean class rather than primitive boolean. The !!
        // relies on the non-null default being returned when the field is absent.
        return PageUtils.getCustomFieldValueByKey(
            pageEntry,
            PropertyKey.SHOW_AS_LINK.propertyKey,
            Boolean::class.javaObjectType,
            defaultValue
        )!!
    }

    /**
     * This is the general String reader, and the filter by "id" above goes through it.
     */
    @JvmStatic
    fun getPageEntryCustomField(pageEntry: PageEntry, customFieldKey: String): String? {
        return PageUtils.getCustomFieldValueByKey(
            pageEntry,
            customFieldKey,
            String::class.java,
            null
        )
    }

    /**
     * Method to get first image from PageEntry.Images
     * @param pageEntry
     * @return null if there are no images else first image
     */
    @JvmStatic
    fun getPageEntryImage(pageEntry: PageEntry): String? {
        // "First" follows the images map's iteration order. The map's value is returned, not its
        // key, and null is returned when the map is empty.
        return pageEntry.images.entries.firstOrNull()?.value
    }
}
