/*
 * Fills EndPlayBackFragment's package-private playerViewModelFactory field from a Dagger Provider.
 * This must happen before the fragment's onCreate, which uses the factory to fetch the shared
 * PlayerViewModel. The static injectPlayerViewModelFactory lets a caller set the factory directly
 * without a provider.
 */
package axis.androidtv.sdk.app.player;

import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EndPlayBackFragment_MembersInjector implements MembersInjector<EndPlayBackFragment> {
  private final Provider<PlayerViewModelFactory> playerViewModelFactoryProvider;

  public EndPlayBackFragment_MembersInjector(
      Provider<PlayerViewModelFactory> playerViewModelFactoryProvider) {
    this.playerViewModelFactoryProvider = playerViewModelFactoryProvider;
  }

  public static MembersInjector<EndPlayBackFragment> create(
      Provider<PlayerViewModelFactory> playerViewModelFactoryProvider) {
    return new EndPlayBackFragment_MembersInjector(playerViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EndPlayBackFragment instance) {
    // Calls get() on every injection, so whether each fragment receives the same factory depends
    // on the provider's scope.
    injectPlayerViewModelFactory(instance, playerViewModelFactoryProvider.get());
  }

  public static void injectPlayerViewModelFactory(EndPlayBackFragment instance,
      PlayerViewModelFactory playerViewModelFactory) {
    instance.playerViewModelFactory = playerViewModelFactory;
  }
}
