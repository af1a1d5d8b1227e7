/*
 * Dagger module that adds an AppClosedEventService subcomponent factory to the map of injector
 * factories, keyed by the service's class, so AndroidInjection can inject the service through that
 * map.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.app.AppClosedEventService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBindingsModule_AppClosedEventService.AppClosedEventServiceSubcomponent.class)
public abstract class ServiceBindingsModule_AppClosedEventService {
  /**
   * The private constructor keeps this abstract module from being instantiated; Dagger reads only
   * its binding.
   */
  private ServiceBindingsModule_AppClosedEventService() {}

  @Binds
  @IntoMap
  @ClassKey(AppClosedEventService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppClosedEventServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface AppClosedEventServiceSubcomponent extends AndroidInjector<AppClosedEventService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppClosedEventService> {}
  }
}
