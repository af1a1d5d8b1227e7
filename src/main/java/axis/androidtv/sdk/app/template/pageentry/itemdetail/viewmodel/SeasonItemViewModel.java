/*
 * Backs one season row on an item-detail screen. `init` reads the page-entry display flags and any
 * episode list already held by the list model, then builds episode UI models from them.
 * `loadSeason` then fetches the season with its children expanded, rebuilds the episodes and
 * models from the result, and reports success or failure on `isSeasonLoadedRelay`. Other methods
 * pass analytics events, entitlement, resume-point and page-routing requests to the shared
 * `ContentActions`. `init` must run before `loadSeason`, since it sets the item id used for the
 * fetch.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel;

import axis.android.sdk.analytics.event.ItemEvent;
import axis.android.sdk.analytics.event.PlaybackEvent;
import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.AnalyticsUiModel;
import axis.android.sdk.client.app.AxisApplication;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.content.listentry.ListModel;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.util.EnvironmentUtils;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.common.util.TimeUtils;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.Watched;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.uimodel.EpisodeUiModel;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.uimodel.EpisodeUiModelBuilder;

import com.jakewharton.rxrelay2.PublishRelay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SeasonItemViewModel {

    /**
     * Line limit handed to every episode model for its description text.
     */
    private static final int MAX_LINE_DESCRIPTION = 3;
    private final ContentActions contentActions;
    private final AnalyticsActions analyticsActions;
    private final PageModel pageModel;
    private final PageActions pageActions;
    /**
     * Emits true once season data is available (fetched now or already held) and false when the
     * fetch fails; it has no replay, so only current subscribers see each value.
     */
    private final PublishRelay<Boolean> isSeasonLoadedRelay = PublishRelay.create();

    private String itemId;
    private String defaultEpisodeListId;
    private PageEntryProperties properties;
    private String pageEntryPropertiesKey;

    private List<ItemSummary> episodes = new ArrayList<>();
    private List<EpisodeUiModel> episodeUiModels = new ArrayList<>();

    private ItemDetail seasonDetail;
    private int episodeItemWidth;

    private boolean isLoaded;
    private boolean isSeasonDescAvailable = false;
    private boolean isImgThumbnailAvailable = false;
    private boolean isEpisodeDescAvailable = false;
    private int entryPosition;
    private String pagePath;

    public SeasonItemViewModel(ContentActions contentActions) {
        this.contentActions = contentActions;
        this.analyticsActions = contentActions.getAnalyticsActions();
        this.pageModel = contentActions.getPageActions().getPageModel();
        this.pageActions = contentActions.getPageActions();
    }

    /**
     * Assignment order matters here: the properties key must be set before `getProperties`, the
     * list id before `setupDefaultEpisodes`, and the flags from `setupCustomProperties` before
     * `createEpisodeUiModels` copies them into each model.
     */
    public void init(String itemId,
                     String defaultListId,
                     String pageEntryKey,
                     int itemWidth,
                     String pagePath,
                     int entryPosition) {
        // A null id is rejected because `itemId` is both the fetch key and the match used when
        // picking the default episode list.
        if (StringUtils.isNull(itemId)) {
            throw new IllegalStateException("onCreate: seasonDetail id is invalid");
        }
        this.itemId = itemId;
        this.defaultEpisodeListId = defaultListId;
        this.pageEntryPropertiesKey = pageEntryKey;
        this.episodeItemWidth = itemWidth;
        this.properties = getProperties();
        this.episodes = setupDefaultEpisodes();
        this.pagePath = pagePath;
        this.entryPosition = entryPosition;
        setupCustomProperties();
        this.episodeUiModels = createEpisodeUiModels();
    }

    /**
     * Skipped entirely once `setLoaded(true)` has been called; otherwise it fetches only if no
     * season detail is held yet, and re-emits true when one is.
     */
    public void loadSeason() {
        if (!isLoaded) {
            if (seasonDetail == null) {
                getItemActions().getItem(new ItemParams(itemId, ItemParams.ExpandType.CHILDREN))
                        .doOnError(throwable -> isSeasonLoadedRelay.accept(false))
                        .doOnSuccess(detail -> onLoadSeasonSuccess(detail))
                        .subscribeWith(CommonSubscribers.Singles.doNothingOnError());
            } else {
                isSeasonLoadedRelay.accept(true);
            }
        }
    }

    /**
     * Sends nothing when the model has no summary or when the page or its entry cannot be resolved
     * from `pagePath` and `entryPosition`.
     */
    public void triggerItemEvent(ItemEvent.Type event, EpisodeUiModel episodeUiModel) {
        if (episodeUiModel.getItemSummary() == null) {
            return;
        }
        if (getPage() == null || getPageEntry() == null) {
            return;
        }

        analyticsActions.createItemEvent(event, new AnalyticsUiModel()
                .page(getPage())
                .pageEntry(getPageEntry())
                .itemList(getItemList())
                .itemSummary(episodeUiModel.getItemSummary())
                .imageType(getEpisodeImageType(episodeUiModel.getItemSummary())));
    }

    /**
     * Null until the season fetch has succeeded.
     */
    public String getDescription() {
        return seasonDetail != null ? seasonDetail.getDescription() : null;
    }

    public boolean isSeasonDescAvailable() {
        return isSeasonDescAvailable;
    }

    public void setLoaded(boolean hasLoadData) {
        isLoaded = hasLoadData;
    }

    public PublishRelay<Boolean> getIsSeasonLoadedRelay() {
        return isSeasonLoadedRelay;
    }

    public List<EpisodeUiModel> getEpisodeUiModels() {
        return episodeUiModels;
    }

    public boolean isAuthorized() {
        return getAccountActions().isAuthorized();
    }

    public ConfigActions getConfigActions() {
        return contentActions.getConfigActions();
    }

    public AccountActions getAccountActions() {
        return contentActions.getAccountActions();
    }

    public boolean isItemEntitled(ItemSummary item) {
        return getAccountActions().getEntitlementsService().isItemEntitledToStream(item);
    }

    public String getWebSiteUrl() {
        return EnvironmentUtils.getSignInUrl(
                ((AxisApplication) contentActions.getResourceProvider().getApplicationContext()).buildBaseUrl(
                        "https://cdn.media.example/api", "media-backend.example/api/"));
    }

    private Page getPage() {
        return pageModel.getPage(pagePath);
    }

    private PageEntry getPageEntry() {
        if (getPage() != null && getPage().getEntries() != null) {
            return getPage().getEntries().get(entryPosition);
        }
        return null;
    }

    private ItemList getItemList() {
        return seasonDetail != null ? seasonDetail.getEpisodes() : null;
    }

    private ResumePointService getResumePointService() {
        return getAccountActions().getResumePointService();
    }

    /**
     * Reads the resume/watched state held by the account's resume-point service for the given item
     * id.
     */
    public Watched getWatchedForItem(String itemId) {
        return getResumePointService().getWatchedForItem(itemId);
    }

    public String getTitle() {
        return seasonDetail.getTitle();
    }

    public int getSeasonNumber() {
        return this.seasonDetail.getSeasonNumber();
    }

    /**
     * Matches on the string form of the number, so an `episodeNumber` of 3 matches a model whose
     * episode number is "3". It returns that model's index, or 0 when the list is empty or no
     * model matches.
     */
    public int getDefaultFocusEpisodePosition(int episodeNumber) {
        if (episodeUiModels != null && !episodeUiModels.isEmpty()) {
            for (int index = 0; index < episodeUiModels.size(); index++) {
                if (episodeUiModels.get(index).getEpisodeNumber().equals(String.valueOf(episodeNumber))) {
                    return index;
                }
            }
        }
        return 0;
    }

    public boolean isEpisodeDescAvailable() {
        return isEpisodeDescAvailable;
    }

    public boolean isImgThumbnailAvailable() {
        return isImgThumbnailAvailable;
    }

    /**
     * Each flag keeps its false default when no properties were found for the key.
     */
    protected void setupCustomProperties() {
        if (properties != null) {
            isSeasonDescAvailable = properties.getBooleanPropertyValue(PropertyKey.SEASON_DESCRIPTION);
            isEpisodeDescAvailable = properties.getBooleanPropertyValue(PropertyKey.EPISODE_DESCRIPTION);
            isImgThumbnailAvailable = properties.getBooleanPropertyValue(PropertyKey.EPISODE_THUMBNAIL);
        }
    }

    private PageEntryProperties getProperties() {
        return getListModel().getEntryProperties(pageEntryPropertiesKey);
    }

    /**
     * The cached list is used only when its id contains this season's id. For example, a list
     * whose id embeds the item id is accepted; otherwise the row starts empty until the fetch
     * completes.
     */
    private List<ItemSummary> setupDefaultEpisodes() {
        final ItemList itemList = getListModel().getItemList(defaultEpisodeListId);
        if (itemList != null && itemList.getId().contains(itemId)) {
            return itemList.getItems();
        }
        return Collections.emptyList();
    }

    /**
     * Builds one model per episode, in list order. Each model shares the profile update relay, so
     * profile changes can reach every episode tile.
     */
    private List<EpisodeUiModel> createEpisodeUiModels() {
        final List<EpisodeUiModel> episodeUiModels = new ArrayList<>();

        for (ItemSummary episodeItem : episodes) {
            EpisodeUiModelBuilder builder = new EpisodeUiModelBuilder();
            builder.setDescription(episodeItem.getShortDescription())
                    .setItemSummary(episodeItem)
                    .setItemId(episodeItem.getId())
                    .setDuration(episodeItem.getDuration())
                    .setItemWidth(episodeItemWidth)
                    .setTitle(episodeItem.getEpisodeName())
                    .setEpisodeNumber(String.valueOf(episodeItem.getEpisodeNumber()))
                    .setImageType(getEpisodeImageType(episodeItem))
                    .setIsImgThumbnailAvailable(isImgThumbnailAvailable)
                    .setIsDescAvailable(isEpisodeDescAvailable)
                    .setMaxLinesDescription(MAX_LINE_DESCRIPTION)
                    .setImages(episodeItem.getImages())
                    .setProfileUpdateSubject(getProfileUpdateAction())
                    .setWatchPath(episodeItem.getWatchPath())
                    .setPagePath(episodeItem.getPath())
                    .setClassification(episodeItem.getClassification());

            episodeUiModels.add(builder.createEpisodeUiModel());
        }

        return episodeUiModels;
    }

    // Prefers the tile image, falling back to wallpaper when the item has no tile.
    private ImageType getEpisodeImageType(ItemSummary itemSummary) {
        ImageType imageType = ImageType.fromString("tile");
        if (!itemSummary.getImages().containsKey("tile")) {
            imageType = ImageType.fromString("wallpaper");
        }
        return imageType;
    }

    /**
     * Replaces the cached default episodes with the fetched ones, using an empty list when the
     * detail has no episodes. The models are rebuilt before true is emitted, so subscribers read
     * the new list.
     */
    private void onLoadSeasonSuccess(ItemDetail seasonItem) {
        seasonDetail = seasonItem;
        episodes = seasonDetail.getEpisodes() != null ? seasonDetail.getEpisodes().getItems() : Collections.emptyList();
        episodeUiModels = createEpisodeUiModels();
        isSeasonLoadedRelay.accept(true);
    }

    private ListModel getListModel() {
        return contentActions.getListActions().getListModel();
    }

    private ItemActions getItemActions() {
        return contentActions.getItemActions();
    }

    private PublishRelay<ProfileModel.Action> getProfileUpdateAction() {
        return getProfileModel().getUpdateAction();
    }

    public ProfileModel getProfileModel() {
        return contentActions.getProfileActions().getProfileModel();
    }

    /**
     * Drops the event when no route resolves for the episode's watch path; the initialization time
     * is recorded only after the event is created.
     */
    public void triggerPlaybackEvent(EpisodeUiModel episodeUiModel) {
        if (getPageRoute(episodeUiModel.getItemSummary()) == null) {
            return;
        }
        analyticsActions.createPlaybackEvent(PlaybackEvent.Type.VIDEO_INITIALIZED, new AnalyticsUiModel()
                .pageRoute(getPageRoute(episodeUiModel.getItemSummary()))
                .itemSummary(episodeUiModel.getItemSummary()));
        analyticsActions.setVideoInitializedTime(TimeUtils.currentTimeMillis());
    }

    private PageRoute getPageRoute(ItemSummary itemSummary) {
        // Resolves a route from the episode's watch path; the result decides whether a playback
        // event is sent.
        return contentActions.getPageActions().getPageRoute(itemSummary.getWatchPath(), false, null);
    }

    public PageRoute lookupPageRouteWithPath(String pagePath) {
        return pageActions.lookupPageRouteWithPath(pagePath);
    }

    /**
     * Navigates to the given path through the page actions, passing false as the second argument.
     */
    public void changePageWithExternal(String pagePath) {
        pageActions.changePage(pagePath, false);
    }
}
