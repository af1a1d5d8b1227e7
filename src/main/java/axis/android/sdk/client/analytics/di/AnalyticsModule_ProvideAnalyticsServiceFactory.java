/*
 * Dagger factory for AnalyticsService. On every get it fetches the HTTP client, the AxisRetrofit
 * and the application Context, then calls AnalyticsModule.provideAnalyticsService. That method
 * adds the analytics URL the module already holds. This factory keeps only the module and
 * providers and caches no service.
 */
package axis.android.sdk.client.analytics.di;

import android.content.Context;

import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.base.network.AxisHttpClient;
import axis.android.sdk.client.base.network.AxisRetrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsServiceFactory implements Factory<AnalyticsService> {
  private final AnalyticsModule module;

  private final Provider<AxisHttpClient> httpClientProvider;

  private final Provider<AxisRetrofit> axisRetrofitProvider;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideAnalyticsServiceFactory(AnalyticsModule module, Provider<AxisHttpClient> httpClientProvider, Provider<AxisRetrofit> axisRetrofitProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.axisRetrofitProvider = axisRetrofitProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsService get() {
    return provideAnalyticsService(module, httpClientProvider.get(), axisRetrofitProvider.get(), contextProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsServiceFactory create(AnalyticsModule module, Provider<AxisHttpClient> httpClientProvider, Provider<AxisRetrofit> axisRetrofitProvider, Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideAnalyticsServiceFactory(module, httpClientProvider, axisRetrofitProvider, contextProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, so callers never see a null
   * service.
   */
  public static AnalyticsService provideAnalyticsService(AnalyticsModule instance, AxisHttpClient httpClient, AxisRetrofit axisRetrofit, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsService(httpClient, axisRetrofit, context));
  }
}
