/*
 * Dagger MembersInjector for EditContinueWatchingFragment, built like the viewing fragment's
 * injector but with a fourth provider for the WatchNextWrapper. Each injectMembers call takes one
 * value from every provider. Inherited fields are set first through the base classes' injectors:
 * the analytics manager and then the watchlist factory. The fragment's own factory and wrapper
 * fields come after. Its static inject methods assign the package-private fields directly, so this
 * class must stay in the fragment's package.
 */
package axis.androidtv.sdk.wwe.ui.profile.continuewatching;

import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;
import axis.android.sdk.wwe.shared.ui.profile.continuewatching.viewmodel.ContinueWatchingViewModelFactory;
import axis.android.sdk.wwe.shared.ui.profile.watchlist.viewmodel.WatchlistViewModelFactory;
import axis.androidtv.sdk.wwe.ui.player.watchnext.WatchNextWrapper;
import axis.androidtv.sdk.wwe.ui.profile.base.BaseUserListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditContinueWatchingFragment_MembersInjector implements MembersInjector<EditContinueWatchingFragment> {
  /**
   * Gives the value for the field declared by the analytics base fragment.
   */
  private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

  /**
   * Gives the value for the watchlist factory field inherited from the user-list base fragment.
   */
  private final Provider<WatchlistViewModelFactory> watchlistListViewModelFactoryProvider;

  private final Provider<ContinueWatchingViewModelFactory> continueWatchingViewModelFactoryProvider;

  /**
   * Gives the wrapper the fragment uses to remove items from the Watch Next channel after deleting
   * them.
   */
  private final Provider<WatchNextWrapper> watchNextWrapperProvider;

  public EditContinueWatchingFragment_MembersInjector(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<WatchlistViewModelFactory> watchlistListViewModelFactoryProvider,
      Provider<ContinueWatchingViewModelFactory> continueWatchingViewModelFactoryProvider,
      Provider<WatchNextWrapper> watchNextWrapperProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.watchlistListViewModelFactoryProvider = watchlistListViewModelFactoryProvider;
    this.continueWatchingViewModelFactoryProvider = continueWatchingViewModelFactoryProvider;
    this.watchNextWrapperProvider = watchNextWrapperProvider;
  }

  /**
   * Static factory equal to the constructor, taking the four providers in the same order the
   * constructor expects.
   */
  public static MembersInjector<EditContinueWatchingFragment> create(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<WatchlistViewModelFactory> watchlistListViewModelFactoryProvider,
      Provider<ContinueWatchingViewModelFactory> continueWatchingViewModelFactoryProvider,
      Provider<WatchNextWrapper> watchNextWrapperProvider) {
    return new EditContinueWatchingFragment_MembersInjector(analyticsManagerProvider,
        watchlistListViewModelFactoryProvider, continueWatchingViewModelFactoryProvider,
        watchNextWrapperProvider);
  }

  @Override
  public void injectMembers(EditContinueWatchingFragment instance) {
    // Base class fields come first and the fragment's own fields come after, matching the order of
    // the class hierarchy.
    AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseUserListFragment_MembersInjector.injectWatchlistListViewModelFactory(instance, watchlistListViewModelFactoryProvider.get());
    injectContinueWatchingViewModelFactory(
        instance, continueWatchingViewModelFactoryProvider.get());
    // The wrapper is injected last, so the fragment's removeItems can only use it after
    // injectMembers has finished.
    injectWatchNextWrapper(instance, watchNextWrapperProvider.get());
  }

  /**
   * Public and static, so the field can be set from outside with no injector instance.
   */
  public static void injectContinueWatchingViewModelFactory(EditContinueWatchingFragment instance,
      ContinueWatchingViewModelFactory continueWatchingViewModelFactory) {
    instance.continueWatchingViewModelFactory = continueWatchingViewModelFactory;
  }

  /**
   * Same direct-assignment pattern as the factory method, for the Watch Next wrapper.
   */
  public static void injectWatchNextWrapper(EditContinueWatchingFragment instance,
      WatchNextWrapper watchNextWrapper) {
    instance.watchNextWrapper = watchNextWrapper;
  }
}
