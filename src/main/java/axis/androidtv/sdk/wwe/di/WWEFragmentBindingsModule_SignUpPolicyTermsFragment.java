/*
 * Lets dagger.android inject SignUpPolicyTermsFragment. The module declares a child subcomponent
 * for it and binds that subcomponent's factory into the injector map, keyed by the fragment class.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.signup.SignUpPolicyTermsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        WWEFragmentBindingsModule_SignUpPolicyTermsFragment.SignUpPolicyTermsFragmentSubcomponent.class
)
public abstract class WWEFragmentBindingsModule_SignUpPolicyTermsFragment {
  /**
   * The private constructor keeps the module from being instantiated. Dagger uses only its
   * abstract declarations, so no instance is ever created.
   */
  private WWEFragmentBindingsModule_SignUpPolicyTermsFragment() {}

  /**
   * Adds the nested factory as an AndroidInjector.Factory value under
   * SignUpPolicyTermsFragment.class in the multibound map.
   */
  @Binds
  @IntoMap
  @ClassKey(SignUpPolicyTermsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignUpPolicyTermsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SignUpPolicyTermsFragmentSubcomponent
      extends AndroidInjector<SignUpPolicyTermsFragment> {
    /**
     * Dagger supplies the implementation. Its create call takes the fragment and returns the
     * injector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignUpPolicyTermsFragment> {}
  }
}
