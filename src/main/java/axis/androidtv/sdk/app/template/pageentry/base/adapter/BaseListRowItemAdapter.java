/*
 * Base RecyclerView adapter for one row of item summaries. Each cell is inflated from the layout
 * resource given by ListItemConfigHelper, and a subclass builds the holder for it. Filling a
 * holder for a position is handed to a ListItemSummaryManager built over the same ItemList,
 * passing the lazy-loading flag on each bind.
 */
package axis.androidtv.sdk.app.template.pageentry.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemSummaryManager;
import axis.android.sdk.service.model.ItemList;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListItemSummaryViewHolder;

public abstract class BaseListRowItemAdapter extends RecyclerView.Adapter<BaseListItemSummaryViewHolder> {
    public static final String TAG = "BaseListRowItemAdapter";

    protected final LayoutInflater layoutInflater;
    protected final Fragment pageFragment;
    protected final ListItemConfigHelper listItemConfigHelper;
    protected final ListItemSummaryManager listItemSummaryManager;

    /**
     * Passed to requestAt on every bind; set to true at construction and left to subclasses to
     * change.
     */
    protected boolean isLazyLoadingEnabled;

    protected ItemList itemList;

    public BaseListRowItemAdapter(Fragment pageFragment, ItemList itemList,
                                          ListItemConfigHelper listItemConfigHelper, ContentActions contentActions) {
        this.layoutInflater = LayoutInflater.from(pageFragment.getContext());
        this.itemList = itemList;
        this.pageFragment = pageFragment;
        this.listItemConfigHelper = listItemConfigHelper;
        // The manager is built once here from the constructor's list; setItemList later replaces
        // only this adapter's field and does not rebuild it.
        this.listItemSummaryManager = new ListItemSummaryManager(itemList, listItemConfigHelper, contentActions);
        isLazyLoadingEnabled = true;
    }

    @Override
    public BaseListItemSummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view.
        View v = layoutInflater.inflate(listItemConfigHelper.getItemResourceId(), parent, false);
        return createViewHolder(pageFragment, v, listItemConfigHelper, viewType);
    }

    @Override
    public void onBindViewHolder(BaseListItemSummaryViewHolder holder, final int position) {
        // No views are set here; the manager is asked to fill the holder for this position,
        // honouring the current lazy-loading flag.
        listItemSummaryManager.requestAt(position, holder, isLazyLoadingEnabled);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow position, not item identity.
        return position;
    }

    @Override
    public int getItemCount() {
        // Counts through ItemList.getSize, so itemList must not be null.
        return itemList.getSize();
    }

    protected abstract BaseListItemSummaryViewHolder createViewHolder(Fragment fragment,
                                                                     View view,
                                                                     ListItemConfigHelper listItemConfigHelper,
                                                                     int viewType);


    public ListItemSummaryManager getListItemSummaryManager() {
        return listItemSummaryManager;
    }


    public ItemList getItemList() {
        return itemList;
    }

    /**
     * Changes the list used for counting without notifying observers or rebuilding
     * listItemSummaryManager; bound rows stay as they are until the adapter is refreshed.
     */
    public void setItemList(ItemList itemList) {
        this.itemList = itemList;
    }
}
