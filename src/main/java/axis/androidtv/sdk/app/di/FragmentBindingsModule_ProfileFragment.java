/*
 * Dagger module that adds a ProfileFragment subcomponent factory to the map of injector factories,
 * keyed by the fragment's class, so dagger.android can inject the fragment through that map.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.account.ui.ProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_ProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_ProfileFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated; Dagger reads only
   * its binding.
   */
  private FragmentBindingsModule_ProfileFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
  }
}
