/*
 * Wires ConfirmationFragment into Dagger's map of injector factories keyed by class. On injection,
 * the dispatching injector finds this entry, creates the nested subcomponent for the fragment and
 * calls its inject method.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.confirmation.ConfirmationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        WWEFragmentBindingsModule_ConfirmationFragment.ConfirmationFragmentSubcomponent.class
)
public abstract class WWEFragmentBindingsModule_ConfirmationFragment {
  private WWEFragmentBindingsModule_ConfirmationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmationFragmentSubcomponent.Factory builder);

  /**
   * With no modules of its own, this subcomponent resolves every dependency of
   * ConfirmationFragment from its parent component.
   */
  @Subcomponent
  public interface ConfirmationFragmentSubcomponent
      extends AndroidInjector<ConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfirmationFragment> {}
  }
}
