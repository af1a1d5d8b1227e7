/*
 * View model for the confirmation screen that resolves page routes through the PageActions held by
 * ContentActions; init does nothing.
 */
package axis.androidtv.sdk.wwe.ui.confirmation.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageRoute;
import axis.androidtv.sdk.wwe.base.BaseViewModel;

public class ConfirmationViewModel extends BaseViewModel {

    private final ContentActions contentActions;

    ConfirmationViewModel(ContentActions contentActions) {
        this.contentActions = contentActions;
    }

    @Override
    public void init() {
    }

    /**
     * Returns null when PageActions is absent or the key has no route; otherwise returns the found
     * route with its template set to its page summary's key.
     */
    public PageRoute getPageRoute(String template) {
        PageActions pageActions = contentActions.getPageActions();
        if (pageActions != null) {
            PageRoute route = pageActions.lookupPageRouteWithKey(template);
            if (route != null) {
                // The route object returned by the lookup is changed in place before it is
                // returned.
                route.setTemplate(route.getPageSummary().getKey());
            }
            return route;
        } else {
            return null;
        }
    }
}
