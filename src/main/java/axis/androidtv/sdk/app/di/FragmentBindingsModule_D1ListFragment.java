/*
 * Registers an injector for D1ListFragment. Its subcomponent factory is bound into the class-keyed
 * AndroidInjector.Factory map and looked up by the fragment's runtime class.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D1ListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_D1ListFragment.D1ListFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_D1ListFragment {
  /**
   * This private constructor blocks instantiation; Dagger only reads the annotations and abstract
   * method.
   */
  private FragmentBindingsModule_D1ListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(D1ListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      D1ListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface D1ListFragmentSubcomponent extends AndroidInjector<D1ListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<D1ListFragment> {}
  }
}
