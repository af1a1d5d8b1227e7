/*
 * Dagger MembersInjector that fills the injected fields of ContinueWatchingFragment from three
 * providers. Each injectMembers call asks every provider for a value once. The two fields the
 * fragment inherits are set through its base classes' injectors, and its own factory field is set
 * here. Because it writes a package-private field, it must stay in the fragment's package.
 */
package axis.androidtv.sdk.wwe.ui.profile.continuewatching;

import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;
import axis.android.sdk.wwe.shared.ui.profile.continuewatching.viewmodel.ContinueWatchingViewModelFactory;
import axis.android.sdk.wwe.shared.ui.profile.watchlist.viewmodel.WatchlistViewModelFactory;
import axis.androidtv.sdk.wwe.ui.profile.base.BaseUserListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContinueWatchingFragment_MembersInjector implements MembersInjector<ContinueWatchingFragment> {
  /**
   * Supplies the analytics manager that the analytics base fragment injector sets.
   */
  private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

  /**
   * Supplies the watchlist factory that the user-list base fragment injector sets.
   */
  private final Provider<WatchlistViewModelFactory> watchlistListViewModelFactoryProvider;

  private final Provider<ContinueWatchingViewModelFactory> continueWatchingViewModelFactoryProvider;

  public ContinueWatchingFragment_MembersInjector(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<WatchlistViewModelFactory> watchlistListViewModelFactoryProvider,
      Provider<ContinueWatchingViewModelFactory> continueWatchingViewModelFactoryProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.watchlistListViewModelFactoryProvider = watchlistListViewModelFactoryProvider;
    this.continueWatchingViewModelFactoryProvider = continueWatchingViewModelFactoryProvider;
  }

  /**
   * Static factory that does the same as the constructor, passing the three providers through in
   * the same order.
   */
  public static MembersInjector<ContinueWatchingFragment> create(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<WatchlistViewModelFactory> watchlistListViewModelFactoryProvider,
      Provider<ContinueWatchingViewModelFactory> continueWatchingViewModelFactoryProvider) {
    return new ContinueWatchingFragment_MembersInjector(analyticsManagerProvider,
        watchlistListViewModelFactoryProvider, continueWatchingViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ContinueWatchingFragment instance) {
    // Inherited fields are filled first, starting with the top base class, and the fragment's own
    // field comes last.
    AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseUserListFragment_MembersInjector.injectWatchlistListViewModelFactory(instance, watchlistListViewModelFactoryProvider.get());
    injectContinueWatchingViewModelFactory(instance, continueWatchingViewModelFactoryProvider.get());
  }

  /**
   * Public and static, it takes the target and the value directly, so the field can be set without
   * an injector instance.
   */
  public static void injectContinueWatchingViewModelFactory(ContinueWatchingFragment instance,
      ContinueWatchingViewModelFactory continueWatchingViewModelFactory) {
    // Plain field assignment: it works only because the field is package-private and this class
    // shares the fragment's package.
    instance.continueWatchingViewModelFactory = continueWatchingViewModelFactory;
  }
}
