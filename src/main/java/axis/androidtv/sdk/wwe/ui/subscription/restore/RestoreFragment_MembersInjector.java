/*
 * Injects a RestoreFragment's analytics manager and subscription view model from two Providers
 * held since construction. Each injectMembers call pulls one value from each provider. The
 * analytics manager goes in through AnalyticsGuidedStepFragment's injector, because that class's
 * injector writes the field. The subscription view model goes in through this class's static
 * setter.
 */
package axis.androidtv.sdk.wwe.ui.subscription.restore;

import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.subscription.viewmodel.SubscriptionViewModel;
import axis.androidtv.sdk.wwe.ui.base.AnalyticsGuidedStepFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestoreFragment_MembersInjector implements MembersInjector<RestoreFragment> {
  private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

  private final Provider<SubscriptionViewModel> subscriptionViewModelProvider;

  /**
   * Argument order must match create and the field order, since both providers are typed only by
   * their value class.
   */
  public RestoreFragment_MembersInjector(Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<SubscriptionViewModel> subscriptionViewModelProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.subscriptionViewModelProvider = subscriptionViewModelProvider;
  }

  public static MembersInjector<RestoreFragment> create(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<SubscriptionViewModel> subscriptionViewModelProvider) {
    return new RestoreFragment_MembersInjector(analyticsManagerProvider, subscriptionViewModelProvider);
  }

  @Override
  public void injectMembers(RestoreFragment instance) {
    // Inherited field first, then the fragment's own field; both are set before injectMembers
    // returns.
    AnalyticsGuidedStepFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectSubscriptionViewModel(instance, subscriptionViewModelProvider.get());
  }

  /**
   * Plain assignment with no null check, usable on an existing instance without building an
   * injector.
   */
  public static void injectSubscriptionViewModel(RestoreFragment instance,
      SubscriptionViewModel subscriptionViewModel) {
    instance.subscriptionViewModel = subscriptionViewModel;
  }
}
