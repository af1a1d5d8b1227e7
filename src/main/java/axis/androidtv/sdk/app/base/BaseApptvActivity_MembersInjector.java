/*
 * Dagger members injector that fills the two @Inject fields of BaseApptvActivity from providers.
 * injectMembers asks each provider for a value at call time and writes it straight into the
 * protected fields, which works because this class shares the activity's package.
 */
package axis.androidtv.sdk.app.base;

import axis.android.sdk.client.ui.NavigationManager;
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseApptvActivity_MembersInjector implements MembersInjector<BaseApptvActivity> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ApptvViewModel> apptvViewModelProvider;

  public BaseApptvActivity_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<ApptvViewModel> apptvViewModelProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.apptvViewModelProvider = apptvViewModelProvider;
  }

  public static MembersInjector<BaseApptvActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ApptvViewModel> apptvViewModelProvider) {
    return new BaseApptvActivity_MembersInjector(navigationManagerProvider, apptvViewModelProvider);
  }

  @Override
  public void injectMembers(BaseApptvActivity instance) {
    // Each call fetches a value from its provider; whether that is a new instance or a shared one
    // depends on the binding's scope.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectApptvViewModel(instance, apptvViewModelProvider.get());
  }

  public static void injectNavigationManager(BaseApptvActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectApptvViewModel(BaseApptvActivity instance, ApptvViewModel apptvViewModel) {
    instance.apptvViewModel = apptvViewModel;
  }
}
