/*
 * Gives the home screen app-level state by delegating to the config, account and page actions of
 * ContentActions: startup state, sign-out, page changes and the route stack, account and page
 * update streams, and the featured nav bar pages. init must run before getCurrentState returns a
 * value. Featured routes are rebuilt on every call from the navigation header, falling back to one
 * Home route when the header yields none, and the tab and path helpers all go through that
 * rebuild.
 */
package axis.androidtv.sdk.app.home.viewmodel;

import androidx.core.util.Pair;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.base.viewmodel.BaseViewModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.page.NavBarPageRoute;
import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.Optional;
import axis.android.sdk.common.objects.Tuple3;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.NavEntry;
import axis.android.sdk.service.model.Navigation;
import axis.android.sdk.wwe.shared.di.ExternalApiClients;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;

public class AppViewModel extends BaseViewModel {
    /**
     * Sitemap key used to look up the fallback route when no featured pages come from the
     * navigation header.
     */
    private static final String SITEMAP_HOME_KEY = "Home";

    public enum State {
        READY,
        REQUEST_STARTUP
    }

    private final ContentActions contentActions;
    private final ResumePointService resumePointService;

    /**
     * Null until init runs.
     */
    private State currentState;

    public AppViewModel(ContentActions contentActions,
                        ResumePointService resumePointService) {
        this.contentActions = contentActions;
        this.resumePointService = resumePointService;
    }

    @Override
    public void init() {
        // Fixed at init; a config that finishes loading later does not change it.
        currentState = isLoaded() ? State.READY : State.REQUEST_STARTUP;
    }

    public boolean isLoaded() {
        return contentActions.getConfigActions().isLoaded();
    }

    public Completable signOut() {
        // Tokens are deleted right away, before the returned Completable is subscribed.
        ExternalApiClients.getTokenManager().deleteAllTokens();
        return contentActions.getAccountActions().signOut(false);
    }

    public void handleSignOutLocally() {
        // Only signs out locally when authorized; otherwise does nothing.
        if (isAuthorized()) {
            contentActions.getAccountActions().handleSignOut(true);
        }
    }

    public boolean changePage(String route, boolean addToStack) {
        return contentActions.getPageActions().changePage(route, addToStack);
    }

    public void clearPageCache() {
        getPageModel().clearPageCache();
    }

    public boolean isUpNavigationAvailable() {
        // up navigation is available if current page isn't a root page and
        // page route stack isn't empty
        return (getPageModel().getPageRoute() == null || !getPageModel().getPageRoute().isRoot())
                && !getPageModel().isPageRouteStackEmpty();
    }

    public boolean isAuthorized() {
        return contentActions.getAccountActions().isAuthorized();
    }

    public PublishRelay<AccountModel.Action> getAccountUpdates() {
        return getAccountModel().getUpdateAction();
    }

    public PublishRelay<Pair<PageModel.Action, String>> getPageUpdates() {
        return getPageModel().getUpdateAction();
    }

    public PageModel getPageModel() {
        return contentActions.getPageActions().getPageModel();
    }

    /**
     * Returns (item, video id, auto-start position) from the extras of the watch route for this
     * route, or null when no route is found or items 1 or 3 have the wrong type.
     */
    public Tuple3<ItemSummary, String, Integer> getWatchPageExtras(String route) {
        final Optional<PageRoute> currentPage = getPageModel().getWatchPageRoute(route);
        if (!currentPage.isEmpty()) {
            Tuple3 extras = currentPage.get().getExtras();
            try {
                ItemSummary itemSummary = (ItemSummary) extras.getItem1();
                // String.valueOf accepts any type, so only items 1 and 3 can fail the cast; a null
                // item 2 becomes the text "null".
                String videoId = String.valueOf(extras.getItem2());
                Integer playerAutoStartPosition = (Integer) extras.getItem3();
                return Tuple3.create(itemSummary, videoId, playerAutoStartPosition);
            } catch (ClassCastException e) {
                AxisLogger.instance().e("PageRoute extras are not transported properly");
            }
        } else {
            AxisLogger.instance().e("PageRoute is not transported properly");
        }
        return null;
    }

    private AccountModel getAccountModel() {
        return contentActions.getAccountActions().getAccountModel();
    }

    public PageRoute getPageRoute() {
        return getPageModel().getPageRoute();
    }

    public void popPageRouteStack() {
        getPageModel().popPageRouteStack();
    }

    public State getCurrentState() {
        return currentState;
    }

    /**
     * Builds a new list on each call, so callers see current navigation config but pay the lookup
     * each time.
     */
    public List<NavBarPageRoute> getFeaturedPageRoutes() {
        List<NavBarPageRoute> featuredPages = new ArrayList<>();

        Navigation navigation = contentActions.getConfigActions().getNavigation();

        if (navigation != null && navigation.getHeader() != null) {
            featuredPages = contentActions.getPageActions()
                                          .getValidFeaturedPageRoutes(navigation.getHeader());
        }

        // Reached when navigation or its header is missing or no valid routes came back; the Home
        // route is wrapped in a nav entry carrying its path and converted title.
        if (featuredPages.isEmpty()) {
            PageRoute homePageRoute = contentActions.getPageActions().lookupPageRouteWithKey(
                    SITEMAP_HOME_KEY);

            if (homePageRoute != null) {
                final NavEntry navEntry = new NavEntry();
                navEntry.setPath(homePageRoute.getPath());
                navEntry.setLabel(homePageRoute.convertTitle());
                featuredPages.add(new NavBarPageRoute(homePageRoute, navEntry));
            }
        }
        return featuredPages;
    }

    /**
     * A single fallback Home entry gives false, so tabs appear only with two or more featured
     * pages.
     */
    public boolean isTabLayoutAvailable() {
        return getFeaturedPageRoutes().size() > 1;
    }

    public boolean isNavBarFeaturedPage(final String pagePath) {
        for (NavBarPageRoute pageRoute : getFeaturedPageRoutes()) {
            if (StringUtils.isEqual(pageRoute.getNavEntry().getPath(), pagePath)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns 0 when no path matches, same as the first page. Example: routes with paths [a, b, c]
     * give 2 for c and 0 for both a and an unknown path.
     */
    public int getNavBarPositionFromPath(final String pagePath) {
        List<NavBarPageRoute> featuredPageRoutes = getFeaturedPageRoutes();
        for (int position = 0; position < featuredPageRoutes.size(); position++) {
            if (StringUtils.isEqual(featuredPageRoutes.get(position).getNavEntry().getPath(),
                                    pagePath)) {
                return position;
            }
        }
        return 0;
    }

    public ResumePointService getResumePointService() {
        return resumePointService;
    }

    public ContentActions getContentActions() {
        return contentActions;
    }
}
