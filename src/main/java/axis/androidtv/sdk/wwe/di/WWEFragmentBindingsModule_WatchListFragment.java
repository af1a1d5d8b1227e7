/*
 * Wires WatchlistFragment into dagger.android injection. Its subcomponent factory goes into the
 * class-keyed injector map, and a watchlist fragment instance is later matched to it by its class.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.profile.watchlist.WatchlistFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = WWEFragmentBindingsModule_WatchListFragment.WatchlistFragmentSubcomponent.class)
public abstract class WWEFragmentBindingsModule_WatchListFragment {
  private WWEFragmentBindingsModule_WatchListFragment() {}

  /**
   * Class keys in one map must be unique, so a second WatchlistFragment entry in the same graph
   * fails the build as a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(WatchlistFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WatchlistFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WatchlistFragmentSubcomponent extends AndroidInjector<WatchlistFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WatchlistFragment> {}
  }
}
