/*
 * Dagger factory for SharedPrefsManager that calls ManagersModule.provideSharedPrefsManager on
 * every get(), so each call yields a new SharedPrefsManagerImpl.
 */
package axis.android.sdk.client.managers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagersModule_ProvideSharedPrefsManagerFactory
    implements Factory<SharedPrefsManager> {
  private final ManagersModule module;

  public ManagersModule_ProvideSharedPrefsManagerFactory(ManagersModule module) {
    this.module = module;
  }

  @Override
  public SharedPrefsManager get() {
    return provideSharedPrefsManager(module);
  }

  public static ManagersModule_ProvideSharedPrefsManagerFactory create(ManagersModule module) {
    return new ManagersModule_ProvideSharedPrefsManagerFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static SharedPrefsManager provideSharedPrefsManager(ManagersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPrefsManager());
  }
}
