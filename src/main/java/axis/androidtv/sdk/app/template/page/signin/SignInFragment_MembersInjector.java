package axis.androidtv.sdk.app.template.page.signin;

import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SignInFragment's injected fields: first the analytics manager through the base class's
 * injector, then the SignInViewModel field directly. Each injectMembers call takes a fresh value
 * from both providers, so whether instances are shared is up to the providers' own scoping.
 * Injection has to run before the fragment uses signInViewModel.
 */
public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

  private final Provider<SignInViewModel> signInViewModelProvider;

  public SignInFragment_MembersInjector(Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<SignInViewModel> signInViewModelProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.signInViewModelProvider = signInViewModelProvider;
  }

  public static MembersInjector<SignInFragment> create(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<SignInViewModel> signInViewModelProvider) {
    return new SignInFragment_MembersInjector(analyticsManagerProvider, signInViewModelProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectSignInViewModel(instance, signInViewModelProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class sits in the fragment's
   * package.
   */
  public static void injectSignInViewModel(SignInFragment instance,
      SignInViewModel signInViewModel) {
    instance.signInViewModel = signInViewModel;
  }
}
