/*
 * Dagger module that builds the manager graph from an Application. Under @Singleton, one
 * SharedPrefsManager per component feeds both the token manager and Managers, so they share a
 * single preferences manager.
 */
package axis.android.sdk.client.managers;

import android.app.Application;

import axis.android.sdk.client.managers.tokens.AxisTokenManager;
import axis.android.sdk.client.managers.tokens.AxisTokenManagerImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ManagersModule {
    private Application application;

    public ManagersModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    SharedPrefsManager provideSharedPrefsManager() {
        // The Application is passed as the Context; the constructor then prefers its application
        // context.
        return new SharedPrefsManagerImpl(application);
    }

    @Provides
    @Singleton
    AxisTokenManager provideAxisTokenManager(SharedPrefsManager sharedPrefsManager) {
        return new AxisTokenManagerImpl(sharedPrefsManager);
    }

    @Provides
    @Singleton
    Managers provideManagers(AxisTokenManager tokenManager, SharedPrefsManager sharedPrefsManager) {
        return new Managers(tokenManager, sharedPrefsManager);
    }
}
