/*
 * Runs the player screen for both on-demand video and live channels. It loads the item or live
 * event, resolves an HLS stream URL through a chain of API calls, and hands that URL or an error
 * to a StreamListener. While playback runs it sends a periodic heartbeat, saves resume points,
 * sends analytics events and keeps a Conviva session's metadata up to date. The usual order is
 * setPage, then loadItemDetail for on-demand video or loadLiveChannelItemDetail for live, then
 * runHeartbeat, storeResumePoint and the track calls from the player, and onPlayerReleased at the
 * end. The isLiveChannel flag picks the branch in most methods. Each Rx subscription goes into the
 * inherited compositeDisposable, and each failure passes through performPlaybackError, which
 * notifies the listener and reports to Conviva.
 */
package axis.android.sdk.wwe.shared.ui.player.viewmodel;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.base.viewmodel.BaseViewModel;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.common.util.CustomFieldsUtils;
import axis.android.sdk.service.model.AppConfigGeneral;
import axis.android.sdk.service.model.AppConfigPlayback;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.MediaFile;
import axis.android.sdk.service.model.NextPlaybackItem;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.RelatedItem;
import axis.android.sdk.service.model.RelatedItemSummary;
import axis.android.sdk.wwe.shared.analytics.AnalyticsAdParams;
import axis.android.sdk.wwe.shared.analytics.AnalyticsBaseParams;
import axis.android.sdk.wwe.shared.analytics.AnalyticsVideoParams;
import axis.android.sdk.wwe.shared.analytics.ConvivaSessionManager;
import axis.android.sdk.wwe.shared.analytics.EventParams;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.di.ExternalApiClients;
import axis.android.sdk.wwe.shared.di.Factories;
import axis.android.sdk.wwe.shared.di.Providers;
import axis.android.sdk.wwe.shared.providers.auth.AuthProvider;
import axis.android.sdk.wwe.shared.providers.error.ErrorDialogStringProvider;
import axis.android.sdk.wwe.shared.providers.live.LiveDetailsProvider;
import axis.android.sdk.wwe.shared.providers.mylist.BookmarkProvider;
import axis.android.sdk.wwe.shared.providers.playbacksettings.PlaybackSettingsProvider;
import axis.android.sdk.wwe.shared.providers.userprefs.UserPrefsProvider;
import axis.android.sdk.wwe.shared.remoteconfig.FirebaseRemoteConfigHelper;
import axis.android.sdk.wwe.shared.ui.metadata.carousel.CarouselMetadataUIModel;
import axis.android.sdk.wwe.shared.ui.player.mediasource.MediaSourceFactory;
import axis.android.sdk.wwe.shared.ui.player.trickplay.model.VideoThumbnail;
import axis.android.sdk.wwe.shared.ui.player.trickplay.utils.TrickPlayInfoUtils;
import axis.android.sdk.wwe.shared.util.ContentTypeUtil;
import axis.android.sdk.wwe.shared.util.CrashlyticsUtil;
import axis.android.sdk.wwe.shared.util.EntitlementUtils;
import axis.android.sdk.wwe.shared.util.ForceSignOutUtil;
import axis.android.sdk.wwe.shared.util.IapHelper;
import axis.android.sdk.wwe.shared.util.LocaleUtil;
import axis.android.sdk.wwe.shared.util.MilestoneUtil;
import axis.android.sdk.wwe.shared.util.PageUtils;
import axis.android.sdk.wwe.shared.util.PartnerHelper;
import axis.android.sdk.wwe.shared.util.PlaySessionHelper;
import axis.android.sdk.wwe.shared.util.RailAnalyticsHelper;
import axis.android.sdk.wwe.shared.util.SaveActiveUserLicenceUtils;
import axis.android.sdk.wwe.shared.util.SubscriptionUtils;
import axis.android.sdk.wwe.shared.util.dice.DiceException;
import axis.android.sdk.wwe.shared.util.dice.DiceServiceError;
import axis.android.sdk.wwe.shared.util.dice.DiceTransformers;

import com.api.dice.api.CustomStreamApi;
import com.api.dice.api.LicenceApi;
import com.api.dice.api.StreamApi;
import com.api.dice.dice.model.HeartbeatBody;
import com.api.dice.dice.model.HeartbeatInfo;
import com.api.dice.dice.model.Hls;
import com.api.dice.model.DiceError;
import com.api.dice.model.DiceEvent;
import com.api.dice.model.DiceLivePlaybackInfo;
import com.api.dice.model.DicePlaybackInfoV3;
import com.api.dice.model.UserPreferencesBody;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsTrackMetadataEntry;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.Period;

import retrofit2.Response;

/**
 * Implements PlaybackSettingsListener because updateAudioTracks passes this object to the settings
 * provider. Audio and subtitle changes made there come back through onAudioChanged and
 * onSubtitleChanged and are forwarded to Conviva.
 */
public class BasePlayerViewModel extends BaseViewModel implements PlaybackSettingsProvider.PlaybackSettingsListener {

    public static final String CONVIVA_VALUE_FOR_CC_OFF = "Off";

    /**
     * Custom field on each related milestone item that holds its start point in seconds.
     * getMatchMilestoneStartPoint reads it and converts it to milliseconds.
     */
    protected static final String MILESTONE_ITEM_START_POINT = "StartPoint";
    public static final String TAG = "BasePlayerViewModel";

    private static final String DATE_FORMAT = "d MMM, yyyy";
    private static final String DICE_CHANNEL_ID = "DiceChannelId";
    public static final String DICE_VIDEO_ID = "DiceVideoId";
    private static final String KEY_MILESTONE_TYPE = "MilestoneType";
    private static final String MILESTONE_TYPE_MATCH = "Match";
    /**
     * storeResumePoint saves nothing until the position reaches this many whole seconds, so a
     * position of 9.9 s is never stored.
     */
    private static final int MIN_WATCHED_SECS = 10;
    private static final String RELATIONSHIP_TYPE_MILESTONE = "milestone";
    /**
     * Key of the general app config field that sets the minimum video length, in seconds, for
     * saving a resume point. getMinVideoDurationSec parses it.
     */
    public static final String RESUME_POINT_MIN_DURATION_SECOND = "RESUME_POINT_MIN_DURATION_SECOND";
    private static final String DICE_SKIP_INTRO = "SkipIntroInSec";
    private static final String OUTPOINT_IN_SEC = "OutPointInSec";
    /**
     * The next three separators build the analytics debug strings "{ex id}|{stream id}", "{ex
     * id}|dai={status}" and "{ex id}|err={error}".
     */
    private static final String STREAM_ID_DEBUGGING_INFO_SEPARATOR = "|";
    private static final String STREAM_ID_DEBUGGING_INFO_DAI_SEPARATOR = "|dai=";
    private static final String STREAM_ID_DEBUGGING_ERROR_DAI_SEPARATOR = "|err=";
    /**
     * getDvrStreamUrl appends this to the live player callback URL. The leading '&' joins it as
     * one more query parameter.
     */
    private static final String PARAM_FETCH_LIVE_DVR_STREAM_URL = "&dvr=true";
    private static final String FORWARD_SLASH = "/";
    /**
     * Query parameter looked up in the page path. isPartOfPlaylist checks whether the path
     * contains it, and getPlaylistIdFromPath reads its value for the next-item request.
     */
    private static final String QUERY_PARAM_PLAYLIST_ID = "playlistId";

    protected final PlaybackSettingsProvider playbackSettingsProvider;

    /**
     * Matches the -1 default used when OutPointInSec is read, so a missing field and a stored -1
     * are treated the same.
     */
    private final static int NO_OUTPOINT = -1;
    private final static int NO_SKIP_INTRO = 0;

    /**
     * The three NO_HLS values make up the DiceException that handleHlsError builds only to obtain
     * a localized message when the stream response has no usable HLS entry.
     */
    private final static String NO_HLS_ERROR_CODE = "404";
    private final static int NO_HLS_CODE = 404;
    private final static String NO_HLS_ERROR_MESSAGE = "VOD Stream not found";

    /**
     * Config key for the heartbeat endpoint. When it is absent heartbeatUrl stays null and
     * runHeartbeat returns at once.
     */
    private static final String DICE_HEARTBEAT_URL = "DICE_HEARTBEAT_URL";
    private final static String FALLBACK_HEARTBEAT_SECOND = "FALLBACK_HEARTBEAT_SECOND";
    /**
     * Heartbeat interval used when FALLBACK_HEARTBEAT_SECOND is missing from the config. The value
     * is in seconds and is truncated to an int when read.
     */
    private static final double DEFAULT_HEARBEAT_INTERVAL_SECOND = 30d;
    /**
     * Matches the -1 default returned by getDiceVideoId(ItemDetail). getPlaybackUrlById treats
     * both this value and 0 as having no video to stream.
     */
    private final static int NO_VOD_ID = -1;
    public static final long POSITION_VALUE_UNDEFINED = -1;
    /**
     * Template name of the page rails that filterEntryIfNeeded removes. The comparison ignores
     * case.
     */
    private static final String MILESTONE_RAIL_TEMPLATE = "WWEMT1";

    /**
     * Config key for the prefix that fetchTrickPlayInfo puts in front of the item's VTT path.
     */
    private static final String TRICKPLAY_ENDPOINT = "TRICKPLAY_ENDPOINT";
    /**
     * Page whose item is the video or channel being played. setPage assigns it, and getItemDetail,
     * hasDiceVideoId, getLiveChannelId and the playlist-path checks all read their item or path
     * from it.
     */
    private Page page;

    private final MediaSourceFactory mediaSourceFactory;
    private final AuthProvider authProvider;
    private final UserPrefsProvider userPrefsProvider;
    private final LiveDetailsProvider liveDetailsProvider;
    private final BookmarkProvider bookmarkProvider;
    private final LicenceApi licenceApi;
    private final StreamApi streamApi;
    private final CustomStreamApi customStreamApi;
    @Nullable
    protected StreamListener streamListener;

    /**
     * Replays the latest live schedule to late subscribers. loadLiveDetail feeds it after each
     * successful schedule load.
     */
    private final BehaviorRelay<ItemSchedule> onLiveDetailLoadedRelay = BehaviorRelay.create();
    /**
     * BehaviorSubject, so a subscriber that arrives after loadLiveChannelItemDetail has finished
     * still gets the last event.
     */
    private final Subject<DiceEvent> liveEventLoadedSubject = BehaviorSubject.create();
    /**
     * Each value is the delay in seconds before the next heartbeat request. runHeartbeat seeds it
     * with 0, and each heartbeat response pushes the next interval, which keeps the loop going.
     */
    private final Subject<Integer> hearbeatIntervalSubject = BehaviorSubject.create();
    /**
     * PublishSubject, so only subscribers present when loadItemDetail succeeds receive the item;
     * nothing is replayed.
     */
    private final Subject<ItemDetail> vodItemDetailLoadedSubject = PublishSubject.create();

    /**
     * Keeps runHeartbeat from starting a second loop. stopHeartbeat clears it, and the heartbeat's
     * takeUntil reads it to end the interval stream.
     */
    private final AtomicBoolean isHeartbeatRunning = new AtomicBoolean(false);
    /**
     * Set when loadLiveDetail starts and cleared only in its error handler. While it stays true,
     * later calls return early.
     */
    private final AtomicBoolean isLiveDetailsRunning = new AtomicBoolean(false);

