package axis.androidtv.sdk.app.di;

import android.app.Application;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.AnalyticsModel;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.analytics.mappers.AnalyticsContextMapper;
import axis.android.sdk.client.analytics.mappers.AnalyticsDataMapper;
import axis.android.sdk.client.analytics.mappers.AnalyticsEventMapper;
import axis.android.sdk.client.analytics.mappers.EventActions;
import axis.android.sdk.client.app.AppLifecycleObserver;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.itementry.ItemModel;
import axis.android.sdk.client.content.itementry.VideoActions;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.content.listentry.ListModel;
import axis.android.sdk.client.linear.LinearActions;
import axis.android.sdk.client.linear.LinearModel;
import axis.android.sdk.client.managers.Managers;
import axis.android.sdk.client.managers.SharedPrefsManager;
import axis.android.sdk.client.managers.tokens.AxisTokenManager;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.client.page.SiteMapLookup;
import axis.android.sdk.client.search.SearchActions;
import axis.android.sdk.client.ui.NavigationManager;
import axis.android.sdk.common.network.ConnectivityManager;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.wwe.shared.analytics.ConvivaSessionManager;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.di.ExternalApiClients;
import axis.android.sdk.wwe.shared.di.Factories;
import axis.android.sdk.wwe.shared.di.Providers;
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
import axis.android.sdk.wwe.shared.ui.subscription.viewmodel.SubscriptionViewModel;
import axis.android.sdk.wwe.shared.util.AdsHelper;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule_ChoosePlanActivity;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule_ConfirmationActivity;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule_ForgottenPasswordActivity;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule_GracePeriodEndedActivity;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule_L3ConfirmationActivity;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule_LoginActivity;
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
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_ScheduleFragment;
import axis.androidtv.sdk.wwe.tvprovider.channel.DefaultChannelManager;
import axis.androidtv.sdk.wwe.tvprovider.channel.worker.UpdateDefaultChannelWorkerFactory;
import axis.androidtv.sdk.wwe.ui.player.watchnext.WatchNextWrapper;
import axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.viewmodel.ParentalControlsViewModel;
import axis.androidtv.sdk.wwe.ui.template.page.about.AboutViewModelFactory;

import com.api.dice.dice.DiceApiClient;
import com.api.homefeed.client.HomeFeedApiClient;
import com.api.wwelicensed.licensed.LicensedApiClient;
import com.api.wwelocation.location.LocationApiClient;
import com.obrarel.universe.billing.BillingManager;

import javax.inject.Provider;

