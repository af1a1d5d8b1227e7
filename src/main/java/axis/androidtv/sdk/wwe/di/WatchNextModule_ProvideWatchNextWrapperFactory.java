/*
 * Supplies a WatchNextWrapper. Each get call fetches a Context and a ConfigActions from their
 * providers and passes them to WatchNextModule.provideWatchNextWrapper, which reads the general
 * app config from ConfigActions at that moment. The config is therefore read when a wrapper is
 * provided, not when this factory is created.
 */
package axis.androidtv.sdk.wwe.di;

import android.content.Context;

import axis.android.sdk.client.config.ConfigActions;
import axis.androidtv.sdk.wwe.ui.player.watchnext.WatchNextWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WatchNextModule_ProvideWatchNextWrapperFactory implements Factory<WatchNextWrapper> {
  private final WatchNextModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigActions> configActionsProvider;

  public WatchNextModule_ProvideWatchNextWrapperFactory(WatchNextModule module,
      Provider<Context> contextProvider, Provider<ConfigActions> configActionsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configActionsProvider = configActionsProvider;
  }

  @Override
  public WatchNextWrapper get() {
    return provideWatchNextWrapper(module, contextProvider.get(), configActionsProvider.get());
  }

  public static WatchNextModule_ProvideWatchNextWrapperFactory create(WatchNextModule module,
      Provider<Context> contextProvider, Provider<ConfigActions> configActionsProvider) {
    return new WatchNextModule_ProvideWatchNextWrapperFactory(module, contextProvider, configActionsProvider);
  }

  public static WatchNextWrapper provideWatchNextWrapper(WatchNextModule instance, Context context,
      ConfigActions configActions) {
    // A null from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideWatchNextWrapper(context, configActions));
  }
}