    /**
     * The player's track data is stored here so that refreshAudioLanguages can rerun
     * updateAudioTracks once the live schedule, and with it the supported languages, arrives.
     */
    private TrackSelectionArray trackSelections;
    private DefaultTrackSelector trackSelector;
    private String defaultSubtitle;
    /**
     * True only when the stream response has at least two HLS entries and video ads are enabled.
     * It is passed to onStreamLoaded and puts videoUrl into the analytics DAI URL.
     */
    private boolean isDaiUrl = false;
    @Nullable
    private DaiInfo daiInfo;
    private DiceEvent currentLiveEvent;
    private ItemSchedule currentLiveItem;
    /**
     * -1 means unset for both values. initialPlaybackStartPoint is written only once, for
     * on-demand video, in onPlaybackStartPointSought.
     */
    private long milestoneStartPoint = -1, initialPlaybackStartPoint = -1;
    protected ItemDetail itemDetail;
    /**
     * Position the player should start from. loadItemDetail fills it from the resume point or the
     * skip-intro point, getPlaybackUrlById(true) resets it to 0, and storeResumePoint updates it
     * on every call.
     */
    private long lastKnownPlaybackPositionInMs;
    /**
     * Overwritten by the stored preference in saveUserPreferences when that preference is
     * non-null.
     */
    private boolean userAutoPlay = false;
    /**
     * Cached preferences. Once this is non-null, fetchUserPreferences skips the network request.
     */
    private UserPreferencesBody userPreferences = null;
    /**
     * Full language names produced from the preference codes in saveUserPreferences. They choose
     * the initial subtitle and audio tracks.
     */
    private String userSubTitleLanguage;
    protected String userAudioLanguage;
    private int diceVideoId;
    /**
     * Chooses between the live and on-demand branches for audio lists, heartbeat action, error
     * types, analytics and Conviva metadata. setLiveChannel must be called before these methods.
     */
    private boolean isLiveChannel;
    // Hls is returned as a List. Primary one is at position 0, secondary one at position 1.
    // This Hls is used for displaying video playback.
    private Hls primaryHls;
    // This Hls is used as the fallback stream.
    private Hls secondaryHls;
    /**
     * URL handed to the player. It is taken from the primary HLS entry for on-demand video or from
     * the live HLS response, and resetStreamData clears it.
     */
    private String videoUrl;
    /**
     * Milestones of type Match taken from the page item in extractMatchMilestonesFromPage.
     */
    private List<RelatedItemSummary> matchMilestones;
    /**
     * Sorted start points in milliseconds, built from matchMilestones on the first call to
     * getNextMatchMilestonePoint and reused afterwards.
     */
    private List<Long> allMatchMilestonePositionList;
    /**
     * Chain-play countdown in milliseconds, computed by getChainPlayCountDownMillisecond.
     */
    protected long chainPlayCountDown;
    protected int skipIntroTimeInSec;
    protected ItemDetail chainPlayNextItem;
    /**
     * Item id used for the item fetch, the next-item request and bookmark changes.
     */
    protected String itemId;
    private String heartbeatUrl = null;
    /**
     * Random session id created in initHeartbeat for each stream load. It is also sent to Conviva
     * and analytics as the cid.
     */
    private String heartbeatSessionId;
    private long heartbeatSessionStartedAt;
    /**
     * heartbeatDefaultInterval comes from config once in init. heartbeatCurrentInterval is reset
     * to it by initHeartbeat and then follows the intervals returned by the server.
     */
    private int heartbeatDefaultInterval;
    private int heartbeatCurrentInterval;
    @Nullable
    private Disposable heartbeatDisposable = null;
    @Nullable
    private Disposable heartbeatRequestDisposable = null;
    @Nullable
    private ConvivaListener convivaListener = null;
    /**
     * Gate for every Conviva call in this class. Only enableConviva sets it, so before that call
     * each Conviva update returns without doing anything.
     */
    private boolean isConvivaEnabled = false;
    @Nullable
    private AnalyticsBaseParams analyticsBaseParams = null;
    private ResumePointListener resumePointListener = null;
    /**
     * Shared object updated in place by getLatestAnalyticsVideoParams and
     * updateAnalyticsVideoParams. cleanupAnalytics replaces it with a fresh instance.
     */
    private AnalyticsVideoParams analyticsVideoParams = new AnalyticsVideoParams();
    protected final ContentActions contentActions;
    protected final ItemActions itemActions;
    protected final AccountActions accountActions;
    protected final PageActions pageActions;
    private ConfigModel configModel;
    private final AppConfigGeneral appConfigGeneral;

    /**
     * Thumbnails parsed from the trickplay VTT file. isThumbnailPreviewAvailable needs this list
     * to be non-empty and isThumbnailImageAvailable to be true.
     */
    private List<VideoThumbnail> videoThumbnails;
    /**
     * Name of the item custom field that holds the VTT path. fetchTrickPlayInfo returns early
     * while it is empty.
     */
    protected String trickplayVTTKey;
    private String trickplayVttUrl;
    private String trickplaySprite;
    private boolean isThumbnailImageAvailable;
    protected WWEAnalyticsManager analyticsManager;
    private ConvivaSessionManager convivaSessionManager;
    protected ErrorDialogStringProvider errorDialogStringProvider;

    protected SimpleDateFormat formatter;

    // When set, takes precedence over the secondary Hls url as fallback
    private String fallbackUrl;

    /**
     * Raw language codes from the stored preferences, kept as received before they are converted
     * to full names.
     */
    private String diceAudioLangCode;
    private String diceCcLangCode;

    /**
     * Collaborators come from the static Providers, Factories and ExternalApiClients holders
     * rather than from the parameters. init runs last because it reads appConfigGeneral, which
     * must already be assigned.
     */
    public BasePlayerViewModel(ContentActions contentActions,
                               ConvivaSessionManager convivaSessionManager,
                               WWEAnalyticsManager analyticsManager,
                               ErrorDialogStringProvider errorMessageProvider) {
        this.playbackSettingsProvider = Providers.getPlaybackSettingsProvider();
        this.mediaSourceFactory = Factories.getMediaSourceFactory();
        this.authProvider = Providers.getAuthProvider();
        this.userPrefsProvider = Providers.getUserPrefsProvider();
        this.liveDetailsProvider = Providers.getLiveDetailsProvider();
        this.bookmarkProvider = Providers.getBookmarkProvider();
        this.licenceApi = ExternalApiClients.getLicenceApi();
        this.streamApi = ExternalApiClients.getStreamApi();
        this.customStreamApi = ExternalApiClients.getCustomStreamApi();
        this.contentActions = contentActions;
        this.itemActions = contentActions.getItemActions();
        this.accountActions = contentActions.getAccountActions();
        this.pageActions = contentActions.getPageActions();
        this.configModel = this.contentActions.getConfigActions().getConfigModel();
        this.appConfigGeneral = this.contentActions.getConfigActions().getAppConfigGeneral();
        this.convivaSessionManager = convivaSessionManager;
        this.formatter = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        this.analyticsManager = analyticsManager;
        this.errorDialogStringProvider = errorMessageProvider;

        init();
    }

    /**
     * Parses the config value as a double and truncates it. For example "90.7" gives 90, "-5"
     * gives 0 with a warning, "abc" gives 0 with an error log, and an empty or missing field gives
     * 0.
     */
    public static int getMinVideoDurationSec(final AppConfigGeneral appConfigGeneral) {
        String minDurationSec = PageUtils.getCustomFieldValueByKey(appConfigGeneral,
                RESUME_POINT_MIN_DURATION_SECOND);

        if (TextUtils.isEmpty(minDurationSec)) {
            return 0;
        }

        try {
            int possiblePositiveValue = (int) Double.parseDouble(minDurationSec);
            if (possiblePositiveValue < 0) {
                AxisLogger.instance().w(
                        "Expected " + RESUME_POINT_MIN_DURATION_SECOND + " field to be a positive integer, but is '" + possiblePositiveValue + "'. Used 0 instead."
                );
                return 0;
            }

            return possiblePositiveValue;
        } catch (NumberFormatException e) {
            AxisLogger.instance().e("Expected " + RESUME_POINT_MIN_DURATION_SECOND + " field to be integer but its not.");
            return 0;
        }
    }

    /**
     * Resets the audio and caption state and reads the heartbeat URL and fallback interval once.
     * Later config changes are not seen until init runs again.
     */
    @Override
    public void init() {
        resetCurrentAudioAndClosedCaptions();
        heartbeatUrl = getHeartbeatUrlFromConfig();
        heartbeatDefaultInterval = getHeartbeatIntervalFallbackFromConfig();
    }

    public void clearCompositeDisposable() { compositeDisposable.clear(); }

    public Observable<ItemSchedule> getOnLiveDetailLoadedRelay() {
        return onLiveDetailLoadedRelay;
    }

    public void resetCurrentAudioAndClosedCaptions() {
        playbackSettingsProvider.init();
    }

    /**
     * Called by the player once tracks are known. It stores the values for later refreshes and
     * applies them right away.
     */
    public void onAudioLanguagesReceived(TrackSelectionArray trackSelections, DefaultTrackSelector trackSelector,
                                         String defaultSubtitle) {
        this.trackSelections = trackSelections;
        this.trackSelector = trackSelector;
        this.defaultSubtitle = defaultSubtitle;
        updateAudioTracks();
    }

    /**
     * Runs after the live schedule loads. Until the player has reported its tracks, this only
     * logs.
     */
    private void refreshAudioLanguages() {
        if (trackSelections != null && trackSelector != null) {
            updateAudioTracks();
        } else {
            AxisLogger.instance().d("Audio language data not ready");
        }
    }

    /**
     * Supported audio languages come from the live schedule when live and from the page item
     * otherwise. The provider then combines them with the stored user audio language to choose a
     * track.
     */
    private void updateAudioTracks() {
        List<String> availableAudioLang;
        if (isLiveChannel) {
            availableAudioLang = playbackSettingsProvider.getSupportedAudioForLive(currentLiveItem);
        } else {
            availableAudioLang = playbackSettingsProvider.getSupportedAudioForVod(getItemDetail());
        }

        playbackSettingsProvider.setMediaTrackInfo(isLiveChannel, trackSelections, trackSelector,
                userAudioLanguage, defaultSubtitle, this, availableAudioLang);
    }

    /**
     * The choice is stored locally too, so a later updateAudioTracks keeps it.
     */
    public void changeAudioLanguage(String currentAudioLang) {
        userAudioLanguage = currentAudioLang;
        playbackSettingsProvider.changeAudioLanguage(currentAudioLang);
    }

    public String getCurrentAudioLanguage() {
        return playbackSettingsProvider.getCurrentAudioLanguage();
    }

    public String getCurrentSubtitleLanguage() {
        return playbackSettingsProvider.getCurrentSubtitleLanguage();
    }

    /**
     * Must be called before a session is created. Otherwise createConvivaSession and every other
     * Conviva update return at once.
     */
    public void enableConviva(@Nullable final ConvivaListener listener) {
        this.isConvivaEnabled = true;
        convivaListener = listener;
    }

    public void setLiveChannel(boolean liveChannel) {
        this.isLiveChannel = liveChannel;
    }

    public void setAnalyticsBaseParams(@Nullable AnalyticsBaseParams analyticsBaseParams) {
        this.analyticsBaseParams = analyticsBaseParams;
    }

    public String getHeartbeatSessionId() {
        return heartbeatSessionId;
    }

    public void setResumePointListener(ResumePointListener resumePointListener) {
        this.resumePointListener = resumePointListener;
    }

    /**
     * Reads the milestone start point from the watch path. -1 is the default when there is none,
     * and hasMilestoneStartPoint tests for it.
     */
    public void evaluateMilestoneStartPoint(String watchPath) {
        milestoneStartPoint = MilestoneUtil.getMilestoneStartPoint(watchPath, -1L);
    }

    public long getMilestoneStartPoint() {
        return milestoneStartPoint;
    }

    public boolean hasMilestoneStartPoint() {
        return milestoneStartPoint != -1;
    }

    /**
     * Shortcut: no listener, no existing player, and a Conviva session is created.
     */
    public void loadLiveChannelItemDetail() {
        loadLiveChannelItemDetail(true);
    }

    public void loadLiveChannelItemDetail(boolean createConvivaSession) {
        loadLiveChannelItemDetail(null, false, createConvivaSession);
    }

    public void loadLiveChannelItemDetail(
            @Nullable final LiveEventListener liveEventListener,
            final boolean hasMediaPlayer
    ) {
        loadLiveChannelItemDetail(liveEventListener, hasMediaPlayer, true);
    }

    /**
     * Needs page to be set, because the channel item and its DiceChannelId field are read from it.
     * A Conviva session is created only when one is asked for and no player exists yet. The stream
     * URL is fetched only when access is granted and no player exists.
     */
    public void loadLiveChannelItemDetail(
            @Nullable final LiveEventListener liveEventListener,
            boolean hasMediaPlayer,
            boolean createConvivaSession) {
        AxisLogger.instance().v("loadLiveChannelItemDetail");
        if (createConvivaSession && !hasMediaPlayer) {
            createConvivaSession(page.getItem(), true);
        }

        String diceChannelId = PageUtils.getCustomFieldValueByKey(page.getItem(), DICE_CHANNEL_ID, String.class, null);
        compositeDisposable.add(
                liveDetailsProvider.getLiveEvent(diceChannelId)
                        .compose(RxUtils.Observables.setSchedulers())
                        .subscribe(
                                event -> {
                                    // The event is published and stored before the access check,
                                    // so subscribers see it even when access is denied.
                                    liveEventLoadedSubject.onNext(event);
                                    currentLiveEvent = event;
                                    boolean accessGranted = hasAccessForLiveEvent(event);
                                    if (liveEventListener != null) {
                                        liveEventListener.onLiveEventLoaded(accessGranted);
                                    }
                                    // Without access the listener has already been told, and no
                                    // stream is requested.
                                    if (!accessGranted) {
                                        return;
                                    }

                                    // With an existing player only the event and access state are
                                    // refreshed. The stream is not fetched again.
                                    if (hasMediaPlayer) {
                                        return;
                                    }

                                    // The event id is sent to Conviva before the stream chain
                                    // starts, so it is already in the session metadata when the
                                    // URL arrives.
                                    updateConvivaLiveEventId(event.getId());
                                    getLiveStreamUrl(event.getId());
                                },
                                this::resolveAndPerformException));
    }

