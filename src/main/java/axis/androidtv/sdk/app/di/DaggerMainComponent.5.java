package axis.androidtv.sdk.app.di;
import android.content.Context;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.AnalyticsModel;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.analytics.di.AnalyticsModule;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideAnalyticsActionsFactory;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideAnalyticsDataMapperFactory;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideAnalyticsEventMapperFactory;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideAnalyticsModelFactory;
import axis.android.sdk.client.analytics.mappers.AnalyticsContextMapper;
import axis.android.sdk.client.analytics.mappers.AnalyticsContextMapper_Factory;
import axis.android.sdk.client.analytics.mappers.AnalyticsDataMapper;
import axis.android.sdk.client.analytics.mappers.AnalyticsEventMapper;
import axis.android.sdk.client.analytics.mappers.EventActions;
import axis.android.sdk.client.analytics.mappers.EventActions_Factory;
import axis.android.sdk.client.app.AppLifecycleObserver;
import axis.android.sdk.client.app.di.ApplicationModule;
import axis.android.sdk.client.app.di.ApplicationModule_ProvideAppLifecycleObserverFactory;
import axis.android.sdk.client.base.di.ApiModule;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.config.di.ConfigModule;
import axis.android.sdk.client.config.di.ConfigModule_ProvideConfigActionsFactory;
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
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.common.network.di.ConnectivityModule;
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
import axis.android.sdk.wwe.shared.ui.player.mediasource.MediaSourceFactory;
import axis.android.sdk.wwe.shared.ui.player.viewmodel.PlayerAdsViewModel;
import axis.android.sdk.wwe.shared.ui.profile.continuewatching.viewmodel.ContinueWatchingViewModelFactory;
import axis.android.sdk.wwe.shared.ui.profile.watchlist.viewmodel.WatchlistViewModelFactory;
import axis.android.sdk.wwe.shared.ui.subscription.viewmodel.SubscriptionViewModel;
import axis.android.sdk.wwe.shared.util.AdsHelper;
import axis.androidtv.sdk.app.multilingual.di.LanguageModule;
import axis.androidtv.sdk.app.player.di.PlayerModule;
import axis.androidtv.sdk.app.template.page.account.di.AccountModule;
import axis.androidtv.sdk.app.template.page.search.di.SearchModule;
import axis.androidtv.sdk.app.template.page.signin.di.SignInModule;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.di.ItemDetailModule;
import axis.androidtv.sdk.wwe.di.DefaultChannelModule;
import axis.androidtv.sdk.wwe.di.DefaultChannelModule_ProvideDefaultChannelManagerFactory;
import axis.androidtv.sdk.wwe.di.DefaultChannelModule_ProvideUpdateDefaultChannelWorkerFactoryFactory;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ProvideAboutViewModelFactoryFactory;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ProvideContinueWatchingViewModelFactoryFactory;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ProvideParentalControlsViewModelFactory;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ProvidePlayerAdsViewModelFactory;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule_ProvideWatchlistViewModelFactoryFactory;
import axis.androidtv.sdk.wwe.di.WatchNextModule;
import axis.androidtv.sdk.wwe.di.WatchNextModule_ProvideWatchNextWrapperFactory;
import axis.androidtv.sdk.wwe.tvprovider.channel.DefaultChannelManager;
import axis.androidtv.sdk.wwe.tvprovider.channel.worker.UpdateDefaultChannelWorkerFactory;
import axis.androidtv.sdk.wwe.ui.player.watchnext.WatchNextWrapper;
import axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.viewmodel.ParentalControlsViewModel;
import axis.androidtv.sdk.wwe.ui.signin.di.LoginModule;
import axis.androidtv.sdk.wwe.ui.template.page.about.AboutViewModelFactory;
import axis.androidtv.sdk.wwe.ui.template.page.search.di.WWESearchModule;

