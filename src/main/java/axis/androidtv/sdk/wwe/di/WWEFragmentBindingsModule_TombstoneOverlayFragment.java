/*
 * Registers how TombstoneOverlayFragment gets its dependencies: Dagger's Android injection looks
 * up the fragment's class in a map of injector factories, and this module puts the factory of the
 * fragment's own subcomponent there.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.partner.TombstoneOverlayFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        WWEFragmentBindingsModule_TombstoneOverlayFragment.TombstoneOverlayFragmentSubcomponent.class
)
public abstract class WWEFragmentBindingsModule_TombstoneOverlayFragment {
  /**
   * Never instantiated; Dagger only reads the abstract binding.
   */
  private WWEFragmentBindingsModule_TombstoneOverlayFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TombstoneOverlayFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TombstoneOverlayFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for one fragment instance; it sees the bindings of its parent component.
   */
  @Subcomponent
  public interface TombstoneOverlayFragmentSubcomponent
      extends AndroidInjector<TombstoneOverlayFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TombstoneOverlayFragment> {}
  }
}
