/*
 * Dagger factory that builds an AnalyticsContextMapper: get pulls an AnalyticsModel from the
 * stored provider and passes it to newInstance, which calls the constructor, so every get call
 * returns a new mapper.
 */
package axis.android.sdk.client.analytics.mappers;

import axis.android.sdk.client.analytics.AnalyticsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsContextMapper_Factory implements Factory<AnalyticsContextMapper> {
  /**
   * Queried on every get call rather than once at construction, so each mapper receives whatever
   * model the provider yields at that moment.
   */
  private final Provider<AnalyticsModel> analyticsModelProvider;

  public AnalyticsContextMapper_Factory(Provider<AnalyticsModel> analyticsModelProvider) {
    this.analyticsModelProvider = analyticsModelProvider;
  }

  @Override
  public AnalyticsContextMapper get() {
    return newInstance(analyticsModelProvider.get());
  }

  public static AnalyticsContextMapper_Factory create(
      Provider<AnalyticsModel> analyticsModelProvider) {
    return new AnalyticsContextMapper_Factory(analyticsModelProvider);
  }

  /**
   * Lets callers that already hold an AnalyticsModel build a mapper without going through a
   * Provider.
   */
  public static AnalyticsContextMapper newInstance(AnalyticsModel analyticsModel) {
    return new AnalyticsContextMapper(analyticsModel);
  }
}
