/*
 * Dagger module that registers MenuFragment with dagger.android. It declares the fragment's
 * subcomponent and binds that subcomponent's factory into the injector-factory map under
 * MenuFragment's class.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.ui.MenuFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_MenuFragment.MenuFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_MenuFragment {
  /**
   * Never instantiated; Dagger reads only the abstract binding.
   */
  private FragmentBindingsModule_MenuFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MenuFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MenuFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MenuFragmentSubcomponent extends AndroidInjector<MenuFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MenuFragment> {}
  }
}
