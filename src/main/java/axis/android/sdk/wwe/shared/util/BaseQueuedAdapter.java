package axis.android.sdk.wwe.shared.util;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * RecyclerView adapter whose list updates are queued: each update is diffed against the list
 * before it off the main thread, then applied on the main thread, one at a time and in order.
 */
public abstract class BaseQueuedAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private static final Executor DIFF_EXECUTOR = Executors.newSingleThreadExecutor();

    protected List<T> items = new ArrayList<>();

    private final Queue<List<T>> pendingUpdates = new ArrayDeque<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ItemsListener itemsListener;
    private int generation;

    protected abstract DiffUtil.Callback createItemDiffCallback(List<T> oldItems, List<T> newItems);

    /**
     * Queues the new list. It replaces the shown list once the updates queued before it are in.
     */
    public void update(List<T> newItems) {
        pendingUpdates.add(new ArrayList<>(newItems));
        if (pendingUpdates.size() == 1) {
            applyNextUpdate();
        }
    }

    private void applyNextUpdate() {
        final List<T> newItems = pendingUpdates.peek();
        if (newItems == null) {
            return;
        }
        final List<T> oldItems = items;
        final int updateGeneration = generation;
        DIFF_EXECUTOR.execute(() -> {
            final DiffUtil.DiffResult result = DiffUtil.calculateDiff(createItemDiffCallback(oldItems, newItems));
            mainHandler.post(() -> {
                if (updateGeneration != generation) {
                    return;
                }
                items = newItems;
                result.dispatchUpdatesTo(this);
                pendingUpdates.poll();
                if (itemsListener != null) {
                    itemsListener.onItemsUpdated();
                }
                applyNextUpdate();
            });
        });
    }

    /**
     * Empties the list at once and drops the queued updates, the running one included.
     */
    public void clear() {
        generation++;
        pendingUpdates.clear();
        int count = items.size();
        items = new ArrayList<>();
        notifyItemRangeRemoved(0, count);
    }

    public List<T> getItems() {
        return items;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItemsListener(@Nullable ItemsListener itemsListener) {
        this.itemsListener = itemsListener;
    }

    /**
     * Told each time a queued list has been applied.
     */
    public interface ItemsListener {
        void onItemsUpdated();
    }
}
