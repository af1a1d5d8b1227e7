/*
 * Performs member injection for MainApplication. It keeps one Provider per injectable field across
 * MainApplication and its two superclasses, and injectMembers pulls a value from each and writes
 * it into the instance. Superclass fields are set first through the DaggerApplication and
 * AxisApplication injectors. This class's own fields follow through the static inject methods,
 * which assign directly because those fields are not private and share this package. Every Lazy
 * field gets a DoubleCheck.lazy wrapper, so its provider is not called during injection but on the
 * first get(), and that result is cached.
 */
package axis.androidtv.sdk.app;

import axis.android.sdk.client.app.AppLifecycleObserver;
import axis.android.sdk.client.app.AxisApplication_MembersInjector;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.managers.Managers;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.common.network.ConnectivityManager;
import axis.android.sdk.wwe.shared.analytics.ConvivaSessionManager;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.di.ExternalApiClients;
import axis.android.sdk.wwe.shared.di.Factories;
import axis.android.sdk.wwe.shared.di.Providers;
import axis.android.sdk.wwe.shared.ui.subscription.viewmodel.SubscriptionViewModel;
import axis.android.sdk.wwe.shared.util.AdsHelper;
import axis.androidtv.sdk.wwe.tvprovider.channel.worker.UpdateDefaultChannelWorkerFactory;
import axis.androidtv.sdk.wwe.ui.player.watchnext.WatchNextWrapper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  /**
   * Feeds DaggerApplication's android injector field. The next provider has the same type but
   * feeds AxisApplication's field, so the two are told apart only by position.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  /**
   * Feeds the connectivity manager field declared in AxisApplication, through
   * AxisApplication_MembersInjector.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * Not called at construction. injectMembers wraps it in DoubleCheck.lazy, and MainApplication
   * calls get() in onCreate.
   */
  private final Provider<AppLifecycleObserver> appLifecycleObserverProvider;

  /**
   * Feeds MainApplication's own connectivityManager field. Both this and
   * connectivityManagerProvider get a get() call, so whether the two fields hold one object
   * depends on the component's binding for ConnectivityManager.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider2;

  /**
   * Like every provider below, this one is never called here directly. injectMembers hands it to
   * DoubleCheck.lazy, and the first get() on the resulting field calls it.
   */
  private final Provider<Factories> factoriesLazyProvider;

  private final Provider<ExternalApiClients> externalApiClientsLazyProvider;

  private final Provider<Managers> managersLazyProvider;

  private final Provider<Providers> providersLazyProvider;

  /**
   * The first get() on this one happens in initConviva, so the session manager is built then.
   */
  private final Provider<ConvivaSessionManager> convivaSessionManagerLazyProvider;

  /**
   * The first get() on the resulting field happens in onCreate, where the page cache is switched
   * off.
   */
  private final Provider<PageActions> pageActionsLazyProvider;

  private final Provider<ConfigActions> configActionsLazyProvider;

  private final Provider<ContentActions> contentActionsLazyProvider;

  /**
   * Resolved by initResubscribeHelper and handed to ResubscribeHelper.
   */
  private final Provider<SubscriptionViewModel> subscriptionViewModelLazyProvider;

  /**
   * Named without the Lazy suffix, but like its neighbours it is wrapped in a Lazy. The wrapper is
   * first resolved only when the auth listener in MainApplication fires.
   */
  private final Provider<WatchNextWrapper> watchNextWrapperProvider;

  /**
   * Resolved early in onCreate purely to force construction of AdsHelper.
   */
  private final Provider<AdsHelper> adsHelperLazyProvider;

  /**
   * Resolved only when WorkManager asks MainApplication for its configuration.
   */
  private final Provider<UpdateDefaultChannelWorkerFactory> updateDefaultChannelWorkerFactoryLazyProvider;

  /**
   * All three analytics call sites in MainApplication go through the single Lazy built from this
   * provider, so they share one manager.
   */
  private final Provider<WWEAnalyticsManager> analyticsManagerLazyProvider;

  /**
   * Only stores the providers; no dependency is requested until injectMembers runs.
   */
  public MainApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider,
      Provider<ConnectivityManager> connectivityManagerProvider2,
      Provider<Factories> factoriesLazyProvider,
      Provider<ExternalApiClients> externalApiClientsLazyProvider,
      Provider<Managers> managersLazyProvider,
      Provider<Providers> providersLazyProvider,
      Provider<ConvivaSessionManager> convivaSessionManagerLazyProvider,
      Provider<PageActions> pageActionsLazyProvider,
      Provider<ConfigActions> configActionsLazyProvider,
      Provider<ContentActions> contentActionsLazyProvider,
      Provider<SubscriptionViewModel> subscriptionViewModelLazyProvider,
      Provider<WatchNextWrapper> watchNextWrapperProvider,
      Provider<AdsHelper> adsHelperLazyProvider,
      Provider<UpdateDefaultChannelWorkerFactory> updateDefaultChannelWorkerFactoryLazyProvider,
      Provider<WWEAnalyticsManager> analyticsManagerLazyProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
    this.connectivityManagerProvider2 = connectivityManagerProvider2;
    this.factoriesLazyProvider = factoriesLazyProvider;
    this.externalApiClientsLazyProvider = externalApiClientsLazyProvider;
    this.managersLazyProvider = managersLazyProvider;
    this.providersLazyProvider = providersLazyProvider;
    this.convivaSessionManagerLazyProvider = convivaSessionManagerLazyProvider;
    this.pageActionsLazyProvider = pageActionsLazyProvider;
    this.configActionsLazyProvider = configActionsLazyProvider;
    this.contentActionsLazyProvider = contentActionsLazyProvider;
    this.subscriptionViewModelLazyProvider = subscriptionViewModelLazyProvider;
    this.watchNextWrapperProvider = watchNextWrapperProvider;
    this.adsHelperLazyProvider = adsHelperLazyProvider;
    this.updateDefaultChannelWorkerFactoryLazyProvider = updateDefaultChannelWorkerFactoryLazyProvider;
    this.analyticsManagerLazyProvider = analyticsManagerLazyProvider;
  }

  /**
   * Static factory taking the same arguments as the constructor, in the same order. Arguments are
   * positional, and two pairs share a type (the dispatching injectors and the connectivity
   * managers). Swapping either pair compiles but fills the wrong fields.
   */
  public static MembersInjector<MainApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider,
      Provider<ConnectivityManager> connectivityManagerProvider2,
      Provider<Factories> factoriesLazyProvider,
      Provider<ExternalApiClients> externalApiClientsLazyProvider,
      Provider<Managers> managersLazyProvider,
      Provider<Providers> providersLazyProvider,
      Provider<ConvivaSessionManager> convivaSessionManagerLazyProvider,
      Provider<PageActions> pageActionsLazyProvider,
      Provider<ConfigActions> configActionsLazyProvider,
      Provider<ContentActions> contentActionsLazyProvider,
      Provider<SubscriptionViewModel> subscriptionViewModelLazyProvider,
      Provider<WatchNextWrapper> watchNextWrapperProvider,
      Provider<AdsHelper> adsHelperLazyProvider,
      Provider<UpdateDefaultChannelWorkerFactory> updateDefaultChannelWorkerFactoryLazyProvider,
      Provider<WWEAnalyticsManager> analyticsManagerLazyProvider) {
    return new MainApplication_MembersInjector(androidInjectorProvider, dispatchingAndroidInjectorProvider, connectivityManagerProvider, appLifecycleObserverProvider, connectivityManagerProvider2, factoriesLazyProvider, externalApiClientsLazyProvider, managersLazyProvider, providersLazyProvider, convivaSessionManagerLazyProvider, pageActionsLazyProvider, configActionsLazyProvider, contentActionsLazyProvider, subscriptionViewModelLazyProvider, watchNextWrapperProvider, adsHelperLazyProvider, updateDefaultChannelWorkerFactoryLazyProvider, analyticsManagerLazyProvider);
  }

  /**
   * Each call builds fresh Lazy wrappers, so injecting the same instance twice replaces its Lazy
   * fields with new, unresolved ones.
   */
  @Override
  public void injectMembers(MainApplication instance) {
    // Superclass members are written first, DaggerApplication's and then AxisApplication's, before
    // any field declared in MainApplication.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    AxisApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    // Called eagerly, so a ConnectivityManager is built or fetched during injection itself.
    AxisApplication_MembersInjector.injectConnectivityManager(instance, connectivityManagerProvider.get());
    // DoubleCheck.lazy defers the provider until the first get() and caches the result, so
    // repeated get() calls in MainApplication see one AppLifecycleObserver.
    injectAppLifecycleObserver(instance, DoubleCheck.lazy(appLifecycleObserverProvider));
    // Also eager. This writes MainApplication's own field, separate from the superclass field set
    // two lines above.
    injectConnectivityManager(instance, connectivityManagerProvider2.get());
    // The four static-holder dependencies (factories, API clients, managers, providers) are
    // wrapped the same way. Each is built only when MainApplication.onCreate calls get() before
    // passing it to the matching init.
    injectFactoriesLazy(instance, DoubleCheck.lazy(factoriesLazyProvider));
    injectExternalApiClientsLazy(instance, DoubleCheck.lazy(externalApiClientsLazyProvider));
    injectManagersLazy(instance, DoubleCheck.lazy(managersLazyProvider));
    injectProvidersLazy(instance, DoubleCheck.lazy(providersLazyProvider));
    injectConvivaSessionManagerLazy(instance, DoubleCheck.lazy(convivaSessionManagerLazyProvider));
    injectPageActionsLazy(instance, DoubleCheck.lazy(pageActionsLazyProvider));
    injectConfigActionsLazy(instance, DoubleCheck.lazy(configActionsLazyProvider));
    injectContentActionsLazy(instance, DoubleCheck.lazy(contentActionsLazyProvider));
    injectSubscriptionViewModelLazy(instance, DoubleCheck.lazy(subscriptionViewModelLazyProvider));
    injectWatchNextWrapper(instance, DoubleCheck.lazy(watchNextWrapperProvider));
    injectAdsHelperLazy(instance, DoubleCheck.lazy(adsHelperLazyProvider));
    // The worker factory Lazy stays unresolved through onCreate and is first used when WorkManager
    // requests its configuration.
    injectUpdateDefaultChannelWorkerFactoryLazy(instance, DoubleCheck.lazy(updateDefaultChannelWorkerFactoryLazyProvider));
    injectAnalyticsManagerLazy(instance, DoubleCheck.lazy(analyticsManagerLazyProvider));
  }

  /**
   * The static inject methods need no injector instance. Each assigns whatever it receives,
   * including null, with no check.
   */
  public static void injectAppLifecycleObserver(MainApplication instance,
      Lazy<AppLifecycleObserver> appLifecycleObserver) {
    instance.appLifecycleObserver = appLifecycleObserver;
  }

  /**
   * Writes MainApplication's connectivityManager, not the AxisApplication field set through
   * AxisApplication_MembersInjector.
   */
  public static void injectConnectivityManager(MainApplication instance,
      ConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }

  public static void injectFactoriesLazy(MainApplication instance,
      Lazy<Factories> factoriesLazy) {
    instance.factoriesLazy = factoriesLazy;
  }

  public static void injectExternalApiClientsLazy(MainApplication instance,
      Lazy<ExternalApiClients> externalApiClientsLazy) {
    instance.externalApiClientsLazy = externalApiClientsLazy;
  }

  /**
   * Assigns the Lazy as received. MainApplication later passes its value to Managers.init.
   */
  public static void injectManagersLazy(MainApplication instance, Lazy<Managers> managersLazy) {
    instance.managersLazy = managersLazy;
  }

  public static void injectProvidersLazy(MainApplication instance,
      Lazy<Providers> providersLazy) {
    // MainApplication reads this through Providers.init before initAuthentication looks up the
    // auth provider.
    instance.providersLazy = providersLazy;
  }

  public static void injectConvivaSessionManagerLazy(MainApplication instance,
      Lazy<ConvivaSessionManager> convivaSessionManagerLazy) {
    instance.convivaSessionManagerLazy = convivaSessionManagerLazy;
  }

  public static void injectPageActionsLazy(MainApplication instance,
      Lazy<PageActions> pageActionsLazy) {
    instance.pageActionsLazy = pageActionsLazy;
  }

  public static void injectConfigActionsLazy(MainApplication instance,
      Lazy<ConfigActions> configActionsLazy) {
    instance.configActionsLazy = configActionsLazy;
  }

  public static void injectContentActionsLazy(MainApplication instance,
      Lazy<ContentActions> contentActionsLazy) {
    instance.contentActionsLazy = contentActionsLazy;
  }

  public static void injectSubscriptionViewModelLazy(MainApplication instance,
      Lazy<SubscriptionViewModel> subscriptionViewModelLazy) {
    instance.subscriptionViewModelLazy = subscriptionViewModelLazy;
  }

  /**
   * The stored Lazy is captured by the auth listener lambda, so WatchNextWrapper is built on the
   * first auth callback, not at startup.
   */
  public static void injectWatchNextWrapper(MainApplication instance,
      Lazy<WatchNextWrapper> watchNextWrapper) {
    instance.watchNextWrapper = watchNextWrapper;
  }

  public static void injectAdsHelperLazy(MainApplication instance,
      Lazy<AdsHelper> adsHelperLazy) {
    // The Lazy stored here is resolved once in initAdsHelper and its value discarded, which only
    // triggers construction.
    instance.adsHelperLazy = adsHelperLazy;
  }

  public static void injectUpdateDefaultChannelWorkerFactoryLazy(MainApplication instance,
      Lazy<UpdateDefaultChannelWorkerFactory> updateDefaultChannelWorkerFactoryLazy) {
    // Left unresolved until getWorkManagerConfiguration calls get() on it.
    instance.updateDefaultChannelWorkerFactoryLazy = updateDefaultChannelWorkerFactoryLazy;
  }

  public static void injectAnalyticsManagerLazy(MainApplication instance,
      Lazy<WWEAnalyticsManager> analyticsManagerLazy) {
    // Because one Lazy instance is stored, initAnalyticsManager and both analytics helper inits
    // receive the same manager.
    instance.analyticsManagerLazy = analyticsManagerLazy;
  }
}
