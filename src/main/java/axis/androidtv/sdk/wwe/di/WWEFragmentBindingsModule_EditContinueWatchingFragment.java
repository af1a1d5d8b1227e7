/*
 * Registers EditContinueWatchingFragment for dagger.android injection by declaring its
 * subcomponent and binding that subcomponent's factory into the injector map keyed by fragment
 * class.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.profile.continuewatching.EditContinueWatchingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        WWEFragmentBindingsModule_EditContinueWatchingFragment.EditContinueWatchingFragmentSubcomponent.class
)
public abstract class WWEFragmentBindingsModule_EditContinueWatchingFragment {
  /**
   * The private constructor keeps the module from being instantiated. Dagger uses only its
   * abstract declarations, so no instance is ever created.
   */
  private WWEFragmentBindingsModule_EditContinueWatchingFragment() {}

  /**
   * Binds exposes the nested factory as the map's AndroidInjector.Factory value type without
   * needing a provider method body.
   */
  @Binds
  @IntoMap
  @ClassKey(EditContinueWatchingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditContinueWatchingFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EditContinueWatchingFragmentSubcomponent
      extends AndroidInjector<EditContinueWatchingFragment> {
    /**
     * Dagger supplies this factory. Its create call takes the fragment instance and returns an
     * injector whose inject method fills that fragment's injected members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditContinueWatchingFragment> {}
  }
}
