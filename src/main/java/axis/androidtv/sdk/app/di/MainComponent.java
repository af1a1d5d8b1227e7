/*
 * Defines the root singleton Dagger graph for the TV application. The graph combines modules from
 * the app, the shared client, and the wwe packages, and through AndroidSupportInjectionModule and
 * the binding modules it collects the class-keyed injector maps used to inject activities,
 * fragments, providers and services. Dagger's implementation of this interface injects
 * MainApplication itself. The getters and the inject method give code outside dagger.android
 * access to objects from the same graph.
 */
package axis.androidtv.sdk.app.di;

import android.content.Context;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.analytics.di.AnalyticsModule;
import axis.android.sdk.client.app.di.ApplicationModule;
import axis.android.sdk.client.base.di.ApiModule;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.config.di.ConfigModule;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.di.ContentModule;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.linear.di.LinearModule;
import axis.android.sdk.client.managers.ManagersModule;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.ui.di.NavigationModule;
import axis.android.sdk.common.di.qualifiers.ForApplication;
import axis.android.sdk.common.network.di.ConnectivityModule;
import axis.android.sdk.wwe.shared.analytics.ConvivaModule;
import axis.android.sdk.wwe.shared.di.AdsHelperModule;
import axis.android.sdk.wwe.shared.di.ExternalApiClientsModule;
import axis.android.sdk.wwe.shared.di.FactoriesModule;
import axis.android.sdk.wwe.shared.di.ProvidersModule;
import axis.android.sdk.wwe.shared.di.SubscriptionModule;
import axis.android.sdk.wwe.shared.di.WWEAnalyticsModule;
import axis.androidtv.sdk.app.MainApplication;
import axis.androidtv.sdk.app.multilingual.di.LanguageModule;
import axis.androidtv.sdk.app.player.di.PlayerModule;
import axis.androidtv.sdk.app.template.page.account.di.AccountModule;
import axis.androidtv.sdk.app.template.page.di.PageModule;
import axis.androidtv.sdk.app.template.page.search.di.SearchModule;
import axis.androidtv.sdk.app.template.page.signin.di.SignInModule;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.di.ItemDetailModule;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.EpisodesViewPagerVh;
import axis.androidtv.sdk.wwe.di.DefaultChannelModule;
import axis.androidtv.sdk.wwe.di.WWEActivityBindingsModule;
import axis.androidtv.sdk.wwe.di.WWEFragmentBindingsModule;
import axis.androidtv.sdk.wwe.di.WWEPageFactoryModule;
import axis.androidtv.sdk.wwe.di.WatchNextModule;
import axis.androidtv.sdk.wwe.ui.signin.di.LoginModule;
import axis.androidtv.sdk.wwe.ui.template.page.search.di.WWESearchModule;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        PageFactoryModule.class,
        SearchModule.class,
        SignInModule.class,
        LoginModule.class,
        AccountModule.class,
        LanguageModule.class,
        ActivityModule.class,
        ItemDetailModule.class,
        PlayerModule.class,
        PageModule.class,
        ActivityBindingsModule.class,
        FragmentBindingsModule.class,
        ProviderBindingsModule.class,
        ServiceBindingsModule.class,
        ApplicationModule.class,
        ApiModule.class,
        ConfigModule.class,
        ConnectivityModule.class,
        axis.android.sdk.client.page.di.PageModule.class,
        NavigationModule.class,
        axis.android.sdk.client.account.di.AccountModule.class,
        AnalyticsModule.class,
        axis.android.sdk.client.search.di.SearchModule.class,
        ContentModule.class,
        WWEActivityBindingsModule.class,
        WWEFragmentBindingsModule.class,
        WWEPageFactoryModule.class,
        WWESearchModule.class,
        ManagersModule.class,
        FactoriesModule.class,
        ExternalApiClientsModule.class,
        ProvidersModule.class,
        ConvivaModule.class,
        LinearModule.class,
        WWEAnalyticsModule.class,
        SubscriptionModule.class,
        WatchNextModule.class,
        AdsHelperModule.class,
        DefaultChannelModule.class
})
public interface MainComponent extends AndroidInjector<MainApplication> {
    // These provision methods let code that is not field-injected pull objects from the graph.
    // Each call follows the binding's scope, so an unscoped binding returns a new instance on
    // every call, while a singleton binding returns the shared one.
    AccountActions getAccountActions();

    ConfigActions getConfigActions();

    PageActions getPageActions();

    ProfileActions getProfileActions();

    ConfigModel getConfigModel();

    ItemActions getItemActions();

    ContentActions getContentActions();

    // This members-injection method fills the @Inject fields of a view holder that was built
    // elsewhere. It applies only to an existing instance and does not create one.
    void inject(EpisodesViewPagerVh episodesViewPagerVh);

    // The qualifier selects the Context bound with @ForApplication rather than any other Context
    // binding in the graph.
    @ForApplication
    Context getContext();
}
