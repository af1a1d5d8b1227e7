/*
 * Serves live-schedule data per channel template to the schedule UI. Each template gets a
 * ChannelContainer, created lazily and kept in channels. Its shared updateScheduleTask polls the
 * server at the configured interval and caches the last list. A one-shot timer also re-emits that
 * cached list when the current show ends or the next one starts, so the UI updates between polls.
 * onNowTask derives the current show, or failing that the next one, from the same stream. The
 * remaining lookups and static helpers read the cached list or the page entries.
 */
package axis.android.sdk.wwe.shared.ui.schedule.viewmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import axis.android.sdk.client.base.viewmodel.BaseViewModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.page.PageParams;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.wwe.shared.di.Providers;
import axis.android.sdk.wwe.shared.providers.live.LiveDetailsProvider;
import axis.android.sdk.wwe.shared.ui.schedule.model.ScheduleModel;
import axis.android.sdk.wwe.shared.util.LiveUtil;
import axis.android.sdk.wwe.shared.util.PageUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Duration;

public class ScheduleViewModel extends BaseViewModel {
    /**
     * Returned by getOnNowItem and getNextShow when no show is on now or upcoming; it is one
     * shared instance.
     */
    public static final ItemSchedule EMPTY_SCHEDULE = new ItemSchedule();

    /**
     * Seconds to wait before resubscribing after a failed schedule request.
     */
    public static final int RETRY_DELAY_SEC = 30;
    /**
     * The premiere flag is a custom field whose value is compared to "Y" without regard to case.
     */
    private static final String KEY_IS_PREMIERE = "IsPremiere";
    private static final String VALUE_IS_PREMIERE = "Y";

    /**
     * One container per channel template; entries are never removed.
     */
    @NonNull
    private final Map<String, ChannelContainer> channels = new HashMap<>();
    @NonNull
    private final String channelDetailPath;
    @NonNull
    private final LiveDetailsProvider liveDetailsProvider;

    private final ContentActions contentActions;

    public ScheduleViewModel(ContentActions contentActions) {
        liveDetailsProvider = Providers.getLiveDetailsProvider();
        this.contentActions = contentActions;
        channelDetailPath = LiveUtil.getChannelDetailTemplatePath(contentActions);
    }

    /**
     * The usePageNowRequest flag only matters for the first call per template. For example, if
     * getUpdateScheduleTask runs first, the list request is used, and a later getOnNowTask call
     * for the same template reuses that container and its list request.
     */
    private ChannelContainer getOrCreate(String channelTemplate, boolean usePageNowRequest) {
        if (channels.containsKey(channelTemplate)) {
            return channels.get(channelTemplate);
        }
        ChannelContainer channelContainer = new ChannelContainer(channelTemplate, usePageNowRequest);
        channels.put(channelTemplate, channelContainer);
        return channelContainer;
    }

    @NonNull
    public Observable<List<ScheduleModel>> getUpdateScheduleTask(String channelTemplate) {
        return getOrCreate(channelTemplate, false).updateScheduleTask;
    }

    @NonNull
    public Observable<ItemSchedule> getOnNowTask(String channelTemplate) {
        return getOrCreate(channelTemplate, true).onNowTask;
    }

    /**
     * Matches on the item id inside each schedule, not the schedule id, and returns the first
     * match's direct path; null while nothing has been received for this template.
     */
    public String getNavigatePathByItemSummary(ItemSummary itemSummary, String channelTemplate) {
        List<ScheduleModel> scheduleModels = getScheduleModels(channelTemplate);
        if (scheduleModels == null || scheduleModels.isEmpty() || TextUtils.isEmpty(itemSummary.getId())) {
            return null;
        }

        for (ScheduleModel scheduleModel : scheduleModels) {
            ItemSchedule itemSchedule = scheduleModel.getItemSchedule();
            if (itemSchedule != null
                    && itemSchedule.getItem() != null
                    && itemSummary.getId().equals(itemSchedule.getItem().getId())) {
                return scheduleModel.getDirectPath();
            }
        }
        return null;
    }

