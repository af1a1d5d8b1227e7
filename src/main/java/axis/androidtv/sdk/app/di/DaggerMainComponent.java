/*
 * Builds the app's dependency graph and hands its parts to Android screens, services and
 * providers. The Builder collects module instances, creating the optional ones itself and
 * requiring eight, then calls the constructor. The constructor keeps the modules still needed
 * after setup and runs initialize, then initialize2, to fill the provider fields in dependency
 * order. Bindings wrapped in DoubleCheck are built once and shared; the private view-model helpers
 * build new objects on every call. MainApplication injection installs a DispatchingAndroidInjector
 * over a class-keyed map of subcomponent factories, and each subcomponent's inject writes one
 * instance's fields from the outer providers, so all injection must come after construction.
 */
package axis.androidtv.sdk.app.di;

import android.app.Application;
import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.account.di.AccountModule_ProvideAccountActionsFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideAccountContentHelperFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideAccountModelFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideAuthActionsFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideEntitlementServiceFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideProfileActionsFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideProfileModelFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideResumePointServiceFactory;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.AnalyticsModel;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.analytics.di.AnalyticsModule;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideAnalyticsActionsFactory;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideAnalyticsDataMapperFactory;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideAnalyticsEventMapperFactory;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideAnalyticsModelFactory;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideAnalyticsServiceFactory;
import axis.android.sdk.client.analytics.mappers.AnalyticsContextMapper;
import axis.android.sdk.client.analytics.mappers.AnalyticsContextMapper_Factory;
import axis.android.sdk.client.analytics.mappers.AnalyticsDataMapper;
import axis.android.sdk.client.analytics.mappers.AnalyticsEventMapper;
import axis.android.sdk.client.analytics.mappers.EventActions;
import axis.android.sdk.client.analytics.mappers.EventActions_Factory;
import axis.android.sdk.client.app.AppClosedEventService;
import axis.android.sdk.client.app.AppClosedEventService_MembersInjector;
import axis.android.sdk.client.app.AppLifecycleObserver;
import axis.android.sdk.client.app.AxisApplication_MembersInjector;
import axis.android.sdk.client.app.di.ApplicationModule;
import axis.android.sdk.client.app.di.ApplicationModule_ProvideAppLifecycleObserverFactory;
import axis.android.sdk.client.app.di.ApplicationModule_ProvideApplicationFactory;
import axis.android.sdk.client.app.di.ApplicationModule_ProvidesContextFactory;
import axis.android.sdk.client.app.di.ApplicationModule_ProvidesSessionManagerFactory;
import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.client.base.di.ApiModule;
import axis.android.sdk.client.base.di.ApiModule_ProvidesApiHandlerFactory;
import axis.android.sdk.client.base.di.ApiModule_ProvidesAxisHttpClientFactory;
import axis.android.sdk.client.base.di.ApiModule_ProvidesAxisRetrofitFactory;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.base.network.AxisHttpClient;
import axis.android.sdk.client.base.network.AxisRetrofit;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.config.di.ConfigModule;
import axis.android.sdk.client.config.di.ConfigModule_ProvideConfigActionsFactory;
import axis.android.sdk.client.config.di.ConfigModule_ProvideConfigModelFactory;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.di.ContentModule;
import axis.android.sdk.client.content.di.ContentModule_ProvideContentActionsFactory;
import axis.android.sdk.client.content.di.ContentModule_ProvideItemActionFactory;
import axis.android.sdk.client.content.di.ContentModule_ProvideItemModelFactory;
import axis.android.sdk.client.content.di.ContentModule_ProvideListActionFactory;
import axis.android.sdk.client.content.di.ContentModule_ProvideListModelFactory;
import axis.android.sdk.client.content.di.ContentModule_ProvideVideoActionFactory;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.itementry.ItemModel;
import axis.android.sdk.client.content.itementry.VideoActions;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.content.listentry.ListModel;
import axis.android.sdk.client.linear.LinearActions;
import axis.android.sdk.client.linear.LinearModel;
import axis.android.sdk.client.linear.di.LinearModule;
import axis.android.sdk.client.linear.di.LinearModule_ProvideLinearActionsFactory;
import axis.android.sdk.client.linear.di.LinearModule_ProvideLinearModelFactory;
import axis.android.sdk.client.managers.Managers;
import axis.android.sdk.client.managers.ManagersModule;
import axis.android.sdk.client.managers.ManagersModule_ProvideAxisTokenManagerFactory;
import axis.android.sdk.client.managers.ManagersModule_ProvideManagersFactory;
import axis.android.sdk.client.managers.ManagersModule_ProvideSharedPrefsManagerFactory;
import axis.android.sdk.client.managers.SharedPrefsManager;
import axis.android.sdk.client.managers.tokens.AxisTokenManager;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.client.page.SiteMapLookup;
import axis.android.sdk.client.page.di.PageModule;
import axis.android.sdk.client.page.di.PageModule_ProvidePageActionsFactory;
import axis.android.sdk.client.page.di.PageModule_ProvidePageModelFactory;
import axis.android.sdk.client.page.di.PageModule_ProvideSiteMapLookupFactory;
import axis.android.sdk.client.search.SearchActions;
import axis.android.sdk.client.search.di.SearchModule_ProvideSearchActionsFactory;
import axis.android.sdk.client.ui.NavigationManager;
import axis.android.sdk.client.ui.di.NavigationModule;
import axis.android.sdk.client.ui.di.NavigationModule_ProvideNavigationManagerFactory;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.client.ui.providers.ResourceProvider_Factory;
import axis.android.sdk.common.network.ConnectivityManager;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.common.network.di.ConnectivityModule;
import axis.android.sdk.common.network.di.ConnectivityModule_ProvideConnectivityManagerFactory;
import axis.android.sdk.common.network.di.ConnectivityModule_ProvideConnectivityModelFactory;
import axis.android.sdk.wwe.shared.analytics.ConvivaModule;
import axis.android.sdk.wwe.shared.analytics.ConvivaModule_ProvideConvivaSessionManagerFactory;
import axis.android.sdk.wwe.shared.analytics.ConvivaSessionManager;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.di.AdsHelperModule;
import axis.android.sdk.wwe.shared.di.AdsHelperModule_ProvideAdsHelperFactory;
import axis.android.sdk.wwe.shared.di.ExternalApiClients;
import axis.android.sdk.wwe.shared.di.ExternalApiClientsModule;
import axis.android.sdk.wwe.shared.di.ExternalApiClientsModule_ProvideDiceApiClientFactory;
import axis.android.sdk.wwe.shared.di.ExternalApiClientsModule_ProvideExternalApiClientsFactory;
import axis.android.sdk.wwe.shared.di.ExternalApiClientsModule_ProvideHomeFeedApiClientFactory;
import axis.android.sdk.wwe.shared.di.ExternalApiClientsModule_ProvideLicensedApiClientFactory;
import axis.android.sdk.wwe.shared.di.ExternalApiClientsModule_ProvideLocationApiClientFactory;
import axis.android.sdk.wwe.shared.di.Factories;
import axis.android.sdk.wwe.shared.di.FactoriesModule;
import axis.android.sdk.wwe.shared.di.FactoriesModule_ProvideFactoriesFactory;
import axis.android.sdk.wwe.shared.di.FactoriesModule_ProvideMediaSourceFactoryFactory;
import axis.android.sdk.wwe.shared.di.Providers;
import axis.android.sdk.wwe.shared.di.ProvidersModule;
import axis.android.sdk.wwe.shared.di.ProvidersModule_ProvideAuthProviderFactory;
import axis.android.sdk.wwe.shared.di.ProvidersModule_ProvideBookmarkProviderFactory;
import axis.android.sdk.wwe.shared.di.ProvidersModule_ProvideErrorDialogStringProviderFactory;
import axis.android.sdk.wwe.shared.di.ProvidersModule_ProvideLiveDetailsProviderFactory;
import axis.android.sdk.wwe.shared.di.ProvidersModule_ProvidePlaybackSettingsProviderFactory;
import axis.android.sdk.wwe.shared.di.ProvidersModule_ProvideProvidersFactory;
import axis.android.sdk.wwe.shared.di.ProvidersModule_ProvideSuperstarDetailsProviderFactory;
import axis.android.sdk.wwe.shared.di.ProvidersModule_ProvideSystemPropertiesManagerFactory;
import axis.android.sdk.wwe.shared.di.ProvidersModule_ProvideUserPrefsProviderFactory;
import axis.android.sdk.wwe.shared.di.SubscriptionModule;
import axis.android.sdk.wwe.shared.di.SubscriptionModule_ProvideBillingManagerFactory;
import axis.android.sdk.wwe.shared.di.SubscriptionModule_ProvideSubscriptionViewModelFactory;
import axis.android.sdk.wwe.shared.di.SubscriptionModule_ProvideSubscriptionViewModelFactoryFactory;
import axis.android.sdk.wwe.shared.di.WWEAnalyticsModule;
import axis.android.sdk.wwe.shared.di.WWEAnalyticsModule_ProvideWWEAnalyticsManagerFactory;
import axis.android.sdk.wwe.shared.providers.auth.AuthProvider;
import axis.android.sdk.wwe.shared.providers.error.ErrorDialogStringProvider;
import axis.android.sdk.wwe.shared.providers.live.LiveDetailsProvider;
import axis.android.sdk.wwe.shared.providers.mylist.BookmarkProvider;
import axis.android.sdk.wwe.shared.providers.playbacksettings.PlaybackSettingsProvider;
import axis.android.sdk.wwe.shared.providers.superstars.SuperstarDetailsProvider;
import axis.android.sdk.wwe.shared.providers.system.SystemPropertiesProvider;
import axis.android.sdk.wwe.shared.providers.userprefs.UserPrefsProvider;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;
import axis.android.sdk.wwe.shared.ui.contentpreview.viewmodel.ContentPreviewViewModel;
import axis.android.sdk.wwe.shared.ui.player.mediasource.MediaSourceFactory;
import axis.android.sdk.wwe.shared.ui.player.viewmodel.PlayerAdsViewModel;
import axis.android.sdk.wwe.shared.ui.profile.continuewatching.viewmodel.ContinueWatchingViewModelFactory;
import axis.android.sdk.wwe.shared.ui.profile.watchlist.viewmodel.WatchlistViewModelFactory;
import axis.android.sdk.wwe.shared.ui.schedule.viewmodel.ScheduleViewModel;
import axis.android.sdk.wwe.shared.ui.subscription.viewmodel.SubscriptionViewModel;
import axis.android.sdk.wwe.shared.ui.subscription.viewmodel.SubscriptionViewModelFactory;
import axis.android.sdk.wwe.shared.util.AdsHelper;
import axis.androidtv.sdk.app.MainActivity;
import axis.androidtv.sdk.app.MainActivity_MembersInjector;
import axis.androidtv.sdk.app.MainApplication;
import axis.androidtv.sdk.app.MainApplication_MembersInjector;
import axis.androidtv.sdk.app.base.BaseApptvActivity;
import axis.androidtv.sdk.app.base.BaseApptvActivity_MembersInjector;
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;
import axis.androidtv.sdk.app.launcher.search.data.VideoProvider;
import axis.androidtv.sdk.app.launcher.search.data.VideoProvider_MembersInjector;
import axis.androidtv.sdk.app.multilingual.di.LanguageModule;
import axis.androidtv.sdk.app.multilingual.di.LanguageModule_ProvideLanguageViewModelFactory;
import axis.androidtv.sdk.app.multilingual.viewmodel.LanguageViewModel;
import axis.androidtv.sdk.app.player.EndPlayBackFragment;
import axis.androidtv.sdk.app.player.EndPlayBackFragment_MembersInjector;
import axis.androidtv.sdk.app.player.NextEpisodeFragment;
import axis.androidtv.sdk.app.player.NextEpisodeFragment_MembersInjector;
import axis.androidtv.sdk.app.player.PlayerActivity;
import axis.androidtv.sdk.app.player.PlayerActivity_MembersInjector;
import axis.androidtv.sdk.app.player.PlayerFragment;
import axis.androidtv.sdk.app.player.PlayerFragment_MembersInjector;
import axis.androidtv.sdk.app.player.SuggestFragment;
import axis.androidtv.sdk.app.player.SuggestFragment_MembersInjector;
import axis.androidtv.sdk.app.player.di.PlayerModule;
import axis.androidtv.sdk.app.player.di.PlayerModule_ProvidePlayerViewModelFactoryFactory;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModelFactory;
import axis.androidtv.sdk.app.template.page.CategoryFragment;
import axis.androidtv.sdk.app.template.page.CategoryFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.PageFragment;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.PageViewModel;
import axis.androidtv.sdk.app.template.page.StaticPageFragment;
import axis.androidtv.sdk.app.template.page.StaticPageFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.StaticPageViewModel;
import axis.androidtv.sdk.app.template.page.account.di.AccountModule;
import axis.androidtv.sdk.app.template.page.account.di.AccountModule_ProvideAccountModuleFactory;
import axis.androidtv.sdk.app.template.page.account.di.AccountModule_ProvideManageProfileModuleFactory;
import axis.androidtv.sdk.app.template.page.account.ui.AccountFragment;
import axis.androidtv.sdk.app.template.page.account.ui.AccountFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.ui.ManageProfileFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ManageProfileFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.ui.PinFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ProfileFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ProfileFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;
import axis.androidtv.sdk.app.template.page.account.viewmodel.ManageProfileViewModel;
import axis.androidtv.sdk.app.template.page.di.PageModule_ProvideItemDetailPageViewModelProviderFactoryFactory;
import axis.androidtv.sdk.app.template.page.di.PageModule_ProvideOtlPageViewModelProviderFactoryFactory;
import axis.androidtv.sdk.app.template.page.di.PageModule_ProvidePageViewModelProviderFactoryFactory;
import axis.androidtv.sdk.app.template.page.itemdetail.ChannelDetailFragment;
import axis.androidtv.sdk.app.template.page.itemdetail.ChannelDetailFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailFragment;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailPageVm;
import axis.androidtv.sdk.app.template.page.launcher.AppsPageFragment;
import axis.androidtv.sdk.app.template.page.launcher.OfflineFragment;
import axis.androidtv.sdk.app.template.page.launcher.OfflineFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.list.ListDetailFragment;
import axis.androidtv.sdk.app.template.page.search.SearchFragment;
import axis.androidtv.sdk.app.template.page.search.SearchFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.search.SearchViewModel;
import axis.androidtv.sdk.app.template.page.search.di.SearchModule;
import axis.androidtv.sdk.app.template.page.search.di.SearchModule_ProvideSearchViewModelFactory;
import axis.androidtv.sdk.app.template.page.signin.SignInFragment;
import axis.androidtv.sdk.app.template.page.signin.SignInFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.signin.SignInViewModel;
import axis.androidtv.sdk.app.template.page.signin.di.SignInModule;
import axis.androidtv.sdk.app.template.page.signin.di.SignInModule_ProvideSignInViewModelFactory;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseCarouselItemFragment;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseSeasonItemFragment;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseSeasonItemFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H1Fragment;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H1Fragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H5Fragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.di.ItemDetailModule;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.di.ItemDetailModule_ProvidesSeasonItemViewModelFactory;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D1ListFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D1ListFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D2ListFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D2ListFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D3ListFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D3ListFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.EpisodesViewPagerVh;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.SeasonItemViewModel;
import axis.androidtv.sdk.app.ui.MenuFragment;
import axis.androidtv.sdk.app.utils.ViewModelUtil;
import axis.androidtv.sdk.wwe.WWEMainActivity;
import axis.androidtv.sdk.wwe.WWEMainActivity_MembersInjector;
import axis.androidtv.sdk.wwe.di.DefaultChannelModule;
import axis.androidtv.sdk.wwe.di.DefaultChannelModule_ProvideDefaultChannelManagerFactory;
import axis.androidtv.sdk.wwe.di.DefaultChannelModule_ProvideUpdateDefaultChannelWorkerFactoryFactory;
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
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ChoosePlanViewModelFactoryFactory;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ForgottenPasswordViewModelFactoryFactory;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ProvideAboutViewModelFactoryFactory;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ProvideConfirmationViewModelFactoryFactory;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ProvideContentPreviewViewModelFactory;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ProvideContinueWatchingViewModelFactoryFactory;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ProvideInRingsViewModelFactory;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ProvideMileStonesViewModelFactory;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ProvideParentalControlsViewModelFactory;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ProvidePlayerAdsViewModelFactory;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ProvideProfileViewModelFactory;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ProvideScheduleViewModelFactory;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ProvideSignUpViewModelFactoryFactory;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ProvideSuperstarsViewModelFactory;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ProvideTombstoneOverlayViewModelFactoryFactory;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ProvideUpsellViewModelFactoryFactory;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ProvideWWEAccountViewModelFactory;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ProvideWWEPlayerViewModelFactory;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ProvideWatchlistViewModelFactoryFactory;
import axis.androidtv.sdk.wwe.di.WatchNextModule;
import axis.androidtv.sdk.wwe.di.WatchNextModule_ProvideWatchNextWrapperFactory;
import axis.androidtv.sdk.wwe.tvprovider.channel.DefaultChannelManager;
import axis.androidtv.sdk.wwe.tvprovider.channel.worker.UpdateDefaultChannelWorkerFactory;
import axis.androidtv.sdk.wwe.ui.apppreview.AppPreviewRegisterFragment;
import axis.androidtv.sdk.wwe.ui.apppreview.AppPreviewRegisterFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.apppreview.AppPreviewSubscribeFragment;
import axis.androidtv.sdk.wwe.ui.apppreview.AppPreviewSubscribeFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.base.AnalyticsGuidedStepFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.chooseplan.ChoosePlanActivity;
import axis.androidtv.sdk.wwe.ui.chooseplan.ChoosePlanActivity_MembersInjector;
import axis.androidtv.sdk.wwe.ui.chooseplan.ChoosePlanFragment;
import axis.androidtv.sdk.wwe.ui.chooseplan.ChoosePlanFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.chooseplan.viewmodel.ChoosePlanViewModelFactory;
import axis.androidtv.sdk.wwe.ui.confirmation.ConfirmationActivity;
import axis.androidtv.sdk.wwe.ui.confirmation.ConfirmationActivity_MembersInjector;
import axis.androidtv.sdk.wwe.ui.confirmation.ConfirmationFragment;
import axis.androidtv.sdk.wwe.ui.confirmation.ConfirmationFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.confirmation.viewmodel.ConfirmationViewModelFactory;
import axis.androidtv.sdk.wwe.ui.contentpreview.ContentPreviewIapFragment;
import axis.androidtv.sdk.wwe.ui.contentpreview.ContentPreviewIapFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.contentpreview.ContentPreviewNonIapFragment;
import axis.androidtv.sdk.wwe.ui.contentpreview.ContentPreviewNonIapFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.error.BrokenLinkFragment;
import axis.androidtv.sdk.wwe.ui.forgotten_password.ForgottenPasswordActivity;
import axis.androidtv.sdk.wwe.ui.forgotten_password.ForgottenPasswordActivity_MembersInjector;
import axis.androidtv.sdk.wwe.ui.forgotten_password.ForgottenPasswordFragment;
import axis.androidtv.sdk.wwe.ui.forgotten_password.ForgottenPasswordFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.forgotten_password.viewmodel.ForgottenPasswordViewModelFactory;
import axis.androidtv.sdk.wwe.ui.landing.fragment.BaseLandingFragment;
import axis.androidtv.sdk.wwe.ui.landing.fragment.BaseLandingFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.landing.fragment.LandingCategoryPageFragment;
import axis.androidtv.sdk.wwe.ui.landing.fragment.LandingCategoryPageFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.landing.viewmodel.BaseLandingViewModel;
import axis.androidtv.sdk.wwe.ui.onnow.fragment.CategoryOnNowFragment;
import axis.androidtv.sdk.wwe.ui.onnow.fragment.CategoryOnNowFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.partner.TombstoneOverlayActivity;
import axis.androidtv.sdk.wwe.ui.partner.TombstoneOverlayActivity_MembersInjector;
import axis.androidtv.sdk.wwe.ui.partner.TombstoneOverlayFragment;
import axis.androidtv.sdk.wwe.ui.partner.TombstoneOverlayFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.partner.UpsellPartnerFragment;
import axis.androidtv.sdk.wwe.ui.partner.UpsellPartnerFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.partner.viewmodel.TombstoneOverlayViewModelFactory;
import axis.androidtv.sdk.wwe.ui.player.WWEPlayerDetailFragment;
import axis.androidtv.sdk.wwe.ui.player.WWEPlayerDetailFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.player.WWEPlayerViewModel;
import axis.androidtv.sdk.wwe.ui.player.watchnext.WatchNextWrapper;
import axis.androidtv.sdk.wwe.ui.profile.ProfileViewModel;
import axis.androidtv.sdk.wwe.ui.profile.WWEProfileFragment;
import axis.androidtv.sdk.wwe.ui.profile.WWEProfileFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.profile.account.fragment.WWEAccountFragment;
import axis.androidtv.sdk.wwe.ui.profile.account.fragment.WWEAccountFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.profile.account.viewmodel.WWEAccountViewModel;
import axis.androidtv.sdk.wwe.ui.profile.base.BaseUserListFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.profile.continuewatching.ContinueWatchingFragment;
import axis.androidtv.sdk.wwe.ui.profile.continuewatching.ContinueWatchingFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.profile.continuewatching.EditContinueWatchingFragment;
import axis.androidtv.sdk.wwe.ui.profile.continuewatching.EditContinueWatchingFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.fragment.ParentalControlsFragment;
import axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.fragment.ParentalControlsFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.fragment.VerifyPinFragment;
import axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.fragment.VerifyPinFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.viewmodel.ParentalControlsViewModel;
import axis.androidtv.sdk.wwe.ui.profile.watchlist.EditWatchlistFragment;
import axis.androidtv.sdk.wwe.ui.profile.watchlist.EditWatchlistFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.profile.watchlist.WatchlistFragment;
import axis.androidtv.sdk.wwe.ui.profile.watchlist.WatchlistFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.show.PPVShowDetailsFragment;
import axis.androidtv.sdk.wwe.ui.show.ShowDetailsFragment;
import axis.androidtv.sdk.wwe.ui.show.ShowDetailsFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.signin.LoginActivity;
import axis.androidtv.sdk.wwe.ui.signin.LoginActivity_MembersInjector;
import axis.androidtv.sdk.wwe.ui.signin.LoginFragment;
import axis.androidtv.sdk.wwe.ui.signin.LoginFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.signin.di.LoginModule;
import axis.androidtv.sdk.wwe.ui.signin.di.LoginModule_ProvideLoginViewModelFactoryFactory;
import axis.androidtv.sdk.wwe.ui.signin.di.LoginModule_ProvideStartupViewModelFactoryFactory;
import axis.androidtv.sdk.wwe.ui.signin.viewmodel.LoginViewModelFactory;
import axis.androidtv.sdk.wwe.ui.signout.ForceSignOutFragment;
import axis.androidtv.sdk.wwe.ui.signout.ForceSignOutFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.signup.SignUpActivity;
import axis.androidtv.sdk.wwe.ui.signup.SignUpActivity_MembersInjector;
import axis.androidtv.sdk.wwe.ui.signup.SignUpFragment;
import axis.androidtv.sdk.wwe.ui.signup.SignUpFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.signup.SignUpPolicyTermsFragment;
import axis.androidtv.sdk.wwe.ui.signup.SignUpPolicyTermsFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.signup.viewmodel.SignUpViewModelFactory;
import axis.androidtv.sdk.wwe.ui.startup.ui.StartupActivity;
import axis.androidtv.sdk.wwe.ui.startup.ui.StartupFragment;
import axis.androidtv.sdk.wwe.ui.startup.ui.StartupFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.startup.viewmodel.StartupViewModelFactory;
import axis.androidtv.sdk.wwe.ui.subscription.BaseSubscriptionFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.subscription.confirmation.L3ConfirmationActivity;
import axis.androidtv.sdk.wwe.ui.subscription.confirmation.L3ConfirmationActivity_MembersInjector;
import axis.androidtv.sdk.wwe.ui.subscription.confirmation.L3ConfirmationFragment;
import axis.androidtv.sdk.wwe.ui.subscription.confirmation.L3ConfirmationFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.subscription.graceperiod.GracePeriodEndedActivity;
import axis.androidtv.sdk.wwe.ui.subscription.graceperiod.GracePeriodEndedActivity_MembersInjector;
import axis.androidtv.sdk.wwe.ui.subscription.restore.RestoreFragment;
import axis.androidtv.sdk.wwe.ui.subscription.restore.RestoreFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.subscription.restore.RestoreSubscriptionActivity;
import axis.androidtv.sdk.wwe.ui.superstar.SelectFavoriteSuperstarActivity;
import axis.androidtv.sdk.wwe.ui.superstar.SelectFavoriteSuperstarActivity_MembersInjector;
import axis.androidtv.sdk.wwe.ui.superstar.fragment.SuperstarsFragment;
import axis.androidtv.sdk.wwe.ui.superstar.fragment.SuperstarsFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.superstar.viewmodel.SuperstarsViewModel;
import axis.androidtv.sdk.wwe.ui.template.page.WWECategoryFragment;
import axis.androidtv.sdk.wwe.ui.template.page.WWECategoryFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.template.page.about.AboutFragment;
import axis.androidtv.sdk.wwe.ui.template.page.about.AboutFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.template.page.about.AboutViewModelFactory;
import axis.androidtv.sdk.wwe.ui.template.page.search.WWESearchFragment;
import axis.androidtv.sdk.wwe.ui.template.page.search.WWESearchFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.template.page.search.WWESearchViewModel;
import axis.androidtv.sdk.wwe.ui.template.page.search.di.WWESearchModule;
import axis.androidtv.sdk.wwe.ui.template.page.search.di.WWESearchModule_ProvideSearchViewModelFactory;
import axis.androidtv.sdk.wwe.ui.upsell.UpsellActivity;
import axis.androidtv.sdk.wwe.ui.upsell.UpsellActivity_MembersInjector;
import axis.androidtv.sdk.wwe.ui.upsell.UpsellFragment;
import axis.androidtv.sdk.wwe.ui.upsell.UpsellFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.upsell.viewmodel.UpsellViewModelFactory;
import axis.androidtv.sdk.wwe.ui.welcome.WelcomeActivity;
import axis.androidtv.sdk.wwe.ui.welcome.WelcomeActivity_MembersInjector;
import axis.androidtv.sdk.wwe.ui.welcome.WelcomeFragment;
import axis.androidtv.sdk.wwe.ui.welcome.WelcomeFragment_MembersInjector;
import com.api.dice.dice.DiceApiClient;
import com.api.homefeed.client.HomeFeedApiClient;
import com.api.wwelicensed.licensed.LicensedApiClient;
import com.api.wwelocation.location.LocationApiClient;
import com.google.common.collect.ImmutableMap;
import com.obrarel.universe.billing.BillingManager;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