/**
 * Concrete MainComponent whose state is made up only of javax.inject.Provider fields. Each
 * Provider.get() call yields an instance of its type; whether that instance is fresh or shared
 * depends on how the binding is scoped, not on anything in this class. Because the class is final
 * and every field is private, only code inside this class can assign or replace these providers.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Nothing here keeps a direct reference to the Application. Callers reach it only through get()
   * on this provider.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<DiceApiClient> provideDiceApiClientProvider;

  private Provider<AccountActions> provideAccountActionsProvider;

  private Provider<ErrorDialogStringProvider> provideErrorDialogStringProvider;

  private Provider<SubscriptionViewModel> provideSubscriptionViewModelProvider;

  private Provider<BillingManager> provideBillingManagerProvider;

  private Provider<AuthProvider> provideAuthProvider;

  private Provider<UserPrefsProvider> provideUserPrefsProvider;

  private Provider<PlayerAdsViewModel> providePlayerAdsViewModelProvider;

  private Provider<MediaSourceFactory> provideMediaSourceFactoryProvider;

  private Provider<NavigationManager> provideNavigationManagerProvider;

  private Provider<AppLifecycleObserver> provideAppLifecycleObserverProvider;

  /**
   * The field name says manager, but its declared type is Provider<SystemPropertiesProvider>. Go
   * by the type: renaming the field leaves what it holds unchanged, while changing the type
   * changes what get() returns.
   */
  private Provider<SystemPropertiesProvider> provideSystemPropertiesManagerProvider;

  private Provider<ProfileModel> provideProfileModelProvider;

  private Provider<Factories> provideFactoriesProvider;

  private Provider<ParentalControlsViewModel> provideParentalControlsViewModelProvider;

  private Provider<HomeFeedApiClient> provideHomeFeedApiClientProvider;

  private Provider<LocationApiClient> provideLocationApiClientProvider;

  private Provider<ExternalApiClients> provideExternalApiClientsProvider;

  private Provider<AuthActions> provideAuthActionsProvider;

  private Provider<ResumePointService> provideResumePointServiceProvider;

  private Provider<SharedPrefsManager> provideSharedPrefsManagerProvider;

  private Provider<EntitlementsService> provideEntitlementServiceProvider;

  private Provider<BookmarkProvider> provideBookmarkProvider;

  /**
   * This field and analyticsContextMapperProvider lack the provide prefix the other fields use.
   * Their types, EventActions and AnalyticsContextMapper, are what matter.
   */
  private Provider<EventActions> eventActionsProvider;

  private Provider<AnalyticsService> provideAnalyticsServiceProvider;

  private Provider<AxisTokenManager> provideAxisTokenManagerProvider;

  private Provider<AnalyticsDataMapper> provideAnalyticsDataMapperProvider;

  private Provider<AnalyticsEventMapper> provideAnalyticsEventMapperProvider;

  private Provider<AnalyticsContextMapper> analyticsContextMapperProvider;

  private Provider<AnalyticsActions> provideAnalyticsActionsProvider;

  private Provider<AnalyticsModel> provideAnalyticsModelProvider;

  private Provider<LicensedApiClient> provideLicensedApiClientProvider;

  private Provider<WWEAnalyticsManager> provideWWEAnalyticsManagerProvider;

  private Provider<PlaybackSettingsProvider> providePlaybackSettingsProvider;

  private Provider<ConnectivityManager> provideConnectivityManagerProvider;

  private Provider<ConnectivityModel> provideConnectivityModelProvider;

  private Provider<Managers> provideManagersProvider;

  private Provider<ProfileActions> provideProfileActionsProvider;

  private Provider<AccountModel> provideAccountModelProvider;

  private Provider<AboutViewModelFactory> provideAboutViewModelFactoryProvider;

  private Provider<ContinueWatchingViewModelFactory> provideContinueWatchingViewModelFactoryProvider;

  private Provider<ContentActions> provideContentActionsProvider;

  private Provider<AdsHelper> provideAdsHelperProvider;

  private Provider<ConvivaSessionManager> provideConvivaSessionManagerProvider;

  private Provider<WatchNextWrapper> provideWatchNextWrapperProvider;

  private Provider<SuperstarDetailsProvider> provideSuperstarDetailsProvider;

  private Provider<PageModel> providePageModelProvider;

  private Provider<AccountContentHelper> provideAccountContentHelperProvider;

  private Provider<ListModel> provideListModelProvider;

  private Provider<ItemModel> provideItemModelProvider;

  private Provider<PageActions> providePageActionsProvider;

  /**
   * These three fields have singular names but hold ListActions, ItemActions and VideoActions,
   * matching the imported types.
   */
  private Provider<ListActions> provideListActionProvider;

  private Provider<ItemActions> provideItemActionProvider;

  private Provider<VideoActions> provideVideoActionProvider;

  private Provider<LinearModel> provideLinearModelProvider;

  private Provider<LinearActions> provideLinearActionsProvider;

  private Provider<SearchActions> provideSearchActionsProvider;

  private Provider<SiteMapLookup> provideSiteMapLookupProvider;

  private Provider<ConfigModel> provideConfigModelProvider;

  private Provider<ConfigActions> provideConfigActionsProvider;

  private Provider<Providers> provideProvidersProvider;

  private Provider<LiveDetailsProvider> provideLiveDetailsProvider;

  private Provider<DefaultChannelManager> provideDefaultChannelManagerProvider;

  private Provider<UpdateDefaultChannelWorkerFactory> provideUpdateDefaultChannelWorkerFactoryProvider;

  /**
   * From here down, each field supplies the Factory nested inside a per-screen subcomponent, one
   * for each activity or fragment type. The nested Factory type, not the field name, ties a field
   * to its screen.
   */
  private Provider<WWEFragmentBindingsModule_AboutFragment.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

  /**
   * FragmentBindingsModule_ and ActivityBindingsModule_ types have no import, so Java resolves
   * them in this class's own package, axis.androidtv.sdk.app.di. Moving this class to another
   * package breaks those references unless imports are added. The WWE-prefixed modules come from
   * axis.androidtv.sdk.wwe.di through the explicit imports above.
   */
  private Provider<FragmentBindingsModule_AccountFragment.AccountFragmentSubcomponent.Factory> accountFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_AppPreviewRegisterFragment.AppPreviewRegisterFragmentSubcomponent.Factory> appPreviewRegisterFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_AppPreviewSubscribeFragment.AppPreviewSubscribeFragmentSubcomponent.Factory> appPreviewSubscribeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent.Factory> appsPageFragmentSubcomponentFactoryProvider;

  /**
   * The BaseApptvActivity subcomponent is one of the activity-level factories kept alongside the
   * fragment ones. Its module is unimported, so it too must live in this package.
   */
  private Provider<ActivityBindingsModule_BaseApptvActivity.BaseApptvActivitySubcomponent.Factory> baseApptvActivitySubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_BaseCarouselItemFragment.BaseCarouselItemFragmentSubcomponent.Factory> baseCarouselItemFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent.Factory> baseFragmentSubcomponentFactoryProvider;

  /**
   * The type is the BaseLandingFragmentSubcomponent nested inside
   * WWEFragmentBindingsModule_InRingsFragment. The outer class name and the field name therefore
   * name different screens, and both parts of the nested name must stay in step with that module.
   */
  private Provider<WWEFragmentBindingsModule_InRingsFragment.BaseLandingFragmentSubcomponent.Factory> baseLandingFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_BaseSeasonItemFragment.BaseSeasonItemFragmentSubcomponent.Factory> baseSeasonItemFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_BrokenLinkFragment.BrokenLinkFragmentSubcomponent.Factory> brokenLinkFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.Factory> categoryFragmentSubcomponentFactoryProvider;

  /**
   * The type is the CategoryOnNowFragmentSubcomponent nested inside
   * WWEFragmentBindingsModule_ScheduleFragment. The field follows the nested name, not the outer
   * module name.
   */
  private Provider<WWEFragmentBindingsModule_ScheduleFragment.CategoryOnNowFragmentSubcomponent.Factory> categoryOnNowFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory> channelDetailFragmentSubcomponentFactoryProvider;

  private Provider<WWEActivityBindingsModule_ChoosePlanActivity.ChoosePlanActivitySubcomponent.Factory> choosePlanActivitySubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_ChoosePlanFragment.ChoosePlanFragmentSubcomponent.Factory> choosePlanFragmentSubcomponentFactoryProvider;

  private Provider<WWEActivityBindingsModule_ConfirmationActivity.ConfirmationActivitySubcomponent.Factory> confirmationActivitySubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_ConfirmationFragment.ConfirmationFragmentSubcomponent.Factory> confirmationFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_ContentPreviewIapFragment.ContentPreviewIapFragmentSubcomponent.Factory> contentPreviewIapFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_ContentPreviewNonIapFragment.ContentPreviewNonIapFragmentSubcomponent.Factory> contentPreviewNonIapFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_ContinueWatchingFragment.ContinueWatchingFragmentSubcomponent.Factory> continueWatchingFragmentSubcomponentFactoryProvider;

  /**
   * D1, D2 and D3 list fragments each get their own factory field. They are separate types, so one
   * cannot stand in for another.
   */
  private Provider<FragmentBindingsModule_D1ListFragment.D1ListFragmentSubcomponent.Factory> d1ListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_D2ListFragment.D2ListFragmentSubcomponent.Factory> d2ListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_D3ListFragment.D3ListFragmentSubcomponent.Factory> d3ListFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_EditContinueWatchingFragment.EditContinueWatchingFragmentSubcomponent.Factory> editContinueWatchingFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_EditWatchlistFragment.EditWatchlistFragmentSubcomponent.Factory> editWatchlistFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_EndPlayBackFragment.EndPlayBackFragmentSubcomponent.Factory> endPlayBackFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_ForceSignOutFragment.ForceSignOutFragmentSubcomponent.Factory> forceSignOutFragmentSubcomponentFactoryProvider;

  private Provider<WWEActivityBindingsModule_ForgottenPasswordActivity.ForgottenPasswordActivitySubcomponent.Factory> forgottenPasswordActivitySubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_ForgottenPasswordFragment.ForgottenPasswordFragmentSubcomponent.Factory> forgottenPasswordFragmentSubcomponentFactoryProvider;

  private Provider<WWEActivityBindingsModule_GracePeriodEndedActivity.GracePeriodEndedActivitySubcomponent.Factory> gracePeriodEndedActivitySubcomponentFactoryProvider;

  /**
   * H1 and H5 fragments likewise each have a distinct factory type.
   */
  private Provider<FragmentBindingsModule_H1Fragment.H1FragmentSubcomponent.Factory> h1FragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_H5Fragment.H5FragmentSubcomponent.Factory> h5FragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent.Factory> itemDetailFragmentSubcomponentFactoryProvider;

  /**
   * The L3 confirmation flow has both an activity factory and a fragment factory. They come from
   * the activity and fragment binding modules respectively.
   */
  private Provider<WWEActivityBindingsModule_L3ConfirmationActivity.L3ConfirmationActivitySubcomponent.Factory> l3ConfirmationActivitySubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_L3ConfirmationFragment.L3ConfirmationFragmentSubcomponent.Factory> l3ConfirmationFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_LandingCategoryPageFragment.LandingCategoryPageFragmentSubcomponent.Factory> landingCategoryPageFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent.Factory> listDetailFragmentSubcomponentFactoryProvider;

  private Provider<WWEActivityBindingsModule_LoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_LoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingsModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_ManageProfileFragment.ManageProfileFragmentSubcomponent.Factory> manageProfileFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_MenuFragment.MenuFragmentSubcomponent.Factory> menuFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_NextEpisodeFragment.NextEpisodeFragmentSubcomponent.Factory> nextEpisodeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_OfflineFragment.OfflineFragmentSubcomponent.Factory> offlineFragmentSubcomponentFactoryProvider;

  /**
   * Java names are case-sensitive. The outer class is spelled Ppv and the nested subcomponent PPV,
   * and each must be written exactly that way. The field name starts with pPV to follow the nested
   * type.
   */
  private Provider<FragmentBindingsModule_PpvShowDetailsFragment.PPVShowDetailsFragmentSubcomponent.Factory> pPVShowDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_PageFragment.PageFragmentSubcomponent.Factory> pageFragmentSubcomponentFactoryProvider;

  private Provider<WWEFragmentBindingsModule_ParentalControlsFragment.ParentalControlsFragmentSubcomponent.Factory> parentalControlsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_PinFragment.PinFragmentSubcomponent.Factory> pinFragmentSubcomponentFactoryProvider;

  /**
   * The player has both an activity factory and a fragment factory, from the activity and fragment
   * binding modules respectively.
   */
  private Provider<ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent.Factory> playerActivitySubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_PlayerFragment.PlayerFragmentSubcomponent.Factory> playerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingsModule_ProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;
}
