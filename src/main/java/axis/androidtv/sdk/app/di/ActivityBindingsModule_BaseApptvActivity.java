/*
 * Registers an injector for BaseApptvActivity. The subcomponent factory is placed into Dagger's
 * class-keyed map of AndroidInjector factories. dagger.android looks in that map using the runtime
 * class of the instance being injected.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.base.BaseApptvActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingsModule_BaseApptvActivity.BaseApptvActivitySubcomponent.class)
public abstract class ActivityBindingsModule_BaseApptvActivity {
  private ActivityBindingsModule_BaseApptvActivity() {}

  /**
   * The key must match the exact runtime class. A subclass instance is looked up under its own
   * class, not under BaseApptvActivity.
   */
  @Binds
  @IntoMap
  @ClassKey(BaseApptvActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BaseApptvActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface BaseApptvActivitySubcomponent extends AndroidInjector<BaseApptvActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseApptvActivity> {}
  }
}
