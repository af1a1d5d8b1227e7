/*
 * Injects both dependencies a PlayerFragment needs: the analytics manager declared on its
 * analytics base fragment and the PlayerViewModelFactory declared on the fragment itself. Each
 * provider is queried at injection time, and the result is handed to a static setter.
 */
package axis.androidtv.sdk.app.player;

import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerFragment_MembersInjector implements MembersInjector<PlayerFragment> {
  private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

  private final Provider<PlayerViewModelFactory> playerViewModelFactoryProvider;

  public PlayerFragment_MembersInjector(Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<PlayerViewModelFactory> playerViewModelFactoryProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.playerViewModelFactoryProvider = playerViewModelFactoryProvider;
  }

  public static MembersInjector<PlayerFragment> create(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<PlayerViewModelFactory> playerViewModelFactoryProvider) {
    return new PlayerFragment_MembersInjector(analyticsManagerProvider, playerViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlayerFragment instance) {
    // The analytics field belongs to the base class, so the base injector's setter is reused. It
    // runs before the fragment's own field is set.
    AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPlayerViewModelFactory(instance, playerViewModelFactoryProvider.get());
  }

  /**
   * Assigns with no null check on either argument.
   */
  public static void injectPlayerViewModelFactory(PlayerFragment instance,
      PlayerViewModelFactory playerViewModelFactory) {
    instance.playerViewModelFactory = playerViewModelFactory;
  }
}