    /**
     * Matches on the schedule id, unlike the item-id lookup above; returns the first match or
     * null.
     */
    public ScheduleModel getScheduleModelsById(String id, String channelTemplate) {
        List<ScheduleModel> scheduleModels = getScheduleModels(channelTemplate);
        if (scheduleModels == null || scheduleModels.isEmpty() || TextUtils.isEmpty(id)) {
            return null;
        }

        for (ScheduleModel scheduleModel : scheduleModels) {
            if(scheduleModel.getId() != null && id.equals(scheduleModel.getId())) {
                return scheduleModel;
            }
        }
        return null;
    }

    /**
     * Null until the first server response for this template, or when the template has never been
     * requested.
     */
    public List<ScheduleModel> getScheduleModels(String channelTemplate) {
        if (channels.isEmpty()) {
            return null;
        }
        if (channels.containsKey(channelTemplate)) {
            return channels.get(channelTemplate).lastScheduleModelsFromRemote;
        }
        return null;
    }

    /**
     * The first page entry is treated as the header; null for a null or empty list.
     */
    public static PageEntry getHeaderEntry(List<PageEntry> pageEntries) {
        if (pageEntries == null || pageEntries.isEmpty()) {
            return null;
        }
        return pageEntries.get(0);
    }

    public static String getHeaderTemplate(List<PageEntry> pageEntries) {
        PageEntry headerEntry = getHeaderEntry(pageEntries);
        return headerEntry == null ? null : headerEntry.getTemplate();
    }

    /**
     * Reads the wallpaper image from the first entry's item, with null at each missing step.
     */
    public static String getHeroImageUrlForEpg(List<PageEntry> pageEntries) {
        if (pageEntries == null || pageEntries.isEmpty()) {
            return null;
        }
        PageEntry pageEntry = pageEntries.get(0);
        if (pageEntry == null) {
            return null;
        }
        ItemSummary item = pageEntry.getItem();
        if (item == null) {
            return null;
        }
        Map<String, String> images = item.getImages();
        return images == null ? null : images.get("wallpaper");
    }

    /**
     * Schedules without an item are dropped, so the result can be shorter than the input.
     */
    private List<ScheduleModel> buildScheduleModels(List<ItemSchedule> itemSummaryList) {
        List<ScheduleModel> scheduleModels = new ArrayList<>(itemSummaryList.size());
        for (ItemSchedule scheduleItem : itemSummaryList) {
            ScheduleModel scheduleModel = map(scheduleItem);
            if (scheduleModel != null) {
                scheduleModels.add(scheduleModel);
            }
        }
        return scheduleModels;
    }

    @Nullable
    private ScheduleModel map(final ItemSchedule itemSchedule) {
        if (itemSchedule.getItem() == null) {
            return null;
        }

        return new ScheduleModel(
                itemSchedule.getId(),
                isLive(itemSchedule),
                isPremiere(itemSchedule),
                channelDetailPath,
                liveDetailsProvider.getFormattedStartTime(itemSchedule),
                itemSchedule
        );

    }

    private static boolean isLive(ItemSchedule itemSchedule) {
        return itemSchedule.getLive();
    }

    /**
     * The premiere custom field counts as set only when its value equals "Y" in any case.
     */
    private static boolean isPremiere(ItemSchedule itemSchedule) {
        String isPremiereStr = PageUtils.getCustomFieldValueByKeyAsString(itemSchedule, KEY_IS_PREMIERE);
        return VALUE_IS_PREMIERE.equalsIgnoreCase(isPremiereStr);
    }

