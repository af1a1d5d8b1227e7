package axis.androidtv.sdk.app.di;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.ui.NavigationManager;
import axis.android.sdk.wwe.shared.providers.error.ErrorDialogStringProvider;
import axis.androidtv.sdk.app.base.BaseApptvActivity_MembersInjector;
import axis.androidtv.sdk.app.launcher.search.data.VideoProvider;
import axis.androidtv.sdk.app.launcher.search.data.VideoProvider_MembersInjector;
import axis.androidtv.sdk.app.ui.MenuFragment;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule_ChoosePlanActivity;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule_ConfirmationActivity;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule_ForgottenPasswordActivity;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule_GracePeriodEndedActivity;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule_L3ConfirmationActivity;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule_LoginActivity;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule_RestoreSubscriptionActivity;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule_SignUpActivity;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule_StartupActivity;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule_UpsellActivity;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule_WelcomeActivity;
import axis.androidtv.sdk.wwe.ui.chooseplan.ChoosePlanActivity;
import axis.androidtv.sdk.wwe.ui.chooseplan.ChoosePlanActivity_MembersInjector;
import axis.androidtv.sdk.wwe.ui.confirmation.ConfirmationActivity;
import axis.androidtv.sdk.wwe.ui.confirmation.ConfirmationActivity_MembersInjector;
import axis.androidtv.sdk.wwe.ui.forgotten_password.ForgottenPasswordActivity;
import axis.androidtv.sdk.wwe.ui.forgotten_password.ForgottenPasswordActivity_MembersInjector;
import axis.androidtv.sdk.wwe.ui.signin.LoginActivity;
import axis.androidtv.sdk.wwe.ui.signin.LoginActivity_MembersInjector;
import axis.androidtv.sdk.wwe.ui.signup.SignUpActivity;
import axis.androidtv.sdk.wwe.ui.signup.SignUpActivity_MembersInjector;
import axis.androidtv.sdk.wwe.ui.startup.ui.StartupActivity;
import axis.androidtv.sdk.wwe.ui.subscription.confirmation.L3ConfirmationActivity;
import axis.androidtv.sdk.wwe.ui.subscription.confirmation.L3ConfirmationActivity_MembersInjector;
import axis.androidtv.sdk.wwe.ui.subscription.graceperiod.GracePeriodEndedActivity;
import axis.androidtv.sdk.wwe.ui.subscription.graceperiod.GracePeriodEndedActivity_MembersInjector;
import axis.androidtv.sdk.wwe.ui.subscription.restore.RestoreSubscriptionActivity;
import axis.androidtv.sdk.wwe.ui.upsell.UpsellActivity;
import axis.androidtv.sdk.wwe.ui.upsell.UpsellActivity_MembersInjector;
import axis.androidtv.sdk.wwe.ui.welcome.WelcomeActivity;
import axis.androidtv.sdk.wwe.ui.welcome.WelcomeActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the TV app. It holds the activity module and three shared providers, and
 * builds one small subcomponent per activity type (plus one for VideoProvider) that sets that
 * type's fields.
 */
public final class DaggerMainComponent implements MainComponent {
  private final ActivityModule activityModule;

  /**
   * These provider fields are not final. They must be assigned before any inject call, because
   * every activity injector except the grace-period one calls get() on the navigation manager
   * provider.
   */
  private Provider<NavigationManager> provideNavigationManagerProvider;

  private Provider<PageActions> providePageActionsProvider;

  /**
   * Read only by the GracePeriodEndedActivity injector.
   */
  private Provider<ErrorDialogStringProvider> provideErrorDialogStringProvider;

  /**
   * Each factory below rejects a null target through Preconditions.checkNotNull, which throws
   * NullPointerException. A missing instance therefore fails here rather than later, inside a
   * field setter.
   */
  private final class LoginActivitySubcomponentFactory implements WWEActivityBindingsModule_LoginActivity.LoginActivitySubcomponent.Factory {
    @Override
    public WWEActivityBindingsModule_LoginActivity.LoginActivitySubcomponent create(LoginActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoginActivitySubcomponentImpl(arg0);
    }
  }

  private final class StartupActivitySubcomponentFactory implements WWEActivityBindingsModule_StartupActivity.StartupActivitySubcomponent.Factory {
    @Override
    public WWEActivityBindingsModule_StartupActivity.StartupActivitySubcomponent create(StartupActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new StartupActivitySubcomponentImpl(arg0);
    }
  }