import com.api.dice.dice.DiceApiClient;
import com.api.homefeed.client.HomeFeedApiClient;
import com.api.wwelicensed.licensed.LicensedApiClient;
import com.api.wwelocation.location.LocationApiClient;
import com.obrarel.universe.billing.BillingManager;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Dagger component behind MainComponent. Each field holds the Provider for one binding, and
 * consumers get their objects through these providers. A provider wrapped in DoubleCheck.provider
 * builds its object lazily on the first get() and then returns that same object for the life of
 * this component. An unwrapped factory builds a new object on every get().
 */
public final class DaggerMainComponent implements MainComponent {
    private Provider<AnalyticsContextMapper> analyticsContextMapperProvider;

    private Provider<EventActions> eventActionsProvider;

    private Provider<AboutViewModelFactory> provideAboutViewModelFactoryProvider;

    private Provider<AccountActions> provideAccountActionsProvider;

    private Provider<AccountContentHelper> provideAccountContentHelperProvider;

    private Provider<AccountModel> provideAccountModelProvider;

    private Provider<AdsHelper> provideAdsHelperProvider;

    private Provider<AnalyticsActions> provideAnalyticsActionsProvider;

    private Provider<AnalyticsDataMapper> provideAnalyticsDataMapperProvider;

    private Provider<AnalyticsEventMapper> provideAnalyticsEventMapperProvider;

    private Provider<AnalyticsModel> provideAnalyticsModelProvider;

    private Provider<AnalyticsService> provideAnalyticsServiceProvider;

    private Provider<AppLifecycleObserver> provideAppLifecycleObserverProvider;

    private Provider<AuthProvider> provideAuthProvider;

    private Provider<AxisTokenManager> provideAxisTokenManagerProvider;

    private Provider<BillingManager> provideBillingManagerProvider;

    private Provider<BookmarkProvider> provideBookmarkProvider;

    private Provider<ConfigActions> provideConfigActionsProvider;

    private Provider<ConfigModel> provideConfigModelProvider;

    private Provider<ConnectivityModel> provideConnectivityModelProvider;

    private Provider<ContentActions> provideContentActionsProvider;

    private Provider<ContinueWatchingViewModelFactory>
            provideContinueWatchingViewModelFactoryProvider;

    private Provider<ConvivaSessionManager> provideConvivaSessionManagerProvider;

    private Provider<DefaultChannelManager> provideDefaultChannelManagerProvider;

    private Provider<DiceApiClient> provideDiceApiClientProvider;

    private Provider<ErrorDialogStringProvider> provideErrorDialogStringProvider;

    private Provider<ExternalApiClients> provideExternalApiClientsProvider;

    private Provider<Factories> provideFactoriesProvider;

    private Provider<HomeFeedApiClient> provideHomeFeedApiClientProvider;
    private Provider<ItemActions> provideItemActionProvider;
    private Provider<ItemModel> provideItemModelProvider;
    private Provider<LicensedApiClient> provideLicensedApiClientProvider;
    private Provider<LinearActions> provideLinearActionsProvider;
    private Provider<LinearModel> provideLinearModelProvider;
    private Provider<ListActions> provideListActionProvider;
    private Provider<ListModel> provideListModelProvider;
    private Provider<LiveDetailsProvider> provideLiveDetailsProvider;
    private Provider<LocationApiClient> provideLocationApiClientProvider;
    private Provider<Managers> provideManagersProvider;
    private Provider<MediaSourceFactory> provideMediaSourceFactoryProvider;
    private Provider<NavigationManager> provideNavigationManagerProvider;
    private Provider<PageActions> providePageActionsProvider;
    private Provider<PageModel> providePageModelProvider;

    private Provider<ParentalControlsViewModel> provideParentalControlsViewModelProvider;

    private Provider<PlaybackSettingsProvider> providePlaybackSettingsProvider;

    private Provider<PlayerAdsViewModel> providePlayerAdsViewModelProvider;

    private Provider<ProfileActions> provideProfileActionsProvider;

