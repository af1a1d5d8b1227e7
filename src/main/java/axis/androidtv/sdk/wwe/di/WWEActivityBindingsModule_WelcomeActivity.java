/*
 * Supplies the injector for WelcomeActivity. The nested subcomponent's factory goes into the
 * multibound injector-factory map under WelcomeActivity.class, and dispatching injection builds
 * one subcomponent per instance from it.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.welcome.WelcomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        WWEActivityBindingsModule_WelcomeActivity.WelcomeActivitySubcomponent.class
)
public abstract class WWEActivityBindingsModule_WelcomeActivity {
  private WWEActivityBindingsModule_WelcomeActivity() {}

  /**
   * Dagger rejects a second entry with this key anywhere in the graph as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(WelcomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WelcomeActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface WelcomeActivitySubcomponent
      extends AndroidInjector<WelcomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WelcomeActivity> {}
  }
}
