/*
 * Wraps ContentActions so a forgotten-password screen can resolve a page route by key; init does
 * nothing.
 */
package axis.androidtv.sdk.wwe.ui.forgotten_password.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.page.PageRoute;
import axis.androidtv.sdk.wwe.base.BaseViewModel;

public class ForgottenPasswordViewModel extends BaseViewModel {
    private final ContentActions contentActions;

    ForgottenPasswordViewModel(ContentActions contentActions) {
        this.contentActions = contentActions;
    }

    @Override
    public void init() {
    }

    /**
     * Returns null when no route matches the key. Otherwise the found route is changed in place,
     * with its template set to its page summary's key, and then returned.
     */
    public PageRoute getPageRoute(String pageName) {
        PageRoute pagerRoute = this.contentActions.getPageActions().lookupPageRouteWithKey(pageName);
        if (pagerRoute != null){
            pagerRoute.setTemplate(pagerRoute.getPageSummary().getKey());
        }
        return pagerRoute;
    }
}
