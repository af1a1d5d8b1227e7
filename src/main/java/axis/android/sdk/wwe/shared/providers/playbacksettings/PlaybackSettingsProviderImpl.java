/*
 * Tracks the audio and subtitle language choices for one ExoPlayer asset and turns user picks into
 * track-selector overrides. setSubtitleData or setSubtitleDataV3 first collects sideloaded VTT
 * subtitles, keyed by display name, and builds one media source per language code.
 * setMediaTrackInfo then reads the selector's mapped tracks, builds the audio maps, filters them
 * by supported codes, picks an audio language, and builds the subtitle index map and menu items.
 * changeAudioLanguage and changeSubtitleLanguage look up a group index in those maps, push a
 * SelectionOverride and notify the listener. Display names come from a LANGUAGE_MAP in the app
 * config, and a code with no mapping shows as itself.
 */
package axis.android.sdk.wwe.shared.providers.playbacksettings;

import android.net.Uri;
import android.text.TextUtils;

import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.AppConfig;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.wwe.shared.R;
import axis.android.sdk.wwe.shared.providers.playbacksettings.model.PlaybackSettingsItem;
import axis.android.sdk.wwe.shared.providers.playbacksettings.model.SubtitleInfoModel;
import axis.android.sdk.wwe.shared.ui.player.mediasource.MediaSourceFactory;
import axis.android.sdk.wwe.shared.util.LocaleUtil;
import axis.android.sdk.wwe.shared.util.PageUtils;

import com.api.dice.dice.model.PlaybackUrlInfo;
import com.api.dice.dice.model.Subtitle;
import com.api.dice.dice.model.SubtitleV3;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Display names (from the config map, or the raw code) are the keys of audioInfoMap,
 * subtitleInfoMap and both index maps, and language codes are their values, so a language must be
 * selected by the same name string that appears in the menu items.
 */
public class PlaybackSettingsProviderImpl implements PlaybackSettingsProvider {
    // Fixed renderer positions used by the track selector.
    private static final int TEXT_RENDERER_INDEX = 2;
    private static final int AUDIO_RENDERER_INDEX = 1;
    /**
     * MIME type given to sideloaded subtitle formats; the "vtt" constant below is only a suffix
     * test, so both "vtt" and "text/vtt" format strings pass isSubtitleVttFormat.
     */
    private static final String SUBTITLE_FORMAT = "text/vtt";
    private static final String SUBTITLE_VTT_FORMAT = "vtt";
    /**
     * Prefix tested against sample MIME types, so a type such as "audio/mp4a-latm" counts as
     * audio.
     */
    private static final String AUDIO_FORMAT = "audio";
    /**
     * Used as the track index inside a group when no better match is found, and as the group index
     * for an audio name missing from the index map.
     */
    private static final int DEFAULT_TRACK_INDEX = 0;

    private static final String DEFAULT_LANG_CODE = Locale.ENGLISH.getLanguage();
    /**
     * Display name of "en", computed once at class load; it is compared against the display-name
     * keys of the info maps, never against codes.
     */
    private static final String DEFAULT_LANGUAGE = LocaleUtil.getLanguageByLanguageCode(DEFAULT_LANG_CODE, true);

    /**
     * HTTP data source factory taken from the MediaSourceFactory and used to fetch sideloaded
     * subtitle files.
     */
    private final DefaultHttpDataSourceFactory factory;
    private final ConfigActions configActions;
    private final ContentActions contentActions;

    /**
     * Snapshot taken in setMediaTrackInfo; audio selection uses this snapshot, while subtitle
     * selection asks the selector for its current mapping.
     */
    private MappingTrackSelector.MappedTrackInfo trackInfo;
    private DefaultTrackSelector trackSelector;

    /**
     * These three lists are cleared and refilled rather than replaced, so a list returned by a
     * getter keeps reflecting later rebuilds.
     */
    private final List<PlaybackSettingsItem> audioLanguages = new ArrayList<>();
    private final List<PlaybackSettingsItem> subtitleLanguages = new ArrayList<>();
    private final List<MediaSource> subtitleSources = new ArrayList<>();

