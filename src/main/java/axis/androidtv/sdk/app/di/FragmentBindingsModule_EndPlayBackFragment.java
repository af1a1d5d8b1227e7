/*
 * Registers an injector for EndPlayBackFragment. Its subcomponent factory is bound into the
 * class-keyed map that dispatching injection consults with the instance's runtime class.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.player.EndPlayBackFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_EndPlayBackFragment.EndPlayBackFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_EndPlayBackFragment {
  private FragmentBindingsModule_EndPlayBackFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EndPlayBackFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EndPlayBackFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EndPlayBackFragmentSubcomponent extends AndroidInjector<EndPlayBackFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EndPlayBackFragment> {}
  }
}
