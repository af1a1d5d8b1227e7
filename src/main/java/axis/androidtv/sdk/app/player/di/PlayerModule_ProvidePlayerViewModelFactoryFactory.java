/*
 * Adapts PlayerModule's provider method to Dagger's Factory interface. The object holds the module
 * and a ContentActions provider. Each get call takes a ContentActions from that provider and
 * passes it to the static helper, which calls the module and checks the result.
 */
package axis.androidtv.sdk.app.player.di;

import axis.android.sdk.client.content.ContentActions;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvidePlayerViewModelFactoryFactory
    implements Factory<PlayerViewModelFactory> {
  private final PlayerModule module;

  private final Provider<ContentActions> contentActionsProvider;

  public PlayerModule_ProvidePlayerViewModelFactoryFactory(
      PlayerModule module, Provider<ContentActions> contentActionsProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public PlayerViewModelFactory get() {
    // The ContentActions provider is asked again on every get, so the scoping of that binding
    // decides whether instances are shared.
    return providePlayerViewModelFactory(module, contentActionsProvider.get());
  }

  public static PlayerModule_ProvidePlayerViewModelFactoryFactory create(
      PlayerModule module, Provider<ContentActions> contentActionsProvider) {
    return new PlayerModule_ProvidePlayerViewModelFactoryFactory(
        module, contentActionsProvider);
  }

  public static PlayerViewModelFactory providePlayerViewModelFactory(
      PlayerModule instance, ContentActions contentActions) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
            instance.providePlayerViewModelFactory(contentActions));
  }
}
