/*
 * Supplies a Context by asking ApplicationModule.providesContext on every get; the static form
 * lets callers skip the factory object.
 */
package axis.android.sdk.client.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesContext(module);
  }

  public static ApplicationModule_ProvidesContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesContextFactory(module);
  }

  public static Context providesContext(ApplicationModule instance) {
    // A null result from the module raises NullPointerException here instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.providesContext());
  }
}
