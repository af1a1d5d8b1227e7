/*
 * Sets LoginFragment's injected fields from five providers. injectMembers first fills the
 * base-class fields: the AnalyticsBaseFragment analytics manager and the PageFragment navigation
 * manager. It then sets the fragment's own view model factories and its own analytics manager. Two
 * providers have the same type, WWEAnalyticsManager: analyticsManagerProvider fills the base-class
 * field and wweAnalyticsManagerProvider fills LoginFragment.wweAnalyticsManager. Because those two
 * are told apart only by position, the constructor and create argument order must be kept as it
 * is.
 */
package axis.androidtv.sdk.wwe.ui.signin;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.ui.NavigationManager;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.signin.viewmodel.LoginViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LoginViewModelFactory> loginViewModelFactoryProvider;

  private final Provider<WWEAnalyticsManager> wweAnalyticsManagerProvider;

  public LoginFragment_MembersInjector(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginViewModelFactory> loginViewModelFactoryProvider,
      Provider<WWEAnalyticsManager> wweAnalyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loginViewModelFactoryProvider = loginViewModelFactoryProvider;
    this.wweAnalyticsManagerProvider = wweAnalyticsManagerProvider;
  }

  /**
   * Same parameter order as the constructor, including the two providers of the same type.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginViewModelFactory> loginViewModelFactoryProvider,
      Provider<WWEAnalyticsManager> wweAnalyticsManagerProvider) {
    return new LoginFragment_MembersInjector(
        analyticsManagerProvider,
        navigationManagerProvider,
        viewModelFactoryProvider,
        loginViewModelFactoryProvider,
        wweAnalyticsManagerProvider);
  }

  /**
   * Base-class fields are filled before the fragment's own; each provider is asked for one value
   * per call.
   */
  @Override
  public void injectMembers(LoginFragment instance) {
    AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(
        instance, analyticsManagerProvider.get());
    PageFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLoginViewModelFactory(instance, loginViewModelFactoryProvider.get());
    injectWweAnalyticsManager(instance, wweAnalyticsManagerProvider.get());
  }

  @Named("PageViewModel")
  public static void injectViewModelFactory(LoginFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Direct field write; LoginFragment.loginViewModelFactory must stay visible within this package.
   */
  public static void injectLoginViewModelFactory(
      LoginFragment instance, LoginViewModelFactory loginViewModelFactory) {
    instance.loginViewModelFactory = loginViewModelFactory;
  }

  /**
   * Sets only the subclass field; the base-class analytics field is set separately in
   * injectMembers.
   */
  public static void injectWweAnalyticsManager(
      LoginFragment instance, WWEAnalyticsManager wweAnalyticsManager) {
    instance.wweAnalyticsManager = wweAnalyticsManager;
  }
}
