/*
 * Makes AppsPageFragment injectable. A subcomponent factory for it is contributed to the
 * multibound injector map under the AppsPageFragment class key.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.launcher.AppsPageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_AppsPageFragment {
  private FragmentBindingsModule_AppsPageFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AppsPageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppsPageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AppsPageFragmentSubcomponent extends AndroidInjector<AppsPageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppsPageFragment> {}
  }
}
