/*
 * Registers LoginFragment with Dagger Android injection through a subcomponent whose factory goes
 * into the class-keyed injector map.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.signin.LoginFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        WWEFragmentBindingsModule_LoginFragment.LoginFragmentSubcomponent.class
)
public abstract class WWEFragmentBindingsModule_LoginFragment {
  private WWEFragmentBindingsModule_LoginFragment() {}

  /**
   * The map entry is what lets injection of a LoginFragment find a factory; without it, injecting
   * that fragment finds no injector.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LoginFragmentSubcomponent
      extends AndroidInjector<LoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {}
  }
}
