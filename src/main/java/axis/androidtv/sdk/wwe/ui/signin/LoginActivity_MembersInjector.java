/*
 * Sets LoginActivity's injected fields from four providers. injectMembers first fills the two
 * base-class fields, the navigation manager and the ApptvViewModel, through
 * BaseApptvActivity_MembersInjector. It then sets the activity's own pageFactory and
 * loginViewModelFactory through its static helpers. Each injectMembers call asks every provider
 * for one value. LoginActivity.onCreate relies on this running before super.onCreate.
 */
package axis.androidtv.sdk.wwe.ui.signin;

import axis.android.sdk.client.ui.NavigationManager;
import axis.androidtv.sdk.app.base.BaseApptvActivity_MembersInjector;
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;
import axis.androidtv.sdk.app.template.page.PageFactory;
import axis.androidtv.sdk.wwe.ui.signin.viewmodel.LoginViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ApptvViewModel> apptvViewModelProvider;

  private final Provider<PageFactory> pageFactoryProvider;

  private final Provider<LoginViewModelFactory> loginViewModelFactoryProvider;

  public LoginActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ApptvViewModel> apptvViewModelProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<LoginViewModelFactory> loginViewModelFactoryProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.apptvViewModelProvider = apptvViewModelProvider;
    this.pageFactoryProvider = pageFactoryProvider;
    this.loginViewModelFactoryProvider = loginViewModelFactoryProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it adds no behaviour of its
   * own.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ApptvViewModel> apptvViewModelProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<LoginViewModelFactory> loginViewModelFactoryProvider) {
    return new LoginActivity_MembersInjector(
        navigationManagerProvider,
        apptvViewModelProvider,
        pageFactoryProvider,
        loginViewModelFactoryProvider);
  }

  /**
   * Base-class fields are filled before subclass fields; each provider's get is called once for
   * this instance.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    BaseApptvActivity_MembersInjector.injectNavigationManager(
        instance, navigationManagerProvider.get());
    BaseApptvActivity_MembersInjector.injectApptvViewModel(
        instance, apptvViewModelProvider.get());
    injectPageFactory(instance, pageFactoryProvider.get());
    injectLoginViewModelFactory(instance, loginViewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so LoginActivity.pageFactory must stay visible within this package
   * and not become private.
   */
  public static void injectPageFactory(LoginActivity instance, PageFactory pageFactory) {
    instance.pageFactory = pageFactory;
  }

  /**
   * Same direct write as injectPageFactory; the field must not be private.
   */
  public static void injectLoginViewModelFactory(
      LoginActivity instance, LoginViewModelFactory loginViewModelFactory) {
    instance.loginViewModelFactory = loginViewModelFactory;
  }
}
