/*
 * Adds an injector for BaseFragment, from the client SDK package, to the class-keyed
 * AndroidInjector.Factory map used by dispatching injection.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.base.BaseFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_BaseFragment {
  private FragmentBindingsModule_BaseFragment() {}

  /**
   * If two modules in one component contribute this same class key, Dagger rejects the graph as a
   * duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(BaseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BaseFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BaseFragmentSubcomponent extends AndroidInjector<BaseFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseFragment> {}
  }
}