    /**
     * Display name to group index in the audio renderer; if formats in several groups share a
     * name, the last group scanned wins.
     */
    private final Map<String, Integer> audioIndexMapPrimary = new HashMap<>();
    /**
     * Display name to group index in the text renderer, filled only for languages whose code is in
     * subtitleInfoMap.
     */
    private final Map<String, Integer> subtitleIndexMap = new HashMap<>();
    /**
     * Language code to subtitle URL; a repeated code keeps the last URL, so each code yields one
     * subtitle source.
     */
    private final Map<String, String> subtitleUris = new HashMap<>();

    //Language last selected by the user.
    private String lastKnownSubtitleLanguage;
    /**
     * Set only after an audio override has been applied; null means no selection has succeeded for
     * this asset.
     */
    private String currentAudioLang;
    /**
     * Set by changeSubtitleLanguage even for names that cannot be selected, such as the "Off"
     * label.
     */
    private String currentSubTitleLanguage;
    /**
     * Display name to code for the audio renderer, rebuilt on each setMediaTrackInfo and then
     * narrowed by the supported-audio filter.
     */
    private Map<String, String> audioInfoMap;
    /**
     * Display name to code; holds the sideloaded subtitles and, for live assets or when empty,
     * also the text renderer's languages.
     */
    private Map<String, String> subtitleInfoMap;
    private Set<SubtitleInfoModel> subtitleInfos;
    private boolean isLive;

    //Language preferred by the user, on asset change default to this language if there is subtitle track info for it.
    private String userSubtitleLanguage;

    private PlaybackSettingsListener playbackSettingsListener;
    // Lazily loaded from the app config.
    private Map<String, String> langConfig = Collections.emptyMap();
    /**
     * Custom field on an ItemSchedule holding comma-separated audio codes for live items.
     */
    private static final String KEY_FIELD_LANGUAGES = "Languages";
    /**
     * Key in the general app config whose value maps language codes to display names.
     */
    private static final String LANGUAGE_MAP = "LANGUAGE_MAP";

    /**
     * Used with String.matches, so the whole input must be exactly six digits for a match.
     */
    private static final String NUMERIC = "([0-9]{6})";

    /**
     * Substring searched for in format ids to choose the track inside the selected audio group.
     */
    private String audioGroupId;

    /**
     * Stays false while the config model or app config is missing, so every later name lookup
     * retries the load.
     */
    private boolean isLangConfigInitialized;

    @Inject
    public PlaybackSettingsProviderImpl(MediaSourceFactory factory, ConfigActions configActions, ContentActions contentActions) {
        // Only the data source factory is kept from the MediaSourceFactory.
        this.factory = factory.getDataSourceFactory();
        this.configActions = configActions;
        this.contentActions = contentActions;
    }

    @Override
    public List<PlaybackSettingsItem> getAudioLanguages() {
        return audioLanguages;
    }

    @Override
    public int getAvailableAudioLanguages() {
        // Counts menu entries, which includes the single English fallback entry added when no
        // audio info was found.
        return audioLanguages.size();
    }

    @Override
    public String getCurrentAudioLanguage() {
        return currentAudioLang;
    }

    @Override
    public String getCurrentSubtitleLanguage() {
        return currentSubTitleLanguage;
    }

    @Override
    public String getDefaultSubtitleLanguage() {
        // Priority is the last language the user selected, then the preferred language, then
        // English, each only if subtitleInfoMap holds it; null means no subtitle default.
        // subtitleInfoMap must already have been assigned by init or a setSubtitleData call.
        if (lastKnownSubtitleLanguage != null && subtitleInfoMap.containsKey(lastKnownSubtitleLanguage)) {
            return lastKnownSubtitleLanguage;
        }

        if (userSubtitleLanguage != null && subtitleInfoMap.containsKey(userSubtitleLanguage)) {
            return userSubtitleLanguage;
        }

        if (subtitleInfoMap.containsKey(DEFAULT_LANGUAGE)) {
            return DEFAULT_LANGUAGE;
        }

        return null;
    }

    @Override
    public List<PlaybackSettingsItem> getSubtitleLanguages() {
        return subtitleLanguages;
    }

    @Override
    public List<MediaSource> getSubtitleSources() {
        return subtitleSources;
    }

