/*
 * Makes CategoryFragment injectable. It does this by binding a subcomponent factory into the
 * class-keyed injector map that dispatching injection searches.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.CategoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whatever component installs this module, so it
 * can draw on that component's bindings.
 */
@Module(subcomponents = FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_CategoryFragment {
  private FragmentBindingsModule_CategoryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CategoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CategoryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CategoryFragmentSubcomponent extends AndroidInjector<CategoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoryFragment> {}
  }
}
