/*
 * Keeps two in-memory caches for the app's lifetime as a singleton: item summaries keyed by their
 * id, and list item display configs keyed by image type. Nothing is ever removed. Adding under a
 * key that is already present replaces the earlier value.
 */
package axis.android.sdk.client.content.itementry;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.service.model.ItemSummary;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class ItemModel {
    private Map<String, ItemSummary> itemSummaryMap;
    private Map<String, ListItemConfigHelper> itemConfigHelperMap;

    public ItemModel() {
        itemSummaryMap = new HashMap<>();
        itemConfigHelperMap = new HashMap<>();
    }

    /**
     * Keyed by the summary's own id, so a second summary with the same id overwrites the first.
     */
    public void addItem(ItemSummary itemSummary) {
        itemSummaryMap.put(itemSummary.getId(), itemSummary);
    }

    public ItemSummary getItem(String itemId) {
        return itemSummaryMap.get(itemId);
    }

    public void addItemConfigHelper(String imageType, ListItemConfigHelper configHelper) {
        itemConfigHelperMap.put(imageType, configHelper);
    }

    /**
     * Returns null for an image type that was never added.
     */
    public ListItemConfigHelper getItemConfigHelper(String imageType) {
        return itemConfigHelperMap.get(imageType);
    }
}
