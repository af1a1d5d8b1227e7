/*
 * Dagger module that registers PinFragment with dagger.android. It declares the fragment's
 * subcomponent and binds that subcomponent's factory into the injector-factory map, keyed by
 * PinFragment's class.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.account.ui.PinFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_PinFragment.PinFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_PinFragment {
  /**
   * Never instantiated; Dagger reads only the abstract binding.
   */
  private FragmentBindingsModule_PinFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PinFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PinFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PinFragmentSubcomponent extends AndroidInjector<PinFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PinFragment> {}
  }
}
