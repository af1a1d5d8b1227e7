/*
 * Registers BrokenLinkFragment in Dagger's class-keyed injector map. The entry's factory builds
 * the nested subcomponent for one fragment instance, which then fills in that fragment's injected
 * members.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.error.BrokenLinkFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        WWEFragmentBindingsModule_BrokenLinkFragment.BrokenLinkFragmentSubcomponent.class
)
public abstract class WWEFragmentBindingsModule_BrokenLinkFragment {
  private WWEFragmentBindingsModule_BrokenLinkFragment() {}

  /**
   * Only an instance whose exact class is BrokenLinkFragment matches this key; subclasses need
   * entries of their own.
   */
  @Binds
  @IntoMap
  @ClassKey(BrokenLinkFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrokenLinkFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BrokenLinkFragmentSubcomponent
      extends AndroidInjector<BrokenLinkFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BrokenLinkFragment> {}
  }
}