  private final class UpsellActivitySubcomponentFactory implements WWEActivityBindingsModule_UpsellActivity.UpsellActivitySubcomponent.Factory {
    @Override
    public WWEActivityBindingsModule_UpsellActivity.UpsellActivitySubcomponent create(UpsellActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new UpsellActivitySubcomponentImpl(arg0);
    }
  }

  private final class WelcomeActivitySubcomponentFactory implements WWEActivityBindingsModule_WelcomeActivity.WelcomeActivitySubcomponent.Factory {
    @Override
    public WWEActivityBindingsModule_WelcomeActivity.WelcomeActivitySubcomponent create(
        WelcomeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new WelcomeActivitySubcomponentImpl(arg0);
    }
  }

  private final class ForgottenPasswordActivitySubcomponentFactory implements WWEActivityBindingsModule_ForgottenPasswordActivity.ForgottenPasswordActivitySubcomponent.Factory {
    @Override
    public WWEActivityBindingsModule_ForgottenPasswordActivity.ForgottenPasswordActivitySubcomponent create(ForgottenPasswordActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ForgottenPasswordActivitySubcomponentImpl(arg0);
    }
  }

  private final class ChoosePlanActivitySubcomponentFactory implements WWEActivityBindingsModule_ChoosePlanActivity.ChoosePlanActivitySubcomponent.Factory {
    @Override
    public WWEActivityBindingsModule_ChoosePlanActivity.ChoosePlanActivitySubcomponent create(ChoosePlanActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChoosePlanActivitySubcomponentImpl(arg0);
    }
  }

  private final class ConfirmationActivitySubcomponentFactory implements WWEActivityBindingsModule_ConfirmationActivity.ConfirmationActivitySubcomponent.Factory {
    @Override
    public WWEActivityBindingsModule_ConfirmationActivity.ConfirmationActivitySubcomponent create(ConfirmationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ConfirmationActivitySubcomponentImpl(arg0);
    }
  }

  private final class GracePeriodEndedActivitySubcomponentFactory implements WWEActivityBindingsModule_GracePeriodEndedActivity.GracePeriodEndedActivitySubcomponent.Factory {
    @Override
    public WWEActivityBindingsModule_GracePeriodEndedActivity.GracePeriodEndedActivitySubcomponent create(GracePeriodEndedActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new GracePeriodEndedActivitySubcomponentImpl(arg0);
    }
  }

  private final class L3ConfirmationActivitySubcomponentFactory implements WWEActivityBindingsModule_L3ConfirmationActivity.L3ConfirmationActivitySubcomponent.Factory {
    @Override
    public WWEActivityBindingsModule_L3ConfirmationActivity.L3ConfirmationActivitySubcomponent create(L3ConfirmationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new L3ConfirmationActivitySubcomponentImpl(arg0);
    }
  }

  private final class RestoreSubscriptionActivitySubcomponentFactory implements WWEActivityBindingsModule_RestoreSubscriptionActivity.RestoreSubscriptionActivitySubcomponent.Factory {
    @Override
    public WWEActivityBindingsModule_RestoreSubscriptionActivity.RestoreSubscriptionActivitySubcomponent create(RestoreSubscriptionActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new RestoreSubscriptionActivitySubcomponentImpl(arg0);
    }
  }

