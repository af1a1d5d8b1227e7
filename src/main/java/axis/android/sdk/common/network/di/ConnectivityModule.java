/*
 * Dagger module that builds one ConnectivityModel and one ConnectivityManager per component and
 * passes the model into the manager. The manager registers for broadcasts in its constructor, so
 * monitoring begins when the manager is first injected.
 */
package axis.android.sdk.common.network.di;

import android.content.Context;

import axis.android.sdk.common.network.ConnectivityManager;
import axis.android.sdk.common.network.ConnectivityModel;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ConnectivityModule {

    private final Context context;

    public ConnectivityModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    ConnectivityModel provideConnectivityModel() {
        return new ConnectivityModel();
    }

    @Provides
    @Singleton
    ConnectivityManager provideConnectivityManager(ConnectivityModel connectivityModel) {
        return new ConnectivityManager(context, connectivityModel);
    }
}
