/*
 * The constructor builds one OkHttp client whose interceptor stamps two headers on each request.
 * It then builds one Retrofit instance over that client, with Gson bodies and RxJava 2 adapters,
 * and every service from createService shares the client. The base URL is the system property when
 * it is set, otherwise the constructor argument, and it is read only once, at construction.
 */
package com.api.wwelocation.location;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Client of the location service. Every request carries the API key and the user agent.
 */
public class LocationApiClient {

    /**
     * System property that, when set, replaces the base URL given to the constructor.
     */
    public static final String BASE_URL_PROPERTY = "location.baseUrl";

    private static final String HEADER_X_API_KEY = "x-api-key";
    private static final String HEADER_USER_AGENT = "User-Agent";

    private final Retrofit retrofit;

    public LocationApiClient(String baseUrl, String apiKey, String userAgent) {
        // The lambda captures apiKey and userAgent. header() replaces any value a request already
        // carries for either name, so each request sends one of each.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header(HEADER_X_API_KEY, apiKey)
                        .header(HEADER_USER_AGENT, userAgent)
                        .build()))
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(com.api.dice.ApiClient.withTrailingSlash(System.getProperty(BASE_URL_PROPERTY, baseUrl)))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <S> S createService(Class<S> serviceClass) {
        return retrofit.create(serviceClass);
    }
}
