/*
 * Fills the injected fields of the forgotten-password activity from four providers. The two
 * inherited fields go through the base activity's injector, then the view-model factory and page
 * factory are assigned directly. Each provider's get() is called once per injectMembers call, so
 * whether an instance is fresh or shared depends on how that provider is bound.
 */
package axis.androidtv.sdk.wwe.ui.forgotten_password;

import axis.android.sdk.client.ui.NavigationManager;
import axis.androidtv.sdk.app.base.BaseApptvActivity_MembersInjector;
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;
import axis.androidtv.sdk.app.template.page.PageFactory;
import axis.androidtv.sdk.wwe.ui.forgotten_password.viewmodel.ForgottenPasswordViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgottenPasswordActivity_MembersInjector implements MembersInjector<ForgottenPasswordActivity> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ApptvViewModel> apptvViewModelProvider;

  private final Provider<ForgottenPasswordViewModelFactory> viewModelFactoryProvider;

  private final Provider<PageFactory> pageFactoryProvider;

  public ForgottenPasswordActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ApptvViewModel> apptvViewModelProvider,
      Provider<ForgottenPasswordViewModelFactory> viewModelFactoryProvider,
      Provider<PageFactory> pageFactoryProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.apptvViewModelProvider = apptvViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.pageFactoryProvider = pageFactoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ForgottenPasswordActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ApptvViewModel> apptvViewModelProvider,
      Provider<ForgottenPasswordViewModelFactory> viewModelFactoryProvider,
      Provider<PageFactory> pageFactoryProvider) {
    return new ForgottenPasswordActivity_MembersInjector(
        navigationManagerProvider, apptvViewModelProvider, viewModelFactoryProvider, pageFactoryProvider);
  }

  @Override
  public void injectMembers(ForgottenPasswordActivity instance) {
    // Base-class fields are set first, in the same order as the constructor parameters, and the
    // subclass fields follow.
    BaseApptvActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    BaseApptvActivity_MembersInjector.injectApptvViewModel(instance, apptvViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPageFactory(instance, pageFactoryProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why the activity's injected fields are not
   * private. These static setters can also be called on their own to inject a single field, as
   * injectMembers does for each.
   */
  public static void injectViewModelFactory(ForgottenPasswordActivity instance,
      ForgottenPasswordViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPageFactory(ForgottenPasswordActivity instance, PageFactory pageFactory) {
    instance.pageFactory = pageFactory;
  }
}
