package axis.androidtv.sdk.app.di;
import axis.android.sdk.client.analytics.di.AnalyticsModule;
import axis.android.sdk.client.app.di.ApplicationModule;
import axis.android.sdk.client.base.di.ApiModule;
import axis.android.sdk.client.config.di.ConfigModule;
import axis.android.sdk.client.content.di.ContentModule;
import axis.android.sdk.client.linear.di.LinearModule;
import axis.android.sdk.client.managers.ManagersModule;
import axis.android.sdk.client.page.di.PageModule;
import axis.android.sdk.client.ui.NavigationManager;
import axis.android.sdk.client.ui.di.NavigationModule;
import axis.android.sdk.common.network.di.ConnectivityModule;
import axis.android.sdk.wwe.shared.analytics.ConvivaModule;
import axis.android.sdk.wwe.shared.di.AdsHelperModule;
import axis.android.sdk.wwe.shared.di.ExternalApiClientsModule;
import axis.android.sdk.wwe.shared.di.FactoriesModule;
import axis.android.sdk.wwe.shared.di.ProvidersModule;
import axis.android.sdk.wwe.shared.di.SubscriptionModule;
import axis.android.sdk.wwe.shared.di.WWEAnalyticsModule;
import axis.androidtv.sdk.app.MainActivity;
import axis.androidtv.sdk.app.MainActivity_MembersInjector;
import axis.androidtv.sdk.app.base.BaseApptvActivity;
import axis.androidtv.sdk.app.base.BaseApptvActivity_MembersInjector;
import axis.androidtv.sdk.app.multilingual.di.LanguageModule;
import axis.androidtv.sdk.app.player.di.PlayerModule;
import axis.androidtv.sdk.app.template.page.account.di.AccountModule;
import axis.androidtv.sdk.app.template.page.search.di.SearchModule;
import axis.androidtv.sdk.app.template.page.signin.di.SignInModule;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.di.ItemDetailModule;
import axis.androidtv.sdk.wwe.di.DefaultChannelModule;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule;
import axis.androidtv.sdk.wwe.di.WatchNextModule;
import axis.androidtv.sdk.wwe.ui.signin.di.LoginModule;
import axis.androidtv.sdk.wwe.ui.template.page.search.di.WWESearchModule;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
    /**
     * This field is not final, unlike the module fields, and it is read by both activity
     * subcomponents.
     */
    private Provider<NavigationManager> provideNavigationManagerProvider;

    private final ApplicationModule applicationModule;

    private final PageFactoryModule pageFactoryModule;

    private final SearchModule searchModule;

    private final SignInModule signInModule;

    private final LoginModule loginModule;

    private final AccountModule accountModule2;

    private final LanguageModule languageModule;

    private final ActivityModule activityModule;

    private final ItemDetailModule itemDetailModule;

    private final PlayerModule playerModule;

    private final WWEPageFactoryModule wWEPageFactoryModule;

    private final SubscriptionModule subscriptionModule;

    private final WatchNextModule watchNextModule;

    private final WWESearchModule wWESearchModule;

    /**
     * Instances come only from inside the component, because the constructor is private. Every
     * setter rejects null with a NullPointerException, so an unset module can only come from never
     * calling its setter.
     */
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

        private Builder() {}

        /**
         * Optional; when it is left unset, build() creates a new PageFactoryModule.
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
            // The argument is still checked for null, so passing null throws even though the
            // module is then dropped.
            Preconditions.checkNotNull(pageModule);
            return this;
        }

        /**
         * Required; build() fails if this was never called.
         */
        public Builder applicationModule(ApplicationModule applicationModule) {
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        /**
         * Required; build() fails if this was never called.
         */
        public Builder apiModule(ApiModule apiModule) {
            this.apiModule = Preconditions.checkNotNull(apiModule);
            return this;
        }

        public Builder configModule(ConfigModule configModule) {
            this.configModule = Preconditions.checkNotNull(configModule);
            return this;
        }

        /**
         * Required; build() fails if this was never called.
         */
        public Builder connectivityModule(ConnectivityModule connectivityModule) {
            this.connectivityModule = Preconditions.checkNotNull(connectivityModule);
            return this;
        }

        public Builder pageModule(PageModule pageModule) {
            this.pageModule = Preconditions.checkNotNull(pageModule);
            return this;
        }

        public Builder navigationModule(NavigationModule navigationModule) {
            this.navigationModule = Preconditions.checkNotNull(navigationModule);
            return this;
        }

        /**
         * This overload shares its name with accountModule(AccountModule) and is chosen by
         * parameter type. It fills accountModule2, which gets its own default in build().
         */
        public Builder accountModule(
                axis.android.sdk.client.account.di.AccountModule accountModule) {
            this.accountModule2 = Preconditions.checkNotNull(accountModule);
            return this;
        }

        /**
         * Required; build() fails if this was never called.
         */
        public Builder analyticsModule(AnalyticsModule analyticsModule) {
            this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
            return this;
        }

        /**
         * This overload is picked by parameter type, like the accountModule pair, and fills
         * searchModule2. The template-level SearchModule goes through the other overload.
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

        /**
         * Required, as are factoriesModule, externalApiClientsModule and providersModule below.
         */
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
         * Defaults are written back into the builder's own fields, so calling build() a second
         * time reuses the same module instances instead of creating new ones. Calling a setter
         * again before build() replaces the earlier module.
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
            // Only the application, API, connectivity, analytics, managers, factories, external
            // API clients and providers modules have no default here; if any of them was never
            // passed to the builder, checkBuilderRequirement throws IllegalStateException and no
            // component is built. Every other module falls back to a fresh instance made with its
            // no-argument constructor.
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
            Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
            if (configModule == null) {
                this.configModule = new ConfigModule();
            }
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
            // The arguments are positional and must keep the order of the constructor's
            // parameters. Several neighbours share a type only by name (accountModule and
            // accountModule2, searchModule and searchModule2), so a swap within such a pair may
            // still compile.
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

    /**
     * This is a non-static inner class, so each subcomponent it creates can reach the component's
     * fields and its apptvViewModel() method.
     */
    private final class BaseApptvActivitySubcomponentFactory
            implements ActivityBindingsModule_BaseApptvActivity.BaseApptvActivitySubcomponent
                    .Factory {
        @Override
        public ActivityBindingsModule_BaseApptvActivity.BaseApptvActivitySubcomponent create(
                BaseApptvActivity arg0) {
            // A null activity is rejected here, before a subcomponent is created.
            Preconditions.checkNotNull(arg0);
            return new BaseApptvActivitySubcomponentImpl(arg0);
        }
    }

    private final class BaseApptvActivitySubcomponentImpl
            implements ActivityBindingsModule_BaseApptvActivity.BaseApptvActivitySubcomponent {
        /**
         * The activity passed in is not stored; the same instance is handed in again to inject().
         */
        private BaseApptvActivitySubcomponentImpl(BaseApptvActivity arg0) {}

        @Override
        public void inject(BaseApptvActivity arg0) {
            injectBaseApptvActivity(arg0);
        }

        private BaseApptvActivity injectBaseApptvActivity(BaseApptvActivity instance) {
            // provideNavigationManagerProvider is a mutable component field read here at injection
            // time, so it must hold a provider before any activity is injected; if it is still
            // null, this line throws NullPointerException.
            BaseApptvActivity_MembersInjector.injectNavigationManager(
                    instance, provideNavigationManagerProvider.get());
            // apptvViewModel() is called on every injection, so each activity gets whatever that
            // method returns at that moment.
            BaseApptvActivity_MembersInjector.injectApptvViewModel(instance, apptvViewModel());
            return instance;
        }
    }

    private final class MainActivitySubcomponentFactory
            implements ActivityBindingsModule_MainActivity.MainActivitySubcomponent.Factory {
        @Override
        public ActivityBindingsModule_MainActivity.MainActivitySubcomponent create(
                MainActivity arg0) {
            // A null activity is rejected here, before a subcomponent is created.
            Preconditions.checkNotNull(arg0);
            return new MainActivitySubcomponentImpl(arg0);
        }
    }

    private final class MainActivitySubcomponentImpl
            implements ActivityBindingsModule_MainActivity.MainActivitySubcomponent {
        /**
         * The activity passed in is not stored; the same instance is handed in again to inject().
         */
        private MainActivitySubcomponentImpl(MainActivity arg0) {}

        @Override
        public void inject(MainActivity arg0) {
            injectMainActivity(arg0);
        }

        /**
         * The members inherited from BaseApptvActivity are set first, in the same order as in
         * BaseApptvActivitySubcomponentImpl. Only after that is the MainActivity-only language
         * view model set. A new member on the base class has to be added in both places.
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
