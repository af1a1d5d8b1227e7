/*
 * Builds the CH2/CHD2 row around one channel, taken from the entry's item or else the page's item.
 * getChannels wraps that channel for the base class's schedule request. mapToUiModels hands the
 * channel and the returned schedules to the mapper to build the tiles. The row is valid only when
 * a channel is found.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.viewmodel;

import java.util.Collections;
import java.util.List;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.linear.LinearUiModel;
import axis.android.sdk.client.linear.LinearUiModelMapper;
import axis.android.sdk.service.model.ItemScheduleList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;

/**
 * CH2/CHD2 row: one channel's programmes, now and next. The channel is the entry's item, else
 * the page's (a channel detail page).
 */
public class Ch2EntryViewModel extends BaseLinearEntryViewModel {

    public Ch2EntryViewModel(Page page, PageEntry pageEntry, ListConfigHelper listConfigHelper,
                             ContentActions contentActions) {
        super(page, pageEntry, listConfigHelper, contentActions);
    }

    @Override
    public boolean isRowEntryValid() {
        return getChannel() != null;
    }

    /**
     * The channel detail page's own row.
     */
    public boolean isChd2Row() {
        return PageEntryTemplate.fromString(getTemplate()) == PageEntryTemplate.CHD2;
    }

    @Override
    protected List<ItemSummary> getChannels() {
        ItemSummary channel = getChannel();
        // With no channel, the schedule request is sent with an empty id list.
        return channel != null ? Collections.singletonList(channel) : Collections.emptyList();
    }

    @Override
    protected List<LinearUiModel> mapToUiModels(List<ItemScheduleList> scheduleLists) {
        ItemSummary channel = getChannel();
        // The channel is looked up again at mapping time, so without one the row gets no tiles
        // even if schedules came back.
        return channel == null ? Collections.emptyList()
                : LinearUiModelMapper.INSTANCE.mapToChannelUiModels(channel, scheduleLists);
    }

    private ItemSummary getChannel() {
        // When the entry has no item, the page is expected to be present to supply one.
        return getItem() != null ? getItem() : getPage().getItem();
    }
}
