/*
 * Builds the edit screen on the base list fragment. onCreateView hands the list from the arguments
 * to the subclass, sets the subtitle and wires the remove and cancel buttons. initAdapter installs
 * the selecting adapter, whose listener enables remove only while at least one tile is selected.
 * Subclasses perform the removal, then report through onItemsRemovedSuccessfully, which sets the
 * removed result and closes the activity, or through onItemsRemovedFailed, which shows an error
 * and keeps the screen open.
 */
package axis.androidtv.sdk.wwe.ui.profile.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;

import com.meltavex.wwe_asb_app.R;

import java.util.List;

/**
 * Edit screen of a user list, hosted by EditUserListActivity. Tiles are selected by clicking;
 * remove deletes the selected items and reports the change to the list screen.
 */
public abstract class BaseEditUserListFragment extends BaseUserListFragment {

    private Button removeButton;

    protected abstract String getSubtitle();

    protected abstract void setInitialItemList(ItemList itemList);

    protected abstract void removeItems(List<ItemSummary> itemSummaries);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The list may be null when the fragment has no arguments or no parcel under the key; the
        // subclass must accept that.
        setInitialItemList(getInitialItemList());
        TextView subtitle = view.findViewById(R.id.txtSubtitle);
        subtitle.setText(getSubtitle());
        removeButton = view.findViewById(R.id.btnRemove);
        // Stays disabled until the adapter's selection listener sees at least one selected tile.
        removeButton.setEnabled(false);
        removeButton.setOnClickListener(v -> {
            List<ItemSummary> selectedItems = getEditAdapter().getSelectedItems();
            // Guards against an empty selection, so removeItems never receives an empty list.
            if (!selectedItems.isEmpty()) {
                removeItems(selectedItems);
            }
        });
        Button cancelButton = view.findViewById(R.id.btnCancel);
        cancelButton.setOnClickListener(v -> {
            // The hook runs before finish, so an override can still use the activity.
            onCancelClicked();
            requireActivity().finish();
        });
        return view;
    }

    @Override
    protected void initAdapter() {
        BaseEditUserListAdapter editAdapter = new BaseEditUserListAdapter(requireContext(), contentActions);
        editAdapter.setListItemType(getListItemType());
        // The lambda reads the removeButton field when a tile is clicked, not when it is created
        // here.
        editAdapter.setOnSelectionChangedListener(() ->
                removeButton.setEnabled(editAdapter.getNumberOfSelectedItems() > 0));
        adapter = editAdapter;
    }

    @Override
    protected ItemList getInitialItemList() {
        // Returns null when there are no arguments or the key is absent.
        return getArguments() != null ? getArguments().getParcelable(ARG_INITIAL_ITEMS) : null;
    }

    /**
     * Hook run when the user leaves without removing anything.
     */
    protected void onCancelClicked() {
        //Block for future overrides
    }

    protected void onItemsRemovedSuccessfully() {
        hideProgress();
        // Setting the result code before finish tells the list screen that items were removed.
        requireActivity().setResult(EditUserListActivity.RESULT_ITEMS_REMOVED);
        requireActivity().finish();
    }

    protected void onItemsRemovedFailed(Throwable throwable) {
        hideProgress();
        logCommonError(throwable);
        showGeneralErrorMessage();
    }

    private BaseEditUserListAdapter getEditAdapter() {
        // The cast holds because initAdapter above stores a BaseEditUserListAdapter in adapter.
        return (BaseEditUserListAdapter) adapter;
    }
}
