/*
 * Adapter for the watch-history grid. It builds on the list-entry adapter, turns off the base
 * isNeedLimit flag at construction, and creates a WatchedItemViewHolder for each item.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.adapter;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.service.model.ItemList;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListItemSummaryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.WatchedItemViewHolder;

/**
 * Items of the watch-history grid, all of them.
 */
public class WatchedListItemAdapter extends ListEntryItemAdapter {

    public WatchedListItemAdapter(Fragment pageFragment, ItemList itemList,
                                  ListItemConfigHelper listItemConfigHelper, ContentActions contentActions) {
        super(pageFragment, itemList, listItemConfigHelper, contentActions);
        // Assigned after super() returns, so it replaces whatever value the base constructor left.
        isNeedLimit = false;
    }

    @Override
    protected BaseListItemSummaryViewHolder createViewHolder(Fragment fragment, View view,
                                                             ListItemConfigHelper listItemConfigHelper,
                                                             int viewType) {
        // viewType is ignored, so every position gets the same holder class.
        return new WatchedItemViewHolder(fragment, view, listItemConfigHelper);
    }
}
