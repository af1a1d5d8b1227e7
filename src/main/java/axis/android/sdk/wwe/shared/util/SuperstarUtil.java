/*
 * Reads superstar data from an ItemSummary's custom fields: a championship year range, a
 * championship type, and a logo image chosen by a comma-separated priority list from the app
 * config. Also builds background drawables that layer a solid colour under a gradient resource;
 * for the top-priority variant, the colour comes from the superstar details provider.
 */
package axis.android.sdk.wwe.shared.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;

import androidx.core.content.res.ResourcesCompat;

import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.service.model.AppConfigGeneral;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.wwe.shared.R;
import axis.android.sdk.wwe.shared.di.Providers;

import java.util.Map;

public final class SuperstarUtil {
    private static final String HYPHEN = "-";
    private static final String SPACE = " ";
    /**
     * Joins the prefix and a priority name into a custom field key, e.g. "logoType:" plus
     * "primary" gives "logoType:primary".
     */
    private static final String STRING_FORMAT_JOIN = "%s%s";
    private static final String STRING_SPLIT= ",";
    private static final String LOGO_TYPE_PREFIX = "logoType:";
    private static final String KEY_START_YEAR = "StartYear";
    private static final String KEY_END_YEAR = "EndYear";
    private static final String KEY_CHAMPIONSHIP_TYPE = "ChampionshipType";
    private static final String SUPERSTAR_LOGO_PRIORITY = "SUPERSTAR_LOGO_PRIORITY";

    private SuperstarUtil() {
        throw new IllegalStateException("No instances");
    }

    /**
     * The end year may be stored as a number or as text, and the number is preferred. A start of
     * 2019.0 with an end of 2021.0 gives "2019 - 2021"; a text end such as "now" gives "2019 -
     * now". Returns null if the start is missing or both end forms are missing.
     */
    public static String getChampionshipDuration(ItemSummary itemSummary) {
        String duration = null;
        Double startYear = PageUtils.getCustomFieldValueByKey(itemSummary, KEY_START_YEAR, Double.class, null);
        Double endYearNumber = PageUtils.getCustomFieldValueByKey(itemSummary, KEY_END_YEAR, Double.class, null);
        String endYearString = PageUtils.getCustomFieldValueByKey(itemSummary, KEY_END_YEAR, String.class, null);
        if(startYear != null && (endYearNumber != null || endYearString != null)) {
            String endYear = endYearNumber != null ? String.valueOf(endYearNumber.intValue()) : endYearString;
            duration = String.valueOf(startYear.intValue()) + SPACE + HYPHEN + SPACE + endYear;
        }
        return duration;
    }

    public static String getChampionshipType(ItemSummary itemSummary) {
        return PageUtils.getCustomFieldValueByKey(itemSummary, KEY_CHAMPIONSHIP_TYPE, String.class, null);
    }

    public static String getLogoImageByPriority(ItemSummary itemSummary, ConfigModel configModel) {
        String prioritiesString = getLogoArrayFromConfig(configModel);
        // Only a priority string containing a comma is used, so a single entry without a comma
        // yields null.
        if (!TextUtils.isEmpty(prioritiesString) && prioritiesString.contains(STRING_SPLIT)) {
            String[] logoPriorities = TextUtils.split(prioritiesString, STRING_SPLIT);
            for (String logoPriority : logoPriorities) {
                // The first priority whose custom field holds a non-empty image key wins, and that
                // image map lookup is returned as is, without trying later priorities.
                String logoKey = PageUtils.getCustomFieldValueByKeyAsString(itemSummary, String.format(STRING_FORMAT_JOIN, LOGO_TYPE_PREFIX, logoPriority));
                if (!TextUtils.isEmpty(logoKey) && itemSummary.getImages() != null) {
                    return itemSummary.getImages().get(logoKey);
                }
            }
        }
        return null;
    }

    /**
     * Returns the raw priority string, or null when the general config, its custom fields or the
     * key is absent; the custom fields are cast to a String map.
     */
    private static String getLogoArrayFromConfig(ConfigModel configModel) {
        AppConfigGeneral appConfigGeneral = configModel.getGeneral();
        if (appConfigGeneral != null) {
            Map<String, String> customFields = (Map<String, String>) appConfigGeneral.getCustomFields();
            if (customFields != null) {
                String logoPriorities = customFields.get(SUPERSTAR_LOGO_PRIORITY);
                if (logoPriorities != null) {
                    return logoPriorities;
                }
            }
        }
        return null;
    }

    public static Drawable getTopPriorityGradientColor(Context context, ItemSummary itemSummary) {
        int primaryColor = Providers.getSuperstarDetailsProvider().getTopPriorityGradientColor(itemSummary);
        return generateBackgroundDrawable(context, primaryColor);
    }

    public static Drawable generateBackgroundDrawable(Context context, int superstarMainColor) {
        ColorDrawable backgroundColor = new ColorDrawable(superstarMainColor);
        Drawable superstarGradient = ResourcesCompat.getDrawable(context.getResources(), R.drawable.superstar_raw_gradient, context.getTheme());
        // LayerDrawable draws its first layer at the bottom, so the gradient sits over the solid
        // colour.
        return new LayerDrawable(new Drawable[]{backgroundColor, superstarGradient});
    }
}
