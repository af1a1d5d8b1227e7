/*
 * Adds D2ListFragment to the class-keyed injector map. A D2ListFragment can then be injected
 * through a fresh subcomponent created by its Factory.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D2ListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_D2ListFragment.D2ListFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_D2ListFragment {
  private FragmentBindingsModule_D2ListFragment() {}

  /**
   * The wildcard return type lets factories for many classes share one map. The ClassKey keeps
   * each factory paired with the class it can inject.
   */
  @Binds
  @IntoMap
  @ClassKey(D2ListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      D2ListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface D2ListFragmentSubcomponent extends AndroidInjector<D2ListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<D2ListFragment> {}
  }
}
