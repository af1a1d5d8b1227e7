/*
 * Converts service models for pages, routes, entries, items and search results into analytics
 * payload context objects. Page and item mapping copies fields directly. Entry mapping builds a
 * base context first, then mapEntryObjects fills the fields that depend on the entry type:
 * destination URL, list, item, image, text or people count. An entry's search context comes from
 * the search results held by the injected AnalyticsModel, so it reflects whatever that model holds
 * when the mapper is called. Image objects carry an id read from the image URL's query string,
 * with a fixed placeholder when none can be read.
 */
package axis.android.sdk.client.analytics.mappers

import android.net.Uri

import axis.android.sdk.analytics.event.BrowseEvent
import axis.android.sdk.analytics.model.PayloadContextsItemEntry
import axis.android.sdk.analytics.model.PayloadContextsItemEntryUserList
import axis.android.sdk.analytics.model.PayloadContextsItemItem
import axis.android.sdk.analytics.model.PayloadContextsItemList
import axis.android.sdk.analytics.model.PayloadContextsItemListImage
import axis.android.sdk.analytics.model.PayloadContextsItemPage
import axis.android.sdk.analytics.model.PayloadContextsItemPageSearch
import axis.android.sdk.analytics.model.PayloadContextsItemPageSearchResultsByType
import axis.android.sdk.analytics.model.PayloadContextsItemPageTemplate
import axis.android.sdk.analytics.model.PayloadEntrySearch
import axis.android.sdk.client.analytics.AnalyticsModel
import axis.android.sdk.client.content.listentry.ListUtils
import axis.android.sdk.client.page.PageRoute
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.service.model.PageSummary
import axis.android.sdk.service.model.SearchResults

import java.text.MessageFormat

import javax.inject.Inject

/**
 * analyticsModel is read only by getSearchForEntry, to attach the current search results to entry
 * contexts.
 */
