/*
 * Gives WelcomeFragment a subcomponent and registers its factory in the injector map keyed by
 * WelcomeFragment.class. This lets the dispatching injector fill in that fragment's injected
 * members.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.welcome.WelcomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = WWEFragmentBindingsModule_WelcomeFragment.WelcomeFragmentSubcomponent.class)
public abstract class WWEFragmentBindingsModule_WelcomeFragment {
  private WWEFragmentBindingsModule_WelcomeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WelcomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WelcomeFragmentSubcomponent.Factory builder);

  /**
   * For a WelcomeFragment f, injection looks up the factory by WelcomeFragment.class, calls
   * create(f), then runs inject(f) on the new subcomponent. Each fragment instance therefore gets
   * its own subcomponent.
   */
  @Subcomponent
  public interface WelcomeFragmentSubcomponent extends AndroidInjector<WelcomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WelcomeFragment> {}
  }
}
