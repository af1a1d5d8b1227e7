/*
 * Registers a Dagger Android injector for CategoryOnNowFragment: the subcomponent declared here
 * injects it, and its factory is mapped under that fragment's class.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.onnow.fragment.CategoryOnNowFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        WWEFragmentBindingsModule_ScheduleFragment.CategoryOnNowFragmentSubcomponent.class
)
public abstract class WWEFragmentBindingsModule_ScheduleFragment {
  private WWEFragmentBindingsModule_ScheduleFragment() {}

  /**
   * The key is CategoryOnNowFragment.class, not the module's own name, so lookups happen by the
   * fragment's class alone.
   */
  @Binds
  @IntoMap
  @ClassKey(CategoryOnNowFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CategoryOnNowFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CategoryOnNowFragmentSubcomponent
      extends AndroidInjector<CategoryOnNowFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoryOnNowFragment> {}
  }
}
