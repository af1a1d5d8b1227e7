/*
 * Makes SignUpActivity injectable through Dagger's map-based dispatch. A factory for the nested
 * subcomponent is bound into the multibound map keyed by SignUpActivity.class, and that
 * subcomponent injects the activity's members.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.signup.SignUpActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        WWEActivityBindingsModule_SignUpActivity.SignUpActivitySubcomponent.class
)
public abstract class WWEActivityBindingsModule_SignUpActivity {
  private WWEActivityBindingsModule_SignUpActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SignUpActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignUpActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SignUpActivitySubcomponent
      extends AndroidInjector<SignUpActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignUpActivity> {}
  }
}
