/*
 * Reads display and playback data from catalog items. The custom field keys defined here are
 * shared with other helpers, such as the entitlement checks. calculateProgress combines three
 * sources to produce a percentage: the profile's watched record, a minimum duration from the app
 * config and the resume point from the account's resume service. The resume lookup yields zero
 * when no authorized account is available.
 */
package axis.android.sdk.wwe.shared.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Watched;
import axis.android.sdk.wwe.shared.ui.player.viewmodel.BasePlayerViewModel;

import com.api.homefeed.model.HomeFeedItemType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ItemSummaryUtil {
    public static final String CUSTOM_FIELD_VMS_ID = "VmsId";
    public static final String CUSTOM_FIELD_EPISODE_ID = "EpisodeId";
    public static final String CUSTOM_FIELD_PRODUCTION_ID = "ProductionId";
    public static final String CUSTOM_FIELD_TIER_LEVEL = "TierLevel";
    public static final String CUSTOM_FIELD_SERIES_NAME = "SeriesName";
    public static final String CUSTOM_FIELD_DVR_AUDIO_OPTIONS = "dvr_audio_options";
    
    public static final String ID_ITEM_SEE_ALL = "See all";
    /**
     * Serves both as the percentage scale in calculateProgress and as its result for a completed
     * item; NO_PROGRESS (-1) is returned whenever progress cannot be computed.
     */
    public static final int FULLY_WATCHED = 100;
    public static final int NO_PROGRESS = -1;
    public static final String SUBTYPE_ITEM_MILESTONE = "Milestone";
    public static final String SUBTYPE_ITEM_SUPERSTAR = "Superstar";

    private ItemSummaryUtil() {
        throw new IllegalStateException("No instances");
    }

    public static String getSeriesTitle(ItemSummary item) {
        String title = PageUtils.getCustomFieldValueByKeyAsString(item, CUSTOM_FIELD_SERIES_NAME);
        // The SeriesName field wins; without it the item title is used, and a null item gives
        // null.
        return title == null ? item != null ? item.getTitle() : null : title;
    }

    public static String getPosterImageUrl(ItemSummary itemSummary) {
        return getImageUrl(itemSummary, "wallpaper");
    }

    public static String getImageUrl(ItemSummary itemSummary, String imageType) {
        if (itemSummary == null) {
            return null;
        }

        Map<String, String> images = itemSummary.getImages();
        return images != null ? images.get(imageType) : null;
    }

    /**
     * Returns the percentage of the duration watched, or NO_PROGRESS. The fully-watched check runs
     * before the minimum-duration check, so a short item marked as watched still reports 100.
     */
    public static int calculateProgress(@Nullable ItemSummary item, @NonNull ContentActions contentActions) {
        if (item == null) {
            return NO_PROGRESS;
        }
        final Integer durationSec = item.getDuration();
        if (durationSec == null) {
            return NO_PROGRESS;
        }
        // check if item was completely watched based on profile watched info
        if (isItemFullyWatched(item, contentActions)) {
            return FULLY_WATCHED;
        }
        final int minVideoDurationSec = getMinVideoDurationSec(contentActions);
        if (durationSec < minVideoDurationSec) {
            return NO_PROGRESS;
        }
        final String itemId = item.getId();
        long resumePoint = getResumePoint(itemId, contentActions);
        // This covers both a missing resume point and the zero returned when no authorized account
        // is available.
        if (resumePoint <= 0) {
            return NO_PROGRESS;
        }
        // The resume point arrives in milliseconds and is cut to whole seconds: 150000 ms on a 600
        // s item gives 100 * 150 / 600.0 = 25, and the cast truncates any fraction.
        return (int) (FULLY_WATCHED * TimeUnit.MILLISECONDS.toSeconds(resumePoint) / (double) durationSec);
    }

    /**
     * Any nonzero resume point counts; the item must not be null.
     */
    public static boolean hasResumePoint(ItemSummary itemSummary, ContentActions contentActions) {
        return getResumePoint(itemSummary.getId(), contentActions) != 0L;
    }

    public static boolean isSeeAllItem(ItemSummary item) {
        return item.getType() == ItemSummary.TypeEnum.LINK && ID_ITEM_SEE_ALL.equals(item.getId());
    }

    public static boolean isMilestoneItem(ItemSummary item) {
        return item.getType() == ItemSummary.TypeEnum.CUSTOMASSET && SUBTYPE_ITEM_MILESTONE.equals(item.getSubtype());
    }

    /**
     * Keeps list order and yields one id per item; null or empty input gives an immutable empty
     * list.
     */
    public static List<String> toIdsList(List<ItemSummary> itemList) {
        if (itemList == null || itemList.isEmpty()) {
            return Collections.emptyList();
        }
        List<String> idsList = new ArrayList<>(itemList.size());
        for (ItemSummary item : itemList) {
            idsList.add(item.getId());
        }
        return idsList;
    }

    /**
     * Builds a home feed article entry only when the item's subtype equals the article type's
     * string form; any other item, or null, gives null. The image is taken from the "tile" entry
     * of the item's images.
     */
    public static HomeFeedItemType toHomeFeedItem(ItemSummary itemSummary) {
        HomeFeedItemType homeFeedItem = null;

        if (itemSummary != null && HomeFeedItemType.TypeEnum.ARTICLE.toString().equals(itemSummary.getSubtype())) {
            homeFeedItem = new HomeFeedItemType()
                    .nid(itemSummary.getId())
                    .url(itemSummary.getPath())
                    .title(itemSummary.getTitle())
                    .image(itemSummary.getImages().get("tile"))
                    .type(HomeFeedItemType.TypeEnum.ARTICLE);
        }
        return homeFeedItem;
    }

    private static boolean isItemFullyWatched(ItemSummary item, ContentActions contentActions) {
        // Looks up the watched record keyed by item id in the current profile; an absent record
        // means the item is not fully watched.
        Watched watchedItem = contentActions.getProfileActions().getProfileModel().getWatched().get(item.getId());
        return watchedItem != null && watchedItem.getIsFullyWatched();
    }

    private static int getMinVideoDurationSec(ContentActions contentActions) {
        return BasePlayerViewModel.getMinVideoDurationSec(contentActions.getConfigActions().getAppConfigGeneral());
    }

    /**
     * The service reports seconds, which are converted to milliseconds, so 30 s becomes 30000;
     * without an authorized account the result is 0.
     */
    public static long getResumePoint(String itemId, ContentActions contentActions) {
        final ResumePointService resumePointService = getResumePointService(contentActions);
        return resumePointService != null ? TimeUnit.SECONDS.toMillis(resumePointService.getResumePoint(itemId)) : 0L;
    }

    private static ResumePointService getResumePointService (ContentActions contentActions) {
        AccountActions accountActions = contentActions.getAccountActions();
        return accountActions != null && accountActions.isAuthorized() ? accountActions.getResumePointService() : null;
    }
}
