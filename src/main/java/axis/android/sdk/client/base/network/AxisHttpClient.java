/*
 * Builds the base OkHttp client builder for the SDK. getOkHttpClient returns a new builder each
 * call. It adds a connectivity check that throws NoConnectivityException when offline, a Stetho
 * network interceptor, BASIC logging and timeouts from ApiConstants. It then passes the builder
 * through NetworkUtils.enableTls12OnPreLollipop. The Application is held for reading network state
 * and the cache directory.
 */
package axis.android.sdk.client.base.network;

import android.app.Application;

import axis.android.sdk.client.base.network.util.NetworkUtils;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.ControlAssistance;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

@Singleton
public class AxisHttpClient {

    private static final String TAG = AxisHttpClient.class.getSimpleName();
    /**
     * Read by the connectivity interceptor at request time, not only at construction.
     */
    public final Application application;

    @Inject
    public AxisHttpClient(Application application) {
        this.application = application;
    }

    public OkHttpClient.Builder getOkHttpClient() {
        // A fresh builder per call lets each caller add interceptors without touching others.
        // Connectivity is added first, so offline requests fail before logging runs.
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .addInterceptor(getNetworkConnectionInterceptor())
                .addNetworkInterceptor(new StethoInterceptor())
                .addInterceptor(getLoggingInterceptor(HttpLoggingInterceptor.Level.BASIC))
                .connectTimeout(ApiConstants.DEFAULT_CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(ApiConstants.DEFAULT_READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(ApiConstants.DEFAULT_WRITE_TIMEOUT, TimeUnit.MILLISECONDS);
        // Callers receive whatever builder enableTls12OnPreLollipop returns, not necessarily the
        // one built above.
        return NetworkUtils.enableTls12OnPreLollipop(client);
    }

    /**
     * The caller chooses the level; getOkHttpClient passes BASIC, which logs request and response
     * lines without headers or bodies.
     */
    public Interceptor getLoggingInterceptor(HttpLoggingInterceptor.Level logLevel) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(logLevel);
        return httpLoggingInterceptor;
    }

    /**
     * The cache is CACHE_SIZE megabytes (10 * 1024 * 1024 = 10,485,760 bytes) in an http-cache
     * folder under the app cache dir. Any failure is logged and null is returned, meaning no
     * cache.
     */
    private Cache provideCache(Application application) {
        Cache cache = null;

        try {
            cache =
                    ApiConstants.CACHE_ENABLED
                            ? new Cache(
                            new File(application.getCacheDir(), "http-cache"),
                            ApiConstants.CACHE_SIZE * 1024 * 1024)
                            : null;
        } catch (Exception e) {
            AxisLogger.instance().e(TAG, "Could not create cache", e);
        }

        return cache;
    }

    private Interceptor provideCacheInterceptor() {
        return chain -> {
            // Overwrites Cache-Control on every response with a max age of CACHE_MAX_AGE minutes
            // (4), whatever the server sent.
            final CacheControl cacheControl =
                    new CacheControl.Builder().maxAge(ApiConstants.CACHE_MAX_AGE, TimeUnit.MINUTES).build();
            Response originalResponse = chain.proceed(chain.request());
            return originalResponse
                    .newBuilder()
                    .header(ApiConstants.CACHE_CONTROL, cacheControl.toString())
                    .build();
        };
    }

    private Interceptor getOfflineCacheInterceptor(final Application application) {
        return chain -> {
            Request request = chain.request();

            try {
                if (!ControlAssistance.isNetworkAvailable(application)) {
                    // Offline requests accept cached responses up to CACHE_MAX_STALE days (1) old;
                    // if the check throws, the error is logged and the request goes on unchanged.
                    CacheControl cacheControl =
                            new CacheControl.Builder().maxStale(ApiConstants.CACHE_MAX_STALE, TimeUnit.DAYS).build();

                    request =
                            request.newBuilder().cacheControl(cacheControl).build();
                }
            } catch (Exception e) {
                AxisLogger.instance().e(TAG, e.getMessage(), e);
            }
            return chain.proceed(request);
        };
    }

    private Interceptor getNetworkConnectionInterceptor() {
        return chain -> {
            Request request = chain.request();
            // Offline requests stop here with NoConnectivityException and never reach later
            // interceptors or the network.
            if (!ControlAssistance.isNetworkAvailable(application)) {
                throw new NoConnectivityException();
            } else {
                return chain.proceed(request);
            }
        };
    }
}
