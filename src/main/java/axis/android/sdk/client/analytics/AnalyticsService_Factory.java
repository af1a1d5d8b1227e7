/*
 * Dagger Factory for AnalyticsService holding one Provider per constructor argument. get() draws
 * the URL, HTTP client, Retrofit helper and context in that order and hands them to newInstance,
 * which calls the constructor, so every get() builds a new service with its own analytics API
 * client. create() returns a new factory on each call.
 */
package axis.android.sdk.client.analytics;

import android.content.Context;

import axis.android.sdk.client.base.network.AxisHttpClient;
import axis.android.sdk.client.base.network.AxisRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsService_Factory implements Factory<AnalyticsService> {
  /**
   * Its string becomes the service's baseUrl, the root address the analytics API is built against.
   */
  private final Provider<String> analyticsUrlProvider;

  private final Provider<AxisHttpClient> axisHttpClientProvider;

  private final Provider<AxisRetrofit> axisRetrofitProvider;

  private final Provider<Context> contextProvider;

  public AnalyticsService_Factory(
      Provider<String> analyticsUrlProvider,
      Provider<AxisHttpClient> axisHttpClientProvider,
      Provider<AxisRetrofit> axisRetrofitProvider,
      Provider<Context> contextProvider) {
    this.analyticsUrlProvider = analyticsUrlProvider;
    this.axisHttpClientProvider = axisHttpClientProvider;
    this.axisRetrofitProvider = axisRetrofitProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsService get() {
    return newInstance(
        analyticsUrlProvider.get(),
        axisHttpClientProvider.get(),
        axisRetrofitProvider.get(),
        contextProvider.get());
  }

  public static AnalyticsService_Factory create(
      Provider<String> analyticsUrlProvider,
      Provider<AxisHttpClient> axisHttpClientProvider,
      Provider<AxisRetrofit> axisRetrofitProvider,
      Provider<Context> contextProvider) {
    return new AnalyticsService_Factory(
        analyticsUrlProvider, axisHttpClientProvider, axisRetrofitProvider, contextProvider);
  }

  public static AnalyticsService newInstance(
      String baseUrl,
      AxisHttpClient httpClient,
      AxisRetrofit axisRetrofit,
      Context context) {
    return new AnalyticsService(baseUrl, httpClient, axisRetrofit, context);
  }
}
