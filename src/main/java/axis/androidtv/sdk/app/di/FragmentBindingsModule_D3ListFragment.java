/*
 * Makes D3ListFragment injectable. A subcomponent factory for it is contributed to the multibound
 * injector map under the D3ListFragment class.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D3ListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_D3ListFragment.D3ListFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_D3ListFragment {
  private FragmentBindingsModule_D3ListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(D3ListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      D3ListFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent is created per injection call, and it inject members only into the single
   * D3ListFragment passed to its Factory.
   */
  @Subcomponent
  public interface D3ListFragmentSubcomponent extends AndroidInjector<D3ListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<D3ListFragment> {}
  }
}
