/*
 * Holds the state of one player screen: launch extras from an Intent, item metadata, the resolved
 * video URL, subtitle sources and audio and subtitle choices. getDataFromIntent must run first,
 * because the item fetches read videoId and isShow. An item fetch resolves the URL through the
 * Dice VOD-then-HLS chain when the item's custom fields carry a positive DiceVideoId;
 * onBindItemDetail resolves it from media files instead. Either path fills videoUrl and then fires
 * the caller's Action, after which getMergingMediaResource builds the player source. Once tracks
 * are known, preparedTrackInfo fills the audio list and subtitle index map that
 * changeSubtitleLanguage relies on; every Rx subscription is added to one CompositeDisposable.
 */
package axis.androidtv.sdk.app.player;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.managers.Managers;
import axis.android.sdk.client.managers.tokens.AxisTokenManager;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.service.model.ClassificationSummary;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.MediaFile;
import axis.android.sdk.wwe.shared.di.ExternalApiClients;
import axis.android.sdk.wwe.shared.di.Factories;
import axis.android.sdk.wwe.shared.ui.player.mediasource.MediaSourceFactory;
import axis.android.sdk.wwe.shared.util.LocaleUtil;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.utils.DialogUtils;
import axis.androidtv.sdk.app.utils.DiceTransformers;
import axis.android.sdk.common.util.StringUtils;
import axis.androidtv.sdk.wwe.ui.player.setting.model.PlayerSettingBean;