    @Override
    public List<String> getSupportedAudioForLive(ItemSchedule itemSchedule) {
        // An empty list is what setMediaTrackInfo treats as no audio filter.
        if (itemSchedule == null) {
            return new ArrayList<>();
        }
        String languages = PageUtils.getCustomFieldValueByKeyAsString(itemSchedule, KEY_FIELD_LANGUAGES);
        // For example, a field value of "es,fr" yields ["es", "fr", "en"].
        List<String> audioSupported = parseSupportedLanguages(languages);
        AxisLogger.instance().i("TAG_RELEASE_WWE","ItemSchedule: " + itemSchedule.getId() + " - Supported audio: " + audioSupported.toString());
        return audioSupported;
    }

    @Override
    public List<String> getSupportedAudioForVod(ItemSummary itemSummary) {
        if (itemSummary == null) {
            return new ArrayList<>();
        }
        // VOD items read their codes from the "dvr_audio_options" custom field instead of the live
        // field.
        String languages = PageUtils.getCustomFieldValueByKeyAsString(itemSummary, "dvr_audio_options");
        List<String> audioSupported = parseSupportedLanguages(languages);
        AxisLogger.instance().i("TAG_RELEASE_WWE","ItemSummary: " + itemSummary.getId() + " - Supported audio: " + audioSupported.toString());
        return audioSupported;
    }

    @Override
    public void setAudioGroupId(String audioGroupId) {
        this.audioGroupId = audioGroupId;
    }

    @Override
    public void changeAudioLanguage(String audioLanguage) {
        // Before setMediaTrackInfo, or after init, there is no selector and the request is
        // ignored.
        if (trackSelector == null || audioLanguage == null) return;
        final AxisLogger logger = AxisLogger.instance();
        logger.i("TAG_RELEASE_WWE","changeAudioLanguage " + audioLanguage);
        // An input such as "123456" is rejected here and no override or listener call follows.
        if (audioLanguage.matches(NUMERIC)) {
            return;
        }

        // A name missing from the index map falls back to group 0, yet the requested name is still
        // recorded as current below.
        int audioIndex = DEFAULT_TRACK_INDEX;
        if (audioIndexMapPrimary.containsKey(audioLanguage)) {
            audioIndex = audioIndexMapPrimary.get(audioLanguage);
        }

        if (trackInfo == null) {
            logger.e("TAG_RELEASE_WWE", "Unexpected null track info");
            return;
        }

        TrackGroupArray groups = trackInfo.getTrackGroups(AUDIO_RENDERER_INDEX);
        // Returning here leaves currentAudioLang null, which is what makes setMediaTrackInfo try
        // its last-chance lookup.
        if (groups == null || groups.length == 0) {
            return;
        }
        applySelection(audioIndex, AUDIO_RENDERER_INDEX, groups);
        currentAudioLang = audioLanguage;

        if (playbackSettingsListener != null) {
            // The code is null when the name is absent from audioInfoMap, for instance after the
            // supported-audio filter removed it.
            String audioCode = audioInfoMap.containsKey(audioLanguage)
                    ? audioInfoMap.get(audioLanguage) : null;
            playbackSettingsListener.onAudioChanged(currentAudioLang, audioCode);
        }
    }

    @Override
    public void changeSubtitleLanguage(String subtitleLanguage) {
        this.currentSubTitleLanguage = subtitleLanguage;

        if (trackSelector == null || !subtitleIndexMap.containsKey(subtitleLanguage)) {
            // Only the localized "Off" label reaches the listener, as a null language with "Off";
            // any other unknown name ends here silently.
            if (contentActions.getResourceProvider().getString(R.string.playback_settings_text_off).equals(subtitleLanguage)
                    && playbackSettingsListener != null) {
                playbackSettingsListener.onSubtitleChanged(null, "Off");
            }
            return;
        }

        // Recorded only for selectable languages, making it the first choice of
        // getDefaultSubtitleLanguage on the next asset.
        this.lastKnownSubtitleLanguage = subtitleLanguage;
        int subtitleIndex = subtitleIndexMap.get(subtitleLanguage);
        // The selector's current mapping is used rather than the trackInfo snapshot, so text
        // groups mapped after setMediaTrackInfo are included.
        MappingTrackSelector.MappedTrackInfo activeTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        TrackGroupArray groups = activeTrackInfo == null
                ? null : activeTrackInfo.getTrackGroups(TEXT_RENDERER_INDEX);

        if (groups != null) {
            applySelection(subtitleIndex, TEXT_RENDERER_INDEX, groups);
            if (playbackSettingsListener != null) {
                String subtitleCode = subtitleInfoMap.containsKey(currentSubTitleLanguage)
                        ? subtitleInfoMap.get(currentSubTitleLanguage) : null;
                playbackSettingsListener.onSubtitleChanged(currentSubTitleLanguage, subtitleCode);
            }
        }
    }

