package axis.androidtv.sdk.app.di;

import androidx.lifecycle.ViewModelProvider;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.app.di.ApplicationModule;
import axis.android.sdk.client.app.di.ApplicationModule_ProvidesContextFactory;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.search.SearchActions;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.wwe.shared.analytics.ConvivaSessionManager;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.di.SubscriptionModule;
import axis.android.sdk.wwe.shared.di.SubscriptionModule_ProvideBillingManagerFactory;
import axis.android.sdk.wwe.shared.di.SubscriptionModule_ProvideSubscriptionViewModelFactory;
import axis.android.sdk.wwe.shared.di.SubscriptionModule_ProvideSubscriptionViewModelFactoryFactory;
import axis.android.sdk.wwe.shared.providers.error.ErrorDialogStringProvider;
import axis.android.sdk.wwe.shared.ui.contentpreview.viewmodel.ContentPreviewViewModel;
import axis.android.sdk.wwe.shared.ui.schedule.viewmodel.ScheduleViewModel;
import axis.android.sdk.wwe.shared.ui.subscription.viewmodel.SubscriptionViewModel;
import axis.android.sdk.wwe.shared.ui.subscription.viewmodel.SubscriptionViewModelFactory;
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;
import axis.androidtv.sdk.app.multilingual.di.LanguageModule;
import axis.androidtv.sdk.app.multilingual.di.LanguageModule_ProvideLanguageViewModelFactory;
import axis.androidtv.sdk.app.multilingual.viewmodel.LanguageViewModel;
import axis.androidtv.sdk.app.player.di.PlayerModule;
import axis.androidtv.sdk.app.player.di.PlayerModule_ProvidePlayerViewModelFactoryFactory;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModelFactory;
import axis.androidtv.sdk.app.template.page.PageViewModel;
import axis.androidtv.sdk.app.template.page.StaticPageViewModel;
import axis.androidtv.sdk.app.template.page.account.di.AccountModule;
import axis.androidtv.sdk.app.template.page.account.di.AccountModule_ProvideAccountModuleFactory;
import axis.androidtv.sdk.app.template.page.account.di.AccountModule_ProvideManageProfileModuleFactory;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;
import axis.androidtv.sdk.app.template.page.account.viewmodel.ManageProfileViewModel;
import axis.androidtv.sdk.app.template.page.di.PageModule_ProvideItemDetailPageViewModelProviderFactoryFactory;
import axis.androidtv.sdk.app.template.page.di.PageModule_ProvideOtlPageViewModelProviderFactoryFactory;
import axis.androidtv.sdk.app.template.page.di.PageModule_ProvidePageViewModelProviderFactoryFactory;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailPageVm;
import axis.androidtv.sdk.app.template.page.search.SearchViewModel;
import axis.androidtv.sdk.app.template.page.search.di.SearchModule;
import axis.androidtv.sdk.app.template.page.search.di.SearchModule_ProvideSearchViewModelFactory;
import axis.androidtv.sdk.app.template.page.signin.SignInViewModel;
import axis.androidtv.sdk.app.template.page.signin.di.SignInModule;
import axis.androidtv.sdk.app.template.page.signin.di.SignInModule_ProvideSignInViewModelFactory;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.di.ItemDetailModule;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.di.ItemDetailModule_ProvidesSeasonItemViewModelFactory;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.SeasonItemViewModel;
import axis.androidtv.sdk.app.utils.ViewModelUtil;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ChoosePlanViewModelFactoryFactory;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ForgottenPasswordViewModelFactoryFactory;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ProvideConfirmationViewModelFactoryFactory;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ProvideContentPreviewViewModelFactory;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ProvideInRingsViewModelFactory;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ProvideProfileViewModelFactory;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ProvideScheduleViewModelFactory;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ProvideSignUpViewModelFactoryFactory;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ProvideSuperstarsViewModelFactory;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ProvideTombstoneOverlayViewModelFactoryFactory;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ProvideUpsellViewModelFactoryFactory;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ProvideWWEAccountViewModelFactory;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ProvideWWEPlayerViewModelFactory;
import axis.androidtv.sdk.wwe.di.WatchNextModule;
import axis.androidtv.sdk.wwe.di.WatchNextModule_ProvideWatchNextWrapperFactory;
import axis.androidtv.sdk.wwe.ui.chooseplan.viewmodel.ChoosePlanViewModelFactory;
import axis.androidtv.sdk.wwe.ui.confirmation.viewmodel.ConfirmationViewModelFactory;
import axis.androidtv.sdk.wwe.ui.forgotten_password.viewmodel.ForgottenPasswordViewModelFactory;
import axis.androidtv.sdk.wwe.ui.landing.viewmodel.BaseLandingViewModel;
import axis.androidtv.sdk.wwe.ui.partner.viewmodel.TombstoneOverlayViewModelFactory;
import axis.androidtv.sdk.wwe.ui.player.WWEPlayerViewModel;
import axis.androidtv.sdk.wwe.ui.player.watchnext.WatchNextWrapper;
import axis.androidtv.sdk.wwe.ui.profile.ProfileViewModel;
import axis.androidtv.sdk.wwe.ui.profile.account.viewmodel.WWEAccountViewModel;
import axis.androidtv.sdk.wwe.ui.signin.di.LoginModule;
import axis.androidtv.sdk.wwe.ui.signin.di.LoginModule_ProvideLoginViewModelFactoryFactory;
import axis.androidtv.sdk.wwe.ui.signin.di.LoginModule_ProvideStartupViewModelFactoryFactory;
import axis.androidtv.sdk.wwe.ui.signin.viewmodel.LoginViewModelFactory;
import axis.androidtv.sdk.wwe.ui.signup.viewmodel.SignUpViewModelFactory;
import axis.androidtv.sdk.wwe.ui.startup.viewmodel.StartupViewModelFactory;
import axis.androidtv.sdk.wwe.ui.superstar.viewmodel.SuperstarsViewModel;
import axis.androidtv.sdk.wwe.ui.template.page.search.WWESearchViewModel;
import axis.androidtv.sdk.wwe.ui.template.page.search.di.WWESearchModule;
import axis.androidtv.sdk.wwe.ui.template.page.search.di.WWESearchModule_ProvideSearchViewModelFactory;
import axis.androidtv.sdk.wwe.ui.upsell.viewmodel.UpsellViewModelFactory;
import com.google.common.collect.ImmutableMap;
import com.obrarel.universe.billing.BillingManager;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import javax.inject.Provider;

