/*
 * Makes ForgottenPasswordFragment injectable through dagger.android. A child subcomponent is
 * declared for it, and its factory is placed in the injector map keyed by the fragment class.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.forgotten_password.ForgottenPasswordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        WWEFragmentBindingsModule_ForgottenPasswordFragment.ForgottenPasswordFragmentSubcomponent.class
)
public abstract class WWEFragmentBindingsModule_ForgottenPasswordFragment {
  /**
   * The private constructor keeps the module from being instantiated. Dagger uses only its
   * abstract declarations, so no instance is ever created.
   */
  private WWEFragmentBindingsModule_ForgottenPasswordFragment() {}

  /**
   * Puts the nested subcomponent's factory into the multibound map as an AndroidInjector.Factory
   * value, under ForgottenPasswordFragment.class as the key.
   */
  @Binds
  @IntoMap
  @ClassKey(ForgottenPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgottenPasswordFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ForgottenPasswordFragmentSubcomponent
      extends AndroidInjector<ForgottenPasswordFragment> {
    /**
     * The factory's create method receives the fragment instance to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgottenPasswordFragment> {}
  }
}
