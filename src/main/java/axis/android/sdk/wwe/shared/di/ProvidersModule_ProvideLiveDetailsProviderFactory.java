/*
 * Supplies a LiveDetailsProvider by fetching ContentActions from its Provider and passing it to
 * ProvidersModule.provideLiveDetailsProvider. The static provideLiveDetailsProvider lets callers
 * that already hold a ContentActions skip the Provider step.
 */
package axis.android.sdk.wwe.shared.di;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.wwe.shared.providers.live.LiveDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidersModule_ProvideLiveDetailsProviderFactory
    implements Factory<LiveDetailsProvider> {
  private final ProvidersModule module;

  private final Provider<ContentActions> contentActionsProvider;

  public ProvidersModule_ProvideLiveDetailsProviderFactory(
      ProvidersModule module, Provider<ContentActions> contentActionsProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public LiveDetailsProvider get() {
    // ContentActions is fetched on each get, and each get constructs a new LiveDetailsProvider;
    // sharing one instance is left to the holder of this factory.
    return provideLiveDetailsProvider(module, contentActionsProvider.get());
  }

  public static ProvidersModule_ProvideLiveDetailsProviderFactory create(
      ProvidersModule module, Provider<ContentActions> contentActionsProvider) {
    return new ProvidersModule_ProvideLiveDetailsProviderFactory(
        module, contentActionsProvider);
  }

  public static LiveDetailsProvider provideLiveDetailsProvider(
      ProvidersModule instance, ContentActions contentActions) {
    // Throws on a null result from the module.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLiveDetailsProvider(contentActions));
  }
}
