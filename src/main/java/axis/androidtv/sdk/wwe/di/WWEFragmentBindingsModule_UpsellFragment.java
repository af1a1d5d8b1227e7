/*
 * Gives UpsellFragment its injected members: the class key below maps the fragment to the factory
 * of its subcomponent, which Dagger's Android injector looks up when the fragment asks to be
 * injected.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.upsell.UpsellFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        WWEFragmentBindingsModule_UpsellFragment.UpsellFragmentSubcomponent.class
)
public abstract class WWEFragmentBindingsModule_UpsellFragment {
  private WWEFragmentBindingsModule_UpsellFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UpsellFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpsellFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface UpsellFragmentSubcomponent
      extends AndroidInjector<UpsellFragment> {
    /**
     * The factory takes the fragment instance and builds the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpsellFragment> {}
  }
}
