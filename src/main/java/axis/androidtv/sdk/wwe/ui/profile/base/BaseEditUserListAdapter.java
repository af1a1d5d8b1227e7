/*
 * Extends the user list adapter so that a tile click toggles the item in a selection map keyed by
 * item id, instead of opening it. Each toggle rebinds that tile's indicator and then runs the
 * optional listener. The edit fragment uses that listener to enable its remove button while
 * anything is selected.
 */
package axis.androidtv.sdk.wwe.ui.profile.base;

import android.content.Context;
import android.view.View;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.service.model.ItemSummary;
import axis.androidtv.sdk.app.databinding.ItemWatchListBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * User list tiles that a click selects or deselects for removal.
 */
public class BaseEditUserListAdapter extends BaseUserListAdapter {

    /**
     * Keyed by item id, so a click on any summary object with the same id toggles the same entry.
     * Insertion order keeps getSelectedItems in the order the tiles were picked.
     */
    private final Map<String, ItemSummary> selectedItems = new LinkedHashMap<>();
    private Runnable onSelectionChangedListener;

    public BaseEditUserListAdapter(Context context, ContentActions contentActions) {
        // Passes a null click listener, so the base adapter's open-item path does nothing here;
        // onItemClicked below replaces it.
        super(context, null, contentActions);
    }

    public void setOnSelectionChangedListener(Runnable onSelectionChangedListener) {
        this.onSelectionChangedListener = onSelectionChangedListener;
    }

    public int getNumberOfSelectedItems() {
        return selectedItems.size();
    }

    public List<ItemSummary> getSelectedItems() {
        return new ArrayList<>(selectedItems.values());
    }

    @Override
    protected void onItemClicked(UserListItemViewHolder holder, ItemSummary itemSummary, int position) {
        // remove returns null when the id was not selected, so one lookup both deselects an item
        // and decides whether to select it.
        if (selectedItems.remove(itemSummary.getId()) == null) {
            selectedItems.put(itemSummary.getId(), itemSummary);
        }
        bindSelection(holder.binding, itemSummary);
        if (onSelectionChangedListener != null) {
            onSelectionChangedListener.run();
        }
    }

    @Override
    protected void bindSelection(ItemWatchListBinding binding, ItemSummary itemSummary) {
        // A null summary counts as unselected.
        boolean selected = itemSummary != null && selectedItems.containsKey(itemSummary.getId());
        binding.imgSelectionIndicator.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        binding.rootLayout.setSelected(selected);
    }
}
