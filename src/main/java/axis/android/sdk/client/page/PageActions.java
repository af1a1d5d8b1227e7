/*
 * Turns paths into navigation requests against the shared PageModel and fetches page data for
 * them. Paths are resolved through SiteMapLookup to a PageRoute or null. A found route is marked
 * root or not, given its query params and pushed onto the model's route stack, which emits an
 * update to the model's subscribers. An unmatched path becomes an external page when it matches a
 * web URL pattern, and a not-found notice otherwise. getPage serves a page from PageModel's cache
 * when it has one and only otherwise calls AppApi, storing the network result back in the model so
 * a later request for the same path hits the cache.
 */
package axis.android.sdk.client.page;

import android.content.Context;
import android.util.Patterns;

import axis.android.sdk.analytics.event.BrowseEvent;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.AnalyticsUiModel;
import axis.android.sdk.client.base.BaseActions;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.managers.Managers;
import axis.android.sdk.client.managers.tokens.AxisTokenManager;
import axis.android.sdk.client.rx.AppTransformers;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.Tuple3;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.api.AppApi;
import axis.android.sdk.service.model.NavEntry;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageNow;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

/**
 * Page related actions.
 */
@Singleton
public class PageActions extends BaseActions {
    private static final String TAG = PageActions.class.getSimpleName();

    private final AppApi appApi;
    private final PageModel pageModel;
    private final SiteMapLookup siteMapLookup;
    /**
     * Taken from Managers when the instance is built; it supplies the language code sent with
     * every page and page-now request.
     */
    private final AxisTokenManager axisTokenManager = Managers.getAxisTokenManager();
    private final AccountModel accountModel;
    private final SessionManager sessionManager;
    private final AnalyticsActions analyticsActions;

    public PageActions(ApiHandler apiHandler, PageModel pageModel, SiteMapLookup siteMapLookup,
                       AccountModel accountModel, SessionManager sessionManager,
                       AnalyticsActions analyticsActions) {
        super(analyticsActions);
        // The AppApi service is created once here, and every page and page-now request goes
        // through this instance.
        this.appApi = apiHandler.createService(AppApi.class);
        this.pageModel = pageModel;
        this.siteMapLookup = siteMapLookup;
        this.accountModel = accountModel;
        this.sessionManager = sessionManager;
        this.analyticsActions = analyticsActions;
    }

    /**
     * Ask the page model to notify the page path update.
     *
     * @param path the path to go to
     */
    public boolean changePage(String path, boolean isRoot) {
        return changePage(path, isRoot, null);
    }

    /**
     * Returns true only when a new route is pushed. An empty path, a path already on top, a web
     * URL and an unknown path all return false after their notice. Example: the current route is a
     * Movie Detail page and the path resolves to an Episode Detail page; the movie route is popped
     * first and the episode route is then pushed, so going back skips the earlier detail page.
     */
    public boolean changePage(String path, boolean isRoot, Map<String, String> queryParams) {
        if (!StringUtils.isNull(path)) {
            PageRoute pageRoute = getPageRoute(path, isRoot, queryParams);

            if (pageRoute != null) {
                // Detail pages replace each other rather than stacking. popPageRouteStack also
                // drops the top entry context.
                if (PageModel.isPlayerDetailPage(pageModel.getPageRoute())
                        && PageModel.isPlayerDetailPage(pageRoute)) {
                    AxisLogger.instance().v("Pop previous player entry");
                    pageModel.popPageRouteStack();
                }
                // This comparison runs after any pop, so between two detail routes it checks
                // against the route beneath. Re-opening the same detail path therefore pushes it
                // again instead of logging that it is already opened.
                if (pageModel.getPageRoute() == null
                        || !StringUtils.isEqual(pageModel.getPageRoute().getPath(), path)) {
                    pageModel.pushPageRouteStack(pageRoute, isRoot, path);
                    return true;
                } else {
                    AxisLogger.instance().e("Page is already opened: " + path);
                }
            } else {
                // A path missing from the sitemap but shaped like a web URL is pushed as an
                // external page, which emits PAGE_EXTERNAL.
                if (Patterns.WEB_URL.matcher(path).matches()) {
                    pageModel.pushExternalPage(path);
                } else {
                    pageModel.pageNotFound();
                }
            }
        } else {
            AxisLogger.instance().e("path cannot be empty");
            // A null or empty path emits PAGE_NOT_READY instead of a route change.
            pageModel.pageNotReady();
        }
        return false;
    }

