/*
 * Registers L3ConfirmationActivity for Android injection. Its subcomponent factory goes into the
 * injector-factory map under L3ConfirmationActivity.class. When that activity is injected, the
 * factory creates the subcomponent, which then assigns the activity's members.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.subscription.confirmation.L3ConfirmationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A module that provides information bindings for "L3ConfirmationActivity" subcomponent.
 */
@dagger.Module(subcomponents = WWEActivityBindingsModule_L3ConfirmationActivity.L3ConfirmationActivitySubcomponent.class)
public abstract class WWEActivityBindingsModule_L3ConfirmationActivity {
  private WWEActivityBindingsModule_L3ConfirmationActivity() {}

  @Binds
  @IntoMap
  @ClassKey(L3ConfirmationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(L3ConfirmationActivitySubcomponent.Factory builder);

  /**
   * Declares no modules, so every dependency the activity needs must already be bound in the
   * parent component.
   */
  @Subcomponent
  public interface L3ConfirmationActivitySubcomponent extends AndroidInjector<L3ConfirmationActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<L3ConfirmationActivity> {}
  }
}