    @Override
    public void updateSelectedSubtitleLanguage(String subtitleLanguage) {
        // equalsIgnoreCase is false for null, so a null or unknown name leaves every subtitle item
        // unchecked.
        for (PlaybackSettingsItem subtitleLang : subtitleLanguages) {
            subtitleLang.setChecked(subtitleLang.getName().equalsIgnoreCase(subtitleLanguage));
        }
    }

    /*
    Set tracks
     */
    @Override
    public void setMediaTrackInfo(boolean isLive, TrackSelectionArray trackSelections,
                                  DefaultTrackSelector trackSelector, String audioUserLanguage, String subtitleCurrentLanguage,
                                  PlaybackSettingsListener playbackSettingsListener, List<String> supportedAudio) {
        // Rebuilds audio state from the selector: clears maps, reloads the language config,
        // snapshots track info, builds the audio info and index maps, filters, selects audio, then
        // builds subtitle maps and items. subtitleInfoMap is not reset here, so subtitle data must
        // be set before this call.
        AxisLogger.instance().i("TAG_RELEASE_WWE","setMediaTrackInfo requested language: " + audioUserLanguage
                + " filter: " + supportedAudio);

        audioLanguages.clear();
        audioIndexMapPrimary.clear();
        subtitleIndexMap.clear();
        // Clearing the flag forces the language map to be read again from config for each asset.
        langConfig = Collections.emptyMap();
        isLangConfigInitialized = false;
        initMapLanguagesFromConfig();

        // Cleared so the null check after changeAudioLanguage shows whether any selection
        // succeeded for this asset.
        currentAudioLang = null;

        this.isLive = isLive;
        this.trackSelector = trackSelector;
        this.playbackSettingsListener = playbackSettingsListener;

        this.audioInfoMap = new HashMap<>();
        // trackSelector must be non-null; its mapped info drives every map built below.
        this.trackInfo = trackSelector.getCurrentMappedTrackInfo();

        // It needs to fill in the audioInfoMap before looking up if the audio track is available
        setAudioLanguagesMap();

        if (supportedAudio != null && !supportedAudio.isEmpty()) {
            // Codes are normalized so they compare with the normalized values in audioInfoMap; for
            // example, a filter of ["es", "en"] against {"Spanish"→"es", "fr"→"fr"} keeps only
            // "Spanish".
            List<String> supportedAudioNormalized = normalize(supportedAudio);
            filterAudioLanguages(supportedAudioNormalized);
        }

        AxisLogger.instance().i("TAG_RELEASE_WWE", "audioInfoMap " + audioInfoMap);

        // Case currentAudioLang have not set then default value are set
        final String currentAudioLangCandidate = TextUtils.isEmpty(audioUserLanguage)
                || !audioInfoMap.containsKey(audioUserLanguage)
                ? DEFAULT_LANGUAGE
                : audioUserLanguage;
        changeAudioLanguage(currentAudioLangCandidate);

        if (currentAudioLang == null) {
            // Takes the name of the audio format chosen by the player's active selections, falling
            // back to the format id.
            String lastChanceToFindAudioTrack = getDefaultAudioLang(trackSelections);
            AxisLogger.instance().w("TAG_RELEASE_WWE", "Last chance to found audio track " + lastChanceToFindAudioTrack);
            changeAudioLanguage(lastChanceToFindAudioTrack);
        }

        // One menu item per remaining entry, checked when it equals the selected name; HashMap
        // order is undone by the sort below.
        for (Map.Entry<String, String> language : audioInfoMap.entrySet()) {
            PlaybackSettingsItem playbackSettingsItem = new PlaybackSettingsItem(language.getKey(),
                    language.getValue(), language.getKey().equals(currentAudioLang));
            audioLanguages.add(playbackSettingsItem);
        }

        // subtitleCurrentLanguage is passed in as the label meaning subtitles off.
        setSubtitleTracksMap(isLive, subtitleCurrentLanguage);

        if (audioLanguages.isEmpty()) {
            // Fallback when no audio language information is available
            audioLanguages.add(new PlaybackSettingsItem(DEFAULT_LANGUAGE, DEFAULT_LANG_CODE, true));
        }
        // Case-insensitive alphabetical order by display name.
        Collections.sort(audioLanguages, (o1, o2) -> o1.getName().compareToIgnoreCase(o2.getName()));
    }