    /**
     * Ask the page model to notify the landing page path notification.
     */
    public void changeToLandingPage() {
        // The landing event carries an empty path.
        pageModel.notifyModelUpdates(PageModel.Action.PAGE_LANDING, "");
    }


    /**
     * Resolves the watch path as a root route, records a PAGE_VIEWED_STATIC browse event and
     * attaches the extras. The route is stored in the model's watch map and PAGE_WATCH is emitted.
     * The route stack is left untouched. Returns false when the sitemap has no route for the path.
     */
    public boolean changeToWatchPage(String watchPath, Tuple3 extras) {
        PageRoute pageRoute = getPageRoute(watchPath, true, null);

        if (pageRoute != null) {
            analyticsActions.createBrowseEvent(BrowseEvent.Type.PAGE_VIEWED_STATIC,
                    new AnalyticsUiModel().pageRoute(pageRoute));
            pageRoute.setExtras(extras);
            pageModel.pushWatchPage(watchPath, pageRoute);
            return true;
        }

        return false;
    }


    /**
     * Skips the sitemap lookup and pushes the caller's route as given. Only the path is checked,
     * and only for being empty.
     */
    public boolean changePageWithRoute(String path, boolean isRoot, PageRoute pageRoute) {
        if (!StringUtils.isNull(path)) {
            pageModel.pushPageRouteStack(pageRoute, isRoot, path);
            return true;
        } else {
            return false;
        }
    }

    /**
     * With an empty route stack, the given route is pushed as a non-root page. Otherwise the path
     * is looked up afresh through changePage, and the given route goes unused. When the top route
     * already has this path, nothing happens.
     */
    public void changeToStaticPage(String path, PageRoute pageRoute) {
        if (getPageModel().getPageRoute() == null) {
            changePageWithRoute(path, false, pageRoute);
        } else if (!getPageModel().getPageRoute().getPath().equals(path)) {
            changePage(path, false);
        }
    }

    /**
     * Returns null when the sitemap has no route for the path. Otherwise the root flag and query
     * params are set on the returned route, and a null queryParams is passed through as is.
     */
    public PageRoute getPageRoute(String path, boolean isRoot, Map<String, String> queryParams) {
        PageRoute pageRoute = siteMapLookup.getPageRoute(path);

        if (pageRoute != null) {
            pageRoute.setRoot(isRoot);
            pageRoute.setQueryParams(queryParams);
        }

        return pageRoute;
    }

    /**
     * Keeps, in input order, only entries flagged featured that resolve to a route. navEntries
     * itself must not be null.
     */
    public List<NavBarPageRoute> getValidFeaturedPageRoutes(List<NavEntry> navEntries) {
        List<NavBarPageRoute> pageRoutes = new ArrayList<>();
        for (NavEntry navEntry : navEntries) {
            validateFeaturedNavEntry(navEntry, pageRoutes);
        }
        return pageRoutes;
    }

    protected void validateFeaturedNavEntry(NavEntry navEntry, List<NavBarPageRoute> pageRoutes) {
        // getFeatured is checked for null before it is unboxed, so an entry with no flag is
        // skipped rather than throwing.
        if (navEntry != null && navEntry.getFeatured() != null && navEntry.getFeatured()) {
            PageRoute pageRoute = siteMapLookup.getPageRoute(navEntry.getPath());
            if (pageRoute != null) {
                pageRoutes.add(new NavBarPageRoute(pageRoute, navEntry));
            }
        }
    }

    /**
     * Unlike getValidFeaturedPageRoutes, there is no featured filter here. Null entries are
     * skipped, and so are entries whose path has no route.
     */
    public List<NavBarPageRoute> getAnyValidTabs(List<NavEntry> navEntries) {
        List<NavBarPageRoute> pageRoutes = new ArrayList<>();
        for (NavEntry navEntry : navEntries) {
            if (navEntry == null) {
                continue;
            }
            validateAnyNavEntryWithPageRoute(navEntry, pageRoutes);
        }

        return pageRoutes;
    }