    private Provider<Providers> provideProvidersProvider;
    private Provider<SearchActions> provideSearchActionsProvider;
    private Provider<SharedPrefsManager> provideSharedPrefsManagerProvider;
    private Provider<SiteMapLookup> provideSiteMapLookupProvider;
    private Provider<SubscriptionViewModel> provideSubscriptionViewModelProvider;
    private Provider<SuperstarDetailsProvider> provideSuperstarDetailsProvider;
    private Provider<SystemPropertiesProvider> provideSystemPropertiesManagerProvider;
    private Provider<UpdateDefaultChannelWorkerFactory> provideUpdateDefaultChannelWorkerFactoryProvider;
    private Provider<UserPrefsProvider> provideUserPrefsProvider;
    private Provider<VideoActions> provideVideoActionProvider;
    private Provider<WWEAnalyticsManager> provideWWEAnalyticsManagerProvider;
    private Provider<WatchNextWrapper> provideWatchNextWrapperProvider;
    private Provider<WatchlistViewModelFactory> provideWatchlistViewModelFactoryProvider;
    /**
     * This field, providesContextProvider and providesSessionManagerProvider are read by
     * initialize2 but never assigned there. The same goes for provideConfigModelProvider,
     * provideAccountModelProvider, provideAccountContentHelperProvider,
     * provideAnalyticsServiceProvider, provideAccountActionsProvider,
     * provideProfileActionsProvider and provideConnectivityModelProvider. They must already hold
     * their providers when initialize2 runs, because each factory below captures the field's
     * current value. A field that is still null at that point is captured as null.
     */
    private Provider<ApiHandler> providesApiHandlerProvider;

    private Provider<Context> providesContextProvider;

    private Provider<SessionManager> providesSessionManagerProvider;
    private Provider<ResourceProvider> resourceProvider;

