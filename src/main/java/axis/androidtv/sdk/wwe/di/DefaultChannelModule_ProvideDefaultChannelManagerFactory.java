/*
 * Builds a DefaultChannelManager for Dagger by resolving a Context and ListActions from their
 * providers and passing them to DefaultChannelModule.provideDefaultChannelManager. get is the
 * instance path used through the Factory interface. The static provideDefaultChannelManager makes
 * the same module call with values already in hand.
 */
package axis.androidtv.sdk.wwe.di;

import android.content.Context;

import axis.android.sdk.client.content.listentry.ListActions;
import axis.androidtv.sdk.wwe.tvprovider.channel.DefaultChannelManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DefaultChannelModule_ProvideDefaultChannelManagerFactory implements Factory<DefaultChannelManager> {
  private final DefaultChannelModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ListActions> listActionsProvider;

  public DefaultChannelModule_ProvideDefaultChannelManagerFactory(DefaultChannelModule module,
      Provider<Context> contextProvider, Provider<ListActions> listActionsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.listActionsProvider = listActionsProvider;
  }

  @Override
  public DefaultChannelManager get() {
    // Both providers are asked on every get, and the module method decides whether each call
    // yields a new manager.
    return provideDefaultChannelManager(module, contextProvider.get(), listActionsProvider.get());
  }

  public static DefaultChannelModule_ProvideDefaultChannelManagerFactory create(
      DefaultChannelModule module, Provider<Context> contextProvider,
      Provider<ListActions> listActionsProvider) {
    return new DefaultChannelModule_ProvideDefaultChannelManagerFactory(module, contextProvider, listActionsProvider);
  }

  public static DefaultChannelManager provideDefaultChannelManager(
      DefaultChannelModule instance, Context context, ListActions listActions) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // object that depends on it.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultChannelManager(context, listActions));
  }
}
