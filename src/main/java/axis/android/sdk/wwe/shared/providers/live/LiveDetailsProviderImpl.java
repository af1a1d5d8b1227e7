/*
 * Supplies the program now airing on a live channel as a self-refreshing stream, plus display
 * helpers and a live-event lookup against the Dice event API. loadCurrentLiveProgramDetail polls
 * the on-now list on the configured interval and picks the entry to show with
 * getCurrentLiveProgram. Each emission then passes through scheduleUpdateBeforeShowEnd, which arms
 * a timer to push an extra poll just after that show ends. The stream and that method share the
 * subject, last end date, timer and last program held in fields, so each new load call resets them
 * and disposes any pending timer.
 */
package axis.android.sdk.wwe.shared.providers.live;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.service.model.AppConfigGeneral;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.wwe.shared.di.ExternalApiClients;
import axis.android.sdk.wwe.shared.ui.schedule.viewmodel.ScheduleViewModel;
import axis.android.sdk.wwe.shared.util.EntitlementUtils;
import axis.android.sdk.wwe.shared.util.PageUtils;
import axis.android.sdk.wwe.shared.util.dice.DiceTransformers;

import com.api.dice.api.EventApi;
import com.api.dice.model.DiceEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.subjects.PublishSubject;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class LiveDetailsProviderImpl implements LiveDetailsProvider {
    /**
     * Custom-field key read by getRefreshIntervalFromConfig.
     */
    private static final String SCHEDULE_REFRESH_INTERVAL_SECOND = "SCHEDULE_REFRESH_INTERVAL_SECOND";
    private static final String START_TIME_PATTERN = "h:mm a";
    /**
     * Added to the seconds left in a show so the extra poll lands after its end; the seconds are
     * truncated, so this also covers the lost fraction.
     */
    private static final int DELAY_SAFE_REFRESH_SECOND = 1;
    private static final int DEFAULT_REFRESH_INTERVAL_SECOND = 600;
    private static final int INDEX_CURRENT_PROGRAM = 0;
    private static final int INDEX_NEXT_PROGRAM = 1;
    /**
     * Two entries are requested so getCurrentLiveProgram can compare the current program with the
     * next one.
     */
    private static final int PROGRAM_SIZE = 2;
    public static final String NO_LIVE_EXTERNAL_ID_ERROR_MESSAGE = "This video is not currently available";
    /**
     * A requested live event id equal to this value never matches in getLiveEvent.
     */
    private static final String INVALID_LIVE_EVENT_ID = "";

    private final ContentActions contentActions;
    private final AppConfigGeneral appConfigGeneral;
    private final EventApi eventApi = ExternalApiClients.getEventApi();

    private Disposable delayRefreshProgramDisposable;
    /**
     * Lets the end-of-show timer inject an immediate poll into the merged polling stream; a new
     * subject is created on each load call.
     */
    private PublishSubject<Object> refreshProgramSubject;
    /**
     * End date a timer is already armed for, so polls that return the same show do not rearm it.
     */
    private DateTime refreshProgramEndDate;
    /**
     * Last program emitted; while it is null, fetch errors are not retried and go to the error
     * fallback instead.
     */
    private ItemSchedule onNow;

    private final SimpleDateFormat startTimeDateFormat = new SimpleDateFormat(START_TIME_PATTERN, Locale.getDefault());

    @Inject
    public LiveDetailsProviderImpl(ContentActions contentActions) {
        this.contentActions = contentActions;
        // The config is captured once, at construction.
        this.appConfigGeneral = contentActions.getConfigActions().getAppConfigGeneral();
    }

    @Override
    public Observable<ItemSchedule> loadCurrentLiveProgramDetail(String channelId) {
        final long intervalSecond = getRefreshIntervalFromConfig();
        // Reset before building the stream so a previous channel's end date, program and timer do
        // not carry over.
        refreshProgramSubject = PublishSubject.create();
        refreshProgramEndDate = null;
        onNow = null;
        disposeDelayRefreshProgramDisposable();
        // Interval ticks (the first at once) and subject ticks each fetch the current and next
        // program. Once a program has been shown, a failed fetch is retried after 30 seconds.
        // Retrying resubscribes the merge, which restarts the interval with an immediate tick.
        return Observable.merge(
                Observable.interval(0, intervalSecond, TimeUnit.SECONDS),
                refreshProgramSubject)
                .flatMap(item -> contentActions.getListActions().getOnNowList(channelId, PROGRAM_SIZE))
                .retryWhen(e -> e.flatMap(er -> onNow == null
                                ? Observable.error(er)
                                : Observable.timer(30L, TimeUnit.SECONDS)
                )).map(LiveDetailsProviderImpl::getCurrentLiveProgram).onErrorResumeNext(throwable -> {
                    // On an error that was not retried, emit EMPTY_SCHEDULE at once. After 30
                    // seconds, start over with a fresh call for the same channel, which resets the
                    // shared state again.
                    return Observable.merge(Observable.just(ScheduleViewModel.EMPTY_SCHEDULE),
                            Observable.timer(30L, TimeUnit.SECONDS)
                                    .flatMap(n -> loadCurrentLiveProgramDetail(channelId)));
                }).doOnNext(this::scheduleUpdateBeforeShowEnd);
    }

    @Override
    public long getRefreshIntervalFromConfig() {
        // 600 seconds, used when there is no config and passed as the fallback to the custom-field
        // lookup.
        long refreshIntervalSecond = DEFAULT_REFRESH_INTERVAL_SECOND;
        if (appConfigGeneral == null) {
            return refreshIntervalSecond;
        }
        Object customFields = appConfigGeneral.getCustomFields();
        if (customFields instanceof Map) {
            Double refreshTimeSeconds = PageUtils.getCustomFieldValueByKey(
                    (Map<String, Object>) customFields, SCHEDULE_REFRESH_INTERVAL_SECOND, Double.class, (double) DEFAULT_REFRESH_INTERVAL_SECOND);
            // longValue truncates, so a configured 90.7 gives 90 seconds.
            refreshIntervalSecond = refreshTimeSeconds.longValue();
        }
        return refreshIntervalSecond;
    }

    @Override
    public String getFormattedStartTime(ItemSchedule schedule) {
        DateTime startDate = schedule.getStartDate();
        if (startDate == null) {
            return null;
        }
        // The shared "h:mm a" formatter uses the device locale; for example, 14:05 becomes "2:05
        // PM" in an English locale.
        return startTimeDateFormat.format(startDate.toDate());
    }

    @Override
    public String getBackgroundImageUrl(ItemSchedule item) {
        // Uses the "wallpaper" image of the item attached to the schedule entry.
        return PageUtils.getImageFromItemSummary(item.getItem(), "wallpaper");
    }

    @Override
    public Observable<DiceEvent> getLiveEvent(String liveEventId) {
        AxisLogger.instance().d("Using channel " + liveEventId);

        // The request carries no id. All live events are fetched and unwrapped, then filtered here
        // by external id on the configured schedulers.
        return eventApi.getLiveEvent()
                .compose(DiceTransformers.Observables.unWrapResponseWithErrorOnStream())
                .compose(RxUtils.Observables.setSchedulers())
                .flatMap(liveEvent -> Observable.fromIterable(
                        liveEvent.getEvents())
                        .filter(event ->
                                event.getExternalId() != null &&
                                        Objects.equals(liveEventId, event.getExternalId()) &&
                                        !INVALID_LIVE_EVENT_ID.equals(liveEventId)
                        ).switchIfEmpty(new Observable<DiceEvent>() {
                            @Override
                            protected void subscribeActual(Observer<? super DiceEvent> observer) {
                                // onSubscribe must be signalled before onNext, onComplete or
                                // onError under the RxJava Observer contract.
                                observer.onSubscribe(Disposables.empty());
                                // With no match, a licence value of 1 yields one DiceEvent with
                                // access level DENIED instead of an error. Otherwise the stream
                                // fails with NoSuchElementException carrying
                                // NO_LIVE_EXTERNAL_ID_ERROR_MESSAGE.
                                if (EntitlementUtils.getCurrentLicence() == 1) {
                                    AxisLogger.instance().d("Return any denied for show upsell");
                                    observer.onNext(new DiceEvent().accessLevel(DiceEvent.AccessLevelEnum.DENIED));
                                    observer.onComplete();
                                } else {
                                    observer.onError(new NoSuchElementException(NO_LIVE_EXTERNAL_ID_ERROR_MESSAGE));
                                }
                            }
                        }));
    }

    /**
     * Shows the first entry unless a second exists whose start is not in the future. For example:
     * [] gives EMPTY_SCHEDULE; [A] gives A; [A, B starting in 5 minutes] gives A; [A, B started a
     * minute ago or with no start date] gives B.
     */
    public static ItemSchedule getCurrentLiveProgram(List<ItemSchedule> schedules) {
        if (schedules.isEmpty()) {
            return ScheduleViewModel.EMPTY_SCHEDULE;
        }

        ItemSchedule onNow = schedules.get(INDEX_CURRENT_PROGRAM);
        ItemSchedule willSkipTo = schedules.size() > INDEX_NEXT_PROGRAM ?
                schedules.get(INDEX_NEXT_PROGRAM) :
                ScheduleViewModel.EMPTY_SCHEDULE;

        if (willSkipTo == null ||
                willSkipTo == ScheduleViewModel.EMPTY_SCHEDULE ||
                (willSkipTo.getStartDate() != null && willSkipTo.getStartDate().isAfterNow())) {
            return onNow;
        } else {
            return willSkipTo;
        }
    }

    private void scheduleUpdateBeforeShowEnd(ItemSchedule schedule) {
        onNow = schedule;
        // Skips when there is no end date or a timer is already armed for this end date, so
        // repeated polls of the same show do not rearm it.
        if (schedule.getEndDate() == null || schedule.getEndDate().isEqual(refreshProgramEndDate)) {
            return;
        }

        refreshProgramEndDate = schedule.getEndDate();

        // Example: an end 120.5 s away truncates to 120, so the timer runs 121 s. An end 0.5 s
        // past truncates to 0 and still arms a 1 s timer. An end 1.5 s past gives -1, so no timer
        // is set.
        final long duration = refreshProgramEndDate.getMillis() - new DateTime().getMillis();
        long secondsToEnd = TimeUnit.MILLISECONDS.toSeconds(duration);

        if (secondsToEnd >= 0) {
            // Keeps a single pending timer, replacing any one armed for an earlier show.
            disposeDelayRefreshProgramDisposable();
            delayRefreshProgramDisposable = Observable
                    .timer(secondsToEnd + DELAY_SAFE_REFRESH_SECOND, TimeUnit.SECONDS)
                    .subscribe(delay -> {
                                // Clearing the end date lets the poll this tick triggers rearm a
                                // timer even if it returns the same end date.
                                refreshProgramEndDate = null;
                                refreshProgramSubject.onNext(delay);
                            }
                    );
        }
    }

    private void disposeDelayRefreshProgramDisposable() {
        // Does nothing when no timer exists or it has already been disposed.
        if (delayRefreshProgramDisposable != null && !delayRefreshProgramDisposable.isDisposed()) {
            delayRefreshProgramDisposable.dispose();
        }
    }
}
