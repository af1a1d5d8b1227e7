/*
 * Starts one StubServer for the whole class, plus a short-lived one whose tokens are already
 * expired. Both are called through the app's Dice and Axis Retrofit interfaces, with Bearer tokens
 * added by an OkHttp interceptor. A Dice login token is traded for Axis account and profile
 * tokens, and the tests check status codes and the error bodies the app decodes. The shared server
 * keeps state between tests, and the base-URL system property set by dice() is cleared when the
 * class ends.
 */
package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import axis.android.sdk.client.base.network.AxisRetrofit;
import axis.android.sdk.client.base.network.util.JsonUtils;
import axis.android.sdk.service.api.AccountApi;
import axis.android.sdk.service.api.AuthorizationApi;
import axis.android.sdk.service.api.ContentApi;
import axis.android.sdk.service.api.ProfileApi;
import axis.android.sdk.service.model.AccessToken;
import axis.android.sdk.service.model.AccountTokenByDiceTokenRequest;
import axis.android.sdk.service.model.AccountTokenRequest;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.SearchResults;
import axis.android.sdk.service.model.ServiceError;

import com.api.dice.ApiClient;
import com.api.dice.api.LicenceApi;
import com.api.dice.api.StreamApi;
import com.api.dice.api.UserApi;
import com.api.dice.dice.DiceData;
import com.api.dice.model.DiceError;
import com.api.dice.model.LoginBody;
import com.api.dice.model.TemporaryLicenceResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Response;

/**
 * The stand-in server's rules that the app's sign-in, lists, search and licence jobs rest on,
 * called through the app's own Retrofit interfaces.
 */
public class StubServerTest {

    private static StubServer server;

    @BeforeClass
    public static void start() throws IOException {
        // No fixed port is assumed, because every URL comes from baseUrl(). The expiry test sets
        // the last argument to -1 so tokens are past exp when issued, while 3600 here keeps them
        // usable.
        server = StubServer.start(0, Paths.get("stubs/data"), 3600);
    }

    @AfterClass
    public static void stop() {
        // dice() leaves the base URL in a JVM-wide property, so it is cleared to keep later test
        // classes off this server.
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
        server.stop();
    }

