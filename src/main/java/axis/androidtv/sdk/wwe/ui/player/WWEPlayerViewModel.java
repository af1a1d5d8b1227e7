package axis.androidtv.sdk.wwe.ui.player;

import android.content.Context;

import androidx.annotation.Nullable;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.RelatedItem;
import axis.android.sdk.wwe.shared.analytics.ConvivaSessionManager;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.providers.error.ErrorDialogStringProvider;
import axis.android.sdk.wwe.shared.providers.playbacksettings.model.PlaybackSettingsItem;
import axis.android.sdk.wwe.shared.ui.player.viewmodel.BasePlayerViewModel;
import axis.android.sdk.wwe.shared.util.MilestoneUtil;

import com.api.dice.model.UserPreferencesBody;

import java.util.ArrayList;
import java.util.List;

/**
 * View model of the TV player page. On top of the shared player logic it starts playback of the
 * page's item, picks the start position, offers the audio and caption choices, and tells which
 * milestones and rails belong to the item being played.
 */
public class WWEPlayerViewModel extends BasePlayerViewModel {

    private static final String RELATIONSHIP_TYPE_MILESTONE = "milestone";
    private static final long NO_POSITION = -1;

    private boolean hasCompanionRails;
    @Nullable
    private String selectedSubtitleLanguage;

    public WWEPlayerViewModel(ContentActions contentActions,
                              ConvivaSessionManager convivaSessionManager,
                              WWEAnalyticsManager analyticsManager,
                              ErrorDialogStringProvider errorMessageProvider) {
        super(contentActions, convivaSessionManager, analyticsManager, errorMessageProvider);
    }

    /**
     * A companion rail is a rail of items shown under the player.
     */
    public static boolean isCompanionRailsElement(PageEntry pageEntry) {
        return pageEntry != null && pageEntry.getList() != null && pageEntry.getList().getItems() != null
                && !pageEntry.getList().getItems().isEmpty();
    }

    /**
     * Makes the page's item the one to play: its video id, intro length and chain-play countdown.
     */
    public void setItemDetail(ItemDetail itemDetail) {
        this.itemDetail = itemDetail;
        this.itemId = itemDetail != null ? itemDetail.getId() : null;
        if (itemDetail == null) {
            return;
        }
        setDiceVideoId(getDiceVideoId(itemDetail));
        skipIntroTimeInSec = getSkipIntroTimeInSec(itemDetail);
        getChainPlayCountDownMillisecond();
    }

    /**
     * Requests the stream of the current item; for episodes and playlist items the next item to
     * chain-play is looked up as well and handed to the callback.
     */
    public void getPlaybackUrl(@Nullable NextEpisodeCallback nextEpisodeCallback, boolean startFromTheBeginning) {
        if (itemDetail == null) {
            return;
        }
        createConvivaSession(itemDetail, false);
        getPlaybackUrlById(startFromTheBeginning);
        fetchTrickPlayInfo();
        Page page = getPage();
        if (isPartOfPlaylist(page != null ? page.getPath() : null)
                || itemDetail.getType() == ItemSummary.TypeEnum.EPISODE) {
            loadChainPlayNextItem(nextEpisodeCallback);
        }
    }

    /**
     * An item chain-played after the previous one starts from the beginning; otherwise playback
     * resumes where the user left it.
     */
    public long getPlaybackPositionBasedOnResumePoint(boolean startedByAutoplay) {
        if (startedByAutoplay || !hasResumePoint()) {
            return 0;
        }
        return getResumePoint();
    }

    public boolean hasNextEpisode() {
        return getChainPlayNextItem() != null;
    }

    public boolean isTrailerType() {
        return itemDetail != null && itemDetail.getType() == ItemSummary.TypeEnum.TRAILER;
    }

    /**
     * The TV player never runs picture-in-picture.
     */
    public boolean isPIP() {
        return false;
    }

    public void initCompanionRails() {
        hasCompanionRails = false;
        Page page = getPage();
        if (page == null || page.getEntries() == null) {
            return;
        }
        for (PageEntry pageEntry : page.getEntries()) {
            if (isCompanionRailsElement(pageEntry)) {
                hasCompanionRails = true;
                return;
            }
        }
    }

