/*
 * Extends the service layer's ApiClient so service interfaces share one configured OkHttp
 * pipeline. The constructor runs createAdapter, which seeds the OkHttp builder from AxisHttpClient
 * and adds the auth interceptor, then the base URL selection interceptor. It then takes the
 * Retrofit builder from AxisRetrofit. createService builds a fresh OkHttpClient from that builder
 * on each call. createDiscoveryService uses AxisRetrofit's builder for a given URL and attaches no
 * client from getOkBuilder.
 */
package axis.android.sdk.client.base.network;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.network.util.JsonUtils;
import axis.android.sdk.service.ApiClient;
import axis.android.sdk.service.model.ServiceError;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Singleton
public class ApiHandler extends ApiClient {

    private final AxisHttpClient httpClient;
    private final AxisRetrofit retrofit;
    private final SessionManager sessionManager;
    /**
     * Set by addAuthToOkBuilder and null until then, which is why setTokenListener checks it.
     */
    private AuthInterceptor authInterceptor;

    @Inject
    public ApiHandler(AxisHttpClient httpClient, AxisRetrofit retrofitInstance, SessionManager sessionManager) {
        this.httpClient = httpClient;
        this.retrofit = retrofitInstance;
        this.sessionManager = sessionManager;
        // Runs during construction so the interceptors are in place before any createService call.
        createAdapter();
    }

    public static ServiceError getServiceError(String serviceErrorJson) {
        return JsonUtils.deserializeFromJson(serviceErrorJson, ServiceError.class);
    }

    public Retrofit.Builder createAdapter() {
        configureFromOkclient(this.httpClient.getOkHttpClient().build());
        // The auth interceptor is added before the base URL interceptor, so OkHttp runs it earlier
        // in the chain for each request.
        addAuthToOkBuilder();
        addBaseUrlSelectionToOkBuilder();
        setAdapterBuilder(retrofit.getRetrofitBuilder());
        return getAdapterBuilder();
    }

    /**
     * Each call creates and adds a new AuthInterceptor; setTokenListener only reaches the most
     * recent one.
     */
    public void addAuthToOkBuilder() {
        authInterceptor = new AuthInterceptor(sessionManager, this);
        getOkBuilder().addInterceptor(authInterceptor);
    }

    /**
     * Does nothing if no auth interceptor exists yet; the constructor always creates one, so the
     * listener normally lands.
     */
    public void setTokenListener(AuthInterceptor.TokenListener tokenListener) {
        if (authInterceptor != null) {
            authInterceptor.setTokenListener(tokenListener);
        }
    }

    public void addBaseUrlSelectionToOkBuilder() {
        getOkBuilder().addInterceptor(
                new BaseUrlSelectionInterceptor(retrofit.getBaseUrl(), retrofit.getBaseUrlCdn()));
    }

    /**
     * Builds a new OkHttpClient and Retrofit on every call, so interceptors added to the builder
     * later apply to services created afterwards.
     */
    @Override
    public <S> S createService(Class<S> serviceClass) {
        return getAdapterBuilder()
                .client(getOkBuilder().build())
                .build()
                .create(serviceClass);
    }

    public <S> S createDiscoveryService(Class<S> serviceClass, String discoveryUrl) {
        return retrofit.createRetrofitBuilder(discoveryUrl).build().create(serviceClass);
    }
}
