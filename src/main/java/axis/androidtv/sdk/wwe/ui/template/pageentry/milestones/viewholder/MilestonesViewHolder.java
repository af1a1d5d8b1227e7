/*
 * Row holder for the milestones list entry: it links the page's milestones view model to the row,
 * builds the item adapter from the list that model filtered, and routes clicks. bindItemAdapter
 * builds nothing until the view model is set, and only bindPageEntry sets it, and only on the
 * player detail fragment. When the row container gains focus, focus moves to the last focused
 * child, or to the first child. On the player detail page, clicks are tracked and published to the
 * view model; elsewhere they are tracked and open the item's page.
 */
package axis.androidtv.sdk.wwe.ui.template.pageentry.milestones.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;
import axis.androidtv.sdk.wwe.ui.player.WWEPlayerDetailFragment;
import axis.androidtv.sdk.wwe.ui.template.pageentry.milestones.MilestonesViewModel;
import axis.androidtv.sdk.wwe.ui.template.pageentry.milestones.adapter.MilestonesItemAdapter;

public class MilestonesViewHolder extends ListEntryViewHolder {
    private MilestonesViewModel milestonesViewModel;
    private MilestonesItemAdapter listEntryItemAdapter;
    private boolean isPlayerRail;

    public MilestonesViewHolder(View itemView,
                                ListEntryViewModel listEntryViewModel,
                                int rowResourceId,
                                boolean isPlayerRail) {
        super(itemView, listEntryViewModel, rowResourceId);
        this.isPlayerRail = isPlayerRail;
    }

    @Override
    public void registerViewItems() {
        super.registerViewItems();
        // The container takes focus before its children, so the listener below can choose which
        // child gets it.
        listEntryView.setFocusable(true);
        listEntryView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        listEntryView.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {

                // Pass the focus on to the child that last had it.
                View firstFoundChild = ((CustomRecycleView) listEntryView).getFocusedView();
                if (firstFoundChild == null) {
                    //If no view has focus yet we select the first one.
                    firstFoundChild = listEntryView.getChildAt(0);
                }
                // An empty list has no child at index 0, so focus then stays on the container.
                if (firstFoundChild != null) {
                    //Request focus on the selected child.
                    firstFoundChild.requestFocus();
                }
            }
        });

    }

    @Override
    protected void bindItemAdapter() {
        // Only the first successful bind creates an adapter; later binds keep it even if the view
        // model's list has changed.
        if (listEntryView.getAdapter() == null) {
            // Set before the early returns, so the focus callback is registered even when no
            // adapter is built.
            listEntryViewModel.getListItemConfigHelper().setOnFocusCustomListener(onItemFocusCustomListener);
            if (milestonesViewModel == null) {
                return;
            }
            final ItemList itemList = milestonesViewModel.getInitItemList();
            if (itemList == null) {
                return;
            }
            listEntryItemAdapter = new MilestonesItemAdapter(pageFragment, itemList, listEntryViewModel.getListItemConfigHelper(), listEntryViewModel.getContentActions(), isPlayerRail);
            // RecyclerView allows setHasStableIds only before observers are registered, which is
            // why it comes before setAdapter.
            listEntryItemAdapter.setHasStableIds(true);
            listEntryView.setAdapter(listEntryItemAdapter);
        }

    }

    @Override
    public void bindPageEntry(Fragment pageFragment) {
        if (pageFragment instanceof WWEPlayerDetailFragment) {
            milestonesViewModel = ((WWEPlayerDetailFragment) pageFragment).getMilestonesViewModel();
            ItemList itemList = listEntryViewModel.getItemList();
            // A missing item list also skips super.bindPageEntry, so the rest of the row is not
            // bound.
            if (itemList == null) {
                return;
            }
            // init filters this same ItemList object to items with a path, and getInitItemList
            // later returns it to bindItemAdapter.
            milestonesViewModel.init(itemList);
        }
        super.bindPageEntry(pageFragment);
    }

    @Override
    protected void onItemClick(ItemSummary itemSummary) {
        listEntryViewModel.trackSelectItem(itemSummary);
        // A click publishes an event only when the page is the player detail page and the view
        // model exists; in every other case it opens the item's page instead.
        if (listEntryViewModel.isPlayerDetailPage() && milestonesViewModel != null) {
            listEntryViewModel.trackSelectMilestoneInPlayer(itemSummary);
            milestonesViewModel.onItemClicked(itemSummary);
        } else {
            listEntryViewModel.trackSelectMilestone(itemSummary);
            changePageExternal(itemSummary);
        }
    }
}
