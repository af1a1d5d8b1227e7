/*
 * Dagger module that exposes the Application passed to its constructor both as Application and as
 * the @ForApplication Context. From it, it builds the app-wide SessionManager and
 * AppLifecycleObserver as singletons. AppLifecycleObserver needs AnalyticsActions, so creating it
 * pulls in the analytics graph.
 */
package axis.android.sdk.client.app.di;

import android.app.Application;
import android.content.Context;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.app.AppLifecycleObserver;
import axis.android.sdk.common.di.qualifiers.ForApplication;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {

    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    @ForApplication
    Context providesContext() {
        // Returns the Application itself, so this Context lives as long as the process rather than
        // any single screen.
        return application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    SessionManager providesSessionManager() {
        return new SessionManager(application);
    }

    @Provides
    @Singleton
    AppLifecycleObserver provideAppLifecycleObserver(AnalyticsActions analyticsActions) {
        return new AppLifecycleObserver(analyticsActions);
    }
}
