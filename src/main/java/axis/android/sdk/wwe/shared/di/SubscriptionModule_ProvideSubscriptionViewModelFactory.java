/*
 * Supplies a SubscriptionViewModel to Dagger by resolving content actions, an analytics manager
 * and a billing manager from their providers and handing them to the SubscriptionModule's provide
 * method. The create method builds an instance for wiring the graph. The static
 * provideSubscriptionViewModel can be called directly with ready dependencies. The get method
 * joins the two by resolving the providers and then calling the static method. A null from the
 * module becomes an exception rather than an injected null.
 */
package axis.android.sdk.wwe.shared.di;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.subscription.viewmodel.SubscriptionViewModel;

import com.obrarel.universe.billing.BillingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionModule_ProvideSubscriptionViewModelFactory implements Factory<SubscriptionViewModel> {
  private final SubscriptionModule module;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

  private final Provider<BillingManager> billingManagerProvider;

  public SubscriptionModule_ProvideSubscriptionViewModelFactory(SubscriptionModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<BillingManager> billingManagerProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // Providers are resolved in the order of the module method's parameters, each on every call,
    // so every get produces whatever the module returns for that call; no instance is kept here.
    return provideSubscriptionViewModel(module, contentActionsProvider.get(), analyticsManagerProvider.get(), billingManagerProvider.get());
  }

  public static SubscriptionModule_ProvideSubscriptionViewModelFactory create(
      SubscriptionModule module, Provider<ContentActions> contentActionsProvider,
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<BillingManager> billingManagerProvider) {
    // The constructor only stores the providers, so none are resolved until get is called.
    return new SubscriptionModule_ProvideSubscriptionViewModelFactory(module, contentActionsProvider, analyticsManagerProvider, billingManagerProvider);
  }

  public static SubscriptionViewModel provideSubscriptionViewModel(SubscriptionModule instance,
      ContentActions contentActions, WWEAnalyticsManager analyticsManager,
      BillingManager billingManager) {
    // Throws NullPointerException when the module returns null, keeping the non-null contract of
    // provided values.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionViewModel(contentActions, analyticsManager, billingManager));
  }
}