  private final class SignUpActivitySubcomponentFactory implements WWEActivityBindingsModule_SignUpActivity.SignUpActivitySubcomponent.Factory {
    @Override
    public WWEActivityBindingsModule_SignUpActivity.SignUpActivitySubcomponent create(SignUpActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SignUpActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Built from a MenuFragment, but inject leaves the fragment's fields untouched.
   */
  private final class MenuFragmentSubcomponentImpl implements FragmentBindingsModule_MenuFragment.MenuFragmentSubcomponent {

    private MenuFragmentSubcomponentImpl(MenuFragment arg0) {
    }

    @Override
    public void inject(MenuFragment menuFragment) {
    }
  }

  /**
   * VideoProvider gets its own subcomponent through the provider bindings module instead of the
   * activity bindings module.
   */
  private final class VideoProviderSubcomponentFactory implements ProviderBindingsModule_VideoProvider.VideoProviderSubcomponent.Factory {
    @Override
    public ProviderBindingsModule_VideoProvider.VideoProviderSubcomponent create(VideoProvider arg0) {
      Preconditions.checkNotNull(arg0);
      return new VideoProviderSubcomponentImpl(arg0);
    }
  }

  private final class VideoProviderSubcomponentImpl implements ProviderBindingsModule_VideoProvider.VideoProviderSubcomponent {

    /**
     * The instance passed at creation is not kept. Injection only works on the object handed to
     * inject.
     */
    private VideoProviderSubcomponentImpl(VideoProvider arg0) {
    }

    @Override
    public void inject(VideoProvider videoProvider) {
      injectVideoProvider(videoProvider);
    }

    /**
     * Only the search view model is set. VideoProvider receives none of the base activity fields.
     */
    private VideoProvider injectVideoProvider(VideoProvider instance) {
      // A fresh call to the outer searchViewModel() is made on every injection, so the value is
      // not cached in this subcomponent.
      VideoProvider_MembersInjector.injectSearchViewModel(instance, DaggerMainComponent.this.searchViewModel());
      return instance;
    }
  }

  private final class LoginActivitySubcomponentImpl implements WWEActivityBindingsModule_LoginActivity.LoginActivitySubcomponent {

    private LoginActivitySubcomponentImpl(LoginActivity arg0) {
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    /**
     * Base-class fields are set first, then LoginActivity's own page factory and login view model
     * factory. Every activity injector here except the grace-period one follows this same order.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // Uses DaggerMainComponent.this because the shared providers and factory methods live on the
      // outer component and not in the subcomponent.
      BaseApptvActivity_MembersInjector.injectNavigationManager(instance, DaggerMainComponent.this.provideNavigationManagerProvider.get());
      BaseApptvActivity_MembersInjector.injectApptvViewModel(instance, DaggerMainComponent.this.apptvViewModel());
      // The fragment factory comes straight from ActivityModule on each injection, with no holder
      // in between. Whatever the module returns per call is what the activity gets.
      LoginActivity_MembersInjector.injectPageFactory(instance, ActivityModule_ProvideFragmentFactoryFactory.provideFragmentFactory(activityModule));
      LoginActivity_MembersInjector.injectLoginViewModelFactory(instance, DaggerMainComponent.this.loginViewModelFactory());
      return instance;
    }
  }

  private final class StartupActivitySubcomponentImpl implements WWEActivityBindingsModule_StartupActivity.StartupActivitySubcomponent {

    private StartupActivitySubcomponentImpl(StartupActivity arg0) {
    }

    @Override
    public void inject(StartupActivity startupActivity) {
      injectStartupActivity(startupActivity);
    }

    /**
     * StartupActivity receives only the two base-class fields, with no page factory or view model
     * factory.
     */
    private StartupActivity injectStartupActivity(StartupActivity instance) {
      BaseApptvActivity_MembersInjector.injectNavigationManager(instance, DaggerMainComponent.this.provideNavigationManagerProvider.get());
      BaseApptvActivity_MembersInjector.injectApptvViewModel(instance, DaggerMainComponent.this.apptvViewModel());
      return instance;
    }
  }

  private final class UpsellActivitySubcomponentImpl implements WWEActivityBindingsModule_UpsellActivity.UpsellActivitySubcomponent {

    private UpsellActivitySubcomponentImpl(UpsellActivity arg0) {
    }

    @Override
    public void inject(UpsellActivity upsellActivity) {
      injectUpsellActivity(upsellActivity);
    }

    /**
     * Upsell sets its view model factory before its page factory, the reverse of LoginActivity.
     * Both are plain field sets, so this order carries no dependency visible here.
     */
    private UpsellActivity injectUpsellActivity(UpsellActivity instance) {
      BaseApptvActivity_MembersInjector.injectNavigationManager(instance, DaggerMainComponent.this.provideNavigationManagerProvider.get());
      BaseApptvActivity_MembersInjector.injectApptvViewModel(instance, DaggerMainComponent.this.apptvViewModel());
      UpsellActivity_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.upsellViewModelFactory());
      UpsellActivity_MembersInjector.injectPageFactory(instance, ActivityModule_ProvideFragmentFactoryFactory.provideFragmentFactory(activityModule));
      return instance;
    }
  }

  private final class WelcomeActivitySubcomponentImpl implements WWEActivityBindingsModule_WelcomeActivity.WelcomeActivitySubcomponent {

    private WelcomeActivitySubcomponentImpl(WelcomeActivity arg0) {
    }

    @Override
    public void inject(WelcomeActivity welcomeActivity) {
      injectWelcomeActivity(welcomeActivity);
    }

    /**
     * WelcomeActivity is the only screen given PageActions, and it gets no view model factory.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      BaseApptvActivity_MembersInjector.injectNavigationManager(instance, DaggerMainComponent.this.provideNavigationManagerProvider.get());
      BaseApptvActivity_MembersInjector.injectApptvViewModel(instance, DaggerMainComponent.this.apptvViewModel());
      WelcomeActivity_MembersInjector.injectPageFactory(instance, ActivityModule_ProvideFragmentFactoryFactory.provideFragmentFactory(activityModule));
      // get() is called on each injection. Whether two activities share one PageActions depends on
      // how the provider is bound, not on this code.
      WelcomeActivity_MembersInjector.injectPageActions(instance, DaggerMainComponent.this.providePageActionsProvider.get());
      return instance;
    }
  }

  private final class ForgottenPasswordActivitySubcomponentImpl implements WWEActivityBindingsModule_ForgottenPasswordActivity.ForgottenPasswordActivitySubcomponent {

    private ForgottenPasswordActivitySubcomponentImpl(ForgottenPasswordActivity arg0) {
    }

    @Override
    public void inject(ForgottenPasswordActivity forgottenPasswordActivity) {
      injectForgottenPasswordActivity(forgottenPasswordActivity);
    }

    /**
     * Same shape as Upsell: base fields first, then a view model factory, then a page factory.
     */
    private ForgottenPasswordActivity injectForgottenPasswordActivity(
        ForgottenPasswordActivity instance) {
      BaseApptvActivity_MembersInjector.injectNavigationManager(instance, DaggerMainComponent.this.provideNavigationManagerProvider.get());
      BaseApptvActivity_MembersInjector.injectApptvViewModel(instance, DaggerMainComponent.this.apptvViewModel());
      ForgottenPasswordActivity_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.forgottenPasswordViewModelFactory());
      ForgottenPasswordActivity_MembersInjector.injectPageFactory(instance, ActivityModule_ProvideFragmentFactoryFactory.provideFragmentFactory(activityModule));
      return instance;
    }
  }

