/*
 * Makes L3ConfirmationFragment injectable through Dagger Android: a subcomponent is declared for
 * the fragment and its factory is added to the injector map keyed by the fragment's class.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.subscription.confirmation.L3ConfirmationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        WWEFragmentBindingsModule_L3ConfirmationFragment.L3ConfirmationFragmentSubcomponent.class
)
public abstract class WWEFragmentBindingsModule_L3ConfirmationFragment {
  private WWEFragmentBindingsModule_L3ConfirmationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(L3ConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      L3ConfirmationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface L3ConfirmationFragmentSubcomponent
      extends AndroidInjector<L3ConfirmationFragment> {
    /**
     * Dagger implements this factory; its create method takes the L3ConfirmationFragment being
     * injected and returns the subcomponent that fills in its members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<L3ConfirmationFragment> {}
  }
}
