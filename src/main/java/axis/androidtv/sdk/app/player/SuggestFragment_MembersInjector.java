/*
 * Supplies a SuggestFragment with its PlayerViewModelFactory. injectMembers fetches the factory
 * from the Provider on each call, and the static setter writes it to the field.
 */
package axis.androidtv.sdk.app.player;

import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestFragment_MembersInjector implements MembersInjector<SuggestFragment> {
  private final Provider<PlayerViewModelFactory> playerViewModelFactoryProvider;

  public SuggestFragment_MembersInjector(
      Provider<PlayerViewModelFactory> playerViewModelFactoryProvider) {
    this.playerViewModelFactoryProvider = playerViewModelFactoryProvider;
  }

  public static MembersInjector<SuggestFragment> create(
      Provider<PlayerViewModelFactory> playerViewModelFactoryProvider) {
    return new SuggestFragment_MembersInjector(playerViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SuggestFragment instance) {
    // Must run before onCreate, which passes this field to ViewModelProviders.
    injectPlayerViewModelFactory(instance, playerViewModelFactoryProvider.get());
  }

  /**
   * Assigns with no null check, so a null factory is stored as is.
   */
  public static void injectPlayerViewModelFactory(SuggestFragment instance,
      PlayerViewModelFactory playerViewModelFactory) {
    instance.playerViewModelFactory = playerViewModelFactory;
  }
}
