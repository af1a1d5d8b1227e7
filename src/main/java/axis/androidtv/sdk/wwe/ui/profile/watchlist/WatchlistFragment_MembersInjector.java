/*
 * Dagger members injector for WatchlistFragment, set up the same way as the edit screen's
 * injector. injectMembers resolves each of its three providers once per call and assigns the
 * analytics manager, then the base-class watchlist factory, then the fragment's own factory field.
 * Both the base class and the fragment declare an injected field with the same name, so each gets
 * a separate provider of the same type.
 */
package axis.androidtv.sdk.wwe.ui.profile.watchlist;

import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;
import axis.android.sdk.wwe.shared.ui.profile.watchlist.viewmodel.WatchlistViewModelFactory;
import axis.androidtv.sdk.wwe.ui.profile.base.BaseUserListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchlistFragment_MembersInjector implements MembersInjector<WatchlistFragment> {
  private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

  private final Provider<WatchlistViewModelFactory> watchlistListViewModelFactoryProvider;

  private final Provider<WatchlistViewModelFactory> watchlistListViewModelFactoryProvider2;

  /**
   * Holds the providers unresolved; nothing is created until injectMembers runs.
   */
  public WatchlistFragment_MembersInjector(Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<WatchlistViewModelFactory> watchlistListViewModelFactoryProvider,
      Provider<WatchlistViewModelFactory> watchlistListViewModelFactoryProvider2) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.watchlistListViewModelFactoryProvider = watchlistListViewModelFactoryProvider;
    this.watchlistListViewModelFactoryProvider2 = watchlistListViewModelFactoryProvider2;
  }

  public static MembersInjector<WatchlistFragment> create(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<WatchlistViewModelFactory> watchlistListViewModelFactoryProvider,
      Provider<WatchlistViewModelFactory> watchlistListViewModelFactoryProvider2) {
    return new WatchlistFragment_MembersInjector(
        analyticsManagerProvider, watchlistListViewModelFactoryProvider, watchlistListViewModelFactoryProvider2);
  }

  @Override
  public void injectMembers(WatchlistFragment instance) {
    AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // Fills the factory field declared in BaseUserListFragment through that class's injector
    // helper.
    BaseUserListFragment_MembersInjector.injectWatchlistListViewModelFactory(instance, watchlistListViewModelFactoryProvider.get());
    // Fills the fragment's own field, which initViewModel reads.
    injectWatchlistListViewModelFactory(instance, watchlistListViewModelFactoryProvider2.get());
  }

  /**
   * Assigns the package-private field directly, which works only because this class is in the
   * fragment's package.
   */
  public static void injectWatchlistListViewModelFactory(WatchlistFragment instance,
      WatchlistViewModelFactory watchlistListViewModelFactory) {
    instance.watchlistListViewModelFactory = watchlistListViewModelFactory;
  }
}
