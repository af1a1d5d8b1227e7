/*
 * Makes H5Fragment injectable. It binds an H5Fragment subcomponent factory into the multibound
 * injector map under the H5Fragment class key.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H5Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_H5Fragment.H5FragmentSubcomponent.class)
public abstract class FragmentBindingsModule_H5Fragment {
  private FragmentBindingsModule_H5Fragment() {}

  @Binds
  @IntoMap
  @ClassKey(H5Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      H5FragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface H5FragmentSubcomponent extends AndroidInjector<H5Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<H5Fragment> {}
  }
}
