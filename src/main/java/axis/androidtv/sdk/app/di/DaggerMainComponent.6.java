package axis.androidtv.sdk.app.di;
import android.content.Context;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.app.AppLifecycleObserver;
import axis.android.sdk.client.app.AxisApplication_MembersInjector;
import axis.android.sdk.client.app.di.ApplicationModule;
import axis.android.sdk.client.app.di.ApplicationModule_ProvidesContextFactory;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.managers.Managers;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.ui.NavigationManager;
import axis.android.sdk.common.network.ConnectivityManager;
import axis.android.sdk.wwe.shared.analytics.ConvivaSessionManager;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.di.ExternalApiClients;
import axis.android.sdk.wwe.shared.di.Factories;
import axis.android.sdk.wwe.shared.di.Providers;
import axis.android.sdk.wwe.shared.providers.error.ErrorDialogStringProvider;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;
import axis.android.sdk.wwe.shared.ui.subscription.viewmodel.SubscriptionViewModel;
import axis.android.sdk.wwe.shared.util.AdsHelper;
import axis.androidtv.sdk.app.MainApplication;
import axis.androidtv.sdk.app.MainApplication_MembersInjector;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.EpisodesViewPagerVh;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_AboutFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_AppPreviewRegisterFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_AppPreviewSubscribeFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_BrokenLinkFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_ContentPreviewIapFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_ForceSignOutFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_TombstoneOverlayFragment;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule_UpsellPartnerFragment;
import axis.androidtv.sdk.wwe.tvprovider.channel.worker.UpdateDefaultChannelWorkerFactory;
import axis.androidtv.sdk.wwe.ui.apppreview.AppPreviewRegisterFragment;
import axis.androidtv.sdk.wwe.ui.apppreview.AppPreviewRegisterFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.apppreview.AppPreviewSubscribeFragment;
import axis.androidtv.sdk.wwe.ui.apppreview.AppPreviewSubscribeFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.contentpreview.ContentPreviewIapFragment;
import axis.androidtv.sdk.wwe.ui.contentpreview.ContentPreviewIapFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.error.BrokenLinkFragment;
import axis.androidtv.sdk.wwe.ui.partner.TombstoneOverlayFragment;
import axis.androidtv.sdk.wwe.ui.partner.TombstoneOverlayFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.partner.UpsellPartnerFragment;
import axis.androidtv.sdk.wwe.ui.partner.UpsellPartnerFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.player.watchnext.WatchNextWrapper;
import axis.androidtv.sdk.wwe.ui.signout.ForceSignOutFragment;
import axis.androidtv.sdk.wwe.ui.signout.ForceSignOutFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.subscription.BaseSubscriptionFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.template.page.about.AboutFragment;
import axis.androidtv.sdk.wwe.ui.template.page.about.AboutFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.template.page.about.AboutViewModelFactory;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for the TV app. Top-level singletons come from the provider fields below. Each
 * fragment binding gets a factory and subcomponent pair that sets that fragment's members.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Used only for the application Context. Every getContext call goes through the module directly,
   * not through a cached provider.
   */
  private final ApplicationModule applicationModule;

  private Provider<ConnectivityManager> provideConnectivityManagerProvider;

  private Provider<AppLifecycleObserver> provideAppLifecycleObserverProvider;

  private Provider<ConfigModel> provideConfigModelProvider;

  private Provider<Factories> provideFactoriesProvider;

  private Provider<Providers> provideProvidersProvider;

  private Provider<Managers> provideManagersProvider;

  private Provider<ConvivaSessionManager> provideConvivaSessionManagerProvider;

  private Provider<PageActions> providePageActionsProvider;

  private Provider<ConfigActions> provideConfigActionsProvider;

  private Provider<AccountActions> provideAccountActionsProvider;

  private Provider<ContentActions> provideContentActionsProvider;

  private Provider<ItemActions> provideItemActionProvider;

  private Provider<ExternalApiClients> provideExternalApiClientsProvider;

  private Provider<ProfileActions> provideProfileActionsProvider;

  private Provider<ErrorDialogStringProvider> provideErrorDialogStringProvider;

  private Provider<NavigationManager> provideNavigationManagerProvider;

  private Provider<SubscriptionViewModel> provideSubscriptionViewModelProvider;

  private Provider<WatchNextWrapper> provideWatchNextWrapperProvider;

  private Provider<AdsHelper> provideAdsHelperProvider;

  private Provider<UpdateDefaultChannelWorkerFactory> provideUpdateDefaultChannelWorkerFactoryProvider;

  private Provider<WWEAnalyticsManager> provideWWEAnalyticsManagerProvider;

  private Provider<AboutViewModelFactory> provideAboutViewModelFactoryProvider;

  /**
   * Entry point for the Application. It should run before anything reads the injected fields on
   * MainApplication.
   */
  @Override
  public void inject(MainApplication mainApplication) {
    injectMainApplication(mainApplication);
  }

  @Override
  public Context getContext() {
    return ApplicationModule_ProvidesContextFactory.providesContext(applicationModule);
  }

  /**
   * Each getter calls get() on its provider every time. Whether callers share one instance depends
   * on the provider's binding scope, not on this method.
   */
  @Override
  public ConfigModel getConfigModel() {
    return provideConfigModelProvider.get();
  }

  @Override
  public ProfileActions getProfileActions() {
    return provideProfileActionsProvider.get();
  }

  @Override
  public ConfigActions getConfigActions() {
    return provideConfigActionsProvider.get();
  }

  @Override
  public AccountActions getAccountActions() {
    return provideAccountActionsProvider.get();
  }

  @Override
  public ItemActions getItemActions() {
    return provideItemActionProvider.get();
  }

  @Override
  public ContentActions getContentActions() {
    return provideContentActionsProvider.get();
  }

  @Override
  public PageActions getPageActions() {
    return providePageActionsProvider.get();
  }

  /**
   * Members are set from the base class down: DaggerApplication, then AxisApplication, then
   * MainApplication. The same order is used for field injection.
   */
  private MainApplication injectMainApplication(MainApplication instance) {
    // Both the DaggerApplication field and the AxisApplication field get their own
    // dispatchingAndroidInjectorOfObject() result, so two objects may exist. They are not one
    // shared instance.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    AxisApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    // The ConnectivityManager is resolved eagerly, unlike the Lazy fields below. Its provider must
    // be usable as soon as the application is injected.
    AxisApplication_MembersInjector.injectConnectivityManager(instance, provideConnectivityManagerProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get() at most once and caches the
    // result. This defers building heavy graphs such as Factories and Managers until first use.
    // Each Lazy caches separately from the others.
    MainApplication_MembersInjector.injectAppLifecycleObserver(instance, DoubleCheck.lazy(provideAppLifecycleObserverProvider));
    // This is a second get() call for the field declared on MainApplication. It shares the
    // AxisApplication instance only if the binding is scoped.
    MainApplication_MembersInjector.injectConnectivityManager(instance, provideConnectivityManagerProvider.get());
    MainApplication_MembersInjector.injectFactoriesLazy(instance, DoubleCheck.lazy(provideFactoriesProvider));
    MainApplication_MembersInjector.injectExternalApiClientsLazy(instance, DoubleCheck.lazy(provideExternalApiClientsProvider));
    MainApplication_MembersInjector.injectManagersLazy(instance, DoubleCheck.lazy(provideManagersProvider));
    MainApplication_MembersInjector.injectProvidersLazy(instance, DoubleCheck.lazy(provideProvidersProvider));
    MainApplication_MembersInjector.injectConvivaSessionManagerLazy(instance, DoubleCheck.lazy(provideConvivaSessionManagerProvider));
    MainApplication_MembersInjector.injectPageActionsLazy(instance, DoubleCheck.lazy(providePageActionsProvider));
    MainApplication_MembersInjector.injectConfigActionsLazy(instance, DoubleCheck.lazy(provideConfigActionsProvider));
    MainApplication_MembersInjector.injectContentActionsLazy(instance, DoubleCheck.lazy(provideContentActionsProvider));
    MainApplication_MembersInjector.injectSubscriptionViewModelLazy(instance, DoubleCheck.lazy(provideSubscriptionViewModelProvider));
    // The setter name lacks the Lazy suffix, but it still receives a Lazy, not a WatchNextWrapper.
    MainApplication_MembersInjector.injectWatchNextWrapper(instance, DoubleCheck.lazy(provideWatchNextWrapperProvider));
    MainApplication_MembersInjector.injectAdsHelperLazy(instance, DoubleCheck.lazy(provideAdsHelperProvider));
    MainApplication_MembersInjector.injectUpdateDefaultChannelWorkerFactoryLazy(instance, DoubleCheck.lazy(provideUpdateDefaultChannelWorkerFactoryProvider));
    // The application gets the analytics manager lazily. Fragment subcomponents below resolve it
    // eagerly at injection time.
    MainApplication_MembersInjector.injectAnalyticsManagerLazy(instance, DoubleCheck.lazy(provideWWEAnalyticsManagerProvider));
    return instance;
  }

  /**
   * Subcomponent for AboutFragment. The fragment passed to the constructor is not kept, and
   * members come from the outer component's providers.
   */
  private final class AboutFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_AboutFragment.AboutFragmentSubcomponent {
    private AboutFragmentSubcomponentImpl(AboutFragment arg0) {}

    @Override
    public void inject(AboutFragment arg0) {
      injectAboutFragment(arg0);
    }

    private AboutFragment injectAboutFragment(AboutFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, provideWWEAnalyticsManagerProvider.get());
      // The result of get() is cast to AboutViewModelFactory before injection.
      AboutFragment_MembersInjector.injectAboutViewModelFactory(instance, (AboutViewModelFactory) provideAboutViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory looked up by the Android injector for AboutFragment.
   */
  private final class AboutFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_AboutFragment.AboutFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_AboutFragment.AboutFragmentSubcomponent create(AboutFragment arg0) {
      // A null fragment fails here with a NullPointerException before any subcomponent is built.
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
     * Base members come first: the analytics manager, then the navigation manager. The fragment's
     * own view model factory comes last.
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
     * Same order as the register fragment. The subscription view model for the subscription base
     * class is set before the fragment's own view model factory.
     */
    private AppPreviewSubscribeFragment injectAppPreviewSubscribeFragment(AppPreviewSubscribeFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
      // subscriptionViewModel() is called once per injection. Each fragment receives whatever that
      // call returns.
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

  /**
   * Shares the subscription base members with AppPreviewSubscribeFragment. It differs only in the
   * final view model factory.
   */
  private final class ContentPreviewIapFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_ContentPreviewIapFragment.ContentPreviewIapFragmentSubcomponent {
    private ContentPreviewIapFragmentSubcomponentImpl(ContentPreviewIapFragment arg0) {}

    @Override
    public void inject(ContentPreviewIapFragment arg0) {
      injectContentPreviewIapFragment(arg0);
    }

    /**
     * Members are set base first: analytics, navigation, subscription view model, then the
     * fragment's own factory.
     */
    private ContentPreviewIapFragment injectContentPreviewIapFragment(ContentPreviewIapFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
      BaseSubscriptionFragment_MembersInjector.injectSubscriptionViewModel(instance, subscriptionViewModel());
      ContentPreviewIapFragment_MembersInjector.injectViewModelFactory(instance, namedViewModelProviderFactory());
      return instance;
    }
  }

  private final class BrokenLinkFragmentSubcomponentFactory
      implements WWEFragmentBindingsModule_BrokenLinkFragment.BrokenLinkFragmentSubcomponent.Factory {
    @Override
    public WWEFragmentBindingsModule_BrokenLinkFragment.BrokenLinkFragmentSubcomponent create(BrokenLinkFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new BrokenLinkFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for BrokenLinkFragment. Nothing is injected.
   */
  private final class BrokenLinkFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_BrokenLinkFragment.BrokenLinkFragmentSubcomponent {
    private BrokenLinkFragmentSubcomponentImpl(BrokenLinkFragment arg0) {}

    /**
     * No-op: BrokenLinkFragment receives no members. The factory above still rejects a null
     * fragment.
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

  /**
   * Subcomponent for ForceSignOutFragment.
   */
  private final class ForceSignOutFragmentSubcomponentImpl
      implements WWEFragmentBindingsModule_ForceSignOutFragment.ForceSignOutFragmentSubcomponent {
    private ForceSignOutFragmentSubcomponentImpl(ForceSignOutFragment arg0) {}

    @Override
    public void inject(ForceSignOutFragment arg0) {
      injectForceSignOutFragment(arg0);
    }

    /**
     * Only the error dialog string provider is set. No analytics or navigation manager is injected
     * into this fragment.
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
     * Same base members as the other overlay-style fragments, followed by the fragment's view
     * model factory.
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
     * This is the only fragment here that gets both a view model factory and a separate
     * subscription view model factory. The subscription factory is set last.
     */
    private UpsellPartnerFragment injectUpsellPartnerFragment(UpsellPartnerFragment instance) {
      AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, provideWWEAnalyticsManagerProvider.get());
      PageFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
      UpsellPartnerFragment_MembersInjector.injectViewModelFactory(instance, namedViewModelProviderFactory());
      UpsellPartnerFragment_MembersInjector.injectSubscriptionViewModelFactory(instance, subscriptionViewModelFactory());
      return instance;
    }
  }

  /**
   * No-op: EpisodesViewPagerVh receives no members from this component.
   */
  @Override
  public void inject(EpisodesViewPagerVh instance) {}
}
