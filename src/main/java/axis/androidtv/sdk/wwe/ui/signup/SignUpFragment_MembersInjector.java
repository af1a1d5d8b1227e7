/*
 * Fills a SignUpFragment's injected fields. injectMembers calls get() once on each of four
 * providers. The analytics manager and navigation manager go through the injector helpers of the
 * fragment's base classes; the page view-model factory and sign-up view-model factory are assigned
 * to the fragment's own fields. The static inject methods can set a single field on their own.
 */
package axis.androidtv.sdk.wwe.ui.signup;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.ui.NavigationManager;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.signup.viewmodel.SignUpViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Supplies the factory that the fragment holds under the "PageViewModel" qualifier and uses in
   * providePageViewModel.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SignUpViewModelFactory> signUpViewModelFactoryProvider;

  public SignUpFragment_MembersInjector(Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SignUpViewModelFactory> signUpViewModelFactoryProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.signUpViewModelFactoryProvider = signUpViewModelFactoryProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<SignUpFragment> create(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SignUpViewModelFactory> signUpViewModelFactoryProvider) {
    return new SignUpFragment_MembersInjector(analyticsManagerProvider, navigationManagerProvider, viewModelFactoryProvider, signUpViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // Base-class fields are set through those classes' own injector helpers, so this class assigns
    // only SignUpFragment's fields.
    AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    PageFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSignUpViewModelFactory(instance, signUpViewModelFactoryProvider.get());
  }

  /**
   * The qualifier on this method mirrors the one on the field and has no effect on the assignment.
   */
  @Named("PageViewModel")
  public static void injectViewModelFactory(SignUpFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so it only works while the field stays non-private and in this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSignUpViewModelFactory(SignUpFragment instance,
      SignUpViewModelFactory signUpViewModelFactory) {
    // Sets the factory that onCreate uses to build the SignUpViewModel.
    instance.signUpViewModelFactory = signUpViewModelFactory;
  }
}
