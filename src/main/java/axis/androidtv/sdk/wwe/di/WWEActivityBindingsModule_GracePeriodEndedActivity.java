/*
 * Registers GracePeriodEndedActivity for Android injection. The bind method places the
 * subcomponent's factory in the injector-factory map under GracePeriodEndedActivity.class, and
 * each injection of that activity goes through a subcomponent created by that factory.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.subscription.graceperiod.GracePeriodEndedActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A module that provides information bindings for "GracePeriodEndedActivity" subcomponent.
 */
@dagger.Module(subcomponents = WWEActivityBindingsModule_GracePeriodEndedActivity.GracePeriodEndedActivitySubcomponent.class)
public abstract class WWEActivityBindingsModule_GracePeriodEndedActivity {
  private WWEActivityBindingsModule_GracePeriodEndedActivity() {}

  @Binds
  @IntoMap
  @ClassKey(GracePeriodEndedActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GracePeriodEndedActivitySubcomponent.Factory builder);

  /**
   * Extending AndroidInjector gives the subcomponent one inject method for
   * GracePeriodEndedActivity; with no modules of its own it sees only its parent's bindings.
   */
  @Subcomponent
  public interface GracePeriodEndedActivitySubcomponent extends AndroidInjector<GracePeriodEndedActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GracePeriodEndedActivity> {}
  }
}
