/*
 * Adapts an item list to a list row. It caps the count at 30 while isNeedLimit is set and chooses
 * how each item holder links. The base adapter does the inflating and binding and calls
 * createViewHolder for each holder. This class only picks which ListItemSummaryViewHolder
 * constructor is used, passing customLink when one was given.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.adapter;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.service.model.ItemList;
import axis.androidtv.sdk.app.template.pageentry.base.adapter.BaseListRowItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListItemSummaryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListItemSummaryViewHolder;

/**
 * Items of a list row. A rail shows at most MAX_ITEM_COUNT items unless the limit is lifted;
 * with a custom link every item links there.
 */
public class ListEntryItemAdapter extends BaseListRowItemAdapter {

    protected static final int MAX_ITEM_COUNT = 30;

    /**
     * Protected so that subclasses can lift the cap; it is read on every getItemCount call.
     */
    protected boolean isNeedLimit = true;
    private final String customLink;

    public ListEntryItemAdapter(Fragment pageFragment, ItemList itemList,
                                ListItemConfigHelper listItemConfigHelper, ContentActions contentActions) {
        // Delegates with a null link, which selects the holder constructor without a custom link.
        this(pageFragment, itemList, listItemConfigHelper, contentActions, null);
    }

    public ListEntryItemAdapter(Fragment pageFragment, ItemList itemList,
                                ListItemConfigHelper listItemConfigHelper, ContentActions contentActions,
                                String customLink) {
        super(pageFragment, itemList, listItemConfigHelper, contentActions);
        this.customLink = customLink;
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // For example, 45 items show as 30 with the limit and 45 without it, while 12 items show
        // as 12 either way.
        return isNeedLimit ? Math.min(count, MAX_ITEM_COUNT) : count;
    }

    @Override
    protected BaseListItemSummaryViewHolder createViewHolder(Fragment fragment, View view,
                                                             ListItemConfigHelper listItemConfigHelper,
                                                             int viewType) {
        // The view type is not used. Every holder is the same class and differs only in whether it
        // receives the link.
        return customLink == null
                ? new ListItemSummaryViewHolder(fragment, view, listItemConfigHelper)
                : new ListItemSummaryViewHolder(fragment, view, listItemConfigHelper, customLink);
    }

    /**
     * The link the items open instead of their own pages, or null.
     */
    protected String getLinkOrPath() {
        // Item paths are not consulted; only the link given to the constructor is returned.
        return customLink;
    }
}
