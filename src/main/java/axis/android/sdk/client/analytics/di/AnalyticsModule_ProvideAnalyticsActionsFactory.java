/*
 * Dagger factory that produces AnalyticsActions. It pulls an AnalyticsService, an AnalyticsModel
 * and an AnalyticsEventMapper from their providers and hands them to
 * AnalyticsModule.provideAnalyticsActions. The component creates it with create, passing in the
 * module instance, and calls get whenever AnalyticsActions is needed. get caches nothing, so any
 * singleton behaviour must come from whatever wraps this factory.
 */
package axis.android.sdk.client.analytics.di;

import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.AnalyticsModel;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.analytics.mappers.AnalyticsEventMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsActionsFactory implements Factory<AnalyticsActions> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<AnalyticsModel> analyticsModelProvider;

  private final Provider<AnalyticsEventMapper> analyticsEventMapperProvider;

  public AnalyticsModule_ProvideAnalyticsActionsFactory(AnalyticsModule module, Provider<AnalyticsService> analyticsServiceProvider, Provider<AnalyticsModel> analyticsModelProvider, Provider<AnalyticsEventMapper> analyticsEventMapperProvider) {
    this.module = module;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.analyticsModelProvider = analyticsModelProvider;
    this.analyticsEventMapperProvider = analyticsEventMapperProvider;
  }

  @Override
  public AnalyticsActions get() {
    // Each of the three providers is asked for its value on every call, in argument order, before
    // the module method runs.
    return provideAnalyticsActions(module, analyticsServiceProvider.get(), analyticsModelProvider.get(), analyticsEventMapperProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsActionsFactory create(AnalyticsModule module, Provider<AnalyticsService> analyticsServiceProvider, Provider<AnalyticsModel> analyticsModelProvider, Provider<AnalyticsEventMapper> analyticsEventMapperProvider) {
    return new AnalyticsModule_ProvideAnalyticsActionsFactory(module, analyticsServiceProvider, analyticsModelProvider, analyticsEventMapperProvider);
  }

  public static AnalyticsActions provideAnalyticsActions(AnalyticsModule instance, AnalyticsService analyticsService, AnalyticsModel analyticsModel, AnalyticsEventMapper analyticsEventMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsActions(analyticsService, analyticsModel, analyticsEventMapper));
  }
}
