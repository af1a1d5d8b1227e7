/*
 * Shows list items in a grid whose cards are tagged by row. getItemViewType returns the position
 * itself, so createViewHolder receives the position as its viewType and can tell first-row cards
 * from the rest.
 */
package axis.androidtv.sdk.app.template.pageentry.continuous.adapter;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.service.model.ItemList;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.standard.adapter.ListEntryItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListItemSummaryViewHolder;

public class CsListItemAdapter extends ListEntryItemAdapter {
    private int spanCount;

    /**
     * spanCount is the number of grid columns and is compared with each position in
     * createViewHolder; the superclass's isNeedLimit flag is turned off here.
     */
    public CsListItemAdapter(Fragment pageFragment, ItemList itemList, ListItemConfigHelper configHelper, int spanCount, ContentActions contentActions) {
        super(pageFragment, itemList, configHelper, contentActions);
        isNeedLimit = false;

        this.spanCount = spanCount;
    }

    @Override
    public ListItemSummaryViewHolder createViewHolder(Fragment pageFragment, View view,
                                                      ListItemConfigHelper listItemConfigHelper, int viewType) {
        ListItemSummaryViewHolder viewHolder = new ListItemSummaryViewHolder(pageFragment, view, listItemConfigHelper);
        // viewType equals the adapter position, so this picks out the first grid row. With
        // spanCount 4, positions 0–3 get the no-scroll tag and position 4 onward gets the default
        // scroll tag with value 150.
        if (viewType < spanCount) {
            viewHolder.itemView.setTag(R.string.key_no_scroll_tag, R.string.key_no_scroll_tag);
        } else {
            viewHolder.itemView.setTag(R.string.tag_default_scroll, 150);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every item its own view type, so RecyclerView only reuses a
        // holder for the same position and createViewHolder always sees a real position.
        return position;
    }
}