/**
 * Wires the app's view models and view-model factories from the module instances and providers
 * held below. No method here caches its result: each call runs its provide method or constructor
 * again, so two callers get separate results unless the module method itself returns a shared
 * object.
 */
public final class DaggerMainComponent implements MainComponent {

  /**
   * Module instances are final and passed to the static provide methods on every call, so each
   * module is chosen once per component and never swapped.
   */
  private final ApplicationModule applicationModule;

  private final PageFactoryModule pageFactoryModule;

  private final PlayerModule playerModule;

  private final LanguageModule languageModule;

  private final ItemDetailModule itemDetailModule;

  private final SearchModule searchModule;

  private final SignInModule signInModule;

  private final AccountModule accountModule2;

  /**
   * Provider fields are not final and are only read through get(). They must be assigned before
   * any builder method below runs, or the get() call throws NullPointerException.
   */
  private Provider<ConfigActions> provideConfigActionsProvider;

  private Provider<SessionManager> providesSessionManagerProvider;

  private Provider<ContentActions> provideContentActionsProvider;

  private Provider<ConnectivityModel> provideConnectivityModelProvider;

  private final ActivityModule activityModule;

  private Provider<SearchActions> provideSearchActionsProvider;

  private final LoginModule loginModule;

  private final WWEPageFactoryModule wWEPageFactoryModule;

  private final SubscriptionModule subscriptionModule;

  private Provider<WWEAnalyticsManager> provideWWEAnalyticsManagerProvider;

  private Provider<ConvivaSessionManager> provideConvivaSessionManagerProvider;

  private Provider<ErrorDialogStringProvider> provideErrorDialogStringProvider;

  private final WatchNextModule watchNextModule;

  private final WWESearchModule wWESearchModule;

  /**
   * The second map passed to the injector is empty, so only class-keyed injector factories can be
   * dispatched; lookups keyed by string find nothing.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
            ImmutableMap.of());
  }

  /**
   * Config and session values come from their providers at the moment of each call, so a later
   * call can see a different instance if those providers are not scoped.
   */
  private LanguageViewModel languageViewModel() {
    return LanguageModule_ProvideLanguageViewModelFactory.provideLanguageViewModel(languageModule,
        provideConfigActionsProvider.get(), providesSessionManagerProvider.get());
  }

  /**
   * Builds its own LanguageViewModel through languageViewModel(), so the app view model never
   * shares that object with any other caller of languageViewModel().
   */
  private ApptvViewModel apptvViewModel() {
    return PageFactoryModule_ProvideAppViewModelFactory.provideAppViewModel(pageFactoryModule,
        provideContentActionsProvider.get(), languageViewModel(), provideConnectivityModelProvider.get());
  }

  private PlayerViewModelFactory playerViewModelFactory() {
    return PlayerModule_ProvidePlayerViewModelFactoryFactory.providePlayerViewModelFactory(
        playerModule, provideContentActionsProvider.get());
  }

  /**
   * Constructed directly with no module step, so every call yields a new PageViewModel.
   */
  private PageViewModel pageViewModel() {
    return new PageViewModel(provideContentActionsProvider.get());
  }

