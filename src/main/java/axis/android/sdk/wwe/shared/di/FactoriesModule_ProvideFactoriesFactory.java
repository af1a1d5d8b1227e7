/*
 * Builds a Factories holder on demand: each get pulls a MediaSourceFactory from the injected
 * provider and passes it to the module's provideFactories, throwing if that returns null. Nothing
 * is cached here, so every get invokes the module again. The static create method builds the
 * factory, and static provideFactories runs the same provision with an already-built media source
 * factory.
 */
package axis.android.sdk.wwe.shared.di;

import axis.android.sdk.wwe.shared.ui.player.mediasource.MediaSourceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FactoriesModule_ProvideFactoriesFactory implements Factory<Factories> {
  private final FactoriesModule module;

  private final Provider<MediaSourceFactory> mediaSourceFactoryProvider;

  public FactoriesModule_ProvideFactoriesFactory(FactoriesModule module,
      Provider<MediaSourceFactory> mediaSourceFactoryProvider) {
    this.module = module;
    this.mediaSourceFactoryProvider = mediaSourceFactoryProvider;
  }

  @Override
  public Factories get() {
    return provideFactories(module, mediaSourceFactoryProvider.get());
  }

  public static FactoriesModule_ProvideFactoriesFactory create(FactoriesModule module,
      Provider<MediaSourceFactory> mediaSourceFactoryProvider) {
    return new FactoriesModule_ProvideFactoriesFactory(module, mediaSourceFactoryProvider);
  }

  public static Factories provideFactories(FactoriesModule instance,
      MediaSourceFactory mediaSourceFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideFactories(mediaSourceFactory));
  }
}
