/*
 * Registers LoginActivity for Android injection. The bind method files the subcomponent's factory
 * under LoginActivity.class in the injector-factory map. The subcomponent created from it then
 * injects the activity's members.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.signin.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A module that provides information bindings for "LoginActivity" subcomponent.
 */
@dagger.Module(subcomponents = WWEActivityBindingsModule_LoginActivity.LoginActivitySubcomponent.class)
public abstract class WWEActivityBindingsModule_LoginActivity {
  private WWEActivityBindingsModule_LoginActivity() {}

  /**
   * The map key is the exact class, so a LoginActivity subclass would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
