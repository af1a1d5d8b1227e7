/*
 * Tile for the EPG3 row where a schedule counts as available only while ongoing and not blacked
 * out; in any other case the duration text reads "currently not airing".
 */
package axis.androidtv.sdk.app.template.pageentry.linear.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.service.model.ItemSchedule;
import axis.androidtv.sdk.app.R;

public class Epg3ItemSummaryViewHolder extends BaseLinearItemSummaryViewHolder {
    public Epg3ItemSummaryViewHolder(Fragment pageFragment, View itemView, ListItemConfigHelper listItemConfigHelper) {
        super(pageFragment, itemView, listItemConfigHelper);
    }

    @Override
    protected void bindDuration(ItemSchedule schedule) {
        if (isScheduleAvailable(schedule)) {
            super.bindDuration(schedule);
        } else {
            txtDuration.setText(itemView.getContext().getString(R.string.txt_currently_not_airing));
        }
    }

    @Override
    protected boolean isScheduleAvailable(ItemSchedule schedule) {
        // A null blackout flag counts as not blacked out. For example, an ongoing schedule with
        // blackout true is unavailable, while one with blackout null is available.
        return schedule != null && isOngoing
                && (schedule.getBlackout() == null || !schedule.getBlackout());
    }
}