    /**
     * Returns null when there is no page or the page has no item. loadLiveDetail then returns
     * early.
     */
    public String getLiveChannelId() {
        ItemDetail currentChannelItem = page != null ? page.getItem() : null;
        return currentChannelItem != null ? currentChannelItem.getId() : null;
    }

    /**
     * Loads the current program on the channel. The running flag stops overlapping loads, and a
     * channel without an id loads nothing.
     */
    public void loadLiveDetail() {
        AxisLogger.instance().v("loadLiveDetail");
        String channelId = getLiveChannelId();
        if (isLiveDetailsRunning.get() || TextUtils.isEmpty(channelId)) {
            return;
        }

        isLiveDetailsRunning.set(true);
        compositeDisposable.add(
                liveDetailsProvider.loadCurrentLiveProgramDetail(channelId)
                        .compose(RxUtils.Observables.setSchedulers())
                        .subscribe(
                                schedule -> {
                                    currentLiveItem = schedule;
                                    ItemSummary currentProgramDetail = currentLiveItem.getItem();
                                    // Supply the page path when the program has none
                                    if (currentProgramDetail != null) {
                                        if (TextUtils.isEmpty(currentProgramDetail.getPath())) {
                                            currentProgramDetail.setPath(page.getPath());
                                        }
                                    }

                                    // currentLiveItem now holds the program's supported audio, so
                                    // the track choice is rebuilt from it.
                                    refreshAudioLanguages();
                                    // Passes currentProgramDetail, which may be null when the
                                    // schedule has no item, to Conviva when enabled.
                                    updateConvivaContentInfo(currentProgramDetail);
                                    onLiveDetailLoadedRelay.accept(schedule);
                                },
                                throwable -> {
                                    AxisLogger.instance().e(throwable.getMessage(), throwable);
                                    isLiveDetailsRunning.set(false);
                                    // Failures after a schedule has already loaded are only
                                    // logged. Only a failure before any schedule is shown as a
                                    // playback error.
                                    if (currentLiveItem == null) {
                                        performPlaybackError(throwable.getMessage(), throwable);
                                    }
                                }
                        )
        );
    }

    public ItemSchedule provideCurrentLiveItem() {
        return currentLiveItem;
    }

    public long getBeginOfShowPosition(final long duration) {
        return getBeginOfShowPosition(duration, provideCurrentLiveItem());
    }

    /**
     * Offset into a live window where the current program begins. With a 3,600,000 ms window and a
     * program that started 20 minutes ago, the result is 3,600,000 - 1,200,000 = 2,400,000. A
     * start time that is missing or in the future returns the full duration. A start more than one
     * window ago goes negative and is clamped to 0.
     */
    public static long getBeginOfShowPosition(final long duration,
                                              @Nullable final ItemSchedule currentLiveItem) {
        if (duration == C.TIME_UNSET) {
            AxisLogger.instance().e("Provided not valid duration. Value " + duration);
            return 0;
        }
        if (currentLiveItem == null) {
            AxisLogger.instance().e("Provided null schedule");
            return 0;
        }
        DateTime startTime = currentLiveItem.getStartDate();
        if (startTime == null || startTime.isAfterNow()) {
            return duration;
        }
        Period sinceProgramStarted = new Period(startTime, new DateTime());
        Duration showDuration = new Duration(duration);
        long result = showDuration.minus(sinceProgramStarted.toStandardDuration()).getMillis();
        return result >= 0 ? result : 0;
    }

    @Nullable
    public ItemSummary provideCurrentLiveItemSummary() {
        return currentLiveItem == null ? null : currentLiveItem.getItem();
    }

    public String getLiveBackgroundImageUrl(ItemSchedule item) {
        return liveDetailsProvider.getBackgroundImageUrl(item);
    }

    /**
     * Builds the carousel metadata from the schedule item, then adds the live flag, defaulting to
     * false when it is null, and the formatted start time.
     */
    public CarouselMetadataUIModel getLiveMetadata(ItemSchedule item) {
        PlayerDetailMetadataHandler metadataHandler = new PlayerDetailMetadataHandler(item.getItem());
        CarouselMetadataUIModel uiModel = metadataHandler.process();
        uiModel.setLive(item.getLive() != null ? item.getLive() : false);
        uiModel.setStartTime(liveDetailsProvider.getFormattedStartTime(item));
        return uiModel;
    }

    /**
     * The item is fetched by the itemId field, not by itemSummary, which is used only for the
     * Conviva session. The delivery and resolution filters come from buildItemParams.
     */
    public void loadItemDetail(ItemSummary itemSummary,
                               boolean startFromTheBeginning,
                               boolean withMediaPlayer,
                               @Nullable NextEpisodeCallback nextEpisodeCallback) {
        if (withMediaPlayer) {
            createConvivaSession(itemSummary, false);
        }

        compositeDisposable.add(
                itemActions.getItem(buildItemParams(itemId))
                        .compose(RxUtils.Singles.setSchedulers())
                        .subscribe(
                                item -> {
                                    this.itemDetail = item;
                                    // getResumePoint reads itemDetail, so it must follow the
                                    // assignment above. It returns 0 for guests or when nothing is
                                    // stored.
                                    this.lastKnownPlaybackPositionInMs = getResumePoint();
                                    vodItemDetailLoadedSubject.onNext(item);
                                    // Called for its side effect of setting chainPlayCountDown
                                    // from the new item.
                                    getChainPlayCountDownMillisecond();
                                    int videoId = getDiceVideoId(item);
                                    skipIntroTimeInSec = getSkipIntroTimeInSec(item);
                                    if (startFromTheBeginning) {
                                        // Starting over means starting after the intro rather than
                                        // at 0. For example, SkipIntroInSec 45 gives 45,000 ms.
                                        lastKnownPlaybackPositionInMs = TimeUnit.SECONDS.toMillis(skipIntroTimeInSec);
                                    }

                                    // diceVideoId must be set before getPlaybackUrlById, which
                                    // returns early when it is -1 or 0.
                                    diceVideoId = videoId;
                                    // false keeps the start position chosen above instead of
                                    // resetting it to 0.
                                    getPlaybackUrlById(false);
                                    fetchTrickPlayInfo();
                                    // Next-item lookup runs for playlist pages, found by the
                                    // playlistId query parameter, and for episodes. page must be
                                    // non-null here.
                                    if (isPartOfPlaylist(page.getPath())) {
                                        loadChainPlayNextItem(nextEpisodeCallback);
                                    } else if (item.getType() == ItemSummary.TypeEnum.EPISODE) {
                                        loadChainPlayNextItem(nextEpisodeCallback);
                                    }
                                },
                                this::resolveAndPerformException
                        )
        );
    }

    /**
     * On-demand video uses heartbeat action 2 and reports progress from the position provider.
     * Live uses action 3 with the current event id, so currentLiveEvent must already be loaded.
     * Its provider always returns 0, and progress is only read for action 2 anyway.
     */
    public void runHeartbeat(@Nullable final VideoPositionProvider positionProvider) {
        if (!isLiveChannel) {
            runHeartbeat(2, diceVideoId, positionProvider);
        } else {
            runHeartbeat(3, currentLiveEvent.getId(), () -> 0L);
        }
    }

    /**
     * Removing the disposables from the composite also disposes them. This cancels both the
     * interval loop and any pending request before the flag is cleared.
     */
    public void stopHeartbeat() {
        if (!isHeartbeatRunning()) {
            return;
        }

        clearHeartbeatDisposable();
        clearHeartbeatRequestDisposable();
        isHeartbeatRunning.set(false);
    }

    /**
     * The sorted point list is built on first use and then reused. For points 60,000, 300,000 and
     * 900,000 ms and a position of 310,000, the result is 900,000. At 950,000 it is -1.
     */
    public long getNextMatchMilestonePoint(long currentPositionMs) {
        if (allMatchMilestonePositionList == null) {
            allMatchMilestonePositionList = getMatchMilestonePoints(matchMilestones);
        }

        if (allMatchMilestonePositionList == null || allMatchMilestonePositionList.isEmpty()) {
            return -1;
        }

        return getSkipMatchPoint(allMatchMilestonePositionList, currentPositionMs);
    }

    /**
     * The VTT URL is the config endpoint followed by the item's field value, and the sprite base
     * is everything up to and including its last '/'. For example "base/" + "vid/t.vtt" gives
     * "base/vid/t.vtt" with sprite base "base/vid/". The thumbnails are parsed and the first
     * sprite checked inside the Rx chain, and the result sets isThumbnailImageAvailable.
     */
    public void fetchTrickPlayInfo() {
        String trickPlayEndpoint = PageUtils.getCustomFieldValueByKey(appConfigGeneral, TRICKPLAY_ENDPOINT);
        if (TextUtils.isEmpty(trickplayVTTKey)) {
            return;
        }

        // The VTT path is read from the item loaded by loadItemDetail, so this must run after
        // itemDetail is set.
        trickplayVttUrl = PageUtils.getCustomFieldValueByKeyAsString(itemDetail, trickplayVTTKey);

        if (TextUtils.isEmpty(trickplayVttUrl)) {
            return;
        }
        trickplayVttUrl = trickPlayEndpoint + trickplayVttUrl;

        // fetch baseUrl
        int index = trickplayVttUrl.lastIndexOf(FORWARD_SLASH);
        if (index != -1 && index <= trickplayVttUrl.length()) {
            trickplaySprite = trickplayVttUrl.substring(0, index + 1);
        }

        if (TextUtils.isEmpty(trickplaySprite)) {
            return;
        }
        compositeDisposable.add(
                Observable.create(emitter -> {
                    List<VideoThumbnail> result = TrickPlayInfoUtils.getThumbnailList(
                            trickplayVttUrl, trickplaySprite);
                    emitter.onNext(result);
                    emitter.onComplete();
                })
                        .concatMapSingle(playerThumbnailList -> {
                            // Stored so that isThumbnailPreviewAvailable and
                            // getCurrentPositionThumbnail can use the list.
                            videoThumbnails = (List<VideoThumbnail>) playerThumbnailList;
                            return Single.create(emitter -> {
                                // Only the first thumbnail's sprite is checked. An empty or null
                                // list gives false.
                                emitter.onSuccess(videoThumbnails != null && !videoThumbnails.isEmpty()
                                        && TrickPlayInfoUtils.isSpriteImageAvailable(videoThumbnails.get(0).getSpriteUrl()));
                            });
                        })
                        .compose(RxUtils.Observables.setSchedulers())
                        .subscribe(isThumbnailImageAvailable -> {
                            this.isThumbnailImageAvailable = (boolean) isThumbnailImageAvailable;
                        }, throwable -> {
                            AxisLogger.instance().e(throwable.getMessage());
                        }));
    }

    public boolean isThumbnailPreviewAvailable() {
        return videoThumbnails != null && !videoThumbnails.isEmpty() && isThumbnailImageAvailable;
    }

    /**
     * Looks up the thumbnail for the position in the cached list and delivers it through the
     * callback. Errors are only logged.
     */
    public void getCurrentPositionThumbnail(int currentPosition, Action1<VideoThumbnail> callBack) {
        compositeDisposable.add(
                TrickPlayInfoUtils.getPlayerThumbnailByTime(videoThumbnails, currentPosition)
                        .compose(RxUtils.Observables.setSchedulers())
                        .subscribe(
                                callBack::call,
                                throwable -> AxisLogger.instance().e(throwable.getMessage())));
    }

    public boolean isAutoPlayActive() {
        return userAutoPlay;
    }

    public void setAutoPlay(boolean isAutoPlay) {
        userAutoPlay = isAutoPlay;
    }

