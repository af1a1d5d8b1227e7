/*
 * Builds the hero header model for a detail page by choosing which episode it should show. When
 * the account is authorized, getUiModel asks the profile API for the next playback item. It falls
 * back to the first episode if that call fails or if the user is not authorized. The chosen item
 * goes through the inherited parseUiModel and is handed to the callback. The next-item request is
 * held in the inherited compositeDisposable.
 */
package axis.android.sdk.wwe.shared.ui.browse.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.NextPlaybackItem;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class HeroDetailViewModel extends HeroViewModel {

    private static final String HEADER_LIST_DATA = "WWEFCS2";
    private static final String CUSTOM_FIELD_SEASON_NUMBER = "SeasonNumber";

    private final ContentActions contentActions;

    public HeroDetailViewModel(Page page, PageEntry pageEntry, String headerImageUrlKey,
                               ContentActions contentActions) {
        super(page, pageEntry, headerImageUrlKey, contentActions);
        this.contentActions = contentActions;
    }

    /**
     * Does nothing; all the work happens in getUiModel.
     */
    @Override
    public void init() {
    }

    @Override
    public void getUiModel(UiModelCallback callback) {
        if (contentActions.getAccountActions().isAuthorized()) {
            checkNextEpisodeAvailable(new NextEpisodeCallback() {
                @Override
                public void onNextEpisodeFound(NextPlaybackItem nextPlaybackItem) {
                    ItemDetail nextEpisode = nextPlaybackItem.getNext();
                    callback.onModelReady(parseUiModel(nextEpisode));
                }

                @Override
                public void onNextEpisodeCallFailed(Throwable throwable) {
                    // A failed lookup is logged and then handled the same way as an unauthorized
                    // user.
                    AxisLogger.instance().e("next episode call failed.");
                    callback.onModelReady(parseUiModel(getFirstEpisode()));
                }
            });
        } else {
            callback.onModelReady(parseUiModel(getFirstEpisode()));
        }
    }

    private void checkNextEpisodeAvailable(final NextEpisodeCallback episodePlaybackItem) {
        // Requests the next item for the page's own item, expanded with its ancestors.
        ItemParams params = new ItemParams(page.getItem().getId());
        params.setExpandType(ItemParams.ExpandType.ANCESTORS);
        compositeDisposable.add(contentActions.getProfileActions().getNextPlaybackItem(params)
                .subscribe(episodePlaybackItem::onNextEpisodeFound,
                        episodePlaybackItem::onNextEpisodeCallFailed));
    }

    /**
     * Returns the episode to show when no next item is known, or null when no episodes can be
     * found. Episodes come from the page item itself. If it has none, they come from the list of
     * the first entry whose template equals HEADER_LIST_DATA. The search stops at that first match
     * even if its list is null.
     */
    private ItemSummary getFirstEpisode() {
        ItemList episodes = page.getItem().getEpisodes();
        List<ItemSummary> episodesList = null;
        if (episodes == null) {
            for (PageEntry entry : page.getEntries()) {
                if (HEADER_LIST_DATA.equals(entry.getTemplate())) {
                    ItemList entryList = entry.getList();
                    if (entryList != null) {
                        episodesList = entryList.getItems();
                    }
                    break;
                }
            }
        } else {
            episodesList = episodes.getItems();
        }
        if (episodesList == null || episodesList.isEmpty()) {
            AxisLogger.instance().e("Can not found episodes");
            return null;
        }
        // First pass: when both items carry a custom-field map, they are ordered by their
        // SeasonNumber value; otherwise they are ordered by release year.
        Collections.sort(episodesList, (o1, o2) -> {
            Object customFields1 = o1.getCustomFields();
            Object customFields2 = o2.getCustomFields();
            if (customFields1 instanceof Map && customFields2 instanceof Map) {
                return ((Double) ((Map) customFields1).get(CUSTOM_FIELD_SEASON_NUMBER)).compareTo((Double) ((Map) customFields2).get(CUSTOM_FIELD_SEASON_NUMBER));
            }
            return o1.getReleaseYear().compareTo(o2.getReleaseYear());
        });
        // Collections.sort is stable, so this pass orders by episode number while keeping the
        // season or year order among equal episode numbers. For example, (season 2, episode 1) and
        // (season 1, episode 1) end with the season 1 item first.
        Collections.sort(episodesList, (o1, o2) -> o1.getEpisodeNumber().compareTo(o2.getEpisodeNumber()));
        return episodesList.get(0);
    }

    /**
     * Receives the outcome of the next-playback-item request: the item on success, or the
     * throwable on error.
     */
    public interface NextEpisodeCallback {
        void onNextEpisodeFound(NextPlaybackItem nextPlaybackItem);

        void onNextEpisodeCallFailed(Throwable throwable);
    }
}
