package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.api.dice.ApiClient;
import com.api.dice.api.LicenceApi;
import com.api.dice.api.UserApi;
import com.api.dice.dice.DiceData;
import com.api.dice.model.DiceAuthorization;
import com.api.dice.model.DiceError;
import com.api.dice.model.LoginBody;
import com.api.dice.model.TemporaryLicenceResponse;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/** The stand-in server's rules that the app's sign-in, lists, search and licence jobs rest on. */
public class StubServerTest {

    private static StubServer server;

    @BeforeClass
    public static void start() throws IOException {
        server = StubServer.start(0, Paths.get("stubs/data"), 3600);
    }

    @AfterClass
    public static void stop() {
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
        server.stop();
    }

    private static int status;

    /** The app's Dice client pointed at the server; token, if given, fills the Bearer header. */
    private static ApiClient dice(String token) {
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl() + "dice");
        ApiClient client = new ApiClient(new DiceData("https://frontoffice.example/api"));
        if (token != null) {
            client.getOkBuilder().addInterceptor(chain ->
                    chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + token).build()));
        }
        return client;
    }

    private static JsonElement call(StubServer s, String method, String path, String token, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(s.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        status = c.getResponseCode();
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        return text.isEmpty() ? null : JsonParser.parseString(text);
    }

    private static String diceLogin(StubServer s, String email, String password) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("id", email);
        body.addProperty("secret", password);
        return call(s, "POST", "dice/login", null, body.toString()).getAsJsonObject().get("authorisationToken").getAsString();
    }

    /** Axis tokens for a Dice token: [account token, profile token]. */
    private static JsonArray axisTokens(StubServer s, String diceToken) throws IOException {
        return call(s, "POST", "api/authorization/token", null, "{\"token\":\"" + diceToken + "\",\"scopes\":[\"Catalog\"]}").getAsJsonArray();
    }

    @Test
    public void wrongPasswordFailsWithTheErrorBodiesTheAppParses() throws IOException {
        LoginBody login = new LoginBody();
        login.setId("subscriber@example.com");
        login.setSecret("wrong");
        Response<DiceAuthorization> dice = dice(null).createService(UserApi.class).login(login).blockingFirst();
        assertEquals(401, dice.code());
        DiceError error = new Gson().fromJson(dice.errorBody().string(), DiceError.class);
        assertEquals("failedAuthentication", error.getMessages().get(0));

        JsonObject axis = call(server, "POST", "api/authorization", null,
                "{\"email\":\"subscriber@example.com\",\"password\":\"wrong\",\"scopes\":[\"Catalog\"]}").getAsJsonObject();
        assertEquals(401, status);
        assertEquals(401, axis.get("code").getAsInt());
        assertTrue(axis.has("message"));
    }

    @Test
    public void tokensPastExpAreRefused() throws IOException {
        StubServer expiring = StubServer.start(0, Paths.get("stubs/data"), -1);
        try {
            String diceToken = diceLogin(expiring, "subscriber@example.com", "ringside-3");
            call(expiring, "GET", "dice/licence/temporary", diceToken, null);
            assertEquals(401, status);
            call(expiring, "POST", "api/authorization/token", null, "{\"token\":\"" + diceToken + "\"}");
            assertEquals(401, status);
            JsonObject account = call(expiring, "POST", "api/authorization", null,
                    "{\"email\":\"subscriber@example.com\",\"password\":\"ringside-3\"}").getAsJsonArray().get(0).getAsJsonObject();
            JsonObject error = call(expiring, "GET", "api/account", account.get("value").getAsString(), null).getAsJsonObject();
            assertEquals(401, status);
            assertEquals(401, error.get("code").getAsInt());
        } finally {
            expiring.stop();
        }
    }

    private static List<String> ids(JsonElement itemList) {
        List<String> ids = new ArrayList<>();
        itemList.getAsJsonObject().getAsJsonArray("items").forEach(i -> ids.add(i.getAsJsonObject().get("id").getAsString()));
        return ids;
    }

    @Test
    public void bookmarkAddedIsListedAndRemoved() throws IOException {
        String profile = axisTokens(server, diceLogin(server, "free@example.com", "turnbuckle-2")).get(1).getAsJsonObject().get("value").getAsString();
        call(server, "PUT", "api/account/profile/bookmarks/ep-201", profile, null);
        assertEquals(200, status);
        assertEquals(List.of("ep-201"), ids(call(server, "GET", "api/account/profile/bookmarks/list", profile, null)));
        assertTrue(call(server, "GET", "api/account/profile", profile, null).getAsJsonObject().getAsJsonObject("bookmarked").has("ep-201"));

        call(server, "DELETE", "api/account/profile/bookmarks/ep-201", profile, null);
        assertEquals(List.of(), ids(call(server, "GET", "api/account/profile/bookmarks/list", profile, null)));
        call(server, "GET", "api/account/profile/bookmarks/ep-201", profile, null);
        assertEquals(404, status);
    }

    @Test
    public void searchFindsItemsByEveryWordOfTheirTitles() throws IOException {
        JsonObject found = call(server, "GET", "api/search?term=cage%20STEEL", null, null).getAsJsonObject();
        assertEquals(List.of("ep-102"), ids(found.get("items")));
        assertEquals(List.of("ep-102"), ids(found.get("tv")));
        assertEquals(List.of("mov-1"), ids(call(server, "GET", "api/search?term=fin%20count", null, null).getAsJsonObject().get("movies")));
        assertEquals(0, call(server, "GET", "api/search?term=cage%20rookies", null, null).getAsJsonObject().get("total").getAsInt());
    }

    @Test
    public void licenceLevelFollowsTheAccount() throws IOException {
        String subscriber = diceLogin(server, "subscriber@example.com", "ringside-3");
        String free = diceLogin(server, "free@example.com", "turnbuckle-2");
        List<TemporaryLicenceResponse> licences = dice(subscriber).createService(LicenceApi.class)
                .getUserTemporaryLicence().blockingFirst().body().getLicences();
        assertEquals(3, (int) licences.get(0).getLicence().getRank());
        assertEquals(TemporaryLicenceResponse.StatusEnum.ACTIVE, licences.get(0).getStatus());
        assertEquals(0, dice(free).createService(LicenceApi.class).getUserTemporaryLicence().blockingFirst().body().getLicences().size());

        call(server, "GET", "dice/v3/stream/vod/103", subscriber, null);
        assertEquals(200, status);
        JsonObject denied = call(server, "GET", "dice/v3/stream/vod/103", free, null).getAsJsonObject();
        assertEquals(403, status);
        assertEquals("notEntitled", denied.getAsJsonArray("messages").get(0).getAsString());

        String freeAccount = axisTokens(server, free).get(0).getAsJsonObject().get("value").getAsString();
        JsonObject axisDenied = call(server, "GET", "api/account/items/ep-103/videos", freeAccount, null).getAsJsonObject();
        assertEquals(403, status);
        assertEquals(8001, axisDenied.get("code").getAsInt());
    }
}
