/*
 * Declares the per-fragment subcomponent for WWEPlayerDetailFragment. Its factory is added to the
 * injector map under that fragment's class, so the dispatching injector can inject player detail
 * fragments.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.player.WWEPlayerDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = WWEFragmentBindingsModule_WwePlayerDetailFragment.WWEPlayerDetailFragmentSubcomponent.class)
public abstract class WWEFragmentBindingsModule_WwePlayerDetailFragment {
  private WWEFragmentBindingsModule_WwePlayerDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WWEPlayerDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WWEPlayerDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WWEPlayerDetailFragmentSubcomponent
      extends AndroidInjector<WWEPlayerDetailFragment> {
    /**
     * create receives the fragment being injected, and the subcomponent it returns injects that
     * one fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WWEPlayerDetailFragment> {}
  }
}