  private final class ChoosePlanActivitySubcomponentImpl implements WWEActivityBindingsModule_ChoosePlanActivity.ChoosePlanActivitySubcomponent {

    private ChoosePlanActivitySubcomponentImpl(ChoosePlanActivity arg0) {
    }

    @Override
    public void inject(ChoosePlanActivity choosePlanActivity) {
      injectChoosePlanActivity(choosePlanActivity);
    }

    /**
     * Same shape as Upsell, using the choose-plan view model factory.
     */
    private ChoosePlanActivity injectChoosePlanActivity(ChoosePlanActivity instance) {
      BaseApptvActivity_MembersInjector.injectNavigationManager(instance, DaggerMainComponent.this.provideNavigationManagerProvider.get());
      BaseApptvActivity_MembersInjector.injectApptvViewModel(instance, DaggerMainComponent.this.apptvViewModel());
      ChoosePlanActivity_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.choosePlanViewModelFactory());
      ChoosePlanActivity_MembersInjector.injectPageFactory(instance, ActivityModule_ProvideFragmentFactoryFactory.provideFragmentFactory(activityModule));
      return instance;
    }
  }

  private final class ConfirmationActivitySubcomponentImpl implements WWEActivityBindingsModule_ConfirmationActivity.ConfirmationActivitySubcomponent {

    private ConfirmationActivitySubcomponentImpl(ConfirmationActivity arg0) {
    }

    @Override
    public void inject(ConfirmationActivity confirmationActivity) {
      injectConfirmationActivity(confirmationActivity);
    }

