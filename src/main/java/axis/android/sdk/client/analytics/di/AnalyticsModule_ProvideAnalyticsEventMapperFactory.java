/*
 * Dagger factory for AnalyticsEventMapper. On every get it resolves the AnalyticsModel, the
 * AnalyticsDataMapper and the EventActions providers, then calls
 * AnalyticsModule.provideAnalyticsEventMapper with them. Resolving the data mapper in turn goes
 * through the data-mapper factory's own dependencies. The factory stores only the module and the
 * providers, never a built mapper.
 */
package axis.android.sdk.client.analytics.di;

import axis.android.sdk.client.analytics.AnalyticsModel;
import axis.android.sdk.client.analytics.mappers.AnalyticsDataMapper;
import axis.android.sdk.client.analytics.mappers.AnalyticsEventMapper;
import axis.android.sdk.client.analytics.mappers.EventActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsEventMapperFactory implements Factory<AnalyticsEventMapper> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsModel> analyticsModelProvider;

  private final Provider<AnalyticsDataMapper> analyticsDataMapperProvider;

  private final Provider<EventActions> eventActionsProvider;

  public AnalyticsModule_ProvideAnalyticsEventMapperFactory(AnalyticsModule module, Provider<AnalyticsModel> analyticsModelProvider, Provider<AnalyticsDataMapper> analyticsDataMapperProvider, Provider<EventActions> eventActionsProvider) {
    this.module = module;
    this.analyticsModelProvider = analyticsModelProvider;
    this.analyticsDataMapperProvider = analyticsDataMapperProvider;
    this.eventActionsProvider = eventActionsProvider;
  }

  @Override
  public AnalyticsEventMapper get() {
    // Providers are resolved in argument order, so the model is obtained before the data mapper
    // and EventActions.
    return provideAnalyticsEventMapper(module, analyticsModelProvider.get(), analyticsDataMapperProvider.get(), eventActionsProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsEventMapperFactory create(AnalyticsModule module, Provider<AnalyticsModel> analyticsModelProvider, Provider<AnalyticsDataMapper> analyticsDataMapperProvider, Provider<EventActions> eventActionsProvider) {
    return new AnalyticsModule_ProvideAnalyticsEventMapperFactory(module, analyticsModelProvider, analyticsDataMapperProvider, eventActionsProvider);
  }

  public static AnalyticsEventMapper provideAnalyticsEventMapper(AnalyticsModule instance, AnalyticsModel analyticsModel, AnalyticsDataMapper analyticsDataMapper, EventActions eventActions) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsEventMapper(analyticsModel, analyticsDataMapper, eventActions));
  }
}
