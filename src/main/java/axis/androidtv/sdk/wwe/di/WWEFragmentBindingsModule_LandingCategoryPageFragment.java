/*
 * Registers LandingCategoryPageFragment with dagger.android. A child subcomponent is declared for
 * it, and that subcomponent's factory is bound into the injector map under the fragment's class.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.landing.fragment.LandingCategoryPageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        WWEFragmentBindingsModule_LandingCategoryPageFragment.LandingCategoryPageFragmentSubcomponent.class
)
public abstract class WWEFragmentBindingsModule_LandingCategoryPageFragment {
  /**
   * The private constructor keeps the module from being instantiated. Dagger uses only its
   * abstract declarations, so no instance is ever created.
   */
  private WWEFragmentBindingsModule_LandingCategoryPageFragment() {}

  /**
   * The ClassKey ties this map entry to LandingCategoryPageFragment.class, so the entry is found
   * under that exact key.
   */
  @Binds
  @IntoMap
  @ClassKey(LandingCategoryPageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LandingCategoryPageFragmentSubcomponent.Factory builder);

  /**
   * The injector type is fixed to LandingCategoryPageFragment, so this subcomponent injects only
   * that fragment's members.
   */
  @Subcomponent
  public interface LandingCategoryPageFragmentSubcomponent
      extends AndroidInjector<LandingCategoryPageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LandingCategoryPageFragment> {}
  }
}
