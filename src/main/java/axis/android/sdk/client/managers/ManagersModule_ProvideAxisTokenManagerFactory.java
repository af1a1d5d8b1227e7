/*
 * Dagger factory for AxisTokenManager. Each get() pulls a SharedPrefsManager from its provider and
 * calls ManagersModule.provideAxisTokenManager, which builds a new AxisTokenManagerImpl around it.
 * The factory caches nothing itself.
 */
package axis.android.sdk.client.managers;

import axis.android.sdk.client.managers.tokens.AxisTokenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagersModule_ProvideAxisTokenManagerFactory
    implements Factory<AxisTokenManager> {
  private final ManagersModule module;

  private final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  public ManagersModule_ProvideAxisTokenManagerFactory(
      ManagersModule module, Provider<SharedPrefsManager> sharedPrefsManagerProvider) {
    this.module = module;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
  }

  /**
   * The provider is asked on every call, so any reuse of the prefs manager depends on that
   * provider.
   */
  @Override
  public AxisTokenManager get() {
    return provideAxisTokenManager(module, sharedPrefsManagerProvider.get());
  }

  public static ManagersModule_ProvideAxisTokenManagerFactory create(
      ManagersModule module, Provider<SharedPrefsManager> sharedPrefsManagerProvider) {
    return new ManagersModule_ProvideAxisTokenManagerFactory(module, sharedPrefsManagerProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static AxisTokenManager provideAxisTokenManager(
      ManagersModule instance, SharedPrefsManager sharedPrefsManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAxisTokenManager(sharedPrefsManager));
  }
}
