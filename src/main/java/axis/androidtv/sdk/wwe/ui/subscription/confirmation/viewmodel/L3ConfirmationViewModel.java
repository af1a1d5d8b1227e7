/*
 * Resolves a page route from a template key for the L3 confirmation screen through the content
 * layer's page actions. It returns null when page actions are unavailable or no route matches.
 * Otherwise it sets the route's template to its page summary key before returning it.
 */
package axis.androidtv.sdk.wwe.ui.subscription.confirmation.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageRoute;
import axis.androidtv.sdk.wwe.base.BaseViewModel;

public class L3ConfirmationViewModel extends BaseViewModel {
  private final ContentActions contentActions;

  L3ConfirmationViewModel(ContentActions contentActions) {
    this.contentActions = contentActions;
  }

  /**
   * No setup is needed, so this override is empty.
   */
  @Override
  public void init() {
  }

  public PageRoute getPageRoute(String templateId) {
    final PageActions pageActions = contentActions.getPageActions();
    if (pageActions != null) {
      final PageRoute route = pageActions.lookupPageRouteWithKey(templateId);
      if (route != null) {
        // Mutates the looked-up route itself, so anyone else holding that route object also sees
        // the new template.
        route.setTemplate(route.getPageSummary().getKey());
      }
      return route;
    }
    return null;
  }
}
