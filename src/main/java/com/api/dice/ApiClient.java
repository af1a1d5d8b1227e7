package com.api.dice;

import com.api.dice.dice.DiceData;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit services on the Dice base URL. Interceptors added to {@link #getOkBuilder()} apply to
 * every service created afterwards.
 */
public class ApiClient {

    /**
     * System property that, when set, replaces the base URL given in DiceData (for example to
     * point at a local stand-in server).
     */
    public static final String BASE_URL_PROPERTY = "dice.baseUrl";

    private final OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
    private final Retrofit.Builder adapterBuilder;

    public ApiClient(DiceData diceData) {
        adapterBuilder = new Retrofit.Builder()
                .baseUrl(withTrailingSlash(System.getProperty(BASE_URL_PROPERTY, diceData.getBaseUrl())))
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    /**
     * Retrofit resolves relative paths only against a base URL ending in "/".
     */
    public static String withTrailingSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    public OkHttpClient.Builder getOkBuilder() {
        return okBuilder;
    }

    public <S> S createService(Class<S> serviceClass) {
        return adapterBuilder.client(okBuilder.build()).build().create(serviceClass);
    }
}
