/*
 * Dagger Factory that builds a StartupViewModelFactory from LoginModule: each get() fetches
 * ContentActions and the analytics manager from their providers and passes both to the module
 * method. The static create method is the entry point for constructing this factory, and the
 * static provide method lets a caller that already has both dependencies skip the providers.
 */
package axis.androidtv.sdk.wwe.ui.signin.di;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.androidtv.sdk.wwe.ui.startup.viewmodel.StartupViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideStartupViewModelFactoryFactory implements Factory<StartupViewModelFactory> {
  private final LoginModule module;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

  public LoginModule_ProvideStartupViewModelFactoryFactory(LoginModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<WWEAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public StartupViewModelFactory get() {
    // Both providers are queried on every call, so the factory itself caches nothing; reuse
    // depends on each provider's scoping.
    return provideStartupViewModelFactory(module, contentActionsProvider.get(), analyticsManagerProvider.get());
  }

  public static LoginModule_ProvideStartupViewModelFactoryFactory create(LoginModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<WWEAnalyticsManager> analyticsManagerProvider) {
    // Only stores the module and the two providers; no dependency is fetched until get() runs.
    return new LoginModule_ProvideStartupViewModelFactoryFactory(module, contentActionsProvider, analyticsManagerProvider);
  }

  public static StartupViewModelFactory provideStartupViewModelFactory(LoginModule instance,
      ContentActions contentActions, WWEAnalyticsManager analyticsManager) {
    // A null result from the module method throws NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideStartupViewModelFactory(contentActions, analyticsManager));
  }
}