    @Override
    public void setSubtitleData(PlaybackUrlInfo urlInfo, String subLang) {
        // Replaces the subtitle maps with the sideloaded list, keeping entries whose name is
        // non-empty and whose format ends with "vtt". For example, code "fr" with format "vtt" and
        // no config mapping gives subtitleInfoMap {"fr"→"fr"} and one source; a repeated name
        // overwrites the earlier entry.
        this.userSubtitleLanguage = subLang;
        subtitleUris.clear();
        subtitleInfoMap = new HashMap<>();
        subtitleInfos = new HashSet<>();

        if (urlInfo != null && urlInfo.getSubtitles() != null) {
            for (Subtitle subtitle : urlInfo.getSubtitles()) {
                String langCode = Util.normalizeLanguageCode(subtitle.getLang());
                String language = getLanguageFullNameByCode(langCode);

                if (!TextUtils.isEmpty(language) && isSubtitleVttFormat(subtitle.getFormat())) {
                    subtitleInfoMap.put(language, langCode);
                    subtitleInfos.add(new SubtitleInfoModel(language, subtitle.getUrl(), langCode));
                    subtitleUris.put(langCode, subtitle.getUrl());
                }
            }
        }
        buildSubtitleSources(factory);
    }

    @Override
    public void setSubtitleDataV3(List<SubtitleV3> subtitles, String subLang) {
        // Same filtering and source building as setSubtitleData, reading the language from
        // SubtitleV3 instead.
        this.userSubtitleLanguage = subLang;
        subtitleUris.clear();
        subtitleInfoMap = new HashMap<>();
        subtitleInfos = new HashSet<>();

        if (subtitles != null) {
            for (SubtitleV3 subtitle : subtitles) {
                String langCode = Util.normalizeLanguageCode(subtitle.getLanguage());
                String language = getLanguageFullNameByCode(langCode);

                if (!TextUtils.isEmpty(language) && isSubtitleVttFormat(subtitle.getFormat())) {
                    subtitleInfoMap.put(language, langCode);
                    subtitleInfos.add(new SubtitleInfoModel(language, subtitle.getUrl(), langCode));
                    subtitleUris.put(langCode, subtitle.getUrl());
                }
            }
        }
        buildSubtitleSources(factory);
    }

    @Override
    public Set<SubtitleInfoModel> getSubtitleInfos() {
        return subtitleInfos;
    }

    @Override
    public Map<String, String> getSubtitleInfoMap() {
        return subtitleInfoMap;
    }

    @Override
    public String getLanguageFullNameByCode(String langCode) {
        // A code missing from the config map is returned unchanged, so the menu shows the raw
        // code.
        initMapLanguagesFromConfig();

        return langConfig.containsKey(langCode) ? langConfig.get(langCode) : langCode;
    }

    @Override
    public void init() {
        // Resets per-asset state; the language config, preferred subtitle language, audio group id
        // and listener are kept, and subtitleInfoMap becomes empty rather than null.
        currentSubTitleLanguage = null;
        lastKnownSubtitleLanguage = null;
        currentAudioLang = null;
        audioLanguages.clear();
        subtitleLanguages.clear();
        subtitleSources.clear();
        subtitleUris.clear();

        audioIndexMapPrimary.clear();
        subtitleIndexMap.clear();

        trackSelector = null;
        audioInfoMap = null;
        trackInfo = null;

        subtitleInfoMap = new HashMap<>();
    }

    /**
     * Loads the map once; each early return leaves the flag false so a later call tries again.
     */
    private void initMapLanguagesFromConfig() {
        if (isLangConfigInitialized) {
            return;
        }
        final ConfigModel configModel = configActions.getConfigModel();
        if (configModel == null) {
            return;
        }
        final AppConfig appConfig = configModel.getAppConfig();
        if (appConfig == null) {
            return;
        }
        // Reads LANGUAGE_MAP from the general config as a Map, defaulting to an empty map.
        langConfig = PageUtils.getCustomFieldValueByKey(appConfig.getGeneral(),
                LANGUAGE_MAP, Map.class, Collections.emptyMap());
        isLangConfigInitialized = true;
    }

