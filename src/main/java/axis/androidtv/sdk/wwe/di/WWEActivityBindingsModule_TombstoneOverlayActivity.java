/*
 * Lets TombstoneOverlayActivity receive field injection. The subcomponent declared below injects
 * that activity type, and its factory is entered into the class-keyed multibound map that
 * dispatching injection reads.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.partner.TombstoneOverlayActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        WWEActivityBindingsModule_TombstoneOverlayActivity.TombstoneOverlayActivitySubcomponent.class
)
public abstract class WWEActivityBindingsModule_TombstoneOverlayActivity {
  private WWEActivityBindingsModule_TombstoneOverlayActivity() {}

  /**
   * The key is the exact class, so a subclass of TombstoneOverlayActivity would not match this
   * entry and would need its own.
   */
  @Binds
  @IntoMap
  @ClassKey(TombstoneOverlayActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TombstoneOverlayActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface TombstoneOverlayActivitySubcomponent
      extends AndroidInjector<TombstoneOverlayActivity> {
    /**
     * create receives the activity instance and returns a subcomponent bound to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TombstoneOverlayActivity> {}
  }
}
