/*
 * Runs a DiceApiClient against a JDK HttpServer on a loopback port, which records every request
 * and answers by path and Authorization header, then checks the token flow through the recorded
 * calls and the TokenManager's state. setUp sets up the process-wide DiceManagers, wipes stored
 * tokens, starts the server and points ApiClient's base-URL system property at it; tearDown clears
 * the property and stops the server. Each test makes one blocking getProfile call and compares the
 * recorded calls in order.
 */
package com.api.dice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Base64;

import com.api.dice.api.UserApi;
import com.api.dice.dice.DiceApiClient;
import com.api.dice.dice.manager.DiceManagers;
import com.api.dice.dice.manager.TokenManager;
import com.api.dice.model.DiceUser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Response;

/**
 * The Dice token rules a signed-in or guest session rests on: a call needing a token gets one by
 * guest check-in, a 401 refreshes the token and retries, a failed refresh of a signed-in user
 * clears the tokens and reports expiry. The client is pointed at a local server by its setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiceApiClientTest {

    /**
     * Only the middle part of these tokens carries data: GUEST has gue true, and the two user
     * tokens differ only in v, so the server can tell the stale token from the refreshed one.
     */
    private static final String GUEST = jwt("{\"gue\":true,\"lo2\":\"US,NY\"}");
    private static final String USER_OLD = jwt("{\"gue\":false,\"lo2\":\"US,NY\",\"v\":1}");
    private static final String USER_NEW = jwt("{\"gue\":false,\"lo2\":\"US,NY\",\"v\":2}");

    /**
     * The handler runs on the server's thread while the test reads on its own, hence the
     * copy-on-write list and the volatile flag.
     */
    private HttpServer server;
    /**
     * Each entry is "METHOD path auth apiKey realm", with the word null where a header is absent.
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private volatile boolean refreshFails;
    private TokenManager tokenManager;

    private static String jwt(String payload) {
        // URL_SAFE, NO_WRAP and NO_PADDING give the unpadded base64url form of a JWT segment; the
        // header and signature are fixed, so only the payload's claims matter.
        return "h." + Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".s";
    }

    @Before
    public void setUp() throws IOException {
        try {
            DiceManagers.init(RuntimeEnvironment.getApplication());
        } catch (IllegalStateException alreadyInitialised) {
            // DiceManagers is process-wide; an earlier test has set it up.
        }
        tokenManager = DiceManagers.getTokenManager();
        // Tokens left by an earlier test would make the client skip the guest check-in the first
        // test expects.
        tokenManager.deleteAllTokens();

        // Port 0 lets the system pick a free port, which is read back below for the URL.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/api/", this::handle);
        server.start();
        // The client's requests land here rather than at the URL passed to its constructor, as the
        // recorded paths show.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/api");
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        calls.add(exchange.getRequestMethod() + " " + path + " " + auth + " "
                + exchange.getRequestHeaders().getFirst("x-api-key") + " " + exchange.getRequestHeaders().getFirst("realm"));
        String body;
        int code = 200;
        // Check-in and refresh are matched by path before the header test, so the refresh request,
        // which still carries the stale token, gets a refresh answer rather than a 401.
        if (path.equals("/api/login/guest/checkin")) {
            body = "{\"authorisationToken\":\"" + GUEST + "\",\"refreshToken\":\"guest-refresh\"}";
        } else if (path.equals("/api/token/refresh")) {
            code = refreshFails ? 401 : 200;
            body = refreshFails ? "{\"messages\":[\"expired\"]}"
                    : "{\"authorisationToken\":\"" + USER_NEW + "\",\"refreshToken\":\"refresh-2\"}";
        } else if (("Bearer " + USER_OLD).equals(auth)) {
            code = 401;
            body = "{\"messages\":[\"expired\"]}";
        } else {
            body = "{\"id\":\"fan@example.com\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        // The exact body length must be sent before the body is written; close ends the exchange.
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private UserApi userApi() {
        // The second and third arguments come back as the x-api-key and realm headers of every
        // recorded call.
        return new DiceApiClient("https://frontoffice.example/api", "key-tv", "dce.wwe", "dice").createService(UserApi.class);
    }

    @Test
    public void callWithoutTokensChecksInAsGuestFirst() {
        Response<DiceUser> response = userApi().getProfile().blockingFirst();

        assertEquals("fan@example.com", response.body().getId());
        // The check-in carries no Authorization header, so its auth field is null.
        assertEquals("POST /api/login/guest/checkin null key-tv dce.wwe", calls.get(0));
        assertEquals("GET /api/user/profile Bearer " + GUEST + " key-tv dce.wwe", calls.get(1));
        assertEquals(GUEST, tokenManager.getAuthToken());
        // The stored guest token's gue claim is true, so no user counts as signed in.
        assertFalse(tokenManager.isUserLoggedIn());
    }

    @Test
    public void expiredTokenIsRefreshedAndTheCallRetried() {
        tokenManager.updateTokens(USER_OLD, "refresh-1");
        assertTrue(tokenManager.isUserLoggedIn());

        Response<DiceUser> response = userApi().getProfile().blockingFirst();

        assertEquals(200, response.code());
        // Call 0 was the first profile attempt with USER_OLD, answered 401; the refresh still
        // authorises with the stale token.
        assertEquals("POST /api/token/refresh Bearer " + USER_OLD + " key-tv dce.wwe", calls.get(1));
        assertEquals("GET /api/user/profile Bearer " + USER_NEW + " key-tv dce.wwe", calls.get(2));
        assertEquals(USER_NEW, tokenManager.getAuthToken());
        assertEquals("refresh-2", tokenManager.getRefreshToken());
    }

    @Test
    public void failedRefreshOfSignedInUserClearsTokensAndReportsExpiry() {
        tokenManager.updateTokens(USER_OLD, "refresh-1");
        refreshFails = true;
        // A one-element array lets the listener lambda write a result the test can read.
        int[] expiredCode = {0};
        DiceApiClient client = new DiceApiClient("https://frontoffice.example/api", "key-tv", "dce.wwe", "dice");
        client.setTokenExpirationListener(code -> expiredCode[0] = code);

        Response<DiceUser> response = client.createService(UserApi.class).getProfile().blockingFirst();

        assertEquals(401, response.code());
        assertEquals(401, expiredCode[0]);
        // Only the failed profile call and the failed refresh reach the server, so there is no
        // retry, and the original 401 is what the caller receives.
        assertEquals(2, calls.size());
        assertFalse(tokenManager.isAuthorized());
    }
}
