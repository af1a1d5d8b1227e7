/*
 * Matches a requested path or page key against a list of PageSummary entries and returns a
 * PageRoute for the first entry that fits. Both lookups scan in list order and pass each candidate
 * to getAvailableRoute. That method accepts either an exact path match or a path whose first
 * placeholder can be filled from the request. A null list is logged, and both a null list and no
 * match yield null.
 */
package axis.android.sdk.client.page;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.PageSummary;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SiteMapUtil {
    private static final String TAG = "SiteMapUtil";
    /**
     * Non-greedy pattern capturing the name inside the first braces, e.g. "id" from "/show/{id}".
     */
    private static final String REG_EX = "\\{(.*?)\\}";

    private SiteMapUtil() {
    }

    public static PageRoute getPageRoute(List<PageSummary> siteMap, String path) {
        if (siteMap != null) {
            PageRoute route;
            for (PageSummary page : siteMap) {
                route = getAvailableRoute(page, path);
                if (route != null) return route;
            }
        } else {
            AxisLogger.instance().w(TAG, "siteMap can not be null");
        }
        return null;
    }

    public static PageRoute getPageRouteFromKey(List<PageSummary> siteMap, String key) {
        if (siteMap != null) {
            PageRoute route;
            for (PageSummary page : siteMap) {
                if (StringUtils.isEqual(page.getKey(), key)) {
                    // The entry is tested against its own path, so any non-empty path equals
                    // itself and yields a route with no key or value; an entry with an empty path
                    // is skipped and the scan continues.
                    route = getAvailableRoute(page, page.getPath());
                    if (route != null)
                        return route;
                }
            }
        } else {
            AxisLogger.instance().w(TAG, "configmodel/sitemap can not be null");
        }
        return null;
    }

    // This will check if we can use the given path with our sitemap
    private static PageRoute getAvailableRoute(PageSummary pageSummary, String path) {
        if(pageSummary != null) {
            if(!StringUtils.isNull(path)) {
                if (StringUtils.isEqual(pageSummary.getPath(), path)) {
                    return new PageRoute(pageSummary, path, null, null, pageSummary.getTemplate());
                }

                // now we have different logic in case this key has at least on '{' char
                if (!StringUtils.isNull(pageSummary.getPath()) && pageSummary.getPath().contains("{")) {
                    // Entry "/show/{id}" with request "/show/123": the brace is at index 6, so sub
                    // and value are "123". Rebuilding gives "/show/123", which matches, so the
                    // route carries key "id" and value "123". A request of "/show/123/x" rebuilds
                    // to "/show/123" and fails.
                    Matcher m = Pattern.compile(REG_EX).matcher(pageSummary.getPath());
                    try {
                        // if we found a match and start to change the key and value
                        if (m.find()) {
                            String key = m.group(1);
                            // safe check
                            if ((path.length() - 1) < pageSummary.getPath().indexOf('{')) return null;
                            String sub = path.substring(pageSummary.getPath().indexOf('{'));
                            String value = sub.contains("/") ? sub.substring(0, sub.indexOf('/')) : sub;
                            // quoteReplacement keeps a $ or backslash in the value literal; only
                            // the first placeholder is filled, so an entry with two placeholders
                            // never equals the request.
                            if (StringUtils.isEqual(path, m.replaceFirst(Matcher.quoteReplacement(value)))) {
                                return new PageRoute(pageSummary, path, key, value, pageSummary.getTemplate());
                            }
                        } else {
                            AxisLogger.instance().e(TAG, "Could not find a match with the given pattern");
                        }
                    } catch (IllegalStateException | StringIndexOutOfBoundsException e) {
                        AxisLogger.instance().d(TAG, e.getMessage());
                    }
                }
            }
        }
        return null;
    }
}
