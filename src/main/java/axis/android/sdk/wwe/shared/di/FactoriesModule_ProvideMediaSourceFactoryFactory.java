/*
 * Supplies a MediaSourceFactory by calling the module's provideMediaSourceFactory on each get,
 * rejecting a null result with an exception and caching nothing. The static create method builds
 * the factory, and the static provision method performs the same call for a given module.
 */
package axis.android.sdk.wwe.shared.di;

import axis.android.sdk.wwe.shared.ui.player.mediasource.MediaSourceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FactoriesModule_ProvideMediaSourceFactoryFactory implements Factory<MediaSourceFactory> {
  private final FactoriesModule module;

  public FactoriesModule_ProvideMediaSourceFactoryFactory(FactoriesModule module) {
    this.module = module;
  }

  @Override
  public MediaSourceFactory get() {
    return provideMediaSourceFactory(module);
  }

  public static FactoriesModule_ProvideMediaSourceFactoryFactory create(FactoriesModule module) {
    return new FactoriesModule_ProvideMediaSourceFactoryFactory(module);
  }

  public static MediaSourceFactory provideMediaSourceFactory(FactoriesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaSourceFactory());
  }
}
