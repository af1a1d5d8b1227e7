/*
 * Fills the injectable field of a NextEpisodeFragment. injectMembers pulls a
 * PlayerViewModelFactory from the held Provider on each call and hands it to the static setter,
 * which writes it straight into the fragment's package-visible field.
 */
package axis.androidtv.sdk.app.player;

import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NextEpisodeFragment_MembersInjector implements MembersInjector<NextEpisodeFragment> {
  private final Provider<PlayerViewModelFactory> playerViewModelFactoryProvider;

  public NextEpisodeFragment_MembersInjector(
      Provider<PlayerViewModelFactory> playerViewModelFactoryProvider) {
    this.playerViewModelFactoryProvider = playerViewModelFactoryProvider;
  }

  public static MembersInjector<NextEpisodeFragment> create(
      Provider<PlayerViewModelFactory> playerViewModelFactoryProvider) {
    return new NextEpisodeFragment_MembersInjector(playerViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NextEpisodeFragment instance) {
    // The provider is asked at injection time, not at construction, so each call gets whatever
    // instance the provider yields at that moment.
    injectPlayerViewModelFactory(instance, playerViewModelFactoryProvider.get());
  }

  public static void injectPlayerViewModelFactory(NextEpisodeFragment instance,
      PlayerViewModelFactory playerViewModelFactory) {
    instance.playerViewModelFactory = playerViewModelFactory;
  }
}
