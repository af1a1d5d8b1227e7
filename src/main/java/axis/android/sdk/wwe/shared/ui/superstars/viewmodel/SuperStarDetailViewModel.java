/*
 * Builds the detail screen's SuperStarDetailUiModel from a Page's ItemDetail and keeps its
 * favourite state in step with the superstar storage. setPage, also called from the constructor,
 * runs evaluateData only when both the page and its item are present. evaluateData copies the ids
 * first because readFavorite needs them, then reads the custom fields and the image map.
 * readFavorite subscribes asynchronously and writes the result into the ui model, which emits it
 * through its relay. toggleFavoriteSuperStar flips the flag locally and returns the storage
 * Completable that adds or removes the entry.
 */
package axis.android.sdk.wwe.shared.ui.superstars.viewmodel;

import axis.android.sdk.client.base.viewmodel.BaseViewModel;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.FavoriteSuperStar;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.wwe.shared.di.Providers;
import axis.android.sdk.wwe.shared.providers.auth.AuthProvider;
import axis.android.sdk.wwe.shared.ui.superstars.storage.SuperstarStorage;
import axis.android.sdk.wwe.shared.util.PageUtils;
import axis.android.sdk.wwe.shared.util.SuperstarUtil;
import axis.android.sdk.wwe.shared.util.TextUtil;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SuperStarDetailViewModel extends BaseViewModel {

    protected final AuthProvider authProvider = Providers.getAuthProvider();

    public boolean isUserLoggedIn() {
        return authProvider.isUserLoggedIn();
    }

    private ContentActions contentActions;
    private static final String KEY_HEIGHT = "Height";
    private static final String KEY_WEIGHT = "Weight";
    private static final String KEY_GENDER = "Gender";
    /**
     * Weight is shown only when the Gender field equals exactly "male"; the match is
     * case-sensitive.
     */
    private static final String GENDER_MALE = "male";

    private static final String KEY_HOME_TOWN = "Hometown";
    private static final String KEY_NICK_NAMES = "Nicknames";

    private static final String KEY_SIGNATURE_MOVES = "SignatureMove";
    private static final String KEY_CAREER_HIGHLIGHTS = "CareerHighlights";
    /**
     * Keys into the item's image map for the profile and background pictures.
     */
    private static final String KEY_PROFILE_IMAGE = "custom";
    private static final String KEY_BACKGROUND_IMAGE = "custom3";
    private static final String SUPERSTAR_LOGO_PRIORITY = "SUPERSTAR_LOGO_PRIORITY";
    private static final String LOGO_TYPE_PREFIX = "logoType:";

    private static final String STRING_SPLIT = ",";
    private static final String NEW_LINE = "\n";
    private static final String STRING_FORMAT_JOIN = "%s%s";

    private static final String TAG = SuperStarDetailViewModel.class.getName();

    private SuperStarDetailUiModel uiModel;
    private Page page;

    private ItemDetail itemDetail;
    private ConfigModel configModel;
    private boolean shouldDisplayWeight;

    public SuperStarDetailViewModel(Page page, ContentActions contentActions) {
        this.contentActions = contentActions;
        // Read once here and passed to the logo priority lookup on every evaluateData run.
        this.configModel = contentActions.getConfigActions().getConfigModel();
        this.uiModel = new SuperStarDetailUiModel();
        setPage(page);
    }

    private void evaluateData() {
        // Set before readFavorite, which reads both ids back from the ui model.
        uiModel.setCustomId(itemDetail.getCustomId());
        uiModel.setAxisId(itemDetail.getId());

        readFavorite();
        uiModel.setTitle(itemDetail.getTitle());

        uiModel.setDescription(TextUtil.removeEmptyLinesAndTabs(itemDetail.getDescription()));
        // When the custom fields are null, these values and shouldDisplayWeight keep whatever they
        // held before.
        if (itemDetail.getCustomFields() != null) {
            String gender = PageUtils.getCustomFieldValueByKeyAsString(itemDetail, KEY_GENDER);
            // A missing Gender field gives false.
            shouldDisplayWeight = gender != null && gender.equals(GENDER_MALE);

            uiModel.setHeight(PageUtils.getCustomFieldValueByKeyAsString(itemDetail, KEY_HEIGHT));
            uiModel.setWeight(PageUtils.getCustomFieldValueByKeyAsString(itemDetail, KEY_WEIGHT));

            uiModel.setHomeTown(PageUtils.getCustomFieldValueByKeyAsString(itemDetail, KEY_HOME_TOWN));
            uiModel.setAllNicknames(PageUtils.getCustomFieldValueByKeyAsString(itemDetail, KEY_NICK_NAMES));
            // Has to follow setAllNicknames, because it reads the nicknames from the ui model.
            setTwoNickNames();
            uiModel.setSignatureMoves(PageUtils.getCustomFieldValueByKeyAsString(itemDetail, KEY_SIGNATURE_MOVES));
            uiModel.setCareerHighlights(PageUtils.getCustomFieldValueByKeyAsString(itemDetail, KEY_CAREER_HIGHLIGHTS));
            uiModel.setLogoImageUrl(SuperstarUtil.getLogoImageByPriority(itemDetail, configModel));
        }
        Map<String, String> images = itemDetail.getImages();
        if (images != null) {
            uiModel.setProfileImageUrl(images.get(KEY_PROFILE_IMAGE));
            uiModel.setBackgroundImageUrl(images.get(KEY_BACKGROUND_IMAGE));
        }
    }

    /**
     * Example: "Big Red, The Beast, Ace" splits into "Big Red", " The Beast" and " Ace". The
     * leading spaces are kept and count toward length. Sorting by length gives " Ace", "Big Red",
     * " The Beast", so the result is " Ace\nBig Red". A value with no comma, including an empty
     * string, is used as it is.
     */
    private void setTwoNickNames() {
        String nickNames = uiModel.getAllNicknames();
        if (nickNames == null) {
            return;
        }
        final List<String> nickList = new ArrayList<>();
        if (!nickNames.contains(STRING_SPLIT)) {
            nickList.add(nickNames);
        } else {
            nickList.addAll(Arrays.asList(nickNames.split(STRING_SPLIT)));
            sortNickNames(nickList);
        }
        // Happens when the input is only commas, such as ",": split drops trailing empty strings,
        // so the list is empty and twoNicknames is not set.
        if (nickList.isEmpty()) {
            return;
        }

        String listString = nickList.get(0);

        if (nickList.size() > 1) {
            // Appends the second name after a newline, giving at most two lines.
            listString = String.format(STRING_FORMAT_JOIN,
                    listString,
                    NEW_LINE + nickList.get(1));
        }

        uiModel.setTwoNicknames(listString);
    }

    private void sortNickNames(List<String> nickNameList) {
        // Shorter strings sort first. Strings of equal length compare lexically.
        Collections.sort(nickNameList, (o1, o2) -> {
            if (o1.length() != o2.length()) {
                return Integer.compare(o1.length(), o2.length());
            }
            return o1.compareTo(o2);
        });
    }

    public void setPage(Page page) {
        // The page is stored even when null or when it has no item, so shouldShowExpandedMetadata
        // later reads this value.
        this.page = page;
        if (page == null) {
            return;
        }
        itemDetail = page.getItem();
        if (itemDetail == null) {
            return;
        }
        evaluateData();
    }

    @Override
    public void init() {
    }

    private void readFavorite() {
        String pageId = uiModel.getCustomId();
        if (pageId == null) {
            return;
        }

        // The ItemSummary carries the same axisId and customId that from(uiModel) uses, so the
        // lookup key matches the one add and remove write. The subscription is added to
        // compositeDisposable so it is tracked with this ViewModel.
        compositeDisposable.add(isFavoriteSuperstar(new ItemSummary().id(uiModel.getAxisId()).customId(pageId))
                .subscribe(isFavorite -> {
                    uiModel.setFavorite(isFavorite);
                }, error -> {
                    // On error the favourite flag keeps its current value and the failure is only
                    // logged.
                    AxisLogger.instance().e("Fail favourite", error);
                }));
    }

    private Single<Boolean> isFavoriteSuperstar(final ItemSummary itemSummary) {
        return Providers.getSuperstarDetailsProvider().getSuperstarStorage(contentActions)
                .getFavoritesList()
                .map(favs -> favs.contains(BaseSuperstarsViewModel.from(itemSummary)));
    }

    private Completable updateFavoriteSuperStar(final SuperStarDetailUiModel superStarUiModel) {
        SuperstarStorage superstarStorage = Providers.getSuperstarDetailsProvider().getSuperstarStorage(contentActions);
        if (superStarUiModel.isFavorite()) {
            return superstarStorage.addFavorite(from(superStarUiModel));
        }
        return superstarStorage.removeFavorite(from(superStarUiModel));
    }

    /**
     * Uses the same mapping as BaseSuperstarsViewModel.from: customId becomes externalId and
     * axisId stays axisId.
     */
    public static FavoriteSuperStar from(SuperStarDetailUiModel uiModel) {
        return new FavoriteSuperStar()
                .externalId(uiModel.getCustomId())
                .axisId(uiModel.getAxisId());
    }

    public Completable toggleFavoriteSuperStar() {
        // The flag is flipped before the update so updateFavoriteSuperStar chooses add or remove
        // from the new value. The relay emits straight away, before storage completes, and the
        // flag is not reverted here if the Completable fails.
        uiModel.setFavorite(!uiModel.isFavorite());
        return updateFavoriteSuperStar(uiModel);
    }

    public boolean shouldDisplayWeight() {
        return shouldDisplayWeight;
    }

    public boolean shouldShowExpandedMetadata() {
        // True only when the page has exactly one entry.
        return page.getEntries().size() == 1;
    }

    public SuperStarDetailUiModel getUiModel() {
        return uiModel;
    }
}
