package axis.androidtv.sdk.app.player;

import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills playerViewModelFactory, which initialise() reads right after AndroidInjection.inject.
 */
public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
  private final Provider<PlayerViewModelFactory> playerViewModelFactoryProvider;

  public PlayerActivity_MembersInjector(
      Provider<PlayerViewModelFactory> playerViewModelFactoryProvider) {
    this.playerViewModelFactoryProvider = playerViewModelFactoryProvider;
  }

  public static MembersInjector<PlayerActivity> create(
      Provider<PlayerViewModelFactory> playerViewModelFactoryProvider) {
    return new PlayerActivity_MembersInjector(playerViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlayerActivity instance) {
    injectPlayerViewModelFactory(instance, playerViewModelFactoryProvider.get());
  }

  public static void injectPlayerViewModelFactory(PlayerActivity instance,
      PlayerViewModelFactory playerViewModelFactory) {
    instance.playerViewModelFactory = playerViewModelFactory;
  }
}
