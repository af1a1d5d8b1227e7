/*
 * Ch2 variant of the linear row that has a "no schedule" placeholder. It inflates itself in its
 * constructor and shows either the placeholder or the list, depending on whether any models are
 * loaded. It builds a Ch2ListItemAdapter for the list. On a "Chd2" row, a click on an ongoing item
 * runs the page's back-to-top action instead of navigating.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import axis.android.sdk.analytics.event.ItemEvent;
import axis.android.sdk.client.linear.ItemStatus;
import axis.android.sdk.client.linear.LinearUiModel;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.PageFragment;
import axis.androidtv.sdk.app.template.pageentry.linear.adapter.BaseLinearListItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.linear.adapter.Ch2ListItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.linear.viewmodel.Ch2EntryViewModel;

import butterknife.BindView;

public class Ch2ListEntryViewHolder extends BaseLinearListEntryViewHolder {

    private final Ch2EntryViewModel ch2EntryViewModel;

    @BindView(R.id.txt_no_schedule_container)
    FrameLayout noScheduleContainer;

    private Ch2ListItemAdapter listItemAdapter;

    public Ch2ListEntryViewHolder(View itemView, Ch2EntryViewModel ch2EntryViewModel, @LayoutRes int rowResourceId) {
        super(itemView, ch2EntryViewModel, rowResourceId);
        this.ch2EntryViewModel = ch2EntryViewModel;
        // Called only after ch2EntryViewModel is assigned, because validateRowEntry reads it; the
        // base constructor runs too early to do this.
        registerViewItems();
    }

    @Override
    public void populate() {
        // With no models only the placeholder shows, and the listeners and adapter are not set up,
        // so on a first populate getListAdapter stays null and ticks do nothing.
        if (ch2EntryViewModel.getLinearUiModels().isEmpty()) {
            noScheduleContainer.setVisibility(View.VISIBLE);
            listEntryView.setVisibility(View.GONE);
        } else {
            listEntryView.setVisibility(View.VISIBLE);
            noScheduleContainer.setVisibility(View.GONE);
            super.populate();
        }
    }

    @Override
    protected boolean validateRowEntry() {
        return ch2EntryViewModel.isRowEntryValid();
    }

    @Override
    protected void setupLayout() {
        super.setupLayout();
        // Tags the placeholder with the ignore-horizontal-focus resource, used as both key and
        // value.
        noScheduleContainer.setTag(R.string.tag_ignore_horizontal_focus, R.string.tag_ignore_horizontal_focus);
    }

    @Override
    protected void bindItemAdapter() {
        listItemAdapter  = new Ch2ListItemAdapter(pageFragment, ch2EntryViewModel.getListItemConfigHelper()
                , ch2EntryViewModel.getLinearUiModels());
        listEntryView.setAdapter(listItemAdapter);
    }

    @Override
    protected BaseLinearListItemAdapter getListAdapter() {
        return listItemAdapter;
    }

    @Override
    protected void onItemClick(LinearUiModel item){
        // Requires pageFragment to be a PageFragment, or the cast fails. The click analytics event
        // still fires, but with the item's own summary.
        if(ch2EntryViewModel.isChd2Row() && item.getItemStatus() instanceof ItemStatus.ONGOING){
            ((PageFragment) pageFragment).onMainAction("back_to_top");
            ch2EntryViewModel.triggerItemEvent(ItemEvent.Type.ITEM_CLICKED, item.getItemSummary());
        }else {
            super.onItemClick(item);
        }
    }
}
