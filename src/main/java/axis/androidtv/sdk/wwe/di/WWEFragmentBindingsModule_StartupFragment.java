/*
 * Adds StartupFragment to Dagger Android injection: a subcomponent is declared for it and its
 * factory is bound into the injector map under StartupFragment.class.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.startup.ui.StartupFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        WWEFragmentBindingsModule_StartupFragment.StartupFragmentSubcomponent.class
)
public abstract class WWEFragmentBindingsModule_StartupFragment {
  private WWEFragmentBindingsModule_StartupFragment() {}

  @Binds
  @IntoMap
  @ClassKey(StartupFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StartupFragmentSubcomponent.Factory builder);

  /**
   * Injects one StartupFragment's members; the nested factory is the only way it is created,
   * taking the fragment being injected.
   */
  @Subcomponent
  public interface StartupFragmentSubcomponent
      extends AndroidInjector<StartupFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StartupFragment> {}
  }
}
