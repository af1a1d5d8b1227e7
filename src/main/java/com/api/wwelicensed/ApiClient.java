package com.api.wwelicensed;

import com.api.wwelicensed.licensed.LicensedData;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit services on the licensed-content (LCM) base URL. Interceptors added to
 * {@link #getOkBuilder()} apply to every service created afterwards.
 */
public class ApiClient {

    /**
     * System property that, when set, replaces the base URL given in LicensedData.
     */
    public static final String BASE_URL_PROPERTY = "licensed.baseUrl";

    private final OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
    private final Retrofit.Builder adapterBuilder;

    public ApiClient(LicensedData licensedData) {
        adapterBuilder = new Retrofit.Builder()
                .baseUrl(com.api.dice.ApiClient.withTrailingSlash(
                        System.getProperty(BASE_URL_PROPERTY, licensedData.getBaseUrl())))
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    public OkHttpClient.Builder getOkBuilder() {
        return okBuilder;
    }

    public <S> S createService(Class<S> serviceClass) {
        return adapterBuilder.client(okBuilder.build()).build().create(serviceClass);
    }
}
