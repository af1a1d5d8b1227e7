/*
 * Declares audio and subtitle language handling for ExoPlayer playback. Callers feed in track
 * selections, a track selector and subtitle data. They then read the available and current
 * languages, including lists of PlaybackSettingsItem, change the selected language by code, and
 * get subtitle MediaSources. A nested listener is passed in with the track info and receives audio
 * and subtitle changes as a name plus a language.
 */
package axis.android.sdk.wwe.shared.providers.playbacksettings;

import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.wwe.shared.providers.playbacksettings.model.PlaybackSettingsItem;
import axis.android.sdk.wwe.shared.providers.playbacksettings.model.SubtitleInfoModel;

import com.api.dice.dice.model.PlaybackUrlInfo;
import com.api.dice.dice.model.SubtitleV3;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface PlaybackSettingsProvider {

    /**
     * Callback passed to setMediaTrackInfo. Each method carries a display name and a language
     * string for the audio or subtitle track that changed.
     */
    interface PlaybackSettingsListener {
        void onAudioChanged(String name, String audioLanguage);

        void onSubtitleChanged(String name, String subtitleLanguage);
    }

    void init();

    void setMediaTrackInfo(boolean isVod, TrackSelectionArray trackSelectionArray, DefaultTrackSelector trackSelector,
                           String currentAudioLanguage, String currentSubtitleLanguage,
                           PlaybackSettingsListener listener, List<String> audioLanguages);

    /**
     * There are two forms of subtitle input: one comes from a PlaybackUrlInfo and one from a list
     * of SubtitleV3 entries. Both also take the original language.
     */
    void setSubtitleData(PlaybackUrlInfo urlInfo, String originalLanguage);

    void setSubtitleDataV3(List<SubtitleV3> subtitleList, String originalLanguage);

    Map<String, String> getSubtitleInfoMap();

    Set<SubtitleInfoModel> getSubtitleInfos();

    int getAvailableAudioLanguages();

    String getCurrentAudioLanguage();

    String getCurrentSubtitleLanguage();

    String getDefaultSubtitleLanguage();

    List<String> getSupportedAudioForVod(ItemSummary itemDetailsSummary);

    List<String> getSupportedAudioForLive(ItemSchedule itemSchedule);

    String getLanguageFullNameByCode(String languageCode);

    List<PlaybackSettingsItem> getAudioLanguages();

    List<PlaybackSettingsItem> getSubtitleLanguages();

    void changeAudioLanguage(String code);

    void changeSubtitleLanguage(String code);

    void updateSelectedSubtitleLanguage(String code);

    List<MediaSource> getSubtitleSources();

    void setAudioGroupId(String id);
}
