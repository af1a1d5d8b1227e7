/*
 * Dagger field injection for WWEPlayerDetailFragment: the factory method bundles eleven providers,
 * and injectMembers pulls one value from each and writes it into the fragment. The two
 * dependencies the fragment inherits are set through the injectors of its base classes, and the
 * other nine are set through the static helpers at the end. The helpers take a finished value and
 * assign it straight to a fragment field, so injectMembers is just a fixed sequence of provider
 * lookups followed by helper calls.
 */
package axis.androidtv.sdk.wwe.ui.player;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.ui.NavigationManager;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment_MembersInjector;
import axis.android.sdk.wwe.shared.ui.player.viewmodel.PlayerAdsViewModel;
import axis.android.sdk.wwe.shared.util.AdsHelper;
import axis.androidtv.sdk.app.template.page.PageFactory;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;
import axis.androidtv.sdk.wwe.ui.player.watchnext.WatchNextWrapper;
import axis.androidtv.sdk.wwe.ui.template.pageentry.milestones.MilestonesViewModel;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Holds providers rather than values, so a single injector can serve many fragment instances and
 * asks for fresh dependencies on every call to injectMembers.
 */
public final class WWEPlayerDetailFragment_MembersInjector implements MembersInjector<WWEPlayerDetailFragment> {
  /**
   * Each field pairs with the fragment field of the same stem. The pairing is fixed by the order
   * of the constructor arguments and by the calls in injectMembers.
   */
  private final Provider<WWEAnalyticsManager> analyticsManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<MilestonesViewModel> milestonesViewModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<WWEPlayerViewModel> playerViewModelProvider;

  private final Provider<PlayerAdsViewModel> playerAdsViewModelProvider;

  private final Provider<PageFactory> pageFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<WatchNextWrapper> watchNextWrapperProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  /**
   * The argument order must match the order Dagger uses at its call site, because every parameter
   * is a Provider and a swap of two same-typed positions would not be caught by the compiler.
   */
  public WWEPlayerDetailFragment_MembersInjector(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ContentActions> contentActionsProvider,
      Provider<MilestonesViewModel> milestonesViewModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<WWEPlayerViewModel> playerViewModelProvider,
      Provider<PlayerAdsViewModel> playerAdsViewModelProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<WatchNextWrapper> watchNextWrapperProvider,
      Provider<AdsHelper> adsHelperProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.contentActionsProvider = contentActionsProvider;
    this.milestonesViewModelProvider = milestonesViewModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.playerViewModelProvider = playerViewModelProvider;
    this.playerAdsViewModelProvider = playerAdsViewModelProvider;
    this.pageFactoryProvider = pageFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.watchNextWrapperProvider = watchNextWrapperProvider;
    this.adsHelperProvider = adsHelperProvider;
  }

  /**
   * Static entry point that only forwards its arguments to the constructor in the same order, so
   * the two signatures must change together.
   */
  public static MembersInjector<WWEPlayerDetailFragment> create(
      Provider<WWEAnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ContentActions> contentActionsProvider,
      Provider<MilestonesViewModel> milestonesViewModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<WWEPlayerViewModel> playerViewModelProvider,
      Provider<PlayerAdsViewModel> playerAdsViewModelProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<WatchNextWrapper> watchNextWrapperProvider,
      Provider<AdsHelper> adsHelperProvider) {
    return new WWEPlayerDetailFragment_MembersInjector(
        analyticsManagerProvider,
        navigationManagerProvider,
        contentActionsProvider,
        milestonesViewModelProvider,
        sessionManagerProvider,
        playerViewModelProvider,
        playerAdsViewModelProvider,
        pageFactoryProvider,
        viewModelFactoryProvider,
        watchNextWrapperProvider,
        adsHelperProvider);
  }

  /**
   * Inherited fields are filled first, then the fragment's own fields, in declaration order. Each
   * get() is called once per injection, so whether the fragment sees a shared or a new instance
   * depends only on how each binding is scoped.
   */
  @Override
  public void injectMembers(WWEPlayerDetailFragment instance) {
    // analyticsManager belongs to AnalyticsBaseFragment, so its injector writes the field.
    AnalyticsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // navigationManager is declared on PageFragment and is set through that class's injector
    // rather than a local helper.
    PageFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    // From here on the fields belong to WWEPlayerDetailFragment itself and use the static helpers
    // below.
    injectContentActions(instance, contentActionsProvider.get());
    injectMilestonesViewModel(instance, milestonesViewModelProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectPlayerViewModel(instance, playerViewModelProvider.get());
    injectPlayerAdsViewModel(instance, playerAdsViewModelProvider.get());
    injectPageFactory(instance, pageFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectWatchNextWrapper(instance, watchNextWrapperProvider.get());
    injectAdsHelper(instance, adsHelperProvider.get());
  }

  /**
   * Each helper is public and static so that injectors for subclasses can reuse it. It writes the
   * argument as given, with no null check or copy.
   */
  public static void injectContentActions(WWEPlayerDetailFragment instance,
      ContentActions contentActions) {
    instance.contentActions = contentActions;
  }

  public static void injectMilestonesViewModel(WWEPlayerDetailFragment instance,
      MilestonesViewModel milestonesViewModel) {
    instance.milestonesViewModel = milestonesViewModel;
  }

  public static void injectSessionManager(WWEPlayerDetailFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectPlayerViewModel(WWEPlayerDetailFragment instance,
      WWEPlayerViewModel playerViewModel) {
    instance.playerViewModel = playerViewModel;
  }

  public static void injectPlayerAdsViewModel(WWEPlayerDetailFragment instance,
      PlayerAdsViewModel playerAdsViewModel) {
    instance.playerAdsViewModel = playerAdsViewModel;
  }

  public static void injectPageFactory(WWEPlayerDetailFragment instance, PageFactory pageFactory) {
    instance.pageFactory = pageFactory;
  }

  /**
   * The qualifier selects the ViewModelProvider.Factory bound under the name "PageViewModel". The
   * provider passed to the constructor must therefore come from that binding and not from an
   * unqualified factory.
   */
  @Named("PageViewModel")
  public static void injectViewModelFactory(WWEPlayerDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectWatchNextWrapper(WWEPlayerDetailFragment instance,
      WatchNextWrapper watchNextWrapper) {
    instance.watchNextWrapper = watchNextWrapper;
  }

  /**
   * Last helper in the chain. Any new injected field needs a provider field, constructor and
   * create parameters, a line in injectMembers and a helper like this one.
   */
  public static void injectAdsHelper(WWEPlayerDetailFragment instance, AdsHelper adsHelper) {
    instance.adsHelper = adsHelper;
  }
}
