/*
 * Builds the hero header model (a HeroUiHeaderModel) for one page entry, and answers the header's
 * questions about bookmarks, resume points, navigation and analytics. getUiModel chooses a source
 * by the entry's template: the entry's own item for the static and EPG templates, or, for the
 * on-now template, a schedule set through setOnNowItemSchedule or an item fetched by the entry's
 * channel id. Every source passes through parseUiModel(ItemSummary), which replaces the shared
 * uiModel field and then fills in images, licence tag, offer availability, progress and, for EPG,
 * timing. retrieveBookmarkStatus reads that field, so it depends on a model having been built.
 */
package axis.android.sdk.wwe.shared.ui.browse.viewmodel;

import android.text.TextUtils;

import androidx.core.util.Pair;

import axis.android.sdk.client.base.viewmodel.BaseViewModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemDetailType;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.managers.Managers;
import axis.android.sdk.client.managers.SharedPrefsManager;
import axis.android.sdk.client.managers.model.LicenceMetadataKey;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.MetadataLines;
import axis.android.sdk.service.model.Offer;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.wwe.shared.di.Providers;
import axis.android.sdk.wwe.shared.providers.auth.AuthProvider;
import axis.android.sdk.wwe.shared.providers.mylist.BookmarkProvider;
import axis.android.sdk.wwe.shared.ui.schedule.viewmodel.ScheduleViewModel;
import axis.android.sdk.wwe.shared.util.ContentTypeUtil;
import axis.android.sdk.wwe.shared.util.ItemSummaryUtil;
import axis.android.sdk.wwe.shared.util.LicenceUtils;
import axis.android.sdk.wwe.shared.util.LiveUtil;
import axis.android.sdk.wwe.shared.util.MyListAnalyticsHelper;
import axis.android.sdk.wwe.shared.util.PageUtils;
import axis.android.sdk.wwe.shared.util.RailAnalyticsHelper;

import io.reactivex.Completable;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTime;

public class HeroViewModel extends BaseViewModel {

    /**
     * Custom field on the page entry that holds the channel id used for the live fetch and for
     * live navigation paths.
     */
    public static final String KEY_AXIS_CHANNEL_ID = "axisChannelId";
    /**
     * Custom field on a fetched channel item; only a non-empty value lets that item become a live
     * header.
     */
    public static final String CUSTOM_FIELD_DICE_CHANNEL_ID = "DiceChannelId";
    private static final String CUSTOM_FIELD_KEY_TIER_LEVEL = "TierLevel";
    private static final String KEY_EPG_START_TIME = "EpgStartTime";
    private static final String KEY_EPG_END_TIME = "EpgEndTime";
    private static final String KEY_EPG_IS_LIVE = "EpgIsLive";
    private static final String KEY_EPG_IS_PREMIERE = "EpgIsPremiere";
    private static final String KEY_EPG_CHANNEL_ID = "EpgChannelId";
    /**
     * Token in the channel-detail template path that getLivePath replaces with the EPG channel id.
     */
    private static final String PATH_ID_PLACE_HOLDER = "{id}";
    private static final String CHANNEL_DETAIL_PATH = "ChannelDetail";
    /**
     * Default passed when reading the EpisodeId field, so that getNextEpisodeIdBySeason can tell a
     * missing id apart from a real one.
     */
    private static final double INVALID_EPISODE_ID = -1.0;

    /**
     * Shared sentinel for every missing or unusable source; parseUiModel(ItemSchedule) and
     * buildUiModelForLive compare against it by identity.
     */
    public static final HeroUiHeaderModel EMPTY_HERO_UI_HEADER = new HeroUiHeaderModel();

    private static final String HEADER_TEMPLATE_WWEH1 = "WWEH1";
    private static final String HEADER_TEMPLATE_WWEDLH = "WWEDLH";
    private static final String HEADER_TEMPLATE_WWENOWH1 = "WWENOWH1";
    private static final String HEADER_TEMPLATE_WWEEPGH1 = "WWEEPGH1";
    /**
     * Serves both as the images-map key for the logo and as the image type reported in hero click
     * analytics.
     */
    private static final String HEADER_IMAGE_TYPE = "logo";

    private final AuthProvider authProvider = Providers.getAuthProvider();
    private final BookmarkProvider bookmarkProvider = Providers.getBookmarkProvider();
    private final SharedPrefsManager sharedPrefsManager = Managers.getSharedPrefsManager();

    /**
     * Key into the item's images map under which the poster URL is read.
     */
    private String headerImageUrlKey;

