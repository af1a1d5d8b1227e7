/*
 * Produces ApiHandler objects for the dependency graph. Each get() pulls the http client, Retrofit
 * wrapper and SessionManager from their providers and passes them to ApiModule.providesApiHandler.
 * The module's result goes through Preconditions.checkNotNullFromProvides, so a null return fails
 * at once instead of reaching callers. get() itself builds a new ApiHandler on every call, because
 * the module method constructs one each time.
 */
package axis.android.sdk.client.base.di;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.base.network.AxisHttpClient;
import axis.android.sdk.client.base.network.AxisRetrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidesApiHandlerFactory implements Factory<ApiHandler> {
  private final ApiModule module;

  private final Provider<AxisHttpClient> axisHttpClientProvider;

  private final Provider<AxisRetrofit> axisRetrofitProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ApiModule_ProvidesApiHandlerFactory(
      ApiModule module, Provider<AxisHttpClient> axisHttpClientProvider, Provider<AxisRetrofit> axisRetrofitProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.axisHttpClientProvider = axisHttpClientProvider;
    this.axisRetrofitProvider = axisRetrofitProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ApiHandler get() {
    // All three dependencies are resolved from their providers anew on each call, before the
    // handler is built.
    return providesApiHandler(module, axisHttpClientProvider.get(), axisRetrofitProvider.get(), sessionManagerProvider.get());
  }

  public static ApiModule_ProvidesApiHandlerFactory create(ApiModule module, Provider<AxisHttpClient> axisHttpClientProvider, Provider<AxisRetrofit> axisRetrofitProvider, Provider<SessionManager> sessionManagerProvider) {
    return new ApiModule_ProvidesApiHandlerFactory(module, axisHttpClientProvider, axisRetrofitProvider, sessionManagerProvider);
  }

  /**
   * Static form for callers that already hold the module and the three objects; it fails if the
   * module returns null.
   */
  public static ApiHandler providesApiHandler(ApiModule instance, AxisHttpClient axisHttpClient, AxisRetrofit axisRetrofit, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesApiHandler(axisHttpClient, axisRetrofit, sessionManager));
  }
}