    public ItemDetail getChainPlayNextItem() {
        return chainPlayNextItem;
    }

    /**
     * Get the position to skip to.
     *
     * @return milliseconds to skip to.
     */
    public long getSkipIntroPosition() {
        return TimeUnit.SECONDS.toMillis(skipIntroTimeInSec);
    }

    /**
     * @param positionMilliseconds should be position in milliseconds
     * @return whether the position is still before the end of the intro
     */
    public boolean shouldSkipIntro(long positionMilliseconds) {
        long positionInSeconds =  TimeUnit.MILLISECONDS.toSeconds(positionMilliseconds);
        return positionInSeconds < skipIntroTimeInSec;
    }

    public ItemDetail provideItemDetail() {
        return itemDetail;
    }

    /**
     * An episode counts as bookmarked when either the episode or its show is. Shows and programs
     * are checked by their own id. Other types, or no loaded item, return false.
     */
    public boolean retrieveBookmarkStatus() {
        if (itemDetail == null) {
            return false;
        }

        if (ContentTypeUtil.isEpisode(itemDetail)) {
            return isAnyItemBookmarked(itemDetail);
        } else if (ContentTypeUtil.isShow(itemDetail) || ContentTypeUtil.isProgram(itemDetail)) {
            return isItemBookmarked(itemDetail.getId());
        }
        return false;
    }

    public boolean isUserLoggedIn() {
        return authProvider.isUserLoggedIn();
    }

    public String getDiceExId() {
        return authProvider.getDiceExId();
    }

    /**
     * hasDiceVideoId reads the page item, so page must be set.
     */
    public boolean shouldShowBookmarkButton() {
        return isUserLoggedIn() && hasDiceVideoId();
    }

    public Subject<DiceEvent> getLiveEventLoadedSubject() {
        return liveEventLoadedSubject;
    }

    public Subject<ItemDetail> getVodItemDetailLoadedSubject() {
        return vodItemDetailLoadedSubject;
    }

    @Nullable
    public DiceEvent provideLiveEvent() {
        return currentLiveEvent;
    }

    @Nullable
    public Integer provideLiveEventId() {
        return currentLiveEvent != null ? currentLiveEvent.getId() : null;
    }

    /**
     * Null events and any access level other than GRANTED count as no access.
     */
    public boolean hasAccessForLiveEvent(final DiceEvent diceEvent) {
        return diceEvent != null && DiceEvent.AccessLevelEnum.GRANTED == diceEvent.getAccessLevel();
    }

    public void setStreamListener(@Nullable final StreamListener streamListener) {
        this.streamListener = streamListener;
    }

    /**
     * Chain: user preferences, whose errors are swallowed, then the v3 stream info, its player
     * callback URL, and the HLS list from that URL. Each response is unwrapped and any service
     * error becomes a stream error. Without a video id the listener gets a null URL and no request
     * is made. In browse state nothing happens at all.
     */
    public void getPlaybackUrlById(final boolean startFromTheBeginning) {
        if (PartnerHelper.isInBrowseState()) {
            // do nothing in browse state
            return;
        }

        if (startFromTheBeginning) {
            lastKnownPlaybackPositionInMs = 0;
        }

        if (diceVideoId == NO_VOD_ID || diceVideoId == 0) {
            if (streamListener != null) {
                streamListener.onStreamLoaded(null, false);
            }
            return;
        }
        Disposable disposable =
                fetchUserPreferences()
                        .andThen(streamApi.getV3VodStream(diceVideoId))
                        .compose(DiceTransformers.Observables.unWrapResponseWithErrorOnStream())
                        .map(DicePlaybackInfoV3::getPlayerUrlCallback)
                        .flatMap(customStreamApi::getHlsStreamV3)
                        .compose(DiceTransformers.Observables.unWrapResponseWithErrorOnStream())
                        .compose(RxUtils.Observables.setSchedulers())
                        .subscribe(
                                playbackUrlInfo -> {
                                    List<Hls> hlsList = playbackUrlInfo.getHls();
                                    // HLS choice: with one entry it is played and Conviva gets
                                    // "endeavor_disabled". With two entries and ads enabled, entry
                                    // 0 plays with DAI and entry 1 becomes the fallback. With two
                                    // entries and ads off, entry 1 plays and Conviva gets
                                    // "disabled".
                                    if (hlsList != null && !hlsList.isEmpty()) {
                                        isDaiUrl = false;
                                        primaryHls = hlsList.get(0);
                                        if (hlsList.size() > 1) {
                                            if (areVideoAdsEnabled()) {
                                                isDaiUrl = true;
                                                secondaryHls = hlsList.get(1);
                                            } else {
                                                primaryHls = hlsList.get(1);
                                                updateConvivaDaiStatusToDisabled();
                                            }
                                        } else {
                                            // Only one Hls is returned
                                            updateConvivaDaiStatusToEndeavorDisabled();
                                        }

                                        if (primaryHls != null) {
                                            videoUrl = primaryHls.getUrl();
                                            playbackSettingsProvider.setSubtitleDataV3(primaryHls.getSubtitles(), userSubTitleLanguage);
                                            // Each stream load starts a new heartbeat session. Its
                                            // id must exist before updateConvivaCid sends it.
                                            initHeartbeat();
                                            updateConvivaStreamUrl(videoUrl);
                                            updateConvivaCid(heartbeatSessionId);
                                            if (streamListener != null) {
                                                streamListener.onStreamLoaded(videoUrl, isDaiUrl);
                                            }
                                        } else {
                                            // No usable Hls, report a fatal error
                                            if (streamListener != null) {
                                                saveUserActiveLicenceMetadata();
                                                performPlaybackError(handleHlsError(), new RuntimeException("Hls is null"));
                                            }
                                        }
                                    } else {
                                        // An empty or missing HLS list is reported as the "VOD
                                        // Stream not found" error built by handleHlsError.
                                        performPlaybackError(handleHlsError(),
                                                new RuntimeException("Unable to get URL from null HLS"));
                                    }
                                },
                                this::resolveAndPerformException);
        compositeDisposable.add(disposable);
    }

    public String getItemId() {
        return itemId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    @Nullable
    public String getHeartbeatUrl() {
        return heartbeatUrl;
    }

    private boolean isItemBookmarked(final String itemId) {
        return bookmarkProvider.isItemBookmarked(itemId);
    }

    private Pair<Boolean, Boolean> areItemsBookmarked(final String episodeItemId, final String showItemId) {
        return bookmarkProvider.areItemsBookmarked(episodeItemId, showItemId);
    }

    /**
     * A null element counts as false. For example (null, true) gives true, and (false, null) gives
     * false.
     */
    private boolean hasTrueValue(final Pair<Boolean, Boolean> boolValues) {
        return (boolValues.first != null && boolValues.first) || (boolValues.second != null && boolValues.second);

    }

    /**
     * Checks the episode and its show in one provider call.
     */
    private boolean isAnyItemBookmarked(final ItemSummary itemSummary) {
        return hasTrueValue(areItemsBookmarked(itemSummary.getId(), itemSummary.getShowId()));
    }

    /**
     * Uses the itemId field. The returned Completable does nothing until it is subscribed.
     */
    public Completable addOrRemoveBookmark(boolean isAdd) {
        return bookmarkProvider.addOrRemoveBookmark(itemId, isAdd);
    }

    @Nullable
    public UserPreferencesBody getUserPreferences() {
        return userPreferences;
    }

    /**
     * Always records the position for getLastKnownPlaybackPosition, but never saves for live. Both
     * values are truncated to seconds. A save needs at least 10 s watched, a duration of at least
     * the config minimum, a signed-in user and an item with an id. For example, position 8 s is
     * skipped, and position 20 s in a 45 s video with a 60 s minimum is also skipped.
     */
    public void storeResumePoint(final long positionMillis, final long durationMillis) {
        this.lastKnownPlaybackPositionInMs = positionMillis;
        if (currentLiveItem != null) {
            return;
        }

        int nowInSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(positionMillis);
        int durationInSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(durationMillis);
        int minVideoDurationSec = getMinVideoDurationSec(appConfigGeneral);

        if (nowInSeconds < MIN_WATCHED_SECS || durationInSeconds < minVideoDurationSec) {
            return;
        }

        ResumePointService resumePointService = getResumePointService();
        if (resumePointService != null && itemDetail != null && itemDetail.getId() != null) {
            resumePointService.setResumePoint(
                    itemDetail,
                    (int) TimeUnit.MILLISECONDS.toSeconds(positionMillis),
                    (int) TimeUnit.MILLISECONDS.toSeconds(durationMillis)
            );
            if (resumePointListener != null) {
                // The listener gets the page item and the original millisecond values, not the
                // truncated seconds.
                resumePointListener.onResumePointSaved(getItemDetail(), positionMillis, durationMillis);
            }
        }
    }

    public boolean hasResumePoint() {
        return getResumePoint() > 0;
    }

    /**
     * Stored in seconds and returned in milliseconds. For example, 125 gives 125,000. It is 0 for
     * guests or when no item has loaded.
     */
    public long getResumePoint() {
        ResumePointService resumePointService = getResumePointService();
        if (resumePointService == null || itemDetail == null) {
            return 0;
        }
        return TimeUnit.SECONDS.toMillis(resumePointService.getResumePoint(itemDetail.getId()));
    }

    /**
     * OutPointInSec wins, so 1200.0 gives 1,200,000 ms. Without it the config playback countdown
     * is used, or 15,000 ms when the config has no playback section. When configModel is null the
     * previous value is kept and returned.
     */
    public long getChainPlayCountDownMillisecond() {
        int outPointInSec = PageUtils.getCustomFieldValueByKey(itemDetail, OUTPOINT_IN_SEC, Double.class, -1D).intValue();
        if (outPointInSec != NO_OUTPOINT) {
            chainPlayCountDown = TimeUnit.SECONDS.toMillis(outPointInSec);
            return chainPlayCountDown;
        }

        // If custom field OutPointInSec is missing, default to the app config playback field
        if (configModel != null) {
            AppConfigPlayback playback = configModel.getPlayback();
            if (playback != null) {
                chainPlayCountDown = TimeUnit.SECONDS.toMillis(playback.getChainPlayCountdown());
            } else {
                chainPlayCountDown = 15 * 1000;
            }
        }
        return chainPlayCountDown;
    }

    public AccountActions getAccountActions() {
        return accountActions;
    }

    public long getLastKnownPlaybackPosition() {
        return lastKnownPlaybackPositionInMs;
    }

    public MediaSource provideMediaSource(Uri mediaUri, int customErrorHandlerType) {
        return mediaSourceFactory.buildMediaSource(mediaUri, customErrorHandlerType);
    }

    public List<MediaSource> getSubtitleSources() {
        return playbackSettingsProvider.getSubtitleSources();
    }

    /**
     * fallbackUrl set through setFallbackVideoUrl wins over the secondary HLS URL. The result is
     * null when neither exists.
     */
    public String getFallbackVideoUrl() {
        String fallback = null;
        if (secondaryHls != null) {
            fallback = secondaryHls.getUrl();
        }

        if (fallbackUrl != null) {
            fallback = fallbackUrl;
        }

        return fallback;
    }

    public void setFallbackVideoUrl(String fallbackUrl) {
        this.fallbackUrl = fallbackUrl;
    }

    /**
     * Switches the subtitle data to the secondary stream so that captions match the fallback
     * video. It does nothing when there is no secondary.
     */
    public void applyFallbackSubtitleSources() {
        if (secondaryHls == null) {
            return;
        }
        playbackSettingsProvider.setSubtitleDataV3(secondaryHls.getSubtitles(), userSubTitleLanguage);
    }

    public int getDiceVideoId() {
        return diceVideoId;
    }

    /**
     * The audio group id is read from the first metadata entry, which must be an
     * HlsTrackMetadataEntry, and from its first variant. When any step is missing, the provider's
     * group id is cleared to null.
     */
    public void updateAudioGroupId(Format format) {
        Metadata metadata = format.metadata;
        if (metadata == null || metadata.length() <= 0) {
            AxisLogger.instance().d("New audio group id not found.");
            playbackSettingsProvider.setAudioGroupId(null);
            return;
        }
        Metadata.Entry entry = metadata.get(0);
        if (!(entry instanceof HlsTrackMetadataEntry)) {
            AxisLogger.instance().d("New audio group id not found.");
            playbackSettingsProvider.setAudioGroupId(null);
            return;
        }

        HlsTrackMetadataEntry hlsMetadata = (HlsTrackMetadataEntry) entry;
        List<HlsTrackMetadataEntry.VariantInfo> variantInfos = hlsMetadata.variantInfos;
        if (variantInfos.isEmpty()) {
            AxisLogger.instance().d("New audio group id not found.");
            playbackSettingsProvider.setAudioGroupId(null);
            return;
        }

        String audioGroupId = variantInfos.get(0).audioGroupId;
        AxisLogger.instance().d("New audio group id: " + audioGroupId);
        playbackSettingsProvider.setAudioGroupId(audioGroupId);
    }

    /**
     * Only a DiceException whose service error carries HTTP 403 is handled apart. Every other
     * error becomes a generic playback error with a message from handleError. For 403 during the
     * grace period with the licence value checked below, the licence is checked again
     * asynchronously before the dialog is chosen.
     */
    public void resolveAndPerformException(Throwable throwable) {
        boolean isHandled = false;
        if (throwable instanceof DiceException){
            final DiceServiceError serviceError = ((DiceException) throwable).getDiceServiceError();

            //Handle 403
            if (serviceError != null) {
                final int httpErrorCode =  serviceError.getResponseCode();
                if (httpErrorCode == 403) {
                    isHandled = true;
                    // Both conditions must hold for the asynchronous licence check. Otherwise the
                    // 403 error is shown at once.
                    final boolean isRenewLicenseNeeded = SubscriptionUtils.getIapGracePeriod()
                            && EntitlementUtils.getCurrentLicence() == 3;
                    if (isRenewLicenseNeeded) {
                        SaveActiveUserLicenceUtils.saveUserActiveLicenceMetadata(
                                licenceApi,
                                hasLicenseExpired -> {
                                    if (hasLicenseExpired) {
                                        // An expired licence is reported to Conviva only, as a
                                        // fatal error with error type 4010's message and code. The
                                        // stream listener is not called on this path.
                                        sendFatalErrorToConviva(errorDialogStringProvider.getErrorMessage(4010),
                                                errorDialogStringProvider.getFormattedErrorCode(4010),
                                                throwable,
                                                true);
                                        return;
                                    }
                                    performPlayback403Error(throwable);
                                }
                        );
                    } else {
                        performPlayback403Error(throwable);
                    }
                }
            }
        }

        if (!isHandled) {
            performPlaybackError(handleError(throwable), throwable);
        }
    }

    /**
     * The error is logged to Crashlytics first. Only an HTTP 403 from a source error takes the 403
     * path. Anything else becomes a generic error with a null message, which is replaced by the
     * generic text.
     */
    public void resolveAndPerformPlaybackException(ExoPlaybackException throwable) {
        CrashlyticsUtil.logExoPlayerException(throwable);
        boolean isHandled = false;

        //Handle 403
        if (throwable.type == ExoPlaybackException.TYPE_SOURCE) {
            IOException rootException = throwable.getSourceException();
            if (rootException instanceof HttpDataSource.InvalidResponseCodeException) {
                int responseCode = ((HttpDataSource.InvalidResponseCodeException) rootException).responseCode;

                if (responseCode == 403) {
                    isHandled = true;
                    performPlayback403Error(throwable);
                }
            }
        }

        if (!isHandled) {
            performPlaybackError((String) null, throwable);
        }
    }

    /**
     * A 403 never offers a retry and is flagged as session-out. Live and on-demand video use error
     * types 4007 and 4006.
     */
    private void performPlayback403Error(Throwable throwable) {
        if (isLiveChannel) {
            performPlaybackError(4007, throwable, false, true);
        } else {
            performPlaybackError(4006, throwable, false, true);
        }
    }

    /**
     * Defaults: retry offered and not session-out.
     */
    public void performPlaybackError(@Nullable String errorMessage, Throwable throwable) {
        performPlaybackError(errorMessage, throwable, true, false );
    }

    public void performPlaybackError(@Nullable String errorMessage, Throwable throwable, boolean retryPlayback) {
        performPlaybackError(errorMessage, throwable, retryPlayback, false );
    }

    public void performPlaybackError(@Nullable String errorMessage, Throwable throwable, boolean retryPlayback, boolean isSessionOut) {
        performPlaybackError(null, errorMessage, null, throwable, retryPlayback, isSessionOut);
    }

    /**
     * Empty titles and messages fall back to the generic texts. The code is appended with no
     * separator, so "msg" and "code" become "msgcode" for the listener. Conviva gets the message
     * and the code apart, as a fatal error that also releases its session.
     */
    public void performPlaybackError(@Nullable String errorTitle,
                                     @Nullable String errorMessage,
                                     @Nullable String errorCode,
                                     Throwable throwable,
                                     boolean retryPlayback,
                                     boolean isSessionOut) {
        if (TextUtils.isEmpty(errorTitle)) {
            errorTitle = errorDialogStringProvider.getErrorTitle(ErrorDialogStringProvider.ErrorType.ERROR_GENERIC);
        }
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = errorDialogStringProvider.getErrorMessage(ErrorDialogStringProvider.ErrorType.ERROR_GENERIC);
        }

        String errorMsgWithErrorCode = errorMessage;
        if (!TextUtils.isEmpty(errorCode)) {
            errorMsgWithErrorCode = errorMessage + errorCode;
        }

        AxisLogger.instance().e(errorMsgWithErrorCode, throwable);
        if (streamListener != null) {
            streamListener.onPlaybackError(errorTitle, errorMsgWithErrorCode, retryPlayback, isSessionOut);
        }

        sendFatalErrorToConviva(errorMessage, errorCode, throwable, true);
    }

