/*
 * Builds the EPG3 row from the entry's channel list, one tile per channel for what is on now.
 * getChannels feeds both the schedule request and the mapper, so the tiles follow the items loaded
 * so far. getChannelItemList fetches the whole list in one page, for use when
 * areItemsAvailableOnPagination reports channels still to load.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.viewmodel;

import java.util.Collections;
import java.util.List;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.client.linear.LinearUiModel;
import axis.android.sdk.client.linear.LinearUiModelMapper;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemScheduleList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import io.reactivex.Single;

/**
 * EPG3 row: one tile per channel, showing what is on now.
 */
public class Epg3EntryViewModel extends BaseLinearEntryViewModel {

    public Epg3EntryViewModel(Page page, PageEntry pageEntry, ListConfigHelper listConfigHelper,
                              ContentActions contentActions) {
        super(page, pageEntry, listConfigHelper, contentActions);
    }

    @Override
    public boolean isRowEntryValid() {
        // Validity uses the list's reported size, not the items loaded so far. A missing size
        // counts as empty.
        return getItemList() != null && getItemList().getSize() != null && getItemList().getSize() > 0;
    }

    @Override
    protected List<ItemSummary> getChannels() {
        // A missing item list becomes an empty one, so the schedule request then carries no ids.
        return getItems() != null ? getItems() : Collections.emptyList();
    }

    @Override
    protected List<LinearUiModel> mapToUiModels(List<ItemScheduleList> scheduleLists) {
        // The mapper receives the channels as they are at mapping time.
        return LinearUiModelMapper.INSTANCE.mapToOngoingUiModels(getChannels(), scheduleLists);
    }

    /**
     * Whether the list holds channels not loaded yet.
     */
    public boolean areItemsAvailableOnPagination() {
        // For example, a list of 40 channels with 20 loaded returns true.
        return getActualListSize() > getCurrentListSize();
    }

    /**
     * All the list's channels in one page.
     */
    public Single<ItemList> getChannelItemList() {
        ListParams listParams = new ListParams(getListId());
        listParams.setPage(1);
        // The page size equals the list's full size, so page 1 asks for every channel in a single
        // request; a size of 40 gives one page of 40.
        listParams.setPageSize(getActualListSize());
        return getListActions().getItemList(listParams);
    }
}
