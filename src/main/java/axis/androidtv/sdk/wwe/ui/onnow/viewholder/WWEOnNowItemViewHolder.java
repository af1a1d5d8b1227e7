/*
 * Binds one schedule card in the on-now row and overlays its red status labels. The constructor
 * takes the shared ScheduleViewModel from the hosting CategoryOnNowFragment. bind() then finds the
 * item's ScheduleModel by the custom id that WWEOnNowViewHolder stamped on the item, and uses the
 * model's on-now, live and premiere flags to choose the label text, the duration or start-time
 * text, and whether the lock badge shows. Under any other fragment the view model is left unset
 * and an error is logged.
 */
package axis.androidtv.sdk.wwe.ui.onnow.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemRowElement;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.wwe.shared.ui.schedule.model.ScheduleModel;
import axis.android.sdk.wwe.shared.ui.schedule.viewmodel.ScheduleViewModel;
import axis.android.sdk.wwe.shared.util.ViewUtil;
import axis.androidtv.sdk.wwe.ui.onnow.fragment.CategoryOnNowFragment;
import axis.androidtv.sdk.wwe.ui.template.pageentry.listentry.WWEListItemSummaryViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltavex.wwe_asb_app.R;

public class WWEOnNowItemViewHolder extends WWEListItemSummaryViewHolder {
    @BindView(R.id.right_bottom_red_text_label)
    TextView rightBottomLabel;
    @BindView(R.id.right_top_red_text_label)
    TextView rightTopLabel;
    private ScheduleViewModel viewModel;

    public WWEOnNowItemViewHolder(Fragment pageFragment, View rootView, ListItemConfigHelper listItemConfigHelper, ContentActions contentActions) {
        super(pageFragment, rootView, listItemConfigHelper, contentActions);

        ButterKnife.bind(this, rootView);

        // Only CategoryOnNowFragment exposes the schedule view model that bind() needs for its
        // lookups.
        if (pageFragment instanceof CategoryOnNowFragment) {
            viewModel = ((CategoryOnNowFragment) pageFragment).getScheduleViewModel();
        } else {
            AxisLogger.instance().e("Unexpected view usage. Called from fragment " + pageFragment.getClass().getName());
        }
    }

    @Override
    public void bind(ListItemRowElement wtaItemRowElement) {
        if (wtaItemRowElement == null) {
            return;
        }

        // The base binding runs first, so the label, duration and lock-badge changes below
        // override whatever it set on those shared views.
        super.bind(wtaItemRowElement);

        final ItemSummary itemSummary = wtaItemRowElement.getItemSummary();
        if (itemSummary == null) {
            return;
        }

        // The key is the custom id, which WWEOnNowViewHolder sets to the schedule id. With no
        // matching schedule, both red labels are hidden and the base binding is left as it is.
        ScheduleModel model = viewModel.getScheduleModelsById(itemSummary.getCustomId(), null);
        if (model == null) {
            ViewUtil.setViewVisibility(rightBottomLabel, View.GONE);
            ViewUtil.setViewVisibility(rightTopLabel, View.GONE);
            return;
        }
        // An item that is on now shows "live now" or "on now" in the bottom label and hides the
        // duration. An item that is not on now hides the bottom label and puts its formatted start
        // time in the duration slot.
        if (model.isOnNow()) {
            ViewUtil.populateTextViewOrSetToGone(rightBottomLabel, context.getString(model.isLive() ? R.string.schedule_live_now_label : R.string.schedule_on_now_label));
            ViewUtil.setViewVisibility(txtDuration, View.GONE);

            // A non-live on-now item drops its lock badge when the list config marks future
            // content. Live items keep whatever the base binding set.
            if (!model.isLive() && listItemConfigHelper.isFutureContent()) {
                ViewUtil.setViewVisibility(lockBadge, View.GONE);
            }
        } else {
            ViewUtil.setViewVisibility(rightBottomLabel, View.GONE);
            ViewUtil.populateTextViewOrSetToGone(txtDuration, model.getFormattedStartTime());
        }

        // Live wins over premiere. A live premiere shows only the live label, a non-live premiere
        // shows the premiere label, and any other item hides the top label.
        if (model.isLive()) {
            ViewUtil.populateTextViewOrSetToGone(rightTopLabel, context.getString(R.string.schedule_live_label));
        } else if (model.isPremiere()) {
            ViewUtil.populateTextViewOrSetToGone(rightTopLabel, context.getString(R.string.schedule_on_now_premiere_label));
        } else {
            ViewUtil.setViewVisibility(rightTopLabel, View.GONE);
        }
    }
}
