/*
 * Supplies an item detail screen with data read from the page's item: title, description, ratings,
 * images, seasons, episodes, credits, trailers and offers, plus analytics events and page
 * navigation. Most getters branch on the item's place in a hierarchy. On movie and program pages
 * they read the item itself; on other pages they read the owning show, which getShow finds by
 * walking up from a season or episode. The services used here come from the ContentActions given
 * to the constructor, which reaches the account, config, page, list, profile and analytics
 * actions. The constructor fixes isMovieDetail from the page key and then runs init, which sorts
 * seasons and registers the entry's properties. bind must be called with a disposable container
 * before profile updates reach populateProfileAction.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel;

import android.view.View;
import android.widget.TextView;

import axis.android.sdk.analytics.event.ItemEvent;
import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.AnalyticsUiModel;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.itementry.ItemDetailType;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.page.ItemDetailHelper;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.Classification;
import axis.android.sdk.service.model.ClassificationSummary;
import axis.android.sdk.service.model.Credit;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Offer;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.viewmodels.BaseItemDetailViewModel;
import axis.androidtv.sdk.app.ui.image.AppImageType;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.disposables.CompositeDisposable;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ItemDetailViewModel extends BaseItemDetailViewModel {
    private static final String TAG = ItemDetailViewModel.class.getSimpleName();
    private static final int RULE_NUMBER_PPV_CONTENT = 4;
    private static final int RULE_NUMBER_UNKNOWN = -1;
    private static final String CUSTOM_FIELD_KEY_METADATA_RULE_NUMBER = "MetadataRuleNumber";
    /**
     * Caps how many genres getGenresWithTitleCase returns; a list of eight genres is cut to its
     * first six.
     */
    private static final int MAX_GENRES = 6;

    /**
     * Re-emits profile model update actions once bind subscribes it to the profile model; being a
     * PublishRelay, it replays nothing, so subscribers see only actions published after they
     * subscribe.
     */
    private final PublishRelay<ProfileModel.Action> populateProfileAction = PublishRelay.create();
    private final ItemDetailHelper itemDetailHelper;
    private final ContentActions contentActions;
    private final AnalyticsActions analyticsActions;
    /**
     * True when the page key names a movie or program detail page. It switches title, description,
     * rating, classification, images and image type between the item itself and its show, and is
     * assigned only in the constructor.
     */
    private boolean isMovieDetail;

    public ItemDetailViewModel(Page page, PageEntry pageEntry,
                               ContentActions contentActions) {
        super(page, pageEntry);
        this.contentActions = contentActions;
        this.analyticsActions = contentActions.getAnalyticsActions();
        // The page item is cast to ItemDetail here, so an item of another class fails at
        // construction with a ClassCastException.
        this.itemDetailHelper = new ItemDetailHelper((ItemDetail) getItem());
        isMovieDetail = StringUtils.isEqual(page.getKey(), ItemDetailType.MOVIE_DETAIL.toString())
                || StringUtils.isEqual(page.getKey(), ItemDetailType.PROGRAM_DETAIL.toString());
        // init runs after the fields are set because sortSeasons and getListActions read through
        // contentActions.
        init();
    }

    @Override
    public void init() {
        sortSeasons();
        // Registers this entry's template name and its properties with the list actions.
        getListActions().addPageEntryProperties(getTemplate(), getPageEntryProperties());
    }

    public void bind(CompositeDisposable compositeDisposable) {
        // The subscription lives in the caller's container, so disposing that container stops the
        // forwarding; calling bind twice adds a second subscription, and each update is then
        // forwarded twice.
        compositeDisposable.add(getProfileModel().getUpdateAction().subscribe(populateProfileAction));
    }

    public void triggerAnalyticsEvent(ItemEvent.Type itemEventType) {
        // Only detail-viewed and watched events pass this filter; every other type is dropped
        // without notice.
        if (itemEventType == ItemEvent.Type.ITEM_DETAIL_VIEWED || itemEventType == ItemEvent.Type.ITEM_WATCHED) {
            triggerAnalyticsEvent(itemEventType, null);
        }
    }

    public void triggerItemOfferedEvent() {
        // The action is recorded as the lower-case name of the SUBSCRIBE watch state, and the
        // offer is the item's first offer, which is null when the item has none.
        analyticsActions.createItemEvent(ItemEvent.Type.ITEM_OFFERED, createAnalyticsUiModel()
                .itemSummary(getItem()).action(DhHeroViewModel.WatchState.SUBSCRIBE.toString()
                        .toLowerCase()).offer(getHighestOffer()));
    }

    public void triggerAnalyticsEvent(ItemEvent.Type itemEventType, Object detail) {
        // The item summary is built by the helper from the page key rather than taken straight
        // from getItem, as the offered event does.
        analyticsActions.createItemEvent(itemEventType, createAnalyticsUiModel()
                .itemSummary(itemDetailHelper.getItemSummary(getPage().getKey()))
                .detail(detail));
    }

    public ProfileModel getProfileModel() {
        return getProfileActions().getProfileModel();
    }

    public PublishRelay<ProfileModel.Action> getPopulateProfileAction() {
        return populateProfileAction;
    }

    public boolean isItemEntitled() {
        // A missing item detail gives false without asking the entitlement service.
        return getItemDetail() != null && getEntitlementsService().isItemEntitledToStream(getItemDetail());
    }

    public EntitlementsService getEntitlementsService() {
        return contentActions.getAccountActions().getEntitlementsService();
    }

    public boolean treatAsShow() {
        // Season, show and episode pages count as shows, while movie and program pages never do;
        // any other page key makes both this and isMovieDetail false.
        return StringUtils.isEqual(getPage().getKey(), ItemDetailType.SEASON_DETAIL.toString())
                || StringUtils.isEqual(getPage().getKey(), ItemDetailType.SHOW_DETAIL.toString())
                || StringUtils.isEqual(getPage().getKey(), ItemDetailType.EPISODE_DETAIL.toString());
    }

    /**
     * Retrieves item title
     */
    public String getTitle() {
        // On non-movie pages this is the show's title, so an episode page shows the series title,
        // not the episode's.
        return isMovieDetail ? (getItemDetail() != null ? getItemDetail().getTitle() : null)
                : (getShow() != null ? getShow().getTitle() : null);
    }

    /**
     * Retrieves item description
     */
    public String getDescription() {
        return isMovieDetail ? (getItemDetail() != null ? getItemDetail().getDescription() : null)
                : (getShow() != null ? getShow().getDescription() : null);
    }

    /**
     * Retrieves item duration (movie_detail page only), in minutes (duration stored in hours)
     */
    public Integer getDuration() {
        // Fractional hours are dropped before converting: 2 hours gives 120 minutes, and 1.5 hours
        // becomes 1 and gives 60. Non-movie pages get 0.
        return isMovieDetail && getItemDetail() != null ? (int) TimeUnit.HOURS.toMinutes(getItemDetail().getDuration().intValue()) : 0;
    }

    /**
     * Retrieves classification for item
     */
    public ClassificationSummary getClassificationSummery() {
        return isMovieDetail ? (getItemDetail() != null ? getItemDetail().getClassification() : null)
                : (getShow() != null ? getShow().getClassification() : null);
    }

    public Classification getClassification(String code) {
        return getConfigModel().getClassification(code);
    }

    public BigDecimal getAverageUserRating() {
        return isMovieDetail ? (getItemDetail() != null ? getItemDetail().getAverageUserRating() : null)
                : (getShow() != null ? getShow().getAverageUserRating() : null);
    }

    public void openPage(String pageUrl) {
        getPageActions().changePage(pageUrl, false);
    }

    public int getRatingCount() {
        BigDecimal averageUserRating = getAverageUserRating();
        // Gives the whole part of the rating, so 7.8 gives 7; a null or zero rating gives 0.
        return (averageUserRating != null && !averageUserRating.equals(BigDecimal.ZERO)) ? averageUserRating.intValue() : 0;
    }

    public float getRatingStarCount() {
        BigDecimal averageUserRating = getAverageUserRating();
        // Halves the rating for the star count, so 7.8 gives 3.9 stars and a null or zero rating
        // gives 0.
        return (averageUserRating != null && !averageUserRating.equals(BigDecimal.ZERO)) ? averageUserRating.floatValue() / 2 : 0;
    }

    public ItemList getTrailerList() {
        // Builds a new list around the item's trailers, with its size set to the trailer count, or
        // 0 when the item has no trailers.
        ItemList trailerList = new ItemList();
        trailerList.setItems(getTrailers());
        trailerList.setSize(trailerList.getItems() != null ? trailerList.getItems().size() : 0);
        return trailerList;
    }

    public void updatePageEntryWithTrailers() {
        // Replaces whatever list the page entry held with the trailer list.
        getPageEntry().setList(getTrailerList());
    }

    public boolean isTemplateAvailable(PageEntryTemplate enumValue) {
        return StringUtils.isEqual(getTemplate(), enumValue.toString());
    }

    public void setupSeasonsCount(TextView txtNumOfSeasons) {
        // The view is shown first and hidden again below when the count is missing or not
        // positive.
        txtNumOfSeasons.setVisibility(View.VISIBLE);
        // The show's season count is preferred, and the item's own count is used when no show
        // resolves.
        Integer seasonsCount = getShow() != null ? getShow().getAvailableSeasonCount()
                : getItemDetail().getAvailableSeasonCount();

        if (seasonsCount != null) {
            String seasonsCountText;

            if (seasonsCount > 0) {
                // A count of 1 takes the singular suffix resource; 3 takes the plural one.
                seasonsCountText = UiUtils.formatWithInt(txtNumOfSeasons.getContext(), seasonsCount,
                        seasonsCount == 1 ? R.string.txt_season_count_suffix : R.string.txt_seasons_count_suffix);
            } else {
                AxisLogger.instance().e("Seasons count returned zero");
                seasonsCountText = "";
                // A zero or negative count is logged and leaves the view hidden with empty text.
                txtNumOfSeasons.setVisibility(View.GONE);
            }
            txtNumOfSeasons.setText(seasonsCountText);
        } else {
            txtNumOfSeasons.setVisibility(View.GONE);
        }
    }

    public boolean isTrailersAvailable() {
        return getTrailers() != null && !getTrailers().isEmpty();
    }

    /*
        ##################
        ACTIONS
        ##################
     */


    @Override
    public boolean isRowEntryValid() {
        // Every detail entry counts as valid, whatever its content.
        return true;
    }

    /*
        ##################
        GETTERS
        ##################
     */

    /**
     * Retrieves Show object
     */
    public ItemDetail getShow() {

        if (getItemDetail() == null) {
            return null;
        }

        // Walks up the hierarchy: a show is its own show, a season reads its show, and an episode
        // goes through its season.
        switch (getItemDetail().getType()) {
            case SHOW:
                return getItemDetail();

            case SEASON:
                return getItemDetail().getShow();

            case EPISODE:
                // An episode with no season is logged and yields no show.
                if (getItemDetail().getSeason() != null) {
                    return getItemDetail().getSeason().getShow();
                } else {
                    AxisLogger.instance().w(TAG, "Could not retrieve Show Details from Season");
                    return null;
                }

            // A custom asset stands for itself, as in ItemDetailHelper.getShow.
            case CUSTOMASSET:
                return getItemDetail();

            default:
                // Movies and any other item type have no show.
                return null;
        }
    }

    /**
     * Retrieves Season object
     */
    public ItemDetail getSeason() {
        // Only seasons and episodes have a season; an episode returns its parent.
        switch (getItemDetail().getType()) {
            case SEASON:
                return getItemDetail();

            case EPISODE:
                return getItemDetail().getSeason();

            default:
                return null;
        }
    }

    /**
     * Retrieves an ItemList of type {@link ItemList} with seasons
     */
    public ItemList getSeasons() {
        // Season and episode items reach the season list through their show; a missing link is
        // logged and gives null.
        switch (getItemDetail().getType()) {
            case SHOW:
                return getItemDetail().getSeasons();

            case SEASON:
                if (getItemDetail().getShow() != null) {
                    return getItemDetail().getShow().getSeasons();
                } else {
                    AxisLogger.instance().w(TAG, "Could not retrieve Season list");
                    return null;
                }

            case EPISODE:
                if (getItemDetail().getSeason() != null && getItemDetail().getSeason().getShow() != null) {
                    return getItemDetail().getSeason().getShow().getSeasons();
                } else {
                    AxisLogger.instance().w(TAG, "Could not retrieve Season list from Show");
                    return null;
                }

            default:
                return null;
        }
    }

    /**
     * Retrieves Episode number
     */
    public Integer getEpisodeNumber() {
        // Any item that is not an episode gives -1.
        if (ItemSummary.TypeEnum.EPISODE == getItemDetail().getType()) {
            return getItemDetail().getEpisodeNumber();
        } else {
            return -1;
        }
    }

    /**
     * Retrieves season number as {@link Integer}, -1 when the item is neither a season nor an episode
     */
    public Integer getSeasonNumber() {
        switch (getItemDetail().getType()) {
            case SEASON:
                return getItemDetail().getSeasonNumber();

            case EPISODE:
                // An episode's season number is read from its parent season.
                return getItemDetail().getSeason().getSeasonNumber();

            default:
                return -1;
        }
    }

    /**
     * Retrieves the position of the items to focus for seasons spinner
     */
    public int getFocusSeasonPosition() {
        // No seasons to work with
        if (getSeasons() == null || getSeasons().getItems().isEmpty()) {
            return 0;
        }

        // Find the current season's position
        for (int i = 0; i < getSeasons().getItems().size(); i++) {
            // Compares with Integer.equals. With seasons ordered 3, 2, 1 and the current season 2,
            // the result is position 1; when no season matches, for example on a show where
            // getSeasonNumber is -1, the loop falls through to 0.
            if (getSeasons().getItems().get(i).getSeasonNumber().equals(getSeasonNumber())) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Retrieves an ItemList type {@link ItemList} with episodes
     */
    public ItemList getEpisodes() {
        // Shows and seasons return their own episodes; an episode returns its siblings from its
        // season.
        switch (getItemDetail().getType()) {
            case SHOW:
                return getItemDetail().getEpisodes();

            case SEASON:
                return getItemDetail().getEpisodes();

            case EPISODE:
                // Without a season, only PPV content of episode type falls back to its show's
                // episodes; any other episode is logged and gives null.
                if (getItemDetail().getSeason() != null) {
                    return getItemDetail().getSeason().getEpisodes();
                } else if (ItemDetailHelper.isPpvContentAndEpisodeType(getItemDetail())) {
                    // PPVContent special handling
                    return getItemDetail().getShow().getEpisodes();
                } else {
                    AxisLogger.instance().w(TAG, "Could not retrieve Episode list from Season");
                    return null;
                }

            default:
                return null;
        }
    }

    public List<ItemSummary> getEpisodeList() {
        // Null when no episode list resolves, so callers must check before using it.
        return getEpisodes() == null ? null : getEpisodes().getItems();
    }

    public String getFirstEpisodeId() {
        // Returns the id of the first episode in list order, or null when there are no episodes.
        if (getEpisodeList() != null && !getEpisodeList().isEmpty()) {
            return getEpisodeList().get(0).getId();
        }
        return null;
    }

    /**
     * Retrieves the image type from the config
     * based on item type; the movie_detail page uses the item's details, other pages the show details
     */
    public ImageType getItemImageType() {
        // Every missing link (config, image item, item type or mapping) returns null instead of
        // throwing.
        if (getImageTypeList() == null) {
            return null;
        }

        // Movie pages look up the image type for the item's own type; other pages use the show's
        // type.
        ItemDetail imageItem = isMovieDetail ? getItemDetail() : getShow();
        if (imageItem == null) {
            return null;
        }

        ItemSummary.TypeEnum type = imageItem.getType();
        if (type == null) {
            return null;
        }

        // The key is the item type's string form; the mapped value is then parsed with
        // ImageType.fromString.
        String value = getImageTypeList().get(type.toString());

        if (value == null) {
            return null;
        }

        return ImageType.fromString(value);
    }

    /**
     * Retrieves season image type from config
     */
    public String getSeasonImageType() {
        // Falls back to "poster" when the config or its season entry is missing.
        String imageType = getImageTypeList() != null ?
                getImageTypeList().get(ItemSummary.TypeEnum.SEASON.toString()) :
                null;
        return imageType == null ? "poster" : imageType;
    }

    /**
     * Get item's offers as list of {@link Offer}.
     */
    public List<Offer> getOffers() {
        return getItemDetail().getOffers();
    }

    /**
     * Sorts credits list by role type
     *
     * @return map grouped by role type
     */
    public Map<Credit.RoleEnum, List<Credit>> getSortedCredits(boolean isAscending) {
        // Sorts the item's credits list in place by role, then cuts it into one run per role. For
        // example, credits sorted to roles A, A, B close run A as indices 0 to 2 when B appears,
        // and B as indices 2 to 3 because it is the last element.
        List<Credit> creditsList = getCredits();
        Map<Credit.RoleEnum, List<Credit>> creditMap = new EnumMap<>(Credit.RoleEnum.class);

        // A null or empty credits list gives an empty map.
        if (creditsList != null && !creditsList.isEmpty()) {
            Collections.sort(creditsList, (item1, item2) -> {
                if (isAscending) {
                    return item1.getRole().compareTo(item2.getRole());
                }
                return item2.getRole().compareTo(item1.getRole());
            });

            int fromIndex = 0;
            Credit.RoleEnum lastRoleType = creditsList.get(0).getRole();

            for (Credit credit : creditsList) {
                Credit.RoleEnum creditRole = credit.getRole();

                // A change of role closes the previous run at the current credit's index and
                // starts the next run there.
                if (lastRoleType != creditRole) {
                    int toIndex = creditsList.indexOf(credit);
                    // Map values are subList views over the sorted list, not copies.
                    creditMap.put(lastRoleType, creditsList.subList(fromIndex, toIndex));

                    fromIndex = toIndex;

                }
                // The last element closes the final run, which would otherwise never be stored
                // because no later role change follows it.
                if (creditsList.indexOf(credit) == creditsList.size() - 1) {
                    creditMap.put(creditRole, creditsList.subList(fromIndex, creditsList.size()));
                }

                lastRoleType = creditRole;
            }
        }

        return creditMap;
    }

    /**
     * Retrieves season order
     */
    public PropertyValue getSeasonOrder() {
        // Ascending is the default when the entry has no properties or no season order property.
        return getPageEntryProperties() != null ?
                getPageEntryProperties()
                        .getCustomPropertyValue(PropertyKey.SEASON_ORDER, PropertyValue.ASCENDING) :
                PropertyValue.ASCENDING;
    }

    /**
     * Retrieves item's release year
     */
    public Integer getReleaseYear() {
        // A missing release year is reported as 0.
        return getItemDetail().getReleaseYear() != null ? getItemDetail().getReleaseYear().intValue() : 0;
    }

    /**
     * Retrieves copyright information
     */
    public String getCopyright() {
        return getItemDetail().getCopyright();
    }

    /**
     * Retrieves seasons count
     */
    public Integer getSeasonCount() {
        // Same show-first fallback as setupSeasonsCount.
        return getShow() != null ? getShow().getAvailableSeasonCount()
                : getItemDetail().getAvailableSeasonCount();
    }

    /**
     * Returns item's genres with limited number in Title case
     */
    public List<String> getGenresWithTitleCase() {
        List<String> genres = getItemDetail().getGenres();

        // Keeps the first MAX_GENRES genres in their given order and then title-cases them.
        return StringUtils.toTitleCase(genres.size() > MAX_GENRES ? genres.subList(0, MAX_GENRES) : genres);
    }

    /**
     * Returns the images of the item, or of its show on non-movie pages
     */
    public Map<String, String> getImages() {
        // Mirrors getTitle: the item's images on movie pages, and the show's images elsewhere.
        return isMovieDetail ? (getItemDetail() != null ? getItemDetail().getImages() : null)
                : (getShow() != null ? getShow().getImages() : null);
    }

    public boolean isBrandedImageAvailable() {
        // Looks up the app image type named "brand" among the images.
        return isImageAvailable(AppImageType.fromString("brand"));
    }

    public boolean isImageAvailable(ImageType imageType) {
        // Matches on the image type's string form as a key of the images map.
        return getImages() != null && getImages().containsKey(imageType.toString());
    }

    public List<Credit> getCredits() {
        return getItemDetail().getCredits();
    }

    public List<ItemSummary> getTrailers() {
        return getItemDetail().getTrailers();
    }

    public boolean isMovieDetail() {
        return isMovieDetail;
    }

    /*
        ##################
        OTHER GETTERS
        ##################
     */

    /**
     * Retrieves Account actions
     */
    public AccountActions getAccountActions() {
        return contentActions.getAccountActions();
    }

    /**
     * Retrieves Config actions
     */
    public ConfigActions getConfigActions() {
        return contentActions.getConfigActions();
    }

    /**
     * Retrieves ConfigModel
     *
     * @return ConfigModel
     */
    public ConfigModel getConfigModel() {
        return contentActions.getConfigActions().getConfigModel();
    }

    /**
     * Retrieves ResumePointService
     *
     * @return ResumePointService
     */
    public ResumePointService getResumePointService() {
        // Null when no account actions are available.
        return getAccountActions() == null ? null : getAccountActions().getResumePointService();
    }

    /**
     * Retrieves item id
     */
    public String getDetailId() {
        // The show's id is preferred, so season and episode pages report the series id; items
        // without a show report their own id.
        return getShow() != null ? getShow().getId() : getItem().getId();
    }

    /**
     * Checks whether the page is a season detail page
     */
    public boolean isSeasonDetailPage() {
        return getPage().getKey().equals(ItemDetailType.SEASON_DETAIL.toString());
    }

    /**
     * Checks whether the page is an episode detail page
     */
    public boolean isEpisodeDetailPage() {
        return getPage().getKey().equals(ItemDetailType.EPISODE_DETAIL.toString());
    }

    /**
     * Retrieves page key
     */
    public String getPageKey() {
        return getPage().getKey();
    }

    /**
     * Logs the error and reports it as an analytics error event
     */
    void onError(Throwable throwable) {
        // Logs the error and also sends an analytics error event tagged with the current page
        // route.
        AxisLogger.instance().e(throwable.getMessage(), throwable);
        analyticsActions.createErrorEvent(new AnalyticsUiModel().throwable(throwable).pageRoute(getPageRoute()));
    }

    protected PageRoute getPageRoute() {
        return contentActions.getPageActions().getPageModel().getPageRoute();
    }

    protected ContentActions getContentActions() {
        return contentActions;
    }

    protected ProfileActions getProfileActions() {
        return contentActions.getProfileActions();
    }

    protected ItemActions getItemActions() {
        return contentActions.getItemActions();
    }

    protected PageRoute getPageRoute(ItemSummary item) {
        // Builds a route from the item's watch path, passing false and null through unchanged.
        return getPageActions().getPageRoute(item.getWatchPath(), false, null);
    }

    private void sortSeasons() {
        // sort seasons list if needed into descending order
        if (getSeasonOrder() != null && getSeasonOrder() == PropertyValue.DESCENDING && getSeasons() != null) {
            // Compares s2 with s1 to get descending order, so seasons 1, 2, 3 become 3, 2, 1;
            // ascending order leaves the list as it came.
            Collections.sort(getSeasons().getItems(), (s1, s2) -> s2.getSeasonNumber().compareTo(s1.getSeasonNumber()));
        }
    }

    private Map<String, String> getImageTypeList() {
        // Each null step in the chain down to the general config returns null, so callers fall
        // back to their defaults.
        if (contentActions.getConfigActions() == null) {
            return null;
        }

        if (contentActions.getConfigActions().getConfigModel() == null) {
            return null;
        }

        if (contentActions.getConfigActions().getConfigModel().getGeneral() == null) {
            return null;
        }

        return contentActions.getConfigActions().getConfigModel().getGeneral().getItemImageTypes();
    }

    private Offer getHighestOffer() {
        Offer highestOffer = null;
        // Takes the first offer as it stands, with no price comparison; null when the item has no
        // offers.
        if (!getOffers().isEmpty()) {
            highestOffer = getOffers().get(0);
        }
        return highestOffer;
    }

    private PageActions getPageActions() {
        return contentActions.getPageActions();
    }

    private ListActions getListActions() {
        return contentActions.getListActions();
    }
}
