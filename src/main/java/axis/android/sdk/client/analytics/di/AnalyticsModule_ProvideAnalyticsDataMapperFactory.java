/*
 * Dagger factory for AnalyticsDataMapper. On each get it fetches the context mapper and the
 * ConfigModel from their providers and passes them to AnalyticsModule.provideAnalyticsDataMapper.
 * It keeps no instance of its own, so repeated get calls rerun the module method.
 */
package axis.android.sdk.client.analytics.di;

import axis.android.sdk.client.analytics.mappers.AnalyticsContextMapper;
import axis.android.sdk.client.analytics.mappers.AnalyticsDataMapper;
import axis.android.sdk.client.config.ConfigModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsDataMapperFactory implements Factory<AnalyticsDataMapper> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsContextMapper> analyticsContextMapperProvider;

  private final Provider<ConfigModel> configModelProvider;

  public AnalyticsModule_ProvideAnalyticsDataMapperFactory(AnalyticsModule module, Provider<AnalyticsContextMapper> analyticsContextMapperProvider, Provider<ConfigModel> configModelProvider) {
    this.module = module;
    this.analyticsContextMapperProvider = analyticsContextMapperProvider;
    this.configModelProvider = configModelProvider;
  }

  @Override
  public AnalyticsDataMapper get() {
    return provideAnalyticsDataMapper(module, analyticsContextMapperProvider.get(), configModelProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsDataMapperFactory create(AnalyticsModule module, Provider<AnalyticsContextMapper> analyticsContextMapperProvider, Provider<ConfigModel> configModelProvider) {
    return new AnalyticsModule_ProvideAnalyticsDataMapperFactory(module, analyticsContextMapperProvider, configModelProvider);
  }

  /**
   * Throws NullPointerException instead of returning null if the module method yields null.
   */
  public static AnalyticsDataMapper provideAnalyticsDataMapper(AnalyticsModule instance, AnalyticsContextMapper analyticsContextMapper, ConfigModel configModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsDataMapper(analyticsContextMapper, configModel));
  }
}
