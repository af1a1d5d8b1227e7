/*
 * Creates ApiHandler objects through their injectable constructor. get() pulls the http client,
 * Retrofit wrapper and SessionManager from their providers and passes them to newInstance, which
 * calls the constructor directly. Because the constructor runs createAdapter, every handler
 * returned here already has its auth and base URL interceptors installed. Unlike the module-based
 * factory, no null check is applied to the result.
 */
package axis.android.sdk.client.base.network;

import axis.android.sdk.client.account.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiHandler_Factory implements Factory<ApiHandler> {
  private final Provider<AxisHttpClient> httpClientProvider;

  private final Provider<AxisRetrofit> retrofitProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ApiHandler_Factory(
      Provider<AxisHttpClient> httpClientProvider, Provider<AxisRetrofit> retrofitProvider, Provider<SessionManager> sessionManagerProvider) {
    this.httpClientProvider = httpClientProvider;
    this.retrofitProvider = retrofitProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ApiHandler get() {
    return newInstance(httpClientProvider.get(), retrofitProvider.get(), sessionManagerProvider.get());
  }

  public static ApiHandler_Factory create(Provider<AxisHttpClient> httpClientProvider, Provider<AxisRetrofit> retrofitProvider, Provider<SessionManager> sessionManagerProvider) {
    return new ApiHandler_Factory(httpClientProvider, retrofitProvider, sessionManagerProvider);
  }

  /**
   * Static path for callers that already hold the three objects and need no providers.
   */
  public static ApiHandler newInstance(AxisHttpClient httpClient, AxisRetrofit retrofitInstance, SessionManager sessionManager) {
    return new ApiHandler(httpClient, retrofitInstance, sessionManager);
  }
}
