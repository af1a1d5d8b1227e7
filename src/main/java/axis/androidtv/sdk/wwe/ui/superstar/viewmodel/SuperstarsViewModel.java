/*
 * Loads every superstar, attaches images and favorite state, keeps the result in fullList, and
 * builds the superstar navigation menu from the app config. filterSuperstars, updateFavorites and
 * getAllSuperstarLetters all read fullList, and the first two replace it with fresh copies before
 * use. menuList is rebuilt only inside a successful load, after fullList is set, because the
 * "/superstars/all" entry derives its letters from that list. isSelectingFavoriteSuperstar is read
 * while the menu is built, so it must be set before loadAllSuperstars completes to take effect.
 */
package axis.androidtv.sdk.wwe.ui.superstar.viewmodel;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.NavEntry;
import axis.android.sdk.service.model.Navigation;
import axis.android.sdk.wwe.shared.providers.superstars.model.categories.SuperstarTagCategoryName;
import axis.android.sdk.wwe.shared.ui.superstars.model.SuperStar;
import axis.android.sdk.wwe.shared.ui.superstars.viewmodel.BaseSuperstarsViewModel;
import axis.android.sdk.wwe.shared.util.PageUtils;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SuperstarsViewModel extends BaseSuperstarsViewModel {
    private static final String DEFAULT_LANDING_PAGE_PATH = "/superstars/champion";
    private static final String KEY_PROFILE_IMAGE = "custom";
    private static final String KEY_CHAMPIONSHIP_TYPE = "ChampionshipType";

    /**
     * Null until the first successful load; copySuperstars turns a null list into an empty one, so
     * filtering before a load works on no superstars.
     */
    private List<SuperStar> fullList;
    private final ConfigModel configModel;
    /**
     * Each pair is a menu entry and its secondary labels, or null labels for entries that have
     * none; empty until the config menu has been loaded.
     */
    private List<Pair<NavEntry, List<String>>> menuList = new ArrayList<>();

    /**
     * When true, the "/superstars/favorite" entry is skipped while building menuList.
     */
    private boolean isSelectingFavoriteSuperstar;

    public SuperstarsViewModel(ContentActions contentActions) {
        super(contentActions);
        this.configModel = contentActions.getConfigActions().getConfigModel();
    }

    public List<Pair<NavEntry, List<String>>> getMenuList() {
        return menuList;
    }

    /**
     * fullList is swapped for new SuperStar objects built with the copy constructor, and the
     * provider filters those copies by the primary and secondary labels.
     */
    public List<SuperStar> filterSuperstars(@Nullable String primaryFilterStr, @Nullable String secondaryFilterStr) {
        fullList = copySuperstars(fullList);
        return superstarDetailsProvider.filterSuperstars(fullList, primaryFilterStr, secondaryFilterStr);
    }

    public void loadAllSuperstars(@NonNull SuperstarListCallback superstarListCallback) {
        // Each emitted list gets images, then flatMapSingle waits for retrieveFavoriteSuperStars
        // before the subscriber replaces fullList and rebuilds the menu.
        compositeDisposable.add(
                contentActions.getListActions().getSuperStars()
                        .map(superstars -> superstarDetailsProvider.getSuperstarWithImages(superstars))
                        .flatMapSingle(this::retrieveFavoriteSuperStars)
                        .subscribe(superStars -> {
                                    fullList = superStars;
                                    // Must follow the fullList assignment, since the "all" submenu
                                    // collects letters from fullList.
                                    loadMenuMapFromConfig();
                                    // The first list shown uses the landing path with the "all"
                                    // label. On error a log line is written and the callback
                                    // receives an empty list.
                                    superstarListCallback.onSuperstarListFound(filterSuperstars(DEFAULT_LANDING_PAGE_PATH, superstarDetailsProvider.getAllLabel()));
                                }, throwable -> {
                                    AxisLogger.instance().e(throwable.getMessage());
                                    superstarListCallback.onSuperstarListFound(new ArrayList<>());
                                })
        );
    }


    /**
     * Copies the list the same way as filterSuperstars, then reapplies favorite state; nothing
     * runs until the caller subscribes to the returned Single.
     */
    public Single<List<SuperStar>> updateFavorites() {
        fullList = copySuperstars(fullList);
        return retrieveFavoriteSuperStars(fullList);
    }

    /**
     * Delegates to onCleared so an owner can run the view model's cleanup directly.
     */
    public void clear() {
        onCleared();
    }

    /**
     * Returns the index of the first entry whose path is the landing path, skipping null pairs; 0
     * when the list is null or nothing matches. For menu paths [all, current, champion] the result
     * is 2.
     */
    public int getLandingMenuItemPosition() {
        List<Pair<NavEntry, List<String>>> menuList = getMenuList();
        if (menuList == null) {
            return 0;
        }

        int len = menuList.size();
        for (int i = 0; i < len; i++) {
            Pair<NavEntry, List<String>> menuListItem = menuList.get(i);
            if (menuListItem == null) {
                continue;
            }
            NavEntry navEntry = menuListItem.first;
            if (navEntry != null && DEFAULT_LANDING_PAGE_PATH.equals(navEntry.getPath())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Keeps header entries with path "/superstars/favorites" and uses the children of that entry's
     * first child as menu items. menuList is cleared per emission, so a reload replaces rather
     * than appends; a null navigation leaves the menu unchanged.
     */
    private void loadMenuMapFromConfig() {
        Navigation navigation = configModel.getNavigation();
        if (navigation == null) {
            return;
        }
        compositeDisposable.add(Observable.fromIterable(navigation.getHeader())
                .filter(navEntry -> "/superstars/favorites".equals(navEntry.getPath()))
                .map(navEntry -> navEntry.getChildren().get(0).getChildren())
                .subscribe(navEntries -> {
                    menuList.clear();
                    for (NavEntry navEntry : navEntries) {
                        if (isSelectingFavoriteSuperstar &&
                                navEntry.getPath().equals("/superstars/favorite")) {
                            continue;
                        }
                        menuList.add(new Pair<>(navEntry, getSecondaryMenuItemArray(navEntry)));
                    }

                }));
    }

    /**
     * Only the all, current and alumni paths have secondary labels: sorted letters or the visible
     * tags of the matching category.
     */
    private List<String> getSecondaryMenuItemArray(NavEntry navEntry) {
        switch (navEntry.getPath()) {
            case "/superstars/all":
                return getAllSuperstarLetters();
            case "/superstars/current":
                return superstarDetailsProvider.getVisibleSuperstarTags(SuperstarTagCategoryName.CURRENT);
            case "/superstars/alumni":
                return superstarDetailsProvider.getVisibleSuperstarTags(SuperstarTagCategoryName.ALUMNI);
            default:
                return null;
        }
    }

    /**
     * A set removes repeated letters, then the list is sorted in natural string order; letters B,
     * A, B give [A, B].
     */
    private List<String> getAllSuperstarLetters() {
        Set<String> allLetters = new HashSet<>();
        for (SuperStar superStar : fullList) {
            allLetters.add(superStar.getSuperstarSummary().getLetter());
        }
        List<String> list = new ArrayList<>(allLetters);
        Collections.sort(list);
        return list;
    }

    public boolean isSelectingFavoriteSuperstar() {
        return isSelectingFavoriteSuperstar;
    }

    public void setSelectingFavoriteSuperstar(boolean selectingFavoriteSuperstar) {
        isSelectingFavoriteSuperstar = selectingFavoriteSuperstar;
    }

    public PageActions getPageActions() {
        return contentActions.getPageActions();
    }

    public String getTopPriorityLogoImage(ItemSummary itemSummary) {
        return superstarDetailsProvider.getTopPriorityLogoImage(itemSummary);
    }

    /**
     * Reads the image stored under the "custom" key; null when there is no image map or no such
     * key.
     */
    public String getProfileImage(ItemSummary itemSummary) {
        Map<String, String> images = itemSummary.getImages();
        if (images == null) {
            return null;
        }
        return images.get(KEY_PROFILE_IMAGE);
    }

    public String getChampionshipType(ItemSummary itemSummary) {
        return PageUtils.getCustomFieldValueByKeyAsString(itemSummary, KEY_CHAMPIONSHIP_TYPE);
    }

    /**
     * Builds one new SuperStar per element with the copy constructor; a null input yields an empty
     * list, never null.
     */
    private List<SuperStar> copySuperstars(List<SuperStar> superStars) {
        List<SuperStar> copy = new ArrayList<>();
        if (superStars == null) {
            return copy;
        }
        for (SuperStar superStar : superStars) {
            copy.add(new SuperStar(superStar));
        }

        return copy;
    }

    /**
     * Receives the filtered landing list on success, or an empty list after an error.
     */
    public interface SuperstarListCallback {
        void onSuperstarListFound(List<SuperStar> superStars);
    }

}
