/*
 * Builds an AuthProvider by fetching ContentActions, ApiHandler and AdsHelper from their Provider
 * handles and passing them to ProvidersModule.provideAuthProvider. get does not cache, so each
 * call runs the module method again and creates a new AuthProvider. Singleton behaviour depends on
 * whoever holds this factory keeping the first result.
 */
package axis.android.sdk.wwe.shared.di;

import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.wwe.shared.providers.auth.AuthProvider;
import axis.android.sdk.wwe.shared.util.AdsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidersModule_ProvideAuthProviderFactory implements Factory<AuthProvider> {
  private final ProvidersModule module;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  public ProvidersModule_ProvideAuthProviderFactory(
      ProvidersModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<AdsHelper> adsHelperProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
    this.apiHandlerProvider = apiHandlerProvider;
    this.adsHelperProvider = adsHelperProvider;
  }

  @Override
  public AuthProvider get() {
    // Arguments are evaluated left to right, so the dependencies are resolved in parameter order,
    // and a failure in one skips the rest.
    return provideAuthProvider(
        module, contentActionsProvider.get(), apiHandlerProvider.get(), adsHelperProvider.get());
  }

  public static ProvidersModule_ProvideAuthProviderFactory create(
      ProvidersModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<AdsHelper> adsHelperProvider) {
    return new ProvidersModule_ProvideAuthProviderFactory(
        module, contentActionsProvider, apiHandlerProvider, adsHelperProvider);
  }

  public static AuthProvider provideAuthProvider(
      ProvidersModule instance,
      ContentActions contentActions,
      ApiHandler apiHandler,
      AdsHelper adsHelper) {
    // Throws if the module method returns null, since that method is not marked @Nullable.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAuthProvider(contentActions, apiHandler, adsHelper));
  }
}