    /**
     * Wires the providers listed below in dependency order. Every provider is created after the
     * providers it is handed, so moving a line above the assignment of a field it reads would pass
     * null into that factory. Several module parameters are accepted but not referenced in this
     * method.
     */
    private void initialize2(final PageFactoryModule pageFactoryModuleParam, final SearchModule searchModuleParam, final SignInModule signInModuleParam, final LoginModule loginModuleParam, final AccountModule accountModule2Param, final LanguageModule languageModuleParam, final ActivityModule activityModuleParam, final ItemDetailModule itemDetailModuleParam, final PlayerModule playerModuleParam, final ApplicationModule applicationModuleParam, final ApiModule apiModuleParam, final ConfigModule configModuleParam, final ConnectivityModule connectivityModuleParam, final PageModule pageModuleParam, final NavigationModule navigationModuleParam, final axis.android.sdk.client.account.di.AccountModule accountModuleParam, final AnalyticsModule analyticsModuleParam, final axis.android.sdk.client.search.di.SearchModule searchModule2Param, final ContentModule contentModuleParam, final WWEPageFactoryModule wWEPageFactoryModuleParam, final WWESearchModule wWESearchModuleParam, final ManagersModule managersModuleParam, final FactoriesModule factoriesModuleParam, final ExternalApiClientsModule externalApiClientsModuleParam, final ProvidersModule providersModuleParam, final ConvivaModule convivaModuleParam, final LinearModule linearModuleParam, final WWEAnalyticsModule wWEAnalyticsModuleParam, final SubscriptionModule subscriptionModuleParam, final WatchNextModule watchNextModuleParam, final AdsHelperModule adsHelperModuleParam, final DefaultChannelModule defaultChannelModuleParam) {
        // The page model comes first because the analytics model on the next line takes the local
        // pageModules. Later lines, such as the page, list, item and video actions and the
        // navigation manager, read the field.
        Provider<PageModel> pageModules = DoubleCheck.provider(PageModule_ProvidePageModelFactory.create(pageModuleParam,this.provideConfigModelProvider));
        this.providePageModelProvider = pageModules;
        // The nested assignments run innermost first. provideAnalyticsModelProvider is set, then
        // analyticsContextMapperProvider is built from it, then the data mapper is built from
        // both. analyticsContextMapperProvider is not wrapped in DoubleCheck, so each get() yields
        // a new AnalyticsContextMapper.
        Provider<AnalyticsDataMapper> analyticsDataMapperProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsDataMapperFactory.create(analyticsModuleParam,this.analyticsContextMapperProvider = AnalyticsContextMapper_Factory.create(this.provideAnalyticsModelProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsModelFactory.create(analyticsModuleParam,this.provideAccountContentHelperProvider,pageModules,this.providesSessionManagerProvider))),this.provideConfigModelProvider));
        this.provideAnalyticsDataMapperProvider = analyticsDataMapperProvider;
        Provider<EventActions> eventActionsProvider = DoubleCheck.provider(EventActions_Factory.create(this.provideAnalyticsModelProvider,analyticsDataMapperProvider));
        this.eventActionsProvider = eventActionsProvider;
        Provider<AnalyticsEventMapper> analyticsEventMapperProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsEventMapperFactory.create(analyticsModuleParam,this.provideAnalyticsModelProvider,this.provideAnalyticsDataMapperProvider,eventActionsProvider));
        this.provideAnalyticsEventMapperProvider = analyticsEventMapperProvider;
        // provideAnalyticsActionsProvider is assigned here as a side effect, before the lifecycle
        // observer is created. The config, page, list, item, video and content actions further
        // down all read that field. Those bindings would capture null if this line moved below
        // them.
        this.provideAppLifecycleObserverProvider = DoubleCheck.provider(ApplicationModule_ProvideAppLifecycleObserverFactory.create(applicationModuleParam,this.provideAnalyticsActionsProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsActionsFactory.create(analyticsModuleParam,this.provideAnalyticsServiceProvider,this.provideAnalyticsModelProvider,analyticsEventMapperProvider))));
        Provider<Factories> factoriesProvider = DoubleCheck.provider(FactoriesModule_ProvideFactoriesFactory.create(factoriesModuleParam,this.provideMediaSourceFactoryProvider = DoubleCheck.provider(FactoriesModule_ProvideMediaSourceFactoryFactory.create(factoriesModuleParam))));
        this.provideFactoriesProvider = factoriesProvider;
        this.provideDiceApiClientProvider = DoubleCheck.provider(ExternalApiClientsModule_ProvideDiceApiClientFactory.create(externalApiClientsModuleParam));
        this.provideHomeFeedApiClientProvider = DoubleCheck.provider(ExternalApiClientsModule_ProvideHomeFeedApiClientFactory.create(externalApiClientsModuleParam));
        this.provideLocationApiClientProvider = DoubleCheck.provider(ExternalApiClientsModule_ProvideLocationApiClientFactory.create(externalApiClientsModuleParam));
        Provider<LicensedApiClient> licensedApiClientProvider = DoubleCheck.provider(ExternalApiClientsModule_ProvideLicensedApiClientFactory.create(externalApiClientsModuleParam));
        this.provideLicensedApiClientProvider = licensedApiClientProvider;
        // Takes the four client providers built just above. Each one is wrapped in DoubleCheck, so
        // this aggregate and any direct consumer of a client share the same client instance.
        Provider<ExternalApiClients> externalApiClientsProvider = DoubleCheck.provider(ExternalApiClientsModule_ProvideExternalApiClientsFactory.create(externalApiClientsModuleParam,this.provideDiceApiClientProvider,this.provideHomeFeedApiClientProvider,this.provideLocationApiClientProvider,licensedApiClientProvider));
        this.provideExternalApiClientsProvider = externalApiClientsProvider;
        // Java evaluates arguments left to right. The inner assignment of
        // provideSharedPrefsManagerProvider therefore completes before the last argument reads the
        // field, so the token manager and the managers aggregate get the same shared-prefs
        // provider.
        Provider<Managers> managersProvider = DoubleCheck.provider(ManagersModule_ProvideManagersFactory.create(managersModuleParam,this.provideAxisTokenManagerProvider = DoubleCheck.provider(ManagersModule_ProvideAxisTokenManagerFactory.create(managersModuleParam,this.provideSharedPrefsManagerProvider = DoubleCheck.provider(ManagersModule_ProvideSharedPrefsManagerFactory.create(managersModuleParam)))),this.provideSharedPrefsManagerProvider));
        this.provideManagersProvider = managersProvider;
        this.provideConfigActionsProvider = DoubleCheck.provider(ConfigModule_ProvideConfigActionsFactory.create(configModuleParam,this.providesApiHandlerProvider,this.provideAccountModelProvider,this.provideConfigModelProvider,this.providesSessionManagerProvider,this.provideAnalyticsActionsProvider));
        Provider<SiteMapLookup> siteMapLookupProvider = DoubleCheck.provider(PageModule_ProvideSiteMapLookupFactory.create(pageModuleParam,this.provideConfigModelProvider));
        this.provideSiteMapLookupProvider = siteMapLookupProvider;
        // Receives the local siteMapLookupProvider and the page model field. Both are
        // DoubleCheck-wrapped, so the page actions see the same PageModel instance as analytics
        // and navigation.
        Provider<PageActions> pageActionsProvider = DoubleCheck.provider(PageModule_ProvidePageActionsFactory.create(pageModuleParam,this.providesApiHandlerProvider,this.providePageModelProvider,siteMapLookupProvider,this.provideAccountModelProvider,this.providesSessionManagerProvider,this.provideAnalyticsActionsProvider));
        this.providePageActionsProvider = pageActionsProvider;
        Provider<ListModel> listModelProvider = DoubleCheck.provider(ContentModule_ProvideListModelFactory.create(contentModuleParam));
        this.provideListModelProvider = listModelProvider;
        Provider<ListActions> listActionsProvider = DoubleCheck.provider(ContentModule_ProvideListActionFactory.create(contentModuleParam,this.providesApiHandlerProvider,this.providesSessionManagerProvider,this.provideAccountModelProvider,listModelProvider,this.providePageModelProvider,this.provideAnalyticsActionsProvider));
        this.provideListActionProvider = listActionsProvider;
        Provider<ItemModel> itemModelProvider = DoubleCheck.provider(ContentModule_ProvideItemModelFactory.create(contentModuleParam));
        this.provideItemModelProvider = itemModelProvider;
        Provider<ItemActions> itemActionsProvider = DoubleCheck.provider(ContentModule_ProvideItemActionFactory.create(contentModuleParam,this.providesApiHandlerProvider,this.providesSessionManagerProvider,this.provideAccountModelProvider,itemModelProvider,this.providePageModelProvider,this.provideAnalyticsActionsProvider));
        this.provideItemActionProvider = itemActionsProvider;
        Provider<VideoActions> videoActionsProvider = DoubleCheck.provider(ContentModule_ProvideVideoActionFactory.create(contentModuleParam,this.providesApiHandlerProvider,this.providesSessionManagerProvider,this.provideAccountModelProvider,this.providePageModelProvider,this.provideAnalyticsActionsProvider));
        this.provideVideoActionProvider = videoActionsProvider;
        // ResourceProvider is created through its constructor factory without DoubleCheck, so the
        // content actions get a new ResourceProvider each time they ask for one.
        this.resourceProvider = ResourceProvider_Factory.create(this.providesContextProvider);
        Provider<LinearModel> linearModelProvider = DoubleCheck.provider(LinearModule_ProvideLinearModelFactory.create(linearModuleParam));
        this.provideLinearModelProvider = linearModelProvider;
        Provider<LinearActions> linearActionsProvider = DoubleCheck.provider(LinearModule_ProvideLinearActionsFactory.create(linearModuleParam,this.providesApiHandlerProvider,this.providesSessionManagerProvider,this.provideAccountModelProvider,linearModelProvider));
        this.provideLinearActionsProvider = linearActionsProvider;
        // Aggregates twelve providers. provideListActionProvider, provideItemActionProvider,
        // provideConfigActionsProvider, provideAnalyticsActionsProvider and resourceProvider are
        // all set above. The account actions, profile actions and connectivity model are read from
        // fields that this method does not assign.
        Provider<ContentActions> contentActionsProvider = DoubleCheck.provider(ContentModule_ProvideContentActionsFactory.create(contentModuleParam,pageActionsProvider,this.provideConfigActionsProvider,this.provideAccountActionsProvider,this.provideListActionProvider,this.provideItemActionProvider,videoActionsProvider,this.provideAnalyticsActionsProvider,this.provideProfileActionsProvider,this.resourceProvider,this.provideConnectivityModelProvider,linearActionsProvider));
        this.provideContentActionsProvider = contentActionsProvider;
        Provider<PlaybackSettingsProvider> playbackSettingsProvider = DoubleCheck.provider(ProvidersModule_ProvidePlaybackSettingsProviderFactory.create(providersModuleParam,this.provideMediaSourceFactoryProvider,this.provideConfigActionsProvider,contentActionsProvider));
        this.providePlaybackSettingsProvider = playbackSettingsProvider;
        Provider<AdsHelper> adsHelperProvider = DoubleCheck.provider(AdsHelperModule_ProvideAdsHelperFactory.create(adsHelperModuleParam,this.providesContextProvider));
        this.provideAdsHelperProvider = adsHelperProvider;
        // Mixes the field provideContentActionsProvider with the local adsHelperProvider. Both
        // resolve to the DoubleCheck providers created just above.
        Provider<AuthProvider> authProvider = DoubleCheck.provider(ProvidersModule_ProvideAuthProviderFactory.create(providersModuleParam,this.provideContentActionsProvider,this.providesApiHandlerProvider,adsHelperProvider));
        this.provideAuthProvider = authProvider;
        this.provideSuperstarDetailsProvider = DoubleCheck.provider(ProvidersModule_ProvideSuperstarDetailsProviderFactory.create(providersModuleParam));
        this.provideUserPrefsProvider = DoubleCheck.provider(ProvidersModule_ProvideUserPrefsProviderFactory.create(providersModuleParam));
        Provider<LiveDetailsProvider> liveDetailsProvider = DoubleCheck.provider(ProvidersModule_ProvideLiveDetailsProviderFactory.create(providersModuleParam,this.provideContentActionsProvider));
        this.provideLiveDetailsProvider = liveDetailsProvider;
        this.provideSystemPropertiesManagerProvider = DoubleCheck.provider(ProvidersModule_ProvideSystemPropertiesManagerFactory.create(providersModuleParam));
        Provider<BookmarkProvider> bookmarkProvider = DoubleCheck.provider(ProvidersModule_ProvideBookmarkProviderFactory.create(providersModuleParam,this.provideContentActionsProvider));
        this.provideBookmarkProvider = bookmarkProvider;
        this.provideProvidersProvider = DoubleCheck.provider(ProvidersModule_ProvideProvidersFactory.create(providersModuleParam,playbackSettingsProvider,authProvider,this.provideSuperstarDetailsProvider,this.provideUserPrefsProvider,liveDetailsProvider,this.provideSystemPropertiesManagerProvider,bookmarkProvider));
        this.provideConvivaSessionManagerProvider = DoubleCheck.provider(ConvivaModule_ProvideConvivaSessionManagerFactory.create(convivaModuleParam));
        this.provideWWEAnalyticsManagerProvider = DoubleCheck.provider(WWEAnalyticsModule_ProvideWWEAnalyticsManagerFactory.create(wWEAnalyticsModuleParam,this.providesContextProvider,this.provideAdsHelperProvider));
        // Not wrapped in DoubleCheck, so each get() asks the module for a new BillingManager. The
        // subscription view model below is handed this factory directly.
        SubscriptionModule_ProvideBillingManagerFactory billingManagerFactory = SubscriptionModule_ProvideBillingManagerFactory.create(subscriptionModuleParam,this.providesContextProvider);
        this.provideBillingManagerProvider = billingManagerFactory;
        this.provideSubscriptionViewModelProvider = SubscriptionModule_ProvideSubscriptionViewModelFactory.create(subscriptionModuleParam,this.provideContentActionsProvider,this.provideWWEAnalyticsManagerProvider,billingManagerFactory);
        // Unwrapped, so each get() builds a new WatchNextWrapper from the shared context and
        // config actions.
        this.provideWatchNextWrapperProvider = WatchNextModule_ProvideWatchNextWrapperFactory.create(watchNextModuleParam,this.providesContextProvider,this.provideConfigActionsProvider);
        Provider<DefaultChannelManager> defaultChannelManagerProvider = DefaultChannelModule_ProvideDefaultChannelManagerFactory.create(defaultChannelModuleParam,this.providesContextProvider,this.provideListActionProvider);
        this.provideDefaultChannelManagerProvider = defaultChannelManagerProvider;
        // The worker factory holds the unwrapped channel-manager factory. A new
        // DefaultChannelManager is therefore created whenever the worker factory asks for one.
        this.provideUpdateDefaultChannelWorkerFactoryProvider = DefaultChannelModule_ProvideUpdateDefaultChannelWorkerFactoryFactory.create(defaultChannelModuleParam,defaultChannelManagerProvider);
        Provider<NavigationManager> navigationManagerProvider = DoubleCheck.provider(NavigationModule_ProvideNavigationManagerFactory.create(navigationModuleParam,this.providePageModelProvider));
        this.provideNavigationManagerProvider = navigationManagerProvider;
        // Built from the search module parameter typed as
        // axis.android.sdk.client.search.di.SearchModule, not from the template SearchModule
        // parameter that shares the simple name.
        this.provideSearchActionsProvider = DoubleCheck.provider(SearchModule_ProvideSearchActionsFactory.create(searchModule2Param,this.providesApiHandlerProvider,this.providesSessionManagerProvider,this.provideAccountModelProvider));
        this.provideErrorDialogStringProvider = DoubleCheck.provider(ProvidersModule_ProvideErrorDialogStringProviderFactory.create(providersModuleParam));
        // These view-model bindings are DoubleCheck-wrapped, so each resolves to one instance held
        // for as long as this component lives. The two factories after them also read
        // provideWWEAnalyticsManagerProvider and provideContentActionsProvider, and both of those
        // must already be set at this point.
        this.providePlayerAdsViewModelProvider = DoubleCheck.provider(WWEPageFactoryModule_ProvidePlayerAdsViewModelFactory.create(wWEPageFactoryModuleParam));
        this.provideParentalControlsViewModelProvider = DoubleCheck.provider(WWEPageFactoryModule_ProvideParentalControlsViewModelFactory.create(wWEPageFactoryModuleParam));
        this.provideWatchlistViewModelFactoryProvider = DoubleCheck.provider(WWEPageFactoryModule_ProvideWatchlistViewModelFactoryFactory.create(wWEPageFactoryModuleParam,this.provideContentActionsProvider,this.provideWWEAnalyticsManagerProvider));
        this.provideContinueWatchingViewModelFactoryProvider = DoubleCheck.provider(WWEPageFactoryModule_ProvideContinueWatchingViewModelFactoryFactory.create(wWEPageFactoryModuleParam,this.provideContentActionsProvider));
        this.provideAboutViewModelFactoryProvider = DoubleCheck.provider(WWEPageFactoryModule_ProvideAboutViewModelFactoryFactory.create(wWEPageFactoryModuleParam,this.provideContentActionsProvider));
    }
}
