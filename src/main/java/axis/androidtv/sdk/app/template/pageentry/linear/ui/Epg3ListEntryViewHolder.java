/*
 * EPG3 variant of the linear row. It inflates itself in its constructor and builds an
 * Epg3ListItemAdapter. When the view model says paginated items are available, it first fetches
 * the channel item list and stores it before loading schedules; otherwise schedules load directly.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.ui;

import android.view.View;

import androidx.annotation.LayoutRes;

import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.service.model.ItemList;
import axis.androidtv.sdk.app.template.pageentry.linear.adapter.BaseLinearListItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.linear.adapter.Epg3ListItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.linear.viewmodel.Epg3EntryViewModel;

public class Epg3ListEntryViewHolder extends BaseLinearListEntryViewHolder {
    private Epg3EntryViewModel epg3EntryViewModel;
    private Epg3ListItemAdapter listItemAdapter;

    public Epg3ListEntryViewHolder(View itemView, Epg3EntryViewModel epg3EntryViewModel, @LayoutRes int rowResourceId) {
        super(itemView, epg3EntryViewModel, rowResourceId);
        this.epg3EntryViewModel = epg3EntryViewModel;
        // Called after epg3EntryViewModel is assigned, because validateRowEntry reads it.
        registerViewItems();
    }

    @Override
    protected boolean validateRowEntry() {
        return epg3EntryViewModel.isRowEntryValid();
    }

    @Override
    protected void getSchedules() {
        // The channel fetch runs first, then fetchScheduleList chains into the schedule load.
        // Errors are swallowed, so if this fetch fails no schedules load and the row is not
        // populated.
        if (epg3EntryViewModel.areItemsAvailableOnPagination()) {
            disposable.add(epg3EntryViewModel.getChannelItemList()
                    .doOnSuccess(this::fetchScheduleList)
                    .subscribeWith(CommonSubscribers.Singles.doNothingOnError()));

        } else {
            loadScheduleList();
        }
    }

    @Override
    protected void bindItemAdapter() {
        listItemAdapter = new Epg3ListItemAdapter(pageFragment, epg3EntryViewModel.getListItemConfigHelper()
                , epg3EntryViewModel.getLinearUiModels());
        listEntryView.setAdapter(listItemAdapter);
    }

    @Override
    protected BaseLinearListItemAdapter getListAdapter() {
        return listItemAdapter;
    }

    /**
     * Stores the fetched channel list in the view model before the schedule load so the schedules
     * are fetched for those channels.
     */
    private void fetchScheduleList(ItemList itemList) {
        epg3EntryViewModel.updateItemList(itemList);
        loadScheduleList();
    }
}
