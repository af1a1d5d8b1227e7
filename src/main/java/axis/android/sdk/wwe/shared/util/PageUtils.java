/*
 * Collects static helpers for reading page and config data, opening external links, and deciding
 * whether a loaded page is stale. Custom-field reads funnel into one generic lookup: per-type
 * getCustomFields helpers turn a model's untyped custom fields into a Map or null. The lookup then
 * returns the value only when it has the requested class, and otherwise returns the caller's
 * fallback. Opening a link tries a non-browser default app on API 30+, then a Custom Tab, then a
 * system chooser. Each step runs only when the previous one could not open the URI.
 */
package axis.android.sdk.wwe.shared.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.browser.customtabs.CustomTabsIntent;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.AppConfigGeneral;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.RelatedItemSummary;
import axis.android.sdk.wwe.shared.R;
import axis.android.sdk.wwe.shared.util.browser.CustomTabActivityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class PageUtils {
    public static final String CUSTOM_FIELD_SERIES_NAME = "SeriesName";
    private static final String URL_PROTOCOL_HTTP = "http://";
    private static final String KEY_NATIVE_PAGE_MAX_AGE = "NATIVE_PAGE_MAX_AGE";
    /**
     * In seconds; isPageOld uses it when the config has no Double NATIVE_PAGE_MAX_AGE field.
     */
    private static final long DEFAULT_NATIVE_PAGE_MAX_AGE = 300;
    private static final String TAG = PageUtils.class.getName();

    /**
     * Throwing here blocks instantiation even through reflection, since every member is static.
     */
    private PageUtils() {
        throw new IllegalArgumentException("No Instances");
    }

    /**
     * True only for a non-null page whose entry list is non-null and non-empty; the first-entry
     * getters rely on it so that get(0) cannot fail.
     */
    public static boolean pageHasEntries(Page page) {
        return page != null && page.getEntries() != null && !page.getEntries().isEmpty();
    }

    public static Map getCustomFieldsFromPageFirstEntry(Page page) {
        return pageHasEntries(page)
                ? (Map) page.getEntries().get(0).getCustomFields()
                : null;
    }

    public static Map<String, String> getImagesFromPageFirstEntry(Page page) {
        return pageHasEntries(page)
                ? page.getEntries().get(0).getImages()
                : null;
    }

    public static <T> T getCustomFieldValueByKey(AppConfigGeneral appConfigGeneral, String key,
                                                 Class<T> clazz, T fallbackValue) {
        return getCustomFieldValueByKey(getCustomFields(appConfigGeneral), key, clazz, fallbackValue);
    }

    public static <T> T getCustomFieldValueByKey(ItemSummary itemSummary, String key,
                                                 Class<T> clazz, T fallbackValue) {
        return getCustomFieldValueByKey(getCustomFields(itemSummary), key, clazz, fallbackValue);
    }

    public static <T> T getCustomFieldValueByKey(PageEntry pageEntry, String key,
                                                 Class<T> clazz, T fallbackValue) {
        return getCustomFieldValueByKey(getCustomFields(pageEntry), key, clazz, fallbackValue);
    }

    /**
     * Core lookup behind the typed overloads. A null map, a missing key, a null value or a value
     * of another class all yield fallbackValue, because isInstance is false for null. For example,
     * a stored Double 300.0 requested as String.class returns the fallback, not its text.
     */
    public static <T> T getCustomFieldValueByKey(Map customFields,
                                                 String key, Class<T> clazz, T fallbackValue) {
        if (customFields == null) {
            return fallbackValue;
        }
        final Object customObject = customFields.get(key);
        return clazz.isInstance(customObject) ? clazz.cast(customObject) : fallbackValue;
    }

    /**
     * Overload resolution picks this one when the caller holds the fields as Object; anything that
     * is not a Map, including null, returns the fallback before delegating.
     */
    public static <T> T getCustomFieldValueByKey(Object customFields,
                                                 String key, Class<T> clazz, T fallbackValue) {
        if (!(customFields instanceof Map)) {
            return fallbackValue;
        } else {
            return getCustomFieldValueByKey((Map) customFields, key, clazz, fallbackValue);
        }
    }

    /**
     * Unlike the typed lookup, any non-null value is accepted and rendered with String.valueOf, so
     * a Double 300.0 comes back as "300.0"; null fields or a missing key give null.
     */
    public static String getCustomFieldValueByKeyAsString(ItemSummary itemSummary, String key) {
        Map customFields = getCustomFields(itemSummary);
        if (customFields == null) {
            return null;
        }
        final Object customFieldValue = customFields.get(key);
        return customFieldValue != null ? String.valueOf(customFieldValue) : null;
    }

    public static String getCustomFieldValueByKeyAsString(ItemSchedule itemSchedule,
                                                          String key) {

        // getCustomProperties casts without a type check, so itemSchedule must be non-null and its
        // custom fields must be a Map or null.
        Map customFields = getCustomProperties(itemSchedule);
        if (customFields == null) {
            return null;
        }
        final Object customFieldValue = customFields.get(key);
        return customFieldValue != null ? String.valueOf(customFieldValue) : null;
    }


    /**
     * Only String values are returned; a number stored under key yields null rather than its text.
     */
    public static String getCustomFieldValueByKey(RelatedItemSummary relatedItemSummary,
                                                  String key) {
        return getCustomFieldValueByKey(getCustomFields(relatedItemSummary), key, String.class, null);
    }

    public static String getImageFromItemSummary(ItemSummary itemSummary, String assetKey) {
        if (itemSummary == null) {
            return null;
        }
        Map<String, String> images = itemSummary.getImages();
        if (images == null) {
            return null;
        }
        return images.get(assetKey);
    }

    /**
     * Returns null when the page has no entries, but an empty list when entries exist and none
     * match, so callers can tell the two cases apart. Entries with a null or empty template are
     * skipped, and matching is exact and case-sensitive.
     */
    public static List<PageEntry> getEntriesFromPageTemplate(Page page, String currentTemplate) {
        List<PageEntry> resultPageEntryList = null;
        if (pageHasEntries(page)) {
            resultPageEntryList = new ArrayList<>();
            for (PageEntry pageEntry : page.getEntries()) {
                if (!TextUtils.isEmpty(pageEntry.getTemplate()) && pageEntry.getTemplate()
                        .equals(currentTemplate)) {
                    resultPageEntryList.add(pageEntry);
                }
            }
        }

        return resultPageEntryList;
    }

    public static PageEntry getPageEntryByTemplate(Page page, String pageTemplate) {
        List<PageEntry> pageEntryList = getEntriesFromPageTemplate(page, pageTemplate);
        // Collapses both the null and the empty case to null; otherwise it returns the first match
        // in page order.
        return pageEntryList == null || pageEntryList.isEmpty() ? null : pageEntryList.get(0);
    }

    /**
     * appConfigGeneral must be non-null here, unlike the typed overload near the top, which treats
     * a null config as absent fields; values are stringified like the ItemSummary variant.
     */
    public static String getCustomFieldValueByKey(AppConfigGeneral appConfigGeneral, String key) {
        Object customFields = appConfigGeneral.getCustomFields();
        if (customFields == null) {
            return null;
        }
        if (!(customFields instanceof Map)) {
            return null;
        }

        final Object customFieldValue = ((Map) customFields).get(key);
        return customFieldValue != null ? String.valueOf(customFieldValue) : null;
    }

    // Link Opener utilities
    public static void openExternalUrl(Activity activity, Uri uri, String chooserTitle) {
        boolean useCustomTabs = true;

        // FLAG_ACTIVITY_REQUIRE_NON_BROWSER and FLAG_ACTIVITY_REQUIRE_DEFAULT exist from API 30.
        // With them, startActivity throws ActivityNotFoundException rather than opening a browser
        // or a disambiguation dialog.
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                // Prefer a non-browser app that is the default handler; fall back to custom tabs otherwise
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER
                        | Intent.FLAG_ACTIVITY_REQUIRE_DEFAULT);
                activity.startActivity(intent);
                // Reached only when startActivity did not throw, so the Custom Tab is skipped once
                // a native app has taken the link.
                useCustomTabs = false;
            } catch (ActivityNotFoundException e) {
                /* no-op */
            }
        }

        if (useCustomTabs) {
            openExternalUrlInCustomTabs(activity, uri, chooserTitle);
        }
    }

    public static void openExternalUrl(Activity activity, String url, String chooserTitle) {
        Uri uri;
        if (!URLUtil.isNetworkUrl(url)) {
            uri = Uri.parse(URL_PROTOCOL_HTTP + url);
        } else {
            uri = Uri.parse(url);
        }
        openExternalUrl(activity, uri, chooserTitle);
    }

    // Get current page route from model
    public static PageRoute getCurrentPageRoute(ContentActions contentActions) {
        // Walks from ContentActions to PageActions to PageModel and returns null at the first
        // missing link instead of throwing.
        if (contentActions != null) {
            PageActions pageActions = contentActions.getPageActions();
            if (pageActions != null) {
                PageModel pageModel = pageActions.getPageModel();
                if (pageModel != null) {
                    return pageModel.getPageRoute();
                }
            }
        }

        return null;
    }

    /**
     * A null config reports the page as fresh. The max age is read in seconds and must be stored
     * as a Double; any other type falls back to 300. With the default, 300 s becomes 300000 ms, so
     * a page loaded 300001 ms ago is old but one loaded exactly 300000 ms ago is not, because the
     * comparison is strict.
     */
    public static boolean isPageOld(AppConfigGeneral appConfigGeneral, long lastLoadedTimestamp) {
        if (appConfigGeneral == null) {
            return false;
        }
        Long nativePageMaxAge = getCustomFieldValueByKey(appConfigGeneral,
                KEY_NATIVE_PAGE_MAX_AGE, Double.class, Double.valueOf(DEFAULT_NATIVE_PAGE_MAX_AGE)).longValue();
        long timePassedSinceLastFetch = System.currentTimeMillis() - lastLoadedTimestamp;
        long preferredMaxAgeInMillis = TimeUnit.SECONDS.toMillis(nativePageMaxAge);
        return timePassedSinceLastFetch > preferredMaxAgeInMillis;
    }

    public static String getOriginalPagePath(Bundle arguments) {
        // Starts empty so that callers get an empty string, not null, when there is no bundle or
        // no PageRoute stored under page_route.
        String path = "";
        if (arguments != null) {

            PageRoute pageRoute = arguments.getParcelable("page_route");
            if (pageRoute != null) {
                path = pageRoute.getPath();
            }
        }
        return path;
    }

    /**
     * Open URL in other selected native app
     */
    private static void openExternalUrlWithChooser(Context baseActivityContext, Uri uri,
                                                   String chooserTitle) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        // resolveActivity returns null when no installed app handles ACTION_VIEW for the URI. The
        // chooser is therefore shown only when at least one handler exists; otherwise the failure
        // is only logged.
        ComponentName componentName = intent.resolveActivity(baseActivityContext.getPackageManager());
        if (componentName != null) {
            baseActivityContext.startActivity(Intent.createChooser(intent, chooserTitle));
        } else {
            AxisLogger.instance().e(TAG, "Activity not found to open external url");
        }
    }

    private static void openExternalUrlInCustomTabs(Activity activity, Uri uri, String chooserTitle) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

        // Context.getColor(int) exists from API 23 (M); older devices keep the default toolbar
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            builder.setToolbarColor(activity.getColor(R.color.dark_jungle_green));
        }

        // The boolean result of openCustomTab decides the fallback: when it is false, the URI goes
        // to the system chooser instead.
        if (!CustomTabActivityHelper.openCustomTab(
                activity, builder.build(), uri)) {
            openExternalUrlWithChooser(activity, uri, chooserTitle);
        }
    }

    /**
     * These helpers normalise a model's Object-typed custom fields: a null source or a non-Map
     * value both become null, which the generic lookup turns into the caller's fallback.
     */
    private static Map getCustomFields(AppConfigGeneral appConfigGeneral) {
        Object customFields = appConfigGeneral != null ? appConfigGeneral.getCustomFields() : null;
        return customFields instanceof Map ? (Map) customFields : null;
    }

    private static Map getCustomFields(ItemSummary itemSummary) {
        Object customFields = itemSummary != null ? itemSummary.getCustomFields() : null;
        return customFields instanceof Map ? (Map) customFields : null;
    }

    private static Map getCustomFields(PageEntry pageEntry) {
        Object customFields = pageEntry != null ? pageEntry.getCustomFields() : null;
        return customFields instanceof Map ? (Map) customFields : null;
    }

    private static Map getCustomFields(RelatedItemSummary relatedItemSummary) {
        Object customFields = relatedItemSummary != null ? relatedItemSummary.getCustomFields() : null;
        return customFields instanceof Map ? (Map) customFields : null;
    }

    private static Map getCustomProperties(ItemSchedule itemSchedule) {
        return (Map) itemSchedule.getCustomFields();
    }
}
