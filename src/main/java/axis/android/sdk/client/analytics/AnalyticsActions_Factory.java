/*
 * Dagger Factory for AnalyticsActions holding one Provider per constructor argument. create()
 * returns a new factory each time, and get() draws a value from every provider and passes them to
 * newInstance, which calls the constructor.
 */
package axis.android.sdk.client.analytics;

import axis.android.sdk.client.analytics.mappers.AnalyticsEventMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsActions_Factory implements Factory<AnalyticsActions> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<AnalyticsModel> analyticsModelProvider;

  private final Provider<AnalyticsEventMapper> analyticsEventMapperProvider;

  public AnalyticsActions_Factory(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AnalyticsModel> analyticsModelProvider,
      Provider<AnalyticsEventMapper> analyticsEventMapperProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.analyticsModelProvider = analyticsModelProvider;
    this.analyticsEventMapperProvider = analyticsEventMapperProvider;
  }

  @Override
  public AnalyticsActions get() {
    // Values are drawn in service, model, mapper order, matching the AnalyticsActions constructor
    // parameters.
    return newInstance(
        analyticsServiceProvider.get(),
        analyticsModelProvider.get(),
        analyticsEventMapperProvider.get());
  }

  public static AnalyticsActions_Factory create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AnalyticsModel> analyticsModelProvider,
      Provider<AnalyticsEventMapper> analyticsEventMapperProvider) {
    return new AnalyticsActions_Factory(
        analyticsServiceProvider, analyticsModelProvider, analyticsEventMapperProvider);
  }

  /**
   * Builds an instance from ready values without providers; each call runs the constructor, which
   * subscribes to the model's payload relay again.
   */
  public static AnalyticsActions newInstance(
      AnalyticsService analyticsService,
      AnalyticsModel analyticsModel,
      AnalyticsEventMapper analyticsEventMapper) {
    return new AnalyticsActions(analyticsService, analyticsModel, analyticsEventMapper);
  }
}
