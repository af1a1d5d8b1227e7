/*
 * Registers a subcomponent for WWEAccountFragment in the class-keyed injector map. Dagger can then
 * inject the account fragment when the dispatching injector receives one.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.profile.account.fragment.WWEAccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = WWEFragmentBindingsModule_WweAccountFragment.WWEAccountFragmentSubcomponent.class)
public abstract class WWEFragmentBindingsModule_WweAccountFragment {
  private WWEFragmentBindingsModule_WweAccountFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WWEAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WWEAccountFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules, so it sees the parent graph's bindings plus the fragment
   * instance handed to its factory.
   */
  @Subcomponent
  public interface WWEAccountFragmentSubcomponent extends AndroidInjector<WWEAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WWEAccountFragment> {}
  }
}
