/*
 * Supplies a WatchlistViewModelFactory from a ContentActions and a WWEAnalyticsManager. get
 * fetches both from their providers on every call and hands them, with the held module, to the
 * static helper, which calls the module's provideWatchlistViewModelFactory. create wires the
 * module and the two providers, and the helper serves callers that hold ready instances.
 */
package axis.androidtv.sdk.wwe.di;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.profile.watchlist.viewmodel.WatchlistViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WWEPageFactoryModule_ProvideWatchlistViewModelFactoryFactory implements Factory<WatchlistViewModelFactory> {
  private final WWEPageFactoryModule module;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

  public WWEPageFactoryModule_ProvideWatchlistViewModelFactoryFactory(WWEPageFactoryModule module, Provider<ContentActions> contentActionsProvider, Provider<WWEAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public WatchlistViewModelFactory get() {
    // Content actions are fetched before the analytics manager, matching the parameter order of
    // the module method.
    return provideWatchlistViewModelFactory(module, contentActionsProvider.get(), analyticsManagerProvider.get());
  }

  public static WWEPageFactoryModule_ProvideWatchlistViewModelFactoryFactory create(WWEPageFactoryModule module, Provider<ContentActions> contentActionsProvider, Provider<WWEAnalyticsManager> analyticsManagerProvider) {
    return new WWEPageFactoryModule_ProvideWatchlistViewModelFactoryFactory(module, contentActionsProvider, analyticsManagerProvider);
  }

  public static WatchlistViewModelFactory provideWatchlistViewModelFactory(WWEPageFactoryModule instance, ContentActions contentActions, WWEAnalyticsManager analyticsManager) {
    // A null from the module throws at once rather than reaching an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideWatchlistViewModelFactory(contentActions, analyticsManager));
  }
}
