/*
 * Loads the schedules for a row of channels and keeps the tiles built from them. getSchedulesList
 * collects channel ids from the subclass's getChannels and asks the linear actions for 24 hours of
 * schedules from the current hour. On success it replaces linearUiModels with the result of
 * mapToUiModels. isAnyScheduleStatusChanged compares each stored tile's status with one computed
 * again from its schedule, so a caller can tell when to reload. The remaining methods hand
 * navigation, links and analytics on to the list entry base.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.viewmodel;

import android.content.Context;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

import axis.android.sdk.analytics.event.ItemEvent;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.linear.ItemStatus;
import axis.android.sdk.client.linear.LinearExtensionsKt;
import axis.android.sdk.client.linear.LinearUiModel;
import axis.android.sdk.client.linear.ScheduleParams;
import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.ItemScheduleList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;
import io.reactivex.Single;

/**
 * Row of channels and their schedules (EPG3, CH2): the schedules of the coming hours are loaded
 * for the row's channels and turned into one tile per programme.
 */
public abstract class BaseLinearEntryViewModel extends ListEntryViewModel {

    /**
     * Length of the requested schedule window in hours, counted from the current hour of the day.
     */
    private static final int SCHEDULE_HOURS = 24;

    /**
     * Empty until the first successful load. getLinearUiModels returns this same list, and a later
     * load replaces it rather than filling it.
     */
    private List<LinearUiModel> linearUiModels = new ArrayList<>();
    /**
     * Starts true. Only setPreBind changes it; this class stores it and does not act on it.
     */
    private boolean preBind = true;

    protected BaseLinearEntryViewModel(Page page, PageEntry pageEntry, ListConfigHelper listConfigHelper,
                                       ContentActions contentActions) {
        super(page, pageEntry, listConfigHelper, contentActions);
    }

    /**
     * The channels whose schedules the row shows.
     */
    protected abstract List<ItemSummary> getChannels();

    /**
     * Tiles of the row from the channels' schedules.
     */
    protected abstract List<LinearUiModel> mapToUiModels(List<ItemScheduleList> scheduleLists);

    public List<LinearUiModel> getLinearUiModels() {
        return linearUiModels;
    }

    /**
     * Loads the schedules of the row's channels from this hour on and rebuilds the tiles.
     */
    public Single<List<ItemScheduleList>> getSchedulesList() {
        List<String> channelIds = new ArrayList<>();
        for (ItemSummary channel : getChannels()) {
            channelIds.add(channel.getId());
        }
        DateTime now = DateTime.now();
        // The date and the hour come from two separate clock reads. For example, at 21:30 the
        // request starts at hour 21 of today's date and spans 24 hours.
        ScheduleParams params = new ScheduleParams(new CollectionFormats.CSVParams(channelIds),
                LocalDate.now(), now.getHourOfDay(), SCHEDULE_HOURS);
        // The tiles are replaced only on success, as a side effect when the Single is subscribed.
        // Nothing loads until a caller subscribes, and an error leaves the previous tiles in
        // place.
        return getContentActions().getLinearActions().getScheduleList(params)
                .doOnSuccess(scheduleLists -> linearUiModels = mapToUiModels(scheduleLists));
    }

    /**
     * Whether a tile's programme has ended or begun since the tiles were built.
     */
    public boolean isAnyScheduleStatusChanged() {
        for (LinearUiModel uiModel : linearUiModels) {
            // Tiles without a schedule have no status to track and never count as changed.
            if (uiModel.getItemSchedule() == null) {
                continue;
            }
            ItemStatus now = LinearExtensionsKt.getItemStatus(uiModel.getItemSchedule());
            // Status classes are compared, not their values, so progress moving within ONGOING is
            // not a change. A null status on either side counts as a change.
            if (now == null || uiModel.getItemStatus() == null
                    || !now.getClass().equals(uiModel.getItemStatus().getClass())) {
                return true;
            }
        }
        return false;
    }

    public boolean isPreBind() {
        return preBind;
    }

    public void setPreBind(boolean preBind) {
        this.preBind = preBind;
    }

    /**
     * A tile opens its channel.
     */
    public String getClickNavigationPath(LinearUiModel item) {
        // The tile's item summary supplies the path, not its schedule's programme; the same
        // summary is the click navigation item below.
        return item.getItemSummary().getPath();
    }

    public ItemSummary getClickNavigationItem(LinearUiModel item) {
        return item.getItemSummary();
    }

    public String getMoreLink() {
        return getCustomLink();
    }

    public void changePage(Context context, String path) {
        changePageWithExternal(path);
    }

    public void triggerEntryEvent() {
        triggerEntryInteractedEvent();
    }

    public void triggerItemEvent(ItemEvent.Type type, ItemSummary itemSummary) {
        // Every type other than ITEM_CLICKED is reported as a focus event.
        if (type == ItemEvent.Type.ITEM_CLICKED) {
            triggerItemClickEvent(itemSummary);
        } else {
            triggerItemFocusEvent(itemSummary);
        }
    }
}
