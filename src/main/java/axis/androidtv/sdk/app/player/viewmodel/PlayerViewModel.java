/*
 * Holds the state of a TV video player session. It fetches an item, decides whether a parental PIN
 * is needed, fetches the item's media files and picks a playable URL. It then loads the next
 * episode and a related list for chain play. Results go out as PlaybackState signals on a relay,
 * and failures become numbered error dialogs on the app bus. setData must come first, because it
 * supplies the item id and the CompositeDisposable that every request is added to. Helper methods
 * also turn player positions, countdowns and timeouts into UI values and send playback analytics
 * built around the current item.
 */
package axis.androidtv.sdk.app.player.viewmodel;

import androidx.core.util.Pair;

import axis.android.sdk.analytics.event.ItemEvent;
import axis.android.sdk.analytics.event.PlaybackEvent;
import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.AnalyticsUiModel;
import axis.android.sdk.client.base.viewmodel.BaseViewModel;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.client.player.PlaybackLookupState;
import axis.android.sdk.client.player.util.PlayerUtils;
import axis.android.sdk.client.rx.RxEventBus;
import axis.android.sdk.client.ui.dialogs.model.ButtonAction;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.common.util.TimeUtils;
import axis.android.sdk.service.model.AppConfig;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.MediaFile;
import axis.android.sdk.service.model.NextPlaybackItem;
import axis.android.sdk.service.model.UserRating;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.rx.AppTvRxBus;
import axis.androidtv.sdk.app.ui.image.AppImageType;
import axis.androidtv.sdk.app.utils.CommonUtils;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PlayerViewModel extends BaseViewModel {

    /**
     * Kept in nanoseconds because it is compared against System.nanoTime differences in
     * shouldWaitForRefresh and shouldDispatchMediaEvent.
     */
    private static final long FF_RW_REFRESH_DURATION = TimeUnit.SECONDS.toNanos(5);

    /**
     * Scales the controller show timeout so that the fast-forward or rewind step in
     * getIntervalForFfRw stays shorter than the time the controller is visible.
     */
    private static final float NINETY_PERCENT = 0.9f;
    private static final int SCALE_INTERVAL = 500;
    /**
     * The related list request asks for page 1 with at most three items.
     */
    private static final int RELATED_PAGE_SIZE = 3;
    private static final int RELATED_PAGE_INDEX = 1;

    /**
     * COUNT_DOWN_MAX is the full scale of the countdown progress value, and the offset below is in
     * seconds and is subtracted from the configured countdown before scaling.
     */
    private static final int COUNT_DOWN_MAX = 100;
    private static final int COUNT_DOWN_TIME_OFFSET = 1;

    /**
     * Ratings are divided by this before going to analytics, so 8 becomes 4 and 7 becomes 3 by
     * integer division.
     */
    private static final int RATING_STAR_RATIO = 2;

    private ContentActions contentActions;
    private ConfigActions configActions;
    private AccountActions accountActions;
    private ProfileActions profileActions;
    private AnalyticsActions analyticsActions;

    /**
     * Emits a PlaybackState together with a string; every emission in this class carries null as
     * the string.
     */
    private final PublishRelay<Pair<PlaybackState, String>> playbackStateRelay;
    /**
     * Emits a callback rather than a value: whoever shows the PIN prompt calls it with the pressed
     * button and the entered PIN.
     */
    private final PublishRelay<Consumer<Pair<ButtonAction, String>>> validatePinRelay;

    /**
     * Supplied by setData and shared with the caller; every request and addFocusDisposable add to
     * it, so the methods that subscribe need setData to have run first.
     */
    private CompositeDisposable disposables;
    private ItemDetail item;
    private ItemDetail nextItem;
    private String itemId;
    private String videoUrl;
    /**
     * Media files from the last video request; videoUrl is the first usable URL among them.
     */
    private List<MediaFile> videos;
    private ItemList relatedList;
    /**
     * Filled lazily by getClassificationList and never cleared.
     */
    private List<String> pinClassificationList;
    /**
     * Only stored and returned here.
     */
    private int chainPlayCountDown;

    private boolean shouldTriggerVideoPlay;

    /**
     * Starts at construction time, so isTimeOut measures from creation until the first key press
     * is recorded.
     */
    private long lastKeyTime = System.currentTimeMillis();
    /**
     * Set after the first initialization attempt, so VIDEO_INITIALIZED is sent at most once per
     * view model.
     */
    private boolean isInitializeTriggered = false;

    /**
     * Of these states, only ITEM_PREPARED, NEXT_ITEM_PREPARED and RELATED_LIST_PREPARED are
     * emitted from this class.
     */
    public enum PlaybackState {
        ITEM_PREPARED,
        NEXT_ITEM_PREPARED,
        RELATED_LIST_PREPARED,
        PLAY_NEXT,
        STOP_COUNTDOWN,
        REPLAY_CURRENT,
        RESTORE_FROM_PIP,
        GOTO_DETAIL_PAGE
    }

    /**
     * Package-private so that instances come from PlayerViewModelFactory; the sub-action objects
     * are read from contentActions once and kept.
     */
    PlayerViewModel(ContentActions contentActions) {
        this.contentActions = contentActions;
        configActions = contentActions.getConfigActions();
        accountActions = contentActions.getAccountActions();
        profileActions = contentActions.getProfileActions();
        analyticsActions = contentActions.getAnalyticsActions();
        playbackStateRelay = PublishRelay.create();
        validatePinRelay = PublishRelay.create();
    }

    /**
     * Nothing is set up here; state arrives through setData.
     */
    @Override
    public void init() {

    }

    public PublishRelay<Pair<PlaybackState, String>> getPlaybackStateRelay() {
        return playbackStateRelay;
    }

    public PublishRelay<Consumer<Pair<ButtonAction, String>>> getValidatePinRelay() {
        return validatePinRelay;
    }

    /**
     * Entry point for a new item: it stores the id and the disposable container, then starts the
     * chain loadItem, processItem, validatePin and the video request.
     */
    public void setData(String itemId, CompositeDisposable disposables) {
        this.itemId = itemId;
        this.disposables = disposables;
        loadItem();
    }

    private void triggerAnalyticsErrorEvent(Throwable error) {
        analyticsActions.createErrorEvent(new AnalyticsUiModel()
                .pageRoute(getPageRoute())
                .throwable(error));
    }

    /**
     * A failed item fetch shows error dialog 101, and a successful one continues in processItem.
     */
    private void loadItem() {
        disposables.add(
                getItemActions().getItem(buildItemParams(itemId))
                        .subscribe(this::processItem,
                                throwable -> AppTvRxBus.getInstance().postPlayerErrorDialog(101)));
    }

    /**
     * Switches to the item found by loadNextItem without a new fetch; if none was found,
     * processItem receives null and shows error dialog 103.
     */
    public void loadNextData() {
        clearData();
        processItem(nextItem);
        nextItem = null;
    }

    /**
     * Resets per-item state; loadNextData nulls nextItem after processing it, and the PIN
     * classification list is kept.
     */
    private void clearData() {
        itemId = null;
        item = null;
        videoUrl = null;
        videos = null;
        relatedList = null;
    }

    /**
     * Stores the item and takes its id from the response, replacing the id passed to setData.
     */
    private void processItem(ItemDetail item) {
        if (item == null) {
            AppTvRxBus.getInstance()
                    .postPlayerErrorDialog(103);
            return;
        }
        this.item = item;
        itemId = item.getId();
        validatePin();
    }

    private void validatePin() {
        // Trailers and signed-out users skip the PIN check and go straight to the free or standard
        // video request chosen in requestVideos.
        if (!isTrailerType() && accountActions.isAuthorized()) {
            if (isPinClassificationSummary(item)) {
                // Playback waits for the relay subscriber to run this callback; a negative or
                // other button leaves the item loaded with no videos requested.
                validatePinRelay.accept(pair -> {
                    if (pair.first == ButtonAction.POSITIVE) {
                        authorizePlaybackAndLoadVideosGuarded(pair.second);
                    }
                });
            } else {
                triggerPlaybackInitializedEvent();
                loadVideos();
            }
        } else {
            triggerPlaybackInitializedEvent();
            loadVideos();
        }
    }

    /**
     * Sends the entered PIN with the authorization request; on success the PIN prompt receives
     * "confirm_ok" before the initialized event and video processing run.
     */
    private void authorizePlaybackAndLoadVideosGuarded(String pinInput) {
        disposables.add(accountActions.authorizeDataGuarded(PlayerUtils.createTvItemParams(itemId), pinInput)
                .subscribe(fileList -> {
                    RxEventBus.getInstance().getConfirmPinResultRelay()
                            .accept("confirm_ok");
                    triggerPlaybackInitializedEvent();
                    processVideos(fileList);
                }, throwable -> processVideoError(throwable)));
    }

    private void loadVideos() {
        disposables.add(requestVideos(PlayerUtils.createTvItemParams(itemId))
                .subscribe(fileList -> processVideos(fileList), throwable -> processVideoError(throwable)));
    }

    /**
     * VIDEO_REQUESTED is sent before the URL check, so it is reported even when no usable file is
     * found and dialog 103 is shown.
     */
    private void processVideos(List<MediaFile> listVideos) {
        triggerVideoRequestedEvent();
        videos = listVideos;
        videoUrl = getVideoUrlFromMediaFileList();
        if (!StringUtils.isNull(videoUrl)) {
            playbackStateRelay.accept(new Pair<>(PlaybackState.ITEM_PREPARED, null));
        } else {
            AppTvRxBus.getInstance()
                    .postPlayerErrorDialog(103);
        }
    }

    /**
     * Maps the lookup state to a dialog code: no entitlement gives 110, offline gives 101 and
     * anything else gives 103.
     */
    private void processVideoError(Throwable throwable) {
        PlaybackLookupState playbackLookupState = PlayerUtils.getPlayBackLookupState(throwable);
        int errorCode;

        switch (playbackLookupState) {
            case ERROR_PIN_INCORRECT:
                // A wrong PIN only sends the error message back to the PIN prompt and returns, so
                // no dialog or analytics are raised and the user can retry.
                RxEventBus.getInstance().getConfirmPinResultRelay().accept(throwable.getMessage());
                return;
            case ERROR_NO_VALID_ENTITLEMENT:
                errorCode = 110;
                break;
            case OFFLINE:
                errorCode = 101;
                break;
            default:
                errorCode = 103;
                break;
        }

        // For every other failure the PIN prompt receives "confirm_ok", and then the dialog and
        // both analytics error events follow.
        RxEventBus.getInstance().getConfirmPinResultRelay().accept("confirm_ok");
        AppTvRxBus.getInstance().postPlayerErrorDialog(errorCode);
        triggerPlaybackErrorEvent(throwable, playbackLookupState);
        triggerAnalyticsErrorEvent(throwable);
    }

    /**
     * Picks the endpoint: free videos for trailers or signed-out users, otherwise the guarded
     * endpoint when the item's classification needs a PIN, and otherwise the standard account
     * endpoint.
     */
    private Single<List<MediaFile>> requestVideos(ItemParams itemParams) {
        if (isTrailerType() || !accountActions.isAuthorized()) {
            return contentActions.getVideoActions().getVideosFree(itemParams);
        } else {
            if (isPinClassificationSummary(item)) {
                return accountActions.getVideosGuarded(itemParams);
            } else {
                return accountActions.getVideos(itemParams);
            }
        }
    }

    /**
     * Returns the first STREAM or PROGRESSIVE file whose URL StringUtils does not treat as null;
     * other delivery types are skipped, and null comes back when nothing matches or the list is
     * null or empty.
     */
    private String getVideoUrlFromMediaFileList() {
        if (videos != null && !videos.isEmpty()) {
            for (MediaFile file : videos) {
                switch (file.getDeliveryType()) {
                    case STREAM:
                    case PROGRESSIVE:
                        String url = file.getUrl();
                        if (!StringUtils.isNull(url)) {
                            return url;
                        }
                        break;
                }
            }
        }
        return null;
    }

    /**
     * A failed request is logged to analytics and handled like an empty response, so
     * NEXT_ITEM_PREPARED is still emitted.
     */
    public void loadNextItem() {
        disposables.add(
                requestNextItem()
                        .subscribe(nextPlaybackItem -> processEpisodeNextItem(nextPlaybackItem),
                                throwable -> {
                                    triggerAnalyticsErrorEvent(throwable);
                                    processEpisodeNextItem(null);
                                }));
    }

    /**
     * Expands ancestors; signed-in users get the profile's next item, and others get the anonymous
     * one.
     */
    private Single<NextPlaybackItem> requestNextItem() {
        ItemParams itemParams = new ItemParams(itemId);
        itemParams.setExpandType(ItemParams.ExpandType.ANCESTORS);
        if (accountActions.isAuthorized()) {
            return profileActions.getNextPlaybackItem(itemParams);
        } else {
            return getItemActions().getAnonNextPlaybackItem(itemParams);
        }
    }

    /**
     * Keeps the previous nextItem when the response has no next entry, then signals in every case
     * so the UI can check isNextAvailable.
     */
    private void processEpisodeNextItem(NextPlaybackItem nextPlaybackItem) {
        if (nextPlaybackItem != null && nextPlaybackItem.getNext() != null) {
            nextItem = nextPlaybackItem.getNext();
        }
        playbackStateRelay.accept(new Pair<>(PlaybackState.NEXT_ITEM_PREPARED, null));
    }

    /**
     * Errors are swallowed by the subscriber, so RELATED_LIST_PREPARED is emitted only on success.
     */
    public void loadRelatedList() {
        ListParams listParams = new ListParams(itemId);
        listParams.setPage(RELATED_PAGE_INDEX);
        listParams.setPageSize(RELATED_PAGE_SIZE);

        disposables.add(contentActions.getListActions()
                .getItemRelatedList(listParams)
                .doOnSuccess(itemList -> processRelatedList(itemList))
                .subscribeWith(CommonSubscribers.Singles.doNothingOnError()));
    }

    private void processRelatedList(ItemList itemList) {
        relatedList = itemList;
        playbackStateRelay.accept(new Pair<>(PlaybackState.RELATED_LIST_PREPARED, null));
    }

    /**
     * Requests progressive delivery, given as the lowercase enum name, at HD_1080 resolution with
     * ancestors expanded.
     */
    private ItemParams buildItemParams(String itemId) {
        ItemParams itemParams = new ItemParams(itemId);
        List<String> deliveryList = new ArrayList<>();
        deliveryList.add(MediaFile.DeliveryTypeEnum.PROGRESSIVE.toString().toLowerCase());
        itemParams.setExpandType(ItemParams.ExpandType.ANCESTORS);
        itemParams.setDelivery(deliveryList);
        itemParams.setResolution(MediaFile.ResolutionEnum.HD_1080.toString());
        return itemParams;
    }

    /**
     * Rates the show instead of the episode when getRateId finds a show id.
     */
    public Single<UserRating> rateItem(int rate) {
        return profileActions.rateItem(getRateId(), rate);
    }

    public void addFocusDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void triggerItemRatedEvent(int rate) {
        analyticsActions.createItemEvent(ItemEvent.Type.ITEM_RATED, new AnalyticsUiModel()
                .pageRoute(getPageRoute())
                .itemSummary(getItem())
                .detail(rate / RATING_STAR_RATIO));
    }

    public void triggerSuggestItemEvent(ItemEvent.Type type, ItemSummary view) {
        analyticsActions.createItemEvent(type,
                new AnalyticsUiModel()
                        .pageRoute(getPageRoute())
                        .itemList(getRelatedList())
                        .itemSummary(view)
                        .imageType(getRelatedImageType()));
    }

    private ItemActions getItemActions() {
        return contentActions.getItemActions();
    }

    public int getResumePoint() {
        return accountActions.getResumePointService().getResumePoint(itemId);
    }

    /**
     * Needs a loaded item, since the item's duration is passed along with the position.
     */
    public void setResumePoint(int playbackPosition) {
        ResumePointService accountResumePoint = accountActions.getResumePointService();
        accountResumePoint.setResumePoint(item, playbackPosition, item.getDuration());
    }

    /**
     * The config gives minutes, so 90 becomes 5,400,000 ms.
     */
    private long getPlayTimeout(){
        return TimeUnit.MINUTES.toMillis(configActions.getConfigModel().getChainPlayTimeout());
    }

    /**
     * The config gives seconds, so 10 becomes 10000 ms.
     */
    public int getPlaySqueezeBackInMills(){
        int squeezeBack = configActions.getConfigModel().getChainPlaySqueezeBack();
        return (int)TimeUnit.SECONDS.toMillis(squeezeBack);
    }

    /**
     * Falls back to "tile" when the config has no image type for episodes.
     */
    public ImageType getNextImageType() {
        String imageType = configActions.getImageTypeFromConfig(ItemList.ItemTypesEnum.EPISODE);
        return AppImageType.fromString(
                StringUtils.isNull(imageType) ? "tile" : imageType);
    }

    /**
     * For an episode with a show id the show is rated; otherwise the current item id is used.
     */
    public String getRateId() {
        if (item != null && item.getType() == ItemSummary.TypeEnum.EPISODE
                && !StringUtils.isNull(item.getShowId())) {
            return item.getShowId();
        } else {
            return itemId;
        }
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getNextCountdown() {
        return configActions.getConfigModel().getChainPlayCountdown();
    }

    public boolean isNextAvailable() {
        return nextItem != null;
    }

    /**
     * False when there is no next item; otherwise the entitlements service decides.
     */
    public boolean isNextItemEntitled() {
        return isNextAvailable() && accountActions.getEntitlementsService()
                .isItemEntitledToStream(nextItem);
    }

    public boolean isRelatedListAvailable() {
        return this.relatedList != null && this.relatedList.getItems() != null
                && !this.relatedList.getItems().isEmpty();
    }

    private AccountModel getAccountModel() {
        return accountActions.getAccountModel();
    }

    /**
     * Null when no account model exists; the result feeds the PIN classification list.
     */
    private String getMinRatingPlaybackGuard(){
        return (getAccountModel() == null) ? null : getAccountModel().getMinRatingPlaybackGuard();
    }

    /**
     * Returns 0 when no profile model is available.
     */
    public int getItemRating(String id) {
        return getProfileModel() != null ? getProfileModel().getRating(id) : 0;
    }

    private ProfileModel getProfileModel() {
        return (profileActions == null) ? null : profileActions.getProfileModel();
    }

    public ItemDetail getItem() {
        return item;
    }

    /**
     * Null when the season or its show is missing; needs a loaded item.
     */
    private String getShowTitle() {
        return (item.getSeason() == null || item.getSeason().getShow() == null)
                ? null
                : item.getSeason().getShow().getTitle();
    }

    public ItemDetail getNextItem() {
        return nextItem;
    }

    public ItemList getRelatedList() {
        return relatedList;
    }

    /**
     * An episode shows its show's title, and anything else shows its own title.
     */
    public String getPlaybackTitle() {
        return isEpisode() ? getShowTitle() : item.getTitle();
    }

    /**
     * An episode without a season gets the bare episode title; with a season, the string resource
     * receives the season number, episode number and title as strings.
     */
    public String getPlaybackEpisodeTitle() {
        if (!isEpisode()) {
            return null;
        } else {
            String title = CommonUtils.getEpisodeTitle(item);
            return item.getSeason() == null ? title : String.format(
                    contentActions.getResourceProvider().getApplicationContext().getString(
                            R.string.player_episode_title),
                    String.valueOf(item.getSeason().getSeasonNumber()),
                    String.valueOf(item.getEpisodeNumber()),
                    title);
        }
    }

    public boolean isEpisode() {
        return ItemSummary.TypeEnum.EPISODE.equals(item.getType());
    }

    /**
     * Relies on the item type name matching an ItemTypesEnum constant, since Enum.valueOf throws
     * if it does not.
     */
    private String getImageTypeFromConfig(ItemSummary.TypeEnum type) {
        return configActions.getImageTypeFromConfig(ItemList.ItemTypesEnum.valueOf(type.name()));
    }

    public String getWebsiteUrl() {
        return getAppConfig().getGeneral().getWebsiteUrl();
    }

    /**
     * Uses the type of the first related item to pick the image type, falling back to "poster"
     * when the list is empty, the first entry is null or the config has no value.
     */
    public ImageType getRelatedImageType() {
        if (!isRelatedListAvailable()) {
            return AppImageType.fromString("poster");
        }

        ItemSummary summary = relatedList.getItems().get(0);
        if (summary == null) {
            return AppImageType.fromString("poster");
        }
        String imageType = getImageTypeFromConfig(summary.getType());
        if (StringUtils.isNull(imageType)) {
            imageType = "poster";
        }
        return AppImageType.fromString(imageType);
    }

    private AppConfig getAppConfig() {
        return configActions.getConfigModel().getAppConfig();
    }

    public boolean isAuthorized() {
        return accountActions.isAuthorized();
    }

    public boolean isTrailerType() {
        return item != null && item.getType() == ItemSummary.TypeEnum.TRAILER;
    }

    /**
     * Built from the current item's watch path, so every analytics method here needs a loaded
     * item.
     */
    protected PageRoute getPageRoute() {
        return contentActions.getPageActions().getPageRoute(item.getWatchPath(), false, null);
    }

    /**
     * Built on first use from the config's classification map and the account's minimum guard
     * rating, then reused; later changes to either are not picked up.
     */
    private List<String> getClassificationList() {

        if (pinClassificationList == null) {
            pinClassificationList = new ArrayList<>();
            CommonUtils.getPinClassificationList(
                    configActions.getConfigModel().getClassificationMap(),
                    getMinRatingPlaybackGuard(),
                    pinClassificationList);
        }

        return pinClassificationList;
    }

    /**
     * Scales the remaining milliseconds against the configured countdown minus one second; with a
     * countdown of 6, 2500 ms gives 2500 * 100 / 5000 = 50.
     */
    public int getCountDownProgress(int countdownInMillis) {
        return (int) (countdownInMillis * COUNT_DOWN_MAX / TimeUnit.SECONDS.toMillis(getNextCountdown() - COUNT_DOWN_TIME_OFFSET));
    }

    /**
     * Adds one so the shown second rounds up: 2500 ms shows "3", and 0 to 999 ms shows "1".
     */
    public String getCircleText(long countdownInMilli) {
        return String.valueOf(TimeUnit.MILLISECONDS.toSeconds(countdownInMilli) + 1);
    }

    public int getChainPlayCountDown() {
        return chainPlayCountDown;
    }

    public void setChainPlayCountDown(int chainPlayCountDown) {
        this.chainPlayCountDown = chainPlayCountDown;
    }

    public void setLastKeyTime(long time){
        lastKeyTime = time;
    }

    /**
     * A configured timeout of zero or less disables the check; otherwise this is true once the
     * given time is at least that far past the last key press.
     */
    public boolean isTimeOut(long playbackTime){
        return getPlayTimeout() > 0 && playbackTime - lastKeyTime >= getPlayTimeout();
    }

    /**
     * Caps the step at 500 ms: a 5000 ms controller timeout gives min(500, 4500) = 500, while 400
     * ms gives 360.
     */
    public int getIntervalForFfRw(PlayerView playerView) {
        return (int) Math.min(SCALE_INTERVAL, playerView.getControllerShowTimeoutMs() * NINETY_PERCENT);
    }

    private long getCurrentPosition(PlayerView playerView) {
        return playerView.getPlayer().getCurrentPosition();
    }

    /**
     * Places a view over the time bar at the playback fraction: left 100, width 800 and position
     * 30000 of 120000 give 100 + 0.25 * 800 = 300.
     */
    public int getMarginLeft(PlayerView playerView, DefaultTimeBar progressBar) {
        long duration = playerView.getPlayer().getDuration();
        return (int) (progressBar.getLeft()
                + (getCurrentPosition(playerView) / (double) duration) * progressBar.getWidth());
    }

    /**
     * Always true outside buffering; while buffering, true only after five seconds plus the scale
     * interval have passed since the last refresh.
     */
    public boolean shouldDispatchMediaEvent(Player player, long lastRefreshTimeInNano,
                                            int scaleIntervalMs) {
        return player.getPlaybackState() != Player.STATE_BUFFERING
                || System.nanoTime() - lastRefreshTimeInNano > (FF_RW_REFRESH_DURATION + TimeUnit.MILLISECONDS.toNanos(scaleIntervalMs));
    }

    /**
     * Restarts the video initialized time from now.
     */
    public void resetWaitTime() {
        analyticsActions.setVideoInitializedTime(Calendar.getInstance().getTimeInMillis());
    }

    /**
     * Times arrive in milliseconds and are sent as seconds, with the video URL as the path.
     */
    public void triggerPlaybackEvent(PlaybackEvent.Type playEvent, long duration,
                                     long currentDuration, int percent) {
        analyticsActions.createPlaybackEvent(playEvent, new AnalyticsUiModel()
                .pageRoute(getPageRoute()).itemSummary(item)
                .path(getVideoUrl())
                .duration(TimeUnit.MILLISECONDS.toSeconds(duration))
                .currentDuration(TimeUnit.MILLISECONDS.toSeconds(currentDuration))
                .percent(percent));
    }

    /**
     * Uses the watch path as the path and restarts the video initialized time after the event.
     */
    public void triggerPlaybackEvent(PlaybackEvent.Type playEvent) {
        analyticsActions.createPlaybackEvent(playEvent, new AnalyticsUiModel()
                .pageRoute(getPageRoute())
                .itemSummary(item)
                .path(item.getWatchPath()));
        analyticsActions.setVideoInitializedTime(System.currentTimeMillis());
    }

    /**
     * Sends nothing when no next item is known.
     */
    public void triggerPlaybackEvent(PlaybackEvent.Type playEvent,
                                     int currentChainPlayCountDown) {
        if (nextItem != null) {
            analyticsActions.createPlaybackEvent(playEvent,
                    new AnalyticsUiModel().pageRoute(getPageRoute()).itemSummary(item)
                            .currentChainplayCountdown(currentChainPlayCountDown)
                            .nextPlaybackItem(nextItem));
        }
    }

    /**
     * True once more than five seconds have passed since the given nanoTime stamp.
     */
    public boolean shouldWaitForRefresh(long lastRefreshTimeInNano) {
        return System.nanoTime() - lastRefreshTimeInNano > FF_RW_REFRESH_DURATION;
    }

    public boolean shouldTriggerVideoPlay() {
        return shouldTriggerVideoPlay;
    }

    public void setShouldTriggerVideoPlaying(boolean shouldTriggerVideoPlaying) {
        this.shouldTriggerVideoPlay = shouldTriggerVideoPlaying;
    }

    /**
     * The flag is set even when the event is skipped for a missing item or page route, so no later
     * call sends it.
     */
    private void triggerPlaybackInitializedEvent() {
        if (!isInitializeTriggered && item != null && getPageRoute() != null) {
            analyticsActions.createPlaybackEvent(PlaybackEvent.Type.VIDEO_INITIALIZED,
                    new AnalyticsUiModel()
                            .pageRoute(getPageRoute())
                            .itemSummary(item));
            analyticsActions.setVideoInitializedTime(TimeUtils.currentTimeMillis());
        }
        isInitializeTriggered = true;

    }

    /**
     * A missing item duration is reported as 0, and the error code comes from the lookup state.
     */
    private void triggerPlaybackErrorEvent(Throwable throwable, PlaybackLookupState state) {
        analyticsActions.createPlaybackEvent(PlaybackEvent.Type.VIDEO_ERROR,
                new AnalyticsUiModel().pageRoute(getPageRoute())
                        .itemSummary(item)
                        .path(item.getWatchPath())
                        .duration(item.getDuration() == null ? 0L : item.getDuration())
                        .throwable(throwable).errorCode(state.getValue()));
    }

    /**
     * Derives the percent from the buffer position in seconds against the item duration: 30000 ms
     * with a duration of 120 gives 30 * 100 / 120 = 25, and a missing or non-positive duration
     * gives 0.
     */
    public void triggerBufferingEvent(long bufferPosition) {
        triggerBufferingEvent(bufferPosition, (item.getDuration() == null || item.getDuration() <= 0) ? 0
                : (int)((TimeUnit.MILLISECONDS.toSeconds(bufferPosition)*100)/item.getDuration()));
    }

    public void triggerBufferingEvent(long bufferPosition, int percent) {
        analyticsActions.createPlaybackEvent(PlaybackEvent.Type.VIDEO_BUFFERING, new AnalyticsUiModel()
                .pageRoute(getPageRoute())
                .itemSummary(item)
                .path(item.getWatchPath())
                .duration(item.getDuration() == null ? 0L : item.getDuration())
                .currentDuration(TimeUnit.MILLISECONDS.toSeconds(bufferPosition))
                .percent(percent));
    }

    public void triggerProgressEvent(long duration, long currentDuration, int percent) {
        triggerPlaybackEvent(PlaybackEvent.Type.VIDEO_PROGRESSED, duration, currentDuration, percent);
    }

    private void triggerVideoRequestedEvent() {
        analyticsActions.createPlaybackEvent(PlaybackEvent.Type.VIDEO_REQUESTED,
                new AnalyticsUiModel().pageRoute(getPageRoute()).itemSummary(item).path(item.getWatchPath()));

    }

    /**
     * True when the item's classification name equals any entry on the PIN list; an item without a
     * classification, or an empty list, never needs a PIN.
     */
    private boolean isPinClassificationSummary(ItemDetail item) {
        if (item.getClassification() != null && getClassificationList() != null &&
                !(getClassificationList().isEmpty())) {
            for (String classification : getClassificationList()) {
                if (item.getClassification().getName().equals(classification)) {
                    return true;
                }
            }
        }

        return false;
    }
}