/**
 * Concrete MainComponent whose state is made up only of javax.inject.Provider fields. Each
 * Provider.get() call yields an instance of its type; whether that instance is fresh or shared
 * depends on how the binding is scoped, not on anything in this class. Because the class is final
 * and every field is private, only code inside this class can assign or replace these providers.
 *
 * Implements MainComponent by holding one provider per injectable activity, fragment or provider
 * class, and exposing them as a single class-to-factory map. Each class that needs injection
 * requires both a provider field here and a matching put in the map method. A field without a put
 * is never reached by a map lookup. A put without an assigned field fails when the map is built.
 *
 * Wires the app's view models and view-model factories from the module instances and providers
 * held below. No method here caches its result: each call runs its provide method or constructor
 * again, so two callers get separate results unless the module method itself returns a shared
 * object.
 *
 * The raw and unchecked warnings are suppressed for the whole class because provider fields are
 * typed with nested factory interfaces and the anonymous providers below are built without
 * explicit casts.
 *
 * Dagger component behind MainComponent. Each field holds the Provider for one binding, and
 * consumers get their objects through these providers. A provider wrapped in DoubleCheck.provider
 * builds its object lazily on the first get() and then returns that same object for the life of
 * this component. An unwrapped factory builds a new object on every get().
 *
 * Dagger component for the TV app. Top-level singletons come from the provider fields below. Each
 * fragment binding gets a factory and subcomponent pair that sets that fragment's members.
 *
 * Each fragment type gets a factory that checks the fragment and a subcomponent whose inject
 * writes its fields. Inner classes are non-static so they can read the provider fields below.
 * Those fields must be assigned before any inject runs, or the first get() throws
 * NullPointerException.
 *
 * Implements MainComponent. Fragment member injection runs through the inner factory and
 * subcomponent classes below, all of which read this component's providers and helper methods.
 * Members are set from the supertype down, so analytics fields are always set before page and
 * fragment-specific ones.
 *
 * Root Dagger component for the TV app. Each Android screen gets a small subcomponent plus a
 * factory. The factory is handed the screen instance, and inject() fills that screen's fields from
 * the shared providers below.
 *
 * Root component for the TV app. It holds the activity module and three shared providers, and
 * builds one small subcomponent per activity type (plus one each for VideoProvider and
 * AppClosedEventService) that sets that type's fields.
 *
 * This is the component that the fragment subcomponents read their bindings from. Every binding
 * handed out below comes from the provider fields here or from the view model methods this class
 * declares.
 *
 * Generated subcomponent implementations and factories for the fragments and the player
 * activity, together with their member injection.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerMainComponent implements MainComponent {
  // Unscoped Application factory, assigned inside the argument list of the HTTP client line in
  // initialize. The HTTP client factory receives the same object that is stored here, so the field
  // and that dependency cannot differ.
  private Provider<Application> provideApplicationProvider;

  // Scoped Dice client. initialize2 passes it, together with the home-feed, location and licensed
  // clients, into the ExternalApiClients aggregate, so all four must be assigned before that
  // aggregate's factory is created.
  private Provider<DiceApiClient> provideDiceApiClientProvider;

  // Scoped account actions, built in initialize from the API handler, session, account model,
  // auth, profile, resume-point and entitlement providers. getAccountActions and the WWE main
  // activity injection both read it and receive the same object.
  private Provider<AccountActions> provideAccountActionsProvider;

  // Scoped provider of error dialog strings. The force-sign-out fragment, the grace-period
  // activity and every WWE player view model built here receive this one instance.
  private Provider<ErrorDialogStringProvider> provideErrorDialogStringProvider;

  // Unscoped, so each get runs the subscription module again with a BillingManager of its own.
  // Within this class it is read only by injectMainApplication through DoubleCheck.lazy, which
  // caches the first result; fragments instead get fresh view models through
  // subscriptionViewModel().
  private Provider<SubscriptionViewModel> provideSubscriptionViewModelProvider;

  // Unscoped BillingManager factory, set in initialize2 and also handed directly to the
  // subscription view model factory. The billingManager() helper does not read this field; it
  // calls the module itself.
  private Provider<BillingManager> provideBillingManagerProvider;

  // Scoped auth provider, created after content actions and the ads helper are assigned and then
  // passed into the Providers aggregate.
  private Provider<AuthProvider> provideAuthProvider;

  private Provider<UserPrefsProvider> provideUserPrefsProvider;

  // Scoped, so every WWE player detail fragment injected by this component receives the same
  // PlayerAdsViewModel object for the life of the component.
  private Provider<PlayerAdsViewModel> providePlayerAdsViewModelProvider;

  // Scoped media source factory, assigned inline while the Factories aggregate is created. The
  // playback settings provider later in initialize2 receives this same provider.
  private Provider<MediaSourceFactory> provideMediaSourceFactoryProvider;

  // Scoped navigation manager built from the page model. The page fragments and activities that
  // take a navigation manager here all receive this one shared instance.
  private Provider<NavigationManager> provideNavigationManagerProvider;

  // Scoped lifecycle observer whose factory is handed the analytics actions provider assigned on
  // the same line. MainApplication receives it wrapped in DoubleCheck.lazy, so it is not built
  // until the app first reads it.
  private Provider<AppLifecycleObserver> provideAppLifecycleObserverProvider;

  // Scoped system properties provider with no dependencies of its own; it becomes one of the
  // members of the Providers aggregate.
  private Provider<SystemPropertiesProvider> provideSystemPropertiesManagerProvider;

  // Scoped profile model. The account model, profile actions and resume-point service are all
  // created with this provider, so they share one ProfileModel.
  private Provider<ProfileModel> provideProfileModelProvider;

  // Scoped Factories aggregate. Its factory is given the media source factory provider, which is
  // assigned inside the same expression before being passed.
  private Provider<Factories> provideFactoriesProvider;

  // Scoped, so the parental controls fragment and the PIN verification fragment are handed the
  // same ParentalControlsViewModel object; changes one makes to it are seen by the other.
  private Provider<ParentalControlsViewModel> provideParentalControlsViewModelProvider;

  private Provider<HomeFeedApiClient> provideHomeFeedApiClientProvider;

  private Provider<LocationApiClient> provideLocationApiClientProvider;

  // Scoped aggregate of the four external API clients, read by MainApplication through a lazy
  // wrapper so none of the clients is built at injection time.
  private Provider<ExternalApiClients> provideExternalApiClientsProvider;

  // Scoped auth actions. Profile actions and account actions are both created with this provider,
  // which is why initialize assigns it before either of them.
  private Provider<AuthActions> provideAuthActionsProvider;

  // Scoped resume-point service built from profile actions and the profile model; account actions
  // take it as one of their inputs.
  private Provider<ResumePointService> provideResumePointServiceProvider;

  // Scoped shared-preferences manager, assigned innermost on the Managers line, so the token
  // manager and the Managers aggregate receive the same provider.
  private Provider<SharedPrefsManager> provideSharedPrefsManagerProvider;

  // Scoped entitlement service built from the account model only; account actions take it as an
  // input.
  private Provider<EntitlementsService> provideEntitlementServiceProvider;

  // Scoped bookmark provider built from content actions; it is one member of the Providers
  // aggregate.
  private Provider<BookmarkProvider> provideBookmarkProvider;

  // Scoped event actions built from the analytics model and the analytics data mapper. In this
  // class the analytics event mapper factory is the only reader.
  private Provider<EventActions> eventActionsProvider;

  // Scoped analytics service built from the HTTP client, Retrofit wrapper and context. It is
  // created in initialize, while its consumer, analytics actions, is created in initialize2.
  private Provider<AnalyticsService> provideAnalyticsServiceProvider;

  // Scoped token manager, assigned inline on the Managers line from the shared-preferences
  // provider that is assigned one level deeper in the same expression.
  private Provider<AxisTokenManager> provideAxisTokenManagerProvider;

  // Scoped analytics data mapper. It wraps an unscoped context mapper and is then passed to event
  // actions and the event mapper.
  private Provider<AnalyticsDataMapper> provideAnalyticsDataMapperProvider;

  // Scoped analytics event mapper; analytics actions are created with it, so it must be assigned
  // before the lifecycle observer line.
  private Provider<AnalyticsEventMapper> provideAnalyticsEventMapperProvider;

  // Unscoped: each get creates a new AnalyticsContextMapper. The scoped data mapper holds this
  // provider, so how many mappers exist depends on how often the data mapper asks for one.
  private Provider<AnalyticsContextMapper> analyticsContextMapperProvider;

  // Scoped analytics actions. Config, page, list, item, video and content actions and the
  // lifecycle observer are all created with this one provider.
  private Provider<AnalyticsActions> provideAnalyticsActionsProvider;

  // Scoped analytics model built from the account content helper, page model and session manager;
  // assigned innermost on the data mapper line of initialize2.
  private Provider<AnalyticsModel> provideAnalyticsModelProvider;

  private Provider<LicensedApiClient> provideLicensedApiClientProvider;

  // Scoped WWE analytics manager built from context and the ads helper. Each fragment, view model
  // and factory in this class that takes one receives this same instance.
  private Provider<WWEAnalyticsManager> provideWWEAnalyticsManagerProvider;

  // Scoped playback settings provider built from the media source factory, config actions and
  // content actions; passed into the Providers aggregate.
  private Provider<PlaybackSettingsProvider> providePlaybackSettingsProvider;

  // Scoped connectivity manager. MainApplication receives it through two member injectors, and
  // both writes get the same instance because of DoubleCheck.
  private Provider<ConnectivityManager> provideConnectivityManagerProvider;

  // Scoped connectivity model, assigned inside the connectivity manager line so the manager and
  // content actions use one model.
  private Provider<ConnectivityModel> provideConnectivityModelProvider;

  // Scoped Managers aggregate holding the token manager and shared-preferences manager;
  // MainApplication reads it lazily.
  private Provider<Managers> provideManagersProvider;

  // Scoped profile actions built from the API handler, session, profile model, account model and
  // auth actions; read by getProfileActions and the profile fragment.
  private Provider<ProfileActions> provideProfileActionsProvider;

  // Scoped account model built from profile model, config model and session manager; many action
  // providers in initialize2 take it as an input.
  private Provider<AccountModel> provideAccountModelProvider;

  // Scoped about view model factory; each about fragment receives this shared factory.
  private Provider<AboutViewModelFactory> provideAboutViewModelFactoryProvider;

  // Scoped continue-watching view model factory, shared by the continue-watching and edit
  // continue-watching fragments.
  private Provider<ContinueWatchingViewModelFactory> provideContinueWatchingViewModelFactoryProvider;

  // Scoped content actions aggregating page, config, account, list, item, video, analytics,
  // profile, resource, connectivity and linear dependencies. Most view-model helpers read it on
  // every call; after the first build that is a cached return.
  private Provider<ContentActions> provideContentActionsProvider;

  // Scoped ads helper built from context; the WWE analytics manager and auth provider are created
  // with it, so it is assigned before both.
  private Provider<AdsHelper> provideAdsHelperProvider;

  // Scoped session manager for Conviva, with no inputs; read by wWEPlayerViewModel and lazily by
  // MainApplication.
  private Provider<ConvivaSessionManager> provideConvivaSessionManagerProvider;

  // Unscoped: each get builds a new WatchNextWrapper from context and config actions. Fragments do
  // not read this field; they call watchNextWrapper(), which builds through the same module
  // method.
  private Provider<WatchNextWrapper> provideWatchNextWrapperProvider;

  // Scoped superstar details provider with no inputs; one member of the Providers aggregate.
  private Provider<SuperstarDetailsProvider> provideSuperstarDetailsProvider;

  // Scoped page model built from the config model; the analytics model, navigation manager and
  // content action providers all depend on it.
  private Provider<PageModel> providePageModelProvider;

  // Scoped account content helper, the last provider set in initialize; initialize2 needs it to
  // create the analytics model.
  private Provider<AccountContentHelper> provideAccountContentHelperProvider;

  // Scoped list model; list actions receive it, and getItemActions reads the item side, not this
  // one.
  private Provider<ListModel> provideListModelProvider;

  private Provider<ItemModel> provideItemModelProvider;

  // Scoped page actions, used by getPageActions, the H1 fragment, several activities and lazily by
  // MainApplication; all receive one instance.
  private Provider<PageActions> providePageActionsProvider;

  // Scoped list actions; the season item fragments and the default channel manager factory both
  // read this provider.
  private Provider<ListActions> provideListActionProvider;

  // Scoped item actions; getItemActions, the WWE main activity and the D1, D2 and D3 list
  // fragments share one instance.
  private Provider<ItemActions> provideItemActionProvider;

  private Provider<VideoActions> provideVideoActionProvider;

  // Scoped linear model passed only into linear actions.
  private Provider<LinearModel> provideLinearModelProvider;

  private Provider<LinearActions> provideLinearActionsProvider;

  // Scoped search actions, the one input to both searchViewModel() and wWESearchViewModel().
  private Provider<SearchActions> provideSearchActionsProvider;

  // Scoped site map lookup built from the config model; page actions take it as an input.
  private Provider<SiteMapLookup> provideSiteMapLookupProvider;

  // Scoped config model; getConfigModel and the startup fragment return the same object.
  private Provider<ConfigModel> provideConfigModelProvider;

  // Scoped config actions, created in initialize2 after analytics actions. Language, profile and
  // watch-next helpers all read it.
  private Provider<ConfigActions> provideConfigActionsProvider;

  // Scoped Providers aggregate combining playback settings, auth, superstar details, user
  // preferences, live details, system properties and bookmarks; MainApplication reads it lazily.
  private Provider<Providers> provideProvidersProvider;

  // Scoped live details provider built from content actions.
  private Provider<LiveDetailsProvider> provideLiveDetailsProvider;

  // Unscoped, so each get, including each one made through the worker factory below, builds a new
  // DefaultChannelManager.
  private Provider<DefaultChannelManager> provideDefaultChannelManagerProvider;

  // Unscoped worker factory built around the unscoped channel manager provider. MainApplication
  // wraps it in DoubleCheck.lazy, so the application keeps the first factory it receives.
  private Provider<UpdateDefaultChannelWorkerFactory> provideUpdateDefaultChannelWorkerFactoryProvider;

  /**
   * Each field holds a Provider of a factory rather than the factory itself, so the factory is
   * only obtained when get() is called on it. The fields are typed with their specific
   * subcomponent Factory and are widened to AndroidInjector.Factory only inside the map method.
   */
  // One Provider field per activity, fragment or provider subcomponent factory. Each stays null
  // until initialize assigns it.
  private Provider<WWEFragmentBindingsModule_AboutFragment.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

  // Factory provider for the account page fragment; its subcomponent writes analytics, navigation
  // and a page view model factory.
  private Provider<FragmentBindingsModule_AccountFragment.AccountFragmentSubcomponent.Factory> accountFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_AppPreviewRegisterFragment.AppPreviewRegisterFragmentSubcomponent.Factory> appPreviewRegisterFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_AppPreviewSubscribeFragment.AppPreviewSubscribeFragmentSubcomponent.Factory> appPreviewSubscribeFragmentSubcomponentFactoryProvider;

  // Factory provider for the apps page fragment, whose injection treats it as a CategoryFragment
  // subtype.
  private Provider<FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent.Factory> appsPageFragmentSubcomponentFactoryProvider;

  /**
   * As with BaseFragment, this entry is keyed on the base activity class and only matches objects
   * whose exact class is BaseApptvActivity.
   */
  // BaseApptvActivity has its own binding alongside MainActivity and PlayerActivity, so it gets a
  // separate factory.
  private Provider<ActivityBindingsModule_BaseApptvActivity.BaseApptvActivitySubcomponent.Factory> baseApptvActivitySubcomponentFactoryProvider;

  // Its subcomponent's inject writes no fields; the registration lets the dispatcher find a
  // factory for the exact BaseCarouselItemFragment class.
  private Provider<FragmentBindingsModule_BaseCarouselItemFragment.BaseCarouselItemFragmentSubcomponent.Factory> baseCarouselItemFragmentSubcomponentFactoryProvider;

  // Keyed on BaseFragment itself; the subcomponent writes nothing, and subclasses need entries of
  // their own because lookup is by exact class.
  private Provider<FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent.Factory> baseFragmentSubcomponentFactoryProvider;

  /**
   * The module type is named after InRingsFragment, but the subcomponent inside it is
   * BaseLandingFragmentSubcomponent, and the map registers it under BaseLandingFragment.class.
   * When renaming, the key to keep in step is the fragment class, not the module name.
   */
  // The binding module is named InRingsFragment but its subcomponent is
  // BaseLandingFragmentSubcomponent. A search for either name alone will miss the other.
  private Provider<WWEFragmentBindingsModule_InRingsFragment.BaseLandingFragmentSubcomponent.Factory> baseLandingFragmentSubcomponentFactoryProvider;

  // Factory provider for the base season item fragment; its subcomponent writes the season item
  // view model and list actions.
  private Provider<FragmentBindingsModule_BaseSeasonItemFragment.BaseSeasonItemFragmentSubcomponent.Factory> baseSeasonItemFragmentSubcomponentFactoryProvider;

  // The broken-link subcomponent's inject writes nothing; registering it keeps the dispatcher from
  // failing to find a factory for that class.
  private Provider<WWEFragmentBindingsModule_BrokenLinkFragment.BrokenLinkFragmentSubcomponent.Factory> brokenLinkFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.Factory> categoryFragmentSubcomponentFactoryProvider;

  /**
   * Same split as the landing binding: the module is named after ScheduleFragment, while the
   * subcomponent and its map key are CategoryOnNowFragment. Changing one side without the other
   * leaves CategoryOnNowFragment without an entry, or with an entry under the wrong class.
   */
  // The binding module is named ScheduleFragment while the subcomponent is
  // CategoryOnNowFragmentSubcomponent. Both names refer to this one binding.
  private Provider<WWEFragmentBindingsModule_ScheduleFragment.CategoryOnNowFragmentSubcomponent.Factory> categoryOnNowFragmentSubcomponentFactoryProvider;

  // Channel detail shares the item-detail view model factory, namedViewModelProviderFactory2,
  // rather than the page one.
  private Provider<FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory> channelDetailFragmentSubcomponentFactoryProvider;

  // Choose-plan activity factory; its injection builds a fresh choose-plan view model factory on
  // each call.
  private Provider<WWEActivityBindingsModule_ChoosePlanActivity.ChoosePlanActivitySubcomponent.Factory> choosePlanActivitySubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_ChoosePlanFragment.ChoosePlanFragmentSubcomponent.Factory> choosePlanFragmentSubcomponentFactoryProvider;

  private Provider<WWEActivityBindingsModule_ConfirmationActivity.ConfirmationActivitySubcomponent.Factory> confirmationActivitySubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_ConfirmationFragment.ConfirmationFragmentSubcomponent.Factory> confirmationFragmentSubcomponentFactoryProvider;

  // The IAP preview gets a subscription view model as well as the page factory, unlike the non-IAP
  // preview.
  private Provider<WWEFragmentBindingsModule_ContentPreviewIapFragment.ContentPreviewIapFragmentSubcomponent.Factory> contentPreviewIapFragmentSubcomponentFactoryProvider;

  // The non-IAP preview gets only a content preview view model, with no analytics or navigation
  // fields.
  private Provider<WWEFragmentBindingsModule_ContentPreviewNonIapFragment.ContentPreviewNonIapFragmentSubcomponent.Factory> contentPreviewNonIapFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_ContinueWatchingFragment.ContinueWatchingFragmentSubcomponent.Factory> continueWatchingFragmentSubcomponentFactoryProvider;

  /**
   * D1, D2 and D3 list fragments each get their own factory field. They are separate types, so one
   * cannot stand in for another.
   */
  // D1, D2 and D3 list fragments each have their own binding and factory. Adding another variant
  // needs its own field and assignment.
  private Provider<FragmentBindingsModule_D1ListFragment.D1ListFragmentSubcomponent.Factory> d1ListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_D2ListFragment.D2ListFragmentSubcomponent.Factory> d2ListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_D3ListFragment.D3ListFragmentSubcomponent.Factory> d3ListFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_EditContinueWatchingFragment.EditContinueWatchingFragmentSubcomponent.Factory> editContinueWatchingFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_EditWatchlistFragment.EditWatchlistFragmentSubcomponent.Factory> editWatchlistFragmentSubcomponentFactoryProvider;

  // End-of-playback fragment factory; its injection builds a fresh player view model factory.
  private Provider<FragmentBindingsModule_EndPlayBackFragment.EndPlayBackFragmentSubcomponent.Factory> endPlayBackFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_ForceSignOutFragment.ForceSignOutFragmentSubcomponent.Factory> forceSignOutFragmentSubcomponentFactoryProvider;

  private Provider<WWEActivityBindingsModule_ForgottenPasswordActivity.ForgottenPasswordActivitySubcomponent.Factory> forgottenPasswordActivitySubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_ForgottenPasswordFragment.ForgottenPasswordFragmentSubcomponent.Factory> forgottenPasswordFragmentSubcomponentFactoryProvider;

  private Provider<WWEActivityBindingsModule_GracePeriodEndedActivity.GracePeriodEndedActivitySubcomponent.Factory> gracePeriodEndedActivitySubcomponentFactoryProvider;

  // H1 hero fragment factory; its injection writes only page actions.
  private Provider<FragmentBindingsModule_H1Fragment.H1FragmentSubcomponent.Factory> h1FragmentSubcomponentFactoryProvider;

  // H5 hero fragment factory; its subcomponent's inject writes nothing.
  private Provider<FragmentBindingsModule_H5Fragment.H5FragmentSubcomponent.Factory> h5FragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent.Factory> itemDetailFragmentSubcomponentFactoryProvider;

  private Provider<WWEActivityBindingsModule_L3ConfirmationActivity.L3ConfirmationActivitySubcomponent.Factory> l3ConfirmationActivitySubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_L3ConfirmationFragment.L3ConfirmationFragmentSubcomponent.Factory> l3ConfirmationFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_LandingCategoryPageFragment.LandingCategoryPageFragmentSubcomponent.Factory> landingCategoryPageFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent.Factory> listDetailFragmentSubcomponentFactoryProvider;

  private Provider<WWEActivityBindingsModule_LoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_LoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingsModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  // Manage-profile factory; its injection uses the androidtv account module through
  // manageProfileViewModel().
  private Provider<FragmentBindingsModule_ManageProfileFragment.ManageProfileFragmentSubcomponent.Factory> manageProfileFragmentSubcomponentFactoryProvider;

  // Menu fragment factory; its subcomponent writes nothing.
  private Provider<FragmentBindingsModule_MenuFragment.MenuFragmentSubcomponent.Factory> menuFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_NextEpisodeFragment.NextEpisodeFragmentSubcomponent.Factory> nextEpisodeFragmentSubcomponentFactoryProvider;

  // Offline fragment factory; its injection writes two view model factories, the page one and the
  // static-page one.
  private Provider<FragmentBindingsModule_OfflineFragment.OfflineFragmentSubcomponent.Factory> offlineFragmentSubcomponentFactoryProvider;

  // The module type spells Ppv while the subcomponent and the map key spell PPV; a search must use
  // both spellings to find this binding.
  private Provider<FragmentBindingsModule_PpvShowDetailsFragment.PPVShowDetailsFragmentSubcomponent.Factory> pPVShowDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_PageFragment.PageFragmentSubcomponent.Factory> pageFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_ParentalControlsFragment.ParentalControlsFragmentSubcomponent.Factory> parentalControlsFragmentSubcomponentFactoryProvider;

  // PIN fragment factory; its subcomponent writes nothing.
  private Provider<FragmentBindingsModule_PinFragment.PinFragmentSubcomponent.Factory> pinFragmentSubcomponentFactoryProvider;

  // Player activity factory; its injection writes only a player view model factory.
  private Provider<ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent.Factory> playerActivitySubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_PlayerFragment.PlayerFragmentSubcomponent.Factory> playerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_ProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_RestoreFragment.RestoreFragmentSubcomponent.Factory> restoreFragmentSubcomponentFactoryProvider;

  private Provider<WWEActivityBindingsModule_RestoreSubscriptionActivity.RestoreSubscriptionActivitySubcomponent.Factory> restoreSubscriptionActivitySubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

  private Provider<WWEActivityBindingsModule_SelectFavoriteSuperstarActivity.SelectFavoriteSuperstarActivitySubcomponent.Factory> selectFavoriteSuperstarActivitySubcomponentFactoryProvider;

  // Show details fragment factory; the PPV variant reuses the ShowDetailsFragment member injector.
  private Provider<FragmentBindingsModule_ShowDetailsFragment.ShowDetailsFragmentSubcomponent.Factory> showDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_SignInFragment.SignInFragmentSubcomponent.Factory> signInFragmentSubcomponentFactoryProvider;

  private Provider<WWEActivityBindingsModule_SignUpActivity.SignUpActivitySubcomponent.Factory> signUpActivitySubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_SignUpFragment.SignUpFragmentSubcomponent.Factory> signUpFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_SignUpPolicyTermsFragment.SignUpPolicyTermsFragmentSubcomponent.Factory> signUpPolicyTermsFragmentSubcomponentFactoryProvider;

  private Provider<WWEActivityBindingsModule_StartupActivity.StartupActivitySubcomponent.Factory> startupActivitySubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_StartupFragment.StartupFragmentSubcomponent.Factory> startupFragmentSubcomponentFactoryProvider;

  // Static page fragment factory; note its injection writes the page view model factory, not the
  // static-page one.
  private Provider<FragmentBindingsModule_StaticPageFragment.StaticPageFragmentSubcomponent.Factory> staticPageFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_SuggestFragment.SuggestFragmentSubcomponent.Factory> suggestFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_SuperstarsFragment.SuperstarsFragmentSubcomponent.Factory> superstarsFragmentSubcomponentFactoryProvider;

  private Provider<WWEActivityBindingsModule_TombstoneOverlayActivity.TombstoneOverlayActivitySubcomponent.Factory> tombstoneOverlayActivitySubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_TombstoneOverlayFragment.TombstoneOverlayFragmentSubcomponent.Factory> tombstoneOverlayFragmentSubcomponentFactoryProvider;

  private Provider<WWEActivityBindingsModule_UpsellActivity.UpsellActivitySubcomponent.Factory> upsellActivitySubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_UpsellFragment.UpsellFragmentSubcomponent.Factory> upsellFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_UpsellPartnerFragment.UpsellPartnerFragmentSubcomponent.Factory> upsellPartnerFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_VerifyPinFragment.VerifyPinFragmentSubcomponent.Factory> verifyPinFragmentSubcomponentFactoryProvider;

  // Factory provider for the search content provider; injection writes one search view model.
  private Provider<ProviderBindingsModule_VideoProvider.VideoProviderSubcomponent.Factory> videoProviderSubcomponentFactoryProvider;

  // Factory provider for the app-closed service; injection writes content actions only.
  private Provider<ServiceBindingsModule_AppClosedEventService.AppClosedEventServiceSubcomponent.Factory> appClosedEventServiceSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_WweAccountFragment.WWEAccountFragmentSubcomponent.Factory> wWEAccountFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_WweCategoryFragment.WWECategoryFragmentSubcomponent.Factory> wWECategoryFragmentSubcomponentFactoryProvider;

  // Factory provider for the WWE main activity, whose injection writes the most fields of any
  // activity here.
  private Provider<WWEActivityBindingsModule_WweMainActivity.WWEMainActivitySubcomponent.Factory> wWEMainActivitySubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_WwePlayerDetailFragment.WWEPlayerDetailFragmentSubcomponent.Factory> wWEPlayerDetailFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_WweProfileFragment.WWEProfileFragmentSubcomponent.Factory> wWEProfileFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_WweSearchFragment.WWESearchFragmentSubcomponent.Factory> wWESearchFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_WatchListFragment.WatchlistFragmentSubcomponent.Factory> watchlistFragmentSubcomponentFactoryProvider;

  private Provider<WWEActivityBindingsModule_WelcomeActivity.WelcomeActivitySubcomponent.Factory> welcomeActivitySubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_WelcomeFragment.WelcomeFragmentSubcomponent.Factory> welcomeFragmentSubcomponentFactoryProvider;

  // Kept after construction because getContext, billingManager() and watchNextWrapper() call the
  // application module directly each time they run.
  private final ApplicationModule applicationModule;

  // Read by apptvViewModel() on every call, so it must outlive the constructor.
  private final PageFactoryModule pageFactoryModule;

  // Read by playerViewModelFactory() each time a player activity or player fragment is injected.
  private final PlayerModule playerModule;

  // Read by languageViewModel(), which runs for both MainActivity and WWEMainActivity injection
  // and inside apptvViewModel().
  private final LanguageModule languageModule;

  // Read by seasonItemViewModel() each time a season item or D-list fragment is injected.
  private final ItemDetailModule itemDetailModule;

  // This is the androidtv search module, used by searchViewModel(); the client search module is
  // not stored and is only used in initialize2.
  private final SearchModule searchModule;

  // Read by signInViewModel() each time a sign-in fragment is injected.
  private final SignInModule signInModule;

  // Despite the suffix, this holds the androidtv account module passed in as accountModuleParam.
  // The client account module is not stored; it is only used by initialize to create account
  // providers.
  private final AccountModule accountModule2;

  // Scoped session manager, assigned in initialize before the API handler and config model that
  // take it as an input.
  private Provider<SessionManager> providesSessionManagerProvider;

  // Read whenever an activity or fragment needs a page factory; each read calls the module again.
  private final ActivityModule activityModule;

  // Read by loginViewModelFactory() and startupViewModelFactory().
  private final LoginModule loginModule;

  // Read by most WWE view-model helpers and, directly, by WWE player detail injection for the
  // milestones view model.
  private final WWEPageFactoryModule wWEPageFactoryModule;

  // Read by billingManager(), subscriptionViewModel() and subscriptionViewModelFactory().
  private final SubscriptionModule subscriptionModule;

  // Read by watchNextWrapper() each time an edit continue-watching or WWE player detail fragment
  // is injected.
  private final WatchNextModule watchNextModule;

  // Read by wWESearchViewModel() each time a WWE search fragment is injected.
  private final WWESearchModule wWESearchModule;

    // Scoped watchlist view model factory built from content actions and the WWE analytics
    // manager; all user-list fragments share it.
    private Provider<WatchlistViewModelFactory> provideWatchlistViewModelFactoryProvider;

    // Scoped API handler built from the HTTP client, Retrofit wrapper and session manager; most
    // action providers take it as an input.
    private Provider<ApiHandler> providesApiHandlerProvider;

    // Unscoped context provider; each get calls the application module again.
    private Provider<Context> providesContextProvider;

    // Unscoped ResourceProvider factory built from the context provider; content actions receive
    // the provider, not an instance.
    private Provider<ResourceProvider> resourceProvider;

  // Scoped HTTP client; its factory also receives the Application provider assigned on the same
  // line.
  private Provider<AxisHttpClient> providesAxisHttpClientProvider;

  // Scoped Retrofit wrapper with only the API module as input.
  private Provider<AxisRetrofit> providesAxisRetrofitProvider;

  // Parameters are positional and must match the order build() passes them in. Two pairs share a
  // simple name, AccountModule and SearchModule, and differ only by package, so a swap between
  // them still fails to compile only when the types differ.
  private DaggerMainComponent(PageFactoryModule pageFactoryModuleParam,
      SearchModule searchModuleParam,
      SignInModule signInModuleParam,
      LoginModule loginModuleParam,
      AccountModule accountModuleParam,
      LanguageModule languageModuleParam,
      ActivityModule activityModuleParam,
      ItemDetailModule itemDetailModuleParam,
      PlayerModule playerModuleParam,
      ApplicationModule applicationModuleParam,
      ApiModule apiModuleParam,
      ConfigModule configModuleParam,
      ConnectivityModule connectivityModuleParam,
      PageModule pageModuleParam,
      NavigationModule navigationModuleParam,
      axis.android.sdk.client.account.di.AccountModule accountModule2Param,
      AnalyticsModule analyticsModuleParam,
      axis.android.sdk.client.search.di.SearchModule searchModule2Param,
      ContentModule contentModuleParam,
      WWEPageFactoryModule wWEPageFactoryModuleParam,
      WWESearchModule wWESearchModuleParam,
      ManagersModule managersModuleParam,
      FactoriesModule factoriesModuleParam,
      ExternalApiClientsModule externalApiClientsModuleParam,
      ProvidersModule providersModuleParam,
      ConvivaModule convivaModuleParam,
      LinearModule linearModuleParam,
      WWEAnalyticsModule wWEAnalyticsModuleParam,
      SubscriptionModule subscriptionModuleParam,
      WatchNextModule watchNextModuleParam,
      AdsHelperModule adsHelperModuleParam,
      DefaultChannelModule defaultChannelModuleParam) {
    // Module fields are assigned before initialize runs, so any helper or factory that reads them
    // already sees the stored module.
    this.applicationModule = applicationModuleParam;
    this.pageFactoryModule = pageFactoryModuleParam;
    this.playerModule = playerModuleParam;
    this.languageModule = languageModuleParam;
    this.itemDetailModule = itemDetailModuleParam;
    this.searchModule = searchModuleParam;
    this.signInModule = signInModuleParam;
    this.accountModule2 = accountModuleParam;
    this.activityModule = activityModuleParam;
    this.loginModule = loginModuleParam;
    this.wWEPageFactoryModule = wWEPageFactoryModuleParam;
    this.subscriptionModule = subscriptionModuleParam;
    this.watchNextModule = watchNextModuleParam;
    this.wWESearchModule = wWESearchModuleParam;
    // initialize runs first because initialize2 creates factories from providers it assigns, such
    // as the config model, session manager, API handler and account content helper; a field still
    // null when a factory is created would be passed in as null.
    initialize(pageFactoryModuleParam, searchModuleParam, signInModuleParam, loginModuleParam, accountModuleParam, languageModuleParam, activityModuleParam, itemDetailModuleParam, playerModuleParam, applicationModuleParam, apiModuleParam, configModuleParam, connectivityModuleParam, pageModuleParam, navigationModuleParam, accountModule2Param, analyticsModuleParam, searchModule2Param, contentModuleParam, wWEPageFactoryModuleParam, wWESearchModuleParam, managersModuleParam, factoriesModuleParam, externalApiClientsModuleParam, providersModuleParam, convivaModuleParam, linearModuleParam, wWEAnalyticsModuleParam, subscriptionModuleParam, watchNextModuleParam, adsHelperModuleParam, defaultChannelModuleParam);
    // initialize2 finishes the graph. After it returns every provider field is assigned, and only
    // then may injection or getters be called.
    initialize2(pageFactoryModuleParam, searchModuleParam, signInModuleParam, loginModuleParam, accountModuleParam, languageModuleParam, activityModuleParam, itemDetailModuleParam, playerModuleParam, applicationModuleParam, apiModuleParam, configModuleParam, connectivityModuleParam, pageModuleParam, navigationModuleParam, accountModule2Param, analyticsModuleParam, searchModule2Param, contentModuleParam, wWEPageFactoryModuleParam, wWESearchModuleParam, managersModuleParam, factoriesModuleParam, externalApiClientsModuleParam, providersModuleParam, convivaModuleParam, linearModuleParam, wWEAnalyticsModuleParam, subscriptionModuleParam, watchNextModuleParam, adsHelperModuleParam, defaultChannelModuleParam);
  }

  // Entry point for building the component; the Builder's private constructor makes this the only
  // way to get one.
  public static Builder builder() {
    return new Builder();
  }

  // Builds a new immutable map on each call from the current provider field values, so it must run
  // after initialize has assigned them. The raw Provider casts widen each specific subcomponent
  // factory to the AndroidInjector.Factory type the map needs.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The size argument is only a capacity hint; the built map may hold more entries. Putting the
    // same class key twice makes build() throw, so each class appears once.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(82)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(BaseApptvActivity.class, (Provider) baseApptvActivitySubcomponentFactoryProvider)
        .put(PlayerActivity.class, (Provider) playerActivitySubcomponentFactoryProvider)
        .put(BaseFragment.class, (Provider) baseFragmentSubcomponentFactoryProvider)
        .put(CategoryFragment.class, (Provider) categoryFragmentSubcomponentFactoryProvider)
        .put(ItemDetailFragment.class, (Provider) itemDetailFragmentSubcomponentFactoryProvider)
        .put(ShowDetailsFragment.class, (Provider) showDetailsFragmentSubcomponentFactoryProvider)
        .put(
            PPVShowDetailsFragment.class,
            (Provider) pPVShowDetailsFragmentSubcomponentFactoryProvider)
        .put(
            ChannelDetailFragment.class,
            (Provider) channelDetailFragmentSubcomponentFactoryProvider)
        .put(ListDetailFragment.class, (Provider) listDetailFragmentSubcomponentFactoryProvider)
        .put(H1Fragment.class, (Provider) h1FragmentSubcomponentFactoryProvider)
        .put(H5Fragment.class, (Provider) h5FragmentSubcomponentFactoryProvider)
        .put(D1ListFragment.class, (Provider) d1ListFragmentSubcomponentFactoryProvider)
        .put(D2ListFragment.class, (Provider) d2ListFragmentSubcomponentFactoryProvider)
        .put(D3ListFragment.class, (Provider) d3ListFragmentSubcomponentFactoryProvider)
        .put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider)
        .put(SignInFragment.class, (Provider) signInFragmentSubcomponentFactoryProvider)
        .put(StaticPageFragment.class, (Provider) staticPageFragmentSubcomponentFactoryProvider)
        .put(OfflineFragment.class, (Provider) offlineFragmentSubcomponentFactoryProvider)
        .put(AccountFragment.class, (Provider) accountFragmentSubcomponentFactoryProvider)
        .put(
            ManageProfileFragment.class,
            (Provider) manageProfileFragmentSubcomponentFactoryProvider)
        .put(
            BaseCarouselItemFragment.class,
            (Provider) baseCarouselItemFragmentSubcomponentFactoryProvider)
        .put(
            BaseSeasonItemFragment.class,
            (Provider) baseSeasonItemFragmentSubcomponentFactoryProvider)
        .put(PageFragment.class, (Provider) pageFragmentSubcomponentFactoryProvider)
        .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider)
        .put(PinFragment.class, (Provider) pinFragmentSubcomponentFactoryProvider)
        .put(
            EndPlayBackFragment.class,
            (Provider) endPlayBackFragmentSubcomponentFactoryProvider)
        .put(SuggestFragment.class, (Provider) suggestFragmentSubcomponentFactoryProvider)
        .put(
            NextEpisodeFragment.class,
            (Provider) nextEpisodeFragmentSubcomponentFactoryProvider)
        .put(PlayerFragment.class, (Provider) playerFragmentSubcomponentFactoryProvider)
        .put(AppsPageFragment.class, (Provider) appsPageFragmentSubcomponentFactoryProvider)
        .put(MenuFragment.class, (Provider) menuFragmentSubcomponentFactoryProvider)
        .put(VideoProvider.class, (Provider) videoProviderSubcomponentFactoryProvider)
        .put(
            AppClosedEventService.class,
            (Provider) appClosedEventServiceSubcomponentFactoryProvider)
        .put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
        .put(StartupActivity.class, (Provider) startupActivitySubcomponentFactoryProvider)
        .put(UpsellActivity.class, (Provider) upsellActivitySubcomponentFactoryProvider)
        .put(
            ForgottenPasswordActivity.class,
            (Provider) forgottenPasswordActivitySubcomponentFactoryProvider)
        .put(
            ChoosePlanActivity.class, (Provider) choosePlanActivitySubcomponentFactoryProvider)
        .put(
            ConfirmationActivity.class,
            (Provider) confirmationActivitySubcomponentFactoryProvider)
        .put(
            GracePeriodEndedActivity.class,
            (Provider) gracePeriodEndedActivitySubcomponentFactoryProvider)
        .put(
            L3ConfirmationActivity.class,
            (Provider) l3ConfirmationActivitySubcomponentFactoryProvider)
        .put(
            RestoreSubscriptionActivity.class,
            (Provider) restoreSubscriptionActivitySubcomponentFactoryProvider)
        .put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider)
        .put(
            SelectFavoriteSuperstarActivity.class,
            (Provider) selectFavoriteSuperstarActivitySubcomponentFactoryProvider)
        .put(WWEMainActivity.class, (Provider) wWEMainActivitySubcomponentFactoryProvider)
        .put(
            TombstoneOverlayActivity.class,
            (Provider) tombstoneOverlayActivitySubcomponentFactoryProvider)
        .put(WelcomeFragment.class, (Provider) welcomeFragmentSubcomponentFactoryProvider)
        .put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider)
        .put(StartupFragment.class, (Provider) startupFragmentSubcomponentFactoryProvider)
        .put(
            SuperstarsFragment.class, (Provider) superstarsFragmentSubcomponentFactoryProvider)
        .put(UpsellFragment.class, (Provider) upsellFragmentSubcomponentFactoryProvider)
        .put(
            ForgottenPasswordFragment.class,
            (Provider) forgottenPasswordFragmentSubcomponentFactoryProvider)
        .put(
            ChoosePlanFragment.class, (Provider) choosePlanFragmentSubcomponentFactoryProvider)
        .put(
            ConfirmationFragment.class,
            (Provider) confirmationFragmentSubcomponentFactoryProvider)
        .put(
            L3ConfirmationFragment.class,
            (Provider) l3ConfirmationFragmentSubcomponentFactoryProvider)
        .put(RestoreFragment.class, (Provider) restoreFragmentSubcomponentFactoryProvider)
        .put(SignUpFragment.class, (Provider) signUpFragmentSubcomponentFactoryProvider)
        .put(
            WWEPlayerDetailFragment.class,
            (Provider) wWEPlayerDetailFragmentSubcomponentFactoryProvider)
        .put(
            SignUpPolicyTermsFragment.class,
            (Provider) signUpPolicyTermsFragmentSubcomponentFactoryProvider)
        .put(WWECategoryFragment.class, (Provider) wWECategoryFragmentSubcomponentFactoryProvider)
        .put(WWESearchFragment.class, (Provider) wWESearchFragmentSubcomponentFactoryProvider)
        .put(BaseLandingFragment.class, (Provider) baseLandingFragmentSubcomponentFactoryProvider)
        .put(
            LandingCategoryPageFragment.class,
            (Provider) landingCategoryPageFragmentSubcomponentFactoryProvider)
        .put(WWEProfileFragment.class, (Provider) wWEProfileFragmentSubcomponentFactoryProvider)
        .put(
            ParentalControlsFragment.class,
            (Provider) parentalControlsFragmentSubcomponentFactoryProvider)
        .put(
            VerifyPinFragment.class, (Provider) verifyPinFragmentSubcomponentFactoryProvider)
        .put(WatchlistFragment.class, (Provider) watchlistFragmentSubcomponentFactoryProvider)
        .put(
            ContinueWatchingFragment.class,
            (Provider) continueWatchingFragmentSubcomponentFactoryProvider)
        .put(
            EditWatchlistFragment.class,
            (Provider) editWatchlistFragmentSubcomponentFactoryProvider)
        .put(
            EditContinueWatchingFragment.class,
            (Provider) editContinueWatchingFragmentSubcomponentFactoryProvider)
        .put(WWEAccountFragment.class, (Provider) wWEAccountFragmentSubcomponentFactoryProvider)
        .put(
            CategoryOnNowFragment.class,
            (Provider) categoryOnNowFragmentSubcomponentFactoryProvider)
        .put(
            ContentPreviewNonIapFragment.class,
            (Provider) contentPreviewNonIapFragmentSubcomponentFactoryProvider)
        .put(
            ContentPreviewIapFragment.class,
            (Provider) contentPreviewIapFragmentSubcomponentFactoryProvider)
        .put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider)
        .put(
            BrokenLinkFragment.class, (Provider) brokenLinkFragmentSubcomponentFactoryProvider)
        .put(
            ForceSignOutFragment.class,
            (Provider) forceSignOutFragmentSubcomponentFactoryProvider)
        .put(
            AppPreviewSubscribeFragment.class,
            (Provider) appPreviewSubscribeFragmentSubcomponentFactoryProvider)
        .put(
            AppPreviewRegisterFragment.class,
            (Provider) appPreviewRegisterFragmentSubcomponentFactoryProvider)
        .put(
            TombstoneOverlayFragment.class,
            (Provider) tombstoneOverlayFragmentSubcomponentFactoryProvider)
        .put(
            UpsellPartnerFragment.class,
            (Provider) upsellPartnerFragmentSubcomponentFactoryProvider)
        .build();
  }

  // Wraps the class-keyed map in a DispatchingAndroidInjector; the second, empty map means no
  // string-keyed bindings exist. Each call allocates a new injector and a new map.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
            ImmutableMap.of());
  }

  // Builds a new language view model from config actions and the session manager on every call, so
  // MainActivity and WWEMainActivity each receive their own unless the module method returns a
  // shared object.
  private LanguageViewModel languageViewModel() {
    return LanguageModule_ProvideLanguageViewModelFactory.provideLanguageViewModel(languageModule,
        provideConfigActionsProvider.get(), providesSessionManagerProvider.get());
  }

  // Builds a new app view model each call and calls languageViewModel() for it. Injecting
  // WWEMainActivity therefore runs the language module twice: once inside this method and once for
  // the activity's own language field.
  private ApptvViewModel apptvViewModel() {
    return PageFactoryModule_ProvideAppViewModelFactory.provideAppViewModel(pageFactoryModule,
        provideContentActionsProvider.get(), languageViewModel(), provideConnectivityModelProvider.get());
  }

  // A new player view model factory per call. Injecting a player activity, player fragment and
  // suggest fragment runs the player module three times, one factory each.
  private PlayerViewModelFactory playerViewModelFactory() {
    return PlayerModule_ProvidePlayerViewModelFactoryFactory.providePlayerViewModelFactory(
        playerModule, provideContentActionsProvider.get());
  }

  // Uses the PageViewModel constructor directly, not a module, so no module instance can change
  // how it is built.
  private PageViewModel pageViewModel() {
    return new PageViewModel(provideContentActionsProvider.get());
  }

  // Pairs a new ViewModelUtil with a new PageViewModel on every call; most fragment injections in
  // this class write the result to their view model factory field.
  private ViewModelProvider.Factory namedViewModelProviderFactory() {
    return PageModule_ProvidePageViewModelProviderFactoryFactory.providePageViewModelProviderFactory(
        new ViewModelUtil(), pageViewModel());
  }

  // Built by constructor from content actions, like pageViewModel(), but for item detail pages.
  private ItemDetailPageVm itemDetailPageVm() {
    return new ItemDetailPageVm(provideContentActionsProvider.get());
  }

  // Item-detail variant of the page factory; only the item detail and channel detail fragments
  // receive it.
  private ViewModelProvider.Factory namedViewModelProviderFactory2() {
    return PageModule_ProvideItemDetailPageViewModelProviderFactoryFactory.provideItemDetailPageViewModelProviderFactory(
        new ViewModelUtil(), itemDetailPageVm());
  }

  // A new season item view model per call; D1, D2, D3 and base season item fragments each get
  // their own.
  private SeasonItemViewModel seasonItemViewModel() {
    return ItemDetailModule_ProvidesSeasonItemViewModelFactory.providesSeasonItemViewModel(
        itemDetailModule, provideContentActionsProvider.get());
  }

  // A new search view model per call; the search fragment and the search content provider each
  // receive a separate one.
  private SearchViewModel searchViewModel() {
    return SearchModule_ProvideSearchViewModelFactory.provideSearchViewModel(searchModule,
        provideSearchActionsProvider.get());
  }

  // A new sign-in view model per call, built from content actions.
  private SignInViewModel signInViewModel() {
    return SignInModule_ProvideSignInViewModelFactory.provideSignInViewModel(
        signInModule, provideContentActionsProvider.get());
  }

  // Built by constructor from content actions for static pages.
  private StaticPageViewModel staticPageViewModel() {
    return new StaticPageViewModel(provideContentActionsProvider.get());
  }

  // Static-page variant of the page factory; the offline fragment receives it as its static view
  // model factory.
  private ViewModelProvider.Factory namedViewModelProviderFactory3() {
    return PageModule_ProvideOtlPageViewModelProviderFactoryFactory.provideOtlPageViewModelProviderFactory(
        new ViewModelUtil(), staticPageViewModel());
  }

  // Reads accountModule2, which holds the androidtv account module, to build a manage-profile view
  // model.
  private ManageProfileViewModel manageProfileViewModel() {
    return AccountModule_ProvideManageProfileModuleFactory.provideManageProfileModule(accountModule2,
        provideContentActionsProvider.get());
  }

  // Also uses the androidtv account module, building the account view model written to the profile
  // fragment.
  private AccountViewModel accountViewModel() {
    return AccountModule_ProvideAccountModuleFactory.provideAccountModule(accountModule2,
        provideContentActionsProvider.get());
  }

  // A new login view model factory per call; login activity and login fragment each get their own.
  private LoginViewModelFactory loginViewModelFactory() {
    return LoginModule_ProvideLoginViewModelFactoryFactory.provideLoginViewModelFactory(
        loginModule, provideContentActionsProvider.get());
  }

  // A new upsell view model factory per call, written only to the upsell activity.
  private UpsellViewModelFactory upsellViewModelFactory() {
    return WWEPageFactoryModule_ProvideUpsellViewModelFactoryFactory.provideUpsellViewModelFactory(
        wWEPageFactoryModule, provideContentActionsProvider.get());
  }

  // A new forgotten-password view model factory per call, written to the forgotten-password
  // activity.
  private ForgottenPasswordViewModelFactory forgottenPasswordViewModelFactory() {
    return WWEPageFactoryModule_ForgottenPasswordViewModelFactoryFactory.forgottenPasswordViewModelFactory(
        wWEPageFactoryModule, provideContentActionsProvider.get());
  }

  // A new choose-plan view model factory per call, written to the choose-plan activity.
  private ChoosePlanViewModelFactory choosePlanViewModelFactory() {
    return WWEPageFactoryModule_ChoosePlanViewModelFactoryFactory.choosePlanViewModelFactory(
        wWEPageFactoryModule, provideContentActionsProvider.get());
  }

  // A new confirmation view model factory per call; both the confirmation and L3 confirmation
  // activities use this same helper.
  private ConfirmationViewModelFactory confirmationViewModelFactory() {
    return WWEPageFactoryModule_ProvideConfirmationViewModelFactoryFactory.provideConfirmationViewModelFactory(
        wWEPageFactoryModule, provideContentActionsProvider.get());
  }

  // Passes a page factory fetched from the activity module on this call, so every sign-up view
  // model factory is paired with a freshly provided page factory.
  private SignUpViewModelFactory signUpViewModelFactory() {
    return WWEPageFactoryModule_ProvideSignUpViewModelFactoryFactory.provideSignUpViewModelFactory(
        wWEPageFactoryModule, provideContentActionsProvider.get(), provideWWEAnalyticsManagerProvider.get(),
        ActivityModule_ProvideFragmentFactoryFactory.provideFragmentFactory(activityModule));
  }

  // A new tombstone overlay view model factory per call, written to the tombstone overlay
  // activity.
  private TombstoneOverlayViewModelFactory tombstoneOverlayViewModelFactory() {
    return WWEPageFactoryModule_ProvideTombstoneOverlayViewModelFactoryFactory.provideTombstoneOverlayViewModelFactory(
        wWEPageFactoryModule, provideContentActionsProvider.get());
  }

  // A new startup view model factory per call, built from content actions and the shared analytics
  // manager.
  private StartupViewModelFactory startupViewModelFactory() {
    return LoginModule_ProvideStartupViewModelFactoryFactory.provideStartupViewModelFactory(
        loginModule, provideContentActionsProvider.get(), provideWWEAnalyticsManagerProvider.get());
  }

  // A new superstars view model per call, written to the superstars fragment.
  private SuperstarsViewModel superstarsViewModel() {
    return WWEPageFactoryModule_ProvideSuperstarsViewModelFactory.provideSuperstarsViewModel(
        wWEPageFactoryModule, provideContentActionsProvider.get());
  }

  // Asks the application module for context directly instead of going through
  // providesContextProvider, and builds a new BillingManager each call.
  private BillingManager billingManager() {
    return SubscriptionModule_ProvideBillingManagerFactory.provideBillingManager(subscriptionModule,
        ApplicationModule_ProvidesContextFactory.providesContext(applicationModule));
  }

  // Each call also calls billingManager(), so injecting a WWE account fragment creates one
  // subscription view model with a BillingManager of its own.
  private SubscriptionViewModel subscriptionViewModel() {
    return SubscriptionModule_ProvideSubscriptionViewModelFactory.provideSubscriptionViewModel(
        subscriptionModule, provideContentActionsProvider.get(), provideWWEAnalyticsManagerProvider.get(),
        billingManager());
  }

  // Combines content actions, the Conviva session manager, the WWE analytics manager and the error
  // dialog strings, all scoped, into a new player view model per call.
  private WWEPlayerViewModel wWEPlayerViewModel() {
    return WWEPageFactoryModule_ProvideWWEPlayerViewModelFactory.provideWWEPlayerViewModel(
        wWEPageFactoryModule, provideContentActionsProvider.get(), provideConvivaSessionManagerProvider.get(),
        provideWWEAnalyticsManagerProvider.get(), provideErrorDialogStringProvider.get());
  }

  // Builds a new WatchNextWrapper through the watch-next module with context from the application
  // module; it does not read provideWatchNextWrapperProvider.
  private WatchNextWrapper watchNextWrapper() {
    return WatchNextModule_ProvideWatchNextWrapperFactory.provideWatchNextWrapper(watchNextModule,
        ApplicationModule_ProvidesContextFactory.providesContext(applicationModule), provideConfigActionsProvider.get());
  }

  // A new WWE search view model per call from the shared search actions.
  private WWESearchViewModel wWESearchViewModel() {
    return WWESearchModule_ProvideSearchViewModelFactory.provideSearchViewModel(wWESearchModule,
        provideSearchActionsProvider.get());
  }

  // The module method is named for in-rings, but the result is the BaseLandingViewModel written to
  // base landing fragments.
  private BaseLandingViewModel baseLandingViewModel() {
    return WWEPageFactoryModule_ProvideInRingsViewModelFactory.provideInRingsViewModel(
        wWEPageFactoryModule, provideContentActionsProvider.get());
  }

  // A new profile view model per call, built from content actions and config actions.
  private ProfileViewModel profileViewModel() {
    return WWEPageFactoryModule_ProvideProfileViewModelFactory.provideProfileViewModel(
        wWEPageFactoryModule, provideContentActionsProvider.get(), provideConfigActionsProvider.get());
  }

  // A new WWE account view model per call; the WWE profile fragment and WWE account fragment each
  // get their own.
  private WWEAccountViewModel wWEAccountViewModel() {
    return WWEPageFactoryModule_ProvideWWEAccountViewModelFactory.provideWWEAccountViewModel(
        wWEPageFactoryModule, provideContentActionsProvider.get());
  }

  // Schedule view model per call, written to the on-now category fragment.
  private ScheduleViewModel scheduleViewModel() {
    return WWEPageFactoryModule_ProvideScheduleViewModelFactory.provideScheduleViewModel(
        wWEPageFactoryModule, provideContentActionsProvider.get());
  }

  // Content preview view model per call, written to the non-IAP preview fragment.
  private ContentPreviewViewModel contentPreviewViewModel() {
    return WWEPageFactoryModule_ProvideContentPreviewViewModelFactory.provideContentPreviewViewModel(
        wWEPageFactoryModule, provideContentActionsProvider.get());
  }

  // Like subscriptionViewModel(), each call builds its own BillingManager; the upsell partner
  // fragment receives the result.
  private SubscriptionViewModelFactory subscriptionViewModelFactory() {
    return SubscriptionModule_ProvideSubscriptionViewModelFactoryFactory.provideSubscriptionViewModelFactory(
        subscriptionModule, provideContentActionsProvider.get(), provideWWEAnalyticsManagerProvider.get(),
        billingManager());
  }

  // Assigns every subcomponent factory provider and the core network, connectivity and account
  // singletons. In this method accountModuleParam is the androidtv account module and
  // accountModuleParam2 is the client one.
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
    // Each anonymous Provider returns a new factory per get. The factory classes hold no state, so
    // a fresh one per lookup behaves like a shared one.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBindingsModule_MainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingsModule_MainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    // BaseApptvActivity gets its own factory even though many activities extend it, because the
    // dispatcher matches only the exact class.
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
    // The base fragment factory is registered like the others, although its subcomponent writes
    // nothing.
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
    // The map key and the subcomponent use PPVShowDetailsFragment while the module type spells
    // Ppv.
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
    // The content provider and service factories follow the same pattern as activities and
    // fragments, so one dispatcher serves all of them.
    this.videoProviderSubcomponentFactoryProvider = new Provider<ProviderBindingsModule_VideoProvider.VideoProviderSubcomponent.Factory>() {
      @Override
      public ProviderBindingsModule_VideoProvider.VideoProviderSubcomponent.Factory get() {
        return new VideoProviderSubcomponentFactory();
      }
    };
    // Service factory provider; the service's injection writes content actions only.
    this.appClosedEventServiceSubcomponentFactoryProvider = new Provider<ServiceBindingsModule_AppClosedEventService.AppClosedEventServiceSubcomponent.Factory>() {
      @Override
      public ServiceBindingsModule_AppClosedEventService.AppClosedEventServiceSubcomponent.Factory get() {
        return new AppClosedEventServiceSubcomponentFactory();
      }
    };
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
    this.wWECategoryFragmentSubcomponentFactoryProvider = new Provider<WWEFragmentBindingsModule_WweCategoryFragment.WWECategoryFragmentSubcomponent.Factory>() {
      @Override
      public WWEFragmentBindingsModule_WweCategoryFragment.WWECategoryFragmentSubcomponent.Factory get(
          ) {
        return new WWECategoryFragmentSubcomponentFactory();
      }
    };
    this.wWESearchFragmentSubcomponentFactoryProvider = new Provider<WWEFragmentBindingsModule_WweSearchFragment.WWESearchFragmentSubcomponent.Factory>() {
      @Override
      public WWEFragmentBindingsModule_WweSearchFragment.WWESearchFragmentSubcomponent.Factory get(
          ) {
        return new WWESearchFragmentSubcomponentFactory();
      }
    };
    // The provider is typed by the InRings module name but returns the base landing factory; the
    // map puts it under BaseLandingFragment.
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
    // Typed by the Schedule module name but returns the on-now category factory; the map puts it
    // under CategoryOnNowFragment.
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
    // The connectivity model provider is assigned inside the argument, so the manager's factory
    // and later users such as content actions receive one scoped model.
    this.provideConnectivityManagerProvider = DoubleCheck.provider(ConnectivityModule_ProvideConnectivityManagerFactory.create(connectivityModuleParam, provideConnectivityModelProvider = DoubleCheck.provider(ConnectivityModule_ProvideConnectivityModelFactory.create(connectivityModuleParam))));
    // The Application provider is assigned inline and left unscoped, while the HTTP client built
    // from it is scoped; the API module instance is not kept after construction.
    this.providesAxisHttpClientProvider = DoubleCheck.provider(ApiModule_ProvidesAxisHttpClientFactory.create(apiModuleParam, provideApplicationProvider = ApplicationModule_ProvideApplicationFactory.create(applicationModuleParam)));
    // Retrofit wrapper takes only the API module, so it can be created before the session manager
    // exists.
    this.providesAxisRetrofitProvider = DoubleCheck.provider(ApiModule_ProvidesAxisRetrofitFactory.create(apiModuleParam));
    // Context stays unscoped; each get asks the application module again.
    this.providesContextProvider = ApplicationModule_ProvidesContextFactory.create(applicationModuleParam);
    // Created after the HTTP client, Retrofit and context providers, all three of which must be
    // assigned first because their current values are passed in.
    this.provideAnalyticsServiceProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsServiceFactory.create(analyticsModuleParam, providesAxisHttpClientProvider, providesAxisRetrofitProvider, providesContextProvider));
    // The session manager must come before the API handler, config model and account model lines,
    // which pass this provider to their factories.
    this.providesSessionManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesSessionManagerFactory.create(applicationModuleParam));
    // API handler combines HTTP client, Retrofit and session; every action provider below takes
    // it, so it comes early.
    this.providesApiHandlerProvider = DoubleCheck.provider(ApiModule_ProvidesApiHandlerFactory.create(apiModuleParam, providesAxisHttpClientProvider, providesAxisRetrofitProvider, providesSessionManagerProvider));
    // Profile model has no inputs beyond the client account module, so it comes first among the
    // account providers.
    this.provideProfileModelProvider = DoubleCheck.provider(AccountModule_ProvideProfileModelFactory.create(accountModuleParam2));
    // Config model depends on the session manager assigned two lines above.
    this.provideConfigModelProvider = DoubleCheck.provider(ConfigModule_ProvideConfigModelFactory.create(configModuleParam, providesSessionManagerProvider));
    // Account model needs profile model, config model and session, so it follows all three.
    this.provideAccountModelProvider = DoubleCheck.provider(AccountModule_ProvideAccountModelFactory.create(accountModuleParam2, provideProfileModelProvider, provideConfigModelProvider, providesSessionManagerProvider));
    // Auth actions must exist before profile actions and account actions, which both take them.
    this.provideAuthActionsProvider = DoubleCheck.provider(AccountModule_ProvideAuthActionsFactory.create(accountModuleParam2, providesApiHandlerProvider, providesSessionManagerProvider));
    // Profile actions need auth actions and account model, assigned above; resume-point service
    // and account actions take profile actions next.
    this.provideProfileActionsProvider = DoubleCheck.provider(AccountModule_ProvideProfileActionsFactory.create(accountModuleParam2, providesApiHandlerProvider, providesSessionManagerProvider, provideProfileModelProvider, provideAccountModelProvider, provideAuthActionsProvider));
    // Resume-point service follows profile actions because it is created with that provider.
    this.provideResumePointServiceProvider = DoubleCheck.provider(AccountModule_ProvideResumePointServiceFactory.create(accountModuleParam2, provideProfileActionsProvider, provideProfileModelProvider));
    // Entitlement service needs only the account model.
    this.provideEntitlementServiceProvider = DoubleCheck.provider(AccountModule_ProvideEntitlementServiceFactory.create(accountModuleParam2, provideAccountModelProvider));
    // Account actions need seven providers; each of them is assigned above this line.
    this.provideAccountActionsProvider = DoubleCheck.provider(AccountModule_ProvideAccountActionsFactory.create(accountModuleParam2, providesApiHandlerProvider, providesSessionManagerProvider, provideAccountModelProvider, provideAuthActionsProvider, provideProfileActionsProvider, provideResumePointServiceProvider, provideEntitlementServiceProvider));
    // Last step of initialize; initialize2 starts by passing this provider into the analytics
    // model.
    this.provideAccountContentHelperProvider = DoubleCheck.provider(AccountModule_ProvideAccountContentHelperFactory.create(accountModuleParam2, provideAccountActionsProvider, provideProfileActionsProvider));
  }

    // Same modules as initialize, but here accountModule2Param is the androidtv account module and
    // accountModuleParam is the client one; only the client one is used, and only indirectly,
    // since account providers were made in initialize.
    private void initialize2(final PageFactoryModule pageFactoryModuleParam, final SearchModule searchModuleParam, final SignInModule signInModuleParam, final LoginModule loginModuleParam, final AccountModule accountModule2Param, final LanguageModule languageModuleParam, final ActivityModule activityModuleParam, final ItemDetailModule itemDetailModuleParam, final PlayerModule playerModuleParam, final ApplicationModule applicationModuleParam, final ApiModule apiModuleParam, final ConfigModule configModuleParam, final ConnectivityModule connectivityModuleParam, final PageModule pageModuleParam, final NavigationModule navigationModuleParam, final axis.android.sdk.client.account.di.AccountModule accountModuleParam, final AnalyticsModule analyticsModuleParam, final axis.android.sdk.client.search.di.SearchModule searchModule2Param, final ContentModule contentModuleParam, final WWEPageFactoryModule wWEPageFactoryModuleParam, final WWESearchModule wWESearchModuleParam, final ManagersModule managersModuleParam, final FactoriesModule factoriesModuleParam, final ExternalApiClientsModule externalApiClientsModuleParam, final ProvidersModule providersModuleParam, final ConvivaModule convivaModuleParam, final LinearModule linearModuleParam, final WWEAnalyticsModule wWEAnalyticsModuleParam, final SubscriptionModule subscriptionModuleParam, final WatchNextModule watchNextModuleParam, final AdsHelperModule adsHelperModuleParam, final DefaultChannelModule defaultChannelModuleParam) {
        // The page model provider is held in a local and stored, so the analytics model on the
        // next line can use it directly.
        Provider<PageModel> pageModules = DoubleCheck.provider(PageModule_ProvidePageModelFactory.create(pageModuleParam,this.provideConfigModelProvider));
        this.providePageModelProvider = pageModules;
        // Java evaluates the nested assignments innermost first: the analytics model is assigned,
        // then the unscoped context mapper is created from it, then the scoped data mapper from
        // the context mapper and config model.
        Provider<AnalyticsDataMapper> analyticsDataMapperProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsDataMapperFactory.create(analyticsModuleParam,this.analyticsContextMapperProvider = AnalyticsContextMapper_Factory.create(this.provideAnalyticsModelProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsModelFactory.create(analyticsModuleParam,this.provideAccountContentHelperProvider,pageModules,this.providesSessionManagerProvider))),this.provideConfigModelProvider));
        this.provideAnalyticsDataMapperProvider = analyticsDataMapperProvider;
        // Reads provideAnalyticsModelProvider, assigned on the data mapper line; if this line came
        // first the factory would be handed null.
        Provider<EventActions> eventActionsProvider = DoubleCheck.provider(EventActions_Factory.create(this.provideAnalyticsModelProvider,analyticsDataMapperProvider));
        this.eventActionsProvider = eventActionsProvider;
        // Event mapper takes the analytics model, data mapper and event actions, all assigned on
        // the lines just above.
        Provider<AnalyticsEventMapper> analyticsEventMapperProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsEventMapperFactory.create(analyticsModuleParam,this.provideAnalyticsModelProvider,this.provideAnalyticsDataMapperProvider,eventActionsProvider));
        this.provideAnalyticsEventMapperProvider = analyticsEventMapperProvider;
        // Analytics actions are assigned inside the lifecycle observer line. Config, page, list,
        // item, video and content actions below all take this provider, so this line must stay
        // ahead of them.
        this.provideAppLifecycleObserverProvider = DoubleCheck.provider(ApplicationModule_ProvideAppLifecycleObserverFactory.create(applicationModuleParam,this.provideAnalyticsActionsProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsActionsFactory.create(analyticsModuleParam,this.provideAnalyticsServiceProvider,this.provideAnalyticsModelProvider,analyticsEventMapperProvider))));
        // The media source factory is assigned inline; playback settings read the same provider
        // later in this method.
        Provider<Factories> factoriesProvider = DoubleCheck.provider(FactoriesModule_ProvideFactoriesFactory.create(factoriesModuleParam,this.provideMediaSourceFactoryProvider = DoubleCheck.provider(FactoriesModule_ProvideMediaSourceFactoryFactory.create(factoriesModuleParam))));
        this.provideFactoriesProvider = factoriesProvider;
        // The four external clients have no inputs except their module and are created before the
        // aggregate that holds them.
        this.provideDiceApiClientProvider = DoubleCheck.provider(ExternalApiClientsModule_ProvideDiceApiClientFactory.create(externalApiClientsModuleParam));
        this.provideHomeFeedApiClientProvider = DoubleCheck.provider(ExternalApiClientsModule_ProvideHomeFeedApiClientFactory.create(externalApiClientsModuleParam));
        this.provideLocationApiClientProvider = DoubleCheck.provider(ExternalApiClientsModule_ProvideLocationApiClientFactory.create(externalApiClientsModuleParam));
        Provider<LicensedApiClient> licensedApiClientProvider = DoubleCheck.provider(ExternalApiClientsModule_ProvideLicensedApiClientFactory.create(externalApiClientsModuleParam));
        this.provideLicensedApiClientProvider = licensedApiClientProvider;
        // The aggregate is given all four client providers, so any client added must be assigned
        // before this line.
        Provider<ExternalApiClients> externalApiClientsProvider = DoubleCheck.provider(ExternalApiClientsModule_ProvideExternalApiClientsFactory.create(externalApiClientsModuleParam,this.provideDiceApiClientProvider,this.provideHomeFeedApiClientProvider,this.provideLocationApiClientProvider,licensedApiClientProvider));
        this.provideExternalApiClientsProvider = externalApiClientsProvider;
        // Arguments evaluate left to right: the first argument assigns shared prefs and then the
        // token manager, and the second argument reads the shared prefs field after that
        // assignment, so both receive the same provider.
        Provider<Managers> managersProvider = DoubleCheck.provider(ManagersModule_ProvideManagersFactory.create(managersModuleParam,this.provideAxisTokenManagerProvider = DoubleCheck.provider(ManagersModule_ProvideAxisTokenManagerFactory.create(managersModuleParam,this.provideSharedPrefsManagerProvider = DoubleCheck.provider(ManagersModule_ProvideSharedPrefsManagerFactory.create(managersModuleParam)))),this.provideSharedPrefsManagerProvider));
        this.provideManagersProvider = managersProvider;
        // Config actions need the API handler, account model, config model, session and analytics
        // actions; every one is already assigned.
        this.provideConfigActionsProvider = DoubleCheck.provider(ConfigModule_ProvideConfigActionsFactory.create(configModuleParam,this.providesApiHandlerProvider,this.provideAccountModelProvider,this.provideConfigModelProvider,this.providesSessionManagerProvider,this.provideAnalyticsActionsProvider));
        // Site map lookup comes before page actions, which take it.
        Provider<SiteMapLookup> siteMapLookupProvider = DoubleCheck.provider(PageModule_ProvideSiteMapLookupFactory.create(pageModuleParam,this.provideConfigModelProvider));
        this.provideSiteMapLookupProvider = siteMapLookupProvider;
        // Page actions combine API handler, page model, site map, account model, session and
        // analytics actions.
        Provider<PageActions> pageActionsProvider = DoubleCheck.provider(PageModule_ProvidePageActionsFactory.create(pageModuleParam,this.providesApiHandlerProvider,this.providePageModelProvider,siteMapLookupProvider,this.provideAccountModelProvider,this.providesSessionManagerProvider,this.provideAnalyticsActionsProvider));
        this.providePageActionsProvider = pageActionsProvider;
        // List model has no inputs; list actions on the next lines take it.
        Provider<ListModel> listModelProvider = DoubleCheck.provider(ContentModule_ProvideListModelFactory.create(contentModuleParam));
        this.provideListModelProvider = listModelProvider;
        // List actions use the list model local just created plus shared providers from
        // initialize.
        Provider<ListActions> listActionsProvider = DoubleCheck.provider(ContentModule_ProvideListActionFactory.create(contentModuleParam,this.providesApiHandlerProvider,this.providesSessionManagerProvider,this.provideAccountModelProvider,listModelProvider,this.providePageModelProvider,this.provideAnalyticsActionsProvider));
        this.provideListActionProvider = listActionsProvider;
        // Item model has no inputs; item actions take it.
        Provider<ItemModel> itemModelProvider = DoubleCheck.provider(ContentModule_ProvideItemModelFactory.create(contentModuleParam));
        this.provideItemModelProvider = itemModelProvider;
        // Item actions mirror list actions, with the item model in place of the list model.
        Provider<ItemActions> itemActionsProvider = DoubleCheck.provider(ContentModule_ProvideItemActionFactory.create(contentModuleParam,this.providesApiHandlerProvider,this.providesSessionManagerProvider,this.provideAccountModelProvider,itemModelProvider,this.providePageModelProvider,this.provideAnalyticsActionsProvider));
        this.provideItemActionProvider = itemActionsProvider;
        // Video actions take the same inputs as item actions minus a model of their own.
        Provider<VideoActions> videoActionsProvider = DoubleCheck.provider(ContentModule_ProvideVideoActionFactory.create(contentModuleParam,this.providesApiHandlerProvider,this.providesSessionManagerProvider,this.provideAccountModelProvider,this.providePageModelProvider,this.provideAnalyticsActionsProvider));
        this.provideVideoActionProvider = videoActionsProvider;
        // The resource provider is unscoped, so content actions hold a provider that builds a new
        // ResourceProvider on each get.
        this.resourceProvider = ResourceProvider_Factory.create(this.providesContextProvider);
        // Linear model has no inputs; linear actions take it next.
        Provider<LinearModel> linearModelProvider = DoubleCheck.provider(LinearModule_ProvideLinearModelFactory.create(linearModuleParam));
        this.provideLinearModelProvider = linearModelProvider;
        // Linear actions must be assigned before content actions, which take them as the last
        // input.
        Provider<LinearActions> linearActionsProvider = DoubleCheck.provider(LinearModule_ProvideLinearActionsFactory.create(linearModuleParam,this.providesApiHandlerProvider,this.providesSessionManagerProvider,this.provideAccountModelProvider,linearModelProvider));
        this.provideLinearActionsProvider = linearActionsProvider;
        // Content actions take eleven providers; each is assigned above. Auth, live details,
        // bookmarks, playback settings and many view models depend on content actions and so
        // follow this line.
        Provider<ContentActions> contentActionsProvider = DoubleCheck.provider(ContentModule_ProvideContentActionsFactory.create(contentModuleParam,pageActionsProvider,this.provideConfigActionsProvider,this.provideAccountActionsProvider,this.provideListActionProvider,this.provideItemActionProvider,videoActionsProvider,this.provideAnalyticsActionsProvider,this.provideProfileActionsProvider,this.resourceProvider,this.provideConnectivityModelProvider,linearActionsProvider));
        this.provideContentActionsProvider = contentActionsProvider;
        // Playback settings need the media source factory, config actions and content actions, all
        // set above.
        Provider<PlaybackSettingsProvider> playbackSettingsProvider = DoubleCheck.provider(ProvidersModule_ProvidePlaybackSettingsProviderFactory.create(providersModuleParam,this.provideMediaSourceFactoryProvider,this.provideConfigActionsProvider,contentActionsProvider));
        this.providePlaybackSettingsProvider = playbackSettingsProvider;
        // Ads helper is set before the auth provider and WWE analytics manager, which take it.
        Provider<AdsHelper> adsHelperProvider = DoubleCheck.provider(AdsHelperModule_ProvideAdsHelperFactory.create(adsHelperModuleParam,this.providesContextProvider));
        this.provideAdsHelperProvider = adsHelperProvider;
        // Auth provider reads content actions, the API handler and the ads helper.
        Provider<AuthProvider> authProvider = DoubleCheck.provider(ProvidersModule_ProvideAuthProviderFactory.create(providersModuleParam,this.provideContentActionsProvider,this.providesApiHandlerProvider,adsHelperProvider));
        this.provideAuthProvider = authProvider;
        // Superstar details and user preferences have no inputs and only need to exist before the
        // Providers aggregate.
        this.provideSuperstarDetailsProvider = DoubleCheck.provider(ProvidersModule_ProvideSuperstarDetailsProviderFactory.create(providersModuleParam));
        this.provideUserPrefsProvider = DoubleCheck.provider(ProvidersModule_ProvideUserPrefsProviderFactory.create(providersModuleParam));
        // Live details read content actions, so they must follow it.
        Provider<LiveDetailsProvider> liveDetailsProvider = DoubleCheck.provider(ProvidersModule_ProvideLiveDetailsProviderFactory.create(providersModuleParam,this.provideContentActionsProvider));
        this.provideLiveDetailsProvider = liveDetailsProvider;
        // System properties have no inputs.
        this.provideSystemPropertiesManagerProvider = DoubleCheck.provider(ProvidersModule_ProvideSystemPropertiesManagerFactory.create(providersModuleParam));
        // Bookmarks read content actions.
        Provider<BookmarkProvider> bookmarkProvider = DoubleCheck.provider(ProvidersModule_ProvideBookmarkProviderFactory.create(providersModuleParam,this.provideContentActionsProvider));
        this.provideBookmarkProvider = bookmarkProvider;
        // The Providers aggregate takes seven providers, each already assigned, so it comes after
        // all of them.
        this.provideProvidersProvider = DoubleCheck.provider(ProvidersModule_ProvideProvidersFactory.create(providersModuleParam,playbackSettingsProvider,authProvider,this.provideSuperstarDetailsProvider,this.provideUserPrefsProvider,liveDetailsProvider,this.provideSystemPropertiesManagerProvider,bookmarkProvider));
        // Conviva session manager has no inputs; the WWE player view model reads it.
        this.provideConvivaSessionManagerProvider = DoubleCheck.provider(ConvivaModule_ProvideConvivaSessionManagerFactory.create(convivaModuleParam));
        // WWE analytics manager needs context and the ads helper; every fragment analytics field
        // and several factories use it.
        this.provideWWEAnalyticsManagerProvider = DoubleCheck.provider(WWEAnalyticsModule_ProvideWWEAnalyticsManagerFactory.create(wWEAnalyticsModuleParam,this.providesContextProvider,this.provideAdsHelperProvider));
        // The billing factory is kept unscoped, so every get builds a new BillingManager from
        // context.
        SubscriptionModule_ProvideBillingManagerFactory billingManagerFactory = SubscriptionModule_ProvideBillingManagerFactory.create(subscriptionModuleParam,this.providesContextProvider);
        this.provideBillingManagerProvider = billingManagerFactory;
        // Unscoped subscription view model built with the unscoped billing factory, so each get
        // also creates a new BillingManager.
        this.provideSubscriptionViewModelProvider = SubscriptionModule_ProvideSubscriptionViewModelFactory.create(subscriptionModuleParam,this.provideContentActionsProvider,this.provideWWEAnalyticsManagerProvider,billingManagerFactory);
        // Unscoped watch-next provider; only MainApplication reads it, through a lazy wrapper.
        this.provideWatchNextWrapperProvider = WatchNextModule_ProvideWatchNextWrapperFactory.create(watchNextModuleParam,this.providesContextProvider,this.provideConfigActionsProvider);
        // Unscoped default channel manager built from context and list actions.
        Provider<DefaultChannelManager> defaultChannelManagerProvider = DefaultChannelModule_ProvideDefaultChannelManagerFactory.create(defaultChannelModuleParam,this.providesContextProvider,this.provideListActionProvider);
        this.provideDefaultChannelManagerProvider = defaultChannelManagerProvider;
        // The worker factory holds the channel manager provider, so each get it makes produces a
        // new channel manager.
        this.provideUpdateDefaultChannelWorkerFactoryProvider = DefaultChannelModule_ProvideUpdateDefaultChannelWorkerFactoryFactory.create(defaultChannelModuleParam,defaultChannelManagerProvider);
        // Navigation manager depends on the page model and is shared by every screen that takes
        // one.
        Provider<NavigationManager> navigationManagerProvider = DoubleCheck.provider(NavigationModule_ProvideNavigationManagerFactory.create(navigationModuleParam,this.providePageModelProvider));
        this.provideNavigationManagerProvider = navigationManagerProvider;
        // Search actions come from the client search module, not the androidtv one stored in
        // searchModule.
        this.provideSearchActionsProvider = DoubleCheck.provider(SearchModule_ProvideSearchActionsFactory.create(searchModule2Param,this.providesApiHandlerProvider,this.providesSessionManagerProvider,this.provideAccountModelProvider));
        // Error dialog strings are scoped but have no inputs, so they can come late.
        this.provideErrorDialogStringProvider = DoubleCheck.provider(ProvidersModule_ProvideErrorDialogStringProviderFactory.create(providersModuleParam));
        // Player ads view model has no inputs and is scoped, so all player detail fragments share
        // it.
        this.providePlayerAdsViewModelProvider = DoubleCheck.provider(WWEPageFactoryModule_ProvidePlayerAdsViewModelFactory.create(wWEPageFactoryModuleParam));
        // Parental controls view model is scoped and shared by the two parental screens.
        this.provideParentalControlsViewModelProvider = DoubleCheck.provider(WWEPageFactoryModule_ProvideParentalControlsViewModelFactory.create(wWEPageFactoryModuleParam));
        // Watchlist factory needs content actions and the WWE analytics manager, both assigned
        // above.
        this.provideWatchlistViewModelFactoryProvider = DoubleCheck.provider(WWEPageFactoryModule_ProvideWatchlistViewModelFactoryFactory.create(wWEPageFactoryModuleParam,this.provideContentActionsProvider,this.provideWWEAnalyticsManagerProvider));
        // Continue-watching factory needs content actions only.
        this.provideContinueWatchingViewModelFactoryProvider = DoubleCheck.provider(WWEPageFactoryModule_ProvideContinueWatchingViewModelFactoryFactory.create(wWEPageFactoryModuleParam,this.provideContentActionsProvider));
        // About factory is the last assignment; after it every field is set.
        this.provideAboutViewModelFactoryProvider = DoubleCheck.provider(WWEPageFactoryModule_ProvideAboutViewModelFactoryFactory.create(wWEPageFactoryModuleParam,this.provideContentActionsProvider));
    }

  // Entry point the application calls to receive its fields; it must run after the builder has
  // returned the component.
  @Override
  public void inject(MainApplication mainApplication) {
    injectMainApplication(mainApplication);
  }

  // Calls the application module directly each time instead of using providesContextProvider.
  @Override
  public Context getContext() {
    return ApplicationModule_ProvidesContextFactory.providesContext(applicationModule);
  }

  // Returns the scoped config model, the same object on every call.
  @Override
  public ConfigModel getConfigModel() {
    return provideConfigModelProvider.get();
  }

  // Returns the scoped profile actions shared with the profile fragment.
  @Override
  public ProfileActions getProfileActions() {
    return provideProfileActionsProvider.get();
  }

  // Returns the scoped config actions; the language and profile helpers use the same object.
  @Override
  public ConfigActions getConfigActions() {
    return provideConfigActionsProvider.get();
  }

  // Returns the scoped account actions shared with WWE main activity injection.
  @Override
  public AccountActions getAccountActions() {
    return provideAccountActionsProvider.get();
  }

  // Returns the scoped item actions shared with the D-list fragments.
  @Override
  public ItemActions getItemActions() {
    return provideItemActionProvider.get();
  }

  // Returns the scoped content actions that nearly every view-model helper here reads.
  @Override
  public ContentActions getContentActions() {
    return provideContentActionsProvider.get();
  }

  // Returns the scoped page actions shared with H1 fragment and several activities.
  @Override
  public PageActions getPageActions() {
    return providePageActionsProvider.get();
  }

  // Writes the application's fields in order: two dispatching injectors, the connectivity manager
  // twice, then a series of lazy handles that build their targets only on first use.
  private MainApplication injectMainApplication(MainApplication instance) {
    // Each call to dispatchingAndroidInjectorOfObject builds a separate injector and map, so the
    // two lines give the application two distinct injectors over the same providers.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    AxisApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    // Both connectivity writes read the scoped provider, so the two fields hold the same manager.
    AxisApplication_MembersInjector.injectConnectivityManager(instance, provideConnectivityManagerProvider.get());
    // DoubleCheck.lazy caches the first get, so the observer and everything it depends on are
    // built when the app first reads it, not during injection.
    MainApplication_MembersInjector.injectAppLifecycleObserver(instance, DoubleCheck.lazy(provideAppLifecycleObserverProvider));
    MainApplication_MembersInjector.injectConnectivityManager(instance, provideConnectivityManagerProvider.get());
    // Lazy handles for the aggregates defer building clients, managers and providers until the app
    // asks for them.
    MainApplication_MembersInjector.injectFactoriesLazy(instance, DoubleCheck.lazy(provideFactoriesProvider));
    MainApplication_MembersInjector.injectExternalApiClientsLazy(instance, DoubleCheck.lazy(provideExternalApiClientsProvider));
    MainApplication_MembersInjector.injectManagersLazy(instance, DoubleCheck.lazy(provideManagersProvider));
    MainApplication_MembersInjector.injectProvidersLazy(instance, DoubleCheck.lazy(provideProvidersProvider));
    MainApplication_MembersInjector.injectConvivaSessionManagerLazy(instance, DoubleCheck.lazy(provideConvivaSessionManagerProvider));
    MainApplication_MembersInjector.injectPageActionsLazy(instance, DoubleCheck.lazy(providePageActionsProvider));
    MainApplication_MembersInjector.injectConfigActionsLazy(instance, DoubleCheck.lazy(provideConfigActionsProvider));
    MainApplication_MembersInjector.injectContentActionsLazy(instance, DoubleCheck.lazy(provideContentActionsProvider));
    // Because this provider is unscoped, the lazy wrapper is what keeps the application on a
    // single subscription view model after its first read.
    MainApplication_MembersInjector.injectSubscriptionViewModelLazy(instance, DoubleCheck.lazy(provideSubscriptionViewModelProvider));
    MainApplication_MembersInjector.injectWatchNextWrapper(instance, DoubleCheck.lazy(provideWatchNextWrapperProvider));
    MainApplication_MembersInjector.injectAdsHelperLazy(instance, DoubleCheck.lazy(provideAdsHelperProvider));
    // The lazy wrapper keeps one worker factory; the channel managers that factory asks for are
    // still built new each time.
    MainApplication_MembersInjector.injectUpdateDefaultChannelWorkerFactoryLazy(instance, DoubleCheck.lazy(provideUpdateDefaultChannelWorkerFactoryProvider));
    // The analytics manager provider is already scoped, so the lazy handle returns the same object
    // other screens receive.
    MainApplication_MembersInjector.injectAnalyticsManagerLazy(instance, DoubleCheck.lazy(provideWWEAnalyticsManagerProvider));
    return instance;
  }

  // About fragment subcomponent; the constructor discards the fragment and inject receives it
  // again.
  private final class AboutFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_AboutFragment.AboutFragmentSubcomponent {
    private AboutFragmentSubcomponentImpl(AboutFragment arg0) {}

    @Override
    public void inject(AboutFragment arg0) {
      injectAboutFragment(arg0);
    }

    /**
     * Writes the analytics field from the shared manager, then the shared about view model
     * factory.
     */
    private AboutFragment injectAboutFragment(AboutFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, provideWWEAnalyticsManagerProvider.get());
      AboutFragment_MembersInjector.injectAboutViewModelFactory(instance, provideAboutViewModelFactoryProvider.get());
      return instance;
    }
  }

  // create rejects a null fragment with checkNotNull, throwing before any subcomponent is built.
  private final class AboutFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_AboutFragment.AboutFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_AboutFragment.AboutFragmentSubcomponent create(AboutFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AboutFragmentSubcomponentImpl(arg0);
    }
  }

  private final class AppPreviewRegisterFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_AppPreviewRegisterFragment.AppPreviewRegisterFragmentSubcomponent {
    private AppPreviewRegisterFragmentSubcomponentImpl(AppPreviewRegisterFragment arg0) {}

    @Override
    public void inject(AppPreviewRegisterFragment arg0) {
      injectAppPreviewRegisterFragment(arg0);
    }

    /**
     * Sets analytics, navigation and a fresh page view model factory; the PageFragment member
     * injector call only compiles because this fragment is a PageFragment subtype.
     */
    private AppPreviewRegisterFragment injectAppPreviewRegisterFragment(AppPreviewRegisterFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
      AppPreviewRegisterFragment_MembersInjector.injectViewModelFactory(instance, namedViewModelProviderFactory());
      return instance;
    }
  }

  private final class AppPreviewRegisterFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_AppPreviewRegisterFragment.AppPreviewRegisterFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_AppPreviewRegisterFragment.AppPreviewRegisterFragmentSubcomponent create(AppPreviewRegisterFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AppPreviewRegisterFragmentSubcomponentImpl(arg0);
    }
  }

  private final class AppPreviewSubscribeFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_AppPreviewSubscribeFragment.AppPreviewSubscribeFragmentSubcomponent {
    private AppPreviewSubscribeFragmentSubcomponentImpl(AppPreviewSubscribeFragment arg0) {}

    @Override
    public void inject(AppPreviewSubscribeFragment arg0) {
      injectAppPreviewSubscribeFragment(arg0);
    }

    /**
     * Adds a subscription view model between navigation and the view model factory; each inject
     * builds that view model with its own BillingManager.
     */
    private AppPreviewSubscribeFragment injectAppPreviewSubscribeFragment(AppPreviewSubscribeFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
      BaseSubscriptionFragment_MembersInjector.injectSubscriptionViewModel(instance, subscriptionViewModel());
      AppPreviewSubscribeFragment_MembersInjector.injectViewModelFactory(instance, namedViewModelProviderFactory());
      return instance;
    }
  }

  private final class AppPreviewSubscribeFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_AppPreviewSubscribeFragment.AppPreviewSubscribeFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_AppPreviewSubscribeFragment.AppPreviewSubscribeFragmentSubcomponent create(AppPreviewSubscribeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AppPreviewSubscribeFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ContentPreviewIapFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_ContentPreviewIapFragment.ContentPreviewIapFragmentSubcomponent {
    private ContentPreviewIapFragmentSubcomponentImpl(ContentPreviewIapFragment arg0) {}

    @Override
    public void inject(ContentPreviewIapFragment arg0) {
      injectContentPreviewIapFragment(arg0);
    }

    /**
     * Same fields as the subscribe preview: a fresh subscription view model and a fresh page view
     * model factory per inject.
     */
    private ContentPreviewIapFragment injectContentPreviewIapFragment(ContentPreviewIapFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
      BaseSubscriptionFragment_MembersInjector.injectSubscriptionViewModel(instance, subscriptionViewModel());
      ContentPreviewIapFragment_MembersInjector.injectViewModelFactory(instance, namedViewModelProviderFactory());
      return instance;
    }
  }

  // Factory for the broken-link fragment; the subcomponent it returns writes nothing.
  private final class BrokenLinkFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_BrokenLinkFragment.BrokenLinkFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_BrokenLinkFragment.BrokenLinkFragmentSubcomponent create(BrokenLinkFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new BrokenLinkFragmentSubcomponentImpl(arg0);
    }
  }

  private final class BrokenLinkFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_BrokenLinkFragment.BrokenLinkFragmentSubcomponent {
    private BrokenLinkFragmentSubcomponentImpl(BrokenLinkFragment arg0) {}

    /**
     * inject writes no fields; registration still lets the dispatcher resolve BrokenLinkFragment.
     */
    @Override
    public void inject(BrokenLinkFragment arg0) {}
  }

  private final class ForceSignOutFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_ForceSignOutFragment.ForceSignOutFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_ForceSignOutFragment.ForceSignOutFragmentSubcomponent create(ForceSignOutFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ForceSignOutFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ForceSignOutFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_ForceSignOutFragment.ForceSignOutFragmentSubcomponent {
    private ForceSignOutFragmentSubcomponentImpl(ForceSignOutFragment arg0) {}

    @Override
    public void inject(ForceSignOutFragment arg0) {
      injectForceSignOutFragment(arg0);
    }

    /**
     * Writes only the scoped error dialog string provider, with no analytics or navigation field.
     */
    private ForceSignOutFragment injectForceSignOutFragment(ForceSignOutFragment instance) {
      ForceSignOutFragment_MembersInjector.injectErrorDialogStringProvider(instance, provideErrorDialogStringProvider.get());
      return instance;
    }
  }

  private final class TombstoneOverlayFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_TombstoneOverlayFragment.TombstoneOverlayFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_TombstoneOverlayFragment.TombstoneOverlayFragmentSubcomponent create(TombstoneOverlayFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TombstoneOverlayFragmentSubcomponentImpl(arg0);
    }
  }

  private final class TombstoneOverlayFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_TombstoneOverlayFragment.TombstoneOverlayFragmentSubcomponent {
    private TombstoneOverlayFragmentSubcomponentImpl(TombstoneOverlayFragment arg0) {}

    @Override
    public void inject(TombstoneOverlayFragment arg0) {
      injectTombstoneOverlayFragment(arg0);
    }

    /**
     * Uses the page view model factory, not the tombstone overlay factory the overlay activity
     * receives.
     */
    private TombstoneOverlayFragment injectTombstoneOverlayFragment(TombstoneOverlayFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
      TombstoneOverlayFragment_MembersInjector.injectViewModelFactory(instance, namedViewModelProviderFactory());
      return instance;
    }
  }

  private final class UpsellPartnerFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_UpsellPartnerFragment.UpsellPartnerFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_UpsellPartnerFragment.UpsellPartnerFragmentSubcomponent create(UpsellPartnerFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new UpsellPartnerFragmentSubcomponentImpl(arg0);
    }
  }

  private final class UpsellPartnerFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_UpsellPartnerFragment.UpsellPartnerFragmentSubcomponent {
    private UpsellPartnerFragmentSubcomponentImpl(UpsellPartnerFragment arg0) {}

    @Override
    public void inject(UpsellPartnerFragment arg0) {
      injectUpsellPartnerFragment(arg0);
    }

    /**
     * Takes two factories: the page view model factory and a subscription view model factory,
     * which builds its own BillingManager on each inject.
     */
    private UpsellPartnerFragment injectUpsellPartnerFragment(UpsellPartnerFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
      UpsellPartnerFragment_MembersInjector.injectViewModelFactory(instance, namedViewModelProviderFactory());
      UpsellPartnerFragment_MembersInjector.injectSubscriptionViewModelFactory(instance, subscriptionViewModelFactory());
      return instance;
    }
  }

  // Declared on MainComponent for the episodes view holder, but the body is empty, so the holder
  // receives no fields from this component.
  @Override
  public void inject(EpisodesViewPagerVh instance) {}

  private final class ContentPreviewIapFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_ContentPreviewIapFragment.ContentPreviewIapFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_ContentPreviewIapFragment.ContentPreviewIapFragmentSubcomponent create(ContentPreviewIapFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ContentPreviewIapFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ContentPreviewNonIapFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_ContentPreviewNonIapFragment.ContentPreviewNonIapFragmentSubcomponent {
    private ContentPreviewNonIapFragmentSubcomponentImpl(ContentPreviewNonIapFragment arg0) {}

    @Override
    public void inject(ContentPreviewNonIapFragment arg0) {
      injectContentPreviewNonIapFragment(arg0);
    }

    /**
     * Writes only a fresh content preview view model; the non-IAP preview receives no analytics or
     * navigation fields here.
     */
    private ContentPreviewNonIapFragment injectContentPreviewNonIapFragment(ContentPreviewNonIapFragment instance) {
      ContentPreviewNonIapFragment_MembersInjector.injectViewModel(instance, DaggerMainComponent.this.contentPreviewViewModel());
      return instance;
    }
  }

  private final class ContentPreviewNonIapFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_ContentPreviewNonIapFragment.ContentPreviewNonIapFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_ContentPreviewNonIapFragment.ContentPreviewNonIapFragmentSubcomponent create(ContentPreviewNonIapFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ContentPreviewNonIapFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CategoryOnNowFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_ScheduleFragment.CategoryOnNowFragmentSubcomponent {
    private CategoryOnNowFragmentSubcomponentImpl(CategoryOnNowFragment arg0) {}

    @Override
    public void inject(CategoryOnNowFragment arg0) {
      injectCategoryOnNowFragment(arg0);
    }

    /**
     * The CategoryFragment member injector call compiles only because CategoryOnNowFragment is a
     * CategoryFragment subtype; the schedule view model is written last.
     */
    private CategoryOnNowFragment injectCategoryOnNowFragment(CategoryOnNowFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, DaggerMainComponent.this.provideNavigationManagerProvider.get());
      CategoryFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.namedViewModelProviderFactory());
      CategoryOnNowFragment_MembersInjector.injectViewModel(instance, DaggerMainComponent.this.scheduleViewModel());
      return instance;
    }
  }

  private final class CategoryOnNowFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_ScheduleFragment.CategoryOnNowFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_ScheduleFragment.CategoryOnNowFragmentSubcomponent create(CategoryOnNowFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CategoryOnNowFragmentSubcomponentImpl(arg0);
    }
  }

  private final class WWEAccountFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_WweAccountFragment.WWEAccountFragmentSubcomponent {
    private WWEAccountFragmentSubcomponentImpl(WWEAccountFragment arg0) {}

    @Override
    public void inject(WWEAccountFragment arg0) {
      injectWWEAccountFragment(arg0);
    }

    /**
     * The same analytics manager is written twice, once through the base fragment injector and
     * once as the WWE field; subscription and account view models are built new per inject.
     */
    private WWEAccountFragment injectWWEAccountFragment(WWEAccountFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, DaggerMainComponent.this.provideNavigationManagerProvider.get());
      WWEAccountFragment_MembersInjector.injectViewModel(instance, DaggerMainComponent.this.wWEAccountViewModel());
      WWEAccountFragment_MembersInjector.injectWweAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      WWEAccountFragment_MembersInjector.injectSubscriptionViewModel(instance, DaggerMainComponent.this.subscriptionViewModel());
      WWEAccountFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.namedViewModelProviderFactory());
      return instance;
    }
  }

  private final class WWEAccountFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_WweAccountFragment.WWEAccountFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_WweAccountFragment.WWEAccountFragmentSubcomponent create(WWEAccountFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new WWEAccountFragmentSubcomponentImpl(arg0);
    }
  }

  private final class EditContinueWatchingFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_EditContinueWatchingFragment.EditContinueWatchingFragmentSubcomponent {
    private EditContinueWatchingFragmentSubcomponentImpl(EditContinueWatchingFragment arg0) {}

    @Override
    public void inject(EditContinueWatchingFragment arg0) {
      injectEditContinueWatchingFragment(arg0);
    }

    /**
     * Watchlist and continue-watching factories are shared singletons, while the watch-next
     * wrapper is built new for each inject.
     */
    private EditContinueWatchingFragment injectEditContinueWatchingFragment(EditContinueWatchingFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      BaseUserListFragment_MembersInjector.injectWatchlistListViewModelFactory(instance, DaggerMainComponent.this.provideWatchlistViewModelFactoryProvider.get());
      EditContinueWatchingFragment_MembersInjector.injectContinueWatchingViewModelFactory(instance, DaggerMainComponent.this.provideContinueWatchingViewModelFactoryProvider.get());
      EditContinueWatchingFragment_MembersInjector.injectWatchNextWrapper(instance, DaggerMainComponent.this.watchNextWrapper());
      return instance;
    }
  }

  private final class EditContinueWatchingFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_EditContinueWatchingFragment.EditContinueWatchingFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_EditContinueWatchingFragment.EditContinueWatchingFragmentSubcomponent create(EditContinueWatchingFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new EditContinueWatchingFragmentSubcomponentImpl(arg0);
    }
  }

  private final class EditWatchlistFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_EditWatchlistFragment.EditWatchlistFragmentSubcomponent {
    private EditWatchlistFragmentSubcomponentImpl(EditWatchlistFragment arg0) {}

    @Override
    public void inject(EditWatchlistFragment arg0) {
      injectEditWatchlistFragment(arg0);
    }

    /**
     * The same scoped watchlist factory is written to both the base user list field and the edit
     * fragment's own field.
     */
    private EditWatchlistFragment injectEditWatchlistFragment(EditWatchlistFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      BaseUserListFragment_MembersInjector.injectWatchlistListViewModelFactory(instance, DaggerMainComponent.this.provideWatchlistViewModelFactoryProvider.get());
      EditWatchlistFragment_MembersInjector.injectWatchlistListViewModelFactory(instance, DaggerMainComponent.this.provideWatchlistViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class EditWatchlistFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_EditWatchlistFragment.EditWatchlistFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_EditWatchlistFragment.EditWatchlistFragmentSubcomponent create(EditWatchlistFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new EditWatchlistFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ContinueWatchingFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_ContinueWatchingFragment.ContinueWatchingFragmentSubcomponent {
    private ContinueWatchingFragmentSubcomponentImpl(ContinueWatchingFragment arg0) {}

    @Override
    public void inject(ContinueWatchingFragment arg0) {
      injectContinueWatchingFragment(arg0);
    }

    /**
     * Writes the shared watchlist factory through the base user list injector and the shared
     * continue-watching factory.
     */
    private ContinueWatchingFragment injectContinueWatchingFragment(ContinueWatchingFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      BaseUserListFragment_MembersInjector.injectWatchlistListViewModelFactory(instance, DaggerMainComponent.this.provideWatchlistViewModelFactoryProvider.get());
      ContinueWatchingFragment_MembersInjector.injectContinueWatchingViewModelFactory(instance, DaggerMainComponent.this.provideContinueWatchingViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ContinueWatchingFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_ContinueWatchingFragment.ContinueWatchingFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_ContinueWatchingFragment.ContinueWatchingFragmentSubcomponent create(ContinueWatchingFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ContinueWatchingFragmentSubcomponentImpl(arg0);
    }
  }

  private final class WatchlistFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_WatchListFragment.WatchlistFragmentSubcomponent {
    private WatchlistFragmentSubcomponentImpl(WatchlistFragment arg0) {}

    @Override
    public void inject(WatchlistFragment arg0) {
      injectWatchlistFragment(arg0);
    }

    /**
     * Like the edit watchlist fragment, the same watchlist factory object lands in two fields.
     */
    private WatchlistFragment injectWatchlistFragment(WatchlistFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      BaseUserListFragment_MembersInjector.injectWatchlistListViewModelFactory(instance, DaggerMainComponent.this.provideWatchlistViewModelFactoryProvider.get());
      WatchlistFragment_MembersInjector.injectWatchlistListViewModelFactory(instance, DaggerMainComponent.this.provideWatchlistViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class WatchlistFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_WatchListFragment.WatchlistFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_WatchListFragment.WatchlistFragmentSubcomponent create(WatchlistFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new WatchlistFragmentSubcomponentImpl(arg0);
    }
  }

  private final class VerifyPinFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_VerifyPinFragment.VerifyPinFragmentSubcomponent {
    private VerifyPinFragmentSubcomponentImpl(VerifyPinFragment arg0) {}

    @Override
    public void inject(VerifyPinFragment arg0) {
      injectVerifyPinFragment(arg0);
    }

    /**
     * Writes only the shared parental controls view model, the same one the parental controls
     * fragment receives.
     */
    private VerifyPinFragment injectVerifyPinFragment(VerifyPinFragment instance) {
      VerifyPinFragment_MembersInjector.injectViewModel(instance, DaggerMainComponent.this.provideParentalControlsViewModelProvider.get());
      return instance;
    }
  }

  private final class VerifyPinFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_VerifyPinFragment.VerifyPinFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_VerifyPinFragment.VerifyPinFragmentSubcomponent create(VerifyPinFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new VerifyPinFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ParentalControlsFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_ParentalControlsFragment.ParentalControlsFragmentSubcomponent {
    private ParentalControlsFragmentSubcomponentImpl(ParentalControlsFragment arg0) {}

    @Override
    public void inject(ParentalControlsFragment arg0) {
      injectParentalControlsFragment(arg0);
    }

    /**
     * Analytics plus the shared parental controls view model; the PIN verification fragment uses
     * the same view model object.
     */
    private ParentalControlsFragment injectParentalControlsFragment(ParentalControlsFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      ParentalControlsFragment_MembersInjector.injectViewModel(instance, DaggerMainComponent.this.provideParentalControlsViewModelProvider.get());
      return instance;
    }
  }

  private final class ParentalControlsFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_ParentalControlsFragment.ParentalControlsFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_ParentalControlsFragment.ParentalControlsFragmentSubcomponent create(ParentalControlsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ParentalControlsFragmentSubcomponentImpl(arg0);
    }
  }

  private final class WWEProfileFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_WweProfileFragment.WWEProfileFragmentSubcomponent {
    private WWEProfileFragmentSubcomponentImpl(WWEProfileFragment arg0) {}

    @Override
    public void inject(WWEProfileFragment arg0) {
      injectWWEProfileFragment(arg0);
    }

    /**
     * Profile view model and WWE account view model are each built new per inject.
     */
    private WWEProfileFragment injectWWEProfileFragment(WWEProfileFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      WWEProfileFragment_MembersInjector.injectProfileViewModel(instance, DaggerMainComponent.this.profileViewModel());
      WWEProfileFragment_MembersInjector.injectAccountViewModel(instance, DaggerMainComponent.this.wWEAccountViewModel());
      return instance;
    }
  }

  private final class WWEProfileFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_WweProfileFragment.WWEProfileFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_WweProfileFragment.WWEProfileFragmentSubcomponent create(WWEProfileFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new WWEProfileFragmentSubcomponentImpl(arg0);
    }
  }

  private final class LandingCategoryPageFragmentSubcomponentFactory implements WWEFragmentBindingsModule_LandingCategoryPageFragment.LandingCategoryPageFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_LandingCategoryPageFragment.LandingCategoryPageFragmentSubcomponent create(
        LandingCategoryPageFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new LandingCategoryPageFragmentSubcomponentImpl(arg0);
    }
  }

  private final class LandingCategoryPageFragmentSubcomponentImpl implements WWEFragmentBindingsModule_LandingCategoryPageFragment.LandingCategoryPageFragmentSubcomponent {
    private LandingCategoryPageFragmentSubcomponentImpl(LandingCategoryPageFragment arg0) {

    }

    @Override
    public void inject(LandingCategoryPageFragment arg0) {
      injectLandingCategoryPageFragment(arg0);
    }

    /**
     * Page fragment fields plus a fresh page view model factory.
     */
    private LandingCategoryPageFragment injectLandingCategoryPageFragment(
        LandingCategoryPageFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, DaggerMainComponent.this.provideNavigationManagerProvider.get());
      LandingCategoryPageFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.namedViewModelProviderFactory());
      return instance;
    }
  }

  private final class BaseLandingFragmentSubcomponentFactory implements WWEFragmentBindingsModule_InRingsFragment.BaseLandingFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_InRingsFragment.BaseLandingFragmentSubcomponent create(
        BaseLandingFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new BaseLandingFragmentSubcomponentImpl(arg0);
    }
  }

  private final class BaseLandingFragmentSubcomponentImpl implements WWEFragmentBindingsModule_InRingsFragment.BaseLandingFragmentSubcomponent {
    private BaseLandingFragmentSubcomponentImpl(BaseLandingFragment arg0) {

    }

    @Override
    public void inject(BaseLandingFragment arg0) {
      injectBaseLandingFragment(arg0);
    }

    /**
     * Analytics plus a fresh base landing view model from the in-rings module method.
     */
    private BaseLandingFragment injectBaseLandingFragment(BaseLandingFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      BaseLandingFragment_MembersInjector.injectViewModel(instance, DaggerMainComponent.this.baseLandingViewModel());
      return instance;
    }
  }

  private final class WWESearchFragmentSubcomponentFactory implements WWEFragmentBindingsModule_WweSearchFragment.WWESearchFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_WweSearchFragment.WWESearchFragmentSubcomponent create(
        WWESearchFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new WWESearchFragmentSubcomponentImpl(arg0);
    }
  }

  private final class WWESearchFragmentSubcomponentImpl implements WWEFragmentBindingsModule_WweSearchFragment.WWESearchFragmentSubcomponent {
    private WWESearchFragmentSubcomponentImpl(WWESearchFragment arg0) {

    }

    @Override
    public void inject(WWESearchFragment arg0) {
      injectWWESearchFragment(arg0);
    }

    /**
     * Adds a fresh WWE search view model after the page view model factory.
     */
    private WWESearchFragment injectWWESearchFragment(WWESearchFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, DaggerMainComponent.this.provideNavigationManagerProvider.get());
      WWESearchFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.namedViewModelProviderFactory());
      WWESearchFragment_MembersInjector.injectSearchViewModel(instance, DaggerMainComponent.this.wWESearchViewModel());
      return instance;
    }
  }

  private final class WWECategoryFragmentSubcomponentFactory implements WWEFragmentBindingsModule_WweCategoryFragment.WWECategoryFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_WweCategoryFragment.WWECategoryFragmentSubcomponent create(
        WWECategoryFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new WWECategoryFragmentSubcomponentImpl(arg0);
    }
  }

  private final class WWECategoryFragmentSubcomponentImpl implements WWEFragmentBindingsModule_WweCategoryFragment.WWECategoryFragmentSubcomponent {
    private WWECategoryFragmentSubcomponentImpl(WWECategoryFragment arg0) {

    }

    @Override
    public void inject(WWECategoryFragment arg0) {
      injectWWECategoryFragment(arg0);
    }

    /**
     * Page fragment fields plus a fresh page view model factory; list detail injection reuses this
     * fragment's member injector.
     */
    private WWECategoryFragment injectWWECategoryFragment(WWECategoryFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, DaggerMainComponent.this.provideNavigationManagerProvider.get());
      WWECategoryFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.namedViewModelProviderFactory());
      return instance;
    }
  }

  private final class SignUpPolicyTermsFragmentSubcomponentFactory implements WWEFragmentBindingsModule_SignUpPolicyTermsFragment.SignUpPolicyTermsFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_SignUpPolicyTermsFragment.SignUpPolicyTermsFragmentSubcomponent create(
        SignUpPolicyTermsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SignUpPolicyTermsFragmentSubcomponentImpl(arg0);
    }
  }

  private final class SignUpPolicyTermsFragmentSubcomponentImpl implements WWEFragmentBindingsModule_SignUpPolicyTermsFragment.SignUpPolicyTermsFragmentSubcomponent {
    private SignUpPolicyTermsFragmentSubcomponentImpl(SignUpPolicyTermsFragment arg0) {

    }

    @Override
    public void inject(SignUpPolicyTermsFragment arg0) {
      injectSignUpPolicyTermsFragment(arg0);
    }

    /**
     * Page fragment fields plus a fresh page view model factory.
     */
    private SignUpPolicyTermsFragment injectSignUpPolicyTermsFragment(
        SignUpPolicyTermsFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, DaggerMainComponent.this.provideNavigationManagerProvider.get());
      SignUpPolicyTermsFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.namedViewModelProviderFactory());
      return instance;
    }
  }

  private final class WWEPlayerDetailFragmentSubcomponentFactory implements WWEFragmentBindingsModule_WwePlayerDetailFragment.WWEPlayerDetailFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_WwePlayerDetailFragment.WWEPlayerDetailFragmentSubcomponent create(
        WWEPlayerDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new WWEPlayerDetailFragmentSubcomponentImpl(arg0);
    }
  }

  private final class WWEPlayerDetailFragmentSubcomponentImpl implements WWEFragmentBindingsModule_WwePlayerDetailFragment.WWEPlayerDetailFragmentSubcomponent {
    private WWEPlayerDetailFragmentSubcomponentImpl(WWEPlayerDetailFragment arg0) {

    }

    @Override
    public void inject(WWEPlayerDetailFragment arg0) {
      injectWWEPlayerDetailFragment(arg0);
    }

    /**
     * Mixes shared and per-inject objects: content actions, session, player ads view model and ads
     * helper are shared; milestones view model, player view model, page factory, view model
     * factory and watch-next wrapper are built new.
     */
    private WWEPlayerDetailFragment injectWWEPlayerDetailFragment(
        WWEPlayerDetailFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, DaggerMainComponent.this.provideNavigationManagerProvider.get());
      WWEPlayerDetailFragment_MembersInjector.injectContentActions(instance, DaggerMainComponent.this.provideContentActionsProvider.get());
      // The milestones view model is built by calling the module directly, not through a provider
      // field, so each inject gets a new one unless the module returns a shared object.
      WWEPlayerDetailFragment_MembersInjector.injectMilestonesViewModel(instance, WWEPageFactoryModule_ProvideMileStonesViewModelFactory.provideMileStonesViewModel(DaggerMainComponent.this.wWEPageFactoryModule));
      WWEPlayerDetailFragment_MembersInjector.injectSessionManager(instance, DaggerMainComponent.this.providesSessionManagerProvider.get());
      WWEPlayerDetailFragment_MembersInjector.injectPlayerViewModel(instance, DaggerMainComponent.this.wWEPlayerViewModel());
      WWEPlayerDetailFragment_MembersInjector.injectPlayerAdsViewModel(instance, DaggerMainComponent.this.providePlayerAdsViewModelProvider.get());
      WWEPlayerDetailFragment_MembersInjector.injectPageFactory(instance, ActivityModule_ProvideFragmentFactoryFactory.provideFragmentFactory(DaggerMainComponent.this.activityModule));
      WWEPlayerDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.namedViewModelProviderFactory());
      WWEPlayerDetailFragment_MembersInjector.injectWatchNextWrapper(instance, DaggerMainComponent.this.watchNextWrapper());
      WWEPlayerDetailFragment_MembersInjector.injectAdsHelper(instance, DaggerMainComponent.this.provideAdsHelperProvider.get());
      return instance;
    }
  }

  private final class SignUpFragmentSubcomponentFactory implements WWEFragmentBindingsModule_SignUpFragment.SignUpFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_SignUpFragment.SignUpFragmentSubcomponent create(
        SignUpFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SignUpFragmentSubcomponentImpl(arg0);
    }
  }

  private final class SignUpFragmentSubcomponentImpl implements WWEFragmentBindingsModule_SignUpFragment.SignUpFragmentSubcomponent {
    private SignUpFragmentSubcomponentImpl(SignUpFragment arg0) {

    }

    @Override
    public void inject(SignUpFragment arg0) {
      injectSignUpFragment(arg0);
    }

    /**
     * Adds a sign-up view model factory, whose page factory is fetched fresh on each inject.
     */
    private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, DaggerMainComponent.this.provideNavigationManagerProvider.get());
      SignUpFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.namedViewModelProviderFactory());
      SignUpFragment_MembersInjector.injectSignUpViewModelFactory(instance, DaggerMainComponent.this.signUpViewModelFactory());
      return instance;
    }
  }

  private final class RestoreFragmentSubcomponentFactory implements WWEFragmentBindingsModule_RestoreFragment.RestoreFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_RestoreFragment.RestoreFragmentSubcomponent create(
        RestoreFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RestoreFragmentSubcomponentImpl(arg0);
    }
  }

  private final class RestoreFragmentSubcomponentImpl implements WWEFragmentBindingsModule_RestoreFragment.RestoreFragmentSubcomponent {
    private RestoreFragmentSubcomponentImpl(RestoreFragment arg0) {

    }

    @Override
    public void inject(RestoreFragment arg0) {
      injectRestoreFragment(arg0);
    }

    /**
     * Uses the guided-step analytics injector instead of the base fragment one, then a fresh
     * subscription view model.
     */
    private RestoreFragment injectRestoreFragment(RestoreFragment instance) {
      AnalyticsGuidedStepFragment_MembersInjector.injectAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      RestoreFragment_MembersInjector.injectSubscriptionViewModel(instance, DaggerMainComponent.this.subscriptionViewModel());
      return instance;
    }
  }

  private final class L3ConfirmationFragmentSubcomponentFactory implements WWEFragmentBindingsModule_L3ConfirmationFragment.L3ConfirmationFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_L3ConfirmationFragment.L3ConfirmationFragmentSubcomponent create(
        L3ConfirmationFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new L3ConfirmationFragmentSubcomponentImpl(arg0);
    }
  }

  private final class L3ConfirmationFragmentSubcomponentImpl implements WWEFragmentBindingsModule_L3ConfirmationFragment.L3ConfirmationFragmentSubcomponent {
    private L3ConfirmationFragmentSubcomponentImpl(L3ConfirmationFragment arg0) {

    }

    @Override
    public void inject(L3ConfirmationFragment arg0) {
      injectL3ConfirmationFragment(arg0);
    }

    /**
     * Page fragment fields, a page view model factory and a fresh subscription view model.
     */
    private L3ConfirmationFragment injectL3ConfirmationFragment(L3ConfirmationFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, DaggerMainComponent.this.provideNavigationManagerProvider.get());
      L3ConfirmationFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.namedViewModelProviderFactory());
      L3ConfirmationFragment_MembersInjector.injectSubscriptionViewModel(instance, DaggerMainComponent.this.subscriptionViewModel());
      return instance;
    }
  }

  private final class ConfirmationFragmentSubcomponentFactory implements WWEFragmentBindingsModule_ConfirmationFragment.ConfirmationFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_ConfirmationFragment.ConfirmationFragmentSubcomponent create(
        ConfirmationFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ConfirmationFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ConfirmationFragmentSubcomponentImpl implements WWEFragmentBindingsModule_ConfirmationFragment.ConfirmationFragmentSubcomponent {
    private ConfirmationFragmentSubcomponentImpl(ConfirmationFragment arg0) {

    }

    @Override
    public void inject(ConfirmationFragment arg0) {
      injectConfirmationFragment(arg0);
    }

    /**
     * Page fragment fields plus the page view model factory; the confirmation view model factory
     * goes only to the activity.
     */
    private ConfirmationFragment injectConfirmationFragment(ConfirmationFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, DaggerMainComponent.this.provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, DaggerMainComponent.this.provideNavigationManagerProvider.get());
      ConfirmationFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.namedViewModelProviderFactory());
      return instance;
    }
  }

  private final class ChoosePlanFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_ChoosePlanFragment.ChoosePlanFragmentSubcomponent {
    private ChoosePlanFragmentSubcomponentImpl(ChoosePlanFragment arg0) {}

    @Override
    public void inject(ChoosePlanFragment arg0) {
      injectChoosePlanFragment(arg0);
    }

    /**
     * Page fragment fields plus a page view model factory; the choose-plan factory goes only to
     * the activity.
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

  private final class ChoosePlanFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_ChoosePlanFragment.ChoosePlanFragmentSubcomponent
              .Factory {
    @Override
    public WWEFragmentBindingsModule_ChoosePlanFragment.ChoosePlanFragmentSubcomponent create(
        ChoosePlanFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChoosePlanFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ForgottenPasswordFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_ForgottenPasswordFragment
          .ForgottenPasswordFragmentSubcomponent {
    private ForgottenPasswordFragmentSubcomponentImpl(ForgottenPasswordFragment arg0) {}

    @Override
    public void inject(ForgottenPasswordFragment arg0) {
      injectForgottenPasswordFragment(arg0);
    }

    /**
     * Page fragment fields plus a page view model factory.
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

  private final class UpsellFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_UpsellFragment.UpsellFragmentSubcomponent {
    private UpsellFragmentSubcomponentImpl(UpsellFragment arg0) {}

    @Override
    public void inject(UpsellFragment arg0) {
      injectUpsellFragment(arg0);
    }

    /**
     * Page fragment fields plus a page view model factory; the upsell factory goes only to the
     * activity.
     */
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

  private final class SuperstarsFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_SuperstarsFragment.SuperstarsFragmentSubcomponent {
    private SuperstarsFragmentSubcomponentImpl(SuperstarsFragment arg0) {}

    @Override
    public void inject(SuperstarsFragment arg0) {
      injectSuperstarsFragment(arg0);
    }

    /**
     * Writes only a fresh superstars view model.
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

  private final class StartupFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_StartupFragment.StartupFragmentSubcomponent {
    private StartupFragmentSubcomponentImpl(StartupFragment arg0) {}

    @Override
    public void inject(StartupFragment arg0) {
      injectStartupFragment(arg0);
    }

    /**
     * No analytics or navigation fields; a fresh startup view model factory and the shared config
     * model.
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

  private final class LoginFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_LoginFragment.LoginFragmentSubcomponent {
    private LoginFragmentSubcomponentImpl(LoginFragment arg0) {}

    @Override
    public void inject(LoginFragment arg0) {
      injectLoginFragment(arg0);
    }

    /**
     * The analytics manager is written twice, through the base injector and the fragment's own
     * field, both with the same scoped instance.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(
          instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(
          instance, provideNavigationManagerProvider.get());
      LoginFragment_MembersInjector.injectViewModelFactory(
          instance, namedViewModelProviderFactory());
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

  private final class WelcomeFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_WelcomeFragment.WelcomeFragmentSubcomponent {
    private WelcomeFragmentSubcomponentImpl(WelcomeFragment arg0) {}

    @Override
    public void inject(WelcomeFragment arg0) {
      injectWelcomeFragment(arg0);
    }

    /**
     * Page fragment fields plus a page view model factory.
     */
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

  private final class TombstoneOverlayActivitySubcomponentImpl
      implements WWEActivityBindingsModule_TombstoneOverlayActivity
          .TombstoneOverlayActivitySubcomponent {
    private TombstoneOverlayActivitySubcomponentImpl(TombstoneOverlayActivity arg0) {}

    @Override
    public void inject(TombstoneOverlayActivity arg0) {
      injectTombstoneOverlayActivity(arg0);
    }

    /**
     * The BaseApptvActivity calls compile only because the overlay activity extends it; the
     * overlay view model factory and page factory are built per inject.
     */
    private TombstoneOverlayActivity injectTombstoneOverlayActivity(
        TombstoneOverlayActivity instance) {
      BaseApptvActivity_MembersInjector.injectNavigationManager(
          instance, provideNavigationManagerProvider.get());
      BaseApptvActivity_MembersInjector.injectApptvViewModel(instance, apptvViewModel());
      TombstoneOverlayActivity_MembersInjector.injectViewModelFactory(
          instance, tombstoneOverlayViewModelFactory());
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

  private final class WWEMainActivitySubcomponentImpl
      implements WWEActivityBindingsModule_WweMainActivity.WWEMainActivitySubcomponent {
    private WWEMainActivitySubcomponentImpl(WWEMainActivity arg0) {}

    @Override
    public void inject(WWEMainActivity arg0) {
      injectWWEMainActivity(arg0);
    }

    /**
     * Writes base activity fields, then a second language view model separate from the one inside
     * the app view model, followed by shared actions, page model and session.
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

  private final class SelectFavoriteSuperstarActivitySubcomponentImpl
      implements WWEActivityBindingsModule_SelectFavoriteSuperstarActivity
          .SelectFavoriteSuperstarActivitySubcomponent {
    private SelectFavoriteSuperstarActivitySubcomponentImpl(SelectFavoriteSuperstarActivity arg0) {}

    @Override
    public void inject(SelectFavoriteSuperstarActivity arg0) {
      injectSelectFavoriteSuperstarActivity(arg0);
    }

    /**
     * Base activity fields, a page factory and the shared page actions.
     */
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

  private final class SignUpActivitySubcomponentImpl implements WWEActivityBindingsModule_SignUpActivity.SignUpActivitySubcomponent {

    private SignUpActivitySubcomponentImpl(SignUpActivity arg0) {
    }

    @Override
    public void inject(SignUpActivity signUpActivity) {
      injectSignUpActivity(signUpActivity);
    }

    /**
     * Base activity fields, a fresh sign-up view model factory and a page factory.
     */
    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      BaseApptvActivity_MembersInjector.injectNavigationManager(instance, DaggerMainComponent.this.provideNavigationManagerProvider.get());
      BaseApptvActivity_MembersInjector.injectApptvViewModel(instance, DaggerMainComponent.this.apptvViewModel());
      SignUpActivity_MembersInjector.injectSignUpViewModelFactory(instance, DaggerMainComponent.this.signUpViewModelFactory());
      SignUpActivity_MembersInjector.injectPageFactory(instance, ActivityModule_ProvideFragmentFactoryFactory.provideFragmentFactory(activityModule));
      return instance;
    }
  }

  // Activity factories follow the fragment pattern: null is rejected before the subcomponent is
  // built.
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

  private final class MenuFragmentSubcomponentImpl implements FragmentBindingsModule_MenuFragment.MenuFragmentSubcomponent {

    /**
     * The menu subcomponent keeps nothing and its inject writes nothing.
     */
    private MenuFragmentSubcomponentImpl(MenuFragment arg0) {
    }

    @Override
    public void inject(MenuFragment menuFragment) {
    }
  }

  private final class VideoProviderSubcomponentFactory implements ProviderBindingsModule_VideoProvider.VideoProviderSubcomponent.Factory {
    @Override
    public ProviderBindingsModule_VideoProvider.VideoProviderSubcomponent create(VideoProvider arg0) {
      Preconditions.checkNotNull(arg0);
      return new VideoProviderSubcomponentImpl(arg0);
    }
  }

  private final class VideoProviderSubcomponentImpl implements ProviderBindingsModule_VideoProvider.VideoProviderSubcomponent {

    private VideoProviderSubcomponentImpl(VideoProvider arg0) {
    }

    @Override
    public void inject(VideoProvider videoProvider) {
      injectVideoProvider(videoProvider);
    }

    /**
     * Writes a fresh search view model, separate from the search fragment's.
     */
    private VideoProvider injectVideoProvider(VideoProvider instance) {
      VideoProvider_MembersInjector.injectSearchViewModel(instance, DaggerMainComponent.this.searchViewModel());
      return instance;
    }
  }

  private final class AppClosedEventServiceSubcomponentFactory implements ServiceBindingsModule_AppClosedEventService.AppClosedEventServiceSubcomponent.Factory {
    @Override
    public ServiceBindingsModule_AppClosedEventService.AppClosedEventServiceSubcomponent create(AppClosedEventService arg0) {
      Preconditions.checkNotNull(arg0);
      return new AppClosedEventServiceSubcomponentImpl(arg0);
    }
  }

  private final class AppClosedEventServiceSubcomponentImpl implements ServiceBindingsModule_AppClosedEventService.AppClosedEventServiceSubcomponent {
    private AppClosedEventServiceSubcomponentImpl(AppClosedEventService arg0) {
    }

    @Override
    public void inject(AppClosedEventService appClosedEventService) {
      injectAppClosedEventService(appClosedEventService);
    }

    /**
     * Writes the shared content actions, the only field this service receives here.
     */
    private AppClosedEventService injectAppClosedEventService(AppClosedEventService instance) {
      AppClosedEventService_MembersInjector.injectContentActions(instance, DaggerMainComponent.this.provideContentActionsProvider.get());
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
     * Base activity fields, a page factory and a fresh login view model factory.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseApptvActivity_MembersInjector.injectNavigationManager(instance, DaggerMainComponent.this.provideNavigationManagerProvider.get());
      BaseApptvActivity_MembersInjector.injectApptvViewModel(instance, DaggerMainComponent.this.apptvViewModel());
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
     * Only the base activity fields are written.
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
     * Base activity fields, a fresh upsell view model factory and a page factory.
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
     * Base activity fields, a page factory and the shared page actions.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      BaseApptvActivity_MembersInjector.injectNavigationManager(instance, DaggerMainComponent.this.provideNavigationManagerProvider.get());
      BaseApptvActivity_MembersInjector.injectApptvViewModel(instance, DaggerMainComponent.this.apptvViewModel());
      WelcomeActivity_MembersInjector.injectPageFactory(instance, ActivityModule_ProvideFragmentFactoryFactory.provideFragmentFactory(activityModule));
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
     * Base activity fields, a fresh forgotten-password factory and a page factory.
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
     * Base activity fields, a fresh choose-plan factory and a page factory.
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
     * Base activity fields, a fresh confirmation factory and a page factory.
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
     * Writes only the error dialog strings; no navigation manager or app view model.
     */
    private GracePeriodEndedActivity injectGracePeriodEndedActivity(
        GracePeriodEndedActivity instance) {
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
     * Uses confirmationViewModelFactory(), the same helper as the confirmation activity, so both
     * get the same kind of factory, each built new.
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

    private RestoreSubscriptionActivity injectRestoreSubscriptionActivity(
        RestoreSubscriptionActivity instance) {
      // Only base activity fields are written.
      BaseApptvActivity_MembersInjector.injectNavigationManager(instance, DaggerMainComponent.this.provideNavigationManagerProvider.get());
      BaseApptvActivity_MembersInjector.injectApptvViewModel(instance, DaggerMainComponent.this.apptvViewModel());
      return instance;
    }
  }

  private final class OfflineFragmentSubcomponentFactory
      implements FragmentBindingsModule_OfflineFragment.OfflineFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_OfflineFragment.OfflineFragmentSubcomponent create(
        OfflineFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new OfflineFragmentSubcomponentImpl(arg0);
    }
  }

  private final class OfflineFragmentSubcomponentImpl
      implements FragmentBindingsModule_OfflineFragment.OfflineFragmentSubcomponent {
    private OfflineFragmentSubcomponentImpl(OfflineFragment arg0) {}

    @Override
    public void inject(OfflineFragment arg0) {
      injectOfflineFragment(arg0);
    }

    /**
     * Writes two distinct view model factories: the page one through the CategoryFragment injector
     * and the static-page one to its own field.
     */
    private OfflineFragment injectOfflineFragment(OfflineFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(
          instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(
          instance, provideNavigationManagerProvider.get());
      CategoryFragment_MembersInjector.injectViewModelFactory(
          instance, namedViewModelProviderFactory());
      OfflineFragment_MembersInjector.injectStaticViewModelFactory(
          instance, namedViewModelProviderFactory3());
      return instance;
    }
  }

  private final class BaseCarouselItemFragmentSubcomponentFactory
      implements FragmentBindingsModule_BaseCarouselItemFragment.BaseCarouselItemFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_BaseCarouselItemFragment.BaseCarouselItemFragmentSubcomponent create(
        BaseCarouselItemFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new BaseCarouselItemFragmentSubcomponentImpl(arg0);
    }
  }

  private final class BaseCarouselItemFragmentSubcomponentImpl
      implements FragmentBindingsModule_BaseCarouselItemFragment.BaseCarouselItemFragmentSubcomponent {
    private BaseCarouselItemFragmentSubcomponentImpl(BaseCarouselItemFragment arg0) {}

    /**
     * inject writes nothing for this fragment class.
     */
    @Override
    public void inject(BaseCarouselItemFragment arg0) {}
  }

  private final class PageFragmentSubcomponentFactory
      implements FragmentBindingsModule_PageFragment.PageFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_PageFragment.PageFragmentSubcomponent create(PageFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PageFragmentSubcomponentImpl(arg0);
    }
  }

  private final class PageFragmentSubcomponentImpl
      implements FragmentBindingsModule_PageFragment.PageFragmentSubcomponent {
    private PageFragmentSubcomponentImpl(PageFragment arg0) {}

    @Override
    public void inject(PageFragment arg0) {
      injectPageFragment(arg0);
    }

    /**
     * Writes only analytics and navigation; no view model factory.
     */
    private PageFragment injectPageFragment(PageFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(
          instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(
          instance, provideNavigationManagerProvider.get());
      return instance;
    }
  }

  private final class StaticPageFragmentSubcomponentFactory
      implements FragmentBindingsModule_StaticPageFragment.StaticPageFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_StaticPageFragment.StaticPageFragmentSubcomponent create(
        StaticPageFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new StaticPageFragmentSubcomponentImpl(arg0);
    }
  }

  private final class StaticPageFragmentSubcomponentImpl
      implements FragmentBindingsModule_StaticPageFragment.StaticPageFragmentSubcomponent {
    private StaticPageFragmentSubcomponentImpl(StaticPageFragment arg0) {}

    @Override
    public void inject(StaticPageFragment arg0) {
      injectStaticPageFragment(arg0);
    }

    /**
     * Writes the page view model factory, not the static-page one used by the offline fragment.
     */
    private StaticPageFragment injectStaticPageFragment(StaticPageFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(
          instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(
          instance, provideNavigationManagerProvider.get());
      StaticPageFragment_MembersInjector.injectViewModelFactory(
          instance, namedViewModelProviderFactory());
      return instance;
    }
  }

  private final class BaseSeasonItemFragmentSubcomponentFactory
      implements FragmentBindingsModule_BaseSeasonItemFragment.BaseSeasonItemFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_BaseSeasonItemFragment.BaseSeasonItemFragmentSubcomponent create(
        BaseSeasonItemFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new BaseSeasonItemFragmentSubcomponentImpl(arg0);
    }
  }

  private final class BaseSeasonItemFragmentSubcomponentImpl
      implements FragmentBindingsModule_BaseSeasonItemFragment.BaseSeasonItemFragmentSubcomponent {
    private BaseSeasonItemFragmentSubcomponentImpl(BaseSeasonItemFragment arg0) {}

    @Override
    public void inject(BaseSeasonItemFragment arg0) {
      injectBaseSeasonItemFragment(arg0);
    }

    /**
     * A fresh season item view model and the shared list actions.
     */
    private BaseSeasonItemFragment injectBaseSeasonItemFragment(BaseSeasonItemFragment instance) {
      BaseSeasonItemFragment_MembersInjector.injectSeasonItemViewModel(
          instance, seasonItemViewModel());
      BaseSeasonItemFragment_MembersInjector.injectListActions(
          instance, provideListActionProvider.get());
      return instance;
    }
  }

  private final class SuggestFragmentSubcomponentFactory
      implements FragmentBindingsModule_SuggestFragment.SuggestFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_SuggestFragment.SuggestFragmentSubcomponent create(
        SuggestFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SuggestFragmentSubcomponentImpl(arg0);
    }
  }

  private final class SuggestFragmentSubcomponentImpl
      implements FragmentBindingsModule_SuggestFragment.SuggestFragmentSubcomponent {
    private SuggestFragmentSubcomponentImpl(SuggestFragment arg0) {}

    @Override
    public void inject(SuggestFragment arg0) {
      injectSuggestFragment(arg0);
    }

    /**
     * A fresh player view model factory per inject.
     */
    private SuggestFragment injectSuggestFragment(SuggestFragment instance) {
      SuggestFragment_MembersInjector.injectPlayerViewModelFactory(
          instance, playerViewModelFactory());
      return instance;
    }
  }

  private final class MenuFragmentSubcomponentFactory
      implements FragmentBindingsModule_MenuFragment.MenuFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_MenuFragment.MenuFragmentSubcomponent create(MenuFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MenuFragmentSubcomponentImpl(arg0);
    }
  }

  private final class EndPlayBackFragmentSubcomponentFactory
      implements FragmentBindingsModule_EndPlayBackFragment.EndPlayBackFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_EndPlayBackFragment.EndPlayBackFragmentSubcomponent create(
        EndPlayBackFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new EndPlayBackFragmentSubcomponentImpl(arg0);
    }
  }

  private final class EndPlayBackFragmentSubcomponentImpl
      implements FragmentBindingsModule_EndPlayBackFragment.EndPlayBackFragmentSubcomponent {
    private EndPlayBackFragmentSubcomponentImpl(EndPlayBackFragment arg0) {}

    @Override
    public void inject(EndPlayBackFragment arg0) {
      injectEndPlayBackFragment(arg0);
    }

    /**
     * A fresh player view model factory per inject.
     */
    private EndPlayBackFragment injectEndPlayBackFragment(EndPlayBackFragment instance) {
      EndPlayBackFragment_MembersInjector.injectPlayerViewModelFactory(
          instance, playerViewModelFactory());
      return instance;
    }
  }

  private final class AppsPageFragmentSubcomponentFactory
      implements FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent create(
        AppsPageFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AppsPageFragmentSubcomponentImpl(arg0);
    }
  }

  private final class AppsPageFragmentSubcomponentImpl
      implements FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent {
    private AppsPageFragmentSubcomponentImpl(AppsPageFragment arg0) {}

    @Override
    public void inject(AppsPageFragment arg0) {
      injectAppsPageFragment(arg0);
    }

    /**
     * Page fragment fields plus the page view model factory, written through the CategoryFragment
     * injector.
     */
    private AppsPageFragment injectAppsPageFragment(AppsPageFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(
          instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(
          instance, provideNavigationManagerProvider.get());
      CategoryFragment_MembersInjector.injectViewModelFactory(
          instance, namedViewModelProviderFactory());
      return instance;
    }
  }

  private final class NextEpisodeFragmentSubcomponentFactory
      implements FragmentBindingsModule_NextEpisodeFragment.NextEpisodeFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_NextEpisodeFragment.NextEpisodeFragmentSubcomponent create(
        NextEpisodeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new NextEpisodeFragmentSubcomponentImpl(arg0);
    }
  }

  private final class NextEpisodeFragmentSubcomponentImpl
      implements FragmentBindingsModule_NextEpisodeFragment.NextEpisodeFragmentSubcomponent {
    private NextEpisodeFragmentSubcomponentImpl(NextEpisodeFragment arg0) {}

    @Override
    public void inject(NextEpisodeFragment arg0) {
      injectNextEpisodeFragment(arg0);
    }

    /**
     * A fresh player view model factory per inject.
     */
    private NextEpisodeFragment injectNextEpisodeFragment(NextEpisodeFragment instance) {
      NextEpisodeFragment_MembersInjector.injectPlayerViewModelFactory(
          instance, playerViewModelFactory());
      return instance;
    }
  }

  private final class PlayerFragmentSubcomponentFactory
      implements FragmentBindingsModule_PlayerFragment.PlayerFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_PlayerFragment.PlayerFragmentSubcomponent create(
        PlayerFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PlayerFragmentSubcomponentImpl(arg0);
    }
  }

  private final class PlayerFragmentSubcomponentImpl
      implements FragmentBindingsModule_PlayerFragment.PlayerFragmentSubcomponent {
    private PlayerFragmentSubcomponentImpl(PlayerFragment arg0) {}

    @Override
    public void inject(PlayerFragment arg0) {
      injectPlayerFragment(arg0);
    }

    /**
     * Analytics plus a fresh player view model factory.
     */
    private PlayerFragment injectPlayerFragment(PlayerFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(
          instance, provideWWEAnalyticsManagerProvider.get());
      PlayerFragment_MembersInjector.injectPlayerViewModelFactory(
          instance, playerViewModelFactory());
      return instance;
    }
  }

  private final class ProfileFragmentSubcomponentFactory
      implements FragmentBindingsModule_ProfileFragment.ProfileFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_ProfileFragment.ProfileFragmentSubcomponent create(
        ProfileFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProfileFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ProfileFragmentSubcomponentImpl
      implements FragmentBindingsModule_ProfileFragment.ProfileFragmentSubcomponent {
    private ProfileFragmentSubcomponentImpl(ProfileFragment arg0) {}

    @Override
    public void inject(ProfileFragment arg0) {
      injectProfileFragment(arg0);
    }

    /**
     * A fresh account view model from the androidtv account module and the shared profile actions.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectAccountViewModel(instance, accountViewModel());
      ProfileFragment_MembersInjector.injectProfileActions(instance, provideProfileActionsProvider.get());
      return instance;
    }
  }

  private final class ManageProfileFragmentSubcomponentFactory
      implements FragmentBindingsModule_ManageProfileFragment.ManageProfileFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_ManageProfileFragment.ManageProfileFragmentSubcomponent create(
        ManageProfileFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ManageProfileFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ManageProfileFragmentSubcomponentImpl
      implements FragmentBindingsModule_ManageProfileFragment.ManageProfileFragmentSubcomponent {
    private ManageProfileFragmentSubcomponentImpl(ManageProfileFragment arg0) {}

    @Override
    public void inject(ManageProfileFragment arg0) {
      injectManageProfileFragment(arg0);
    }

    /**
     * Page fragment fields, a page view model factory and a fresh manage-profile view model.
     */
    private ManageProfileFragment injectManageProfileFragment(ManageProfileFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(
          instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(
          instance, provideNavigationManagerProvider.get());
      ManageProfileFragment_MembersInjector.injectViewModelFactory(
          instance, namedViewModelProviderFactory());
      ManageProfileFragment_MembersInjector.injectProfileViewModel(
          instance, manageProfileViewModel());
      return instance;
    }
  }

  private final class AccountFragmentSubcomponentFactory
      implements FragmentBindingsModule_AccountFragment.AccountFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_AccountFragment.AccountFragmentSubcomponent create(
        AccountFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AccountFragmentSubcomponentImpl(arg0);
    }
  }

  private final class AccountFragmentSubcomponentImpl
      implements FragmentBindingsModule_AccountFragment.AccountFragmentSubcomponent {
    private AccountFragmentSubcomponentImpl(AccountFragment arg0) {}

    @Override
    public void inject(AccountFragment arg0) {
      injectAccountFragment(arg0);
    }

    /**
     * Page fragment fields plus the page view model factory.
     */
    private AccountFragment injectAccountFragment(AccountFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(
          instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(
          instance, provideNavigationManagerProvider.get());
      AccountFragment_MembersInjector.injectViewModelFactory(
          instance, namedViewModelProviderFactory());
      return instance;
    }
  }

  private final class PinFragmentSubcomponentFactory
      implements FragmentBindingsModule_PinFragment.PinFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_PinFragment.PinFragmentSubcomponent create(PinFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PinFragmentSubcomponentImpl(arg0);
    }
  }

  private final class PinFragmentSubcomponentImpl
      implements FragmentBindingsModule_PinFragment.PinFragmentSubcomponent {
    private PinFragmentSubcomponentImpl(PinFragment arg0) {}

    /**
     * inject writes nothing for the PIN fragment.
     */
    @Override
    public void inject(PinFragment arg0) {}
  }

  private final class SignInFragmentSubcomponentImpl
      implements FragmentBindingsModule_SignInFragment.SignInFragmentSubcomponent {
    private SignInFragmentSubcomponentImpl(SignInFragment arg0) {}

    @Override
    public void inject(SignInFragment arg0) {
      injectSignInFragment(arg0);
    }

    /**
     * Analytics plus a fresh sign-in view model.
     */
    private SignInFragment injectSignInFragment(SignInFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(
          instance, provideWWEAnalyticsManagerProvider.get());
      SignInFragment_MembersInjector.injectSignInViewModel(instance, signInViewModel());
      return instance;
    }
  }

  private final class BaseFragmentSubcomponentFactory
      implements FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent create(BaseFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BaseFragmentSubcomponentImpl(instance);
    }
  }

  private final class CategoryFragmentSubcomponentFactory
      implements FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent create(CategoryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CategoryFragmentSubcomponentImpl(instance);
    }
  }

  private final class ItemDetailFragmentSubcomponentFactory
      implements FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent create(ItemDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ItemDetailFragmentSubcomponentImpl(instance);
    }
  }

  private final class ShowDetailsFragmentSubcomponentFactory
      implements FragmentBindingsModule_ShowDetailsFragment.ShowDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_ShowDetailsFragment.ShowDetailsFragmentSubcomponent create(ShowDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ShowDetailsFragmentSubcomponentImpl(instance);
    }
  }

  private final class PPVShowDetailsFragmentSubcomponentFactory
      implements FragmentBindingsModule_PpvShowDetailsFragment.PPVShowDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_PpvShowDetailsFragment.PPVShowDetailsFragmentSubcomponent create(PPVShowDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PPVShowDetailsFragmentSubcomponentImpl(instance);
    }
  }

  private final class ChannelDetailFragmentSubcomponentFactory
      implements FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent create(ChannelDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChannelDetailFragmentSubcomponentImpl(instance);
    }
  }

  private final class ListDetailFragmentSubcomponentFactory
      implements FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent create(ListDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ListDetailFragmentSubcomponentImpl(instance);
    }
  }

  private final class H1FragmentSubcomponentFactory
      implements FragmentBindingsModule_H1Fragment.H1FragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_H1Fragment.H1FragmentSubcomponent create(H1Fragment instance) {
      Preconditions.checkNotNull(instance);
      return new H1FragmentSubcomponentImpl(instance);
    }
  }

  private final class H5FragmentSubcomponentFactory
      implements FragmentBindingsModule_H5Fragment.H5FragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_H5Fragment.H5FragmentSubcomponent create(H5Fragment instance) {
      Preconditions.checkNotNull(instance);
      return new H5FragmentSubcomponentImpl(instance);
    }
  }

  private final class D1ListFragmentSubcomponentFactory
      implements FragmentBindingsModule_D1ListFragment.D1ListFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_D1ListFragment.D1ListFragmentSubcomponent create(D1ListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new D1ListFragmentSubcomponentImpl(instance);
    }
  }

  private final class D2ListFragmentSubcomponentFactory
      implements FragmentBindingsModule_D2ListFragment.D2ListFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_D2ListFragment.D2ListFragmentSubcomponent create(D2ListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new D2ListFragmentSubcomponentImpl(instance);
    }
  }

  private final class D3ListFragmentSubcomponentFactory
      implements FragmentBindingsModule_D3ListFragment.D3ListFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_D3ListFragment.D3ListFragmentSubcomponent create(D3ListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new D3ListFragmentSubcomponentImpl(instance);
    }
  }

  private final class SearchFragmentSubcomponentFactory
      implements FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent create(SearchFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SearchFragmentSubcomponentImpl(instance);
    }
  }

  private final class SignInFragmentSubcomponentFactory
      implements FragmentBindingsModule_SignInFragment.SignInFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_SignInFragment.SignInFragmentSubcomponent create(SignInFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SignInFragmentSubcomponentImpl(instance);
    }
  }

  private final class PlayerActivitySubcomponentFactory
      implements ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent.Factory {
    @Override
    public ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent create(PlayerActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PlayerActivitySubcomponentImpl(instance);
    }
  }

  private final class PlayerActivitySubcomponentImpl
      implements ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent {
    private PlayerActivitySubcomponentImpl(PlayerActivity activity) {
    }

    @Override
    public void inject(PlayerActivity activity) {
      injectPlayerActivity(activity);
    }

    /**
     * Writes only a fresh player view model factory.
     */
    private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
      PlayerActivity_MembersInjector.injectPlayerViewModelFactory(instance, playerViewModelFactory());
      return instance;
    }
  }

  private final class CategoryFragmentSubcomponentImpl
      implements FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent {
    private CategoryFragmentSubcomponentImpl(CategoryFragment fragment) {
    }

    @Override
    public void inject(CategoryFragment fragment) {
      injectCategoryFragment(fragment);
    }

    /**
     * Analytics, navigation and a fresh page view model factory.
     */
    private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
      CategoryFragment_MembersInjector.injectViewModelFactory(instance, namedViewModelProviderFactory());
      return instance;
    }
  }

  private final class ItemDetailFragmentSubcomponentImpl
      implements FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent {
    private ItemDetailFragmentSubcomponentImpl(ItemDetailFragment fragment) {
    }

    @Override
    public void inject(ItemDetailFragment fragment) {
      injectItemDetailFragment(fragment);
    }

    /**
     * Uses namedViewModelProviderFactory2, the item-detail variant.
     */
    private ItemDetailFragment injectItemDetailFragment(ItemDetailFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
      ItemDetailFragment_MembersInjector.injectViewModelFactory(instance, namedViewModelProviderFactory2());
      return instance;
    }
  }

  private final class ShowDetailsFragmentSubcomponentImpl
      implements FragmentBindingsModule_ShowDetailsFragment.ShowDetailsFragmentSubcomponent {
    private ShowDetailsFragmentSubcomponentImpl(ShowDetailsFragment fragment) {
    }

    @Override
    public void inject(ShowDetailsFragment fragment) {
      injectShowDetailsFragment(fragment);
    }

    /**
     * Page fragment fields plus the page view model factory.
     */
    private ShowDetailsFragment injectShowDetailsFragment(ShowDetailsFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
      ShowDetailsFragment_MembersInjector.injectViewModelFactory(instance, namedViewModelProviderFactory());
      return instance;
    }
  }

  private final class PPVShowDetailsFragmentSubcomponentImpl
      implements FragmentBindingsModule_PpvShowDetailsFragment.PPVShowDetailsFragmentSubcomponent {
    private PPVShowDetailsFragmentSubcomponentImpl(PPVShowDetailsFragment fragment) {
    }

    @Override
    public void inject(PPVShowDetailsFragment fragment) {
      injectPPVShowDetailsFragment(fragment);
    }

    /**
     * Reuses the ShowDetailsFragment member injector, which compiles only because the PPV fragment
     * extends ShowDetailsFragment.
     */
    private PPVShowDetailsFragment injectPPVShowDetailsFragment(PPVShowDetailsFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
      ShowDetailsFragment_MembersInjector.injectViewModelFactory(instance, namedViewModelProviderFactory());
      return instance;
    }
  }

  private final class ChannelDetailFragmentSubcomponentImpl
      implements FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent {
    private ChannelDetailFragmentSubcomponentImpl(ChannelDetailFragment fragment) {
    }

    @Override
    public void inject(ChannelDetailFragment fragment) {
      injectChannelDetailFragment(fragment);
    }

    /**
     * Uses the item-detail view model factory, like ItemDetailFragment.
     */
    private ChannelDetailFragment injectChannelDetailFragment(ChannelDetailFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
      ChannelDetailFragment_MembersInjector.injectViewModelFactory(instance, namedViewModelProviderFactory2());
      return instance;
    }
  }

  private final class ListDetailFragmentSubcomponentImpl
      implements FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent {
    private ListDetailFragmentSubcomponentImpl(ListDetailFragment fragment) {
    }

    @Override
    public void inject(ListDetailFragment fragment) {
      injectListDetailFragment(fragment);
    }

    /**
     * Writes through the WWECategoryFragment member injector, which compiles only because
     * ListDetailFragment is a WWECategoryFragment subtype.
     */
    private ListDetailFragment injectListDetailFragment(ListDetailFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
      WWECategoryFragment_MembersInjector.injectViewModelFactory(instance, namedViewModelProviderFactory());
      return instance;
    }
  }

  private final class H1FragmentSubcomponentImpl
      implements FragmentBindingsModule_H1Fragment.H1FragmentSubcomponent {
    private H1FragmentSubcomponentImpl(H1Fragment fragment) {
    }

    @Override
    public void inject(H1Fragment fragment) {
      injectH1Fragment(fragment);
    }

    /**
     * Writes only the shared page actions.
     */
    private H1Fragment injectH1Fragment(H1Fragment instance) {
      H1Fragment_MembersInjector.injectPageActions(instance, providePageActionsProvider.get());
      return instance;
    }
  }

  private final class H5FragmentSubcomponentImpl
      implements FragmentBindingsModule_H5Fragment.H5FragmentSubcomponent {
    private H5FragmentSubcomponentImpl(H5Fragment fragment) {
    }

    /**
     * inject writes nothing for H5.
     */
    @Override
    public void inject(H5Fragment fragment) {
    }
  }

  private final class D1ListFragmentSubcomponentImpl
      implements FragmentBindingsModule_D1ListFragment.D1ListFragmentSubcomponent {
    private D1ListFragmentSubcomponentImpl(D1ListFragment fragment) {
    }

    @Override
    public void inject(D1ListFragment fragment) {
      injectD1ListFragment(fragment);
    }

    /**
     * Base season item fields, then the shared item actions written through D1's own injector.
     */
    private D1ListFragment injectD1ListFragment(D1ListFragment instance) {
      BaseSeasonItemFragment_MembersInjector.injectSeasonItemViewModel(instance, seasonItemViewModel());
      BaseSeasonItemFragment_MembersInjector.injectListActions(instance, provideListActionProvider.get());
      D1ListFragment_MembersInjector.injectItemActions(instance, provideItemActionProvider.get());
      return instance;
    }
  }

  private final class D2ListFragmentSubcomponentImpl
      implements FragmentBindingsModule_D2ListFragment.D2ListFragmentSubcomponent {
    private D2ListFragmentSubcomponentImpl(D2ListFragment fragment) {
    }

    @Override
    public void inject(D2ListFragment fragment) {
      injectD2ListFragment(fragment);
    }

    /**
     * Same as D1, with D2's own item actions injector.
     */
    private D2ListFragment injectD2ListFragment(D2ListFragment instance) {
      BaseSeasonItemFragment_MembersInjector.injectSeasonItemViewModel(instance, seasonItemViewModel());
      BaseSeasonItemFragment_MembersInjector.injectListActions(instance, provideListActionProvider.get());
      D2ListFragment_MembersInjector.injectItemActions(instance, provideItemActionProvider.get());
      return instance;
    }
  }

  private final class D3ListFragmentSubcomponentImpl
      implements FragmentBindingsModule_D3ListFragment.D3ListFragmentSubcomponent {
    private D3ListFragmentSubcomponentImpl(D3ListFragment fragment) {
    }

    @Override
    public void inject(D3ListFragment fragment) {
      injectD3ListFragment(fragment);
    }

    /**
     * Same as D1, with D3's own item actions injector.
     */
    private D3ListFragment injectD3ListFragment(D3ListFragment instance) {
      BaseSeasonItemFragment_MembersInjector.injectSeasonItemViewModel(instance, seasonItemViewModel());
      BaseSeasonItemFragment_MembersInjector.injectListActions(instance, provideListActionProvider.get());
      D3ListFragment_MembersInjector.injectItemActions(instance, provideItemActionProvider.get());
      return instance;
    }
  }

  private final class SearchFragmentSubcomponentImpl
      implements FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent {
    private SearchFragmentSubcomponentImpl(SearchFragment fragment) {
    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    /**
     * A fresh search view model and a page view model factory after the page fragment fields.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
      SearchFragment_MembersInjector.injectSearchViewModel(instance, searchViewModel());
      SearchFragment_MembersInjector.injectViewModelFactory(instance, namedViewModelProviderFactory());
      return instance;
    }
  }

  private final class BaseFragmentSubcomponentImpl
      implements FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent {
    private BaseFragmentSubcomponentImpl(BaseFragment fragment) {
    }

    /**
     * inject writes nothing for BaseFragment.
     */
    @Override
    public void inject(BaseFragment fragment) {
    }
  }

    // Collects module instances; each setter rejects null with checkNotNull, and a second call for
    // the same module replaces the first.
    public static final class Builder {
        private PageFactoryModule pageFactoryModule;
        private SearchModule searchModule;
        private SignInModule signInModule;
        private LoginModule loginModule;
        private AccountModule accountModule;
        private LanguageModule languageModule;
        private ActivityModule activityModule;
        private ItemDetailModule itemDetailModule;
        private PlayerModule playerModule;
        private ApplicationModule applicationModule;
        private ApiModule apiModule;
        private ConfigModule configModule;
        private ConnectivityModule connectivityModule;
        private PageModule pageModule;
        private NavigationModule navigationModule;
        private axis.android.sdk.client.account.di.AccountModule accountModule2;
        private AnalyticsModule analyticsModule;
        private axis.android.sdk.client.search.di.SearchModule searchModule2;
        private ContentModule contentModule;
        private WWEPageFactoryModule wWEPageFactoryModule;
        private WWESearchModule wWESearchModule;
        private ManagersModule managersModule;
        private FactoriesModule factoriesModule;
        private ExternalApiClientsModule externalApiClientsModule;
        private ProvidersModule providersModule;
        private ConvivaModule convivaModule;
        private LinearModule linearModule;
        private WWEAnalyticsModule wWEAnalyticsModule;
        private SubscriptionModule subscriptionModule;
        private WatchNextModule watchNextModule;
        private AdsHelperModule adsHelperModule;
        private DefaultChannelModule defaultChannelModule;

        /**
         * Private, so builder() is the only way to get a Builder.
         */
        private Builder() {}

        /**
         * Stores the module; build() creates a default one if this is never called.
         */
        public Builder pageFactoryModule(PageFactoryModule pageFactoryModule) {
            this.pageFactoryModule = Preconditions.checkNotNull(pageFactoryModule);
            return this;
        }

        public Builder searchModule(SearchModule searchModule) {
            this.searchModule = Preconditions.checkNotNull(searchModule);
            return this;
        }

        public Builder signInModule(SignInModule signInModule) {
            this.signInModule = Preconditions.checkNotNull(signInModule);
            return this;
        }

        public Builder loginModule(LoginModule loginModule) {
            this.loginModule = Preconditions.checkNotNull(loginModule);
            return this;
        }

        /**
         * Takes the androidtv account module; the overload below takes the client one and stores
         * it in accountModule2.
         */
        public Builder accountModule(AccountModule accountModule) {
            this.accountModule = Preconditions.checkNotNull(accountModule);
            return this;
        }

        public Builder languageModule(LanguageModule languageModule) {
            this.languageModule = Preconditions.checkNotNull(languageModule);
            return this;
        }

        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder itemDetailModule(ItemDetailModule itemDetailModule) {
            this.itemDetailModule = Preconditions.checkNotNull(itemDetailModule);
            return this;
        }

        public Builder playerModule(PlayerModule playerModule) {
            this.playerModule = Preconditions.checkNotNull(playerModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This
         *     method is a no-op.
         */
        @Deprecated
        public Builder pageModule(axis.androidtv.sdk.app.template.page.di.PageModule pageModule) {
            // The argument is checked for null and then dropped, so passing null still throws.
            Preconditions.checkNotNull(pageModule);
            return this;
        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        public Builder apiModule(ApiModule apiModule) {
            this.apiModule = Preconditions.checkNotNull(apiModule);
            return this;
        }

        public Builder configModule(ConfigModule configModule) {
            this.configModule = Preconditions.checkNotNull(configModule);
            return this;
        }

        public Builder connectivityModule(ConnectivityModule connectivityModule) {
            this.connectivityModule = Preconditions.checkNotNull(connectivityModule);
            return this;
        }

        /**
         * Takes the client page module, the one passed to the constructor; the overload above with
         * the androidtv page module stores nothing.
         */
        public Builder pageModule(PageModule pageModule) {
            this.pageModule = Preconditions.checkNotNull(pageModule);
            return this;
        }

        public Builder navigationModule(NavigationModule navigationModule) {
            this.navigationModule = Preconditions.checkNotNull(navigationModule);
            return this;
        }

        /**
         * Stores the client account module in accountModule2, a different slot from accountModule.
         */
        public Builder accountModule(
                axis.android.sdk.client.account.di.AccountModule accountModule) {
            this.accountModule2 = Preconditions.checkNotNull(accountModule);
            return this;
        }

        public Builder analyticsModule(AnalyticsModule analyticsModule) {
            this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
            return this;
        }

        /**
         * Stores the client search module in searchModule2.
         */
        public Builder searchModule(axis.android.sdk.client.search.di.SearchModule searchModule) {
            this.searchModule2 = Preconditions.checkNotNull(searchModule);
            return this;
        }

        public Builder contentModule(ContentModule contentModule) {
            this.contentModule = Preconditions.checkNotNull(contentModule);
            return this;
        }

        public Builder wWEPageFactoryModule(WWEPageFactoryModule wWEPageFactoryModule) {
            this.wWEPageFactoryModule = Preconditions.checkNotNull(wWEPageFactoryModule);
            return this;
        }

        public Builder wWESearchModule(WWESearchModule wWESearchModule) {
            this.wWESearchModule = Preconditions.checkNotNull(wWESearchModule);
            return this;
        }

        public Builder managersModule(ManagersModule managersModule) {
            this.managersModule = Preconditions.checkNotNull(managersModule);
            return this;
        }

        public Builder factoriesModule(FactoriesModule factoriesModule) {
            this.factoriesModule = Preconditions.checkNotNull(factoriesModule);
            return this;
        }

        public Builder externalApiClientsModule(
                ExternalApiClientsModule externalApiClientsModule) {
            this.externalApiClientsModule = Preconditions.checkNotNull(externalApiClientsModule);
            return this;
        }

        public Builder providersModule(ProvidersModule providersModule) {
            this.providersModule = Preconditions.checkNotNull(providersModule);
            return this;
        }

        public Builder convivaModule(ConvivaModule convivaModule) {
            this.convivaModule = Preconditions.checkNotNull(convivaModule);
            return this;
        }

        public Builder linearModule(LinearModule linearModule) {
            this.linearModule = Preconditions.checkNotNull(linearModule);
            return this;
        }

        public Builder wWEAnalyticsModule(WWEAnalyticsModule wWEAnalyticsModule) {
            this.wWEAnalyticsModule = Preconditions.checkNotNull(wWEAnalyticsModule);
            return this;
        }

        public Builder subscriptionModule(SubscriptionModule subscriptionModule) {
            this.subscriptionModule = Preconditions.checkNotNull(subscriptionModule);
            return this;
        }

        public Builder watchNextModule(WatchNextModule watchNextModule) {
            this.watchNextModule = Preconditions.checkNotNull(watchNextModule);
            return this;
        }

        public Builder adsHelperModule(AdsHelperModule adsHelperModule) {
            this.adsHelperModule = Preconditions.checkNotNull(adsHelperModule);
            return this;
        }

        public Builder defaultChannelModule(DefaultChannelModule defaultChannelModule) {
            this.defaultChannelModule = Preconditions.checkNotNull(defaultChannelModule);
            return this;
        }

        /**
         * Fills missing modules with defaults, checks that the eight required ones were set, then
         * calls the constructor.
         */
        public MainComponent build() {
            if (pageFactoryModule == null) {
                this.pageFactoryModule = new PageFactoryModule();
            }
            if (searchModule == null) {
                this.searchModule = new SearchModule();
            }
            if (signInModule == null) {
                this.signInModule = new SignInModule();
            }
            if (loginModule == null) {
                this.loginModule = new LoginModule();
            }
            if (accountModule == null) {
                this.accountModule = new AccountModule();
            }
            if (languageModule == null) {
                this.languageModule = new LanguageModule();
            }
            if (activityModule == null) {
                this.activityModule = new ActivityModule();
            }
            if (itemDetailModule == null) {
                this.itemDetailModule = new ItemDetailModule();
            }
            if (playerModule == null) {
                this.playerModule = new PlayerModule();
            }
            // checkBuilderRequirement throws IllegalStateException when the application module was
            // not set; the API module check follows.
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
            Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
            if (configModule == null) {
                this.configModule = new ConfigModule();
            }
            // The connectivity module must be supplied; there is no default.
            Preconditions.checkBuilderRequirement(connectivityModule, ConnectivityModule.class);
            if (pageModule == null) {
                this.pageModule = new PageModule();
            }
            if (navigationModule == null) {
                this.navigationModule = new NavigationModule();
            }
            if (accountModule2 == null) {
                this.accountModule2 = new axis.android.sdk.client.account.di.AccountModule();
            }
            // The analytics module must be supplied; there is no default.
            Preconditions.checkBuilderRequirement(analyticsModule, AnalyticsModule.class);
            if (searchModule2 == null) {
                this.searchModule2 = new axis.android.sdk.client.search.di.SearchModule();
            }
            if (contentModule == null) {
                this.contentModule = new ContentModule();
            }
            if (wWEPageFactoryModule == null) {
                this.wWEPageFactoryModule = new WWEPageFactoryModule();
            }
            if (wWESearchModule == null) {
                this.wWESearchModule = new WWESearchModule();
            }
            // Managers, factories, external API clients and providers modules must all be
            // supplied; build() throws if any is missing.
            Preconditions.checkBuilderRequirement(managersModule, ManagersModule.class);
            Preconditions.checkBuilderRequirement(factoriesModule, FactoriesModule.class);
            Preconditions.checkBuilderRequirement(
                    externalApiClientsModule, ExternalApiClientsModule.class);
            Preconditions.checkBuilderRequirement(providersModule, ProvidersModule.class);
            if (convivaModule == null) {
                this.convivaModule = new ConvivaModule();
            }
            if (linearModule == null) {
                this.linearModule = new LinearModule();
            }
            if (wWEAnalyticsModule == null) {
                this.wWEAnalyticsModule = new WWEAnalyticsModule();
            }
            if (subscriptionModule == null) {
                this.subscriptionModule = new SubscriptionModule();
            }
            if (watchNextModule == null) {
                this.watchNextModule = new WatchNextModule();
            }
            if (adsHelperModule == null) {
                this.adsHelperModule = new AdsHelperModule();
            }
            if (defaultChannelModule == null) {
                this.defaultChannelModule = new DefaultChannelModule();
            }
            // Passes modules in the constructor's exact order.
            return new DaggerMainComponent(
                    pageFactoryModule,
                    searchModule,
                    signInModule,
                    loginModule,
                    accountModule,
                    languageModule,
                    activityModule,
                    itemDetailModule,
                    playerModule,
                    applicationModule,
                    apiModule,
                    configModule,
                    connectivityModule,
                    pageModule,
                    navigationModule,
                    accountModule2,
                    analyticsModule,
                    searchModule2,
                    contentModule,
                    wWEPageFactoryModule,
                    wWESearchModule,
                    managersModule,
                    factoriesModule,
                    externalApiClientsModule,
                    providersModule,
                    convivaModule,
                    linearModule,
                    wWEAnalyticsModule,
                    subscriptionModule,
                    watchNextModule,
                    adsHelperModule,
                    defaultChannelModule);
        }
    }

    // Factory for the BaseApptvActivity binding; rejects null before building.
    private final class BaseApptvActivitySubcomponentFactory
            implements ActivityBindingsModule_BaseApptvActivity.BaseApptvActivitySubcomponent
                    .Factory {
        @Override
        public ActivityBindingsModule_BaseApptvActivity.BaseApptvActivitySubcomponent create(
                BaseApptvActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new BaseApptvActivitySubcomponentImpl(arg0);
        }
    }

    private final class BaseApptvActivitySubcomponentImpl
            implements ActivityBindingsModule_BaseApptvActivity.BaseApptvActivitySubcomponent {
        private BaseApptvActivitySubcomponentImpl(BaseApptvActivity arg0) {}

        @Override
        public void inject(BaseApptvActivity arg0) {
            injectBaseApptvActivity(arg0);
        }

        /**
         * Writes the shared navigation manager and a fresh app view model.
         */
        private BaseApptvActivity injectBaseApptvActivity(BaseApptvActivity instance) {
            BaseApptvActivity_MembersInjector.injectNavigationManager(
                    instance, provideNavigationManagerProvider.get());
            BaseApptvActivity_MembersInjector.injectApptvViewModel(instance, apptvViewModel());
            return instance;
        }
    }

    // Factory for MainActivity; rejects null before building.
    private final class MainActivitySubcomponentFactory
            implements ActivityBindingsModule_MainActivity.MainActivitySubcomponent.Factory {
        @Override
        public ActivityBindingsModule_MainActivity.MainActivitySubcomponent create(
                MainActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new MainActivitySubcomponentImpl(arg0);
        }
    }

    private final class MainActivitySubcomponentImpl
            implements ActivityBindingsModule_MainActivity.MainActivitySubcomponent {
        private MainActivitySubcomponentImpl(MainActivity arg0) {}

        @Override
        public void inject(MainActivity arg0) {
            injectMainActivity(arg0);
        }

        /**
         * Base activity fields plus a language view model separate from the one inside the app
         * view model.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            BaseApptvActivity_MembersInjector.injectNavigationManager(
                    instance, provideNavigationManagerProvider.get());
            BaseApptvActivity_MembersInjector.injectApptvViewModel(instance, apptvViewModel());
            MainActivity_MembersInjector.injectLanguageViewModel(instance, languageViewModel());
            return instance;
        }
    }
}
