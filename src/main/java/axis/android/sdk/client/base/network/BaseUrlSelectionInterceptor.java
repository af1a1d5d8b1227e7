package axis.android.sdk.client.base.network;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends each request to the base or the CDN host. Reads that carry no user token are the same
 * for every user and go to the CDN; anything with a token, or that writes, goes to the base URL.
 * Requests to other hosts pass unchanged.
 */
public class BaseUrlSelectionInterceptor implements Interceptor {

    private static final String AUTHORIZATION = "Authorization";

    private final String baseUrl;
    private final String baseUrlCdn;

    public BaseUrlSelectionInterceptor(String baseUrl, String baseUrlCdn) {
        this.baseUrl = baseUrl;
        this.baseUrlCdn = baseUrlCdn;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String target = isCdnRequest(request) ? baseUrlCdn : baseUrl;
        String url = request.url().toString();
        String from = url.startsWith(baseUrl) ? baseUrl : url.startsWith(baseUrlCdn) ? baseUrlCdn : null;
        if (from == null || from.equals(target)) {
            return chain.proceed(request);
        }
        HttpUrl newUrl = HttpUrl.get(target + url.substring(from.length()));
        return chain.proceed(request.newBuilder().url(newUrl).build());
    }

    static boolean isCdnRequest(Request request) {
        return "GET".equals(request.method()) && request.header(AUTHORIZATION) == null;
    }
}
