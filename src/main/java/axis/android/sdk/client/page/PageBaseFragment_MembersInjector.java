/*
 * Fills PageBaseFragment's two injected fields from providers. injectMembers asks each provider
 * for a value on every call and assigns contentActions first, then navigationManager. The static
 * inject methods set a single field directly from a given value.
 */
package axis.android.sdk.client.page;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.ui.NavigationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageBaseFragment_MembersInjector implements MembersInjector<PageBaseFragment> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public PageBaseFragment_MembersInjector(
      Provider<ContentActions> contentActionsProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<PageBaseFragment> create(
      Provider<ContentActions> contentActionsProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new PageBaseFragment_MembersInjector(contentActionsProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(PageBaseFragment instance) {
    // Whether instances are shared between fragments depends on how each provider is scoped.
    injectContentActions(instance, contentActionsProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  public static void injectContentActions(
      PageBaseFragment instance, ContentActions contentActions) {
    instance.contentActions = contentActions;
  }

  public static void injectNavigationManager(
      PageBaseFragment instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
