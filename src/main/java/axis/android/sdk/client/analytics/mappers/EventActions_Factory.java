/*
 * Dagger factory for EventActions. It keeps one Provider per constructor dependency, and on each
 * get call it pulls a model and a data mapper from them and passes both to newInstance, which
 * calls the constructor directly.
 */
package axis.android.sdk.client.analytics.mappers;

import axis.android.sdk.client.analytics.AnalyticsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventActions_Factory implements Factory<EventActions> {
  /**
   * Providers are stored rather than resolved values, so dependencies are fetched lazily at each
   * get call.
   */
  private final Provider<AnalyticsModel> analyticsModelProvider;

  private final Provider<AnalyticsDataMapper> analyticsDataMapperProvider;

  public EventActions_Factory(
      Provider<AnalyticsModel> analyticsModelProvider,
      Provider<AnalyticsDataMapper> analyticsDataMapperProvider) {
    this.analyticsModelProvider = analyticsModelProvider;
    this.analyticsDataMapperProvider = analyticsDataMapperProvider;
  }

  @Override
  public EventActions get() {
    // Each call builds a new EventActions, and this factory keeps no instance of its own despite
    // the class's @Singleton annotation.
    return newInstance(analyticsModelProvider.get(), analyticsDataMapperProvider.get());
  }

  public static EventActions_Factory create(
      Provider<AnalyticsModel> analyticsModelProvider,
      Provider<AnalyticsDataMapper> analyticsDataMapperProvider) {
    return new EventActions_Factory(analyticsModelProvider, analyticsDataMapperProvider);
  }

  /**
   * Builds EventActions from dependencies that are already resolved, without going through the
   * Providers.
   */
  public static EventActions newInstance(
      AnalyticsModel analyticsModel, AnalyticsDataMapper analyticsDataMapper) {
    return new EventActions(analyticsModel, analyticsDataMapper);
  }
}