  /**
   * Each call wraps a new PageViewModel in a new ViewModelUtil-backed factory. Callers holding an
   * earlier factory keep the earlier view model.
   */
  private ViewModelProvider.Factory namedViewModelProviderFactory() {
    return PageModule_ProvidePageViewModelProviderFactoryFactory.providePageViewModelProviderFactory(
        new ViewModelUtil(), pageViewModel());
  }

  /**
   * Constructed directly, so every call yields a new ItemDetailPageVm.
   */
  private ItemDetailPageVm itemDetailPageVm() {
    return new ItemDetailPageVm(provideContentActionsProvider.get());
  }

  /**
   * Same pattern as namedViewModelProviderFactory(), but for the item-detail page. The numbered
   * names keep the three page factories apart, since all share the type ViewModelProvider.Factory.
   */
  private ViewModelProvider.Factory namedViewModelProviderFactory2() {
    return PageModule_ProvideItemDetailPageViewModelProviderFactoryFactory.provideItemDetailPageViewModelProviderFactory(
        new ViewModelUtil(), itemDetailPageVm());
  }

  private SeasonItemViewModel seasonItemViewModel() {
    return ItemDetailModule_ProvidesSeasonItemViewModelFactory.providesSeasonItemViewModel(
        itemDetailModule, provideContentActionsProvider.get());
  }

  private SearchViewModel searchViewModel() {
    return SearchModule_ProvideSearchViewModelFactory.provideSearchViewModel(searchModule,
        provideSearchActionsProvider.get());
  }

  private SignInViewModel signInViewModel() {
    return SignInModule_ProvideSignInViewModelFactory.provideSignInViewModel(
        signInModule, provideContentActionsProvider.get());
  }

  /**
   * Constructed directly, so every call yields a new StaticPageViewModel.
   */
  private StaticPageViewModel staticPageViewModel() {
    return new StaticPageViewModel(provideContentActionsProvider.get());
  }

  /**
   * Third page factory, wrapping a new StaticPageViewModel on every call.
   */
  private ViewModelProvider.Factory namedViewModelProviderFactory3() {
    return PageModule_ProvideOtlPageViewModelProviderFactoryFactory.provideOtlPageViewModelProviderFactory(
        new ViewModelUtil(), staticPageViewModel());
  }

  /**
   * Both account view models go through the same accountModule2 instance and take the same
   * content-actions provider.
   */
  private ManageProfileViewModel manageProfileViewModel() {
    return AccountModule_ProvideManageProfileModuleFactory.provideManageProfileModule(accountModule2,
        provideContentActionsProvider.get());
  }

  private AccountViewModel accountViewModel() {
    return AccountModule_ProvideAccountModuleFactory.provideAccountModule(accountModule2,
        provideContentActionsProvider.get());
  }

  private LoginViewModelFactory loginViewModelFactory() {
    return LoginModule_ProvideLoginViewModelFactoryFactory.provideLoginViewModelFactory(
        loginModule, provideContentActionsProvider.get());
  }

  private UpsellViewModelFactory upsellViewModelFactory() {
    return WWEPageFactoryModule_ProvideUpsellViewModelFactoryFactory.provideUpsellViewModelFactory(
        wWEPageFactoryModule, provideContentActionsProvider.get());
  }

  private ForgottenPasswordViewModelFactory forgottenPasswordViewModelFactory() {
    return WWEPageFactoryModule_ForgottenPasswordViewModelFactoryFactory.forgottenPasswordViewModelFactory(
        wWEPageFactoryModule, provideContentActionsProvider.get());
  }

  private ChoosePlanViewModelFactory choosePlanViewModelFactory() {
    return WWEPageFactoryModule_ChoosePlanViewModelFactoryFactory.choosePlanViewModelFactory(
        wWEPageFactoryModule, provideContentActionsProvider.get());
  }

  private ConfirmationViewModelFactory confirmationViewModelFactory() {
    return WWEPageFactoryModule_ProvideConfirmationViewModelFactoryFactory.provideConfirmationViewModelFactory(
        wWEPageFactoryModule, provideContentActionsProvider.get());
  }

  /**
   * The fragment factory is taken straight from activityModule on each call rather than through a
   * Provider, so the sign-up factory is tied to that module's activity-level scope.
   */
  private SignUpViewModelFactory signUpViewModelFactory() {
    return WWEPageFactoryModule_ProvideSignUpViewModelFactoryFactory.provideSignUpViewModelFactory(
        wWEPageFactoryModule, provideContentActionsProvider.get(), provideWWEAnalyticsManagerProvider.get(),
        ActivityModule_ProvideFragmentFactoryFactory.provideFragmentFactory(activityModule));
  }