    private void validateAnyNavEntryWithPageRoute(NavEntry navEntry, List<NavBarPageRoute> pageRoutes) {
        PageRoute pageRoute  = siteMapLookup.getPageRoute(navEntry.getPath());
        if (pageRoute != null) {
            pageRoutes.add(new NavBarPageRoute(pageRoute, navEntry));
        }
    }

    /**
     * Plain lookups: unlike getPageRoute, they set neither the root flag nor query params.
     */
    public PageRoute lookupPageRouteWithKey(String sitemapKey) {
        return siteMapLookup.getPageRouteFromKey(sitemapKey);
    }

    public PageRoute lookupPageRouteWithPath(String path) {
        return siteMapLookup.getPageRoute(path);
    }

    /**
     * Web URLs are opened outside the app through PageUiUtils and are not pushed as external
     * pages. Other paths go through changePage.
     */
    public void changePageWithExternal(Context context, String path, boolean isRoot) {

        if (!StringUtils.isNull(path)) {
            if (Patterns.WEB_URL.matcher(path).matches()) {
                PageUiUtils.openExternalUrl(context, path);
            } else {
                changePage(path, isRoot);
            }
        } else {
            AxisLogger.instance().e(TAG, "Page path is empty so skipping page actions");
        }
    }

    public void clearCache() {
        // Empties the cached pages as well as the route, external URL and entry context stacks.
        pageModel.hardRefresh();
    }

    /**
     * Get page from model if available or from content service.
     *
     * @return {@link Page} page
     */
    public Single<Page> getPage(PageParams pageParams) {
        // The model always emits one Optional, empty on a cache miss or when caching is off, and
        // the flatMap picks the cache or the network.
        Observable<Page> getPageObservable = pageModel.getPage(pageParams)
                .compose(RxUtils.Observables.setSchedulers())
                .flatMap(optional -> {
                    if (optional.isEmpty()) {
                        // A large list size that is null or not positive falls back to 100; for
                        // example 0 gives 100 and 50 stays 50. Rating, subscription and
                        // segmentation tags are read from AccountModel on each call, so account
                        // changes apply to the next fetch.
                        return appApi.getPage(pageParams.getPath(),
                                pageParams.getListPageSize(),
                                pageParams.getListPageSizeLarge() != null && pageParams.getListPageSizeLarge() > 0 ? pageParams.getListPageSizeLarge() : 100,
                                pageParams.getMaxListPrefetch(),
                                pageParams.getItemDetailExpand(),
                                pageParams.getItemDetailSelectSeason(),
                                pageParams.getTextEntryFormat(),
                                accountModel.getMaxRating(),
                                pageParams.getDevice(),
                                accountModel.getSubscription(),
                                accountModel.getSegmentationTags(),
                                pageParams.getFeaturedFlags(), axisTokenManager.getLanguageCode())
                                .compose(RxUtils.Observables.setSchedulers())
                                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                                .doOnError(throwable -> onError(throwable, new AnalyticsUiModel().pageRoute(pageModel.getPageRoute())))
                                .doOnNext(pageNetwork -> pageModel.pushPageStack(pageNetwork));
                    } else {
                        return Observable.just(optional.get());
                    }
                });
        // The Single fails if the stream completes without a page.
        return getPageObservable.singleOrError();
    }

    public Observable<PageNow> getPageNow(PageParams pageParams) {
        // Takes the same inputs as getPage's request, plus a null argument in ninth place. It
        // always goes to the network and never reads or writes the page cache.
        return appApi.getPageNow(pageParams.getPath(),
                pageParams.getListPageSize(),
                pageParams.getListPageSizeLarge() != null && pageParams.getListPageSizeLarge() > 0 ? pageParams.getListPageSizeLarge() : 100,
                pageParams.getMaxListPrefetch(),
                pageParams.getItemDetailExpand(),
                pageParams.getItemDetailSelectSeason(),
                pageParams.getTextEntryFormat(),
                accountModel.getMaxRating(),
                null,
                pageParams.getDevice(),
                accountModel.getSubscription(),
                accountModel.getSegmentationTags(),
                pageParams.getFeaturedFlags(), axisTokenManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .doOnError(throwable -> onError(throwable, new AnalyticsUiModel().pageRoute(pageModel.getPageRoute())));
    }

    public PageModel getPageModel() {
        return pageModel;
    }

    public String getPublicPagePath() {
        // Null when there is no current route or no general config.
        return pageModel.getPublicPagePath();
    }
}