    /**
     * Returns a new list of ExoPlayer-normalized codes and leaves the input list untouched.
     */
    private List<String> normalize(List<String> original) {
        List<String> result = new ArrayList<>();
        for (String language : original) {
            result.add(Util.normalizeLanguageCode(language));
        }
        return result;
    }

    /**
     * Discards previous sources, then builds one SingleSampleMediaSource per code, with a text/vtt
     * format tagged with that code and an unset duration.
     */
    private void buildSubtitleSources(DefaultHttpDataSourceFactory dataSourceFactory) {
        subtitleSources.clear();
        if (subtitleUris.isEmpty()) {
            return;
        }
        for (Map.Entry<String, String> langWithUrl : subtitleUris.entrySet()) {
            String language = langWithUrl.getKey();
            String url = langWithUrl.getValue();
            Format textFormat = Format.createTextSampleFormat(null,
                    SUBTITLE_FORMAT, 0, language);
            SingleSampleMediaSource source = new SingleSampleMediaSource
                    .Factory(dataSourceFactory)
                    .createMediaSource(Uri.parse(url), textFormat, C.TIME_UNSET);
            subtitleSources.add(source);
        }
    }

    /**
     * Menu items come from subtitleInfoMap, checked when the key equals currentSubTitleLanguage,
     * then sorted case-insensitively by name.
     */
    private void buildSubtitleLanguages() {
        subtitleLanguages.clear();

        for (Map.Entry<String, String> subLanguage : subtitleInfoMap.entrySet()) {
            boolean selected = !TextUtils.isEmpty(currentSubTitleLanguage)
                    && currentSubTitleLanguage.equals(subLanguage.getKey());
            PlaybackSettingsItem item = new PlaybackSettingsItem(
                    subLanguage.getKey(), subLanguage.getValue(), selected);
            subtitleLanguages.add(item);
        }
        Collections.sort(subtitleLanguages, (o1, o2) -> o1.getName()
            .compareToIgnoreCase(o2.getName()));
    }

    private boolean isSubtitleVttFormat(String format) {
        return !TextUtils.isEmpty(format) && format.endsWith(SUBTITLE_VTT_FORMAT);
    }

    private boolean isAudioFormat(String format) {
        return !TextUtils.isEmpty(format) && format.startsWith(AUDIO_FORMAT);
    }

    private boolean isSubtitleFormat(String format) {
        return !TextUtils.isEmpty(format) && format.equals(SUBTITLE_FORMAT);
    }

    private void setAudioLanguagesMap() {
        // The info map is filled before the index map; both read the same trackInfo snapshot.
        fillLanguageInfoMap(AUDIO_RENDERER_INDEX);
        fillAudioIndexMap();
    }

    private void filterAudioLanguages(List<String> supportedAudio) {
        Set<String> audioCodeFilter = new HashSet<>(supportedAudio);

        // Removal goes through the iterator so the map can change during the walk without a
        // ConcurrentModificationException.
        Iterator<Map.Entry<String, String>> it = audioInfoMap.entrySet().iterator();
        while (it.hasNext()) {
            String code = it.next().getValue();
            final boolean shouldBeRemoved = !audioCodeFilter.contains(code);
            if (shouldBeRemoved) {
                it.remove();
            }
        }
    }

    /**
     * Walks every renderer's selection and keeps the last audio one; each entry is cast to
     * ExoTrackSelection to read its selected format.
     */
    private String getDefaultAudioLang(final TrackSelectionArray trackSelectionArray) {
        String resultLang = null;
        for (TrackSelection trackSelection : trackSelectionArray.getAll()) {
            if (trackSelection == null) {
                continue;
            }
            Format selectedFormat = ((ExoTrackSelection) trackSelection).getSelectedFormat();
            if (selectedFormat == null) {
                continue;
            }
            if (isAudioFormat(selectedFormat.sampleMimeType)) {
                resultLang = getLanguageFullNameByCode(selectedFormat.language);
                if (TextUtils.isEmpty(resultLang)) {
                    resultLang = selectedFormat.id;
                }
            }
        }
        return resultLang;
    }

