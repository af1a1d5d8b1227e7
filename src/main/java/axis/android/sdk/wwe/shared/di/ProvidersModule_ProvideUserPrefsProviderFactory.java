/*
 * Supplies a UserPrefsProvider through ProvidersModule.provideUserPrefsProvider, which takes no
 * dependencies, so only the module is held.
 */
package axis.android.sdk.wwe.shared.di;

import axis.android.sdk.wwe.shared.providers.userprefs.UserPrefsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidersModule_ProvideUserPrefsProviderFactory
    implements Factory<UserPrefsProvider> {
  private final ProvidersModule module;

  public ProvidersModule_ProvideUserPrefsProviderFactory(ProvidersModule module) {
    this.module = module;
  }

  @Override
  public UserPrefsProvider get() {
    // Every call creates a new UserPrefsProvider; caching is left to whoever holds the factory.
    return provideUserPrefsProvider(module);
  }

  public static ProvidersModule_ProvideUserPrefsProviderFactory create(ProvidersModule module) {
    return new ProvidersModule_ProvideUserPrefsProviderFactory(module);
  }

  public static UserPrefsProvider provideUserPrefsProvider(ProvidersModule instance) {
    // A null result is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(
        instance.provideUserPrefsProvider());
  }
}
