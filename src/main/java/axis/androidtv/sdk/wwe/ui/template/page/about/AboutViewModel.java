/*
 * Wraps ContentActions for the About page. It resolves a page route from a template key, navigates
 * to that route's path, and exposes the general app config.
 */
package axis.androidtv.sdk.wwe.ui.template.page.about;

import axis.android.sdk.client.base.viewmodel.BaseViewModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.service.model.AppConfigGeneral;

public class AboutViewModel extends BaseViewModel {

    private final ContentActions contentActions;

    AboutViewModel(ContentActions contentActions) {
        this.contentActions = contentActions;
    }

    @Override
    public void init() {
        // no-op
    }

    public void changePageByTemplate(String template) {
        PageRoute pageRoute = getPageRoute(template);
        // An unknown template yields a null route, and the method returns without navigating.
        if (pageRoute == null) {
            return;
        }
        contentActions.getPageActions()
                .changePage(pageRoute.getPath(), false);
    }

    public PageRoute getPageRoute(String template) {
        PageRoute pageRoute = contentActions.getPageActions().lookupPageRouteWithKey(template);
        if (pageRoute != null) {
            // Before the route is returned, its template is replaced by its page summary's key.
            pageRoute.setTemplate(pageRoute.getPageSummary().getKey());
        }
        return pageRoute;
    }

    public AppConfigGeneral getAppConfigGeneral() {
        return contentActions.getConfigActions().getAppConfigGeneral();
    }
}
