/*
 * Supplies a SystemPropertiesProvider by calling ProvidersModule.provideSystemPropertiesManager,
 * which builds it from the module's Application. The class keeps the module method's manager name,
 * although the returned type is SystemPropertiesProvider.
 */
package axis.android.sdk.wwe.shared.di;

import axis.android.sdk.wwe.shared.providers.system.SystemPropertiesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidersModule_ProvideSystemPropertiesManagerFactory
    implements Factory<SystemPropertiesProvider> {
  private final ProvidersModule module;

  public ProvidersModule_ProvideSystemPropertiesManagerFactory(ProvidersModule module) {
    this.module = module;
  }

  @Override
  public SystemPropertiesProvider get() {
    // Not cached: each call constructs a fresh provider.
    return provideSystemPropertiesManager(module);
  }

  public static ProvidersModule_ProvideSystemPropertiesManagerFactory create(
      ProvidersModule module) {
    return new ProvidersModule_ProvideSystemPropertiesManagerFactory(module);
  }

  public static SystemPropertiesProvider provideSystemPropertiesManager(
      ProvidersModule instance) {
    // Throws rather than return null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSystemPropertiesManager());
  }
}
