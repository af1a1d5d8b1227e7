/*
 * Declares operations over superstar data. These include building SuperStar lists from an API
 * result, narrowing them by letter, tags, favourites or champion status, sorting them, and finding
 * one by custom id. It also exposes tag lists per category, brand and gradient-color lookups for
 * images and item summaries, and a profile background drawable built from a gradient color. A
 * config setter and storage access and clearing complete the contract.
 */
package axis.android.sdk.wwe.shared.providers.superstars;

import android.graphics.drawable.Drawable;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.service.model.AppConfigGeneral;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.SuperstarImage;
import axis.android.sdk.service.model.SuperstarList;
import axis.android.sdk.wwe.shared.providers.superstars.model.categories.SuperstarTagCategoryName;
import axis.android.sdk.wwe.shared.providers.superstars.model.gradients.Brand;
import axis.android.sdk.wwe.shared.ui.superstars.model.SuperStar;
import axis.android.sdk.wwe.shared.ui.superstars.model.SuperStarFilter;
import axis.android.sdk.wwe.shared.ui.superstars.storage.SuperstarStorage;

import java.util.List;

public interface SuperstarDetailsProvider {

    /**
     * Takes the ContentActions from the caller on each call instead of holding one.
     */
    SuperstarStorage getSuperstarStorage(final ContentActions contentActions);

    void setConfigData(AppConfigGeneral configData);

    List<SuperStar> getSuperstarWithImages(SuperstarList apiResult);

    List<SuperStar> getChampionSuperstars(List<SuperStar> superStarList);

    List<SuperStarFilter> getSuperStarFilterList(List<String> superstarTagsSortedByNameAsc, String filterCategorySuperstarName);

    List<SuperStar> getSuperstarsFromLetter(List<SuperStar> superStars, String letter);

    List<SuperStar> getSuperstarsFromTags(List<SuperStar> superStars, List<String> superStarTag);

    List<SuperStar> getFavouriteSuperstars(List<SuperStar> superStars);

    /**
     * Combines a single tag with an alphabet string in one call. This differs from
     * getSuperstarsFromTags, which takes a list of tags, and from getSuperstarsFromLetter, which
     * takes only a letter.
     */
    List<SuperStar> filterSuperstars(List<SuperStar> superStars, String tag, String alphabet);

    SuperStar getSuperStarByCustomId(List<SuperStar> superStars, String customId);

    List<SuperStar> sortSuperStars(List<SuperStar> superStars);

    String getAllLabel();

    List<String> getSuperstarTagsByCategory(SuperstarTagCategoryName tagCategoryName);

    List<String> getVisibleSuperstarTagsByCategory(SuperstarTagCategoryName superstarcategory);

    List<String> getVisibleSuperstarTags(SuperstarTagCategoryName superstarcategory);

    String getTopPriorityLogoImage(ItemSummary itemDetails);

    /**
     * Its int parameter matches the colors returned by getTopPriorityGradientColor and
     * getGradientColorForProfileBackground, so their results can be passed straight in.
     */
    Drawable getProfileBackgroundDrawable(int gradientColor);

    Brand getBrandByImage(SuperstarImage superstarImage);

    Brand getTopPriorityBrand(ItemSummary itemSummary);

    void clearStorage();

    int getTopPriorityGradientColor(ItemSummary itemSummary);

    int getGradientColorForProfileBackground(Brand brand);
}
