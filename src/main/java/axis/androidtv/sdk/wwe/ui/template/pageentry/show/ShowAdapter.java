/*
 * Adapter for the show filter list, built like SeasonsAdapter but over FilterEntryModel entries.
 * Their divider flag is passed on to the holder. A click checks the row at lastSelection and
 * forwards the entry to the listener. If a callback was set before binding, a D-pad down press on
 * any row is reported to it and consumed.
 */
package axis.androidtv.sdk.wwe.ui.template.pageentry.show;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import axis.android.sdk.wwe.shared.util.BaseQueuedAdapter;
import axis.android.sdk.wwe.shared.util.ItemClickListener;
import axis.android.sdk.wwe.shared.util.ItemDiffCallback;
import axis.androidtv.sdk.wwe.ui.template.pageentry.show.model.FilterEntryModel;

import com.meltavex.wwe_asb_app.R;

import java.util.List;

public class ShowAdapter extends BaseQueuedAdapter<FilterEntryModel, SeasonTitleViewHolder> {

    private final ItemClickListener<FilterEntryModel> seasonClickListener;
    /**
     * Starts at 0, so the first entry is checked until a click moves it.
     */
    private int lastSelection;
    private OnKeyCallback onKeyCallback;

    public ShowAdapter(ItemClickListener<FilterEntryModel> seasonClickListener) {
        this.seasonClickListener = seasonClickListener;
    }

    @Override
    protected DiffUtil.Callback createItemDiffCallback(List<FilterEntryModel> oldItems, List<FilterEntryModel> newItems) {
        return new SeasonDiff(oldItems, newItems);
    }

    @Override
    public SeasonTitleViewHolder onCreateViewHolder(ViewGroup parent, int index) {
        View child = LayoutInflater.from(parent.getContext()).inflate(R.layout.episodes_season_selector_view, parent, false);
        return new SeasonTitleViewHolder(child);
    }

    @Override
    public void onBindViewHolder(SeasonTitleViewHolder holder, int position) {
        FilterEntryModel item = getItem(position);
        holder.bindSeasonTitle(item, lastSelection == position);
        // The position is read at click time, so it follows any moves since the bind.
        holder.itemView.setOnClickListener(view -> onItemClick(holder.getAdapterPosition(), item));
        if (onKeyCallback != null) {
            // A new listener is created on every bind; a callback set later only reaches rows
            // bound afterwards.
            holder.itemView.setOnKeyListener(new KeyListener());
        }
    }

    public void onItemClick(int index, FilterEntryModel item) {
        // Clicking index 2 while 0 is selected rebinds row 0 unchecked and row 2 checked.
        notifyItemChanged(lastSelection);
        lastSelection = index;
        notifyItemChanged(index);
        if (seasonClickListener != null) {
            seasonClickListener.onItemClicked(item);
        }
    }

    static class SeasonDiff extends ItemDiffCallback<FilterEntryModel> {

        SeasonDiff(List<FilterEntryModel> oldItems, List<FilterEntryModel> newItems) {
            super(oldItems, newItems);
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            FilterEntryModel newItem = newItems.get(newItemPosition);
            FilterEntryModel oldItem = oldItems.get(oldItemPosition);
            // Items match only when both are non-null and their hash codes are equal.
            return (newItem != null && oldItem != null && (oldItem.hashCode() == newItem.hashCode()));
        }
    }

    private class KeyListener implements View.OnKeyListener {
        @Override
        public boolean onKey(View view, int keyCode, KeyEvent event) {
            if (isDownNavigationKeyPressed(keyCode, event)) {
                // Returning true stops the default downward focus search, so only the callback
                // reacts to the press.
                onKeyCallback.onKeyDown();
                return true;
            }
            return false;
        }

        private boolean isDownNavigationKeyPressed(int keyCode, KeyEvent event) {
            // Only ACTION_DOWN counts, so a single press is reported once.
            return keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN;
        }
    }

    void setOnKeyCallback(OnKeyCallback onKeyCallback) {
        this.onKeyCallback = onKeyCallback;
    }

    public interface OnKeyCallback {
        void onKeyDown();
    }
}