    public boolean hasCompanionRails() {
        return hasCompanionRails;
    }

    public List<PlaybackSettingsItem> getAudioLanguages() {
        return playbackSettingsProvider.getAudioLanguages();
    }

    public List<PlaybackSettingsItem> getSubtitleLanguages() {
        return playbackSettingsProvider.getSubtitleLanguages();
    }

    public void updateAudioLanguage(String language) {
        changeAudioLanguage(language);
    }

    public boolean hasSubtitles() {
        return playbackSettingsProvider.getSubtitleInfoMap() != null
                && !playbackSettingsProvider.getSubtitleInfoMap().isEmpty();
    }

    public String getDefaultSubtitleLanguage() {
        return playbackSettingsProvider.getDefaultSubtitleLanguage();
    }

    public void changeSubtitleLanguage(String language) {
        selectedSubtitleLanguage = language;
        playbackSettingsProvider.changeSubtitleLanguage(language);
    }

    /**
     * The caption language the user chose last, in this session or in the saved preferences.
     */
    @Nullable
    public String getUserSubtitleLanguage() {
        if (selectedSubtitleLanguage != null) {
            return selectedSubtitleLanguage;
        }
        UserPreferencesBody userPreferences = getUserPreferences();
        if (userPreferences == null || userPreferences.getSubtitlesLanguage() == null) {
            return null;
        }
        return playbackSettingsProvider.getLanguageFullNameByCode(userPreferences.getSubtitlesLanguage());
    }

    /**
     * Start of the last match milestone of the item, or -1 without any.
     */
    public long getLastMilestonePoint() {
        long lastPoint = NO_POSITION;
        long point = getNextMatchMilestonePoint(Long.MIN_VALUE);
        while (point != NO_POSITION) {
            lastPoint = point;
            point = getNextMatchMilestonePoint(point);
        }
        return lastPoint;
    }

    public long getMilestoneStartPoint(ItemSummary milestone) {
        Long startPoint = MilestoneUtil.getMilestoneStartPoint(milestone);
        return startPoint != null ? startPoint : NO_POSITION;
    }

    /**
     * A milestone of the item being played is handled in the player (seek); any other opens its
     * own page.
     */
    public boolean shouldHandleMilestoneEvent(ItemSummary milestone) {
        return isMilestoneOfCurrentAsset(milestone) && getMilestoneStartPoint(milestone) >= 0;
    }

    /**
     * Start of the first of the given milestones of the item being played that lies after the
     * position, or -1 without one.
     */
    public long getNextMilestonePoint(List<ItemSummary> milestones, Long position) {
        List<Long> startPoints = new ArrayList<>();
        if (milestones != null) {
            for (ItemSummary milestone : milestones) {
                if (shouldHandleMilestoneEvent(milestone)) {
                    startPoints.add(getMilestoneStartPoint(milestone));
                }
            }
        }
        return getSkipMatchPoint(startPoints, position != null ? position : 0);
    }

    public boolean hasMilestoneMatchCurrentAsset(List<PageEntry> pageEntries) {
        for (PageEntry pageEntry : pageEntries) {
            if (pageEntry == null || pageEntry.getList() == null || pageEntry.getList().getItems() == null) {
                continue;
            }
            for (ItemSummary item : pageEntry.getList().getItems()) {
                if (isMilestoneOfCurrentAsset(item)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void openPlayerDetailPage(Context context, String path) {
        pageActions.changePage(path, false);
    }

    private boolean isMilestoneOfCurrentAsset(ItemSummary milestone) {
        ItemDetail current = getItemDetail();
        if (milestone == null || milestone.getId() == null || current == null || current.getRelatedItems() == null) {
            return false;
        }
        for (RelatedItem relatedItem : current.getRelatedItems()) {
            if (relatedItem != null && RELATIONSHIP_TYPE_MILESTONE.equals(relatedItem.getRelationshipType())
                    && relatedItem.getItem() != null && milestone.getId().equals(relatedItem.getItem().getId())) {
                return true;
            }
        }
        return false;
    }
}
