/*
 * Lets dagger.android inject VerifyPinFragment instances. It declares a subcomponent for that
 * fragment and adds the subcomponent's factory to the injector map under the VerifyPinFragment
 * class key. The dispatching injector can then look the factory up by the fragment's runtime
 * class.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.fragment.VerifyPinFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = WWEFragmentBindingsModule_VerifyPinFragment.VerifyPinFragmentSubcomponent.class)
public abstract class WWEFragmentBindingsModule_VerifyPinFragment {
  /**
   * The module holds only abstract bindings, so nothing ever needs an instance of it.
   */
  private WWEFragmentBindingsModule_VerifyPinFragment() {}

  @Binds
  @IntoMap
  @ClassKey(VerifyPinFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VerifyPinFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VerifyPinFragmentSubcomponent extends AndroidInjector<VerifyPinFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifyPinFragment> {}
  }
}