  private TombstoneOverlayViewModelFactory tombstoneOverlayViewModelFactory() {
    return WWEPageFactoryModule_ProvideTombstoneOverlayViewModelFactoryFactory.provideTombstoneOverlayViewModelFactory(
        wWEPageFactoryModule, provideContentActionsProvider.get());
  }

  /**
   * Java evaluates arguments left to right, so content actions are fetched before the analytics
   * manager on every call.
   */
  private StartupViewModelFactory startupViewModelFactory() {
    return LoginModule_ProvideStartupViewModelFactoryFactory.provideStartupViewModelFactory(
        loginModule, provideContentActionsProvider.get(), provideWWEAnalyticsManagerProvider.get());
  }

  private SuperstarsViewModel superstarsViewModel() {
    return WWEPageFactoryModule_ProvideSuperstarsViewModelFactory.provideSuperstarsViewModel(
        wWEPageFactoryModule, provideContentActionsProvider.get());
  }

  /**
   * Context comes straight from applicationModule, not through a Provider. Each call asks
   * SubscriptionModule for a billing manager again.
   */
  private BillingManager billingManager() {
    return SubscriptionModule_ProvideBillingManagerFactory.provideBillingManager(subscriptionModule,
        ApplicationModule_ProvidesContextFactory.providesContext(applicationModule));
  }

  /**
   * Calls billingManager() itself, so this view model and subscriptionViewModelFactory() share one
   * billing manager only if provideBillingManager returns a shared instance.
   */
  private SubscriptionViewModel subscriptionViewModel() {
    return SubscriptionModule_ProvideSubscriptionViewModelFactory.provideSubscriptionViewModel(
        subscriptionModule, provideContentActionsProvider.get(), provideWWEAnalyticsManagerProvider.get(),
        billingManager());
  }

  /**
   * Needs four providers assigned beforehand: content actions, the Conviva session manager,
   * analytics, and the error-dialog strings. A null field among them fails at this call.
   */
  private WWEPlayerViewModel wWEPlayerViewModel() {
    return WWEPageFactoryModule_ProvideWWEPlayerViewModelFactory.provideWWEPlayerViewModel(
        wWEPageFactoryModule, provideContentActionsProvider.get(), provideConvivaSessionManagerProvider.get(),
        provideWWEAnalyticsManagerProvider.get(), provideErrorDialogStringProvider.get());
  }

  /**
   * Uses the application context, not an activity one, so the wrapper does not hold onto an
   * activity.
   */
  private WatchNextWrapper watchNextWrapper() {
    return WatchNextModule_ProvideWatchNextWrapperFactory.provideWatchNextWrapper(watchNextModule,
        ApplicationModule_ProvidesContextFactory.providesContext(applicationModule), provideConfigActionsProvider.get());
  }

  /**
   * Uses the same search-actions provider as searchViewModel(), but through a different module, so
   * the two search view models can differ in type and setup.
   */
  private WWESearchViewModel wWESearchViewModel() {
    return WWESearchModule_ProvideSearchViewModelFactory.provideSearchViewModel(wWESearchModule,
        provideSearchActionsProvider.get());
  }

  /**
   * Returns a BaseLandingViewModel through the in-rings provide method, so callers see only the
   * base type.
   */
  private BaseLandingViewModel baseLandingViewModel() {
    return WWEPageFactoryModule_ProvideInRingsViewModelFactory.provideInRingsViewModel(
        wWEPageFactoryModule, provideContentActionsProvider.get());
  }

  private ProfileViewModel profileViewModel() {
    return WWEPageFactoryModule_ProvideProfileViewModelFactory.provideProfileViewModel(
        wWEPageFactoryModule, provideContentActionsProvider.get(), provideConfigActionsProvider.get());
  }

  private WWEAccountViewModel wWEAccountViewModel() {
    return WWEPageFactoryModule_ProvideWWEAccountViewModelFactory.provideWWEAccountViewModel(
        wWEPageFactoryModule, provideContentActionsProvider.get());
  }

  private ScheduleViewModel scheduleViewModel() {
    return WWEPageFactoryModule_ProvideScheduleViewModelFactory.provideScheduleViewModel(
        wWEPageFactoryModule, provideContentActionsProvider.get());
  }

  private ContentPreviewViewModel contentPreviewViewModel() {
    return WWEPageFactoryModule_ProvideContentPreviewViewModelFactory.provideContentPreviewViewModel(
        wWEPageFactoryModule, provideContentActionsProvider.get());
  }

  /**
   * Takes the same inputs as subscriptionViewModel(), including a separate billingManager() call.
   */
  private SubscriptionViewModelFactory subscriptionViewModelFactory() {
    return SubscriptionModule_ProvideSubscriptionViewModelFactoryFactory.provideSubscriptionViewModelFactory(
        subscriptionModule, provideContentActionsProvider.get(), provideWWEAnalyticsManagerProvider.get(),
        billingManager());
  }

}
