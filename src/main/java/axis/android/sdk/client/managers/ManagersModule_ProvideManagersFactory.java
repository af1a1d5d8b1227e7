/*
 * Dagger factory for Managers. Each get() asks both providers, token manager first and then prefs
 * manager, and passes them to ManagersModule.provideManagers, which constructs a new Managers. The
 * factory stores no instance of its own.
 */
package axis.android.sdk.client.managers;

import axis.android.sdk.client.managers.tokens.AxisTokenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagersModule_ProvideManagersFactory implements Factory<Managers> {
  private final ManagersModule module;

  private final Provider<AxisTokenManager> axisTokenManagerProvider;

  private final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  public ManagersModule_ProvideManagersFactory(
      ManagersModule module,
      Provider<AxisTokenManager> axisTokenManagerProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider) {
    this.module = module;
    this.axisTokenManagerProvider = axisTokenManagerProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
  }

  /**
   * Argument order matches provideManagers, which expects the token manager before the prefs
   * manager.
   */
  @Override
  public Managers get() {
    return provideManagers(
        module, axisTokenManagerProvider.get(), sharedPrefsManagerProvider.get());
  }

  public static ManagersModule_ProvideManagersFactory create(
      ManagersModule module,
      Provider<AxisTokenManager> axisTokenManagerProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider) {
    return new ManagersModule_ProvideManagersFactory(
        module, axisTokenManagerProvider, sharedPrefsManagerProvider);
  }

  /**
   * A direct static entry point for callers that already hold both managers. A null result from
   * the module raises NullPointerException instead of being returned.
   */
  public static Managers provideManagers(
      ManagersModule instance,
      AxisTokenManager tokenManager,
      SharedPrefsManager sharedPrefsManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideManagers(tokenManager, sharedPrefsManager));
  }
}
