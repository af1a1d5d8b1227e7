/*
 * Builds one Retrofit instance at construction, with Gson for bodies and RxJava 2 adapters for
 * reactive return types, and every service it hands out shares that instance. The system property
 * is read only in the constructor, so setting it later has no effect on a client that already
 * exists.
 */
package com.api.homefeed.client;

import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Client of the home feed service, on a fixed base URL.
 */
public class HomeFeedApiClient {

    /**
     * System property that, when set, replaces {@link #BASE_URL}.
     */
    public static final String BASE_URL_PROPERTY = "homefeed.baseUrl";

    public static final String BASE_URL = "https://homefeed.example/api/";

    private final Retrofit retrofit;

    public HomeFeedApiClient() {
        // Retrofit's baseUrl throws IllegalArgumentException when the URL's path does not end in
        // '/'. No OkHttp client is set here, so Retrofit creates its own.
        retrofit = new Retrofit.Builder()
                .baseUrl(com.api.dice.ApiClient.withTrailingSlash(System.getProperty(BASE_URL_PROPERTY, BASE_URL)))
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <S> S createService(Class<S> serviceClass) {
        return retrofit.create(serviceClass);
    }
}
