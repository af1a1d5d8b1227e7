/*
 * Exposes the cookies in DataFetcher's java.net cookie store as Apache HttpClient Cookie objects
 * through one shared instance. Each call to getCookies builds a new list by wrapping every
 * HttpCookie in an adapter that reads through to it, and the class holds no cookies of its own.
 */
package com.brivovex.mobile.android.lib.bamnet_services.http;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataFetcher;

import org.apache.http.cookie.Cookie;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;

/**
 * The HTTP client's cookies, as HttpClient cookies: those the data requests have stored.
 */
public final class HttpClientManager {
    /**
     * This is the only instance, since the private constructor blocks any others, and all cookie
     * data comes from DataFetcher at call time.
     */
    private static final HttpClientManager cookieStore = new HttpClientManager();

    private HttpClientManager() {
    }

    public static HttpClientManager getCookieStore() {
        return cookieStore;
    }

    public List<Cookie> getCookies() {
        List<Cookie> cookies = new ArrayList<>();
        // The list is a snapshot of the store when the call is made, so cookies added later are
        // not in it.
        for (final HttpCookie cookie : DataFetcher.getCookieStore().getCookieStore().getCookies()) {
            // Each wrapper forwards name, value, domain and path to the same HttpCookie object on
            // every call rather than copying them.
            cookies.add(new Cookie() {
                public String getName() {
                    return cookie.getName();
                }

                public String getValue() {
                    return cookie.getValue();
                }

                public String getDomain() {
                    return cookie.getDomain();
                }

                public String getPath() {
                    return cookie.getPath();
                }
            });
        }
        return cookies;
    }
}
