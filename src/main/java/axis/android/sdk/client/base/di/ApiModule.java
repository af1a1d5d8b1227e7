/*
 * Supplies the networking objects as singletons to a Dagger graph. It builds an AxisHttpClient
 * from the Application and an AxisRetrofit from the two base URLs. It builds an ApiHandler from
 * those two plus the SessionManager, and a Handler on the main looper. Both URLs pass through
 * NetworkUtils.validateBaseUrl in the constructor, so every AxisRetrofit made here sees the
 * validated values.
 */
package axis.android.sdk.client.base.di;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.base.network.AxisHttpClient;
import axis.android.sdk.client.base.network.AxisRetrofit;
import axis.android.sdk.client.base.network.util.NetworkUtils;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ApiModule {

    private final String baseUrl;
    private final String baseUrlCdn;

    public ApiModule(String baseUrl, String baseUrlCdn) {
        // What is stored is whatever validateBaseUrl returns, not the raw argument, and this
        // happens before any provider method runs.
        this.baseUrl = NetworkUtils.validateBaseUrl(baseUrl);
        this.baseUrlCdn = NetworkUtils.validateBaseUrl(baseUrlCdn);
    }

    @Provides
    @Singleton
    AxisHttpClient providesAxisHttpClient(Application application) {
        return new AxisHttpClient(application);
    }

    @Provides
    @Singleton
    AxisRetrofit providesAxisRetrofit() {
        return new AxisRetrofit(baseUrl, baseUrlCdn);
    }

    @Provides
    @Singleton
    ApiHandler providesApiHandler(AxisHttpClient axisHttpClient,
                                  AxisRetrofit axisRetrofit,
                                  SessionManager sessionManager) {
        return new ApiHandler(axisHttpClient, axisRetrofit, sessionManager);
    }

    @Provides
    @Singleton
    Handler providesHandler() {
        // Bound to the main looper, so anything posted to it runs on the UI thread whichever
        // thread asked for the Handler.
        return new Handler(Looper.getMainLooper());
    }
}