    /**
     * Looks up the title, message and code for the error type and passes them on.
     */
    public void performPlaybackError(int errorType,
                                     Throwable throwable,
                                     boolean retryPlayback,
                                     boolean isSessionOut) {
        String errorTitle = errorDialogStringProvider.getErrorTitle(errorType);
        String errorMessage = errorDialogStringProvider.getErrorMessage(errorType);
        String errorCode = errorDialogStringProvider.getFormattedErrorCode(errorType);
        performPlaybackError(errorTitle, errorMessage, errorCode, throwable, retryPlayback, isSessionOut);
    }

    /**
     * Logged and sent to Conviva as non-fatal, so the session stays open and the listener is not
     * called.
     */
    public void performPlaybackSilentError(String errorMessage, Throwable throwable) {
        AxisLogger.instance().e(errorMessage);
        sendFatalErrorToConviva(errorMessage, null, throwable, false);
    }

    /**
     * The code is first mapped through ForceSignOutUtil. The result is reported to Conviva only,
     * as fatal, with no throwable and no listener call.
     */
    public void performTokenExpiredError(int errorCode) {
        errorCode = ForceSignOutUtil.getErrorCode(errorCode);
        sendFatalErrorToConviva(
                errorDialogStringProvider.getErrorMessage(errorCode),
                errorDialogStringProvider.getFormattedErrorCode(errorCode),
                null,
                true
        );
    }

    /**
     * These two callbacks come from the playback settings provider because this object is
     * registered as its listener in updateAudioTracks.
     */
    @Override
    public void onAudioChanged(String language, String languageCode) {
        updateConvivaAudio(languageCode);
    }

    @Override
    public void onSubtitleChanged(String language, String languageCode) {
        updateConvivaClosedCaption(languageCode);
    }

    /**
     * Attaches the player from convivaListener only when Conviva is enabled and a listener exists.
     */
    public void onPlaybackPrepared() {
        attachPlayerToConviva();
    }

    public void onPlaybackPausedOrResumed() {
        PlaySessionHelper.updateSession();
    }

    /**
     * Conviva gets the entry point in whole seconds; for example, 95,400 ms gives "95". For
     * on-demand video only the first position is kept for analytics, and later seeks are ignored.
     */
    public void onPlaybackStartPointSought(long playBackPositionMilisecond) {
        // conviva instrumentation
        updateConvivaEntryPoint(String.valueOf(TimeUnit.MILLISECONDS.toSeconds(playBackPositionMilisecond)));

        if (isLiveChannel) {
            return;
        }

        if (initialPlaybackStartPoint != -1) {
            return;
        }

        // the first start point has to be stored
        initialPlaybackStartPoint = playBackPositionMilisecond;
    }

    /**
     * The entry timestamp is chosen in this order: milestone start point, then 0 for autoplay,
     * then the first start point, and null when none applies. For example, a first start of
     * 120,000 ms without autoplay or milestone counts as continue-watching with timestamp 120,000.
     */
    public void onPlaybackAnalyticsInformationReady(
            final boolean isPlayerAutoPlay,
            final boolean wasDeeplinked
    ) {
        boolean canResumePlayback = hasMilestoneStartPoint();
        boolean fromContinueWatching = initialPlaybackStartPoint > 0 && !isPlayerAutoPlay;

        // Playback Source Type
        String playbackSourceType = EventParams.resolvePlaybackSourceType(isPlayerAutoPlay, wasDeeplinked);

        // Video Entry Point Type
        String videoEntryPointType = EventParams.resolveVideoEntryPointType(fromContinueWatching, canResumePlayback);

        // Video Entry Point Timestamp
        Long entryPointTimestamp = null;
        if (canResumePlayback) {
            entryPointTimestamp = milestoneStartPoint;
        } else if(isPlayerAutoPlay) {
            entryPointTimestamp = 0L;
        } else if (initialPlaybackStartPoint != -1) {
            entryPointTimestamp = initialPlaybackStartPoint;
        }

        updateAnalyticsVideoParams(playbackSourceType, videoEntryPointType, entryPointTimestamp);
    }

    /**
     * Ends playback state in order: stream URLs, heartbeat, Conviva session, analytics parameters,
     * then the play session.
     */
    public void onPlayerReleased() {
        resetStreamData();
        stopHeartbeat();
        cleanupConvivaSession();
        cleanupAnalytics();
        PlaySessionHelper.updateSession();
    }

    /**
     * Unlike release, this keeps the stream URLs and analytics parameters.
     */
    public void onPlayerStateEndedTriggered() {
        stopHeartbeat();
        cleanupConvivaSession();
    }

    public void onDaiFailed(String error) {
        updateConvivaDaiStatusToFailure(error);
    }

    public void onDaiTimedOut() {
        updateConvivaDaiStatusToTimeout();
    }

    /**
     * googleStreamId is stored in daiInfo for the later analytics debug strings.
     */
    public void onDaiSucceeded(boolean containsAds, String googleStreamId) {
        if (containsAds) {
            updateConvivaDaiStatusToAds(googleStreamId);
        } else {
            updateConvivaDaiStatusToNoAds(googleStreamId);
        }
    }

    protected void setDiceVideoId(int diceVideoId) {
        this.diceVideoId = diceVideoId;
    }

    /**
     * The audio code is converted to a three-letter ISO language through Locale; for example, "en"
     * gives "eng". A null audio code stays null. Subtitles go through LocaleUtil's older format.
     */
    public void savePlayerSettingsUserPreferences(String audioCode, String subtitlesCode, Boolean autoPlay) {
        String audioLanguage = audioCode == null ? null : Locale.forLanguageTag(audioCode).getISO3Language();
        String subtitlesLanguage = LocaleUtil.convertToOldFormat(subtitlesCode);
        userPrefsProvider.savePlayerSettingsUserPreferences(audioLanguage, subtitlesLanguage, autoPlay, null);
    }

    public void updateSelectedSubtitleLanguage(String subtitleLanguage) {
        this.playbackSettingsProvider.updateSelectedSubtitleLanguage(subtitleLanguage);
    }

    /**
     * Reads DiceVideoId from the page item, not from the diceVideoId field, so page must be set.
     */
    public boolean hasDiceVideoId() {
        return -1 != getDiceVideoId(page.getItem());
    }

    public boolean isIapEnabled() {
        return IapHelper.isIapEnabled();
    }

