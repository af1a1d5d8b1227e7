/*
 * Supplies an UpdateDefaultChannelWorkerFactory to Dagger by taking a DefaultChannelManager from
 * its provider and passing it to DefaultChannelModule.provideUpdateDefaultChannelWorkerFactory.
 * Asking for this object therefore also resolves a DefaultChannelManager first. The static method
 * lets the same module call be made with a manager already in hand.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.tvprovider.channel.DefaultChannelManager;
import axis.androidtv.sdk.wwe.tvprovider.channel.worker.UpdateDefaultChannelWorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DefaultChannelModule_ProvideUpdateDefaultChannelWorkerFactoryFactory implements Factory<UpdateDefaultChannelWorkerFactory> {
  private final DefaultChannelModule module;

  private final Provider<DefaultChannelManager> defaultChannelManagerProvider;

  public DefaultChannelModule_ProvideUpdateDefaultChannelWorkerFactoryFactory(
      DefaultChannelModule module, Provider<DefaultChannelManager> defaultChannelManagerProvider) {
    this.module = module;
    this.defaultChannelManagerProvider = defaultChannelManagerProvider;
  }

  @Override
  public UpdateDefaultChannelWorkerFactory get() {
    // The manager is fetched on each get; this class caches no instance.
    return provideUpdateDefaultChannelWorkerFactory(module, defaultChannelManagerProvider.get());
  }

  public static DefaultChannelModule_ProvideUpdateDefaultChannelWorkerFactoryFactory create(
      DefaultChannelModule module, Provider<DefaultChannelManager> defaultChannelManagerProvider) {
    return new DefaultChannelModule_ProvideUpdateDefaultChannelWorkerFactoryFactory(module, defaultChannelManagerProvider);
  }

  public static UpdateDefaultChannelWorkerFactory provideUpdateDefaultChannelWorkerFactory(
      DefaultChannelModule instance, DefaultChannelManager defaultChannelManager) {
    // Throws NullPointerException if the module returns null, so a missing worker factory fails at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateDefaultChannelWorkerFactory(defaultChannelManager));
  }
}
