/*
 * Caches item lists in memory keyed by list id, and page entry properties keyed by content id.
 * Adding with a key already present replaces the old value, and lookups return null for unknown
 * keys. HashMap accepts a null key, so a list with no id is stored under null.
 */
package axis.android.sdk.client.content.listentry;

import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.service.model.ItemList;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class ListModel {

    private Map<String, ItemList> itemListMap;
    private Map<String, PageEntryProperties> entryPropertiesMap;

    public ListModel() {
        itemListMap = new HashMap<>();
        entryPropertiesMap = new HashMap<>();
    }

    public void addItemList(final ItemList itemList) {
        itemListMap.put(itemList.getId(), itemList);
    }

    public ItemList getItemList(String id) {
        return itemListMap.get(id);
    }

    public void addEntryProperties(String contentId, final PageEntryProperties pageEntryProperties) {
        entryPropertiesMap.put(contentId, pageEntryProperties);
    }

    public PageEntryProperties getEntryProperties(String contentId) {
        return entryPropertiesMap.get(contentId);
    }
}
