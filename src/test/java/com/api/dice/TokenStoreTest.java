/*
 * Exercises TokenManagerImpl directly on Robolectric's shared preferences, using a new instance to
 * stand for a restart. One test writes, reloads, flips the guest claim and deletes; the other
 * seeds raw keys with no schema version and checks what the constructor makes of them.
 */
package com.api.dice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.util.Base64;

import com.api.dice.dice.manager.TokenManagerImpl;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Dice tokens live in the "App" preferences: they outlast the process, the signed-in flag follows
 * the token's "gue" claim, and data written before the schema version is migrated.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenStoreTest {

    private static String jwt(String payload) {
        return "h." + Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".s";
    }

    @Test
    public void tokensPersistAndSignedInFollowsGuestClaim() {
        Context context = RuntimeEnvironment.getApplication();
        String user = jwt("{\"gue\":false}");
        new TokenManagerImpl(context).updateTokens(user, "refresh");

        // A new instance can only know the token by reading what the first one stored.
        TokenManagerImpl restarted = new TokenManagerImpl(context);
        assertEquals(user, restarted.getAuthToken());
        assertTrue(restarted.isUserLoggedIn());

        restarted.updateTokens(jwt("{\"gue\":true}"), "refresh");
        assertFalse(restarted.isUserLoggedIn());
        // A string that is not a JWT is judged a guest token.
        assertTrue(restarted.isTokenGuest("not-a-jwt"));

        restarted.deleteAllTokens();
        assertFalse(new TokenManagerImpl(context).isAuthorized());
    }

    @Test
    public void tokensStoredBeforeSchemaVersionCountAsSignedIn() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the constructor below sees these keys; SCHEMA_VERSION is
        // absent, so it reads as 0.
        context.getSharedPreferences("App", Context.MODE_PRIVATE).edit()
                .putString("AUTH_TOKEN", "a").putString("REFRESH_TOKEN", "r").commit();

        TokenManagerImpl tokenManager = new TokenManagerImpl(context);

        // Although "a" is no JWT, which isTokenGuest alone would call a guest, the migrated tokens
        // count as signed in.
        assertTrue(tokenManager.isUserLoggedIn());
        assertEquals(TokenManagerImpl.SCHEMA_VERSION,
                context.getSharedPreferences("App", Context.MODE_PRIVATE).getInt("SCHEMA_VERSION", 0));
    }
}
