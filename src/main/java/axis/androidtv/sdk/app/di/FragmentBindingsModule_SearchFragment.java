/*
 * Dagger module that adds a SearchFragment subcomponent factory to the map of injector factories,
 * keyed by the fragment's class, so dagger.android can inject the fragment through that map.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.search.SearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_SearchFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated; Dagger reads only
   * its binding.
   */
  private FragmentBindingsModule_SearchFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchFragment> {}
  }
}
