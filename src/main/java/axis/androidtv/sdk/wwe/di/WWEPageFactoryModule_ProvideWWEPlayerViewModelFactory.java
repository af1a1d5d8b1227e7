/*
 * Supplies a WWEPlayerViewModel that the module builds from four dependencies: a ContentActions, a
 * ConvivaSessionManager, a WWEAnalyticsManager and an ErrorDialogStringProvider. Each get call
 * pulls one value from every provider and passes them, in that order, through the static helper to
 * the module's provideWWEPlayerViewModel method. create and the constructor take the same five
 * arguments in the same order, and the static helper can be used with ready instances.
 */
package axis.androidtv.sdk.wwe.di;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.wwe.shared.analytics.ConvivaSessionManager;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.providers.error.ErrorDialogStringProvider;
import axis.androidtv.sdk.wwe.ui.player.WWEPlayerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WWEPageFactoryModule_ProvideWWEPlayerViewModelFactory implements Factory<WWEPlayerViewModel> {
  private final WWEPageFactoryModule module;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<ConvivaSessionManager> convivaSessionManagerProvider;

  private final Provider<WWEAnalyticsManager> wweAnalyticsManagerProvider;

  /**
   * Holds the provider of the ErrorDialogStringProvider that the module receives as
   * errorMessageProvider.
   */
  private final Provider<ErrorDialogStringProvider> errorMessageProviderProvider;

  public WWEPageFactoryModule_ProvideWWEPlayerViewModelFactory(WWEPageFactoryModule module, Provider<ContentActions> contentActionsProvider, Provider<ConvivaSessionManager> convivaSessionManagerProvider, Provider<WWEAnalyticsManager> wweAnalyticsManagerProvider, Provider<ErrorDialogStringProvider> errorMessageProviderProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
    this.convivaSessionManagerProvider = convivaSessionManagerProvider;
    this.wweAnalyticsManagerProvider = wweAnalyticsManagerProvider;
    this.errorMessageProviderProvider = errorMessageProviderProvider;
  }

  @Override
  public WWEPlayerViewModel get() {
    // Providers are queried left to right, so any side effects of building the dependencies happen
    // in this order on each call.
    return provideWWEPlayerViewModel(module, contentActionsProvider.get(), convivaSessionManagerProvider.get(), wweAnalyticsManagerProvider.get(), errorMessageProviderProvider.get());
  }

  public static WWEPageFactoryModule_ProvideWWEPlayerViewModelFactory create(WWEPageFactoryModule module, Provider<ContentActions> contentActionsProvider, Provider<ConvivaSessionManager> convivaSessionManagerProvider, Provider<WWEAnalyticsManager> wweAnalyticsManagerProvider, Provider<ErrorDialogStringProvider> errorMessageProviderProvider) {
    return new WWEPageFactoryModule_ProvideWWEPlayerViewModelFactory(module, contentActionsProvider, convivaSessionManagerProvider, wweAnalyticsManagerProvider, errorMessageProviderProvider);
  }

  public static WWEPlayerViewModel provideWWEPlayerViewModel(WWEPageFactoryModule instance, ContentActions contentActions, ConvivaSessionManager convivaSessionManager, WWEAnalyticsManager wweAnalyticsManager, ErrorDialogStringProvider errorMessageProvider) {
    // Preconditions.checkNotNullFromProvides throws if the module yields null, so no caller
    // receives a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideWWEPlayerViewModel(contentActions, convivaSessionManager, wweAnalyticsManager, errorMessageProvider));
  }
}