    /**
     * Stores the group index, not the track index, because overrides name a group and
     * findAudioTrackIndex picks the track later; with English in group 0 and "es" in group 1, the
     * map becomes {"English"→0, "es"→1} when only "en" is configured.
     */
    private void fillAudioIndexMap() {
        if (trackInfo == null) {
            return;
        }
        TrackGroupArray audioTrackGroups = trackInfo.getTrackGroups(AUDIO_RENDERER_INDEX);
        for (int i = 0; i < audioTrackGroups.length; i++) {
            TrackGroup trackGroup = audioTrackGroups.get(i);
            if (trackGroup == null) {
                continue;
            }
            for (int j = 0; j < trackGroup.length; j++) {
                Format format = trackGroup.getFormat(j);
                if (format == null) {
                    continue;
                }
                if (isAudioFormat(format.sampleMimeType)) {
                    String lang = getLanguageFullNameByCode(format.language);
                    if (TextUtils.isEmpty(lang)) {
                        lang = format.id;
                    }
                    audioIndexMapPrimary.put(lang, i);
                }
            }
        }
    }

    /**
     * True only when the format id and group id are both present and the id contains the group id.
     */
    private boolean isSameAudioGroupId(Format format, String audioGroupId) {
        return format.id != null
                && !TextUtils.isEmpty(audioGroupId)
                && format.id.contains(audioGroupId);
    }

    /**
     * Visits every format of the given renderer and adds its language to the audio or subtitle
     * info map.
     */
    private void fillLanguageInfoMap(final int renderIndex) {
        if (trackInfo == null) {
            AxisLogger.instance().e("TAG_RELEASE_WWE", "Unexpected null trackInfo");
            return;
        }
        TrackGroupArray rendererTrackGroups = trackInfo.getTrackGroups(renderIndex);
        for (int i = 0; i < rendererTrackGroups.length; i++) {
            TrackGroup trackGroup = rendererTrackGroups.get(i);
            if (trackGroup == null) {
                continue;
            }
            for (int j = 0; j < trackGroup.length; j++) {
                Format format = trackGroup.getFormat(j);
                if (format == null) {
                    continue;
                }
                switch (renderIndex) {
                    case AUDIO_RENDERER_INDEX:
                        fillLanguageInfo(audioInfoMap, format, langConfig);
                        break;

                    case TEXT_RENDERER_INDEX:
                        fillLanguageInfo(subtitleInfoMap, format, langConfig);
                        break;

                    default:
                        //currently only audio and subtitle renderers are used
                        AxisLogger.instance().e("TAG_RELEASE_WWE", "Unsupported render index.");
                        break;
                }
            }
        }
    }

    /**
     * With {"en"→"English"}, code "en" is stored as "English"→"en", while code "de" or an empty
     * mapping is stored as "de"→"de"; formats without a code are skipped.
     */
    private void fillLanguageInfo(Map<String, String> languageInfoItems, Format format,
                                  final Map<String, String> languageCodeMap) {
        String languageCode = format.language;
        if (TextUtils.isEmpty(languageCode)) {
            return;
        }

        if (languageCodeMap.containsKey(languageCode)) {
            String language = languageCodeMap.get(languageCode);
            if (!TextUtils.isEmpty(language)) {
                languageInfoItems.put(language, languageCode);
                return;
            }
        }
        // Fallback
        languageInfoItems.put(languageCode, languageCode);
    }

    /**
     * Adds the renderer's text languages for live assets or when nothing was sideloaded, picks a
     * default subtitle once, then indexes only tracks whose code is in subtitleInfoMap.
     */
    private void setSubtitleTracksMap(boolean isLive, final String subLangOptionOff) {
        if (trackInfo == null) {
            return;
        }
        if (isLive || subtitleInfoMap.isEmpty()) {
            fillLanguageInfoMap(TEXT_RENDERER_INDEX);
        }

        // apply current(default) subtitles if exists
        if (currentSubTitleLanguage == null && !TextUtils.isEmpty(this.userSubtitleLanguage)) {
            // subLangOptionOff must be non-null here; when it matches the preferred language,
            // subtitles start off.
            if (subLangOptionOff.equalsIgnoreCase(userSubtitleLanguage)) {
                currentSubTitleLanguage = null;
            } else if (subtitleInfoMap.containsKey(userSubtitleLanguage)) {
                currentSubTitleLanguage = userSubtitleLanguage;
                lastKnownSubtitleLanguage = currentSubTitleLanguage;
            } else if (subtitleInfoMap.containsKey(DEFAULT_LANGUAGE)) {
                currentSubTitleLanguage = DEFAULT_LANGUAGE;
                lastKnownSubtitleLanguage = DEFAULT_LANGUAGE;
            }
        }

        buildSubtitleLanguages();
        TrackGroupArray trackGroups = trackInfo.getTrackGroups(TEXT_RENDERER_INDEX);
        for (int i = 0; i < trackGroups.length; i++) {
            TrackGroup trackGroup = trackGroups.get(i);
            if (trackGroup == null) {
                continue;
            }
            for (int j = 0; j < trackGroup.length; j++) {
                Format format = trackGroup.getFormat(j);
                if (format == null) {
                    continue;
                }

                // indexOf gives the group's position in the array, the value an override needs.
                int index = trackGroups.indexOf(trackGroup);

                //on exo sub might not be supported yet not in our custom list
                if (!subtitleInfoMap.containsValue(format.language)) {
                    continue;
                }

                fillSubtitleTracksMap(format, index);
            }
        }

    }

