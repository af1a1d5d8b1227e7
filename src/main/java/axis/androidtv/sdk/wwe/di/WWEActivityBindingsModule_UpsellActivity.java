/*
 * Binds UpsellActivity into Dagger's class-keyed map of injector factories. The factory creates
 * the nested subcomponent for a given activity instance, and that subcomponent then injects its
 * members.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.upsell.UpsellActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        WWEActivityBindingsModule_UpsellActivity.UpsellActivitySubcomponent.class
)
public abstract class WWEActivityBindingsModule_UpsellActivity {
  /**
   * The module is never instantiated; it holds only abstract bindings, hence the private
   * constructor.
   */
  private WWEActivityBindingsModule_UpsellActivity() {}

  @Binds
  @IntoMap
  @ClassKey(UpsellActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpsellActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface UpsellActivitySubcomponent
      extends AndroidInjector<UpsellActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpsellActivity> {}
  }
}
