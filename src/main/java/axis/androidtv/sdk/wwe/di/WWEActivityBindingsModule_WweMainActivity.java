/*
 * Connects WWEMainActivity to map-based injection. Its subcomponent factory is registered under
 * WWEMainActivity.class, so dispatching injection for that activity creates the subcomponent and
 * injects the instance's fields.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.WWEMainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        WWEActivityBindingsModule_WweMainActivity.WWEMainActivitySubcomponent.class
)
public abstract class WWEActivityBindingsModule_WweMainActivity {
  private WWEActivityBindingsModule_WweMainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(WWEMainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WWEMainActivitySubcomponent.Factory builder);

  /**
   * The inject method inherited from AndroidInjector is the single entry point, and the
   * subcomponent takes its bindings from the parent component.
   */
  @Subcomponent
  public interface WWEMainActivitySubcomponent
      extends AndroidInjector<WWEMainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WWEMainActivity> {}
  }
}
