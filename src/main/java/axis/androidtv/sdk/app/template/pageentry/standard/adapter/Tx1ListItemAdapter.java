/*
 * Adapter for TX1 rows that keeps the list-entry adapter's behaviour and only picks the view
 * holder. The constructor passes every argument to the base class, and createViewHolder builds a
 * Tx1ListItemSummaryViewHolder, handing it the base adapter's link or path when one is set.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.adapter;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.service.model.ItemList;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListItemSummaryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.Tx1ListItemSummaryViewHolder;

/**
 * Text-link items of a TX1 row.
 */
public class Tx1ListItemAdapter extends ListEntryItemAdapter {

    public Tx1ListItemAdapter(Fragment pageFragment, ItemList itemList,
                              ListItemConfigHelper listItemConfigHelper, ContentActions contentActions,
                              String customLink) {
        super(pageFragment, itemList, listItemConfigHelper, contentActions, customLink);
    }

    @Override
    protected BaseListItemSummaryViewHolder createViewHolder(Fragment fragment, View view,
                                                             ListItemConfigHelper listItemConfigHelper,
                                                             int viewType) {
        // The view type is ignored, so every item gets the same holder class. The four-argument
        // constructor is used only when getLinkOrPath() returns non-null; a null result takes the
        // three-argument form.
        return getLinkOrPath() == null
                ? new Tx1ListItemSummaryViewHolder(fragment, view, listItemConfigHelper)
                : new Tx1ListItemSummaryViewHolder(fragment, view, listItemConfigHelper, getLinkOrPath());
    }
}
