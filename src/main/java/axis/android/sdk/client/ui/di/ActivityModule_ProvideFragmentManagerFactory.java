/*
 * Dagger factory that yields a FragmentManager by resolving the activity provider on each get call
 * and passing the activity to ActivityModule's provides method through the static proxy.
 */
package axis.android.sdk.client.ui.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final ActivityModule module;

  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModule_ProvideFragmentManagerFactory(
      ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    // The activity is looked up at call time, so the result depends on whatever activity the
    // provider supplies then.
    return provideFragmentManager(module, activityProvider.get());
  }

  public static ActivityModule_ProvideFragmentManagerFactory create(
      ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    return new ActivityModule_ProvideFragmentManagerFactory(module, activityProvider);
  }

  /** Proxies {@link ActivityModule#provideFragmentManager(AppCompatActivity)}. */
  public static FragmentManager provideFragmentManager(
      ActivityModule instance, AppCompatActivity activity) {
    // A null result from the module method is rejected with NullPointerException rather than
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentManager(activity));
  }
}
