/*
 * Adds WWESearchFragment to the dagger.android injector map by binding its subcomponent factory
 * under the WWESearchFragment class key. The search fragment is then injected through that
 * subcomponent.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.template.page.search.WWESearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = WWEFragmentBindingsModule_WweSearchFragment.WWESearchFragmentSubcomponent.class)
public abstract class WWEFragmentBindingsModule_WweSearchFragment {
  private WWEFragmentBindingsModule_WweSearchFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WWESearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WWESearchFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector supplies the inject method that fills the search fragment's fields.
   */
  @Subcomponent
  public interface WWESearchFragmentSubcomponent extends AndroidInjector<WWESearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WWESearchFragment> {}
  }
}
