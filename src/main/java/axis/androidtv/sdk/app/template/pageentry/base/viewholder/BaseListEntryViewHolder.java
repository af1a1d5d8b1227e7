/*
 * Abstract page-entry holder for a row that shows a list. setupLayout builds the row layout first
 * and then the list view. retainViewHolderState reattaches the list adapter while keeping the
 * list's position.
 */
package axis.androidtv.sdk.app.template.pageentry.base.viewholder;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.common.log.AxisLogger;

/**
 * Base list content holder.
 */
public abstract class BaseListEntryViewHolder extends BasePageEntryViewHolder {

    protected final int rowResourceId;

    protected RecyclerView listEntryView;
    protected RecyclerView.Adapter<BaseListItemSummaryViewHolder> listEntryItemAdapter;

    public BaseListEntryViewHolder(View view, int rowResourceId) {
        super(view);
        this.rowResourceId = rowResourceId;
    }

    public void retainViewHolderState() {
        if (listEntryView == null || listEntryItemAdapter == null) {
            AxisLogger.instance().d("RecyclerView state not restored : RecyclerView or View adapter can not be null");
            return;
        }
        // The layout manager's state is saved before setAdapter and restored after it, so
        // reattaching the adapter does not reset the position. Both fields must be set by a
        // subclass beforehand, or the call only logs and returns.
        Parcelable parcelable = listEntryView.getLayoutManager().onSaveInstanceState();
        listEntryView.setAdapter(listEntryItemAdapter);
        listEntryView.getLayoutManager().onRestoreInstanceState(parcelable);
    }

    protected void setupLayout() {
        setupRowLayout();
        setupListView();
    }

    protected abstract boolean validateRowEntry();

    protected abstract void setupRowLayout();

    protected abstract void setupListView();
}
