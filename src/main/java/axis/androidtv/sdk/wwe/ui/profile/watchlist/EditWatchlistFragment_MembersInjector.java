/*
 * Dagger members injector that fills EditWatchlistFragment's injected fields from three providers,
 * calling get() on each at injection time. The analytics manager goes to the field declared in
 * AnalyticsBaseFragment, one watchlist factory goes to the field declared in BaseUserListFragment,
 * and the second goes to this fragment's own field of the same name, which is why two providers of
 * the same type are kept.
 */
package axis.androidtv.sdk.wwe.ui.profile.watchlist;

import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;
import axis.android.sdk.wwe.shared.ui.profile.watchlist.viewmodel.WatchlistViewModelFactory;
import axis.androidtv.sdk.wwe.ui.profile.base.BaseUserListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditWatchlistFragment_MembersInjector implements MembersInjector<EditWatchlistFragment> {
  private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

  private final Provider<WatchlistViewModelFactory> watchlistListViewModelFactoryProvider;

  private final Provider<WatchlistViewModelFactory> watchlistListViewModelFactoryProvider2;

  public EditWatchlistFragment_MembersInjector(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<WatchlistViewModelFactory> watchlistListViewModelFactoryProvider,
      Provider<WatchlistViewModelFactory> watchlistListViewModelFactoryProvider2) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.watchlistListViewModelFactoryProvider = watchlistListViewModelFactoryProvider;
    this.watchlistListViewModelFactoryProvider2 = watchlistListViewModelFactoryProvider2;
  }

  public static MembersInjector<EditWatchlistFragment> create(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<WatchlistViewModelFactory> watchlistListViewModelFactoryProvider,
      Provider<WatchlistViewModelFactory> watchlistListViewModelFactoryProvider2) {
    // Static factory equivalent to the constructor, with the same argument order.
    return new EditWatchlistFragment_MembersInjector(
        analyticsManagerProvider, watchlistListViewModelFactoryProvider, watchlistListViewModelFactoryProvider2);
  }

  @Override
  public void injectMembers(EditWatchlistFragment instance) {
    // Superclass fields are set first, then the subclass's own field.
    AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseUserListFragment_MembersInjector.injectWatchlistListViewModelFactory(instance, watchlistListViewModelFactoryProvider.get());
    // Both factory fields come from separate providers, so whether they hold the same object
    // depends on how the factory is bound.
    injectWatchlistListViewModelFactory(instance, watchlistListViewModelFactoryProvider2.get());
  }

  /**
   * Static so it can be called without an injector instance; it writes the package-private field
   * directly, which requires this class to share the fragment's package.
   */
  public static void injectWatchlistListViewModelFactory(EditWatchlistFragment instance,
      WatchlistViewModelFactory watchlistListViewModelFactory) {
    instance.watchlistListViewModelFactory = watchlistListViewModelFactory;
  }
}
