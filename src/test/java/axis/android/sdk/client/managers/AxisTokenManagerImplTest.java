/*
 * Stores three tokens through one AxisTokenManagerImpl, then reads them back through a second
 * manager built over the same Robolectric SharedPreferences, which acts as a restart. Each token
 * is built from JSON around a hand-made JWT whose payload carries the sub and exp claims.
 */
package axis.android.sdk.client.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import org.robolectric.RuntimeEnvironment;

import axis.android.sdk.client.base.network.util.JsonUtils;
import axis.android.sdk.client.managers.tokens.AxisTokenManagerImpl;
import axis.android.sdk.service.model.AccessToken;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Tokens are kept by type and the scope in their JWT "sub" claim, survive a restart, and are
 * dropped once past their "exp" time unless they can be refreshed.
 */
@RunWith(RobolectricTestRunner.class)
public class AxisTokenManagerImplTest {

    private static String jwt(String sub, long expSeconds) {
        // "~~>" encodes to a payload with '-' and '_' in URL-safe Base64.
        String payload = "{\"sub\":\"" + sub + "\",\"exp\":" + expSeconds + ",\"pad\":\"~~>?\"}";
        // The header and signature are the fixed parts "h" and "s". Only the payload is encoded,
        // as URL-safe Base64 with no padding and no line breaks.
        return "h." + Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".s";
    }

    private static AccessToken token(String type, String jwt, boolean refreshable) {
        return JsonUtils.deserializeFromJson("{\"value\":\"" + jwt + "\",\"type\":\"" + type
                + "\",\"refreshable\":" + refreshable + "}", AccessToken.class);
    }

    private static AxisTokenManagerImpl newManager() {
        return new AxisTokenManagerImpl(new SharedPrefsManagerImpl(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void tokensOutliveARestartUntilTheyExpire() throws Exception {
        // exp is in seconds since the epoch, hence the division by 1000. The Catalog account token
        // expires an hour from now; the other two expired 10 seconds ago.
        long now = System.currentTimeMillis() / 1000;
        newManager().addTokens(Arrays.asList(
                token("UserAccount", jwt("Catalog", now + 3600), false),
                token("UserAccount", jwt("Settings", now - 10), false),
                token("UserProfile", jwt("Catalog", now - 10), true)));

        AxisTokenManagerImpl restarted = newManager();

        assertNotNull(restarted.getAccessToken("UserAccount", "Catalog"));
        assertTrue(restarted.isAccountAuthorized());
        // The expired, non-refreshable Settings token is dropped, so no setting token is
        // available. The expired UserProfile token is kept because it is refreshable, and it comes
        // back with its original value.
        assertNull(restarted.getAccessToken("UserAccount", "Settings"));
        assertFalse(restarted.isSettingTokenAvailable());
        assertEquals(jwt("Catalog", now - 10), restarted.getAccessToken("UserProfile", "Catalog").getValue());
    }
}
