/*
 * Supplies a SessionManager by delegating every get to ApplicationModule.providesSessionManager,
 * through a static method that callers can also use directly with a module instance.
 */
package axis.android.sdk.client.app.di;

import axis.android.sdk.client.account.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesSessionManagerFactory implements Factory<SessionManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesSessionManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SessionManager get() {
    return providesSessionManager(module);
  }

  public static ApplicationModule_ProvidesSessionManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesSessionManagerFactory(module);
  }

  public static SessionManager providesSessionManager(ApplicationModule instance) {
    // A null from the module is rejected with NullPointerException, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesSessionManager());
  }
}
