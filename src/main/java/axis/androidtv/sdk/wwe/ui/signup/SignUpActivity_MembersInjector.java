/*
 * Fills a SignUpActivity's injected fields from four providers. injectMembers calls get() once on
 * each provider per injection. The navigation manager and app view model go through the base
 * activity injector's helpers, and the sign-up view-model factory and page factory are assigned to
 * the activity's own fields. The static inject methods can also be called alone to set a single
 * field.
 */
package axis.androidtv.sdk.wwe.ui.signup;

import axis.android.sdk.client.ui.NavigationManager;
import axis.androidtv.sdk.app.base.BaseApptvActivity_MembersInjector;
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;
import axis.androidtv.sdk.app.template.page.PageFactory;
import axis.androidtv.sdk.wwe.ui.signup.viewmodel.SignUpViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  /**
   * Each provider is read only inside injectMembers, and get() runs again on every injection, so
   * whether two activities share an instance depends on how that provider is scoped.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ApptvViewModel> apptvViewModelProvider;

  private final Provider<SignUpViewModelFactory> signUpViewModelFactoryProvider;

  private final Provider<PageFactory> pageFactoryProvider;

  public SignUpActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ApptvViewModel> apptvViewModelProvider,
      Provider<SignUpViewModelFactory> signUpViewModelFactoryProvider,
      Provider<PageFactory> pageFactoryProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.apptvViewModelProvider = apptvViewModelProvider;
    this.signUpViewModelFactoryProvider = signUpViewModelFactoryProvider;
    this.pageFactoryProvider = pageFactoryProvider;
  }

  /**
   * Static equivalent of the constructor, with the same argument order, returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<SignUpActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ApptvViewModel> apptvViewModelProvider,
      Provider<SignUpViewModelFactory> signUpViewModelFactoryProvider,
      Provider<PageFactory> pageFactoryProvider) {
    return new SignUpActivity_MembersInjector(navigationManagerProvider, apptvViewModelProvider, signUpViewModelFactoryProvider, pageFactoryProvider);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    // Fields declared on the base activity are set through the base injector's static helpers
    // rather than assigned here, so this class only touches SignUpActivity's own fields.
    BaseApptvActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    BaseApptvActivity_MembersInjector.injectApptvViewModel(instance, apptvViewModelProvider.get());
    injectSignUpViewModelFactory(instance, signUpViewModelFactoryProvider.get());
    injectPageFactory(instance, pageFactoryProvider.get());
  }

  public static void injectSignUpViewModelFactory(SignUpActivity instance,
      SignUpViewModelFactory signUpViewModelFactory) {
    // Assigns the field directly, so it only works while the field stays non-private and this
    // class stays in the same package.
    instance.signUpViewModelFactory = signUpViewModelFactory;
  }

  public static void injectPageFactory(SignUpActivity instance, PageFactory pageFactory) {
    instance.pageFactory = pageFactory;
  }
}
