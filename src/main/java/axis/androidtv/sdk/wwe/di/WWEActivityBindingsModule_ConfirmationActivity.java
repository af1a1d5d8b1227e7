/*
 * Registers ConfirmationActivity for Android injection. The bind method files the subcomponent's
 * factory in the injector-factory map under ConfirmationActivity.class. A lookup by that class
 * yields the factory, and the subcomponent it creates fills the activity's fields.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.confirmation.ConfirmationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A module that provides information bindings for "ConfirmationActivity" subcomponent.
 */
@dagger.Module(subcomponents = WWEActivityBindingsModule_ConfirmationActivity.ConfirmationActivitySubcomponent.class)
public abstract class WWEActivityBindingsModule_ConfirmationActivity {
  /**
   * Private and empty because the class only carries declarations and is never instantiated.
   */
  private WWEActivityBindingsModule_ConfirmationActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ConfirmationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfirmationActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ConfirmationActivitySubcomponent extends AndroidInjector<ConfirmationActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ConfirmationActivity> {}
  }
}