    private void fillSubtitleTracksMap(final Format format, final int index) {
        // Keyed by display name, matching the keys changeSubtitleLanguage looks up.
        String lang = getLanguageFullNameByCode(format.language);
        if (!TextUtils.isEmpty(lang)) {
            subtitleIndexMap.put(lang, index);
        }
    }

    private void applySelection(final int indexInTrackGroup, final int trackIndex,
                                final TrackGroupArray trackGroups) {
        // Audio tracks are chosen by audio group id; text tracks always use track 0 of the group.
        AxisLogger.instance().i("TAG_RELEASE_WWE", "applySelection " + indexInTrackGroup + " renderIndex " + trackIndex
                + " groups " + trackGroups);
        int updatedIndexInTrackGroup = DEFAULT_TRACK_INDEX;
        if (trackIndex == AUDIO_RENDERER_INDEX) {
            updatedIndexInTrackGroup = findAudioTrackIndex(indexInTrackGroup, trackGroups);
            AxisLogger.instance().i("TAG_RELEASE_WWE", "Updated track index " + updatedIndexInTrackGroup);
        }
        // The format is logged only when both indices fall inside the group.
        if (indexInTrackGroup >= 0 && indexInTrackGroup < trackGroups.length) {
            TrackGroup group = trackGroups.get(indexInTrackGroup);
            if (updatedIndexInTrackGroup < group.length) {
                AxisLogger.instance().i("TAG_RELEASE_WWE", "Track info: " + group.getFormat(updatedIndexInTrackGroup).toString());
            }
        }

        // Setting this override replaces any earlier override for the same renderer and track
        // group array.
        final DefaultTrackSelector.SelectionOverride override
                = new DefaultTrackSelector.SelectionOverride(indexInTrackGroup, updatedIndexInTrackGroup);
        final DefaultTrackSelector.ParametersBuilder parametersBuilder = trackSelector
                .buildUponParameters()
                .setSelectionOverride(trackIndex, trackGroups, override);

        trackSelector.setParameters(parametersBuilder);
    }

    private int findAudioTrackIndex(final int indexInTrackGroup, final TrackGroupArray trackGroups) {
        // An out-of-range group index, including a stale one, yields track 0.
        if (indexInTrackGroup < 0 || indexInTrackGroup >= trackGroups.length) {
            return DEFAULT_TRACK_INDEX;
        }
        TrackGroup group = trackGroups.get(indexInTrackGroup);
        // Returns the first track whose id contains audioGroupId, or 0 when none does or no group
        // id is set.
        for (int j = 0; j < group.length; j++) {
            Format format = group.getFormat(j);
            if (format == null) {
                continue;
            }
            if (isSameAudioGroupId(format, audioGroupId)) {
                return j;
            }
        }
        return DEFAULT_TRACK_INDEX;
    }

    private List<String> parseSupportedLanguages(String customFiledLanguages) {
        if (TextUtils.isEmpty(customFiledLanguages)) return new ArrayList<>();

        // The split does not trim, so "es, fr" yields "es" and " fr".
        String[] supportedLanguagesArray = customFiledLanguages.split(",");

        List<String> supportedLanguages = new ArrayList<>(Arrays.asList(supportedLanguagesArray));

        // Add to list always default lang: en
        if (!supportedLanguages.contains(DEFAULT_LANG_CODE)) {
            supportedLanguages.add(DEFAULT_LANG_CODE);
        }

        return supportedLanguages;
    }
}
