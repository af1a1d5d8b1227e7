/*
 * Dagger factory for PlaybackSettingsProviderImpl. It holds providers for a MediaSourceFactory, a
 * ConfigActions and a ContentActions. Each get call draws one fresh value from every provider and
 * builds a new instance through newInstance. The static create method builds the factory from the
 * three providers.
 */
package axis.android.sdk.wwe.shared.providers.playbacksettings;

import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.wwe.shared.ui.player.mediasource.MediaSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaybackSettingsProviderImpl_Factory implements Factory<PlaybackSettingsProviderImpl> {
  /**
   * Named factoryProvider because it supplies the constructor's factory parameter, which is a
   * MediaSourceFactory rather than a Dagger factory.
   */
  private final Provider<MediaSourceFactory> factoryProvider;

  private final Provider<ConfigActions> configActionsProvider;

  private final Provider<ContentActions> contentActionsProvider;

  public PlaybackSettingsProviderImpl_Factory(Provider<MediaSourceFactory> factoryProvider,
      Provider<ConfigActions> configActionsProvider,
      Provider<ContentActions> contentActionsProvider) {
    this.factoryProvider = factoryProvider;
    this.configActionsProvider = configActionsProvider;
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public PlaybackSettingsProviderImpl get() {
    // The providers are read in the same order as newInstance's parameters: media source factory,
    // then config actions, then content actions. Swapping the two actions providers would not
    // compile, because their types differ.
    return newInstance(factoryProvider.get(), configActionsProvider.get(), contentActionsProvider.get());
  }

  public static PlaybackSettingsProviderImpl_Factory create(
      Provider<MediaSourceFactory> factoryProvider, Provider<ConfigActions> configActionsProvider,
      Provider<ContentActions> contentActionsProvider) {
    return new PlaybackSettingsProviderImpl_Factory(factoryProvider, configActionsProvider, contentActionsProvider);
  }

  /**
   * Passes its arguments straight to the constructor in the same order, so callers outside Dagger
   * can build an instance directly.
   */
  public static PlaybackSettingsProviderImpl newInstance(MediaSourceFactory factory,
      ConfigActions configActions, ContentActions contentActions) {
    return new PlaybackSettingsProviderImpl(factory, configActions, contentActions);
  }

}