    /**
     * Uses confirmationViewModelFactory(). L3ConfirmationActivity below calls the same method, so
     * both screens get view model factories from one source.
     */
    private ConfirmationActivity injectConfirmationActivity(ConfirmationActivity instance) {
      BaseApptvActivity_MembersInjector.injectNavigationManager(instance, DaggerMainComponent.this.provideNavigationManagerProvider.get());
      BaseApptvActivity_MembersInjector.injectApptvViewModel(instance, DaggerMainComponent.this.apptvViewModel());
      ConfirmationActivity_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.confirmationViewModelFactory());
      ConfirmationActivity_MembersInjector.injectPageFactory(instance, ActivityModule_ProvideFragmentFactoryFactory.provideFragmentFactory(activityModule));
      return instance;
    }
  }

  private final class GracePeriodEndedActivitySubcomponentImpl implements WWEActivityBindingsModule_GracePeriodEndedActivity.GracePeriodEndedActivitySubcomponent {

    private GracePeriodEndedActivitySubcomponentImpl(GracePeriodEndedActivity arg0) {
    }

    @Override
    public void inject(GracePeriodEndedActivity gracePeriodEndedActivity) {
      injectGracePeriodEndedActivity(gracePeriodEndedActivity);
    }

    /**
     * Unlike every other activity injector here, this one sets only the error dialog string
     * provider. The navigation manager and apptv view model are not injected for
     * GracePeriodEndedActivity.
     */
    private GracePeriodEndedActivity injectGracePeriodEndedActivity(
        GracePeriodEndedActivity instance) {
      // This is the only read of provideErrorDialogStringProvider, so it must be assigned before
      // this screen is injected.
      GracePeriodEndedActivity_MembersInjector.injectErrorDialogStringProvider(instance, DaggerMainComponent.this.provideErrorDialogStringProvider.get());
      return instance;
    }
  }

  private final class L3ConfirmationActivitySubcomponentImpl implements WWEActivityBindingsModule_L3ConfirmationActivity.L3ConfirmationActivitySubcomponent {

    private L3ConfirmationActivitySubcomponentImpl(L3ConfirmationActivity arg0) {
    }

    @Override
    public void inject(L3ConfirmationActivity l3ConfirmationActivity) {
      injectL3ConfirmationActivity(l3ConfirmationActivity);
    }

    /**
     * Shares the confirmation view model factory with ConfirmationActivity but is built by its own
     * factory and subcomponent.
     */
    private L3ConfirmationActivity injectL3ConfirmationActivity(L3ConfirmationActivity instance) {
      BaseApptvActivity_MembersInjector.injectNavigationManager(instance, DaggerMainComponent.this.provideNavigationManagerProvider.get());
      BaseApptvActivity_MembersInjector.injectApptvViewModel(instance, DaggerMainComponent.this.apptvViewModel());
      L3ConfirmationActivity_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.confirmationViewModelFactory());
      L3ConfirmationActivity_MembersInjector.injectPageFactory(instance, ActivityModule_ProvideFragmentFactoryFactory.provideFragmentFactory(activityModule));
      return instance;
    }
  }

  private final class RestoreSubscriptionActivitySubcomponentImpl implements WWEActivityBindingsModule_RestoreSubscriptionActivity.RestoreSubscriptionActivitySubcomponent {

    private RestoreSubscriptionActivitySubcomponentImpl(RestoreSubscriptionActivity arg0) {
    }

    @Override
    public void inject(RestoreSubscriptionActivity restoreSubscriptionActivity) {
      injectRestoreSubscriptionActivity(restoreSubscriptionActivity);
    }

    /**
     * RestoreSubscriptionActivity, like StartupActivity, receives only the two base-class fields.
     */
    private RestoreSubscriptionActivity injectRestoreSubscriptionActivity(
        RestoreSubscriptionActivity instance) {
      BaseApptvActivity_MembersInjector.injectNavigationManager(instance, DaggerMainComponent.this.provideNavigationManagerProvider.get());
      BaseApptvActivity_MembersInjector.injectApptvViewModel(instance, DaggerMainComponent.this.apptvViewModel());
      return instance;
    }
  }

  private final class SignUpActivitySubcomponentImpl implements WWEActivityBindingsModule_SignUpActivity.SignUpActivitySubcomponent {

    private SignUpActivitySubcomponentImpl(SignUpActivity arg0) {
    }

    @Override
    public void inject(SignUpActivity signUpActivity) {
      injectSignUpActivity(signUpActivity);
    }

    /**
     * Sign-up sets its sign-up view model factory before the page factory, the same order as
     * Upsell and the other view-model screens.
     */
    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      BaseApptvActivity_MembersInjector.injectNavigationManager(instance, DaggerMainComponent.this.provideNavigationManagerProvider.get());
      BaseApptvActivity_MembersInjector.injectApptvViewModel(instance, DaggerMainComponent.this.apptvViewModel());
      SignUpActivity_MembersInjector.injectSignUpViewModelFactory(instance, DaggerMainComponent.this.signUpViewModelFactory());
      SignUpActivity_MembersInjector.injectPageFactory(instance, ActivityModule_ProvideFragmentFactoryFactory.provideFragmentFactory(activityModule));
      return instance;
    }
  }
}