class AnalyticsContextMapper @Inject constructor(private val analyticsModel: AnalyticsModel
) {
    fun mapToPageContext(page: Page): PayloadContextsItemPage {
        return PayloadContextsItemPage(
            page.title,
            page.path,
            page.id,
            page.key,
            page.metadata.keywords,
            mapToPageTemplate(page),
            entries = page.entries.size
        )
    }

    /**
     * A PageSummary supplies no keywords or entry count, so those constructor parameters keep
     * their defaults.
     */
    fun mapToPageContext(pageRoute: PageRoute): PayloadContextsItemPage {
        return PayloadContextsItemPage(
            pageRoute.pageSummary.title,
            pageRoute.path,
            pageRoute.pageSummary.id,
            pageRoute.pageSummary.key,
            template = mapToPageTemplate(pageRoute.pageSummary)
        )
    }

    /**
     * The payload is built first and then passed to mapEntryObjects, which mutates it with the
     * fields for its entry type.
     */
    fun mapToEntryContext(page: Page, pageEntry: PageEntry): PayloadContextsItemEntry {
        return PayloadContextsItemEntry(
            page.path,
            pageEntry.type.toString(),
            pageEntry.title,
            pageEntry.template,
            pageEntry.template,
            getEntryPosition(page, pageEntry),
            search = getSearchForEntry(pageEntry)
        ).apply { mapEntryObjects(pageEntry, this) }
    }

    fun mapToEntryContext(
        page: Page,
        pageEntry: PageEntry,
        imageType: ImageType
    ): PayloadContextsItemEntry {
        val entryContext = mapToEntryContext(page, pageEntry)
        // This runs after the base mapping, so it replaces any image that mapEntryObjects set for
        // IMAGEENTRY or ITEMENTRY. It becomes null when no list image key matches.
        entryContext.image = mapToImageObject(pageEntry.list, imageType)
        return entryContext
    }

    fun mapToItemContext(itemSummary: ItemSummary): PayloadContextsItemItem {
        return PayloadContextsItemItem(
            itemSummary.id,
            itemSummary.title,
            itemSummary.path,
            itemSummary.type.toString())
    }

    fun mapToImageObject(
        itemSummary: ItemSummary,
        imageType: ImageType
    ): PayloadContextsItemListImage? {
        // The first key that contains the type's string form wins, so map iteration order decides
        // between several matching keys. For example, the type string "hero7x1" matches the key
        // "hero7x1".
        for (entry in itemSummary.images) {
            val url = entry.value
            if (entry.key.contains(imageType.toString())) {
                return PayloadContextsItemListImage(
                    mapToImageId(url),
                    entry.key,
                    entry.value)
            }
        }
        return null
    }


    private fun mapToImageObject(
        itemList: ItemList,
        imageType: ImageType
    ): PayloadContextsItemListImage? {
        for (entry in itemList.images) {
            val url = entry.value
            if (entry.key.contains(imageType.toString())) {
                return PayloadContextsItemListImage(
                    mapToImageId(url),
                    entry.key,
                    entry.value)
            }
        }
        return null
    }



    /**
     * The key is ignored and the first map entry is taken. A null or empty map yields null, and
     * the return inside apply exits the whole function.
     */
    private fun mapToImageObject(images: Map<String, String>?): PayloadContextsItemListImage? {
        images?.apply {
            val entry = entries.firstOrNull() ?: return null
            return PayloadContextsItemListImage(
                mapToImageId(entry.value),
                entry.key,
                entry.value)
        }
        return null
    }

    fun mapToPageSearch(searchResults: SearchResults): PayloadContextsItemPageSearch {
        return PayloadContextsItemPageSearch(
            searchResults.term,
            searchResults.total,
            mapToPageSearchResultsByType(searchResults))
    }

    private fun getSearchForEntry(pageEntry: PageEntry): PayloadEntrySearch? {
        // Templates are tested by substring in the order MOVIES, TV, PEOPLE, so a template
        // containing several of these gets the first match. The result is null when the model
        // holds no results or nothing matches.
        analyticsModel.searchResults?.apply {
            if (pageEntry.template.contains(BrowseEvent.Action.MOVIES.toString())) {
                return PayloadEntrySearch(this.term, this.resultsByType?.movies)
            }
            if (pageEntry.template.contains(BrowseEvent.Action.TV.toString())) {
                return PayloadEntrySearch(this.term, this.resultsByType?.tv)
            }
            if (pageEntry.template.contains(BrowseEvent.Action.PEOPLE.toString())) {
                return PayloadEntrySearch(this.term, this.resultsByType?.people)
            }
        }
        return null
    }

    private fun mapToPageTemplate(page: Page): PayloadContextsItemPageTemplate {
        return PayloadContextsItemPageTemplate(
            page.template,
            page.isStatic)
    }

    private fun mapToPageTemplate(pageSummary: PageSummary): PayloadContextsItemPageTemplate {
        return PayloadContextsItemPageTemplate(
            pageSummary.template,
            pageSummary.isStatic)
    }


    /**
     * These counts are the sizes of the returned result lists, which can differ from the total
     * that mapToPageSearch passes separately.
     */
    private fun mapToPageSearchResultsByType(searchResults: SearchResults):
            PayloadContextsItemPageSearchResultsByType {
        return PayloadContextsItemPageSearchResultsByType(
                searchResults.movies.size,
                searchResults.tv.size,
                searchResults.people.size)
    }

    private fun getEntryPosition(page: Page, pageEntry: PageEntry): Int {
        // indexOf compares by equals and returns -1 for an absent entry. A null entries list also
        // yields -1.
        return page.entries?.indexOf(pageEntry) ?: -1
    }

    private fun mapEntryObjects(pageEntry: PageEntry, payloadEntry: PayloadContextsItemEntry) {
        // The link is read for every entry type but used only by IMAGEENTRY, as its destination,
        // and CUSTOMENTRY.
        val link = ListUtils.getCustomProperties(pageEntry.customFields).getStringPropertyValue(
            PropertyKey.LINK)

        when (pageEntry.type) {
            PageEntry.TypeEnum.USERENTRY -> {
                payloadEntry.destinationUrl = pageEntry.list.path
                payloadEntry.userList = mapToUserList(pageEntry.list)
            }
            PageEntry.TypeEnum.TEXTENTRY -> {
                // Text longer than MAX_CHAR is cut to its first MAX_CHAR characters, so a
                // 250-character text keeps only its first 100.
                payloadEntry.text = if (pageEntry.text.length > MAX_CHAR) pageEntry.text.substring(
                    0, MAX_CHAR) else pageEntry.text
            }
            PageEntry.TypeEnum.IMAGEENTRY -> {
                payloadEntry.destinationUrl = link
                payloadEntry.image = mapToImageObject(pageEntry.images)
            }
            PageEntry.TypeEnum.CUSTOMENTRY -> {
                payloadEntry.custom = link
            }
            PageEntry.TypeEnum.PEOPLEENTRY -> {
                payloadEntry.size = pageEntry.people.size
            }
            PageEntry.TypeEnum.LISTENTRY -> {
                payloadEntry.destinationUrl = pageEntry.list.path
                payloadEntry.list = mapToItemList(pageEntry.list)
            }
            PageEntry.TypeEnum.ITEMDETAILENTRY -> {
                payloadEntry.item = mapToItemContext(pageEntry.item)
            }
            PageEntry.TypeEnum.ITEMENTRY -> {
                payloadEntry.item = mapToItemContext(pageEntry.item)
                // Item entries always look for an image whose key contains the "hero7x1" type
                // string.
                payloadEntry.image = mapToImageObject(pageEntry.item, ImageType.fromString("hero7x1"))
            }
            else -> {
                // Any other entry type keeps only the base fields, and an error is logged.
                AxisLogger.instance().e(
                    MessageFormat.format(
                        "Illegal pageEntry type {0} could not map entry object",
                        pageEntry.type))
            }
        }
    }

    private fun mapToUserList(itemList: ItemList): PayloadContextsItemEntryUserList {
        return PayloadContextsItemEntryUserList(itemList.id, itemList.size)
    }

    private fun mapToItemList(itemList: ItemList): PayloadContextsItemList {
        return PayloadContextsItemList(itemList.id, itemList.title, itemList.size)
    }

    private fun mapToImageId(imageUrl: String): String{
        return try {
            // The ImageId query parameter has its single quotes removed, so "?ImageId='42'" gives
            // "42". A missing parameter gives "unknown". A parse exception is logged and also
            // gives "unknown".
            Uri.parse(imageUrl).getQueryParameter(IMAGE_ID_PARAMETER)?.replace("'", "") ?: IMAGE_ID_UNKNOWN
        } catch (e: Exception) {
            AxisLogger.instance().e(e.message, e)
            IMAGE_ID_UNKNOWN
        }
    }
}
