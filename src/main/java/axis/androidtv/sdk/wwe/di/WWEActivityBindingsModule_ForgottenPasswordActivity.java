/*
 * Registers ForgottenPasswordActivity for Android injection. The bind method maps
 * ForgottenPasswordActivity.class to the subcomponent's factory in the injector-factory map.
 * Injecting such an activity looks up that factory, creates the subcomponent and lets it set the
 * activity's members.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.forgotten_password.ForgottenPasswordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A module that provides information bindings for "ForgottenPasswordActivity" subcomponent.
 */
@dagger.Module(subcomponents = WWEActivityBindingsModule_ForgottenPasswordActivity.ForgottenPasswordActivitySubcomponent.class)
public abstract class WWEActivityBindingsModule_ForgottenPasswordActivity {
  private WWEActivityBindingsModule_ForgottenPasswordActivity() {}

  /**
   * Binds rather than provides, so no method body runs: the map entry is the factory object
   * itself, keyed by the activity's exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(ForgottenPasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ForgottenPasswordActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ForgottenPasswordActivitySubcomponent extends AndroidInjector<ForgottenPasswordActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ForgottenPasswordActivity> {}
  }
}
