/*
 * A row holder for TX1 entries that shows the view model's items through a Tx1ListItemAdapter on
 * its RecyclerView. populate rebuilds the layout manager, the row layout and the adapter only when
 * the view model allows updates or no adapter exists yet. bindItemAdapter registers this holder's
 * focus trigger and custom focus listener on the shared config helper before creating the adapter,
 * then hands the adapter's summary manager to the view model. retainViewHolderState reattaches the
 * existing adapter and keeps the list's scroll state.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder;

import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.common.log.AxisLogger;
import axis.androidtv.sdk.app.template.pageentry.standard.adapter.Tx1ListItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;

public class Tx1ViewHolder extends ListEntryViewHolder {

    private Tx1ListItemAdapter listRowItemAdapter;

    public Tx1ViewHolder(@NonNull View itemView, ListEntryViewModel listEntryViewModel, int layout) {
        super(itemView, listEntryViewModel, layout);
    }

    @Override
    public void populate() {
        // A repeated populate with a non-updatable view model keeps the existing adapter and skips
        // the rebuild.
        if (listEntryViewModel.isAdapterUpdatable() || listRowItemAdapter == null) {
            setLayoutManager();
            bindRowLayout();
            bindItemAdapter();
        }
    }

    @Override
    protected void bindItemAdapter() {
        ListItemConfigHelper listItemConfigHelper = listEntryViewModel.getListItemConfigHelper();
        // These callbacks are set on the same helper that the adapter and its item holders read
        // their focus callbacks from.
        listItemConfigHelper.setTriggerFocusEventListener(this::triggerItemFocusEvent);
        listItemConfigHelper.setOnFocusCustomListener(onItemFocusCustomListener);

        listRowItemAdapter = new Tx1ListItemAdapter(pageFragment,
                listEntryViewModel.getItemList(),
                listItemConfigHelper,
                listEntryViewModel.getContentActions(),
                listEntryViewModel.getCustomLink());

        listEntryViewModel.setListItemSummaryManager(listRowItemAdapter.getListItemSummaryManager());
        listEntryView.setAdapter(listRowItemAdapter);
    }

    @Override
    public void retainViewHolderState() {
        if (listEntryView != null && listRowItemAdapter != null) {
            // The layout manager's state is saved before setAdapter and restored after it, so
            // reattaching the adapter keeps the scroll position.
            Parcelable rvState = listEntryView.getLayoutManager().onSaveInstanceState();
            listEntryView.setAdapter(listRowItemAdapter);
            listEntryView.getLayoutManager().onRestoreInstanceState(rvState);
        } else {
            AxisLogger.instance().e("RecyclerView state not restored : RecyclerView or View adapter can not be null");
        }
    }
}
