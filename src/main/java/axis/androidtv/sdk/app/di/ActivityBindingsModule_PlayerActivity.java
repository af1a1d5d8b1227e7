/*
 * Adds PlayerActivity to the class-keyed injector map. Each injection builds a fresh
 * PlayerActivitySubcomponent through its Factory.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.player.PlayerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent.class)
public abstract class ActivityBindingsModule_PlayerActivity {
  private ActivityBindingsModule_PlayerActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PlayerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayerActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PlayerActivitySubcomponent extends AndroidInjector<PlayerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerActivity> {}
  }
}
