/*
 * Stand-in for the app's servers: signs and checks the JSON Web Tokens that the local stand-in
 * server (StubServer) hands out for its Axis and Dice APIs. HS256 over a key made at start-up.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Tokens {

    private static final Base64.Encoder ENC = Base64.getUrlEncoder().withoutPadding();
    private static final Base64.Decoder DEC = Base64.getUrlDecoder();
    private static final String HEADER = ENC.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));

    private final byte[] key = new byte[32];

    Tokens() {
        new SecureRandom().nextBytes(key);
    }

    /** Signs the claims; exp is set to now + ttlSeconds. */
    String sign(JsonObject claims, long ttlSeconds) {
        JsonObject payload = claims.deepCopy();
        payload.addProperty("iat", nowSeconds());
        payload.addProperty("exp", nowSeconds() + ttlSeconds);
        String body = HEADER + "." + ENC.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8));
        return body + "." + ENC.encodeToString(mac(body));
    }

    /** The claims of a token signed here, or null when the signature is wrong or it is past exp (unless allowExpired). */
    JsonObject verify(String token, boolean allowExpired) {
        if (token == null) {
            return null;
        }
        String[] parts = token.split("\\.");
        if (parts.length != 3) {
            return null;
        }
        try {
            byte[] expected = mac(parts[0] + "." + parts[1]);
            if (!MessageDigest.isEqual(expected, DEC.decode(parts[2]))) {
                return null;
            }
            JsonObject claims = JsonParser.parseString(new String(DEC.decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            if (!allowExpired && claims.get("exp").getAsLong() <= nowSeconds()) {
                return null;
            }
            return claims;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static long nowSeconds() {
        return System.currentTimeMillis() / 1000L;
    }

    private byte[] mac(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
