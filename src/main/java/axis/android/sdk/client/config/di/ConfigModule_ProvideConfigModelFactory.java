/*
 * Supplies ConfigModel to Dagger by fetching a SessionManager from its provider and passing it to
 * ConfigModule.provideConfigModel on every get call; the factory stores no result of its own.
 */
package axis.android.sdk.client.config.di;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.config.ConfigModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideConfigModelFactory implements Factory<ConfigModel> {
  private final ConfigModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  public ConfigModule_ProvideConfigModelFactory(
      ConfigModule module, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ConfigModel get() {
    return provideConfigModel(module, sessionManagerProvider.get());
  }

  public static ConfigModule_ProvideConfigModelFactory create(
      ConfigModule module, Provider<SessionManager> sessionManagerProvider) {
    return new ConfigModule_ProvideConfigModelFactory(module, sessionManagerProvider);
  }

  /** Proxies {@link ConfigModule#provideConfigModel(SessionManager)}. */
  public static ConfigModel provideConfigModel(
      ConfigModule instance, SessionManager sessionManager) {
    // Throws a NullPointerException if the module returns null, so callers receive a ConfigModel
    // or an exception, never null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideConfigModel(sessionManager));
  }
}
