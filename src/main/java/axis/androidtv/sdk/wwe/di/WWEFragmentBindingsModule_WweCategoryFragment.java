/*
 * Connects WWECategoryFragment to dagger.android. It binds that fragment's subcomponent factory
 * into the injector map, keyed by the fragment class, so injection can be dispatched by class.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.template.page.WWECategoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = WWEFragmentBindingsModule_WweCategoryFragment.WWECategoryFragmentSubcomponent.class)
public abstract class WWEFragmentBindingsModule_WweCategoryFragment {
  private WWEFragmentBindingsModule_WweCategoryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WWECategoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WWECategoryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WWECategoryFragmentSubcomponent extends AndroidInjector<WWECategoryFragment> {
    /**
     * Leaves out a scope, so the subcomponent creates nothing that outlives one fragment
     * injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WWECategoryFragment> {}
  }
}
