/*
 * Fills an L3ConfirmationFragment's injectable fields from four Providers held since construction.
 * injectMembers pulls each provider once per call. The analytics manager is set through
 * AnalyticsBaseFragment's injector and the navigation manager through PageFragment's injector,
 * both of which accept this fragment. The view model factory and subscription view model are set
 * through this class's static setters. All four fields are written before injectMembers returns,
 * so code in the fragment that reads them must run after injection.
 */
package axis.androidtv.sdk.wwe.ui.subscription.confirmation;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.ui.NavigationManager;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;
import axis.android.sdk.wwe.shared.ui.subscription.viewmodel.SubscriptionViewModel;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class L3ConfirmationFragment_MembersInjector implements MembersInjector<L3ConfirmationFragment> {
  private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Supplies the factory bound under the "PageViewModel" qualifier, not an unqualified
   * ViewModelProvider.Factory.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SubscriptionViewModel> subscriptionViewModelProvider;

  public L3ConfirmationFragment_MembersInjector(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SubscriptionViewModel> subscriptionViewModelProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.subscriptionViewModelProvider = subscriptionViewModelProvider;
  }

  public static MembersInjector<L3ConfirmationFragment> create(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SubscriptionViewModel> subscriptionViewModelProvider) {
    return new L3ConfirmationFragment_MembersInjector(analyticsManagerProvider, navigationManagerProvider, viewModelFactoryProvider, subscriptionViewModelProvider);
  }

  @Override
  public void injectMembers(L3ConfirmationFragment instance) {
    // Inherited fields are assigned first, then the fields this fragment declares; the order only
    // matters if a setter reads another field.
    AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    PageFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSubscriptionViewModel(instance, subscriptionViewModelProvider.get());
  }

  @Named("PageViewModel")
  public static void injectViewModelFactory(L3ConfirmationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Assigns whatever instance the provider returned; whether fragments share one
   * SubscriptionViewModel depends on that provider's scope.
   */
  public static void injectSubscriptionViewModel(L3ConfirmationFragment instance,
      SubscriptionViewModel subscriptionViewModel) {
    instance.subscriptionViewModel = subscriptionViewModel;
  }
}
