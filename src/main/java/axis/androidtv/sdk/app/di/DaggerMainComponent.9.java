package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.client.ui.NavigationManager;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;
import axis.androidtv.sdk.app.base.BaseApptvActivity_MembersInjector;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;
import axis.androidtv.sdk.wwe.WWEMainActivity;
import axis.androidtv.sdk.wwe.WWEMainActivity_MembersInjector;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule_SelectFavoriteSuperstarActivity;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule_SignUpActivity;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule_TombstoneOverlayActivity;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule_WweMainActivity;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_ChoosePlanFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_ForgottenPasswordFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_LoginFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_StartupFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_SuperstarsFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_UpsellFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_WelcomeFragment;
import axis.androidtv.sdk.wwe.ui.chooseplan.ChoosePlanFragment;
import axis.androidtv.sdk.wwe.ui.chooseplan.ChoosePlanFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.forgotten_password.ForgottenPasswordFragment;
import axis.androidtv.sdk.wwe.ui.forgotten_password.ForgottenPasswordFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.partner.TombstoneOverlayActivity;
import axis.androidtv.sdk.wwe.ui.partner.TombstoneOverlayActivity_MembersInjector;
import axis.androidtv.sdk.wwe.ui.signin.LoginFragment;
import axis.androidtv.sdk.wwe.ui.signin.LoginFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.signup.SignUpActivity;
import axis.androidtv.sdk.wwe.ui.startup.ui.StartupFragment;
import axis.androidtv.sdk.wwe.ui.startup.ui.StartupFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.superstar.SelectFavoriteSuperstarActivity;
import axis.androidtv.sdk.wwe.ui.superstar.SelectFavoriteSuperstarActivity_MembersInjector;
import axis.androidtv.sdk.wwe.ui.superstar.fragment.SuperstarsFragment;
import axis.androidtv.sdk.wwe.ui.superstar.fragment.SuperstarsFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.upsell.UpsellFragment;
import axis.androidtv.sdk.wwe.ui.upsell.UpsellFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.welcome.WelcomeFragment;
import axis.androidtv.sdk.wwe.ui.welcome.WelcomeFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root Dagger component for the TV app. Each Android screen gets a small subcomponent plus a
 * factory. The factory is handed the screen instance, and inject() fills that screen's fields from
 * the shared providers below.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Each injection calls get() on these providers anew. Whether two screens receive the same
   * object depends on how the binding is scoped, not on anything in this class.
   */
  private Provider<AccountActions> provideAccountActionsProvider;

  private Provider<ConfigActions> provideConfigActionsProvider;

  private Provider<ConfigModel> provideConfigModelProvider;

  private Provider<ItemActions> provideItemActionProvider;

  private Provider<NavigationManager> provideNavigationManagerProvider;

  private Provider<PageActions> providePageActionsProvider;

  private Provider<PageModel> providePageModelProvider;

  /**
   * Kept as a plain module reference rather than a Provider. The fragment-factory binding calls
   * into it directly on every activity injection.
   */
  private final ActivityModule activityModule;

  private Provider<WWEAnalyticsManager> provideWWEAnalyticsManagerProvider;

  private Provider<SessionManager> providesSessionManagerProvider;

  /**
   * Injects ChoosePlanFragment with its inherited analytics and navigation fields plus its own
   * view-model factory.
   */
  private final class ChoosePlanFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_ChoosePlanFragment.ChoosePlanFragmentSubcomponent {
    /**
     * The instance passed here is not stored. Only the instance given to inject() is populated.
     */
    private ChoosePlanFragmentSubcomponentImpl(ChoosePlanFragment arg0) {}

    @Override
    public void inject(ChoosePlanFragment arg0) {
      injectChoosePlanFragment(arg0);
    }

    /**
     * Superclass members are set first: AnalyticsBaseFragment, then PageFragment, then the
     * fragment's own fields. A subclass field can then rely on base fields already being assigned.
     */
    private ChoosePlanFragment injectChoosePlanFragment(ChoosePlanFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(
          instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(
          instance, provideNavigationManagerProvider.get());
      ChoosePlanFragment_MembersInjector.injectViewModelFactory(
          instance, namedViewModelProviderFactory());
      return instance;
    }
  }

  /**
   * Builds one subcomponent per fragment instance. A new subcomponent is created for every call,
   * so nothing is cached between fragments.
   */
  private final class ChoosePlanFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_ChoosePlanFragment.ChoosePlanFragmentSubcomponent
              .Factory {
    @Override
    public WWEFragmentBindingsModule_ChoosePlanFragment.ChoosePlanFragmentSubcomponent create(
        ChoosePlanFragment arg0) {
      // Rejects a null fragment with a NullPointerException before any subcomponent exists.
      // inject() is therefore never reached for a null screen.
      Preconditions.checkNotNull(arg0);
      return new ChoosePlanFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Same wiring as ChoosePlanFragment, with ForgottenPasswordFragment's own view-model factory.
   */
  private final class ForgottenPasswordFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_ForgottenPasswordFragment
          .ForgottenPasswordFragmentSubcomponent {
    private ForgottenPasswordFragmentSubcomponentImpl(ForgottenPasswordFragment arg0) {}

    @Override
    public void inject(ForgottenPasswordFragment arg0) {
      injectForgottenPasswordFragment(arg0);
    }

    /**
     * Base-class fields come first, then the subclass factory, matching the other page fragments.
     */
    private ForgottenPasswordFragment injectForgottenPasswordFragment(
        ForgottenPasswordFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(
          instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(
          instance, provideNavigationManagerProvider.get());
      ForgottenPasswordFragment_MembersInjector.injectViewModelFactory(
          instance, namedViewModelProviderFactory());
      return instance;
    }
  }

  private final class ForgottenPasswordFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_ForgottenPasswordFragment.ForgottenPasswordFragmentSubcomponent
              .Factory {
    @Override
    public WWEFragmentBindingsModule_ForgottenPasswordFragment.ForgottenPasswordFragmentSubcomponent
        create(ForgottenPasswordFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ForgottenPasswordFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Same wiring as ChoosePlanFragment, with UpsellFragment's own view-model factory.
   */
  private final class UpsellFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_UpsellFragment.UpsellFragmentSubcomponent {
    private UpsellFragmentSubcomponentImpl(UpsellFragment arg0) {}

    @Override
    public void inject(UpsellFragment arg0) {
      injectUpsellFragment(arg0);
    }

    private UpsellFragment injectUpsellFragment(UpsellFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(
          instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(
          instance, provideNavigationManagerProvider.get());
      UpsellFragment_MembersInjector.injectViewModelFactory(
          instance, namedViewModelProviderFactory());
      return instance;
    }
  }

  private final class UpsellFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_UpsellFragment.UpsellFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_UpsellFragment.UpsellFragmentSubcomponent create(
        UpsellFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new UpsellFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * SuperstarsFragment receives only a ready view model. It gets no analytics manager, navigation
   * manager or factory from this component.
   */
  private final class SuperstarsFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_SuperstarsFragment.SuperstarsFragmentSubcomponent {
    private SuperstarsFragmentSubcomponentImpl(SuperstarsFragment arg0) {}

    @Override
    public void inject(SuperstarsFragment arg0) {
      injectSuperstarsFragment(arg0);
    }

    /**
     * A fresh superstarsViewModel() result is passed on each injection rather than a provider.
     * Re-injecting the same fragment replaces its view model.
     */
    private SuperstarsFragment injectSuperstarsFragment(SuperstarsFragment instance) {
      SuperstarsFragment_MembersInjector.injectSuperstarsViewModel(
          instance, superstarsViewModel());
      return instance;
    }
  }

  private final class SuperstarsFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_SuperstarsFragment.SuperstarsFragmentSubcomponent
              .Factory {
    @Override
    public WWEFragmentBindingsModule_SuperstarsFragment.SuperstarsFragmentSubcomponent create(
        SuperstarsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SuperstarsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * StartupFragment does not go through the analytics or page base injectors. Only its own two
   * fields are set.
   */
  private final class StartupFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_StartupFragment.StartupFragmentSubcomponent {
    private StartupFragmentSubcomponentImpl(StartupFragment arg0) {}

    @Override
    public void inject(StartupFragment arg0) {
      injectStartupFragment(arg0);
    }

    /**
     * The view-model factory is set before the config model. Neither injector reads the other, so
     * this order carries no dependency.
     */
    private StartupFragment injectStartupFragment(StartupFragment instance) {
      StartupFragment_MembersInjector.injectViewModelFactory(
          instance, startupViewModelFactory());
      StartupFragment_MembersInjector.injectConfigModel(
          instance, provideConfigModelProvider.get());
      return instance;
    }
  }

  private final class StartupFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_StartupFragment.StartupFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_StartupFragment.StartupFragmentSubcomponent create(
        StartupFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new StartupFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * LoginFragment takes the shared page-fragment fields plus a second, login-specific view-model
   * factory.
   */
  private final class LoginFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_LoginFragment.LoginFragmentSubcomponent {
    private LoginFragmentSubcomponentImpl(LoginFragment arg0) {}

    @Override
    public void inject(LoginFragment arg0) {
      injectLoginFragment(arg0);
    }

    /**
     * The analytics manager is injected twice: once into the base-class field and once into
     * LoginFragment's own field. Both values come from the same provider. They are one object only
     * if that binding is scoped.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(
          instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(
          instance, provideNavigationManagerProvider.get());
      LoginFragment_MembersInjector.injectViewModelFactory(
          instance, namedViewModelProviderFactory());
      // Separate from the named factory above. The fragment holds both factories at once.
      LoginFragment_MembersInjector.injectLoginViewModelFactory(
          instance, loginViewModelFactory());
      LoginFragment_MembersInjector.injectWweAnalyticsManager(
          instance, provideWWEAnalyticsManagerProvider.get());
      return instance;
    }
  }

  private final class LoginFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_LoginFragment.LoginFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_LoginFragment.LoginFragmentSubcomponent create(
        LoginFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoginFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Same wiring as ChoosePlanFragment, with WelcomeFragment's own view-model factory.
   */
  private final class WelcomeFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_WelcomeFragment.WelcomeFragmentSubcomponent {
    private WelcomeFragmentSubcomponentImpl(WelcomeFragment arg0) {}

    @Override
    public void inject(WelcomeFragment arg0) {
      injectWelcomeFragment(arg0);
    }

    private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(
          instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(
          instance, provideNavigationManagerProvider.get());
      WelcomeFragment_MembersInjector.injectViewModelFactory(
          instance, namedViewModelProviderFactory());
      return instance;
    }
  }

  private final class WelcomeFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_WelcomeFragment.WelcomeFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_WelcomeFragment.WelcomeFragmentSubcomponent create(
        WelcomeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new WelcomeFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Activity subcomponent. Activities use the BaseApptvActivity injector instead of the fragment
   * base injectors.
   */
  private final class TombstoneOverlayActivitySubcomponentImpl
      implements WWEActivityBindingsModule_TombstoneOverlayActivity
          .TombstoneOverlayActivitySubcomponent {
    private TombstoneOverlayActivitySubcomponentImpl(TombstoneOverlayActivity arg0) {}

    @Override
    public void inject(TombstoneOverlayActivity arg0) {
      injectTombstoneOverlayActivity(arg0);
    }

    /**
     * Base-activity fields (navigation manager, apptv view model) are set before the overlay's own
     * factories.
     */
    private TombstoneOverlayActivity injectTombstoneOverlayActivity(
        TombstoneOverlayActivity instance) {
      BaseApptvActivity_MembersInjector.injectNavigationManager(
          instance, provideNavigationManagerProvider.get());
      BaseApptvActivity_MembersInjector.injectApptvViewModel(instance, apptvViewModel());
      TombstoneOverlayActivity_MembersInjector.injectViewModelFactory(
          instance, tombstoneOverlayViewModelFactory());
      // The page factory comes straight from the module call on each injection, with no provider
      // in between. Every activity instance gets whatever the module returns at that moment.
      TombstoneOverlayActivity_MembersInjector.injectPageFactory(
          instance, ActivityModule_ProvideFragmentFactoryFactory.provideFragmentFactory(activityModule));
      return instance;
    }
  }

  private final class TombstoneOverlayActivitySubcomponentFactory
      implements WWEActivityBindingsModule_TombstoneOverlayActivity
              .TombstoneOverlayActivitySubcomponent
              .Factory {
    @Override
    public WWEActivityBindingsModule_TombstoneOverlayActivity.TombstoneOverlayActivitySubcomponent
        create(TombstoneOverlayActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TombstoneOverlayActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * The main activity takes the widest set of dependencies: item, page, config, account and
   * session access alongside the base-activity fields.
   */
  private final class WWEMainActivitySubcomponentImpl
      implements WWEActivityBindingsModule_WweMainActivity.WWEMainActivitySubcomponent {
    private WWEMainActivitySubcomponentImpl(WWEMainActivity arg0) {}

    @Override
    public void inject(WWEMainActivity arg0) {
      injectWWEMainActivity(arg0);
    }

    /**
     * Base-activity fields are set first. The remaining fields are independent of one another and
     * could be reordered without effect.
     */
    private WWEMainActivity injectWWEMainActivity(WWEMainActivity instance) {
      BaseApptvActivity_MembersInjector.injectNavigationManager(
          instance, provideNavigationManagerProvider.get());
      BaseApptvActivity_MembersInjector.injectApptvViewModel(instance, apptvViewModel());
      WWEMainActivity_MembersInjector.injectLanguageViewModel(instance, languageViewModel());
      WWEMainActivity_MembersInjector.injectItemActions(instance, provideItemActionProvider.get());
      WWEMainActivity_MembersInjector.injectPageModel(instance, providePageModelProvider.get());
      WWEMainActivity_MembersInjector.injectConfigActions(
          instance, provideConfigActionsProvider.get());
      WWEMainActivity_MembersInjector.injectAccountActions(
          instance, provideAccountActionsProvider.get());
      WWEMainActivity_MembersInjector.injectPageActions(instance, providePageActionsProvider.get());
      WWEMainActivity_MembersInjector.injectSessionManager(
          instance, providesSessionManagerProvider.get());
      return instance;
    }
  }

  private final class WWEMainActivitySubcomponentFactory
      implements WWEActivityBindingsModule_WweMainActivity.WWEMainActivitySubcomponent.Factory {
    @Override
    public WWEActivityBindingsModule_WweMainActivity.WWEMainActivitySubcomponent create(
        WWEMainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new WWEMainActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Shares the base-activity wiring and the module-built page factory with
   * TombstoneOverlayActivity, and adds page actions.
   */
  private final class SelectFavoriteSuperstarActivitySubcomponentImpl
      implements WWEActivityBindingsModule_SelectFavoriteSuperstarActivity
          .SelectFavoriteSuperstarActivitySubcomponent {
    private SelectFavoriteSuperstarActivitySubcomponentImpl(SelectFavoriteSuperstarActivity arg0) {}

    @Override
    public void inject(SelectFavoriteSuperstarActivity arg0) {
      injectSelectFavoriteSuperstarActivity(arg0);
    }

    private SelectFavoriteSuperstarActivity injectSelectFavoriteSuperstarActivity(
        SelectFavoriteSuperstarActivity instance) {
      BaseApptvActivity_MembersInjector.injectNavigationManager(
          instance, provideNavigationManagerProvider.get());
      BaseApptvActivity_MembersInjector.injectApptvViewModel(instance, apptvViewModel());
      SelectFavoriteSuperstarActivity_MembersInjector.injectPageFactory(
          instance, ActivityModule_ProvideFragmentFactoryFactory.provideFragmentFactory(activityModule));
      SelectFavoriteSuperstarActivity_MembersInjector.injectPageActions(
          instance, providePageActionsProvider.get());
      return instance;
    }
  }

  private final class SelectFavoriteSuperstarActivitySubcomponentFactory
      implements WWEActivityBindingsModule_SelectFavoriteSuperstarActivity
              .SelectFavoriteSuperstarActivitySubcomponent
              .Factory {
    @Override
    public WWEActivityBindingsModule_SelectFavoriteSuperstarActivity.SelectFavoriteSuperstarActivitySubcomponent
        create(SelectFavoriteSuperstarActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SelectFavoriteSuperstarActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for SignUpActivity. The constructor ignores its argument, as in the other
   * screens.
   */
  private final class SignUpActivitySubcomponentImpl
      implements WWEActivityBindingsModule_SignUpActivity.SignUpActivitySubcomponent {
    private SignUpActivitySubcomponentImpl(SignUpActivity arg0) {}

    @Override
    public void inject(SignUpActivity arg0) {
      injectSignUpActivity(arg0);
    }
  }
}