    /**
     * Holds the most recently built model; the parse helpers write into it, so they must run after
     * HeroMetadataHandler has replaced it.
     */
    protected HeroUiHeaderModel uiModel;
    private static final String DATE_FORMAT_TEMPLATE = "hh:mm a";
    /**
     * Formats EPG start times as a 12-hour clock with AM/PM in the device locale, for example
     * 08:00 PM.
     */
    private final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(DATE_FORMAT_TEMPLATE, Locale.getDefault());

    protected Page page;
    private final PageEntry pageEntry;
    private final ContentActions contentActions;
    private final PageActions pageActions;
    /**
     * Set by getUiModel before parsing. Only the EPG template sets it to true, and only then does
     * parseUiModel add live timing; the on-now branch leaves it unchanged.
     */
    private boolean hasEpgInfo;

    /**
     * Resolved once in the constructor and stays null if no channel-detail route exists.
     */
    private String channelDetailPath;
    /**
     * Optional schedule supplied from outside; while it is null or the empty schedule, the on-now
     * template fetches by channel instead.
     */
    private ItemSchedule onNowItemSchedule;

    public HeroViewModel(Page page, PageEntry pageEntry, String headerImageUrlKey, ContentActions contentActions) {
        this.page = page;
        this.pageEntry = pageEntry;
        this.uiModel = new HeroUiHeaderModel();

        this.contentActions = contentActions;
        this.pageActions = contentActions.getPageActions();

        this.headerImageUrlKey = headerImageUrlKey;

        // Runs at construction so that live headers already have the channel-detail path when they
        // are built.
        loadChannelDetailPath();
    }

    public boolean isUserLoggedIn() {
        return authProvider.isUserLoggedIn();
    }

    /**
     * The callback runs synchronously for the static and EPG templates, but asynchronously after
     * the item fetch for the on-now template. For an unknown template it is never called, so
     * callers should not wait on it.
     */
    public void getUiModel(UiModelCallback callback) {

        switch (pageEntry.getTemplate()) {
            case HeroViewModel.HEADER_TEMPLATE_WWEH1:
            case HeroViewModel.HEADER_TEMPLATE_WWEDLH: {
                this.hasEpgInfo = false;
                callback.onModelReady(parseUiModel(pageEntry.getItem()));
                break;
            }
            case HeroViewModel.HEADER_TEMPLATE_WWEEPGH1: {
                this.hasEpgInfo = true;
                callback.onModelReady(parseUiModel(pageEntry.getItem()));
                break;
            }
            case HeroViewModel.HEADER_TEMPLATE_WWENOWH1: {
                // Uses equals here, so a schedule equal to the empty one also triggers the fetch.
                if (onNowItemSchedule == null || onNowItemSchedule.equals(ScheduleViewModel.EMPTY_SCHEDULE)) {
                    String channel = getPageEntryChannel();

                    if (!TextUtils.isEmpty(channel)) {
                        // Adding the subscription to compositeDisposable ties it to the view
                        // model's lifetime.
                        compositeDisposable.add(contentActions.getItemActions()
                                .getItem(new ItemParams(channel))
                                .compose(RxUtils.Singles.setSchedulers())
                                .subscribe(itemDetail -> {
                                    // A fetched channel item without the channel field, or a
                                    // failed fetch, yields the empty header rather than no
                                    // callback.
                                    if (!TextUtils.isEmpty(PageUtils.getCustomFieldValueByKey(itemDetail, CUSTOM_FIELD_DICE_CHANNEL_ID, String.class, null))) {
                                        callback.onModelReady(buildUiModelForLive(itemDetail));
                                    } else {
                                        callback.onModelReady(EMPTY_HERO_UI_HEADER);
                                    }
                                }, throwable -> {
                                    AxisLogger.instance().e(throwable.getMessage());
                                    callback.onModelReady(EMPTY_HERO_UI_HEADER);
                                }));
                    } else {
                        callback.onModelReady(EMPTY_HERO_UI_HEADER);
                    }
                } else {
                    // A schedule whose channel external id is empty yields the empty header.
                    if (!TextUtils.isEmpty(onNowItemSchedule.getChannelExternalId())) {
                        callback.onModelReady(parseUiModel(onNowItemSchedule));
                    } else {
                        callback.onModelReady(EMPTY_HERO_UI_HEADER);
                    }
                }
                break;
            }
            default:
                AxisLogger.instance().e("Unsupported page entry template.");
        }
    }

