/*
 * Turns remote config custom fields and superstar summaries into what the superstar screens show:
 * tag lists per category, brand gradients, image and logo URLs, filtered and sorted lists, and a
 * background drawable. setConfigData must run first, because it fills the tag maps, brand list,
 * logo priority and image URL template that the tag, logo, brand and URL methods read. The private
 * category filter stores the active category's tags in currentTags and currentCategoryTags, and
 * updateSuperstarLogo then uses them to pick each superstar's logo, so the logo chosen depends on
 * the last filter applied. The favourite, champion, tag and letter filters call
 * updateSuperstarLogo on each superstar they keep, so they change the passed objects as well as
 * returning new lists. Storage is built on first request and held until clearStorage drops it.
 */
package axis.android.sdk.wwe.shared.providers.superstars;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.log.Logger;
import axis.android.sdk.service.model.AppConfigGeneral;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.SuperstarImage;
import axis.android.sdk.service.model.SuperstarList;
import axis.android.sdk.service.model.SuperstarSummary;
import axis.android.sdk.wwe.shared.R;
import axis.android.sdk.wwe.shared.di.Providers;
import axis.android.sdk.wwe.shared.providers.superstars.model.categories.SuperstarCategories;
import axis.android.sdk.wwe.shared.providers.superstars.model.categories.SuperstarCategory;
import axis.android.sdk.wwe.shared.providers.superstars.model.categories.SuperstarCategoryTag;
import axis.android.sdk.wwe.shared.providers.superstars.model.categories.SuperstarTagCategoryName;
import axis.android.sdk.wwe.shared.providers.superstars.model.categories.SuperstarTagLabel;
import axis.android.sdk.wwe.shared.providers.superstars.model.gradients.Brand;
import axis.android.sdk.wwe.shared.providers.superstars.model.gradients.Gradients;
import axis.android.sdk.wwe.shared.ui.superstars.model.SuperStar;
import axis.android.sdk.wwe.shared.ui.superstars.model.SuperStarFilter;
import axis.android.sdk.wwe.shared.ui.superstars.storage.CacheSuperstarStorage;
import axis.android.sdk.wwe.shared.ui.superstars.storage.LocalSuperstarStorage;
import axis.android.sdk.wwe.shared.ui.superstars.storage.NetworkSuperstarStorage;
import axis.android.sdk.wwe.shared.ui.superstars.storage.SuperstarStorage;
import axis.android.sdk.wwe.shared.util.PageUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SuperstarDetailsProviderImpl implements SuperstarDetailsProvider {

    private static final Logger LOGGER = AxisLogger.instance();
    /**
     * Keyed by SuperstarTagCategoryName.name(); each value holds the en-US labels of all tags in
     * that category, in config order. Rebuilt on each setConfigData call.
     */
    private final Map<String, List<String>> tagsByCategoryMap = new HashMap<>();
    /**
     * Same keys as tagsByCategoryMap, but holding only the labels of tags marked visible.
     */
    private final Map<String, List<String>> visibleTagsByCategoryMap = new HashMap<>();
    /**
     * Brands parsed from SUPERSTAR_GRADIENTS. Searched in list order, so the first brand whose
     * brands list holds a tag or talent wins.
     */
    private final List<Brand> gradientsList = new ArrayList<>();
    /**
     * Categories from the last parse of SUPERSTAR_CATEGORIES that produced a result; when a later
     * parse fails they stay, and the tag maps are rebuilt from them.
     */
    private final List<SuperstarCategory> superstarCategories = new ArrayList<>();
    /**
     * Created by getSuperstarStorage on first use and set back to null by clearStorage.
     */
    private SuperstarStorage storage;
    /**
     * Template holding the AXIS_ITEM_ID, AXIS_IMAGE_ID and QUALITY tokens, filled per superstar by
     * getImageUrlForSuperStarWithoutSize. Null until setConfigData reads SUPERSTAR_IMAGE_URL.
     */
    private String baseProfileImageUrl;
    /**
     * Ordered entries from SUPERSTAR_LOGO_PRIORITY; an earlier entry wins when choosing a logo tag
     * or a talent type. Null until setConfigData runs.
     */
    private List<String> priorityLogos;
    /**
     * Visible CURRENT tags and all HALL_OF_FAME tags, cached at the end of setConfigData for
     * getSuperstarPreferredTag.
     */
    private List<String> tagsByCurrentCategory;
    private List<String> tagsByHallOfFameCategory;
    private String allLabel;
    @ColorInt private int showShadowColor;
    /**
     * Radius in pixels, read from a dimension resource, for the radial layer of the profile
     * background.
     */
    private float gradientRadius;
    private static final String ITEMS_ARRAY = "items";
    /**
     * As a color int, 0 means fully transparent.
     */
    private static final int DEFAULT_GRADIENT_COLOR = 0;

    private static final String LOGO_TYPE_PREFIX = "logoType:";

    private static final String TALENT_TYPES = "TalentTypes";

    private static final String AXIS_ITEM_ID = "{axisItemId}";
    private static final String AXIS_IMAGE_ID = "{axisImageId}";
    private static final String QUALITY = "{quality}";
    private static final int DEFAULT_QUALITY = 85;
    private static final String STRING_FORMAT_JOIN = "%s%s";

    private static final String SEPARATOR = ",";
    private static final String SUPERSTAR_LOGO_PRIORITY = "SUPERSTAR_LOGO_PRIORITY";
    private static final String SUPERSTAR_IMAGE_URL = "SUPERSTAR_IMAGE_URL";
    private static final String SUPERSTAR_CATEGORIES = "SUPERSTAR_CATEGORIES";
    private static final String SUPERSTAR_GRADIENTS = "SUPERSTAR_GRADIENTS";
    private static final float GRADIENT_CENTER_X = 0.5f;
    private static final float GRADIENT_CENTER_Y = 0.8f;
    private static final String DEFAULT_TAG_BY_CURRENT_CATEGORY = "Current Superstars";
    private static final String ENGLISH_LANGUAGE = "en-US";
    /**
     * Written by the private category filter just before it selects superstars and read when logos
     * are chosen. currentTags holds either the single tag being filtered or the category's whole
     * visible tag list; currentCategoryTags always starts with the All label.
     */
    private List<String> currentTags = new ArrayList<>();
    private List<String> currentCategoryTags = new ArrayList<>();

    /**
     * Reads the All label, the shadow color and the gradient radius from resources once, at
     * construction.
     */
    @Inject
    public SuperstarDetailsProviderImpl(Context applicationContext) {
        allLabel = applicationContext.getString(R.string.superstar_label_all);
        showShadowColor = ContextCompat.getColor(applicationContext,R.color.superstar_profile_gradient_top);
        gradientRadius = applicationContext.getResources().getDimension(R.dimen.superstar_background_gradient_radius);
    }

    /**
     * Returns the cached storage, building it on the first call after construction or
     * clearStorage.
     */
    @Override
    public SuperstarStorage getSuperstarStorage(final ContentActions contentActions) {
        if (storage == null) {
            SuperstarStorage storage;
            if (isUserLoggedIn()) {
                storage = new NetworkSuperstarStorage(contentActions.getProfileActions());
            } else {
                storage = new LocalSuperstarStorage();
            }
            // The network or local storage is picked by the login state at build time only; later
            // login changes take effect after clearStorage. Both kinds are wrapped in
            // CacheSuperstarStorage.
            this.storage = new CacheSuperstarStorage(contentActions, storage);
        }
        return storage;
    }

    /**
     * Dropping the reference makes the next getSuperstarStorage call rebuild and check the login
     * state again.
     */
    @Override
    public void clearStorage() {
        storage = null;
    }

    public boolean isUserLoggedIn(){
        return Providers.getAuthProvider().isUserLoggedIn();
    }

    @Override
    public String getAllLabel() {
        return allLabel;
    }

    /**
     * Reads the superstar custom fields and rebuilds the image template, logo priority, brands,
     * categories and tag maps. Returns without change when the config or its custom fields are
     * null.
     */
    @Override
    public void setConfigData(AppConfigGeneral appConfigGeneral) {
        if (appConfigGeneral == null) {
            return;
        }

        Object customFields = appConfigGeneral.getCustomFields();
        if (customFields == null) {
            return;
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> customFieldsMap = (Map<String, Object>) customFields;

        baseProfileImageUrl = (String) customFieldsMap.get(SUPERSTAR_IMAGE_URL);
        // Comma-separated text becomes an ordered list; see getCustomFieldAsList.
        priorityLogos = getCustomFieldAsList(customFieldsMap, SUPERSTAR_LOGO_PRIORITY);

        Gson gson = new Gson();


        // The already-parsed list is wrapped as an object under the items key and turned into JSON
        // text, so Gson can read it as a Gradients instance.
        ArrayList<Object> gradientsLinkedTreeMap = (ArrayList<Object>) customFieldsMap.get(SUPERSTAR_GRADIENTS);
        JSONArray array = new JSONArray(gradientsLinkedTreeMap);
        JSONObject object = new JSONObject();
        Gradients gradients;
        try {
            object.put(ITEMS_ARRAY, array);
            String log = String.valueOf(object);
            gradients = gson.fromJson(log, Gradients.class);
            // Brands are replaced only when parsing gives a result; after a JSONException the
            // earlier brands remain.
            if (gradients != null) {
                gradientsList.clear();
                gradientsList.addAll(gradients.getBrands());
            }
        } catch (JSONException e) {
            LOGGER.e(e.getMessage());
        }

        // Both maps are cleared on every call, even when the category parse below fails, and are
        // refilled from superstarCategories.
        tagsByCategoryMap.clear();
        visibleTagsByCategoryMap.clear();

        // Same wrapping under the items key as for gradients, this time read as
        // SuperstarCategories.
        ArrayList<Object> categoriesLinkedTreeMap = (ArrayList<Object>) customFieldsMap.get(SUPERSTAR_CATEGORIES);
        JSONArray categoriesArray = new JSONArray(categoriesLinkedTreeMap);
        JSONObject categoriesObject = new JSONObject();
        SuperstarCategories superstarCategoriesBrand;
        try {
            categoriesObject.put(ITEMS_ARRAY, categoriesArray);
            String categoriesLog = String.valueOf(categoriesObject);
            superstarCategoriesBrand = gson.fromJson(categoriesLog, SuperstarCategories.class);
            if (superstarCategoriesBrand != null) {
                superstarCategories.clear();
                superstarCategories.addAll(superstarCategoriesBrand.getCategories());
            }
        } catch (JSONException e) {
            LOGGER.e(e.getMessage());
        }
        for (SuperstarCategory category : superstarCategories) {
            String categoryName = null;
            SuperstarTagCategoryName categoryNameEnum = category.getTagCategoryName();
            if (categoryNameEnum != null) {
                categoryName = categoryNameEnum.name();
            }
            // A category without a tag category name cannot be keyed, so it is skipped and has no
            // entry in either map.
            if (TextUtils.isEmpty(categoryName)) continue;
            List<String> tagsList = new ArrayList<>();
            List<String> visibleTagsList = new ArrayList<>();
            for (SuperstarCategoryTag tag : category.getTags()) {
                for (SuperstarTagLabel tagLabel : tag.getLabels()) {
                    // Only labels whose language is exactly en-US are kept; a tag with no such
                    // label adds nothing. A visible tag's label also goes into the visible list.
                    if (tagLabel.getLanguage().equals(ENGLISH_LANGUAGE)) {
                        String curTagLabel = tagLabel.getLabel();
                        tagsList.add(curTagLabel);
                        if (tag.isVisible()) {
                            visibleTagsList.add(curTagLabel);
                        }
                    }
                }
            }
            tagsByCategoryMap.put(categoryName, tagsList);
            visibleTagsByCategoryMap.put(categoryName, visibleTagsList);
        }

        // Cached here because getSuperstarPreferredTag needs them; note the CURRENT list holds
        // visible tags only, while the HALL_OF_FAME list holds all tags.
        tagsByCurrentCategory = getVisibleSuperstarTagsByCategory(SuperstarTagCategoryName.CURRENT);
        tagsByHallOfFameCategory = getSuperstarTagsByCategory(SuperstarTagCategoryName.HALL_OF_FAME);
    }

    @Override
    @ColorInt
    public int getGradientColorForProfileBackground(Brand brand) {
        // A null brand gives 0 (transparent); otherwise the brand's hex color is parsed.
        return brand == null ? DEFAULT_GRADIENT_COLOR : getColorByBrand(brand);
    }

    @Override
    public List<SuperStar> sortSuperStars(List<SuperStar> list) {
        Collections.sort(list, (superStar1, superStar2) -> {
            // Sort by AlphabeticTitle
            String name1 = getAlphabeticTitleOrEmptyText(superStar1);
            String name2 = getAlphabeticTitleOrEmptyText(superStar2);
            return name1.compareTo(name2);
        });
        return list;
    }

    @Override
    public List<SuperStarFilter> getSuperStarFilterList(List<String> tags, String selectedTag) {
        List<SuperStarFilter> tagsWithSelections = new ArrayList<>();
        for (String tag : tags) {
            tagsWithSelections.add(new SuperStarFilter(tag, tag.equals(selectedTag)));
        }
        return tagsWithSelections;
    }

    @Override
    public List<SuperStar> getFavouriteSuperstars(List<SuperStar> superStarsList) {
        List<SuperStar> favouriteSuperStarList = new ArrayList<>();
        for (SuperStar superStar : superStarsList) {
            if (superStar.isFavorite()) {
                updateSuperstarLogo(superStar);
                favouriteSuperStarList.add(superStar);
            }
        }
        return favouriteSuperStarList;
    }

    @Override
    public List<SuperStar> getChampionSuperstars(List<SuperStar> superStarsList) {
        List<SuperStar> championSuperStarList = new ArrayList<>();
        for (SuperStar superStar : superStarsList) {
            Boolean isChampion = superStar.getSuperstarSummary().getIsChampion();
            if (isChampion!= null && isChampion && !championSuperStarList.contains(superStar)) {
                updateSuperstarLogo(superStar);
                championSuperStarList.add(superStar);
            }
        }
        return championSuperStarList;
    }

    @Override
    public List<SuperStar> getSuperstarsFromTags(List<SuperStar> superStarsList, List<String> tags) {
        List<SuperStar> superstarsByTagsList = new ArrayList<>();
        for (SuperStar superStar : superStarsList) {
            SuperstarSummary superstarSummary = superStar.getSuperstarSummary();
            if (superstarSummary == null) continue;
            List<String> superStarTags = superstarSummary.getTags();
            if (superStarTags == null || superStarTags.isEmpty()) continue;

            for (String superStarTag : superStarTags) {
                if (tags.contains(superStarTag)) {
                    if (!superstarsByTagsList.contains(superStar)) {
                        updateSuperstarLogo(superStar);
                        superstarsByTagsList.add(superStar);
                    }
                }
            }
        }
        return superstarsByTagsList;
    }

    @Override
    public List<SuperStar> getSuperstarsFromLetter(List<SuperStar> superStarsList, String key) {
        List<SuperStar> superstarsByLetterList = new ArrayList<>();
        for (SuperStar superStar : superStarsList) {
            String alphabeticTitle = superStar.getSuperstarSummary().getLetter();
            if (alphabeticTitle.equals(key)) {
                updateSuperstarLogo(superStar);
                superstarsByLetterList.add(superStar);
            }
        }

        return superstarsByLetterList;
    }

    @Override
    public SuperStar getSuperStarByCustomId(List<SuperStar> superStarsList, String customId) {
        for (SuperStar superStar : superStarsList) {
            String id = getCustomIdForSuperStar(superStar);
            if (id != null && id.equals(customId)) return superStar;
        }
        return null;
    }

    @Override
    public Brand getBrandByImage(SuperstarImage image) {
        if (image == null) return null;
        for (Brand brand : gradientsList) {
            List<String> brandsCustomIds = brand.getBrands();
            for (String customId : brandsCustomIds) {
                if (customId.equals(image.getTag())) return brand;
            }
        }
        return null;
    }

    @Override
    public List<SuperStar> getSuperstarWithImages(SuperstarList superstarList) {
        List<SuperstarSummary> superstars = superstarList.getSuperstars();
        List<SuperStar> superStarList = new ArrayList<>();
        for (SuperstarSummary summary : superstars) {
            SuperStar superStar = new SuperStar(summary);
            String profileAxisImageId = getProfileAxisImageId(superStar);
            if (profileAxisImageId != null) {
                superStar.setProfileImageUrl(getImageUrlForSuperStarWithoutSize(superStar,baseProfileImageUrl,profileAxisImageId));
            }
            updateSuperstarLogo(superStar);
            superStarList.add(superStar);
        }

        return superStarList;
    }

    @Override
    public List<String> getSuperstarTagsByCategory(SuperstarTagCategoryName category) {
        return tagsByCategoryMap.isEmpty() ? null : tagsByCategoryMap.get(category.name());
    }

    @Override
    public List<String> getVisibleSuperstarTagsByCategory(SuperstarTagCategoryName category) {
        return visibleTagsByCategoryMap.isEmpty() ? null : visibleTagsByCategoryMap.get(category.name());
    }

    @Override
    public Drawable getProfileBackgroundDrawable(@ColorInt int mainColor) {
        GradientDrawable firstGradient = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                new int[]{mainColor, mainColor, showShadowColor});
        firstGradient.setGradientCenter(GRADIENT_CENTER_X,GRADIENT_CENTER_Y);
        GradientDrawable secondGradient = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                new int[]{Color.TRANSPARENT, Color.BLACK});
        secondGradient.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        secondGradient.setGradientRadius(gradientRadius);
        return new LayerDrawable(new Drawable[]{firstGradient,secondGradient});
    }

    @Override
    @ColorInt
    public int getTopPriorityGradientColor(ItemSummary itemSummary) {
        Brand brand = getTopPriorityBrand(itemSummary);
        return brand == null ? DEFAULT_GRADIENT_COLOR : getColorByBrand(brand);
    }

    @Override
    public String getTopPriorityLogoImage(ItemSummary itemSummary) {
        if (priorityLogos == null || itemSummary == null) return null;

        Map<String, String> images = itemSummary.getImages();
        if (images == null) return null;

        String topPriorityTalent = getTopPriorityTalent(itemSummary);
        if (TextUtils.isEmpty(topPriorityTalent)) return null;
        String logoTypeStarValue = PageUtils.getCustomFieldValueByKeyAsString(itemSummary,String.format(STRING_FORMAT_JOIN,
                LOGO_TYPE_PREFIX, topPriorityTalent));

        if (!TextUtils.isEmpty(logoTypeStarValue)) {
            return images.get(logoTypeStarValue);
        }

        return null;
    }

    @Override
    public List<String> getVisibleSuperstarTags(SuperstarTagCategoryName categoryName) {
        List<String> tags = new ArrayList<>();
        tags.add(getAllLabel());
        List<String> visibleTags = getVisibleSuperstarTagsByCategory(categoryName);
        if (visibleTags != null) {
            tags.addAll(visibleTags);
        }
        return tags;
    }

    @Override
    public List<SuperStar> filterSuperstars(List<SuperStar> superStars, String category, String filter) {
        if (TextUtils.isEmpty(category)) {
            return superStars;
        }
        switch (category){
            case "/superstars/all":
                return getAllLabel().equals(filter) ? superStars : getSuperstarsFromLetter(superStars, filter);
            case "/superstars/hall-of-fame":
                return getSuperstarsFromTags(superStars, SuperstarTagCategoryName.HALL_OF_FAME, getAllLabel());
            case "/superstars/current":
                return getSuperstarsFromTags(superStars, SuperstarTagCategoryName.CURRENT, filter);
            case "/superstars/alumni":
                return getSuperstarsFromTags(superStars, SuperstarTagCategoryName.ALUMNI, filter);
            case "/superstars/favorite":
                return getFavouriteSuperstars(superStars);
            case "/superstars/champion":
                return getChampionSuperstars(superStars);
            default:
                return superStars;
        }
    }

    /**
     * With the All label every tag of the category is used, and an empty list when there are none;
     * otherwise the filter is used as the single tag.
     */
    private List<SuperStar> getSuperstarsFromTags(List<SuperStar> superStars, SuperstarTagCategoryName categoryName, String filter) {
        List<String> tagsToFilter;
        if (getAllLabel().equals(filter)) {
             tagsToFilter = getSuperstarTagsByCategory(categoryName);
             if (tagsToFilter == null) {
                 tagsToFilter = new ArrayList<>();
             }
        } else {
             tagsToFilter = getVisibleFilteredTags(categoryName,filter);
        }
        // currentTags and currentCategoryTags must be set before the call below, because that call
        // sets logos through updateSuperstarLogo, which reads them. With one tag to filter,
        // currentTags is that tag, so the logo matches the selected filter; otherwise it is the
        // category's visible tags.
        currentCategoryTags = getVisibleSuperstarTags(categoryName);
        currentTags = tagsToFilter.size() == 1 ? tagsToFilter : currentCategoryTags;
        return getSuperstarsFromTags(superStars, tagsToFilter);
    }

    /**
     * The All label gives the category's visible tags, with the All label first; any other filter
     * gives a list holding just that filter.
     */
    private List<String> getVisibleFilteredTags(SuperstarTagCategoryName categoryName, String filter) {
        List<String> filteredTags = new ArrayList<>();
        filteredTags.add(filter);
        return filter.equals(getAllLabel()) ? getVisibleSuperstarTags(categoryName): filteredTags;
    }

    /**
     * Splits a comma-separated field without trimming: "A,B" gives [A, B], "A, B" gives [A,  B]
     * with the space kept, "A" gives [A], and a missing or empty field gives an empty list.
     */
    private List<String> getCustomFieldAsList(Map<String, Object> customFieldsMap, String key) {
        List<String> list = new ArrayList<>();
        String string = (String) customFieldsMap.get(key);
        if (TextUtils.isEmpty(string)) return list;
        List<String> iterable = string.contains(SEPARATOR) ?
                Arrays.asList(TextUtils.split(string, SEPARATOR)) : Collections.singletonList(string);

        list.addAll(iterable);
        return list;
    }

    /**
     * Sets the logo URL and, when the logo tag belongs to a brand, the brand. Leaves the superstar
     * unchanged when no logo image is found, and keeps any earlier brand when none matches.
     */
    private void updateSuperstarLogo(SuperStar superStar) {
        SuperstarImage logoImage = getTopPriorityLogoImage(superStar, priorityLogos);
        if (logoImage == null) return;

        superStar.setLogoImageUrl(getImageUrlForSuperStarWithoutSize(superStar, baseProfileImageUrl, logoImage.getId()));
        Brand brand = getBrandByImage(logoImage);

        if (brand != null) {
            superStar.setBrand(brand);
        }
    }

    /**
     * Id of the first PROFILE image, or null when there is none.
     */
    private String getProfileAxisImageId(SuperStar superStar) {
        String profileAxisImageId = null;
        List<SuperstarImage> images = superStar.getSuperstarSummary().getImages();
        for (SuperstarImage image : images) {
            if (image.getType().equals(SuperstarImage.TypeEnum.PROFILE)) {
                profileAxisImageId = image.getId();
                break;
            }
        }
        return profileAxisImageId;
    }

    /**
     * Replaces each token with its value; for example a template
     * base/{axisItemId}/{axisImageId}/{quality} with item 12 and image 34 gives base/12/34/85, as
     * quality is always DEFAULT_QUALITY.
     */
    private String getImageUrlForSuperStarWithoutSize(SuperStar superStar, String baseProfileImageUrl, String profileAxisImageId) {
        String axisItemId = superStar.getSuperstarSummary().getId();
        return baseProfileImageUrl.replace(AXIS_ITEM_ID, axisItemId)
                .replace(AXIS_IMAGE_ID, profileAxisImageId)
                .replace(QUALITY, String.valueOf(DEFAULT_QUALITY));
    }

    /**
     * First tries the preferred tag from the superstar's own tags. When no LOGO image has that
     * tag, it collects the tags of the superstar's LOGO images, narrows them to the current
     * category's tags when any remain, and takes the first logo priority entry among them.
     */
    private SuperstarImage getTopPriorityLogoImage(SuperStar superStar, List<String> logoPriority) {

        SuperstarSummary superstarSummary = superStar.getSuperstarSummary();
        if (superstarSummary == null) return null;
        List<String> tags = superstarSummary.getTags();
        List<SuperstarImage> images = superstarSummary.getImages();
        if (images == null || images.isEmpty() || tags == null || tags.isEmpty()) return null;
        String superstarLogoImage = getSuperstarPreferredTag(tags, logoPriority);
        SuperstarImage logoImage = getSuperstarLogoImageByTag(superstarLogoImage, images);
        if (logoImage != null) return logoImage;
        Set<String> availableSuperstarLogoTags = getAvailableTags(images);
        Set<String> superstarLogoTags = getAvailableTagsAtCurrentCategory(availableSuperstarLogoTags);
        // Because HashSet order is not defined, it is the priority list, not set order, that
        // decides which tag wins.
        String preferredTag = getPreferredTag(logoPriority, new ArrayList<>(!superstarLogoTags.isEmpty()
                ? superstarLogoTags : availableSuperstarLogoTags));
        return getSuperstarLogoImageByTag(preferredTag, images);
    }

    /**
     * Tags of LOGO images only; duplicates collapse because a set is used.
     */
    private Set<String> getAvailableTags(List<SuperstarImage> superstarImages) {
        Set<String> availableLogoTags = new HashSet<>();
        for (SuperstarImage image : superstarImages) {
            if (isLogoImage(image)) {
                availableLogoTags.add(image.getTag());
            }
        }
        return availableLogoTags;
    }

    /**
     * Keeps the logo tags that appear in currentCategoryTags, which the last category filter set.
     */
    private Set<String> getAvailableTagsAtCurrentCategory(Set<String> availableLogoTags) {
        Set<String> superstarLogoTags = new HashSet<>();
        for (String tag : availableLogoTags) {
            if (currentCategoryTags.contains(tag)) {
                superstarLogoTags.add(tag);
            }
        }
        return superstarLogoTags;
    }

    /**
     * Returns the first LOGO image whose tag equals the given tag, or null for a null tag or no
     * match.
     */
    private SuperstarImage getSuperstarLogoImageByTag(String tag, List<SuperstarImage> superstarImages) {
        for (SuperstarImage image : superstarImages) {
            if (tag != null && isLogoImage(image) && tag.equals(image.getTag())) {
                return image;
            }
        }
        return null;
    }

    private boolean isLogoImage(SuperstarImage image) {
        return image != null && SuperstarImage.TypeEnum.LOGO.equals(image.getType());
    }

    /**
     * Order of preference: the superstar's tags that are also in currentTags, ranked by logo
     * priority; otherwise, for a superstar tagged with DEFAULT_TAG_BY_CURRENT_CATEGORY, its first
     * visible CURRENT tag, then its first HALL_OF_FAME tag, then that default tag itself;
     * otherwise its tag with the highest logo priority. For example, with currentTags empty and
     * tags [Current Superstars, T1], where T1 is a visible CURRENT tag, the result is T1. May
     * return null.
     */
    private String getSuperstarPreferredTag(List<String> superstarTags, List<String> logoPriority) {
        String preferredTag;
        Set<String> preferredTags = new HashSet<>();
        if(currentTags != null && !currentTags.isEmpty()){
            for (String tag : superstarTags) {
                if(currentTags.contains(tag)){
                    preferredTags.add(tag);
                }
            }
        }
        if (!preferredTags.isEmpty()) {
            preferredTag = getPreferredTag(logoPriority, new ArrayList<>(preferredTags));
        } else {
            if (superstarTags.contains(DEFAULT_TAG_BY_CURRENT_CATEGORY)) {
                String preferredTagByCurrentCategory = getPreferredTag(tagsByCurrentCategory, superstarTags);
                if(TextUtils.isEmpty(preferredTagByCurrentCategory)){
                    String preferredTagByHallOfFameCategory = getPreferredTag(tagsByHallOfFameCategory, superstarTags);
                    preferredTag = TextUtils.isEmpty(preferredTagByHallOfFameCategory)? DEFAULT_TAG_BY_CURRENT_CATEGORY
                            :preferredTagByHallOfFameCategory;
                } else{
                    preferredTag = preferredTagByCurrentCategory;
                }
            } else {
                preferredTag = getPreferredTag(logoPriority, superstarTags);
            }
        }
        return preferredTag;
    }

    /**
     * Walks the preference list in order and returns the first entry that the superstar also has,
     * so the preference list and not the superstar's tags sets the order. For example, preferences
     * [B, A] and tags [A, B] give B. Null when the preference list is null or empty, or when
     * nothing matches.
     */
    private String getPreferredTag(List<String> preferredTagsList, List<String> superstarTags) {
        if (preferredTagsList == null || preferredTagsList.isEmpty()) return null;
        for (String preferredTag : preferredTagsList) {
            for (String superstarTag : superstarTags) {
                if (preferredTag.equals(superstarTag)) return preferredTag;
            }
        }
        return null;
    }

    private String getAlphabeticTitleOrEmptyText(SuperStar superStar) {
        return superStar == null || superStar.getAlphabeticTitle() == null ? "" : superStar.getAlphabeticTitle();
    }

    /**
     * Null for a null superstar or summary, so the caller treats it as no match.
     */
    private String getCustomIdForSuperStar(SuperStar superStar) {
        if (superStar == null) return null;
        SuperstarSummary superstarSummary = superStar.getSuperstarSummary();
        return superstarSummary != null? superstarSummary.getCustomId() : null;
    }

    @ColorInt
    private int getColorByBrand(Brand brand) {
        if(brand.getHashcode() == null){
            return 0;
        }
        return Color.parseColor(brand.getHashcode());
    }

    /**
     * Splits the TalentTypes custom field on commas, then returns the first logo priority entry
     * found among those types. For example, priority [A, B] with TalentTypes "B,A" gives A. Null
     * when the field is empty, the priority list is empty or nothing matches.
     */
    private String getTopPriorityTalent(ItemSummary itemSummary) {
        String talentTypesAsString = PageUtils.getCustomFieldValueByKeyAsString(itemSummary, TALENT_TYPES);
        if (TextUtils.isEmpty(talentTypesAsString)) return null;

        List<String> talentTypes = new ArrayList<>();
        if (talentTypesAsString.contains(SEPARATOR)) {
            talentTypes.addAll(Arrays.asList(TextUtils.split(talentTypesAsString, SEPARATOR)));
        } else {
            talentTypes.add(talentTypesAsString);
        }

        if (priorityLogos != null && !priorityLogos.isEmpty() && !talentTypes.isEmpty()) {
            for (String logoPriority : priorityLogos) {
                for (String talentType : talentTypes) {
                    if (logoPriority.equals(talentType)) {
                        return talentType;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public Brand getTopPriorityBrand(ItemSummary itemSummary) {
        if (itemSummary == null) return null;
        String topPriorityTalent = getTopPriorityTalent(itemSummary);
        if (TextUtils.isEmpty(topPriorityTalent)) return null;
        for (Brand brand : gradientsList) {
            List<String> brands = brand.getBrands();
            for (String customId : brands) {
                if (customId.equals(topPriorityTalent)) return brand;
            }
        }
        return null;
    }
}
