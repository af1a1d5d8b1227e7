package axis.android.sdk.client.base.network;

import axis.android.sdk.client.base.network.util.JsonUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit builders of the Axis API: the base URL for account calls and the CDN URL
 * for cacheable content (see {@link BaseUrlSelectionInterceptor}).
 */
public class AxisRetrofit {

    private final String baseUrl;
    private final String baseUrlCdn;

    public AxisRetrofit(String baseUrl, String baseUrlCdn) {
        this.baseUrl = withTrailingSlash(baseUrl);
        this.baseUrlCdn = withTrailingSlash(baseUrlCdn);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getBaseUrlCdn() {
        return baseUrlCdn;
    }

    public Retrofit.Builder getRetrofitBuilder() {
        return createRetrofitBuilder(baseUrl);
    }

    public Retrofit.Builder getRetrofitBuilder(String url) {
        return createRetrofitBuilder(url);
    }

    /**
     * JSON bodies go through the Gson that reads Joda dates; plain strings stay strings.
     */
    public Retrofit.Builder createRetrofitBuilder(String url) {
        return new Retrofit.Builder()
                .baseUrl(withTrailingSlash(url))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(JsonUtils.getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    // Retrofit refuses a base URL whose path does not end in '/'.
    private static String withTrailingSlash(String url) {
        return url != null && !url.endsWith("/") ? url + "/" : url;
    }
}
