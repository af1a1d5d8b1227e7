/*
 * Registers RestoreSubscriptionActivity for Android injection. The bind method adds the
 * subcomponent's factory to the injector-factory map under RestoreSubscriptionActivity.class.
 * Looking up that class yields the factory, whose subcomponent then fills the activity's members.
 */
package axis.androidtv.sdk.wwe.di;

import axis.androidtv.sdk.wwe.ui.subscription.restore.RestoreSubscriptionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A module that provides information bindings for "RestoreSubscriptionActivity" subcomponent.
 */
@dagger.Module(subcomponents = WWEActivityBindingsModule_RestoreSubscriptionActivity.RestoreSubscriptionActivitySubcomponent.class)
public abstract class WWEActivityBindingsModule_RestoreSubscriptionActivity {
  /**
   * Private and empty because the class only carries declarations and is never instantiated.
   */
  private WWEActivityBindingsModule_RestoreSubscriptionActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RestoreSubscriptionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RestoreSubscriptionActivitySubcomponent.Factory builder);

  /**
   * Extending AndroidInjector gives the subcomponent a single inject method for this activity; it
   * attaches no modules and relies on the parent's bindings.
   */
  @Subcomponent
  public interface RestoreSubscriptionActivitySubcomponent extends AndroidInjector<RestoreSubscriptionActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RestoreSubscriptionActivity> {}
  }
}
