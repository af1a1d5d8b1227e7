/*
 * Registers how SelectFavoriteSuperstarActivity gets its fields injected. The nested subcomponent
 * does the member injection. Its factory goes into Dagger's class-keyed map of injector factories,
 * where a dispatching injector can find it by the activity's class.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.superstar.SelectFavoriteSuperstarActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        WWEActivityBindingsModule_SelectFavoriteSuperstarActivity.SelectFavoriteSuperstarActivitySubcomponent.class
)
public abstract class WWEActivityBindingsModule_SelectFavoriteSuperstarActivity {
  /**
   * The constructor is private because the module declares only abstract bindings and is never
   * instantiated.
   */
  private WWEActivityBindingsModule_SelectFavoriteSuperstarActivity() {}

  /**
   * The key is the exact class, so a subclass of this activity would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectFavoriteSuperstarActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectFavoriteSuperstarActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SelectFavoriteSuperstarActivitySubcomponent
      extends AndroidInjector<SelectFavoriteSuperstarActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectFavoriteSuperstarActivity> {}
  }
}
