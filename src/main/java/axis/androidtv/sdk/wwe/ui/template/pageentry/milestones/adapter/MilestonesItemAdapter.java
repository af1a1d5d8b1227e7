/*
 * Adapter for the milestone rail that reuses the list entry adapter but creates a
 * MilestonesItemViewHolder for every row, whatever its view type. It keeps its own copies of the
 * content actions and the player-rail flag because createViewHolder hands them to each holder. The
 * parent receives null as its last constructor argument.
 */
package axis.androidtv.sdk.wwe.ui.template.pageentry.milestones.adapter;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.service.model.ItemList;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListItemSummaryViewHolder;
import axis.androidtv.sdk.wwe.ui.template.pageentry.listentry.WWEListEntryItemAdapter;
import axis.androidtv.sdk.wwe.ui.template.pageentry.milestones.viewholder.MilestonesItemViewHolder;

public class MilestonesItemAdapter extends WWEListEntryItemAdapter {
    /**
     * Passed to the parent as well, but kept here so createViewHolder can give it to each holder.
     */
    private ContentActions contentActions;
    private boolean isPlayerRail;

    public MilestonesItemAdapter(Fragment pageFragment,
                                 ItemList itemList,
                                 ListItemConfigHelper listItemConfigHelper,
                                 ContentActions contentActions,
                                 boolean isPlayerRail) {
        super(pageFragment, itemList, listItemConfigHelper, contentActions, null);
        this.contentActions = contentActions;
        this.isPlayerRail = isPlayerRail;
    }

    @Override
    public BaseListItemSummaryViewHolder createViewHolder(Fragment pageFragment, View view, ListItemConfigHelper listItemConfigHelper, int itemViewType) {
        return new MilestonesItemViewHolder(pageFragment, view, listItemConfigHelper, contentActions, isPlayerRail);
    }
}
