/*
 * Finds the header navigation entry whose path matches the current page route and exposes its
 * label and its category page routes. setCurrentPageRoute must run before the getters, since it
 * stores the route and resolves the entry that the others read. getPagePath reads the stored route
 * directly.
 */
package axis.androidtv.sdk.wwe.ui.landing.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.page.NavBarPageRoute;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.service.model.NavEntry;

import java.util.ArrayList;
import java.util.List;

public class BaseLandingViewModel {

    private final ContentActions contentActions;
    private PageRoute currentPageRoute;
    private NavEntry currentNavEntry;

    public BaseLandingViewModel(ContentActions contentActions) {
        this.contentActions = contentActions;
    }

    public void setCurrentPageRoute(PageRoute currentPageRoute) {
        this.currentPageRoute = currentPageRoute;
        // Must follow the assignment above, because the lookup compares against currentPageRoute.
        this.currentNavEntry = getCurrentNavEntry();
    }

    /**
     * Returns the first header entry with an equal path, or null when none matches; a null result
     * makes the title empty and the category list null.
     */
    private NavEntry getCurrentNavEntry() {
        List<NavEntry> headerEntries = contentActions.getConfigActions().getConfigModel().getNavigation().getHeader();

        for (NavEntry navEntry : headerEntries) {
            if (navEntry.getPath().equals(currentPageRoute.getPath())) {
                return navEntry;
            }
        }

        return null;
    }

    public List<NavBarPageRoute> getCategoriesPageRoutes() {
        if (currentNavEntry == null) {
            return null;
        }

        // Categories are the children of the matched entry's first child; each one is paired with
        // the page route looked up by its own path.
        List<NavEntry> categoryEntries = currentNavEntry.getChildren().get(0).getChildren();

        List<NavBarPageRoute> pageRoutes = new ArrayList<>();

        for (int i = 0; i < categoryEntries.size(); i++) {
            NavEntry navCategoryEntry = categoryEntries.get(i);
            PageRoute pageRoute =
                    contentActions.getPageActions().lookupPageRouteWithPath(navCategoryEntry.getPath());

            pageRoutes.add(new NavBarPageRoute(pageRoute, navCategoryEntry));
        }

        return pageRoutes;
    }

    public String getPageTitle() {
        if (currentNavEntry == null) {
            return "";
        }
        return currentNavEntry.getLabel();
    }

    public String getPagePath() {
        return currentPageRoute.getPath();
    }
}
