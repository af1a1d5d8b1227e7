/*
 * Dagger factory for AuthProviderImpl: it holds providers for the three constructor dependencies
 * and builds a new instance from them on each get call.
 */
package axis.android.sdk.wwe.shared.providers.auth;

import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.wwe.shared.util.AdsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthProviderImpl_Factory implements Factory<AuthProviderImpl> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  public AuthProviderImpl_Factory(
      Provider<ContentActions> contentActionsProvider,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<AdsHelper> adsHelperProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.apiHandlerProvider = apiHandlerProvider;
    this.adsHelperProvider = adsHelperProvider;
  }

  @Override
  public AuthProviderImpl get() {
    // Each call pulls fresh values from the providers and returns a new instance; nothing is
    // cached here.
    return newInstance(
        contentActionsProvider.get(), apiHandlerProvider.get(), adsHelperProvider.get());
  }

  public static AuthProviderImpl_Factory create(
      Provider<ContentActions> contentActionsProvider,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<AdsHelper> adsHelperProvider) {
    return new AuthProviderImpl_Factory(
        contentActionsProvider, apiHandlerProvider, adsHelperProvider);
  }

  /**
   * Static builder that other generated code can call with ready dependencies.
   */
  public static AuthProviderImpl newInstance(
      ContentActions contentActions, ApiHandler apiHandler, AdsHelper adsHelper) {
    return new AuthProviderImpl(contentActions, apiHandler, adsHelper);
  }
}