    @NonNull
    private static ItemSchedule getOnNowItem(@NonNull List<ScheduleModel> scheduleModels) {
        for (final ScheduleModel scheduleModel : scheduleModels) {
            if (scheduleModel.isOnNow()) {
                ItemSchedule itemSchedule = scheduleModel.getItemSchedule();
                itemSchedule.getItem().setCustomId(scheduleModel.getId());
                return itemSchedule;
            }
        }
        return getNextShow(scheduleModels);
    }

    @NonNull
    private static ItemSchedule getNextShow(@NonNull List<ScheduleModel> scheduleModels) {
        if (!scheduleModels.isEmpty()) {
            for (final ScheduleModel scheduleModel : scheduleModels) {
                final ItemSchedule itemSchedule = scheduleModel.getItemSchedule();
                if (itemSchedule != null && itemSchedule.getStartDate().isAfterNow()) {
                    itemSchedule.getItem().setCustomId(scheduleModel.getId());
                    return itemSchedule;
                }
            }
        }
        return EMPTY_SCHEDULE;
    }

    @Nullable
    private static ItemSchedule getItemForPlanUpdate(@NonNull List<ScheduleModel> scheduleModels) {
        for (int i = 0; i < scheduleModels.size(); i++) {
            ScheduleModel scheduleModel = scheduleModels.get(i);
            if (scheduleModel.isOnNow()) {
                scheduleModel = (i + 1 < scheduleModels.size() ? scheduleModels.get(i + 1) : scheduleModel);
                ItemSchedule itemSchedule = scheduleModel.getItemSchedule();
                itemSchedule.getItem().setCustomId(scheduleModel.getId());
                return itemSchedule;
            }
        }
        return getNextShow(scheduleModels);
    }

    @Override
    public void init() {

    }

    /**
     * Per-template state: the cached list and time of the last server response, a subject for
     * timer-driven re-emissions, and the two shared streams built once in the constructor.
     */
    private class ChannelContainer {
        private List<ScheduleModel> lastScheduleModelsFromRemote;
        private long lastUpdateFromRemoteMs;
        private final PublishSubject<List<ScheduleModel>> lastShowListSubject = PublishSubject.create();
        private CompositeDisposable nextShowTimerDisposable = new CompositeDisposable();
        private final Observable<List<ScheduleModel>> updateScheduleTask;
        private final Observable<ItemSchedule> onNowTask;

        public ChannelContainer(final String channelTemplate, boolean usePageNowRequest) {
            // Deferred so that the refresh interval and the initial delay are read at each fresh
            // subscription. replay(1).refCount() shares one upstream among all subscribers,
            // replays the latest list to late subscribers, and tears the upstream down when the
            // last one leaves.
            updateScheduleTask = Observable.defer(() -> {
                final long refreshIntervalFromConfig = liveDetailsProvider.getRefreshIntervalFromConfig();
                final long delayBefore = delayBefore(refreshIntervalFromConfig);
                // Each interval tick fetches either the page-now schedule or the on-now list;
                // switchMap drops a request still in flight when the next tick arrives. Errors
                // resubscribe after RETRY_DELAY_SEC. Timer re-emissions are merged in after the
                // caching step, so they don't update the timestamp.
                Observable<List<ScheduleModel>> serverTickTask = Observable
                        .interval(delayBefore, refreshIntervalFromConfig, TimeUnit.SECONDS)
                        .switchMap(timerTick -> usePageNowRequest
                                ? contentActions.getPageActions()
                                    .getPageNow(PageParams.build(channelTemplate))
                                    .switchMap(pageNow -> Observable.just(pageNow.getSchedule()))
                                : contentActions.getListActions().getOnNowList(channelTemplate, null))
                        .retryWhen(observable -> observable.delay(RETRY_DELAY_SEC, TimeUnit.SECONDS))
                        .map(itemSchedules -> buildScheduleModels(itemSchedules))
                        .doOnNext(scheduleItemList -> {
                            AxisLogger.instance().v("Schedule received from server");
                            // The cache is also what delayBefore and the public lookups read.
                            lastScheduleModelsFromRemote = scheduleItemList;
                            lastUpdateFromRemoteMs = new Date().getTime();
                        })
                        .mergeWith(lastShowListSubject);
                // When resubscribing before the interval has elapsed, the cached list is emitted
                // at once instead of leaving subscribers empty until the first tick; with a zero
                // delay the first tick fires immediately anyway.
                if (lastScheduleModelsFromRemote != null && delayBefore > 0) {
                    serverTickTask = serverTickTask
                            .startWith(lastScheduleModelsFromRemote);
                }
                // Every emission, from the server or from the timer, replans the next timer;
                // disposing the stream cancels any pending timer.
                return serverTickTask
                        .doOnNext(scheduleModels ->
                                planNextUpdateUI(getItemForPlanUpdate(scheduleModels))
                        )
                        .doOnDispose(this::resetTimer)
                        .compose(RxUtils.Observables.setSchedulers());
            })
                    .replay(1)
                    .refCount();

            // Derived from the shared schedule stream, so it adds no server requests of its own;
            // it has its own replay so late subscribers get the current item.
            onNowTask = updateScheduleTask.map(ScheduleViewModel::getOnNowItem)
                    .compose(RxUtils.Observables.setSchedulers())
                    .replay(1)
                    .refCount();
        }

