/*
 * Lets MainActivity be injected. A MainActivity subcomponent factory is added, under the
 * MainActivity class key, to the multibound map that dispatching injection searches.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingsModule_MainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBindingsModule_MainActivity {
  /**
   * This private constructor means the class is never instantiated; it only carries binding
   * declarations for Dagger to read.
   */
  private ActivityBindingsModule_MainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
