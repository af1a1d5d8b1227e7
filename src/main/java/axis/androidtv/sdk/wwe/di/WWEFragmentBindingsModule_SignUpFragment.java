/*
 * Makes SignUpFragment injectable by Dagger Android, pairing a subcomponent for the fragment with
 * a map binding of its factory keyed by the fragment's class.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.signup.SignUpFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here adds it to whichever component includes this module, which is what
 * lets its factory be bound below.
 */
@Module(
    subcomponents =
        WWEFragmentBindingsModule_SignUpFragment.SignUpFragmentSubcomponent.class
)
public abstract class WWEFragmentBindingsModule_SignUpFragment {
  private WWEFragmentBindingsModule_SignUpFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SignUpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignUpFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SignUpFragmentSubcomponent
      extends AndroidInjector<SignUpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignUpFragment> {}
  }
}
