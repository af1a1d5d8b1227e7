package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.di.AccountModule_ProvideAccountActionsFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideAccountContentHelperFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideAccountModelFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideAuthActionsFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideEntitlementServiceFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideProfileActionsFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideProfileModelFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideResumePointServiceFactory;
import axis.android.sdk.client.analytics.di.AnalyticsModule;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideAnalyticsServiceFactory;
import axis.android.sdk.client.app.di.ApplicationModule;
import axis.android.sdk.client.app.di.ApplicationModule_ProvideApplicationFactory;
import axis.android.sdk.client.app.di.ApplicationModule_ProvidesContextFactory;
import axis.android.sdk.client.app.di.ApplicationModule_ProvidesSessionManagerFactory;
import axis.android.sdk.client.base.di.ApiModule;
import axis.android.sdk.client.base.di.ApiModule_ProvidesApiHandlerFactory;
import axis.android.sdk.client.base.di.ApiModule_ProvidesAxisHttpClientFactory;
import axis.android.sdk.client.base.di.ApiModule_ProvidesAxisRetrofitFactory;
import axis.android.sdk.client.config.di.ConfigModule;
import axis.android.sdk.client.config.di.ConfigModule_ProvideConfigModelFactory;
import axis.android.sdk.client.content.di.ContentModule;
import axis.android.sdk.client.linear.di.LinearModule;
import axis.android.sdk.client.managers.ManagersModule;
import axis.android.sdk.client.page.di.PageModule;
import axis.android.sdk.client.ui.di.NavigationModule;
import axis.android.sdk.common.network.di.ConnectivityModule;
import axis.android.sdk.common.network.di.ConnectivityModule_ProvideConnectivityManagerFactory;
import axis.android.sdk.common.network.di.ConnectivityModule_ProvideConnectivityModelFactory;
import axis.android.sdk.wwe.shared.analytics.ConvivaModule;
import axis.android.sdk.wwe.shared.di.AdsHelperModule;
import axis.android.sdk.wwe.shared.di.ExternalApiClientsModule;
import axis.android.sdk.wwe.shared.di.FactoriesModule;
import axis.android.sdk.wwe.shared.di.ProvidersModule;
import axis.android.sdk.wwe.shared.di.SubscriptionModule;
import axis.android.sdk.wwe.shared.di.WWEAnalyticsModule;
import axis.androidtv.sdk.app.multilingual.di.LanguageModule;
import axis.androidtv.sdk.app.player.di.PlayerModule;
import axis.androidtv.sdk.app.template.page.account.di.AccountModule;
import axis.androidtv.sdk.app.template.page.search.di.SearchModule;
import axis.androidtv.sdk.app.template.page.signin.di.SignInModule;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.di.ItemDetailModule;
import axis.androidtv.sdk.wwe.di.DefaultChannelModule;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule_ChoosePlanActivity;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule_ConfirmationActivity;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule_ForgottenPasswordActivity;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule_GracePeriodEndedActivity;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule_L3ConfirmationActivity;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule_LoginActivity;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule_RestoreSubscriptionActivity;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule_SelectFavoriteSuperstarActivity;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule_SignUpActivity;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule_StartupActivity;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule_TombstoneOverlayActivity;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule_UpsellActivity;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule_WelcomeActivity;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule_WweMainActivity;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_AboutFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_AppPreviewRegisterFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_AppPreviewSubscribeFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_BrokenLinkFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_ChoosePlanFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_ConfirmationFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_ContentPreviewIapFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_ContentPreviewNonIapFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_ContinueWatchingFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_EditContinueWatchingFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_EditWatchlistFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_ForceSignOutFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_ForgottenPasswordFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_InRingsFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_L3ConfirmationFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_LandingCategoryPageFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_LoginFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_ParentalControlsFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_RestoreFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_ScheduleFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_SignUpFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_SignUpPolicyTermsFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_StartupFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_SuperstarsFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_TombstoneOverlayFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_UpsellFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_UpsellPartnerFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_VerifyPinFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_WatchListFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_WelcomeFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_WweAccountFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_WweCategoryFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_WwePlayerDetailFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_WweProfileFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_WweSearchFragment;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule;
import axis.androidtv.sdk.wwe.di.WatchNextModule;
import axis.androidtv.sdk.wwe.ui.signin.di.LoginModule;
import axis.androidtv.sdk.wwe.ui.template.page.search.di.WWESearchModule;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The raw and unchecked warnings are suppressed for the whole class because provider fields are
 * typed with nested factory interfaces and the anonymous providers below are built without
 * explicit casts.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerMainComponent implements MainComponent {
  // One Provider field per activity, fragment or provider subcomponent factory. Each stays null
  // until initialize assigns it.
  private Provider<WWEFragmentBindingsModule_AboutFragment.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_AccountFragment.AccountFragmentSubcomponent.Factory> accountFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_AppPreviewRegisterFragment.AppPreviewRegisterFragmentSubcomponent.Factory> appPreviewRegisterFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_AppPreviewSubscribeFragment.AppPreviewSubscribeFragmentSubcomponent.Factory> appPreviewSubscribeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent.Factory> appsPageFragmentSubcomponentFactoryProvider;

  // BaseApptvActivity has its own binding alongside MainActivity and PlayerActivity, so it gets a
  // separate factory.
  private Provider<ActivityBindingsModule_BaseApptvActivity.BaseApptvActivitySubcomponent.Factory> baseApptvActivitySubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_BaseCarouselItemFragment.BaseCarouselItemFragmentSubcomponent.Factory> baseCarouselItemFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent.Factory> baseFragmentSubcomponentFactoryProvider;

  // The binding module is named InRingsFragment but its subcomponent is
  // BaseLandingFragmentSubcomponent. A search for either name alone will miss the other.
  private Provider<WWEFragmentBindingsModule_InRingsFragment.BaseLandingFragmentSubcomponent.Factory> baseLandingFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_BaseSeasonItemFragment.BaseSeasonItemFragmentSubcomponent.Factory> baseSeasonItemFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_BrokenLinkFragment.BrokenLinkFragmentSubcomponent.Factory> brokenLinkFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.Factory> categoryFragmentSubcomponentFactoryProvider;

  // The binding module is named ScheduleFragment while the subcomponent is
  // CategoryOnNowFragmentSubcomponent. Both names refer to this one binding.
  private Provider<WWEFragmentBindingsModule_ScheduleFragment.CategoryOnNowFragmentSubcomponent.Factory> categoryOnNowFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory> channelDetailFragmentSubcomponentFactoryProvider;

  private Provider<WWEActivityBindingsModule_ChoosePlanActivity.ChoosePlanActivitySubcomponent.Factory> choosePlanActivitySubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_ChoosePlanFragment.ChoosePlanFragmentSubcomponent.Factory> choosePlanFragmentSubcomponentFactoryProvider;

  private Provider<WWEActivityBindingsModule_ConfirmationActivity.ConfirmationActivitySubcomponent.Factory> confirmationActivitySubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_ConfirmationFragment.ConfirmationFragmentSubcomponent.Factory> confirmationFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_ContentPreviewIapFragment.ContentPreviewIapFragmentSubcomponent.Factory> contentPreviewIapFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_ContentPreviewNonIapFragment.ContentPreviewNonIapFragmentSubcomponent.Factory> contentPreviewNonIapFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_ContinueWatchingFragment.ContinueWatchingFragmentSubcomponent.Factory> continueWatchingFragmentSubcomponentFactoryProvider;

  // D1, D2 and D3 list fragments each have their own binding and factory. Adding another variant
  // needs its own field and assignment.
  private Provider<FragmentBindingsModule_D1ListFragment.D1ListFragmentSubcomponent.Factory> d1ListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_D2ListFragment.D2ListFragmentSubcomponent.Factory> d2ListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_D3ListFragment.D3ListFragmentSubcomponent.Factory> d3ListFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_EditContinueWatchingFragment.EditContinueWatchingFragmentSubcomponent.Factory> editContinueWatchingFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_EditWatchlistFragment.EditWatchlistFragmentSubcomponent.Factory> editWatchlistFragmentSubcomponentFactoryProvider;

  // Memoized once assigned, so every consumer in this component receives the same AccountActions
  // instance.
  private Provider<AccountActions> provideAccountActionsProvider;

  // Assigns every provider field. The order is significant. Each factory call reads the field
  // values at that moment, so a provider must be assigned before any statement that passes it on.
  // If a line is moved above the one that fills its input, null is passed instead of the shared
  // provider. Two module types share the simple name AccountModule. The unqualified parameter is
  // the one imported from the app template package, and accountModuleParam2 is the
  // axis.android.sdk.client.account.di one. SearchModule works the same way with
  // searchModuleParam2. All account providers at the end use accountModuleParam2, so swapping the
  // two parameters changes which module supplies them.
  @SuppressWarnings("unchecked")
  private void initialize(final PageFactoryModule pageFactoryModuleParam,
      final SearchModule searchModuleParam, final SignInModule signInModuleParam,
      final LoginModule loginModuleParam, final AccountModule accountModuleParam,
      final LanguageModule languageModuleParam, final ActivityModule activityModuleParam,
      final ItemDetailModule itemDetailModuleParam, final PlayerModule playerModuleParam,
      final ApplicationModule applicationModuleParam, final ApiModule apiModuleParam,
      final ConfigModule configModuleParam, final ConnectivityModule connectivityModuleParam,
      final PageModule pageModuleParam, final NavigationModule navigationModuleParam,
      final axis.android.sdk.client.account.di.AccountModule accountModuleParam2,
      final AnalyticsModule analyticsModuleParam,
      final axis.android.sdk.client.search.di.SearchModule searchModuleParam2,
      final ContentModule contentModuleParam, final WWEPageFactoryModule wWEPageFactoryModuleParam,
      final WWESearchModule wWESearchModuleParam, final ManagersModule managersModuleParam,
      final FactoriesModule factoriesModuleParam, final ExternalApiClientsModule externalApiClientsModuleParam,
      final ProvidersModule providersModuleParam, final ConvivaModule convivaModuleParam,
      final LinearModule linearModuleParam, final WWEAnalyticsModule wWEAnalyticsModuleParam,
      final SubscriptionModule subscriptionModuleParam, final WatchNextModule watchNextModuleParam,
      final AdsHelperModule adsHelperModuleParam, final DefaultChannelModule defaultChannelModuleParam) {
    // Each subcomponent factory provider is an anonymous Provider whose get() constructs a new
    // factory object on every call. None of these are wrapped in DoubleCheck, so factory objects
    // are never cached or shared. Nothing is built until something asks. These assignments have no
    // inputs from other fields, so their relative order does not matter.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBindingsModule_MainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingsModule_MainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    // Same pattern as above: a new factory object is built on every get().
    this.baseApptvActivitySubcomponentFactoryProvider = new Provider<ActivityBindingsModule_BaseApptvActivity.BaseApptvActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingsModule_BaseApptvActivity.BaseApptvActivitySubcomponent.Factory get() {
        return new BaseApptvActivitySubcomponentFactory();
      }
    };
    this.playerActivitySubcomponentFactoryProvider = new Provider<ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent.Factory get() {
        return new PlayerActivitySubcomponentFactory();
      }
    };
    this.baseFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent.Factory get() {
        return new BaseFragmentSubcomponentFactory();
      }
    };
    this.categoryFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.Factory get() {
        return new CategoryFragmentSubcomponentFactory();
      }
    };
    // Item, show, PPV show, channel and list detail fragments each get a separate factory. They do
    // not share one detail binding.
    this.itemDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent.Factory get(
          ) {
        return new ItemDetailFragmentSubcomponentFactory();
      }
    };
    this.showDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_ShowDetailsFragment.ShowDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingsModule_ShowDetailsFragment.ShowDetailsFragmentSubcomponent.Factory get(
          ) {
        return new ShowDetailsFragmentSubcomponentFactory();
      }
    };
    // The module name uses PpvShowDetailsFragment and the subcomponent uses
    // PPVShowDetailsFragment. The differing capitalisation matters for case-sensitive lookups.
    this.pPVShowDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_PpvShowDetailsFragment.PPVShowDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingsModule_PpvShowDetailsFragment.PPVShowDetailsFragmentSubcomponent.Factory get(
          ) {
        return new PPVShowDetailsFragmentSubcomponentFactory();
      }
    };
    this.channelDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory get(
          ) {
        return new ChannelDetailFragmentSubcomponentFactory();
      }
    };
    this.listDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent.Factory get(
          ) {
        return new ListDetailFragmentSubcomponentFactory();
      }
    };
    this.h1FragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_H1Fragment.H1FragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingsModule_H1Fragment.H1FragmentSubcomponent.Factory get() {
        return new H1FragmentSubcomponentFactory();
      }
    };
    this.h5FragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_H5Fragment.H5FragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingsModule_H5Fragment.H5FragmentSubcomponent.Factory get() {
        return new H5FragmentSubcomponentFactory();
      }
    };
    this.d1ListFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_D1ListFragment.D1ListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingsModule_D1ListFragment.D1ListFragmentSubcomponent.Factory get() {
        return new D1ListFragmentSubcomponentFactory();
      }
    };
    this.d2ListFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_D2ListFragment.D2ListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingsModule_D2ListFragment.D2ListFragmentSubcomponent.Factory get() {
        return new D2ListFragmentSubcomponentFactory();
      }
    };
    this.d3ListFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_D3ListFragment.D3ListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingsModule_D3ListFragment.D3ListFragmentSubcomponent.Factory get() {
        return new D3ListFragmentSubcomponentFactory();
      }
    };
    this.searchFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent.Factory get() {
        return new SearchFragmentSubcomponentFactory();
      }
    };
    this.signInFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_SignInFragment.SignInFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingsModule_SignInFragment.SignInFragmentSubcomponent.Factory get() {
        return new SignInFragmentSubcomponentFactory();
      }
    };
    this.staticPageFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_StaticPageFragment.StaticPageFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingsModule_StaticPageFragment.StaticPageFragmentSubcomponent.Factory get() {
        return new StaticPageFragmentSubcomponentFactory();
      }
    };
    this.offlineFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_OfflineFragment.OfflineFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingsModule_OfflineFragment.OfflineFragmentSubcomponent.Factory get() {
        return new OfflineFragmentSubcomponentFactory();
      }
    };
    // The generic account fragment binding. The WWE account fragment has its own provider further
    // down, and the two are independent.
    this.accountFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_AccountFragment.AccountFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingsModule_AccountFragment.AccountFragmentSubcomponent.Factory get() {
        return new AccountFragmentSubcomponentFactory();
      }
    };
    this.manageProfileFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_ManageProfileFragment.ManageProfileFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingsModule_ManageProfileFragment.ManageProfileFragmentSubcomponent.Factory get(
          ) {
        return new ManageProfileFragmentSubcomponentFactory();
      }
    };
    this.baseCarouselItemFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_BaseCarouselItemFragment.BaseCarouselItemFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingsModule_BaseCarouselItemFragment.BaseCarouselItemFragmentSubcomponent.Factory get(
          ) {
        return new BaseCarouselItemFragmentSubcomponentFactory();
      }
    };
    this.baseSeasonItemFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_BaseSeasonItemFragment.BaseSeasonItemFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingsModule_BaseSeasonItemFragment.BaseSeasonItemFragmentSubcomponent.Factory get(
          ) {
        return new BaseSeasonItemFragmentSubcomponentFactory();
      }
    };
    this.pageFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_PageFragment.PageFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingsModule_PageFragment.PageFragmentSubcomponent.Factory get() {
        return new PageFragmentSubcomponentFactory();
      }
    };
    this.profileFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_ProfileFragment.ProfileFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingsModule_ProfileFragment.ProfileFragmentSubcomponent.Factory get() {
        return new ProfileFragmentSubcomponentFactory();
      }
    };
    this.pinFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_PinFragment.PinFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingsModule_PinFragment.PinFragmentSubcomponent.Factory get() {
        return new PinFragmentSubcomponentFactory();
      }
    };
    this.endPlayBackFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_EndPlayBackFragment.EndPlayBackFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingsModule_EndPlayBackFragment.EndPlayBackFragmentSubcomponent.Factory get(
          ) {
        return new EndPlayBackFragmentSubcomponentFactory();
      }
    };
    this.suggestFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_SuggestFragment.SuggestFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingsModule_SuggestFragment.SuggestFragmentSubcomponent.Factory get() {
        return new SuggestFragmentSubcomponentFactory();
      }
    };
    this.nextEpisodeFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_NextEpisodeFragment.NextEpisodeFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingsModule_NextEpisodeFragment.NextEpisodeFragmentSubcomponent.Factory get(
          ) {
        return new NextEpisodeFragmentSubcomponentFactory();
      }
    };
    // The player fragment binding is separate from PlayerActivity and from the WWE player detail
    // fragment.
    this.playerFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_PlayerFragment.PlayerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingsModule_PlayerFragment.PlayerFragmentSubcomponent.Factory get() {
        return new PlayerFragmentSubcomponentFactory();
      }
    };
    this.appsPageFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent.Factory get() {
        return new AppsPageFragmentSubcomponentFactory();
      }
    };
    this.menuFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_MenuFragment.MenuFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingsModule_MenuFragment.MenuFragmentSubcomponent.Factory get() {
        return new MenuFragmentSubcomponentFactory();
      }
    };
    // From here on the WWE activity bindings begin. They are kept separate from the generic
    // activity bindings above, even where names overlap such as sign-in and login.
    this.welcomeActivitySubcomponentFactoryProvider = new Provider<WWEActivityBindingsModule_WelcomeActivity.WelcomeActivitySubcomponent.Factory>() {
      @Override
      public WWEActivityBindingsModule_WelcomeActivity.WelcomeActivitySubcomponent.Factory get() {
        return new WelcomeActivitySubcomponentFactory();
      }
    };
    this.loginActivitySubcomponentFactoryProvider = new Provider<WWEActivityBindingsModule_LoginActivity.LoginActivitySubcomponent.Factory>() {
      @Override
      public WWEActivityBindingsModule_LoginActivity.LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory();
      }
    };
    this.startupActivitySubcomponentFactoryProvider = new Provider<WWEActivityBindingsModule_StartupActivity.StartupActivitySubcomponent.Factory>() {
      @Override
      public WWEActivityBindingsModule_StartupActivity.StartupActivitySubcomponent.Factory get() {
        return new StartupActivitySubcomponentFactory();
      }
    };
    this.upsellActivitySubcomponentFactoryProvider = new Provider<WWEActivityBindingsModule_UpsellActivity.UpsellActivitySubcomponent.Factory>() {
      @Override
      public WWEActivityBindingsModule_UpsellActivity.UpsellActivitySubcomponent.Factory get() {
        return new UpsellActivitySubcomponentFactory();
      }
    };
    this.forgottenPasswordActivitySubcomponentFactoryProvider = new Provider<WWEActivityBindingsModule_ForgottenPasswordActivity.ForgottenPasswordActivitySubcomponent.Factory>() {
      @Override
      public WWEActivityBindingsModule_ForgottenPasswordActivity.ForgottenPasswordActivitySubcomponent.Factory get(
          ) {
        return new ForgottenPasswordActivitySubcomponentFactory();
      }
    };
    this.choosePlanActivitySubcomponentFactoryProvider = new Provider<WWEActivityBindingsModule_ChoosePlanActivity.ChoosePlanActivitySubcomponent.Factory>() {
      @Override
      public WWEActivityBindingsModule_ChoosePlanActivity.ChoosePlanActivitySubcomponent.Factory get(
          ) {
        return new ChoosePlanActivitySubcomponentFactory();
      }
    };
    this.confirmationActivitySubcomponentFactoryProvider = new Provider<WWEActivityBindingsModule_ConfirmationActivity.ConfirmationActivitySubcomponent.Factory>() {
      @Override
      public WWEActivityBindingsModule_ConfirmationActivity.ConfirmationActivitySubcomponent.Factory get(
          ) {
        return new ConfirmationActivitySubcomponentFactory();
      }
    };
    this.gracePeriodEndedActivitySubcomponentFactoryProvider = new Provider<WWEActivityBindingsModule_GracePeriodEndedActivity.GracePeriodEndedActivitySubcomponent.Factory>() {
      @Override
      public WWEActivityBindingsModule_GracePeriodEndedActivity.GracePeriodEndedActivitySubcomponent.Factory get(
          ) {
        return new GracePeriodEndedActivitySubcomponentFactory();
      }
    };
    this.l3ConfirmationActivitySubcomponentFactoryProvider = new Provider<WWEActivityBindingsModule_L3ConfirmationActivity.L3ConfirmationActivitySubcomponent.Factory>() {
      @Override
      public WWEActivityBindingsModule_L3ConfirmationActivity.L3ConfirmationActivitySubcomponent.Factory get(
          ) {
        return new L3ConfirmationActivitySubcomponentFactory();
      }
    };
    this.restoreSubscriptionActivitySubcomponentFactoryProvider = new Provider<WWEActivityBindingsModule_RestoreSubscriptionActivity.RestoreSubscriptionActivitySubcomponent.Factory>() {
      @Override
      public WWEActivityBindingsModule_RestoreSubscriptionActivity.RestoreSubscriptionActivitySubcomponent.Factory get(
          ) {
        return new RestoreSubscriptionActivitySubcomponentFactory();
      }
    };
    this.signUpActivitySubcomponentFactoryProvider = new Provider<WWEActivityBindingsModule_SignUpActivity.SignUpActivitySubcomponent.Factory>() {
      @Override
      public WWEActivityBindingsModule_SignUpActivity.SignUpActivitySubcomponent.Factory get() {
        return new SignUpActivitySubcomponentFactory();
      }
    };
    this.selectFavoriteSuperstarActivitySubcomponentFactoryProvider = new Provider<WWEActivityBindingsModule_SelectFavoriteSuperstarActivity.SelectFavoriteSuperstarActivitySubcomponent.Factory>() {
      @Override
      public WWEActivityBindingsModule_SelectFavoriteSuperstarActivity.SelectFavoriteSuperstarActivitySubcomponent.Factory get(
          ) {
        return new SelectFavoriteSuperstarActivitySubcomponentFactory();
      }
    };
    // The module is WweMainActivity while the subcomponent is WWEMainActivitySubcomponent. This is
    // a separate binding from MainActivitySubcomponent above, and each has its own factory.
    this.wWEMainActivitySubcomponentFactoryProvider = new Provider<WWEActivityBindingsModule_WweMainActivity.WWEMainActivitySubcomponent.Factory>() {
      @Override
      public WWEActivityBindingsModule_WweMainActivity.WWEMainActivitySubcomponent.Factory get() {
        return new WWEMainActivitySubcomponentFactory();
      }
    };
    this.tombstoneOverlayActivitySubcomponentFactoryProvider = new Provider<WWEActivityBindingsModule_TombstoneOverlayActivity.TombstoneOverlayActivitySubcomponent.Factory>() {
      @Override
      public WWEActivityBindingsModule_TombstoneOverlayActivity.TombstoneOverlayActivitySubcomponent.Factory get(
          ) {
        return new TombstoneOverlayActivitySubcomponentFactory();
      }
    };
    // The only provider-type binding in this block. It comes from ProviderBindingsModule rather
    // than the activity or fragment binding modules.
    this.videoProviderSubcomponentFactoryProvider = new Provider<ProviderBindingsModule_VideoProvider.VideoProviderSubcomponent.Factory>() {
      @Override
      public ProviderBindingsModule_VideoProvider.VideoProviderSubcomponent.Factory get() {
        return new VideoProviderSubcomponentFactory();
      }
    };
    // From here on the WWE fragment bindings begin. Several share screen names with activity
    // bindings above, such as Welcome, Login and Upsell, but each fragment has its own factory.
    this.welcomeFragmentSubcomponentFactoryProvider = new Provider<WWEFragmentBindingsModule_WelcomeFragment.WelcomeFragmentSubcomponent.Factory>() {
      @Override
      public WWEFragmentBindingsModule_WelcomeFragment.WelcomeFragmentSubcomponent.Factory get() {
        return new WelcomeFragmentSubcomponentFactory();
      }
    };
    this.loginFragmentSubcomponentFactoryProvider = new Provider<WWEFragmentBindingsModule_LoginFragment.LoginFragmentSubcomponent.Factory>() {
      @Override
      public WWEFragmentBindingsModule_LoginFragment.LoginFragmentSubcomponent.Factory get() {
        return new LoginFragmentSubcomponentFactory();
      }
    };
    this.startupFragmentSubcomponentFactoryProvider = new Provider<WWEFragmentBindingsModule_StartupFragment.StartupFragmentSubcomponent.Factory>() {
      @Override
      public WWEFragmentBindingsModule_StartupFragment.StartupFragmentSubcomponent.Factory get() {
        return new StartupFragmentSubcomponentFactory();
      }
    };
    this.superstarsFragmentSubcomponentFactoryProvider = new Provider<WWEFragmentBindingsModule_SuperstarsFragment.SuperstarsFragmentSubcomponent.Factory>() {
      @Override
      public WWEFragmentBindingsModule_SuperstarsFragment.SuperstarsFragmentSubcomponent.Factory get(
          ) {
        return new SuperstarsFragmentSubcomponentFactory();
      }
    };
    this.upsellFragmentSubcomponentFactoryProvider = new Provider<WWEFragmentBindingsModule_UpsellFragment.UpsellFragmentSubcomponent.Factory>() {
      @Override
      public WWEFragmentBindingsModule_UpsellFragment.UpsellFragmentSubcomponent.Factory get() {
        return new UpsellFragmentSubcomponentFactory();
      }
    };
    this.forgottenPasswordFragmentSubcomponentFactoryProvider = new Provider<WWEFragmentBindingsModule_ForgottenPasswordFragment.ForgottenPasswordFragmentSubcomponent.Factory>() {
      @Override
      public WWEFragmentBindingsModule_ForgottenPasswordFragment.ForgottenPasswordFragmentSubcomponent.Factory get(
          ) {
        return new ForgottenPasswordFragmentSubcomponentFactory();
      }
    };
    this.choosePlanFragmentSubcomponentFactoryProvider = new Provider<WWEFragmentBindingsModule_ChoosePlanFragment.ChoosePlanFragmentSubcomponent.Factory>() {
      @Override
      public WWEFragmentBindingsModule_ChoosePlanFragment.ChoosePlanFragmentSubcomponent.Factory get(
          ) {
        return new ChoosePlanFragmentSubcomponentFactory();
      }
    };
    this.confirmationFragmentSubcomponentFactoryProvider = new Provider<WWEFragmentBindingsModule_ConfirmationFragment.ConfirmationFragmentSubcomponent.Factory>() {
      @Override
      public WWEFragmentBindingsModule_ConfirmationFragment.ConfirmationFragmentSubcomponent.Factory get(
          ) {
        return new ConfirmationFragmentSubcomponentFactory();
      }
    };
    this.l3ConfirmationFragmentSubcomponentFactoryProvider = new Provider<WWEFragmentBindingsModule_L3ConfirmationFragment.L3ConfirmationFragmentSubcomponent.Factory>() {
      @Override
      public WWEFragmentBindingsModule_L3ConfirmationFragment.L3ConfirmationFragmentSubcomponent.Factory get(
          ) {
        return new L3ConfirmationFragmentSubcomponentFactory();
      }
    };
    this.restoreFragmentSubcomponentFactoryProvider = new Provider<WWEFragmentBindingsModule_RestoreFragment.RestoreFragmentSubcomponent.Factory>() {
      @Override
      public WWEFragmentBindingsModule_RestoreFragment.RestoreFragmentSubcomponent.Factory get() {
        return new RestoreFragmentSubcomponentFactory();
      }
    };
    this.signUpFragmentSubcomponentFactoryProvider = new Provider<WWEFragmentBindingsModule_SignUpFragment.SignUpFragmentSubcomponent.Factory>() {
      @Override
      public WWEFragmentBindingsModule_SignUpFragment.SignUpFragmentSubcomponent.Factory get() {
        return new SignUpFragmentSubcomponentFactory();
      }
    };
    // The module is WwePlayerDetailFragment and the subcomponent is
    // WWEPlayerDetailFragmentSubcomponent. Both names refer to the same binding.
    this.wWEPlayerDetailFragmentSubcomponentFactoryProvider = new Provider<WWEFragmentBindingsModule_WwePlayerDetailFragment.WWEPlayerDetailFragmentSubcomponent.Factory>() {
      @Override
      public WWEFragmentBindingsModule_WwePlayerDetailFragment.WWEPlayerDetailFragmentSubcomponent.Factory get(
          ) {
        return new WWEPlayerDetailFragmentSubcomponentFactory();
      }
    };
    this.signUpPolicyTermsFragmentSubcomponentFactoryProvider = new Provider<WWEFragmentBindingsModule_SignUpPolicyTermsFragment.SignUpPolicyTermsFragmentSubcomponent.Factory>() {
      @Override
      public WWEFragmentBindingsModule_SignUpPolicyTermsFragment.SignUpPolicyTermsFragmentSubcomponent.Factory get(
          ) {
        return new SignUpPolicyTermsFragmentSubcomponentFactory();
      }
    };
    // WWE category fragment binding, distinct from the generic CategoryFragment binding and from
    // LandingCategoryPageFragment.
    this.wWECategoryFragmentSubcomponentFactoryProvider = new Provider<WWEFragmentBindingsModule_WweCategoryFragment.WWECategoryFragmentSubcomponent.Factory>() {
      @Override
      public WWEFragmentBindingsModule_WweCategoryFragment.WWECategoryFragmentSubcomponent.Factory get(
          ) {
        return new WWECategoryFragmentSubcomponentFactory();
      }
    };
    // WWE search fragment binding, separate from the generic SearchFragment binding above.
    this.wWESearchFragmentSubcomponentFactoryProvider = new Provider<WWEFragmentBindingsModule_WweSearchFragment.WWESearchFragmentSubcomponent.Factory>() {
      @Override
      public WWEFragmentBindingsModule_WweSearchFragment.WWESearchFragmentSubcomponent.Factory get(
          ) {
        return new WWESearchFragmentSubcomponentFactory();
      }
    };
    // Pairs the InRingsFragment binding module with BaseLandingFragmentSubcomponentFactory,
    // matching the field declared with the same mismatched names.
    this.baseLandingFragmentSubcomponentFactoryProvider = new Provider<WWEFragmentBindingsModule_InRingsFragment.BaseLandingFragmentSubcomponent.Factory>() {
      @Override
      public WWEFragmentBindingsModule_InRingsFragment.BaseLandingFragmentSubcomponent.Factory get(
          ) {
        return new BaseLandingFragmentSubcomponentFactory();
      }
    };
    this.landingCategoryPageFragmentSubcomponentFactoryProvider = new Provider<WWEFragmentBindingsModule_LandingCategoryPageFragment.LandingCategoryPageFragmentSubcomponent.Factory>() {
      @Override
      public WWEFragmentBindingsModule_LandingCategoryPageFragment.LandingCategoryPageFragmentSubcomponent.Factory get(
          ) {
        return new LandingCategoryPageFragmentSubcomponentFactory();
      }
    };
    // WWE profile fragment binding, independent from the generic ProfileFragment binding above.
    this.wWEProfileFragmentSubcomponentFactoryProvider = new Provider<WWEFragmentBindingsModule_WweProfileFragment.WWEProfileFragmentSubcomponent.Factory>() {
      @Override
      public WWEFragmentBindingsModule_WweProfileFragment.WWEProfileFragmentSubcomponent.Factory get(
          ) {
        return new WWEProfileFragmentSubcomponentFactory();
      }
    };
    this.parentalControlsFragmentSubcomponentFactoryProvider = new Provider<WWEFragmentBindingsModule_ParentalControlsFragment.ParentalControlsFragmentSubcomponent.Factory>() {
      @Override
      public WWEFragmentBindingsModule_ParentalControlsFragment.ParentalControlsFragmentSubcomponent.Factory get(
          ) {
        return new ParentalControlsFragmentSubcomponentFactory();
      }
    };
    this.verifyPinFragmentSubcomponentFactoryProvider = new Provider<WWEFragmentBindingsModule_VerifyPinFragment.VerifyPinFragmentSubcomponent.Factory>() {
      @Override
      public WWEFragmentBindingsModule_VerifyPinFragment.VerifyPinFragmentSubcomponent.Factory get(
          ) {
        return new VerifyPinFragmentSubcomponentFactory();
      }
    };
    // The module is WatchListFragment with a capital L, while the subcomponent and field use
    // Watchlist with a lowercase l.
    this.watchlistFragmentSubcomponentFactoryProvider = new Provider<WWEFragmentBindingsModule_WatchListFragment.WatchlistFragmentSubcomponent.Factory>() {
      @Override
      public WWEFragmentBindingsModule_WatchListFragment.WatchlistFragmentSubcomponent.Factory get(
          ) {
        return new WatchlistFragmentSubcomponentFactory();
      }
    };
    this.continueWatchingFragmentSubcomponentFactoryProvider = new Provider<WWEFragmentBindingsModule_ContinueWatchingFragment.ContinueWatchingFragmentSubcomponent.Factory>() {
      @Override
      public WWEFragmentBindingsModule_ContinueWatchingFragment.ContinueWatchingFragmentSubcomponent.Factory get(
          ) {
        return new ContinueWatchingFragmentSubcomponentFactory();
      }
    };
    this.editWatchlistFragmentSubcomponentFactoryProvider = new Provider<WWEFragmentBindingsModule_EditWatchlistFragment.EditWatchlistFragmentSubcomponent.Factory>() {
      @Override
      public WWEFragmentBindingsModule_EditWatchlistFragment.EditWatchlistFragmentSubcomponent.Factory get(
          ) {
        return new EditWatchlistFragmentSubcomponentFactory();
      }
    };
    this.editContinueWatchingFragmentSubcomponentFactoryProvider = new Provider<WWEFragmentBindingsModule_EditContinueWatchingFragment.EditContinueWatchingFragmentSubcomponent.Factory>() {
      @Override
      public WWEFragmentBindingsModule_EditContinueWatchingFragment.EditContinueWatchingFragmentSubcomponent.Factory get(
          ) {
        return new EditContinueWatchingFragmentSubcomponentFactory();
      }
    };
    this.wWEAccountFragmentSubcomponentFactoryProvider = new Provider<WWEFragmentBindingsModule_WweAccountFragment.WWEAccountFragmentSubcomponent.Factory>() {
      @Override
      public WWEFragmentBindingsModule_WweAccountFragment.WWEAccountFragmentSubcomponent.Factory get(
          ) {
        return new WWEAccountFragmentSubcomponentFactory();
      }
    };
    // Built from the ScheduleFragment module types, although the factory class is
    // CategoryOnNowFragmentSubcomponentFactory.
    this.categoryOnNowFragmentSubcomponentFactoryProvider = new Provider<WWEFragmentBindingsModule_ScheduleFragment.CategoryOnNowFragmentSubcomponent.Factory>() {
      @Override
      public WWEFragmentBindingsModule_ScheduleFragment.CategoryOnNowFragmentSubcomponent.Factory get(
          ) {
        return new CategoryOnNowFragmentSubcomponentFactory();
      }
    };
    this.contentPreviewNonIapFragmentSubcomponentFactoryProvider = new Provider<WWEFragmentBindingsModule_ContentPreviewNonIapFragment.ContentPreviewNonIapFragmentSubcomponent.Factory>() {
      @Override
      public WWEFragmentBindingsModule_ContentPreviewNonIapFragment.ContentPreviewNonIapFragmentSubcomponent.Factory get(
          ) {
        return new ContentPreviewNonIapFragmentSubcomponentFactory();
      }
    };
    this.contentPreviewIapFragmentSubcomponentFactoryProvider = new Provider<WWEFragmentBindingsModule_ContentPreviewIapFragment.ContentPreviewIapFragmentSubcomponent.Factory>() {
      @Override
      public WWEFragmentBindingsModule_ContentPreviewIapFragment.ContentPreviewIapFragmentSubcomponent.Factory get(
          ) {
        return new ContentPreviewIapFragmentSubcomponentFactory();
      }
    };
    this.aboutFragmentSubcomponentFactoryProvider = new Provider<WWEFragmentBindingsModule_AboutFragment.AboutFragmentSubcomponent.Factory>() {
      @Override
      public WWEFragmentBindingsModule_AboutFragment.AboutFragmentSubcomponent.Factory get() {
        return new AboutFragmentSubcomponentFactory();
      }
    };
    this.brokenLinkFragmentSubcomponentFactoryProvider = new Provider<WWEFragmentBindingsModule_BrokenLinkFragment.BrokenLinkFragmentSubcomponent.Factory>() {
      @Override
      public WWEFragmentBindingsModule_BrokenLinkFragment.BrokenLinkFragmentSubcomponent.Factory get(
          ) {
        return new BrokenLinkFragmentSubcomponentFactory();
      }
    };
    this.forceSignOutFragmentSubcomponentFactoryProvider = new Provider<WWEFragmentBindingsModule_ForceSignOutFragment.ForceSignOutFragmentSubcomponent.Factory>() {
      @Override
      public WWEFragmentBindingsModule_ForceSignOutFragment.ForceSignOutFragmentSubcomponent.Factory get(
          ) {
        return new ForceSignOutFragmentSubcomponentFactory();
      }
    };
    this.appPreviewSubscribeFragmentSubcomponentFactoryProvider = new Provider<WWEFragmentBindingsModule_AppPreviewSubscribeFragment.AppPreviewSubscribeFragmentSubcomponent.Factory>() {
      @Override
      public WWEFragmentBindingsModule_AppPreviewSubscribeFragment.AppPreviewSubscribeFragmentSubcomponent.Factory get(
          ) {
        return new AppPreviewSubscribeFragmentSubcomponentFactory();
      }
    };
    this.appPreviewRegisterFragmentSubcomponentFactoryProvider = new Provider<WWEFragmentBindingsModule_AppPreviewRegisterFragment.AppPreviewRegisterFragmentSubcomponent.Factory>() {
      @Override
      public WWEFragmentBindingsModule_AppPreviewRegisterFragment.AppPreviewRegisterFragmentSubcomponent.Factory get(
          ) {
        return new AppPreviewRegisterFragmentSubcomponentFactory();
      }
    };
    this.tombstoneOverlayFragmentSubcomponentFactoryProvider = new Provider<WWEFragmentBindingsModule_TombstoneOverlayFragment.TombstoneOverlayFragmentSubcomponent.Factory>() {
      @Override
      public WWEFragmentBindingsModule_TombstoneOverlayFragment.TombstoneOverlayFragmentSubcomponent.Factory get(
          ) {
        return new TombstoneOverlayFragmentSubcomponentFactory();
      }
    };
    this.upsellPartnerFragmentSubcomponentFactoryProvider = new Provider<WWEFragmentBindingsModule_UpsellPartnerFragment.UpsellPartnerFragmentSubcomponent.Factory>() {
      @Override
      public WWEFragmentBindingsModule_UpsellPartnerFragment.UpsellPartnerFragmentSubcomponent.Factory get(
          ) {
        return new UpsellPartnerFragmentSubcomponentFactory();
      }
    };
    // The inner assignment runs first because it is an argument. Both the connectivity model field
    // and the manager field are set by this one statement. The manager receives the memoized model
    // provider, so the manager and every other reader of provideConnectivityModelProvider see the
    // same model instance. If the inner assignment is split out, it has to stay above the manager
    // line.
    this.provideConnectivityManagerProvider = DoubleCheck.provider(ConnectivityModule_ProvideConnectivityManagerFactory.create(connectivityModuleParam, provideConnectivityModelProvider = DoubleCheck.provider(ConnectivityModule_ProvideConnectivityModelFactory.create(connectivityModuleParam))));
    // provideApplicationProvider is assigned inline inside the argument list and is not wrapped in
    // DoubleCheck, so each get() calls the application module factory again instead of reusing a
    // cached result. The HTTP client itself is memoized, so it is built at most once per
    // component.
    this.providesAxisHttpClientProvider = DoubleCheck.provider(ApiModule_ProvidesAxisHttpClientFactory.create(apiModuleParam, provideApplicationProvider = ApplicationModule_ProvideApplicationFactory.create(applicationModuleParam)));
    // The Retrofit provider is built only from the API module here. It does not take the HTTP
    // client provider as an input in this call.
    this.providesAxisRetrofitProvider = DoubleCheck.provider(ApiModule_ProvidesAxisRetrofitFactory.create(apiModuleParam));
    // Not wrapped in DoubleCheck, so no caching happens at this level. Each get() goes back to the
    // application module.
    this.providesContextProvider = ApplicationModule_ProvidesContextFactory.create(applicationModuleParam);
    // The analytics service receives the same memoized client and Retrofit providers that the API
    // handler gets further down. Both therefore share one HTTP client and one Retrofit instance.
    // This line must stay after the client, Retrofit and context providers are assigned.
    this.provideAnalyticsServiceProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsServiceFactory.create(analyticsModuleParam, providesAxisHttpClientProvider, providesAxisRetrofitProvider, providesContextProvider));
    // The session manager is memoized and passed to the API handler, config model, account model,
    // auth actions, profile actions and account actions. All of them share one session manager,
    // and this assignment must come before any of them.
    this.providesSessionManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesSessionManagerFactory.create(applicationModuleParam));
    // Needs the client, Retrofit and session manager providers already assigned. The handler is
    // memoized, and auth, profile and account actions all receive this one instance.
    this.providesApiHandlerProvider = DoubleCheck.provider(ApiModule_ProvidesApiHandlerFactory.create(apiModuleParam, providesAxisHttpClientProvider, providesAxisRetrofitProvider, providesSessionManagerProvider));
    // The profile model has no provider inputs, so it can come first in the account chain. The
    // account model, profile actions and resume point service all read it, so it must stay above
    // them.
    this.provideProfileModelProvider = DoubleCheck.provider(AccountModule_ProvideProfileModelFactory.create(accountModuleParam2));
    // The config model depends only on the session manager. It must be assigned before the account
    // model, which takes it as an input.
    this.provideConfigModelProvider = DoubleCheck.provider(ConfigModule_ProvideConfigModelFactory.create(configModuleParam, providesSessionManagerProvider));
    // Needs the profile model, config model and session manager already set. The account model
    // feeds profile actions, the entitlement service and account actions, so it stays above those
    // three.
    this.provideAccountModelProvider = DoubleCheck.provider(AccountModule_ProvideAccountModelFactory.create(accountModuleParam2, provideProfileModelProvider, provideConfigModelProvider, providesSessionManagerProvider));
    // Auth actions need the API handler and session manager. Profile actions and account actions
    // both take this provider, so it must be assigned before them.
    this.provideAuthActionsProvider = DoubleCheck.provider(AccountModule_ProvideAuthActionsFactory.create(accountModuleParam2, providesApiHandlerProvider, providesSessionManagerProvider));
    // Profile actions depend on the account model and auth actions. That is why the profile model,
    // account model and auth actions all appear above this line.
    this.provideProfileActionsProvider = DoubleCheck.provider(AccountModule_ProvideProfileActionsFactory.create(accountModuleParam2, providesApiHandlerProvider, providesSessionManagerProvider, provideProfileModelProvider, provideAccountModelProvider, provideAuthActionsProvider));
    // The resume point service needs profile actions, so it cannot move above the profile actions
    // line.
    this.provideResumePointServiceProvider = DoubleCheck.provider(AccountModule_ProvideResumePointServiceFactory.create(accountModuleParam2, provideProfileActionsProvider, provideProfileModelProvider));
    // The entitlement service depends only on the account model, so it may sit anywhere between
    // the account model and account actions.
    this.provideEntitlementServiceProvider = DoubleCheck.provider(AccountModule_ProvideEntitlementServiceFactory.create(accountModuleParam2, provideAccountModelProvider));
    // Account actions take seven providers: the API handler, session manager, account model, auth
    // actions, profile actions, resume point service and entitlement service. This line must stay
    // below all of them. Because every input is memoized, account actions share their
    // collaborators with every other consumer in this component.
    this.provideAccountActionsProvider = DoubleCheck.provider(AccountModule_ProvideAccountActionsFactory.create(accountModuleParam2, providesApiHandlerProvider, providesSessionManagerProvider, provideAccountModelProvider, provideAuthActionsProvider, provideProfileActionsProvider, provideResumePointServiceProvider, provideEntitlementServiceProvider));
    // The content helper needs account actions, so it is the last step of the chain.
    this.provideAccountContentHelperProvider = DoubleCheck.provider(AccountModule_ProvideAccountContentHelperFactory.create(accountModuleParam2, provideAccountActionsProvider, provideProfileActionsProvider));
  }
}
