/*
 * Adapts an item list into rail positions, optionally adding a leading header tile and, when a
 * custom link is given, capping the items with a trailing view-all tile. The constructor works out
 * the position count once from the list size, the custom link and the header flag. getItemViewType
 * then maps each position to header (1), custom-link tile (2) or ordinary item (0), and
 * createViewHolder builds the matching holder.
 */
package axis.androidtv.sdk.wwe.ui.template.pageentry.listentry;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.service.model.ItemList;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListItemSummaryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.adapter.ListEntryItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListItemSummaryHeaderViewHolder;

import com.meltavex.wwe_asb_app.R;

public class WWEListEntryItemAdapter extends ListEntryItemAdapter {

    /**
     * This cap applies only when a custom link is present.
     */
    protected static final int MAX_LIST_ITEM_COUNT = 15;

    /**
     * Position count handed to the view, including any header and view-all tile; the constructor
     * sets it through getActualItemCount.
     */
    protected int itemCount;

    private boolean hasViewAllItem;

    private String customLink;
    private boolean isD3EpisodesRail;

    private final ContentActions contentActions;

    public WWEListEntryItemAdapter(Fragment pageFragment, ItemList itemList, ListItemConfigHelper listItemConfigHelper, ContentActions contentActions) {
        this(pageFragment, itemList, listItemConfigHelper, contentActions, null);
    }

    public WWEListEntryItemAdapter(Fragment pageFragment, ItemList itemList,
                                   ListItemConfigHelper listItemConfigHelper, ContentActions contentActions, String customLink) {
        super(pageFragment, itemList, listItemConfigHelper, contentActions, customLink);
        this.customLink = customLink;
        this.contentActions = contentActions;
        // when more tile present, lazy loading will be disabled
        isLazyLoadingEnabled = TextUtils.isEmpty(customLink);
        // Must run after customLink is stored, because getActualItemCount reads it.
        getActualItemCount();
    }

    public WWEListEntryItemAdapter(Fragment pageFragment, ItemList itemList,
                                   ListItemConfigHelper listItemConfigHelper, ContentActions contentActions,
                                   String customLink, boolean isD3EpisodesRail) {
        this(pageFragment, itemList, listItemConfigHelper, contentActions, customLink);
        // Set after the delegated constructor has run, so the count never depends on it; it only
        // changes the tag written in createViewHolder.
        this.isD3EpisodesRail = isD3EpisodesRail;
    }

    @Override
    public int getItemViewType(int position) {
        // The header check comes first, so when a header exists, position 0 is always the header.
        if (position == 0 && ((listItemConfigHelper.isHeaderItemAvailable()))) {
            return 1;
        }
        if (isCustomLinkType(position)) {
            return 2;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public BaseListItemSummaryViewHolder createViewHolder(Fragment pageFragment, View itemView, ListItemConfigHelper listItemConfigHelper, int viewType) {
        //Save the isD3EpisodesRail boolean against the rail being created
        itemView.setTag(R.id.tag_player_detail_d3_episode_rail, isD3EpisodesRail);
        switch (viewType) {
            case 1:
                return new ListItemSummaryHeaderViewHolder(pageFragment, itemView, listItemConfigHelper);
            case 0:
                return new WWEListItemSummaryViewHolder(pageFragment, itemView, listItemConfigHelper, contentActions);
            case 2:
                return new WWEListItemSummaryViewHolder(pageFragment, itemView, listItemConfigHelper, contentActions, getLinkOrPath());
            default:
                throw new IllegalStateException("Unrecognized view item type : " + viewType);
        }
    }

    protected void getActualItemCount() {
        int size = itemList.getSize();
        // Example: with a custom link and 20 items, size becomes 16 (15 items plus the view-all
        // tile), and a header raises the count to 17; with 15 or fewer items, no tile is added.
        if (!TextUtils.isEmpty(customLink) && size > MAX_LIST_ITEM_COUNT) {
            hasViewAllItem = true;
            // add 1 custom link item to make a list item(s) max to 15
            size = MAX_LIST_ITEM_COUNT + 1;
        }
        // if header content available in list, include it in pagination limit
        itemCount = listItemConfigHelper.isHeaderItemAvailable() ? size + 1 : size;
    }

    private boolean isCustomLinkType(int position) {
        // The view-all tile is always the last position, and it exists only when the list was
        // capped.
        return position == getItemCount() - 1 && hasViewAllItem;
    }
}
