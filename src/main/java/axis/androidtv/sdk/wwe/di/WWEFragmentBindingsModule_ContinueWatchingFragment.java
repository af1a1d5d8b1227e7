/*
 * Wires ContinueWatchingFragment into dagger.android member injection. A child subcomponent is
 * declared here, and its factory is added to the injector map under the fragment's class.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.profile.continuewatching.ContinueWatchingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        WWEFragmentBindingsModule_ContinueWatchingFragment.ContinueWatchingFragmentSubcomponent.class
)
public abstract class WWEFragmentBindingsModule_ContinueWatchingFragment {
  /**
   * The private constructor keeps the module from being instantiated. Dagger uses only its
   * abstract declarations, so no instance is ever created.
   */
  private WWEFragmentBindingsModule_ContinueWatchingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ContinueWatchingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContinueWatchingFragmentSubcomponent.Factory builder);

  /**
   * This is a child of whatever component installs this module, so it can use that component's
   * bindings when it fills the fragment's injected fields.
   */
  @Subcomponent
  public interface ContinueWatchingFragmentSubcomponent
      extends AndroidInjector<ContinueWatchingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContinueWatchingFragment> {}
  }
}