    /**
     * All four conditions must hold, and the null check comes first so that the later checks never
     * see a null summary.
     */
    public boolean shouldShowBookmarkButton(ItemSummary itemSummary, Double diceId, String[] excludeTemplates) {

        return itemSummary != null
                && isPageEntryTemplateAllowed(excludeTemplates)
                && isType9OrHasDiceVideoId(itemSummary, diceId)
                && isUserLoggedIn();
    }

    /**
     * A null template hides the button. For example, with excludeTemplates {"WWEDLH"} and an entry
     * template of WWEDLH, the result is false, so the button is hidden.
     */
    private boolean isPageEntryTemplateAllowed(String[] excludeTemplates) {
        String pageEntryTemplate = getHeaderTemplate();

        if (pageEntryTemplate == null) {
            return false;
        }

        for (int i = 0; i < excludeTemplates.length; i++) {
            if (pageEntryTemplate.equals(excludeTemplates[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the content type code equals 9 or when a dice id was given.
     */
    public boolean isType9OrHasDiceVideoId(ItemSummary itemSummary, Double diceId) {
        return ContentTypeUtil.getContentType(itemSummary) == 9 || diceId != null;
    }

    private boolean isItemBookmarked(String itemId) {
        return bookmarkProvider.isItemBookmarked(itemId);
    }

    /**
     * An episode counts as bookmarked when either the episode itself or its show is bookmarked.
     */
    private boolean isAnyItemBookmarked(ItemSummary itemSummary) {
        return hasTrueValue(areItemsBookmarked(itemSummary.getId(), itemSummary.getShowId()));
    }

    private Pair<Boolean, Boolean> areItemsBookmarked(String episodeId, String showId) {
        return bookmarkProvider.areItemsBookmarked(episodeId, showId);
    }

    /**
     * A null half of the pair counts as false.
     */
    private boolean hasTrueValue(Pair<Boolean, Boolean> pair) {
        return (pair.first != null && pair.first) || (pair.second != null && pair.second);
    }

    public Completable addOrRemoveBookmark(String itemId, boolean bookmarkState) {
        return bookmarkProvider.addOrRemoveBookmark(itemId, bookmarkState);
    }

    /**
     * Checks episodes against the episode and its show, and shows and programs against their own
     * id; any other type, or a missing summary, gives false.
     */
    public boolean retrieveBookmarkStatus() {
        ItemSummary itemSummary = uiModel.getItemSummary();

        if (itemSummary == null) {
            return false;
        }

        if (ContentTypeUtil.isEpisode(itemSummary)) {
            return isAnyItemBookmarked(itemSummary);
        } else if (ContentTypeUtil.isShow(itemSummary) || ContentTypeUtil.isProgram(itemSummary)) {
            return isItemBookmarked(itemSummary.getId());
        }

        return false;
    }

    @Override
    public void init() {
        // empty
    }

    public String getPageEntryChannel() {
        return getPageEntryChannel(pageEntry);
    }

    public static String getPageEntryChannel(PageEntry pageEntry) {
        return PageUtils.getCustomFieldValueByKey(pageEntry, KEY_AXIS_CHANNEL_ID, String.class, null);
    }

    public void setOnNowItemSchedule(ItemSchedule onNowItemSchedule) {
        this.onNowItemSchedule = onNowItemSchedule;
    }

    public String getHeaderTemplate() {
        return pageEntry.getTemplate();
    }

    public PageRoute lookupPageRouteWithPath(String resolverPath) {
        return contentActions.getPageActions().lookupPageRouteWithPath(resolverPath);
    }

    public void changePage(ItemSummary itemSummary) {
        pageActions.changePage(itemSummary.getPath(), false);
    }

    public void changePage(String path) {
        pageActions.changePage(path, false);
    }

    public Page getPage() {
        return page;
    }

    /**
     * An empty id returns false without a lookup, and a resume point of 0 also counts as none.
     */
    public boolean hasResumePoint(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }

        return ItemSummaryUtil.getResumePoint(id, contentActions) > 0;
    }

    /**
     * EpisodeId is stored as a Double, so 1234.0 becomes "1234". A missing field yields -1.0,
     * which returns null.
     */
    public String getNextEpisodeIdBySeason(ItemSummary itemSummary) {
        Double val = PageUtils.getCustomFieldValueByKey(itemSummary, "EpisodeId", Double.class, INVALID_EPISODE_ID);

        if (val == null || val == INVALID_EPISODE_ID) {
            return null;
        }
        return String.valueOf(val.longValue());
    }

    public void onWatchClickAnalytics(ItemSummary itemSummary) {
        trackItemClick(itemSummary);
    }

    public void trackMyListNavClick() {
        MyListAnalyticsHelper.trackMyListNavClick();
    }

    public void trackMyListAddRemoveButton(ItemSummary itemSummary, boolean markAsFavorite) {
        MyListAnalyticsHelper.trackMyListAddRemoveButton(itemSummary, markAsFavorite);
    }

    public void trackMyListAddRemoveButtonError(ItemSummary itemSummary, String apiErrorMessage, boolean isFavorited) {
        MyListAnalyticsHelper.trackMyListAddRemoveButtonError(itemSummary, apiErrorMessage, isFavorited);
    }


    /**
     * Returns the sentinel for a null item and leaves uiModel untouched in that case. The path set
     * here is overwritten later by parseEpgInfo for EPG entries.
     */
    protected HeroUiHeaderModel parseUiModel(ItemSummary item) {
        if (item == null) {
            return EMPTY_HERO_UI_HEADER;
        }

        this.uiModel = new HeroMetadataHandler(item).process();

        initLogoImage(item);
        initBackgroundImage(item);

        parseLicence(item);
        parseOffers(item);

        this.uiModel.setId(item.getCustomId());
        this.uiModel.setPath(item.getPath());
        this.uiModel.setProgress(ItemSummaryUtil.calculateProgress(item, contentActions));

        if (hasEpgInfo) {
            parseEpgInfo(item);
        }

        return this.uiModel;
    }

    /**
     * Rejects null and the exact empty-schedule instance, then builds a model from the scheduled
     * item. It points that model at the channel navigation path and marks it live.
     */
    private HeroUiHeaderModel parseUiModel(ItemSchedule itemSchedule) {
        if (itemSchedule == null || itemSchedule == ScheduleViewModel.EMPTY_SCHEDULE) {
            return EMPTY_HERO_UI_HEADER;
        }

        HeroUiHeaderModel model = parseUiModel(itemSchedule.getItem());

        // The identity check stops the shared sentinel from being changed by the setters below.
        if (model == EMPTY_HERO_UI_HEADER) {
            return EMPTY_HERO_UI_HEADER;
        }

        String channelPath = LiveUtil.getNavigationPath(getPageEntryChannel(), channelDetailPath);

        model.setPath(channelPath);
        model.setLive(true);

        return model;
    }

    /**
     * Applies the same live treatment as the schedule path, but to an item fetched by channel id.
     */
    private HeroUiHeaderModel buildUiModelForLive(ItemDetail item) {
        if (item == null) {
            return EMPTY_HERO_UI_HEADER;
        }

        HeroUiHeaderModel model = parseUiModel(item);

        if (model == EMPTY_HERO_UI_HEADER) {
            return EMPTY_HERO_UI_HEADER;
        }

        String channelPath = LiveUtil.getNavigationPath(getPageEntryChannel(), channelDetailPath);

        model.setPath(channelPath);
        model.setLive(true);

        return model;
    }

    private void trackItemClick(ItemSummary item) {
        RailAnalyticsHelper.trackHeroItemClick(page, pageEntry, item, null, HEADER_IMAGE_TYPE);
    }

    /**
     * Boolean.parseBoolean reads a missing field as false. An item that is on now links to the
     * channel's live page, and any other item keeps its own path.
     */
    private void parseEpgInfo(ItemSummary source) {
        uiModel.setEpgIsLive(Boolean.parseBoolean(PageUtils.getCustomFieldValueByKeyAsString(source, KEY_EPG_IS_LIVE)));
        uiModel.setEpgIsPremiere(Boolean.parseBoolean(PageUtils.getCustomFieldValueByKeyAsString(source, KEY_EPG_IS_PREMIERE)));
        uiModel.setEpgStartTime(getFormattedStartTime(source));

        boolean isOnNow = isOnNowItem(source);
        uiModel.setPath(isOnNow ? getLivePath(source) : source.getPath());
        uiModel.setEpgIsOnNow(isOnNow);
    }

    /**
     * Uses a freshly looked-up template path rather than the field of the same name. For example,
     * "/channel/{id}" with channel id "abc" gives "/channel/abc". If either value is empty, the
     * method returns null, which leaves the header with no path.
     */
    private String getLivePath(ItemSummary source) {
        String channelId = PageUtils.getCustomFieldValueByKeyAsString(source, KEY_EPG_CHANNEL_ID);
        String channelDetailPath = LiveUtil.getChannelDetailTemplatePath(contentActions);
        if (TextUtils.isEmpty(channelId) || TextUtils.isEmpty(channelDetailPath)) {
            return null;
        }
        return channelDetailPath.replace(PATH_ID_PLACE_HOLDER, channelId);
    }

    /**
     * saveLicence runs once for each HERO metadata line. It reads only the item's custom fields,
     * so repeated HERO lines set the same tag again.
     */
    private void parseLicence(ItemSummary source) {
        for (MetadataLines line : source.getMetadataLines()) {
            if (line.getRailType() == MetadataLines.RailTypeEnum.HERO) {
                saveLicence((Map) source.getCustomFields());
            }
        }
    }

    /**
     * Only the first offer counts. With no offers the item is treated as AVAILABLE.
     */
    private void parseOffers(ItemSummary source) {
        List<Offer> offers = source.getOffers();
        Offer offer = offers != null && !offers.isEmpty() ? offers.get(0) : null;
        uiModel.setAvailabilityEnum(offer != null ? offer.getAvailability() : Offer.AvailabilityEnum.AVAILABLE);
    }

    /**
     * Compares the user's licence version, read from the stored tag with "l1" as the default,
     * against the tier the item requires, which defaults to 1. A tag is set only when the required
     * tier is higher. For example, user version 3 with tier 4 gives VIP, while user version 4 with
     * tier 3 sets nothing and keeps the model's default.
     */
    private void saveLicence(Map customFields) {
        if (customFields == null) {
            return;
        }

        int currentLicenceVersion = LicenceUtils.getLicenceVersionForTag(sharedPrefsManager.getLicenceMetadataData().read(LicenceMetadataKey.LICENCE_TAG, "l1"));

        int tier = 1;
        Double tierLevel = (Double) customFields.get(CUSTOM_FIELD_KEY_TIER_LEVEL);

        if (tierLevel != null) {
            tier = (LicenceUtils.getLicenceVersion(tierLevel.intValue()));
        }

        // Licence version 3 maps to the premium tag, version 4 to the VIP tag
        if (currentLicenceVersion < tier) {
            switch (tier) {
                case 3:
                    uiModel.setLicenceTag(LicenceTag.PREMIUM);
                    break;
                case 4:
                    uiModel.setLicenceTag(LicenceTag.VIP);
                    break;
                // Any higher tier other than 3 or 4 sets NONE.
                default:
                    uiModel.setLicenceTag(LicenceTag.NONE);
            }
        }
    }

    /**
     * Reads the poster under the configurable key; a missing images map gives a null URL.
     */
    private void initBackgroundImage(ItemSummary item) {
        Map<String, String> images = item.getImages();
        String posterUrl = images != null ? images.get(headerImageUrlKey) : null;
        uiModel.setPosterUrl(posterUrl);
    }

    private void initLogoImage(ItemSummary item) {
        Map<String, String> images = item.getImages();
        String logoUrl = images != null ? images.get(HEADER_IMAGE_TYPE) : null;
        uiModel.setLogoUrl(logoUrl);
    }

    /**
     * Both EPG times must be present. The item is on now only when the current time falls strictly
     * between start and end.
     */
    private boolean isOnNowItem(ItemSummary item) {
        String startTime = PageUtils.getCustomFieldValueByKeyAsString(item, KEY_EPG_START_TIME);
        String endTime = PageUtils.getCustomFieldValueByKeyAsString(item, KEY_EPG_END_TIME);

        boolean isOnNow = false;

        if (startTime != null && endTime != null) {
            DateTime startDate = DateTime.parse(startTime);
            DateTime endDate = DateTime.parse(endTime);

            isOnNow = startDate.isBeforeNow() && endDate.isAfterNow();
        }

        return isOnNow;
    }

    /**
     * Parses the stored ISO time with Joda and formats it in the device time zone; an empty or
     * missing value gives null.
     */
    private String getFormattedStartTime(ItemSummary item) {
        String startTime = PageUtils.getCustomFieldValueByKeyAsString(item, KEY_EPG_START_TIME);
        if (TextUtils.isEmpty(startTime)) {
            return null;
        }
        return DATE_FORMAT.format(DateTime.parse(startTime).toDate());
    }

    /**
     * Looks up the route registered for the channel-detail item type; if none exists, the field
     * stays null.
     */
    private void loadChannelDetailPath() {
        PageRoute channelDetailPageRoute = contentActions.getPageActions()
                .lookupPageRouteWithKey(ItemDetailType.CHANNEL_DETAIL.getItemDetailTypeValue());

        if (channelDetailPageRoute != null) {
            this.channelDetailPath = channelDetailPageRoute.getPath();
        }
    }

    /**
     * Receives the built header, which may be EMPTY_HERO_UI_HEADER.
     */
    public interface UiModelCallback {
        void onModelReady(HeroUiHeaderModel model);
    }
}