    /** Fills the Bearer header as the app's interceptors do. */
    private static OkHttpClient.Builder withToken(OkHttpClient.Builder builder, String token) {
        // A null token leaves the builder untouched, for calls made before login. header()
        // replaces any Authorization value already set.
        return token == null ? builder : builder.addInterceptor(chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + token).build()));
    }

    private static <T> T dice(StubServer s, Class<T> api, String token) {
        // Set on every call, before the client is built, so the property names this call's server
        // s, which may be the expiring one.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, s.baseUrl() + "dice");
        ApiClient client = new ApiClient(new DiceData("https://frontoffice.example/api"));
        // OkHttp's builder changes in place, so the return value can be dropped and the
        // interceptor still sits on the client's own builder.
        withToken(client.getOkBuilder(), token);
        return client.createService(api);
    }

    private static <T> T axis(StubServer s, Class<T> api, String token) {
        // Both base URLs point at the same api/ path. A new OkHttp client is built per call, so
        // each service carries only its own token.
        return new AxisRetrofit(s.baseUrl() + "api/", s.baseUrl() + "api/").getRetrofitBuilder()
                .client(withToken(new OkHttpClient.Builder(), token).build()).build().create(api);
    }

    private static String diceLogin(StubServer s, String email, String password) {
        LoginBody login = new LoginBody();
        login.setId(email);
        login.setSecret(password);
        return dice(s, UserApi.class, null).login(login).blockingFirst().body().getAuthorisationToken();
    }

    /** Axis tokens for a Dice token: [account token, profile token]. */
    private static List<AccessToken> axisTokens(StubServer s, String diceToken) {
        // Only the CATALOG scope is requested. Callers take index 0 as the account token and index
        // 1 as the profile token.
        return axis(s, AuthorizationApi.class, null).getAccountTokenByDiceToken(new AccountTokenByDiceTokenRequest().token(diceToken)
                .addScopesItem(AccountTokenByDiceTokenRequest.ScopesEnum.CATALOG), "en-US", null).blockingFirst().body();
    }

    private static ServiceError serviceError(Response<?> response) throws IOException {
        // errorBody().string() consumes the body, so this can be called only once per response.
        return JsonUtils.deserializeFromJson(response.errorBody().string(), ServiceError.class);
    }

    private static List<String> ids(ItemList list) {
        List<String> ids = new ArrayList<>();
        for (ItemSummary item : list.getItems()) {
            ids.add(item.getId());
        }
        return ids;
    }

    @Test
    public void wrongPasswordFailsWithTheErrorBodiesTheAppParses() throws IOException {
        LoginBody login = new LoginBody();
        login.setId("subscriber@example.com");
        login.setSecret("wrong");
        Response<?> dice = dice(server, UserApi.class, null).login(login).blockingFirst();
        assertEquals(401, dice.code());
        // Dice reports the reason as the first entry of messages.
        assertEquals("failedAuthentication", JsonUtils.deserializeFromJson(dice.errorBody().string(), DiceError.class).getMessages().get(0));

        Response<?> axis = axis(server, AuthorizationApi.class, null).getAccountToken(new AccountTokenRequest().email("subscriber@example.com")
                .password("wrong").addScopesItem(AccountTokenRequest.ScopesEnum.CATALOG), null, "en-US").blockingFirst();
        assertEquals(401, axis.code());
        // Axis repeats the 401 in the code field of its error body.
        assertEquals(401, (int) serviceError(axis).getCode());
    }

    @Test
    public void tokensPastExpAreRefused() throws IOException {
        StubServer expiring = StubServer.start(0, Paths.get("stubs/data"), -1);
        // The second server is stopped in finally, so a failed assertion does not leave it
        // running.
        try {
            // Login still returns a token, but that token is refused wherever it is checked: at
            // the licence endpoint and when traded for Axis tokens.
            String diceToken = diceLogin(expiring, "subscriber@example.com", "ringside-3");
            assertEquals(401, dice(expiring, LicenceApi.class, diceToken).getUserTemporaryLicence().blockingFirst().code());
            assertEquals(401, axis(expiring, AuthorizationApi.class, null).getAccountTokenByDiceToken(
                    new AccountTokenByDiceTokenRequest().token(diceToken), "en-US", null).blockingFirst().code());

            // An Axis account token issued against a password is refused the same way when it is
            // used.
            String account = axis(expiring, AuthorizationApi.class, null).getAccountToken(new AccountTokenRequest()
                    .email("subscriber@example.com").password("ringside-3"), null, "en-US").blockingFirst().body().get(0).getValue();
            Response<?> refused = axis(expiring, AccountApi.class, account).getAccount(null, "en-US").blockingFirst();
            assertEquals(401, refused.code());
            assertEquals(401, (int) serviceError(refused).getCode());
        } finally {
            expiring.stop();
        }
    }

    @Test
    public void bookmarkAddedIsListedAndRemoved() {
        String profileToken = axisTokens(server, diceLogin(server, "free@example.com", "turnbuckle-2")).get(1).getValue();
        ProfileApi profile = axis(server, ProfileApi.class, profileToken);
        assertEquals("ep-201", profile.bookmarkItem("ep-201", null, "en-US", "tv_android").blockingFirst().body().getItemId());
        assertEquals(List.of("ep-201"), ids(profile.getBookmarkList(1, null, 20, null, null, "tv_android", null, null, null, "en-US")
                .blockingFirst().body()));
        assertTrue(profile.getProfile(null, "en-US").blockingFirst().body().getBookmarked().containsKey("ep-201"));

        // Removing the bookmark leaves the shared server without it for the other tests.
        profile.deleteItemBookmark("ep-201", null, "en-US", "tv_android").blockingFirst();
        assertEquals(List.of(), ids(profile.getBookmarkList(1, null, 20, null, null, "tv_android", null, null, null, "en-US")
                .blockingFirst().body()));
        assertEquals(404, profile.getItemBookmark("ep-201", null, "en-US").blockingFirst().code());
    }

    @Test
    public void searchFindsItemsByEveryWordOfTheirTitles() {
        ContentApi content = axis(server, ContentApi.class, null);
        // Words match regardless of case, and ep-102 appears both in the overall items and in the
        // tv group.
        SearchResults found = content.search("cage STEEL", null, null, null, null, "tv_android", null, null, null, "en-US").blockingFirst().body();
        assertEquals(List.of("ep-102"), ids(found.getItems()));
        assertEquals(List.of("ep-102"), ids(found.getTv()));
        assertEquals(List.of("mov-1"), ids(content.search("fin count", null, null, null, null, null, null, null, null, null)
                .blockingFirst().body().getMovies()));
        // cage rookies gives no hits, because a title has to contain every word of the query.
        assertEquals(0, (int) content.search("cage rookies", null, null, null, null, null, null, null, null, null)
                .blockingFirst().body().getTotal());
    }

    @Test
    public void licenceLevelFollowsTheAccount() throws IOException {
        String subscriber = diceLogin(server, "subscriber@example.com", "ringside-3");
        String free = diceLogin(server, "free@example.com", "turnbuckle-2");
        // The subscriber's licence has rank 3 and is ACTIVE, while the free account gets an empty
        // licence list.
        List<TemporaryLicenceResponse> licences = dice(server, LicenceApi.class, subscriber).getUserTemporaryLicence().blockingFirst().body().getLicences();
        assertEquals(3, (int) licences.get(0).getLicence().getRank());
        assertEquals(TemporaryLicenceResponse.StatusEnum.ACTIVE, licences.get(0).getStatus());
        assertEquals(0, dice(server, LicenceApi.class, free).getUserTemporaryLicence().blockingFirst().body().getLicences().size());

        assertEquals(200, dice(server, StreamApi.class, subscriber).getV3VodStream(103).blockingFirst().code());
        // The same VOD id streams for the subscriber but is refused to the free account with 403
        // and notEntitled.
        Response<?> denied = dice(server, StreamApi.class, free).getV3VodStream(103).blockingFirst();
        assertEquals(403, denied.code());
        assertEquals("notEntitled", JsonUtils.deserializeFromJson(denied.errorBody().string(), DiceError.class).getMessages().get(0));

        // On the Axis side, the free account's token at index 0 is refused with 403 and error code
        // 8001.
        Response<?> axisDenied = axis(server, AccountApi.class, axisTokens(server, free).get(0).getValue())
                .getItemMediaFiles("ep-103", null, null, "tv_android", null, null, null, "en-US").blockingFirst();
        assertEquals(403, axisDenied.code());
        assertEquals(8001, (int) serviceError(axisDenied).getCode());
    }
}
