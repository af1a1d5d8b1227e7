/*
 * Lets Dagger Android inject an EditWatchlistFragment by declaring a subcomponent for it and
 * filing that subcomponent's factory in the injector map under the fragment's class.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.profile.watchlist.EditWatchlistFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        WWEFragmentBindingsModule_EditWatchlistFragment.EditWatchlistFragmentSubcomponent.class
)
public abstract class WWEFragmentBindingsModule_EditWatchlistFragment {
  private WWEFragmentBindingsModule_EditWatchlistFragment() {}

  /**
   * Injecting an EditWatchlistFragment looks this factory up by its class key; the same key bound
   * twice in one component fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(EditWatchlistFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditWatchlistFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EditWatchlistFragmentSubcomponent
      extends AndroidInjector<EditWatchlistFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditWatchlistFragment> {}
  }
}
