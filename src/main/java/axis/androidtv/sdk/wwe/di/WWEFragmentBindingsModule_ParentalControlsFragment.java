/*
 * Enables dagger.android injection of ParentalControlsFragment. A child subcomponent is declared
 * for the fragment, and its factory is added to the class-keyed injector map that a dispatching
 * injector reads.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.fragment.ParentalControlsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        WWEFragmentBindingsModule_ParentalControlsFragment.ParentalControlsFragmentSubcomponent.class
)
public abstract class WWEFragmentBindingsModule_ParentalControlsFragment {
  /**
   * The private constructor keeps the module from being instantiated. Dagger uses only its
   * abstract declarations, so no instance is ever created.
   */
  private WWEFragmentBindingsModule_ParentalControlsFragment() {}

  /**
   * The entry's key is ParentalControlsFragment.class, and the value is the factory of the
   * subcomponent declared below.
   */
  @Binds
  @IntoMap
  @ClassKey(ParentalControlsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParentalControlsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent is listed in the module annotation, so it becomes a child of any component
   * that includes this module.
   */
  @Subcomponent
  public interface ParentalControlsFragmentSubcomponent
      extends AndroidInjector<ParentalControlsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParentalControlsFragment> {}
  }
}
