/*
 * Boots the TV app process. applicationInjector builds the main Dagger component and fills the
 * injected fields. onCreate then resolves the Lazy dependencies in a fixed order and hands them to
 * static holders and helper initialisers. setupEnvironment registers the device type and logging,
 * and getWorkManagerConfiguration sends worker creation through the channel worker factory. from()
 * lets any Context reach this instance. Most fields are Lazy, so nothing behind them is built
 * until onCreate or a later callback first calls get().
 */
package axis.androidtv.sdk.app;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;
import androidx.work.DelegatingWorkerFactory;

import axis.android.sdk.client.analytics.di.AnalyticsModule;
import axis.android.sdk.client.app.AppLifecycleObserver;
import axis.android.sdk.client.app.AxisApplication;
import axis.android.sdk.client.app.di.ApplicationModule;
import axis.android.sdk.client.base.di.ApiModule;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.managers.Managers;
import axis.android.sdk.client.managers.ManagersModule;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.util.EnvironmentUtils;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.log.DefaultLoggerInstance;
import axis.android.sdk.common.network.ConnectivityManager;
import axis.android.sdk.common.network.di.ConnectivityModule;
import axis.android.sdk.wwe.shared.analytics.ConvivaSessionManager;
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager;
import axis.android.sdk.wwe.shared.di.ExternalApiClients;
import axis.android.sdk.wwe.shared.di.ExternalApiClientsModule;
import axis.android.sdk.wwe.shared.di.Factories;
import axis.android.sdk.wwe.shared.di.FactoriesModule;
import axis.android.sdk.wwe.shared.di.Providers;
import axis.android.sdk.wwe.shared.di.ProvidersModule;
import axis.android.sdk.wwe.shared.providers.auth.AuthProvider;
import axis.android.sdk.wwe.shared.remoteconfig.FirebaseRemoteConfigHelper;
import axis.android.sdk.wwe.shared.ui.subscription.viewmodel.SubscriptionViewModel;
import axis.android.sdk.wwe.shared.util.AdsHelper;
import axis.android.sdk.wwe.shared.util.AppCustomProperties;
import axis.android.sdk.wwe.shared.util.BundleChecker;
import axis.android.sdk.wwe.shared.util.IapHelper;
import axis.android.sdk.wwe.shared.util.MyListAnalyticsHelper;
import axis.android.sdk.wwe.shared.util.PartnerHelper;
import axis.android.sdk.wwe.shared.util.RailAnalyticsHelper;
import axis.android.sdk.wwe.shared.util.ResubscribeHelper;
import axis.androidtv.sdk.app.di.DaggerMainComponent;
import axis.androidtv.sdk.app.di.MainComponent;
import axis.androidtv.sdk.app.utils.DeviceUtils;
import axis.androidtv.sdk.app.utils.DialogUtils;
import axis.androidtv.sdk.app.utils.log.TimberLog;
import axis.androidtv.sdk.wwe.tvprovider.channel.worker.UpdateDefaultChannelWorkerFactory;
import axis.androidtv.sdk.wwe.ui.player.watchnext.WatchNextWrapper;

