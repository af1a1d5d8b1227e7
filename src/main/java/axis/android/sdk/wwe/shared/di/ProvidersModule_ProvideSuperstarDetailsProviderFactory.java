/*
 * Supplies a SuperstarDetailsProvider by calling ProvidersModule.provideSuperstarDetailsProvider,
 * which builds it from the module's Application, so this factory keeps no Provider handles.
 */
package axis.android.sdk.wwe.shared.di;

import axis.android.sdk.wwe.shared.providers.superstars.SuperstarDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidersModule_ProvideSuperstarDetailsProviderFactory
    implements Factory<SuperstarDetailsProvider> {
  private final ProvidersModule module;

  public ProvidersModule_ProvideSuperstarDetailsProviderFactory(ProvidersModule module) {
    this.module = module;
  }

  @Override
  public SuperstarDetailsProvider get() {
    // Each call builds a new provider; nothing is cached here.
    return provideSuperstarDetailsProvider(module);
  }

  public static ProvidersModule_ProvideSuperstarDetailsProviderFactory create(
      ProvidersModule module) {
    return new ProvidersModule_ProvideSuperstarDetailsProviderFactory(module);
  }

  public static SuperstarDetailsProvider provideSuperstarDetailsProvider(
      ProvidersModule instance) {
    // A null from the module is turned into an exception.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSuperstarDetailsProvider());
  }
}
