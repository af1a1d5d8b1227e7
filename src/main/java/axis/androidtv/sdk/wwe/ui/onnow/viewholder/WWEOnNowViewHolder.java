/*
 * Drives the on-now row of a category page, which stays hidden until schedules arrive.
 * bindPageEntry reads the current schedules from the fragment's ScheduleViewModel and subscribes
 * to its update task. Each result goes through onSchedulesItemsLoaded, which turns the schedules
 * into an ItemList tagged with schedule ids, stores it in the ListEntryViewModel, and repopulates
 * the row. bindItemAdapter creates the WWEOnNowItemAdapter once and later only swaps its items.
 * getItemPath resolves navigation through the same schedule view model.
 */
package axis.androidtv.sdk.wwe.ui.onnow.viewholder;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.wwe.shared.ui.schedule.model.ScheduleModel;
import axis.android.sdk.wwe.shared.ui.schedule.viewmodel.ScheduleViewModel;
import axis.android.sdk.wwe.shared.util.ViewUtil;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.androidtv.sdk.wwe.ui.onnow.adapter.WWEOnNowItemAdapter;
import axis.androidtv.sdk.wwe.ui.onnow.fragment.CategoryOnNowFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltavex.wwe_asb_app.R;

import java.util.ArrayList;
import java.util.List;

public class WWEOnNowViewHolder extends ListEntryViewHolder {
    @BindView(R.id.list_entry_container)
    View listEntryContainer;

    private WWEOnNowItemAdapter listEntryItemAdapter;
    private ScheduleViewModel viewModel;

    public WWEOnNowViewHolder(View itemView, ListEntryViewModel listEntryViewModel, int rowResId) {
        super(itemView, listEntryViewModel, rowResId);

        // Marks the list config as updatable, which matches bindItemAdapter reusing the existing
        // adapter and replacing its items.
        listEntryViewModel.getListConfigHelper().setAdapterUpdatable(true);
    }

    @Override
    public void registerViewItems() {
        addView(rowResourceId);
        setupLayout();
        ButterKnife.bind(this, itemView);
        // The container stays hidden until onSchedulesItemsLoaded has at least one item to show.
        ViewUtil.setViewVisibility(listEntryContainer, View.GONE);
    }

    @Override
    public void bindPageEntry(Fragment parentFragment) {
        super.bindPageEntry(parentFragment);

        // Under any other fragment nothing is loaded or subscribed, and viewModel stays unset.
        if (parentFragment instanceof CategoryOnNowFragment) {
            viewModel = ((CategoryOnNowFragment) parentFragment).getScheduleViewModel();

            String channelName = null;
            AxisLogger.instance().d("Selected channel " + channelName);

            // A visible container means items were already pushed, so the cached snapshot is
            // loaded only while the row is still empty. The update subscription is added on every
            // bind.
            if (!ViewUtil.isViewVisible(listEntryContainer)) {
                List<ScheduleModel> schedules = viewModel.getScheduleModels(null);
                onSchedulesItemsLoaded(schedules);
            }

            // The subscription joins the base class's stop-time disposables. Errors are only
            // logged, so the row keeps whatever it last showed.
            getDisposablesOnStop().add(viewModel.getUpdateScheduleTask(null)
                    .subscribe(
                            this::onSchedulesItemsLoaded,
                            throwable -> AxisLogger.instance().e(throwable.getMessage(), throwable)));
        }
    }

    @Override
    protected boolean validateRowEntry() {
        return false;
    }

    @Override
    protected void bindItemAdapter() {
        // On the first populate the adapter is built with stable ids, which are set before it is
        // attached. Later populates reuse it and only replace its items.
        if (listEntryView.getAdapter() == null) {
            // The focus listener goes into the config helper before the adapter is built from that
            // helper.
            listEntryViewModel.getListItemConfigHelper().setOnFocusCustomListener(onItemFocusCustomListener);

            listEntryItemAdapter = new WWEOnNowItemAdapter(pageFragment, listEntryViewModel.getItemList(), listEntryViewModel.getListItemConfigHelper(), listEntryViewModel.getContentActions());
            listEntryItemAdapter.setHasStableIds(true);
            listEntryView.setAdapter(listEntryItemAdapter);
        } else {
            listEntryItemAdapter.updateItems(listEntryViewModel.getItemList());
        }
    }

    @Override
    protected String getItemPath(ItemSummary itemSummary) {
        // Paths come from the schedule view model rather than from the item itself, so a schedule
        // entry navigates the way the schedule defines.
        return viewModel.getNavigatePathByItemSummary(itemSummary, null);
    }

    /**
     * Schedules with ids 7 and 9 produce a two-entry list whose items carry custom ids 7 and 9,
     * which WWEOnNowItemViewHolder later uses to find each item's schedule. A null or empty result
     * leaves the row unchanged.
     */
    private void onSchedulesItemsLoaded(List<ScheduleModel> scheduleModels) {
        if (scheduleModels == null || scheduleModels.isEmpty()) {
            return;
        }

        // Each schedule's item is tagged with the schedule id so it can be looked up again when bound
        ItemList items = new ItemList();
        List<ItemSummary> itemSummaries = new ArrayList<>();
        for (ScheduleModel model : scheduleModels) {
            ItemSummary itemSummary = model.getItemSchedule().getItem();
            itemSummary.setCustomId(model.getId());
            itemSummaries.add(itemSummary);
        }

        if (itemSummaries.isEmpty()) {
            return;
        }

        // Shown once data exists. Nothing in this class hides the container again.
        ViewUtil.setViewVisibility(listEntryContainer, View.VISIBLE);

        items.setItems(itemSummaries);
        // The view model is updated before populate() so that the rebuild reads the new list.
        listEntryViewModel.updateItemList(items);
        super.populate();
    }
}
