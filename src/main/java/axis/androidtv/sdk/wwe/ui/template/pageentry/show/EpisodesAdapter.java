/*
 * Paged adapter for the episode row. Each bind fills a D3EpisodeShowDetailViewHolder, shows
 * metadata only on the row at selectedPosition, and wires click and key handlers.
 * setSelectedPosition moves the metadata to another row by redrawing the old and new positions.
 * Key listeners are attached only if a callback was set before binding, and they report a right
 * press on the last item and an up press. EpisodesDiff matches items by isSame and compares
 * contents with equals.
 */
package axis.androidtv.sdk.wwe.ui.template.pageentry.show;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import axis.android.sdk.wwe.shared.ui.paging.model.BaseListItem;
import axis.android.sdk.wwe.shared.util.ItemClickWithPositionListener;

import com.meltavex.wwe_asb_app.R;

import java.util.Objects;

public class EpisodesAdapter extends PagedListAdapter<BaseListItem, D3EpisodeShowDetailViewHolder> {

    private final ItemClickWithPositionListener<BaseListItem> clickListener;
    /**
     * Starts at 0, so the first row shows its metadata until setSelectedPosition is called.
     */
    private int selectedPosition;
    private OnKeyCallback onKeyCallback;

    public EpisodesAdapter(ItemClickWithPositionListener<BaseListItem> clickListener) {
        super(new EpisodesDiff());
        this.clickListener = clickListener;
    }

    @Override
    public D3EpisodeShowDetailViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.episodes_list_view, viewGroup, false);
        return new D3EpisodeShowDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(D3EpisodeShowDetailViewHolder holder, int position) {
        BaseListItem uiModel = getItem(position);
        holder.bindEpisode(uiModel);
        holder.showMetadata(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                // The click reports selectedPosition, the current selection, together with the
                // clicked item, not the row's own position.
                clickListener.onItemClicked(uiModel, selectedPosition);
            }
        });
        // A callback set later only reaches rows bound after that. The listener keeps the adapter
        // position from bind time.
        if (onKeyCallback != null) {
            holder.itemView.setOnKeyListener(new KeyListener(holder.getAdapterPosition()));
        }
    }

    void setSelectedPosition(int position) {
        // Returns early on the same position to skip needless redraws. Moving from 2 to 5 rebinds
        // row 2 without metadata and row 5 with it.
        if (selectedPosition == position) {
            return;
        }
        int lastSelection = this.selectedPosition;
        this.selectedPosition = position;
        notifyItemChanged(lastSelection);
        notifyItemChanged(selectedPosition);
    }

    private static class EpisodesDiff extends DiffUtil.ItemCallback<BaseListItem> {

        @Override
        public boolean areItemsTheSame(BaseListItem oldItem, BaseListItem newItem) {
            return oldItem.isSame(newItem);
        }

        @Override
        public boolean areContentsTheSame(BaseListItem oldItem, BaseListItem newItem) {
            return Objects.equals(oldItem, newItem);
        }
    }

    private class KeyListener implements View.OnKeyListener {

        private int position;

        KeyListener(int position) {
            this.position = position;
        }

        @Override
        public boolean onKey(View view, int keyCode, KeyEvent event) {
            if (rightKeyWasPressedOnLastItem(keyCode, event)) {
                onKeyCallback.onKeyRightOnLastItem();
                // Returning true consumes the key, so the default focus move does not also happen.
                return true;
            }
            if (upWasPressed(keyCode, event)) {
                onKeyCallback.onKeyUp();
                return true;
            }
            return false;
        }

        private boolean rightKeyWasPressedOnLastItem(int keyCode, KeyEvent event) {
            // Only ACTION_DOWN counts, so one press fires once and not again on release. With 10
            // items only position 9 matches.
            return keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                    && event.getAction() == KeyEvent.ACTION_DOWN
                    && position == getItemCount() - 1;
        }

        private boolean upWasPressed(int keyCode, KeyEvent event) {
            return keyCode == KeyEvent.KEYCODE_DPAD_UP
                    && event.getAction() == KeyEvent.ACTION_DOWN;
        }
    }

    void setOnKeyCallback(OnKeyCallback onKeyCallback) {
        this.onKeyCallback = onKeyCallback;
    }

    public interface OnKeyCallback {
        void onKeyRightOnLastItem();

        void onKeyUp();
    }
}
