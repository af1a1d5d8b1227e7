/*
 * Fills the injectable fields of a BaseSubscriptionFragment. injectMembers takes one value from
 * each of the three providers. It hands the analytics manager and navigation manager to the member
 * injectors for AnalyticsBaseFragment and PageFragment, then sets the subscription ViewModel
 * itself.
 */
package axis.androidtv.sdk.wwe.ui.subscription;

import axis.android.sdk.client.ui.NavigationManager;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;
import axis.android.sdk.wwe.shared.ui.subscription.viewmodel.SubscriptionViewModel;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSubscriptionFragment_MembersInjector implements
    MembersInjector<BaseSubscriptionFragment> {
  private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<SubscriptionViewModel> subscriptionViewModelProvider;

  public BaseSubscriptionFragment_MembersInjector(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SubscriptionViewModel> subscriptionViewModelProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.subscriptionViewModelProvider = subscriptionViewModelProvider;
  }

  /**
   * Each call returns a new injector that wraps the same three providers.
   */
  public static MembersInjector<BaseSubscriptionFragment> create(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SubscriptionViewModel> subscriptionViewModelProvider) {
    return new BaseSubscriptionFragment_MembersInjector(analyticsManagerProvider, navigationManagerProvider, subscriptionViewModelProvider);
  }

  @Override
  public void injectMembers(BaseSubscriptionFragment instance) {
    // Each injectMembers call asks every provider again, so whether the fragment gets a shared or
    // fresh instance depends on the provider's scope.
    AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    PageFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    injectSubscriptionViewModel(instance, subscriptionViewModelProvider.get());
  }

  /**
   * Writes the field directly, so subscriptionViewModel must not be private and must be visible in
   * this package.
   */
  public static void injectSubscriptionViewModel(BaseSubscriptionFragment instance,
      SubscriptionViewModel subscriptionViewModel) {
    instance.subscriptionViewModel = subscriptionViewModel;
  }
}