import com.api.dice.dice.manager.DiceManagers;
import com.facebook.stetho.Stetho;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.Lazy;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class MainApplication extends AxisApplication implements Configuration.Provider {

    /**
     * Exit code handed to System.exit by closeAppWithDelay.
     */
    private static final int EXIT_STATUS_NORMAL = 0;
    /**
     * Milliseconds closeAppWithDelay waits before ending the process.
     */
    private static final int CLOSE_APP_DELAY = 500;

    /**
     * Starts false and changes only through setWentThroughStartup; the only read in this class is
     * its getter.
     */
    private boolean wentThroughStartup = false;

    /**
     * Each Lazy here builds its dependency on the first get() and returns that same instance
     * afterwards. The order of get() calls in onCreate therefore decides construction order.
     */
    @Inject
    protected Lazy<AppLifecycleObserver> appLifecycleObserver;

    /**
     * Unlike the Lazy fields, this one is resolved at injection time.
     */
    @Inject
    ConnectivityManager connectivityManager;

    @Inject
    Lazy<Factories> factoriesLazy;

    @Inject
    Lazy<ExternalApiClients> externalApiClientsLazy;

    @Inject
    Lazy<Managers> managersLazy;

    @Inject
    Lazy<Providers> providersLazy;

    @Inject
    Lazy<ConvivaSessionManager> convivaSessionManagerLazy;

    @Inject
    Lazy<PageActions> pageActionsLazy;

    @Inject
    Lazy<ConfigActions> configActionsLazy;

    @Inject
    Lazy<ContentActions> contentActionsLazy;

    @Inject
    Lazy<SubscriptionViewModel> subscriptionViewModelLazy;

    @Inject
    Lazy<WatchNextWrapper> watchNextWrapper;

    @Inject
    Lazy<AdsHelper> adsHelperLazy;

    /**
     * Read only inside getWorkManagerConfiguration, not during onCreate.
     */
    @Inject
    Lazy<UpdateDefaultChannelWorkerFactory> updateDefaultChannelWorkerFactoryLazy;

    /**
     * One instance is shared by initAnalyticsManager and the rail and my-list analytics helpers.
     */
    @Inject
    Lazy<WWEAnalyticsManager> analyticsManagerLazy;

    @Override
    public void onCreate() {
        // Must stay first. The Lazy fields used below are filled by member injection, which
        // dagger.android's DaggerApplication runs from its onCreate. Dereferencing them earlier
        // would hit null fields.
        super.onCreate();

        // Registered in Application.onCreate, before any activity is created, so the DialogUtils
        // callbacks see every activity.
        registerActivityLifecycleCallbacks(DialogUtils.getActivityLifecycleCallbacks());

        // From here on, every Timber call also writes its message to the Crashlytics log.
        Timber.plant(new CrashReportingTree());
        initAdsHelper();
        DiceManagers.init(this);

        // The four static holders get their instances before any helper below. initAuthentication
        // reads the auth provider back through Providers, so Providers.init must come before it.
        Factories.init(factoriesLazy.get());
        ExternalApiClients.init(externalApiClientsLazy.get());
        Managers.init(managersLazy.get());
        Providers.init(providersLazy.get());

        // Turns the page model's cache off for the whole process.
        pageActionsLazy.get().getPageModel().enablePageCache(false);
        // Observes the process-wide lifecycle rather than a single activity's, so the observer
        // tracks the app moving between foreground and background.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appLifecycleObserver.get());

        // The analytics manager is initialised before the rail and my-list helpers, which are
        // handed the same instance.
        initAnalyticsManager();
        initConviva();
        initFirebaseRemoteConfig();
        initIapHelper();
        initPartnerHelper();
        initResubscribeHelper();
        initRailAnalyticsHelper();
        initMyListAnalyticsHelper();
        // Once installed, RxJava errors that no subscriber can receive go to this handler instead
        // of RxJava's default.
        initRxErrorHandler();
        initAuthentication();
        initBundleChecker();
    }

    @Override
    public void setupEnvironment() {
        // The OTL check wins first. Otherwise isFireTv picks "tv_fire", and any other device
        // registers as "tv_android".
        if (DeviceUtils.isAndroidTvOtl()) {
            EnvironmentUtils.registerDeviceType("tv_android_ot");
        } else {
            EnvironmentUtils.registerDeviceType(
                    DeviceUtils.isFireTv() ? "tv_fire" : "tv_android");
        }

        // Worked cases: a release build that isn't QA gives false || false = false; a debug build
        // gives true; a QA release build gives false || true = true.
        boolean isRelease = !DeviceUtils.isReleaseBuild() || DeviceUtils.isQaBuild();
        // The same flag decides both the logger mode and the tree below.
        AxisLogger.initialise(new DefaultLoggerInstance(new TimberLog()), isRelease);

        // ReleaseTree is planted only when the flag above is false.
        if (!isRelease) {
            Timber.plant(new ReleaseTree());
        }
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // Each SDK module gets this Application as its context. The API and analytics modules also
        // get the endpoints and app info built by the inherited helpers.
        final MainComponent mainComponent = DaggerMainComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .apiModule(new ApiModule(
                        buildBaseUrl("https://cdn.streaming.example/api", "backend.example/api/"),
                        buildBaseCdnUrl("https://cdn.streaming.example/api", "backend.example/api/")
                ))
                .connectivityModule(new ConnectivityModule(this))
                .analyticsModule(new AnalyticsModule("https://analytics.example/api/",
                        getAnalyticsAppInfo("50.4.0", 400000095,
                                getCurrentEnvironment("prod", "backend.example/api/"))))
                .factoriesModule(new FactoriesModule(this))
                .externalApiClientsModule(new ExternalApiClientsModule(this))
                .managersModule(new ManagersModule(this))
                .providersModule(new ProvidersModule(this))
                .build();
        // Fills this instance's @Inject fields from the new component before returning it as the
        // app's injector.
        mainComponent.inject(this);
        return mainComponent;
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        // DelegatingWorkerFactory asks each added factory in turn. A factory that returns null
        // lets WorkManager fall back to its default reflective creation.
        DelegatingWorkerFactory delegatingWorkerFactory = new DelegatingWorkerFactory();
        delegatingWorkerFactory.addFactory(updateDefaultChannelWorkerFactoryLazy.get());
        return new Configuration.Builder().setWorkerFactory(delegatingWorkerFactory).build();
    }

    public void closeAppWithDelay() {
        // The timer fires once on the main thread after CLOSE_APP_DELAY ms and then ends the
        // process. The Disposable isn't kept, so the exit cannot be cancelled.
        Completable.timer(CLOSE_APP_DELAY, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(() -> System.exit(EXIT_STATUS_NORMAL));
    }

    public boolean wentThroughStartup() {
        return wentThroughStartup;
    }

    public void setWentThroughStartup(boolean wentThroughStartup) {
        this.wentThroughStartup = wentThroughStartup;
    }

    private void initStetho() {
        // We only want to attach the Stetho debugging tools for QA builds
        if (DeviceUtils.isQaBuild()) {
            Stetho.initialize(
                    Stetho.newInitializerBuilder(this)
                            .enableWebKitInspector(Stetho.defaultInspectorModulesProvider(this))
                            .enableDumpapp(Stetho.defaultDumperPluginsProvider(this))
                            .build());
        }
    }

    private void initConviva() {
        // The label passed to the session manager depends only on DeviceUtils.isFireTv().
        String tvPlatform = DeviceUtils.isFireTv()
                ? "Fire TV"
                : "Android TV";
        convivaSessionManagerLazy.get().init(this, tvPlatform);
    }

    private void initFirebaseRemoteConfig() {
        // The QA flag and the google_app_id string resource go to the helper, together with the
        // shared config actions.
        FirebaseRemoteConfigHelper.init(DeviceUtils.isQaBuild(), configActionsLazy.get(),
                getApplicationContext(), getString(R.string.google_app_id));
    }

    private void initIapHelper() {
        IapHelper.init(getApplicationContext(), configActionsLazy.get());
    }

    private void initPartnerHelper() {
        // The TV platform key comes from AppCustomProperties, not from the device checks used
        // elsewhere here.
        PartnerHelper.init(contentActionsLazy.get(), AppCustomProperties.getPlatformKeyForTv());
    }

    private void initResubscribeHelper() {
        ResubscribeHelper.init(subscriptionViewModelLazy.get());
    }

    private void initRailAnalyticsHelper() {
        RailAnalyticsHelper.init(analyticsManagerLazy.get());
    }

    private void initMyListAnalyticsHelper() {
        MyListAnalyticsHelper.init(analyticsManagerLazy.get());
    }

    private void initRxErrorHandler() {
        // Every error is logged through AxisLogger with its throwable.
        RxJavaPlugins.setErrorHandler(t -> {
            AxisLogger.instance().e(t.getMessage(), t);

            // UndeliverableException is only logged locally. Every other type is also recorded as
            // a non-fatal exception in Crashlytics.
            if (!(t instanceof UndeliverableException)) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }
        });
    }

    private void initAuthentication() {
        AuthProvider authProvider = Providers.getAuthProvider();
        authProvider.init();
        // The lambda resolves WatchNextWrapper only when the auth listener fires, then clears
        // every entry from the watch-next channel.
        authProvider.setAuthListener(() -> watchNextWrapper.get().removeAllFromWatchNextChannel());
    }

    private void initBundleChecker() {
        // Runs on every build except prod.
        if (!DeviceUtils.isProdBuild()) {
            BundleChecker.init(this);
        }
    }

    private void initAdsHelper() {
        // The return value is discarded. get() only forces AdsHelper to be built during startup
        // instead of on first use.
        adsHelperLazy.get();
    }

    private void initAnalyticsManager() {
        analyticsManagerLazy.get().init();
    }

    private static class CrashReportingTree extends Timber.Tree {

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            // Priority, tag and throwable are ignored; only the message text reaches Crashlytics.
            // An exception passed to Timber is therefore not recorded as an exception here.
            FirebaseCrashlytics.getInstance().log(message);
        }
    }

    /**
     * A tree which only logs messages carrying the release tag.
     */
    private static class ReleaseTree extends Timber.Tree {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            // Exact tag match: only messages tagged "TAG_RELEASE_WWE" reach logcat, at their
            // original priority, and every other tag is dropped.
            if ("TAG_RELEASE_WWE".equals(tag)) {
                //noinspection WrongConstant
                Log.println(priority, tag, message);
            }
        }
    }

    public static MainApplication from(final Context context) {
        // Works from any Context because it goes through getApplicationContext. The cast throws
        // ClassCastException if the application object is not a MainApplication.
        return (MainApplication) context.getApplicationContext();
    }
}
