/*
 * Wires ForceSignOutFragment into Dagger Android injection: each fragment instance is injected by
 * a new subcomponent, created by the factory this module binds into the class-keyed injector map.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.signout.ForceSignOutFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        WWEFragmentBindingsModule_ForceSignOutFragment.ForceSignOutFragmentSubcomponent.class
)
public abstract class WWEFragmentBindingsModule_ForceSignOutFragment {
  /**
   * Private and never called: the module has only an abstract binding, so Dagger needs no instance
   * of it.
   */
  private WWEFragmentBindingsModule_ForceSignOutFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ForceSignOutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForceSignOutFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ForceSignOutFragmentSubcomponent
      extends AndroidInjector<ForceSignOutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForceSignOutFragment> {}
  }
}