    // Remove milestone rail entries from the page
    public void filterEntryIfNeeded() {
        if (page == null || page.getEntries() == null) {
            return;
        }
        List<PageEntry> filteredPageEntries = new ArrayList<>();
        // The Observable has no scheduler, so it runs synchronously and the filtered list is in
        // place before this method returns. onComplete goes through setPage so that milestones are
        // extracted again.
        Observable.fromIterable(page.getEntries())
                .filter(pageEntry -> !MILESTONE_RAIL_TEMPLATE.equalsIgnoreCase(pageEntry.getTemplate()))
                .subscribe(new Observer<PageEntry>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // no action needed
                    }

                    @Override
                    public void onNext(PageEntry pageEntry) {
                        filteredPageEntries.add(pageEntry);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        AxisLogger.instance().e(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        page.setEntries(filteredPageEntries);
                        setPage(page);
                    }
                });
    }

    public boolean isSignUpSupported() {
        return IapHelper.isSignUpSupported();
    }

    public Page getPage() {
        return page;
    }

    /**
     * This is the page item, which can differ from the itemDetail field loaded by loadItemDetail.
     */
    public ItemDetail getItemDetail() {
        return page != null ? page.getItem() : null;
    }

    /**
     * Match milestones are extracted only when the page item has a video id.
     */
    public void setPage(Page page) {
        this.page = page;
        if (hasDiceVideoId()) {
            extractMatchMilestonesFromPage();
        }
    }

    public AppConfigGeneral getAppConfigGeneral() {
        return appConfigGeneral;
    }

    /**
     * The live branch reads provideLiveEvent().getId(), so the live event must have loaded first.
     */
    public void trackVideoInitialized() {
        if (isLiveChannel) {
            analyticsManager.trackVideoInitializedLiveEvent(analyticsBaseParams, getDiceVideoId(), getLiveChannelId(), provideLiveEvent().getId());
        } else {
            analyticsManager.trackVideoInitializedVODEvent(itemDetail, analyticsBaseParams, getDiceVideoId());
        }
    }

    /**
     * For on-demand video the stream id comes from daiInfo, and an error message is sent only when
     * the DAI status is exactly "error".
     */
    public void trackVideoStarted() {
        if (isLiveChannel) {
            analyticsManager.trackVideoStartedLiveEvent(analyticsBaseParams, getLatestAnalyticsVideoParams(), areVideoAdsEnabled(), getLiveChannelId(), provideLiveEvent().getId());
        } else {
            String streamId = daiInfo != null ? daiInfo.streamId : null;
            String error = daiInfo != null && daiInfo.status.equals("error") ? daiInfo.errorMessage : null;
            analyticsManager.trackVideoStartedVODEvent(itemDetail, analyticsBaseParams, getLatestAnalyticsVideoParams(), areVideoAdsEnabled(), streamId, error, resolveStreamIdDebuggingInfo(daiInfo));
        }
    }

    /**
     * The break type comes from the preroll flag alone. The next three content events are sent for
     * on-demand video only.
     */
    public void trackVideoContentStarted(boolean prerollAdEventHappend) {
        String breakType = EventParams.resolveAdBreakType(prerollAdEventHappend, false);

        if (!isLiveChannel) {
            analyticsManager.trackVideoContentStartedVODEvent(itemDetail, analyticsBaseParams, getLatestAnalyticsVideoParams(),
                    areVideoAdsEnabled(), daiInfo != null ? daiInfo.streamId : null,
                    resolveStreamIdDebuggingInfo(daiInfo), breakType);
        }
    }

    public void trackVideoComplete() {
        if (!isLiveChannel) {
            analyticsManager.trackVideoCompleteVODEvent(itemDetail, analyticsBaseParams, getLatestAnalyticsVideoParams(),
                    areVideoAdsEnabled(), daiInfo != null ? daiInfo.streamId : null,
                    resolveStreamIdDebuggingInfo(daiInfo));
        }
    }

    public void trackVideoContentComplete(boolean postAdTagHappened) {
        String breakType = EventParams.resolveAdBreakType(false, postAdTagHappened);

        if (!isLiveChannel) {
            analyticsManager.trackVideoContentCompleteVODEvent(itemDetail, analyticsBaseParams, getLatestAnalyticsVideoParams(),
                    areVideoAdsEnabled(), daiInfo != null ? daiInfo.streamId : null,
                    resolveStreamIdDebuggingInfo(daiInfo), breakType);
        }
    }

    public void trackStillWatching() {
        if (isLiveChannel) {
            analyticsManager.trackStillWatchingLiveEvent(itemDetail, analyticsBaseParams, getDiceVideoId(), getLiveChannelId(), provideLiveEvent().getId());
        } else {
            analyticsManager.trackStillWatchingVODEvent(itemDetail, analyticsBaseParams, getDiceVideoId());
        }
    }

    /**
     * The ad events' debug strings use the ad's own stream id in the "{ex id}|{stream id}" form.
     */
    public void trackAdStartEvent(AnalyticsAdParams analyticsAdParams) {
        analyticsManager.trackAdStartEvent(itemDetail, analyticsBaseParams, getLatestAnalyticsVideoParams(), analyticsAdParams, resolveStreamIdDebuggingInfo(analyticsAdParams.getGoogleStreamId()));
    }

    public void trackAd25CompleteEvent(AnalyticsAdParams analyticsAdParams) {
        analyticsManager.trackAd25CompleteEvent(itemDetail, analyticsBaseParams, getLatestAnalyticsVideoParams(), analyticsAdParams, resolveStreamIdDebuggingInfo(analyticsAdParams.getGoogleStreamId()));
    }

    public void trackAd50CompleteEvent(AnalyticsAdParams analyticsAdParams) {
        analyticsManager.trackAd50CompleteEvent(itemDetail, analyticsBaseParams, getLatestAnalyticsVideoParams(), analyticsAdParams, resolveStreamIdDebuggingInfo(analyticsAdParams.getGoogleStreamId()));
    }

    public void trackAd75CompleteEvent(AnalyticsAdParams analyticsAdParams) {
        analyticsManager.trackAd75CompleteEvent(itemDetail, analyticsBaseParams, getLatestAnalyticsVideoParams(), analyticsAdParams, resolveStreamIdDebuggingInfo(analyticsAdParams.getGoogleStreamId()));
    }

    public void trackAdCompleteEvent(AnalyticsAdParams analyticsAdParams) {
        analyticsManager.trackAdCompleteEvent(itemDetail, analyticsBaseParams, getLatestAnalyticsVideoParams(), analyticsAdParams, resolveStreamIdDebuggingInfo(analyticsAdParams.getGoogleStreamId()));
    }

    /**
     * An ad error's debug string is "{ex id}|err={adError}".
     */
    public void trackAdErrorEvent(String adError, String adUnitId) {
        analyticsManager.trackAdErrorEvent(itemDetail, analyticsBaseParams, getLatestAnalyticsVideoParams(), adUnitId, adError, resolveStreamIdDebuggingInfoWithError(adError));
    }

    public void trackNextMatchButtonEvent() {
        analyticsManager.trackNextMatchButton(analyticsBaseParams, getLatestAnalyticsVideoParams());
    }

    /**
     * Sends analyticsVideoParams as it is, without the refresh done by
     * getLatestAnalyticsVideoParams.
     */
    public void trackResumePlayVideoEvent() {
        analyticsManager.trackResumePlayVideo(itemDetail, analyticsBaseParams, analyticsVideoParams);
    }
    public void trackMyListNavClick() {
        analyticsManager.trackMyListNavClick(analyticsBaseParams);
    }

    public void trackMyListAddRemoveButton(boolean addToList) {
        analyticsManager.trackMyListAddRemoveButton(analyticsBaseParams, itemDetail, addToList);
    }

    public void trackMyListAddRemoveButtonError(String message, boolean addToList) {
        analyticsManager.trackMyListAddRemoveButtonError(analyticsBaseParams, itemDetail, message, addToList);
    }

    public void trackBrowseVideoDetailsPageViewed(boolean resumePoint) {
        analyticsManager.trackBrowseVideoDetailsPageViewed(analyticsBaseParams, resumePoint);
    }

    public void trackBrowseWatchClicked() {
        analyticsManager.trackBrowseWatchClicked(analyticsBaseParams);
    }

    /**
     * Returns the smallest point strictly after the position, or -1. For [300,000, 60,000,
     * 900,000] and a position of 60,000, the result is 300,000, because equal points are skipped.
     */
    protected long getSkipMatchPoint(List<Long> allMatchPoint, long currentPosition) {
        if (allMatchPoint == null || allMatchPoint.isEmpty()) {
            return -1;
        }

        List<Long> differentList = new ArrayList<>();
        for (long matchPoint : allMatchPoint) {
            if (matchPoint > currentPosition) {
                differentList.add(matchPoint);
            }
        }

        if (!differentList.isEmpty()) {
            Collections.sort(differentList);
            return differentList.get(0);
        }

        return -1;
    }

    /**
     * Needs itemDetail to be loaded, because its watch path is dereferenced.
     */
    protected PageRoute getPageRoute() {
        return pageActions.getPageRoute(itemDetail.getWatchPath(), false, null);
    }

    /**
     * The custom field is numeric and is truncated to an int; for example, 12345.0 gives 12345. It
     * is -1 when missing.
     */
    protected int getDiceVideoId(ItemDetail itemDetail) {
        return PageUtils.getCustomFieldValueByKey(itemDetail, DICE_VIDEO_ID, Double.class, -1D).intValue();
    }

    /**
     * @param itemDetail item to read the custom field from
     * @return value of SkipIntroInSec
     */
    protected int getSkipIntroTimeInSec(ItemDetail itemDetail) {
        return  PageUtils.getCustomFieldValueByKey(itemDetail, DICE_SKIP_INTRO,  Double.class, 0D).intValue();
    }

    /**
     * The previous next item is cleared first, so the callback never sees a stale item. When no
     * next item exists, the callback gets null through onNextEpisodeFound.
     */
    protected void loadChainPlayNextItem(@Nullable final NextEpisodeCallback nextEpisodeCallback) {
        chainPlayNextItem = null;
        compositeDisposable.add(requestNextItem()
                .subscribe(
                        nextPlaybackItem -> {
                            if (nextPlaybackItem == null) {
                                if (nextEpisodeCallback != null) {
                                    nextEpisodeCallback.onNextEpisodeFound(chainPlayNextItem);
                                }

                                return;
                            }

                            ItemDetail nextEpisodeDetail = nextPlaybackItem.getNext();
                            if (nextEpisodeDetail != null) {
                                chainPlayNextItem = nextEpisodeDetail;
                            }

                            if (nextEpisodeCallback != null) {
                                nextEpisodeCallback.onNextEpisodeFound(chainPlayNextItem);
                            }
                        },
                        throwable -> {
                            AxisLogger.instance().e(throwable.getMessage(), throwable);
                            if (nextEpisodeCallback != null) {
                                nextEpisodeCallback.onNextEpisodeNotFound(throwable);
                            }
                        }));
    }

    /**
     * Preferences are fetched once and then cached. onErrorComplete turns a failure into
     * completion, so the stream request always goes ahead, with or without preferences.
     */
    private Completable fetchUserPreferences() {
        if (userPreferences != null) {
            return Completable.complete();
        }

        return userPrefsProvider.getUserPreferences()
                .observeOn(Schedulers.io())
                .doOnSuccess(userPrefs -> saveUserPreferences(userPrefs))
                .ignoreElement()
                .onErrorComplete();
    }

    /**
     * Codes are turned into full language names for track matching. Null fields keep the values
     * already held.
     */
    private void saveUserPreferences(UserPreferencesBody userPrefs) {
        diceAudioLangCode = userPrefs.getAudioLanguage();
        if (diceAudioLangCode != null) {
            userAudioLanguage = playbackSettingsProvider.getLanguageFullNameByCode(diceAudioLangCode);
        }

        diceCcLangCode = userPrefs.getSubtitlesLanguage();
        if (diceCcLangCode != null) {
            userSubTitleLanguage = playbackSettingsProvider.getLanguageFullNameByCode(diceCcLangCode);
        }

        if (userPrefs.getAutoPlay() != null) {
            userAutoPlay = userPrefs.getAutoPlay();
        }

        userPreferences = userPrefs;
    }

    /**
     * Ancestors are expanded. Signed-in users go through the profile endpoint and guests through
     * the anonymous one. The playlist id comes from the page path, or is null.
     */
    private Single<NextPlaybackItem> requestNextItem() {
        ItemParams itemParams = new ItemParams(itemId);
        itemParams.setExpandType(ItemParams.ExpandType.ANCESTORS);

        String path = page != null ? page.getPath() : null;
        if (accountActions.isAuthorized()) {
            return accountActions.getProfileActions()
                    .getNextPlaybackItem(itemParams, getPlaylistIdFromPath(path));
        }

        return itemActions.getAnonNextPlaybackItem(itemParams, getPlaylistIdFromPath(path));
    }

    /**
     * A plain substring test anywhere in the path.
     */
    public boolean isPartOfPlaylist(String path) {
        if (path == null) {
            return false;
        }

        return path.contains(QUERY_PARAM_PLAYLIST_ID);
    }

    /**
     * For example "/video/x?playlistId=abc" gives "abc". A path without the parameter gives null.
     */
    private String getPlaylistIdFromPath(String path) {
        if (path == null) {
            return null;
        }

        final Uri uri = Uri.parse(path);
        return uri.getQueryParameter(QUERY_PARAM_PLAYLIST_ID);
    }

    /**
     * Keeps related items whose relationship type is "milestone" and whose MilestoneType field is
     * "Match". The list is replaced only when the item has related items.
     */
    private void extractMatchMilestonesFromPage() {
        if (page == null) {
            return;
        }

        ItemDetail itemDetail = page.getItem();
        if (itemDetail == null) {
            return;
        }
        List<RelatedItem> relatedItems = itemDetail.getRelatedItems();
        if (relatedItems == null) {
            return;
        }

        matchMilestones = new ArrayList<>();
        for (RelatedItem relatedItem: relatedItems) {
            if (!isMileStone(relatedItem)) {
                continue;
            }
            RelatedItemSummary item = relatedItem.getItem();
            if (isMatchMilestone(item)) {
                matchMilestones.add(item);
            }
        }
    }

    private boolean isMileStone(RelatedItem item) {
        return item != null && RELATIONSHIP_TYPE_MILESTONE.equals(item.getRelationshipType());
    }

    private boolean isMatchMilestone(RelatedItemSummary item) {
        return item != null && MILESTONE_TYPE_MATCH.equals(
                PageUtils.getCustomFieldValueByKey(item, KEY_MILESTONE_TYPE));
    }

    /**
     * Seconds are truncated before the conversion; for example, 95.8 gives 95,000 ms. A missing
     * field gives -1.
     */
    private long getMatchMilestoneStartPoint(RelatedItemSummary match) {
        Double startPointSec = CustomFieldsUtils.getCustomFieldDoubleValue(
                match.getCustomFields(), MILESTONE_ITEM_START_POINT);
        if (startPointSec == null) {
            return -1;
        }

        return TimeUnit.SECONDS.toMillis(startPointSec.longValue());
    }

    /**
     * Returns null for no milestones. Milestones without a start point are dropped, and the rest
     * are sorted ascending for getSkipMatchPoint.
     */
    private List<Long> getMatchMilestonePoints(List<RelatedItemSummary> matchMilestones) {
        if (matchMilestones == null || matchMilestones.isEmpty()) {
            return null;
        }

        List<Long> milestonesStartPointMilliseconds = new ArrayList<>();

        for (RelatedItemSummary m : matchMilestones) {
            long milestoneStartPoint = getMatchMilestoneStartPoint(m);
            if (milestoneStartPoint != -1) {
                milestonesStartPointMilliseconds.add(milestoneStartPoint);
            }
        }

        if (!milestonesStartPointMilliseconds.isEmpty()) {
            Collections.sort(milestonesStartPointMilliseconds);
        }

        return milestonesStartPointMilliseconds;
    }

    /**
     * Called once per stream load. It makes a new random session id, records the start time and
     * resets the interval to the config default.
     */
    private void initHeartbeat() {
        heartbeatSessionId = UUID.randomUUID().toString();
        heartbeatSessionStartedAt = System.currentTimeMillis();
        heartbeatCurrentInterval = heartbeatDefaultInterval;
    }

    private String getHeartbeatUrlFromConfig() {
        return PageUtils.getCustomFieldValueByKey(appConfigGeneral, DICE_HEARTBEAT_URL, String.class, null);
    }

    /**
     * The config value is truncated; for example, 45.5 gives 45 seconds.
     */
    private int getHeartbeatIntervalFallbackFromConfig() {
        return PageUtils.getCustomFieldValueByKey(appConfigGeneral, FALLBACK_HEARTBEAT_SECOND, Double.class, DEFAULT_HEARBEAT_INTERVAL_SECOND).intValue();
    }

    /**
     * Builds a 404 DiceException only to get its localized message for the error dialog.
     */
    private String handleHlsError() {
        DiceError diceError = new DiceError();
        diceError.setCode(NO_HLS_ERROR_CODE);
        diceError.setMessages(Collections.singletonList(NO_HLS_ERROR_MESSAGE));

        DiceServiceError diceServiceError = new DiceServiceError(diceError, NO_HLS_CODE);
        DiceException diceException = new DiceException(NO_HLS_ERROR_MESSAGE, diceServiceError);
        return diceException.getLocalizedMessage();
    }

    /**
     * Looks up the configured label for the error code first, then falls back to the first server
     * message.
     */
    @Nullable
    private String getDiceLabelByError(@Nullable DiceError error) {
        if (error == null) {
            return null;
        }
        String diceLabel = null;

        if (configModel != null) {
            Map<String, String> diceLabels = configModel.getDiceLabels();
            String errorCode = error.getCode();
            if (diceLabels != null) {
                diceLabel = diceLabels.get(errorCode);
            }
        }

        if (TextUtils.isEmpty(diceLabel)) {
            List<String> messages = error.getMessages();
            if (!messages.isEmpty()) {
                diceLabel = messages.get(0);
            }
        }
        return diceLabel;
    }

    private boolean isHeartbeatRunning() {
        return isHeartbeatRunning.get();
    }

    /**
     * Read from Firebase Remote Config on each call.
     */
    private boolean areVideoAdsEnabled(){
        return FirebaseRemoteConfigHelper.getBoolean("video_ad_enabled");
    }

    /**
     * Needs a heartbeat URL and no running loop. The body is built once and reused. For action 2
     * its progress is refreshed from the provider on each tick before the next request is
     * scheduled.
     */
    private void runHeartbeat(final int action, final int videoId, @Nullable final VideoPositionProvider positionProvider) {
        if (heartbeatUrl == null || isHeartbeatRunning()) {
            return;
        }

        isHeartbeatRunning.set(true);
        final HeartbeatBody body = new HeartbeatBody(action, videoId, heartbeatSessionId, heartbeatSessionStartedAt);
        heartbeatDisposable = hearbeatIntervalSubject
                .compose(RxUtils.Observables.setSchedulers())
                .takeUntil(next -> !isHeartbeatRunning())
                .subscribe(heartbeatInterval -> {
                            if (action == 2 && positionProvider != null) {
                                body.setProgress(positionProvider.getVideoPosition());
                            }
                            requestDelayedHeartbeat(body, heartbeatInterval);
                        },
                        throwable -> {
                            AxisLogger.instance().e("Heartbeat interval failed", throwable);
                            stopHeartbeat();
                        });
        compositeDisposable.add(heartbeatDisposable);
        // A first value of 0 sends the first heartbeat with no delay.
        hearbeatIntervalSubject.onNext(0);
    }

    /**
     * Any pending request is dropped first, so at most one heartbeat is waiting at a time.
     */
    private void requestDelayedHeartbeat(final HeartbeatBody body, final int delayInSecond) {
        clearHeartbeatRequestDisposable();
        heartbeatRequestDisposable = Observable.timer(delayInSecond, TimeUnit.SECONDS)
                .flatMap(tic -> requestHeartbeat(body))
                .compose(DiceTransformers.Observables.unWrapResponseWithErrorOnStream())
                .map(HeartbeatInfo::getHeartbeatInterval)
                // Only client (non 5xx) service errors are passed on; all other errors are reported silently
                // and the heartbeat continues with the current interval
                .onErrorResumeNext(throwable -> {
                    // Errors that are not DiceExceptions, errors without a service error, and 5xx
                    // errors are reported silently, and the loop goes on with the last interval;
                    // for example, a 503 waits heartbeatCurrentInterval and sends again. Other
                    // service errors, such as 409 or 403, reach the error handler.
                    final boolean shouldContinue = !(throwable instanceof DiceException)
                            || ((DiceException) throwable).getDiceServiceError() == null
                            || (((DiceException) throwable).getDiceServiceError().getResponseCode() / 100) == 5;

                    if (shouldContinue) {
                        performPlaybackSilentError(throwable.getMessage(), throwable);
                        return Observable.just(heartbeatCurrentInterval);
                    }
                    return Observable.error(throwable);
                })
                .compose(RxUtils.Observables.setSchedulers())
                .subscribe(
                        interval -> {
                            AxisLogger.instance().d("heartbeat response OK: " + interval + ", " + heartbeatSessionId + ", " + body.getVideo());
                            // The server's interval becomes the delay for the next tick and is
                            // kept for later 5xx retries.
                            heartbeatCurrentInterval = interval;
                            hearbeatIntervalSubject.onNext(interval);
                        },
                        throwable -> {
                            AxisLogger.instance().e("heartbeat response FAILED: " + throwable.getMessage(), throwable);
                            // The loop stops before the error is handled, so no further heartbeats
                            // go out.
                            stopHeartbeat();

                            if (throwable instanceof DiceException
                                    && ((DiceException) throwable).getDiceServiceError() != null) {

                                final DiceServiceError serviceError = ((DiceException) throwable).getDiceServiceError();
                                final int httpErrorCode =  serviceError.getResponseCode();
                                final int httpErrorFirstNumber = serviceError.getResponseCode() / 100;

                                // 409 prepares a new session id and shows the concurrent-stream
                                // error without retry. Other 4xx codes go through
                                // resolveAndPerformException, which treats 403 apart. Any other
                                // code only stops the heartbeat.
                                if (httpErrorCode == 409) {
                                    initHeartbeat();
                                    performPlaybackError(errorDialogStringProvider.getErrorMessage(
                                            ErrorDialogStringProvider.ErrorType.ERROR_CONCURRENT_STREAM_LIMITATION),
                                            throwable,
                                            false);
                                } else if (httpErrorFirstNumber == 4) {
                                    resolveAndPerformException(throwable);
                                }
                            }
                        });
        compositeDisposable.add(heartbeatRequestDisposable);
    }

    /**
     * The body is posted as a one-element list to the configured heartbeat URL.
     */
    private Observable<Response<HeartbeatInfo>> requestHeartbeat(final HeartbeatBody body) {
        return customStreamApi.getHeartbeatInfo(heartbeatUrl, Collections.singletonList(body));
    }

    /**
     * Removing it from the composite also disposes it.
     */
    private void clearHeartbeatDisposable(){
        if (heartbeatDisposable != null && !heartbeatDisposable.isDisposed()) {
            compositeDisposable.remove(heartbeatDisposable);
        }
        heartbeatDisposable = null;
    }

    private void clearHeartbeatRequestDisposable(){
        if (heartbeatRequestDisposable != null && !heartbeatRequestDisposable.isDisposed()) {
            compositeDisposable.remove(heartbeatRequestDisposable);
        }
        heartbeatRequestDisposable = null;
    }

    /**
     * Asks for progressive delivery, as a lowercased enum name, and the 1080 HD resolution.
     */
    private ItemParams buildItemParams(String id) {
        ItemParams itemParams = new ItemParams(id);
        List<String> deliveryType = new ArrayList<>();

        deliveryType.add(MediaFile.DeliveryTypeEnum.PROGRESSIVE.toString().toLowerCase());
        itemParams.setDelivery(deliveryType);
        itemParams.setResolution(MediaFile.ResolutionEnum.HD_1080.toString());
        return itemParams;
    }

    /**
     * A configured label for the error takes precedence. Otherwise the throwable's localized
     * message is used.
     */
    private String handleError(Throwable throwable) {
        if (throwable instanceof DiceException) {
            DiceException diceException = ((DiceException) throwable);
            final DiceServiceError serviceError = diceException.getDiceServiceError();
            final String diceErrorLabel = serviceError != null ? getDiceLabelByError(serviceError.getDiceError()) : null;
            if (!TextUtils.isEmpty(diceErrorLabel)) {
                return diceErrorLabel;
            }
        }

        return throwable.getLocalizedMessage();
    }

    /**
     * Checks and saves the user's active licence status.
     */
    private void saveUserActiveLicenceMetadata() {
        Disposable disposable = SaveActiveUserLicenceUtils.saveUserActiveLicenceMetadata(licenceApi);
        compositeDisposable.add(disposable);
    }
    /**
     * Null for guests, so resume points are neither read nor saved for them.
     */
    private ResumePointService getResumePointService() {
        AccountActions userActions = contentActions.getAccountActions();
        return userActions == null || !userActions.isAuthorized() ? null : userActions.getResumePointService();
    }

    /**
     * Like the on-demand chain, but the callback URL gets the DVR parameter and the response gives
     * a single HLS URL. DAI is always reported as false, and no fallback stream is set.
     */
    private void getLiveStreamUrl(final int eventId) {
        Disposable disposable =
                fetchUserPreferences()
                        .andThen(streamApi.getLiveStream(eventId))
                        .compose(DiceTransformers.Observables.unWrapResponseWithErrorOnStream())
                        .map(DiceLivePlaybackInfo::getPlayerUrlCallback)
                        .map(this::getDvrStreamUrl)
                        .flatMap(customStreamApi::getHlsStream)
                        .compose(DiceTransformers.Observables.unWrapResponseWithErrorOnStream())
                        .compose(RxUtils.Observables.setSchedulers())
                        .subscribe(
                                playbackUrlInfo -> {
                                    videoUrl = playbackUrlInfo.getHlsUrl();
                                    if (videoUrl != null) {
                                        playbackSettingsProvider.setSubtitleData(playbackUrlInfo, userSubTitleLanguage);
                                        initHeartbeat();
                                        updateConvivaStreamUrl(videoUrl);
                                        updateConvivaCid(heartbeatSessionId);
                                        if (streamListener != null) {
                                            streamListener.onStreamLoaded(videoUrl, false);
                                        }
                                    } else {
                                        performPlaybackError(handleHlsError(), new RuntimeException("Video url is null"));
                                    }

                                },
                                this::resolveAndPerformException);
        compositeDisposable.add(disposable);
    }

    /**
     * For example "cb?x=1" becomes "cb?x=1&dvr=true".
     */
    private String getDvrStreamUrl(@Nullable String streamUrlCallback) {
        if (streamUrlCallback == null) {
            return null;
        }

        return streamUrlCallback + PARAM_FETCH_LIVE_DVR_STREAM_URL;
    }

    /**
     * Updates the shared object in place and returns it, so each caller gets the same instance
     * with the current id, cid, video type, tier, DAI and session values.
     */
    private AnalyticsVideoParams getLatestAnalyticsVideoParams() {
        analyticsVideoParams.setDiceVideoId(getDiceVideoId());
        analyticsVideoParams.setConvivaCid(heartbeatSessionId);

        // Video Type
        analyticsVideoParams.setVideoType(isLiveChannel ? EventParams.VideoType.LIVE : EventParams.VideoType.VOD);

        // Video Tier Level
        analyticsVideoParams.setVideoTierLevel(getAssetTierLevel());


        // DAI Status
        analyticsVideoParams.setDaiStatus(daiInfo != null ? daiInfo.resolveDaiStatus() : null);
        // The DAI URL is set only for DAI streams and is null otherwise.
        analyticsVideoParams.setDaiUrl(isDaiUrl ? videoUrl : null);
        analyticsVideoParams.setVideoPlaySessionId(PlaySessionHelper.getPlaySession());
        analyticsVideoParams.setConvivaPlayerName(convivaSessionManager.getPlayerName());

        return analyticsVideoParams;
    }

    /**
     * The entry values are also sent to RailAnalyticsHelper.
     */
    private void updateAnalyticsVideoParams(String playbackSourceType, String videoEntryPointType, Long entryPointTimestamp) {
        analyticsVideoParams.setPlaybackSourceType(playbackSourceType);
        analyticsVideoParams.setVideoEntryPointType(videoEntryPointType);
        analyticsVideoParams.setVideoEntryPointTimestampMs(entryPointTimestamp);

        RailAnalyticsHelper.setAnalyticsVideoParams(videoEntryPointType, entryPointTimestamp);
    }

    private int getAssetTierLevel() {
        return EntitlementUtils.getAssetTierLevel(getItemDetail());
    }

    public void initConvivaVideoAnalytics(ItemSummary item, boolean isLive, String pluId) {
        if (!isConvivaEnabled) {
            return;
        }

        convivaSessionManager.initVideoAnalytics(item, isLive, pluId);
    }

    /**
     * A fatal report also releases the Conviva session.
     */
    private void sendFatalErrorToConviva(final String errorMessage, final String errorCode, final Throwable throwable, final boolean isFatal) {
        if (!isConvivaEnabled) {
            return;
        }

        convivaSessionManager.reportError(errorMessage, errorCode, throwable, isFatal);
        if (isFatal) {
            convivaSessionManager.release();
        }
    }

    private void updateConvivaStreamUrl(String streamUrl) {
        if (!isConvivaEnabled) {
            return;
        }

        convivaSessionManager.updateContentInfoStreamUrl(streamUrl);
    }

    private void updateConvivaCid(String heartbeatSessionId) {
        if (!isConvivaEnabled) {
            return;
        }

        convivaSessionManager.updateCustomMetadataCid(heartbeatSessionId);
    }

    private void updateConvivaEntryPoint(String resumePointString) {
        if (!isConvivaEnabled) {
            return;
        }

        convivaSessionManager.updateCustomMetadataEntryPoint(resumePointString);
    }

    private void updateConvivaLiveEventId(long liveEventId) {
        if (!isConvivaEnabled) {
            return;
        }

        convivaSessionManager.updateCustomMetadataLiveEventId(String.valueOf(liveEventId));
    }

    private void updateConvivaAudio(String diceAudioCode) {
        if (!isConvivaEnabled) {
            return;
        }

        // Live and on-demand video audio go to different Conviva fields. Captions below are split
        // the same way.
        if (isLiveChannel) {
            convivaSessionManager.updateCustomMetadataLiveAudio(diceAudioCode);
        } else {
            convivaSessionManager.updateCustomMetadataVodAudio(diceAudioCode);
        }
    }

    private void updateConvivaClosedCaption(String diceCCCode) {
        if (!isConvivaEnabled) {
            return;
        }

        if (isLiveChannel) {
            convivaSessionManager.updateCustomMetadataLiveClosedCaption(diceCCCode);
        } else {
            convivaSessionManager.updateCustomMetadataVodClosedCaption(diceCCCode);
        }
    }

    private void updateConvivaDaiStatusToNoAds(String googleStreamId) {
        updateConvivaDaiStatus("noads", googleStreamId, null);
    }

    private void updateConvivaDaiStatusToAds(String googleStreamId) {
        updateConvivaDaiStatus("ads", googleStreamId, null);
    }

    private void updateConvivaDaiStatusToDisabled() {
        updateConvivaDaiStatus("disabled");
    }

    private void updateConvivaDaiStatusToEndeavorDisabled() {
        updateConvivaDaiStatus("endeavor_disabled");
    }

    private void updateConvivaDaiStatusToTimeout() {
        updateConvivaDaiStatus("timeout");
    }

    private void updateConvivaDaiStatusToFailure(String error) {
        updateConvivaDaiStatus("error", null, error);
    }

    private void updateConvivaDaiStatus(String status) {
        updateConvivaDaiStatus(status, null, null);
    }

    /**
     * daiInfo is stored only while Conviva is enabled, so without Conviva the analytics DAI status
     * and stream ids are null.
     */
    private void updateConvivaDaiStatus(String status, @Nullable String googleStreamId, @Nullable String errorMessage) {
        if (!isConvivaEnabled) {
            return;
        }

        daiInfo = new DaiInfo(status, googleStreamId, errorMessage);
        convivaSessionManager.updateCustomMetadataDai(daiInfo.resolveDaiStatus());
    }

    private void updateConvivaContentInfo(ItemSummary item) {
        if (!isConvivaEnabled) {
            return;
        }

        convivaSessionManager.updateContentInfo(item);
    }

    /**
     * A running session is cleaned up first. A new play session is created before the analytics
     * are initialized with the pluid.
     */
    protected void createConvivaSession(ItemSummary item, boolean isLive) {
        if (!isConvivaEnabled) {
            return;
        }

        if (convivaSessionManager.isSessionRunning()) {
            cleanupConvivaSession();
        }

        PlaySessionHelper.createSession();
        initConvivaVideoAnalytics(item, isLive, getPluId());
        convivaSessionManager.updateContentInfo(item);
    }

    private void attachPlayerToConviva() {
        if (isConvivaEnabled && convivaListener != null) {
            convivaSessionManager.attachPlayer(convivaListener.getPlayer());
        }
    }

    /**
     * daiInfo is cleared so that the next stream starts without the old DAI status.
     */
    private void cleanupConvivaSession() {
        if (!isConvivaEnabled) {
            return;
        }
        daiInfo = null;
        convivaSessionManager.onContentPlaybackEnded();
        convivaSessionManager.release();
    }

    private void cleanupAnalytics() {
        analyticsVideoParams = new AnalyticsVideoParams();
    }

    /**
     * Clears the URL and both HLS entries, so getFallbackVideoUrl then returns only a fallbackUrl
     * that was set by hand.
     */
    private void resetStreamData() {
        isDaiUrl = false;
        videoUrl = null;
        primaryHls = null;
        secondaryHls = null;
    }


    @Nullable
    private String getPluId() {
        return analyticsBaseParams != null ? analyticsBaseParams.getPluid() : null;
    }

    /**
     * resolveDaiStatus returns the status as it is, except for "error", which becomes "error,"
     * plus the message; for example, "error,timeout x".
     */
    private static class DaiInfo {
        private String status;
        private String streamId;
        private String errorMessage;


        public DaiInfo(String status, @Nullable String streamId, @Nullable String errorMessage) {
            this.status = status;
            this.streamId = streamId;
            this.errorMessage = errorMessage;
        }

        public String resolveDaiStatus() {
            return status.equals("error") ? buildDaiErrorStatus(errorMessage) : status;
        }

        private String buildDaiErrorStatus(String errorMessage){
            return "error," + errorMessage;
        }
    }

    /**
     * Builds the stream id debugging info for the given DAI state.
     * @param daiInfo current DAI state, may be null
     * @return debugging info, or an empty string when there is none
     */
    private String resolveStreamIdDebuggingInfo(@Nullable final DaiInfo daiInfo) {
        if (daiInfo == null) {
            return "";
        }
        String result = "";
        if (daiInfo.status.equals("ads") || daiInfo.status.equals("noads")) {
            // {dice ex id}|{stream id}
            result = resolveStreamIdDebuggingInfo(daiInfo.streamId);
        } else if (daiInfo.status.equals("disabled") || daiInfo.status.equals("endeavor_disabled") || daiInfo.status.equals("timeout")) {
            // {dice ex id}|dai={status}
            result = getDiceExId() + STREAM_ID_DEBUGGING_INFO_DAI_SEPARATOR + daiInfo.status;
        } else if (daiInfo.status.startsWith("error")) {
            // The "error" status gives "{ex id}|err={message}". Any status not listed above gives
            // an empty string.
            result = resolveStreamIdDebuggingInfoWithError(daiInfo.errorMessage);
        }
        return result;
    }
    /**
     * Format: '{dice ex id}|{stream id}'
     * @param streamId stream id
     * @return debugging info
     */
    private String resolveStreamIdDebuggingInfo(String streamId) {
        return getDiceExId() + STREAM_ID_DEBUGGING_INFO_SEPARATOR + streamId;
    }

    /**
     * Format: '{dice ex id}|err={error}'
     * @param error error message
     * @return debugging info
     */
    private String resolveStreamIdDebuggingInfoWithError(String error){
        return getDiceExId() + STREAM_ID_DEBUGGING_ERROR_DAI_SEPARATOR + error;
    }

    /**
     * Polled on each heartbeat tick for on-demand progress.
     */
    public interface VideoPositionProvider {
        long getVideoPosition();
    }

    /**
     * Called after a successful save, with the original millisecond values.
     */
    public interface ResumePointListener {
        void onResumePointSaved(ItemSummary item, long positionMillis, long durationMillis);
    }

    /**
     * getPlayer's result is passed to Conviva in onPlaybackPrepared.
     */
    public interface ConvivaListener {
        Object getPlayer();
    }

    public interface LiveEventListener {
        void onLiveEventLoaded(boolean accessGranted);
    }

    /**
     * onStreamLoaded gets a null URL when the item has no video id. isDai is true only for an
     * on-demand stream with ads.
     */
    public interface StreamListener {
        void onStreamLoaded(String videoUrl, boolean isDai);
        void onPlaybackError(String errorTitle, String errorMessage, boolean retryPlayback, boolean isSessionOut);
    }

    /**
     * onNextEpisodeFound may get null when there is no next item. onNextEpisodeNotFound is called
     * only when the request fails.
     */
    public interface NextEpisodeCallback {
        void onNextEpisodeFound(@Nullable ItemSummary nextItem);
        void onNextEpisodeNotFound(Throwable e);
    }
}
