/*
 * Supplies a SubscriptionViewModelFactory to Dagger from the same three dependencies used for the
 * view model itself: content actions, an analytics manager and a billing manager. The get method
 * resolves each provider and passes the values to the static provideSubscriptionViewModelFactory,
 * which calls the SubscriptionModule and rejects a null result. The create method only stores the
 * module and providers, so no dependency is built until get runs.
 */
package axis.android.sdk.wwe.shared.di;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.subscription.viewmodel.SubscriptionViewModelFactory;

import com.obrarel.universe.billing.BillingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionModule_ProvideSubscriptionViewModelFactoryFactory implements Factory<SubscriptionViewModelFactory> {
  private final SubscriptionModule module;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

  /**
   * Resolved again on each get, like the other two providers, so a change in how the billing
   * manager is provided is seen here without edits.
   */
  private final Provider<BillingManager> billingManagerProvider;

  public SubscriptionModule_ProvideSubscriptionViewModelFactoryFactory(SubscriptionModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<BillingManager> billingManagerProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public SubscriptionViewModelFactory get() {
    // The argument order must match the module method's parameters: content actions, then
    // analytics manager, then billing manager.
    return provideSubscriptionViewModelFactory(module, contentActionsProvider.get(), analyticsManagerProvider.get(), billingManagerProvider.get());
  }

  public static SubscriptionModule_ProvideSubscriptionViewModelFactoryFactory create(
      SubscriptionModule module, Provider<ContentActions> contentActionsProvider,
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<BillingManager> billingManagerProvider) {
    // Storing providers instead of values lets the graph be wired before any dependency exists and
    // defers their creation to get.
    return new SubscriptionModule_ProvideSubscriptionViewModelFactoryFactory(module, contentActionsProvider, analyticsManagerProvider, billingManagerProvider);
  }

  public static SubscriptionViewModelFactory provideSubscriptionViewModelFactory(
      SubscriptionModule instance, ContentActions contentActions,
      WWEAnalyticsManager analyticsManager, BillingManager billingManager) {
    // A null from the module raises NullPointerException here, at the providing site.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionViewModelFactory(contentActions, analyticsManager, billingManager));
  }
}
