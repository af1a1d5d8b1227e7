/*
 * Dagger members injector for PageFragment. injectMembers pulls a WWEAnalyticsManager and a
 * NavigationManager from their providers, passes the first to the base fragment's injector and
 * writes the second into the protected navigationManager field. The providers are asked on every
 * injection, so their scoping decides whether fragments share instances.
 */
package axis.androidtv.sdk.app.template.page;

import axis.android.sdk.client.ui.NavigationManager;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PageFragment_MembersInjector implements MembersInjector<PageFragment> {
  private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public PageFragment_MembersInjector(Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<PageFragment> create(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new PageFragment_MembersInjector(analyticsManagerProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(PageFragment instance) {
    AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  // Writes the field directly, which works because it is protected and this class is in the same
  // package. It must run before the error dialog's dismiss listener fires, since that listener
  // uses navigationManager.
  public static void injectNavigationManager(PageFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
