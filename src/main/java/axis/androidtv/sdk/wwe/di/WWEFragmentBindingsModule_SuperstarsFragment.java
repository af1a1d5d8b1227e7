/*
 * Lets Dagger's Android injection supply SuperstarsFragment: the factory of a subcomponent made
 * for that fragment goes into the injector map under the fragment's class, and the subcomponent
 * then fills the fragment's injected members.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.superstar.fragment.SuperstarsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        WWEFragmentBindingsModule_SuperstarsFragment.SuperstarsFragmentSubcomponent.class
)
public abstract class WWEFragmentBindingsModule_SuperstarsFragment {
  private WWEFragmentBindingsModule_SuperstarsFragment() {}

  /**
   * Keyed by the fragment class, so only one entry per class may exist in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(SuperstarsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SuperstarsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SuperstarsFragmentSubcomponent
      extends AndroidInjector<SuperstarsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SuperstarsFragment> {}
  }
}
