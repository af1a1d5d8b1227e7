/*
 * Supplies the Ch2 holder for each programme tile of the base linear adapter. The trailing
 * view-full tile, the counting and the binding all come from the base class.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.adapter;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.List;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.linear.LinearUiModel;
import axis.androidtv.sdk.app.template.pageentry.linear.ui.BaseLinearItemSummaryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.linear.ui.Ch2ItemSummaryViewHolder;

public class Ch2ListItemAdapter extends BaseLinearListItemAdapter {

    public Ch2ListItemAdapter(Fragment pageFragment, ListItemConfigHelper listItemConfigHelper,
                              List<LinearUiModel> linearUiModels) {
        super(pageFragment, listItemConfigHelper, linearUiModels);
    }

    @Override
    protected BaseLinearItemSummaryViewHolder createScheduleViewHolder(View itemView) {
        // The page fragment and config helper stored by the base class are handed on to each new
        // holder.
        return new Ch2ItemSummaryViewHolder(pageFragment, itemView, listItemConfigHelper);
    }
}
