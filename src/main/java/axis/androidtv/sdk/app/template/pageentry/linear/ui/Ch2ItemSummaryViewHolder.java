/*
 * Item tile for the Ch2 row that treats the first position specially. Only position 0 reacts to
 * time ticks. Only position 0 may show the channel logo, subject to the row's SHOW_CHANNEL_LOGO
 * property and the base rule. An ongoing schedule shows an "on now" label instead of a duration.
 * Analytics get the base summary while ongoing, and the scheduled item otherwise.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.linear.LinearUiModel;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemSummary;
import axis.androidtv.sdk.app.R;

import org.joda.time.DateTime;

public class Ch2ItemSummaryViewHolder extends BaseLinearItemSummaryViewHolder {

    public Ch2ItemSummaryViewHolder(Fragment pageFragment, View itemView, ListItemConfigHelper listItemConfigHelper) {
        super(pageFragment, itemView, listItemConfigHelper);
    }


    @Override
    public void onTimeTick(DateTime time) {
        // Later tiles keep the text they were bound with and are not refreshed each second.
        if (getAdapterPosition() == 0) {
            super.onTimeTick(time);
        }
    }

    @Override
    protected void bindDuration(ItemSchedule schedule) {
        if (isOngoing) {
            txtDuration.setText(R.string.txt_on_now);
        } else {
            super.bindDuration(schedule);
        }
    }

    @Override
    protected boolean shouldShowChannelLogo(LinearUiModel item) {
        boolean isShowChannels = true;
        // The logo setting is true both when the row has no properties and when the key is absent,
        // since true is passed as the default.
        if (listItemConfigHelper.getRowProperties() != null) {
            isShowChannels = listItemConfigHelper.getRowProperties()
                    .getBooleanPropertyValue(PropertyKey.SHOW_CHANNEL_LOGO,(isShowChannels));
        }
        // All three must hold: for example, position 1 never shows a logo even with the property
        // set to true.
        return isShowChannels && getAdapterPosition() == 0 && super.shouldShowChannelLogo(item);
    }

    @Override
    protected ItemSummary getItemSummaryForAnalytics() {
        if (isOngoing) {
            return super.getItemSummaryForAnalytics();
        }
        // Returns null when the model has no schedule.
        return uiModel.getItemSchedule() != null ? uiModel.getItemSchedule().getItem() : null;
    }
}
