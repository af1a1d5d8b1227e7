/*
 * Binds a Dagger Android injector factory under the key BaseLandingFragment.class, backed by the
 * subcomponent this module declares, so fragments of that class can be injected.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.landing.fragment.BaseLandingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        WWEFragmentBindingsModule_InRingsFragment.BaseLandingFragmentSubcomponent.class
)
public abstract class WWEFragmentBindingsModule_InRingsFragment {
  private WWEFragmentBindingsModule_InRingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BaseLandingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BaseLandingFragmentSubcomponent.Factory builder);

  /**
   * Injects the members of one BaseLandingFragment; its factory takes that fragment as the seed
   * instance and returns the injector for it.
   */
  @Subcomponent
  public interface BaseLandingFragmentSubcomponent
      extends AndroidInjector<BaseLandingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseLandingFragment> {}
  }
}