import com.api.dice.api.CustomStreamApi;
import com.api.dice.api.StreamApi;
import com.api.dice.dice.model.Hls;
import com.api.dice.dice.model.PlaybackUrlInfo;
import com.api.dice.dice.model.Subtitle;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public class PlayerViewModel {
    /**
     * Intent extra holding a brace-wrapped, comma-separated custom-fields string, parsed by
     * getCustomResource into ccUrlsMap.
     */
    private static final String ITEM_CUSTOM_FIELDS = "video_custom_fields";
    public static final String ARG_VIDEO_ID = "video_url_id";
    public static final String ARG_PAGE_PATH = "page_path";
    public static final String VIDEO_POSITION = "video_position";
    public static final String IS_ENTER_PIN = "is_enter_pin";
    public static final String IS_SHOW = "is_show";
    /**
     * Key in the item's custom fields; its value is cast to Double when read, so another numeric
     * type there would throw ClassCastException.
     */
    private static final String DICE_VIDEO_ID = "DiceVideoId";
    private final ItemActions itemActions;
    private final AccountActions accountActions;
    private final ConfigActions configActions;
    private final SimpleDateFormat formatter;
    private static final String DATE_FORMAT = "d MMM, yyyy";
    /**
     * Item currently played; getNextEpisodeData overwrites it with the next episode's id, so
     * bookmark calls afterwards target the new item.
     */
    private String videoId;
    /**
     * Set by onPopulate or by the HLS response in getPlaybackUrl, and parsed by
     * getMergingMediaResource, so it must be set before that call.
     */
    private String videoUrl;
    private String pagePath;
    private long playbackPosition;
    private long playbackDuration;
    private ItemDetail itemDetail;
    /**
     * Null means no next episode is known; isShowNextEpisodeBtn reads only this.
     */
    private ItemDetail chainplayNextItem;
    /**
     * Holds -1 when the item has no skip-intro field.
     */
    private int skipIntroTime;                // in seconds
    private boolean isEnterPin;
    private boolean isShow;
    private boolean skipIntroDone;

    private final StreamApi streamApi = ExternalApiClients.getStreamApi();
    private final CustomStreamApi customStreamApi = ExternalApiClients.getCustomStreamApi();

    private final CompositeDisposable disposables = new CompositeDisposable();
    private static final int NO_VOD_ID = -1;
    private static final String DICE_SKIP_INTRO = "SkipIntroInSec";
    // 0: off, 1: in PIP, 2: back from PIP
    private int pipStatus = 0;
    private boolean playWhenReady = true;
    /**
     * One-shot flag consumed by resetPlayStatusOnResume.
     */
    private boolean needPlayWhenResume;
    private String userLang;

    /**
     * Filled from "Cc" entries of the intent custom fields; the key is the text before "http" with
     * '=' removed, and the value is the URL starting at "http".
     */
    private Map<String, String> ccUrlsMap = new HashMap<>();

    private final List<PlayerSettingBean> audioLanguages = new ArrayList<>();
    private final List<PlayerSettingBean> subtitleLanguages = new ArrayList<>();
    /**
     * Extra sources merged after the video in getMergingMediaResource; rebuilt on each HLS
     * response.
     */
    private final List<MediaSource> subtitleSources = new ArrayList<>();
    /**
     * Maps a display language name, not a code, to the index of a track group under
     * TEXT_RENDERER_INDEX; filled by getSubtitleTrackIndex.
     */
    private final Map<String, Integer> subtitleIndexMap = new HashMap<>();
    private static final String AUDIO_FORMAT = "audio";
    private static final String SUBTITLE_VTT_FORMAT = "vtt";
    private static final String SUBTITLE_FORMAT = "text/vtt";
    /**
     * Holds the selected audio Format's id, which getSupportAudioList compares with each audio
     * Format's id to mark the selected entry.
     */
    private String currentAudioLang;
    private final AxisTokenManager axisTokenManager = Managers.getAxisTokenManager();
    private MediaSourceFactory mediaSourceFactory = Factories.getMediaSourceFactory();

    /**
     * Renderer index whose track groups are read as subtitle tracks by both changeSubtitleLanguage
     * and getSubtitleTrackIndex.
     */
    private static final int TEXT_RENDERER_INDEX = 2;

    /**
     * Takes its three action groups from ContentActions; the date formatter is bound to the
     * default locale and the language code is read once, at construction.
     */
    PlayerViewModel(ContentActions contentActions,
                    SessionManager sessionManager) {
        itemActions = contentActions.getItemActions();
        accountActions = contentActions.getAccountActions();
        configActions = contentActions.getConfigActions();
        formatter = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        userLang = axisTokenManager.getLanguageCode();
    }

    void getCurrentItemData(Action action, Action hasNextEpAction) {
        // action fires once a playback URL is resolved; hasNextEpAction fires when the
        // next-episode lookup succeeds.
        getItemData(action, hasNextEpAction, videoId);
    }

    void getNextEpisodeData(Action action, Action hasNextEpAction) {
        // Does nothing when no next item is known; videoId is updated before the fetch so later
        // calls refer to the new episode.
        if (chainplayNextItem != null) {
            videoId = chainplayNextItem.getId();
            getItemData(action, hasNextEpAction, videoId);
        }
    }

    /**
     * Fetches the item, stores it, reads skip-intro and the Dice id, starts URL resolution, and
     * for episodes looks up the next item; a fetch error shows dialog 103 and calls neither
     * action.
     */
    private void getItemData(Action action, Action hasNextEpAction, String videoId) {
        disposables.add(
                itemActions.getItem(buildItemParams(videoId))
                        .compose(RxUtils.Singles.setSchedulers())
                        .subscribe(item -> {
                            // Must be stored before getDiceVideoIdFromCustomFields, which reads
                            // the field rather than the item argument.
                            itemDetail = item;
                            // The double is truncated to int, e.g. 12345.0 gives 12345; a missing
                            // field yields -1.
                            int vodId = (int) getDiceVideoIdFromCustomFields();
                            skipIntroTime = getSkipIntroTime(item);
                            // Without a positive id no URL request is made, so action is not
                            // called from this path.
                            if (vodId > 0) {
                                getPlaybackUrl(vodId, action);
                            }
                            // Only episodes have a chain-play successor looked up.
                            if (item.getType() == ItemSummary.TypeEnum.EPISODE) {
                                loadChainplayNextItem(hasNextEpAction);
                            }
                        }, throwable -> DialogUtils.showDialogWithCode(103))
        );
    }

    private void loadChainplayNextItem(Action hasNextEpAction) {
        // Cleared first so a previous episode's successor cannot keep the button visible while
        // this lookup runs or if it fails.
        chainplayNextItem = null;
        if (accountActions != null && accountActions.isAuthorized()) {
            final ProfileActions profileActions = accountActions.getProfileActions();
            // Uses the videoId field, which both callers of getItemData have set to the item being
            // fetched.
            ItemParams itemParams = buildItemParams(videoId);
            itemParams.setExpandType(ItemParams.ExpandType.ANCESTORS);
            disposables.add(
                    profileActions.getNextPlaybackItem(itemParams)
                            .subscribe(
                                    nextPlaybackItem -> {
                                        // A non-null response whose getNext is null leaves the
                                        // field at the null set above.
                                        if (nextPlaybackItem != null) {
                                            ItemDetail next = nextPlaybackItem.getNext();
                                            if (next != null) {
                                                chainplayNextItem = next;
                                            }
                                        } else {
                                            chainplayNextItem = null;
                                        }
                                        // Called on every successful response, including one with
                                        // no next item, so the caller can hide or show the button;
                                        // errors are only logged.
                                        hasNextEpAction.call();
                                    },
                                    throwable -> AxisLogger.instance().e(throwable.getMessage())
                            )
            );


        }
    }

    boolean isShowNextEpisodeBtn() {
        return chainplayNextItem != null ? true : false;
    }

    void getShowItem(Action action) {
        // Returns without calling action when the item has no show; itemDetail must already be
        // loaded.
        if (StringUtils.isNullOrEmpty(itemDetail.getShowId())) {
            return;
        }
        disposables.add(
                itemActions.getItem(buildItemParams(itemDetail.getShowId()))
                        .subscribe(item -> {
                            // Replaces the episode with the show item, so getItemTitle, getType
                            // and isTrailerType then describe the show.
                            itemDetail = item;
                            action.call();
                        }, throwable -> DialogUtils.showDialogWithCode(103))
        );
    }

    /**
     * watchlisted true removes the bookmark and reports true on success; a removal error only
     * logs. Adding reports true on success and false on error.
     */
    void operateWatchList(boolean watchlisted, Action1<Boolean> action1) {
        if (watchlisted) {
            disposables.add(
                    accountActions.getProfileActions()
                            .removeBookmark(videoId)
                            .subscribe(() -> action1.call(true),
                                    throwable -> AxisLogger.instance().e(throwable.getMessage()))
            );
        } else {
            disposables.add(
                    accountActions.getProfileActions()
                            .addBookmark(videoId)
                            .subscribe(bookmark -> action1.call(true),
                                    throwable -> {
                                        action1.call(false);
                                        AxisLogger.instance().e(throwable.getMessage());
                                    })
            );
        }
    }

    private void getCustomResource(String customFields) {
        // strip '{' and '}', then split entries on ','
        String[] customResourceLines = customFields.replace("{", "").replace("}", "").split(",");
        for (String line : customResourceLines) {
            line = line.trim();
            if (line.startsWith("Cc")){
                String[] ccReform = line.split("http");
                // Entries where "http" occurs other than once give a length other than 2 and are
                // skipped, as are URLs containing commas, which the first split cuts apart.
                if (ccReform.length == 2){
                    String ccLang = ccReform[0].replace("=", "");
                    String ccUrl = line.replace(ccReform[0], "");
                    ccUrlsMap.put(ccLang, ccUrl);
                }
            }
        }
    }

    /**
     * Resolves the URL from media files with STREAM delivery at HD_1080. Authorized non-trailer
     * items use the account endpoints, the guarded one when a PIN was entered; trailers and
     * unauthorized users use itemActions. isTrailerType is false while itemDetail is unloaded.
     */
    void onBindItemDetail(Action action) {
        ItemParams itemParams = new ItemParams(videoId);
        List<String> deliveryList = new ArrayList<>();
        itemParams.setResolution(MediaFile.ResolutionEnum.HD_1080.toString());
        deliveryList.add(MediaFile.DeliveryTypeEnum.STREAM.toString().toLowerCase());
        itemParams.setDelivery(deliveryList);
        if (!isTrailerType() && accountActions.isAuthorized()) {
            if (isEnterPin) {
                disposables.add(
                        accountActions.getVideosGuarded(itemParams)
                                .subscribe(mediaFiles -> onPopulate(mediaFiles, action), throwable -> DialogUtils.showDialogWithCode(103))
                );
            } else {
                disposables.add(
                        accountActions.getVideos(itemParams)
                                .subscribe(mediaFiles -> onPopulate(mediaFiles, action), throwable -> DialogUtils.showDialogWithCode(103))
                );
            }
        } else {
            disposables.add(
                    itemActions.getVideos(itemParams)
                            .subscribe(mediaFiles -> onPopulate(mediaFiles, action), throwable -> DialogUtils.showDialogWithCode(103))
            );
        }
    }

    /**
     * Used when playback should restart from the beginning and start on its own.
     */
    void resetPlayPositionAndAutoStart() {
        playbackPosition = 0L;
        playWhenReady = true;
    }

    /**
     * The first file with STREAM or PROGRESSIVE delivery decides the result; later files are not
     * tried even when its URL is empty. An empty list calls nothing at all.
     */
    private void onPopulate(List<MediaFile> mediaFiles, Action action) {
        // use the first stream or progressive file
        for (MediaFile mediaFile : mediaFiles) {
            switch (mediaFile.getDeliveryType()) {
                case STREAM:
                case PROGRESSIVE:
                    videoUrl = mediaFile.getUrl();
                    if (StringUtils.isNullOrEmpty(videoUrl)) {
                        // An empty URL shows error dialog 103 instead of calling action.
                        DialogUtils.showDialogWithCode(103);
                    } else {
                        action.call();
                    }
                    break;
                default:
                    continue;
            }
            // Leaves the loop once a stream or progressive file has been handled.
            break;
        }
    }

    long getSkipIntroPosition() {
        // Seconds to milliseconds, e.g. 90 gives 90000; a missing field (-1) gives -1000.
        return TimeUnit.SECONDS.toMillis(skipIntroTime);
    }

    boolean shouldSkipIntro(long positionMs) {
        // Milliseconds are truncated to whole seconds: with skipIntroTime 90, 89999 ms gives 89
        // and true, 90000 ms gives false; with -1 every non-negative position gives false.
        return TimeUnit.MILLISECONDS.toSeconds(positionMs) < skipIntroTime;
    }

    boolean isTrailerType() {
        return itemDetail != null && itemDetail.getType() == ItemSummary.TypeEnum.TRAILER;
    }

    void resetPIPStatusToBackFromPIP() {
        // Moves only from in-PIP (1) to back-from-PIP (2); state 0 is left alone.
        if (isPIP()) {
            pipStatus = 2;
        }
    }

    boolean resetPIPStatusWhenReplay() {
        // Returns whether a PIP state was cleared, so the caller can tell a replay after PIP apart
        // from a normal one.
        if (pipStatus == 2 || pipStatus == 1) {
            pipStatus = 0;
            return true;
        }
        return false;
    }

    /**
     * Slot 0 is the video built from videoUrl; slots 1 to n are the subtitle sources in list
     * order, so a video with two subtitle sources gives an array of 3.
     */
    MergingMediaSource getMergingMediaResource() {
        MediaSource[] listAllMediaSource = new MediaSource[1 + subtitleSources.size()];
        MediaSource videoSource = mediaSourceFactory.buildMediaSourceByType(Uri.parse(videoUrl));
        listAllMediaSource[0] = videoSource;
        if (subtitleSources.size() > 0) {
            for (int i = 0; i < subtitleSources.size(); i++) {
                listAllMediaSource[1 + i] = subtitleSources.get(i);
            }
        }
        return new MergingMediaSource(listAllMediaSource);
    }

    /**
     * The custom fields are parsed only when present and non-empty; missing extras leave position
     * at 0 and both flags false.
     */
    void getDataFromIntent(Intent intent) {
        if (!StringUtils.isNullOrEmpty(intent.getStringExtra(ITEM_CUSTOM_FIELDS))) {
            getCustomResource(intent.getStringExtra(ITEM_CUSTOM_FIELDS));
        }
        videoId = intent.getStringExtra(ARG_VIDEO_ID);
        pagePath = intent.getStringExtra(ARG_PAGE_PATH);
        playbackPosition = intent.getLongExtra(VIDEO_POSITION, 0);
        isEnterPin = intent.getBooleanExtra(IS_ENTER_PIN, false);
        isShow = intent.getBooleanExtra(IS_SHOW, false);
    }

    /**
     * Only source errors are examined; the whole cause chain of the source exception is walked so
     * a BehindLiveWindowException wrapped at any depth is found.
     */
    static boolean isBehindLiveWindow(ExoPlaybackException e) {
        if (e.type != ExoPlaybackException.TYPE_SOURCE) {
            return false;
        }
        Throwable cause = e.getSourceException();
        while (cause != null) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

    void resetPlayStatusOnResume() {
        // Restores autoplay only once per flag set by setNeedPlayWhenResume.
        if (this.needPlayWhenResume) {
            this.playWhenReady = true;
            this.needPlayWhenResume = false;
        }
    }

    void setNeedPlayWhenResume(boolean needPlayWhenResume) {
        this.needPlayWhenResume = needPlayWhenResume;
    }

    boolean isSkipIntroDone() {
        return skipIntroDone;
    }

    void setSkipIntroDone(boolean skipIntroDone) {
        this.skipIntroDone = skipIntroDone;
    }

    boolean isPlayWhenReady() {
        return playWhenReady;
    }

    void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public AccountActions getAccountActions() {
        return accountActions;
    }

    boolean isPIP() {
        return pipStatus == 1;
    }

    public ItemSummary.TypeEnum getType() {
        return itemDetail == null ? null : itemDetail.getType();
    }

    /**
     * Returns a localized message only for decoder initialization failures and null for every
     * other error, so callers must handle null.
     */
    String getPlaybackErrorString(Context context, ExoPlaybackException e) {
        if (e.type == ExoPlaybackException.TYPE_RENDERER) {
            Exception cause = e.getRendererException();
            if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                // Special case for decoder initialization failures.
                MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
                        (MediaCodecRenderer.DecoderInitializationException) cause;
                // A null codecInfo means no decoder was chosen: the cause tells a failed decoder
                // query from a missing secure decoder and from no decoder for the MIME type.
                if (decoderInitializationException.codecInfo == null) {
                    if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                        return context.getString(R.string.error_querying_decoders);
                    } else if (decoderInitializationException.secureDecoderRequired) {
                        return context.getString(R.string.error_no_secure_decoder, decoderInitializationException.mimeType);
                    } else {
                        return context.getString(R.string.error_no_decoder, decoderInitializationException.mimeType);
                    }
                } else {
                    // A decoder was found but could not be created, so its name is reported.
                    return context.getString(R.string.error_instantiating_decoder, decoderInitializationException.codecInfo.name);
                }
            }
        }
        return null;
    }

    /**
     * Reads SkipIntroInSec as a Double and truncates, e.g. 85.0 gives 85; a null detail, no custom
     * fields or a missing key gives -1.
     */
    private int getSkipIntroTime(ItemDetail detail) {
        int time = -1;
        if (detail != null) {
            Map customFields = (Map) detail.getCustomFields();
            if (customFields != null && customFields.get(DICE_SKIP_INTRO) != null) {
                time = ((Double) customFields.get(DICE_SKIP_INTRO)).intValue();
            }
        }
        return time;
    }

    /**
     * Returns a double so callers can tell -1 (missing) from a real id before truncating it.
     */
    private double getDiceVideoIdFromCustomFields() {
        double vodId = -1;
        if (itemDetail == null) return vodId;
        Map customFields = (Map) itemDetail.getCustomFields();
        if (customFields != null && customFields.get(DICE_VIDEO_ID) != null) {
            vodId = ((Double) customFields.get(DICE_VIDEO_ID)).doubleValue();
        }
        return vodId;
    }

    private ItemParams buildItemParams(String itemID) {
        ItemParams itemParams = new ItemParams(itemID);
        // Show launches request every expansion of the item.
        if (isShow) {
            itemParams.setExpandType(ItemParams.ExpandType.ALL);
        }
        List<String> deliveryList = new ArrayList<>();
        // Item fetches ask for progressive delivery, whereas onBindItemDetail asks for stream
        // delivery.
        deliveryList.add(MediaFile.DeliveryTypeEnum.PROGRESSIVE.toString().toLowerCase());
        itemParams.setDelivery(deliveryList);
        itemParams.setResolution(MediaFile.ResolutionEnum.HD_1080.toString());
        return itemParams;
    }

    int getPIPStatus() {
        return pipStatus;
    }

    void setPipStatus(int pipStatus) {
        this.pipStatus = pipStatus;
    }

    String getVideoId() {
        return videoId;
    }

    void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    String getVideoUrl() {
        return videoUrl;
    }

    void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getPagePath() {
        return pagePath;
    }

    public void setPagePath(String pagePath) {
        this.pagePath = pagePath;
    }

    long getPlaybackPosition() {
        return playbackPosition;
    }

    void setPlaybackPosition(long playbackPosition) {
        this.playbackPosition = playbackPosition;
    }

    long getPlaybackDuration() {
        return playbackDuration;
    }

    void setPlaybackDuration(long playbackDuration) {
        this.playbackDuration = playbackDuration;
    }

    ItemDetail getItemDetail() {
        return itemDetail;
    }

    private boolean isAudioFormat(String mimeType) {
        // Matches MIME types with the "audio" prefix, such as "audio/mp4a-latm".
        return !TextUtils.isEmpty(mimeType) && mimeType.startsWith(AUDIO_FORMAT);
    }

    private boolean isSubtitleVttFormat(String format) {
        // A format name is treated as WebVTT when it ends in "vtt".
        return !TextUtils.isEmpty(format) && format.endsWith(SUBTITLE_VTT_FORMAT);
    }

    private boolean isSubtitleFormat(String mimeType) {
        // Only the exact MIME type "text/vtt" counts, the same type used when subtitle sources are
        // built.
        return !TextUtils.isEmpty(mimeType) && mimeType.equals(SUBTITLE_FORMAT);
    }

    List<PlayerSettingBean> getAudioLanguages() {
        return audioLanguages;
    }

    /**
     * Every subtitle's language goes into the display list, deduplicated by display name. Only
     * codes containing '_' with a VTT format become sources, keyed by the part before '_': "en_US"
     * becomes "en", and a later entry with the same prefix overwrites the earlier URL.
     */
    private void populateSubtitles(PlaybackUrlInfo playbackUrlInfo) {
        Map<String, String> subtitleMap = new HashMap<>();
        Set<String> languageSet = new HashSet<>();
        for (Subtitle item : playbackUrlInfo.getSubtitles()) {
            String lang = item.getLang();
            languageSet.add(getLanguageByLanguageCode(lang));
            if (lang.contains("_")) {
                String[] langs = lang.split("_");
                if (isSubtitleVttFormat(item.getFormat())) {
                    subtitleMap.put(langs[0], item.getUrl());
                }
            }
        }
        buildSubtitleLanguages(languageSet);
        buildSubtitleSource(subtitleMap);
    }

    private String getLanguageByLanguageCode(String langCode) {
        return LocaleUtil.getLanguageByLanguageCode(langCode);
    }

    /**
     * Beans are created unselected without a Format and sorted alphabetically by display name.
     */
    private void buildSubtitleLanguages(Set<String> languageSet) {
        subtitleLanguages.clear();
        for (String language : languageSet) {
            PlayerSettingBean bean = new PlayerSettingBean(false, null, language);
            subtitleLanguages.add(bean);
        }
        Collections.sort(subtitleLanguages, (o1, o2) -> o1.getName().compareTo(o2.getName()));

    }

    List<PlayerSettingBean> getSubtitleLanguages() {
        return subtitleLanguages;
    }

    /**
     * Each URL becomes a single-sample text source of unknown duration tagged with its language;
     * HashMap iteration order sets the list order, so selection goes through subtitleIndexMap
     * rather than list position.
     */
    private void buildSubtitleSource(Map<String, String> subtitleMap) {
        subtitleSources.clear();
        for (Map.Entry<String, String> entry : subtitleMap.entrySet()) {
            String lang = entry.getKey();
            String url = entry.getValue();
            MediaItem.Subtitle subtitle = new MediaItem.Subtitle(Uri.parse(url), SUBTITLE_FORMAT, lang);
            MediaSource textMediaSource = new SingleSampleMediaSource.Factory(
                    mediaSourceFactory.getDataSourceFactory()).createMediaSource(subtitle, C.TIME_UNSET);
            subtitleSources.add(textMediaSource);
        }
    }

    /**
     * lang is a display name as stored in subtitleIndexMap. An unknown name, a null track selector
     * or missing mapped track info leaves the selection unchanged; otherwise track 0 of the
     * matching group is forced.
     */
    void changeSubtitleLanguage(DefaultTrackSelector trackSelector, String lang) {
        if (trackSelector != null) {
            Integer index = subtitleIndexMap.get(lang);
            MappingTrackSelector.MappedTrackInfo trackInfo = trackSelector.getCurrentMappedTrackInfo();
            TrackGroupArray trackGroups = trackInfo == null ? null :
                    trackInfo.getTrackGroups(TEXT_RENDERER_INDEX);
            if (trackGroups != null && index != null) {
                DefaultTrackSelector.SelectionOverride selectionOverride =
                        new DefaultTrackSelector.SelectionOverride(index, 0);
                trackSelector.setParameters(trackSelector.buildUponParameters()
                        .setSelectionOverride(TEXT_RENDERER_INDEX, trackGroups, selectionOverride)
                        .build());
            }
        }
    }


    /**
     * Must run after tracks are mapped; the current audio language is found before the audio list
     * is built because that list marks the selected entry with it.
     */
    void preparedTrackInfo(DefaultTrackSelector trackSelector,
                           TrackGroupArray trackGroups,
                           TrackSelectionArray trackSelections) {
        findCurrentAudioLang(trackSelections);
        getSupportAudioList(trackGroups);
        getSubtitleTrackIndex(trackSelector);
    }

    /**
     * When several selections are audio, the last one wins; the Format id is stored, not its
     * language tag.
     */
    private void findCurrentAudioLang(TrackSelectionArray trackSelections) {
        for(TrackSelection selection: trackSelections.getAll()) {
            if (selection != null) {
                Format format = selection instanceof ExoTrackSelection
                        ? ((ExoTrackSelection) selection).getSelectedFormat() : null;
                if (format != null && isAudioFormat(format.sampleMimeType)) {
                    currentAudioLang = format.id;
                    AxisLogger.instance().e("currentAudioLang:" + currentAudioLang);

                }
            }
        }
    }


    /**
     * The LinkedHashSet drops repeated Formats while keeping discovery order, then entries are
     * sorted by Format id; one entry is flagged selected when its id equals currentAudioLang.
     */
    private void getSupportAudioList(TrackGroupArray trackGroups) {
        audioLanguages.clear();
        Set<Format> audios = new LinkedHashSet<>();
        for (int i = 0; i < trackGroups.length; i++){
            TrackGroup trackGroup = trackGroups.get(i);
            if (trackGroup != null) {
                for(int j = 0; j < trackGroup.length; j++) {
                    Format descFormat = trackGroup.getFormat(j);
                    if (descFormat != null && isAudioFormat(descFormat.sampleMimeType)) {
                        audios.add(descFormat);
                    }
                }
            }
        }
        for (Format format: audios) {
            String currentLanguageCode = format.id;
            PlayerSettingBean bean = new PlayerSettingBean(currentLanguageCode.equals(currentAudioLang),
                    format, getLanguageByLanguageCode(currentLanguageCode));
            audioLanguages.add(bean);
        }
        Collections.sort(audioLanguages, (o1, o2) ->
                o1.getFormat().id.compareTo(o2.getFormat().id));
    }

    /**
     * Clears and rebuilds the map; when several groups share a display language the last one found
     * wins. Without mapped track info the map stays empty.
     */
    private void getSubtitleTrackIndex(DefaultTrackSelector trackSelector) {
        subtitleIndexMap.clear();
        MappingTrackSelector.MappedTrackInfo trackInfo = trackSelector.getCurrentMappedTrackInfo();
        if (trackInfo != null) {
            TrackGroupArray subtitles = trackInfo.getTrackGroups(TEXT_RENDERER_INDEX);
            for (int i = 0; i < subtitles.length; i++) {
                TrackGroup trackGroup = subtitles.get(i);
                if (trackGroup != null) {
                    for(int j = 0; j < trackGroup.length; j++) {
                        Format descFormat = trackGroup.getFormat(j);
                        if (descFormat != null && isSubtitleFormat(descFormat.sampleMimeType)) {
                            subtitleIndexMap.put(getLanguageByLanguageCode(descFormat.language),
                                    subtitles.indexOf(trackGroup));
                        }
                    }
            }
            }
        }
    }

    /**
     * Asks for the VOD stream, then follows its callback URL to the HLS stream; each response is
     * unwrapped so an error response reaches the error handler, which logs and shows dialog 103.
     */
    private void getPlaybackUrl(int vodId, Action action) {
        disposables.add(
                streamApi.getV2VodStream(vodId)
                        .compose(DiceTransformers.Observables.unWrapResponseWithErrorOnStream())
                        .flatMap(playbackInfo ->
                                customStreamApi.getHlsStream(playbackInfo.getPlayerUrlCallback()))
                        .compose(DiceTransformers.Observables.unWrapResponseWithErrorOnStream())
                        .compose(RxUtils.Observables.setSchedulers())
                        .subscribe(playbackUrlInfoResponse -> {
                            Hls hls = playbackUrlInfoResponse.getHls();
                            if (hls != null) {
                                // Subtitles are built before action runs so
                                // getMergingMediaResource, called from the callback, already sees
                                // them.
                                populateSubtitles(playbackUrlInfoResponse);
                                videoUrl =  hls.getUrl();
                                action.call();
                            } else {
                                AxisLogger.instance().e("Unable to get URL from null HLS");
                                DialogUtils.showDialogWithCode(103);
                            }
                        }, throwable -> {
                            AxisLogger.instance().e(throwable.getMessage());
                            DialogUtils.showDialogWithCode(103);
                        })
        );
    }

    String getItemTitle() {
        // Episodes show their episode name; every other type shows the title. itemDetail must be
        // loaded.
        switch (itemDetail.getType()) {
            case EPISODE:
                return itemDetail.getEpisodeName();
            default:
                return itemDetail.getTitle();
        }
    }

    String getItemDate() {
        final DateTime dateTime = itemDetail.getFirstBroadcastDate();
        if (dateTime == null) {
            return null;
        }
        // Formats with the "d MMM, yyyy" pattern and appends " |" as a separator; an item without
        // a first broadcast date yields null.
        return formatter.format(dateTime.toDate()) + " |";
    }

    String getItemClassification() {
        final ClassificationSummary classificationSummary = itemDetail.getClassification();
        // An item without a classification yields an empty string, not null.
        return classificationSummary != null ? classificationSummary.getName() : "";
    }

    /**
     * Counts audio language entries, so it is 0 until preparedTrackInfo has run.
     */
    int getAvailableLanguages() {
        return this.audioLanguages.size();
    }
}
