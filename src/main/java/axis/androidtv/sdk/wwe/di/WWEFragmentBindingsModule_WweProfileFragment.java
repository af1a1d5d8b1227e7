/*
 * Makes WWEProfileFragment injectable through dagger.android. A subcomponent factory is
 * contributed to the class-keyed injector map for the profile fragment type.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.profile.WWEProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = WWEFragmentBindingsModule_WweProfileFragment.WWEProfileFragmentSubcomponent.class)
public abstract class WWEFragmentBindingsModule_WweProfileFragment {
  /**
   * The private constructor blocks instantiation; Dagger reads this module only for its abstract
   * binding and subcomponent list.
   */
  private WWEFragmentBindingsModule_WweProfileFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WWEProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WWEProfileFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WWEProfileFragmentSubcomponent extends AndroidInjector<WWEProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WWEProfileFragment> {}
  }
}
