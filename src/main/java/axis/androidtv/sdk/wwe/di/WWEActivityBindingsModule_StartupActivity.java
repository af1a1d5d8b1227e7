/*
 * Wires StartupActivity into Dagger's injector map. When the dispatching injector receives a
 * StartupActivity, it looks up this class key and calls the factory's create with the instance;
 * the resulting subcomponent injects it.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.startup.ui.StartupActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        WWEActivityBindingsModule_StartupActivity.StartupActivitySubcomponent.class
)
public abstract class WWEActivityBindingsModule_StartupActivity {
  private WWEActivityBindingsModule_StartupActivity() {}

  @Binds
  @IntoMap
  @ClassKey(StartupActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StartupActivitySubcomponent.Factory builder);

  /**
   * No modules are listed, so this subcomponent supplies nothing itself and resolves every
   * dependency from its parent component.
   */
  @Subcomponent
  public interface StartupActivitySubcomponent
      extends AndroidInjector<StartupActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StartupActivity> {}
  }
}
