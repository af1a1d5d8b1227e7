/*
 * Registers how Dagger injects ChoosePlanActivity. The bind method puts the subcomponent's factory
 * into the injector-factory map under the activity's class, and the subcomponent, once created
 * through that factory, injects the activity's members.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.chooseplan.ChoosePlanActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A module that provides information bindings for "ChoosePlanActivity" subcomponent.
 */
@dagger.Module(subcomponents = WWEActivityBindingsModule_ChoosePlanActivity.ChoosePlanActivitySubcomponent.class)
public abstract class WWEActivityBindingsModule_ChoosePlanActivity {
  private WWEActivityBindingsModule_ChoosePlanActivity() {}

  /**
   * The key is the exact class, so an instance of a ChoosePlanActivity subclass would not be found
   * under this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ChoosePlanActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChoosePlanActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ChoosePlanActivitySubcomponent extends AndroidInjector<ChoosePlanActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChoosePlanActivity> {}
  }
}
