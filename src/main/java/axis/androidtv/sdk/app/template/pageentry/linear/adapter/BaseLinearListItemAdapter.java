/*
 * Feeds a RecyclerView with one tile per LinearUiModel plus one trailing tile that opens the full
 * listing, or with nothing when the list is empty. getItemViewType and getItemCount both split
 * positions by the current list size. Positions below the size get a schedule holder that the
 * subclass builds through createScheduleViewHolder, and the last position gets the view-full
 * holder. updateSchedules swaps in a new list and redraws every row.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.linear.LinearUiModel;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.linear.ui.BaseLinearItemSummaryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.linear.ui.LinearLinkItemSummaryViewHolder;

/**
 * Programme tiles of a linear row, followed by a tile that opens the full listing.
 */
public abstract class BaseLinearListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_SCHEDULE = 0;
    private static final int TYPE_VIEW_FULL = 1;

    protected final Fragment pageFragment;
    protected final ListItemConfigHelper listItemConfigHelper;
    private List<LinearUiModel> linearUiModels;

    protected BaseLinearListItemAdapter(Fragment pageFragment, ListItemConfigHelper listItemConfigHelper,
                                        List<LinearUiModel> linearUiModels) {
        this.pageFragment = pageFragment;
        this.listItemConfigHelper = listItemConfigHelper;
        this.linearUiModels = linearUiModels;
    }

    protected abstract BaseLinearItemSummaryViewHolder createScheduleViewHolder(View itemView);

    public void updateSchedules(List<LinearUiModel> linearUiModels) {
        this.linearUiModels = linearUiModels;
        // The whole set is redrawn because both the item count and the view types may change with
        // the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 models, positions 0 to 2 are schedule tiles and position 3 is the view-full tile.
        // This split must match the extra slot that getItemCount adds.
        return position < linearUiModels.size() ? TYPE_SCHEDULE : TYPE_VIEW_FULL;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_VIEW_FULL) {
            return new LinearLinkItemSummaryViewHolder(
                    inflater.inflate(R.layout.linear_list_item_view_full, parent, false), listItemConfigHelper);
        }
        // Schedule tiles use the item layout named by the config helper, so the subclass's holder
        // must find its views in that layout.
        return createScheduleViewHolder(inflater.inflate(listItemConfigHelper.getItemResourceId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding reads linearUiModels.get(position), which is valid only for positions below the
        // list size. Holders of any other type are left as they were created.
        if (holder instanceof BaseLinearItemSummaryViewHolder) {
            ((BaseLinearItemSummaryViewHolder) holder).bind(linearUiModels.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows no tiles at all rather than a lone view-full tile. Otherwise one
        // slot is added for that tile.
        return linearUiModels.isEmpty() ? 0 : linearUiModels.size() + 1;
    }
}
