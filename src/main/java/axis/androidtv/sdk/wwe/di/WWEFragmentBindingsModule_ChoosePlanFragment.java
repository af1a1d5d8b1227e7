/*
 * Lets ChoosePlanFragment be injected through the dispatching map. Its subcomponent factory is
 * stored under ChoosePlanFragment.class, and the subcomponent created from it injects the
 * fragment's fields.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.chooseplan.ChoosePlanFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        WWEFragmentBindingsModule_ChoosePlanFragment.ChoosePlanFragmentSubcomponent.class
)
public abstract class WWEFragmentBindingsModule_ChoosePlanFragment {
  private WWEFragmentBindingsModule_ChoosePlanFragment() {}

  /**
   * Dagger would report any other binding with this same key in the component as a duplicate map
   * key.
   */
  @Binds
  @IntoMap
  @ClassKey(ChoosePlanFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChoosePlanFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChoosePlanFragmentSubcomponent
      extends AndroidInjector<ChoosePlanFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChoosePlanFragment> {}
  }
}
