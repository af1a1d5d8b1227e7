/*
 * Supplies a PlaybackSettingsProvider by resolving a MediaSourceFactory, ConfigActions and
 * ContentActions from their Provider handles and passing them to
 * ProvidersModule.providePlaybackSettingsProvider. The factory holds only handles, so dependencies
 * are looked up when get runs rather than when the factory is created. Each get builds a new
 * provider.
 */
package axis.android.sdk.wwe.shared.di;

import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.wwe.shared.providers.playbacksettings.PlaybackSettingsProvider;
import axis.android.sdk.wwe.shared.ui.player.mediasource.MediaSourceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidersModule_ProvidePlaybackSettingsProviderFactory
    implements Factory<PlaybackSettingsProvider> {
  private final ProvidersModule module;

  /**
   * Named after the module parameter factory; this handle yields the MediaSourceFactory.
   */
  private final Provider<MediaSourceFactory> factoryProvider;

  private final Provider<ConfigActions> configActionsProvider;

  private final Provider<ContentActions> contentActionsProvider;

  public ProvidersModule_ProvidePlaybackSettingsProviderFactory(
      ProvidersModule module,
      Provider<MediaSourceFactory> factoryProvider,
      Provider<ConfigActions> configActionsProvider,
      Provider<ContentActions> contentActionsProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.configActionsProvider = configActionsProvider;
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public PlaybackSettingsProvider get() {
    // Lookups happen in argument order: media source factory, then config actions, then content
    // actions. If one throws, the later ones are never requested.
    return providePlaybackSettingsProvider(
        module, factoryProvider.get(), configActionsProvider.get(), contentActionsProvider.get());
  }

  public static ProvidersModule_ProvidePlaybackSettingsProviderFactory create(
      ProvidersModule module,
      Provider<MediaSourceFactory> factoryProvider,
      Provider<ConfigActions> configActionsProvider,
      Provider<ContentActions> contentActionsProvider) {
    return new ProvidersModule_ProvidePlaybackSettingsProviderFactory(
        module, factoryProvider, configActionsProvider, contentActionsProvider);
  }

  public static PlaybackSettingsProvider providePlaybackSettingsProvider(
      ProvidersModule instance,
      MediaSourceFactory factory,
      ConfigActions configActions,
      ContentActions contentActions) {
    // Throws instead of returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(
        instance.providePlaybackSettingsProvider(factory, configActions, contentActions));
  }
}
