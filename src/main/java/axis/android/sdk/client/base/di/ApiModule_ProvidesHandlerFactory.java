/*
 * Delivers a main-looper Handler from ApiModule.providesHandler, checking with
 * Preconditions.checkNotNullFromProvides that the module returned one; only the module is needed.
 */
package axis.android.sdk.client.base.di;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvidesHandlerFactory implements Factory<Handler> {
  private final ApiModule module;

  public ApiModule_ProvidesHandlerFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    // Every call yields a new Handler, each tied to the main looper.
    return providesHandler(module);
  }

  public static ApiModule_ProvidesHandlerFactory create(ApiModule module) {
    return new ApiModule_ProvidesHandlerFactory(module);
  }

  public static Handler providesHandler(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesHandler());
  }
}
