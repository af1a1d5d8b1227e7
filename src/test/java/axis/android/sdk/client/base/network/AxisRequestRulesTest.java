/*
 * Each test builds an OkHttp client whose last interceptor records every request and answers 204
 * with an empty JSON body, so nothing reaches the network. The tests then read the recorded
 * requests in order. One test checks that CSVParams arguments of a ProfileApi call become
 * comma-joined query values. The other sends four requests through BaseUrlSelectionInterceptor and
 * checks which host each one ends up with.
 */
package axis.android.sdk.client.base.network;

import static org.junit.Assert.assertEquals;

import axis.android.sdk.service.CollectionFormats.CSVParams;
import axis.android.sdk.service.api.ProfileApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

/**
 * How Axis requests are written: list values in the query, and which host a request goes to.
 */
public class AxisRequestRulesTest {

    private static final String BASE = "https://api.test.example/api/";
    private static final String CDN = "https://cdn.test.example/api/";

    private final List<Request> sent = new ArrayList<>();

    /**
     * Every client made here adds to the same sent list. The recording interceptor comes after the
     * base-URL one, so it sees the URL after any rewrite.
     */
    private OkHttpClient client() {
        return new OkHttpClient.Builder()
                .addInterceptor(new BaseUrlSelectionInterceptor(BASE, CDN))
                .addInterceptor(chain -> {
                    sent.add(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(204).message("No Content")
                            .body(ResponseBody.create(MediaType.get("application/json"), "")).build();
                })
                .build();
    }

    @Test
    public void listQueryValuesAreSentCommaSeparated() {
        ProfileApi profileApi = new AxisRetrofit(BASE, CDN).getRetrofitBuilder().client(client()).build()
                .create(ProfileApi.class);

        // Both ways of building CSVParams are covered, from a List and from varargs.
        // blockingSubscribe waits for the 204, so sent already holds the request when the asserts
        // run.
        profileApi.deleteWatched(new CSVParams(Arrays.asList("a1", "b2", "c3")), new CSVParams("ldp", "idp"), "en")
                .blockingSubscribe();

        HttpUrl url = sent.get(0).url();
        assertEquals("a1,b2,c3", url.queryParameter("item_ids"));
        assertEquals("ldp,idp", url.queryParameter("ff"));
    }

    @Test
    public void anonymousReadsGoToTheCdnAndEverythingElseToTheBase() throws Exception {
        OkHttpClient client = client();
        client.newCall(new Request.Builder().url(BASE + "page?path=/home").build()).execute();
        client.newCall(new Request.Builder().url(BASE + "account").header("Authorization", "Bearer t").build()).execute();
        client.newCall(new Request.Builder().url(CDN + "authorization")
                .post(okhttp3.RequestBody.create(MediaType.get("application/json"), "{}")).build()).execute();
        client.newCall(new Request.Builder().url("https://other.example/x").build()).execute();

        // An anonymous GET to the base is moved to the CDN. A request with an Authorization header
        // stays on the base. A POST sent to the CDN is moved back to the base. A URL on neither
        // host is left untouched.
        assertEquals(CDN + "page?path=/home", sent.get(0).url().toString());
        assertEquals(BASE + "account", sent.get(1).url().toString());
        assertEquals(BASE + "authorization", sent.get(2).url().toString());
        assertEquals("https://other.example/x", sent.get(3).url().toString());
    }
}