        /**
         * Schedules without an item produce no timer. For example, if the on-now show ends in 600
         * seconds, the timer is set for 601 seconds; the extra second makes sure the show has
         * ended when the list is re-checked.
         */
        private void planNextUpdateUI(final ItemSchedule scheduleItem) {
            ScheduleModel scheduleModel = map(scheduleItem);
            if(scheduleModel == null) {
                return;
            }
            final Duration duration;
            if (scheduleModel.isOnNow()) {
                //get the end time of onNowSchedule
                duration = new Duration(new DateTime(), scheduleItem.getEndDate())
                        //adding extra 1 second to final duration
                        .plus(Duration.standardSeconds(1));
            } else {
                //get the start time of the next show
                duration = new Duration(new DateTime(), scheduleItem.getStartDate())
                        //adding extra 1 second to final duration
                        .plus(Duration.standardSeconds(1));
            }
            // Cancels any earlier timer so that only one pending re-emission exists per channel.
            resetTimer();
            AxisLogger.instance().v("Schedule update after " + duration + " in minutes "
                    + duration.getStandardMinutes());
            // When the timer fires, the cached list goes back through lastShowListSubject; this
            // recomputes the on-now item and plans the following timer.
            nextShowTimerDisposable.add(Completable
                    .timer(duration.getStandardSeconds(), TimeUnit.SECONDS)
                    .subscribe(() ->
                            lastShowListSubject.onNext(lastScheduleModelsFromRemote))
            );
        }

        private void resetTimer() {
            // A disposed CompositeDisposable disposes anything added to it later, so a new
            // container has to replace it.
            nextShowTimerDisposable.dispose();
            AxisLogger.instance().d("restarting timer");
            nextShowTimerDisposable = new CompositeDisposable();
        }

        // Remaining seconds of the refresh interval since the last server update
        private long delayBefore(final long intervalFromConfig) {
            // For example, with an interval of 60 seconds and a last update 25 seconds ago, the
            // result is 35; after 90 seconds it is 0, as it is when nothing has been received yet.
            long delay = 0;
            if (lastUpdateFromRemoteMs != 0 && lastScheduleModelsFromRemote != null) {
                final long now = new Date().getTime();
                final long hasPassedFromLastUpdateSec = TimeUnit.MILLISECONDS.toSeconds(now - lastUpdateFromRemoteMs);
                delay = Math.max(intervalFromConfig - hasPassedFromLastUpdateSec, 0);
            }
            AxisLogger.instance().d("Delay before next server request " + delay + " sec");
            return delay;
        }
    }
}
