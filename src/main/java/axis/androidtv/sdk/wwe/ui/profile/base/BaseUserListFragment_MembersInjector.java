/*
 * Fills the injected fields of BaseUserListFragment using Dagger. The two providers are stored
 * once. Each injectMembers call takes one value from each provider and assigns it: the analytics
 * manager is set through the superclass injector, then the view model factory.
 */
package axis.androidtv.sdk.wwe.ui.profile.base;

import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;
import axis.android.sdk.wwe.shared.ui.profile.watchlist.viewmodel.WatchlistViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseUserListFragment_MembersInjector implements MembersInjector<BaseUserListFragment> {
  private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

  private final Provider<WatchlistViewModelFactory> watchlistListViewModelFactoryProvider;

  public BaseUserListFragment_MembersInjector(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<WatchlistViewModelFactory> watchlistListViewModelFactoryProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.watchlistListViewModelFactoryProvider = watchlistListViewModelFactoryProvider;
  }

  /**
   * Static factory with the same arguments as the constructor.
   */
  public static MembersInjector<BaseUserListFragment> create(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<WatchlistViewModelFactory> watchlistListViewModelFactoryProvider) {
    return new BaseUserListFragment_MembersInjector(analyticsManagerProvider, watchlistListViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseUserListFragment instance) {
    // The superclass field is filled first, then this class's own field.
    AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectWatchlistListViewModelFactory(instance, watchlistListViewModelFactoryProvider.get());
  }

  /**
   * Writes the package-private field directly; this is why the field cannot be private.
   */
  public static void injectWatchlistListViewModelFactory(BaseUserListFragment instance,
      WatchlistViewModelFactory watchlistListViewModelFactory) {
    instance.watchlistListViewModelFactory = watchlistListViewModelFactory;
  }
}
