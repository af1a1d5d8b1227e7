/*
 * Adapter for the season list. Each bind shows a sub-filter label, checked when its position
 * equals lastSelection. A click moves the check mark and forwards the filter to the listener. List
 * updates are diffed with SeasonDiff.
 */
package axis.androidtv.sdk.wwe.ui.template.pageentry.show;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import axis.android.sdk.service.model.WWESubFilter;
import axis.android.sdk.wwe.shared.util.BaseQueuedAdapter;
import axis.android.sdk.wwe.shared.util.ItemClickListener;
import axis.android.sdk.wwe.shared.util.ItemDiffCallback;

import com.meltavex.wwe_asb_app.R;

import java.util.List;

public class SeasonsAdapter extends BaseQueuedAdapter<WWESubFilter, SeasonTitleViewHolder> {

    private final ItemClickListener<WWESubFilter> seasonClickListener;
    /**
     * Starts at 0, so the first season is checked until a click; clear resets it to 0.
     */
    private int lastSelection;

    public SeasonsAdapter(ItemClickListener<WWESubFilter> seasonClickListener) {
        this.seasonClickListener = seasonClickListener;
    }

    @Override
    protected DiffUtil.Callback createItemDiffCallback(List<WWESubFilter> oldItems, List<WWESubFilter> newItems) {
        return new SeasonDiff(oldItems, newItems);
    }

    @Override
    public SeasonTitleViewHolder onCreateViewHolder(ViewGroup parent, int index) {
        View child = LayoutInflater.from(parent.getContext()).inflate(R.layout.episodes_season_selector_view, parent, false);
        return new SeasonTitleViewHolder(child);
    }

    @Override
    public void onBindViewHolder(SeasonTitleViewHolder holder, int position) {
        WWESubFilter item = getItem(position);
        holder.bindSeasonTitle(item, lastSelection == position);
        holder.itemView.setOnClickListener(view -> {
            // The position is read when the click happens, not captured at bind, so it reflects
            // any moves since then.
            onItemClick(holder.getAdapterPosition(), item);
        });
    }

    public void onItemClick(int index, WWESubFilter item) {
        // The old row is redrawn unchecked, then the new one checked. Clicking index 3 while 0 is
        // selected rebinds rows 0 and 3.
        notifyItemChanged(lastSelection);
        lastSelection = index;
        notifyItemChanged(index);
        if (seasonClickListener != null) {
            seasonClickListener.onItemClicked(item);
        }
    }

    @Override
    public void clear() {
        super.clear();
        lastSelection = 0;
    }

    static class SeasonDiff extends ItemDiffCallback<WWESubFilter> {

        public SeasonDiff(List<WWESubFilter> oldItems, List<WWESubFilter> newItems) {
            super(oldItems, newItems);
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            WWESubFilter newItem = newItems.get(newItemPosition);
            WWESubFilter oldItem = oldItems.get(oldItemPosition);
            // Items match only when both are non-null and their hash codes are equal. A null on
            // either side never matches.
            return (newItem != null && oldItem != null && (oldItem.hashCode() == newItem.hashCode()));
        }
    }

}
