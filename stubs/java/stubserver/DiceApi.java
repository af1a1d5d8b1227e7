/*
 * Stand-in for the app's Dice API servers (com.api.dice.api.*: sign-in, licences, history,
 * playback URLs, heartbeat, live events, receipts) under /dice/, and for the small outside
 * services: location (/location/country), licensed-partner lookup (/lcm/v1/...) and analytics
 * capture (/analytics/capture-request/...). Errors come as DiceError {code, messages}.
 */
package stubserver;

import static stubserver.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import playstore.StoreBillingClient;

final class DiceApi {

    private static final String D = "/dice/";
    private static final Set<String> COMMON_PASSWORDS = Set.of("password", "12345678", "123456789", "qwerty123", "iloveyou", "password1");

    private final Store store;
    /** Dice user preferences by subject (account id or guest id). */
    private final Map<String, JsonObject> preferences = new ConcurrentHashMap<>();

    DiceApi(StubServer server) {
        store = server.store;
        server.route("POST", D + "login/guest/checkin", c -> authorisation("guest-" + UUID.randomUUID(), true));
        server.route("POST", D + "login", c -> login(c));
        server.route("POST", D + "user", c -> createUser(c));
        server.route("GET", D + "user/profile", c -> profile(c));
        server.route("GET", D + "user/preferences", c -> preferences(subject(c)));
        server.route("PUT", D + "user/preferences", c -> {
            JsonObject prefs = preferences(subject(c));
            c.json().entrySet().forEach(e -> prefs.add(e.getKey(), e.getValue()));
            return null;
        });
        server.route("POST", D + "logout", c -> {
            subject(c);
            store.diceRefreshTokens.remove(String.valueOf(str(c.json(), "token")));
            return null;
        });
        server.route("POST", D + "token/refresh", c -> refresh(c));
        server.route("GET", D + "licence/temporary", c -> temporaryLicences(c));
        server.route("GET", D + "licence", c -> {
            subject(c);
            JsonArray out = new JsonArray();
            for (JsonElement l : store.catalogue.getAsJsonArray("licences")) {
                if (c.query("type") == null || c.query("type").equals(str(l.getAsJsonObject(), "type"))) {
                    out.add(licenceResponse(l.getAsJsonObject(), null));
                }
            }
            return out;
        });
        server.route("GET", D + "user/licence", c -> userLicences(c));
        server.route("POST", D + "user/history", c -> history(c));
        server.route("GET", D + "event/live", c -> liveEvents(c));
        server.route("GET", D + "v2/stream/vod/(\\d+)", c -> stream(c, "vod", 2));
        server.route("GET", D + "v3/stream/vod/(\\d+)", c -> stream(c, "vod", 3));
        server.route("GET", D + "v2/stream/event/(\\d+)", c -> stream(c, "event", 2));
        server.route("GET", D + "playback/(vod|event)/(\\d+)", c -> playback(c));
        server.route("GET", D + "hls/([^/]+)\\.m3u8", c -> new StubServer.Reply(200, "application/vnd.apple.mpegurl", store.playlist));
        server.route("GET", D + "hls/([^/]+\\.mp3)", c -> segment(c.param(1)));
        server.route("POST", D + "heartbeat", c -> {
            subject(c);
            JsonObject out = new JsonObject();
            out.add("heartbeatInterval", store.catalogue.getAsJsonObject("config").getAsJsonObject("playback").get("heartbeatFrequency"));
            return out;
        });
        server.route("POST", D + "purchase/googleplay/receipt", c -> registerReceipt(c));
        // location, licensed-partner lookup, analytics
        server.route("GET", "/location/country", c -> {
            JsonObject out = new JsonObject();
            out.addProperty("country", store.country);
            return out;
        });
        server.route("GET", "/lcm/v1/lookup", c -> lookup(c));
        server.route("GET", "/lcm/v1/copy", c -> {
            lcmKey(c);
            return store.catalogue.get("copy");
        });
        server.route("POST", "/analytics/capture-request/([^/]*)", c -> {
            store.analyticsEvents.incrementAndGet();
            return null;
        });
    }

    static StubServer.ApiError error(int status, String code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        JsonArray messages = new JsonArray();
        messages.add(message);
        body.add("messages", messages);
        return new StubServer.ApiError(status, body);
    }

    // ---- tokens ----

    private JsonObject authorisation(String subject, boolean guest) {
        JsonObject out = new JsonObject();
        out.addProperty("authorisationToken", authToken(subject, guest));
        String refresh = UUID.randomUUID().toString();
        store.diceRefreshTokens.put(refresh, subject);
        out.addProperty("refreshToken", refresh);
        return out;
    }

    private String authToken(String subject, boolean guest) {
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", subject);
        claims.addProperty("gue", guest);
        claims.addProperty("lo2", store.country + "," + store.country);
        return store.tokens.sign(claims, store.tokenTtl);
    }

    /** The subject of the bearer token; 401 when it is missing, forged or past exp. */
    private String subject(StubServer.Call c) {
        JsonObject claims = store.tokens.verify(c.bearer(), false);
        if (claims == null || !claims.has("gue")) {
            throw error(401, "UNAUTHORIZED", "invalidToken");
        }
        return str(claims, "sub");
    }

    /** The signed-in account of the bearer token, or null for a guest. */
    private JsonObject account(StubServer.Call c) {
        return store.accounts.get(subject(c));
    }

    private Object login(StubServer.Call c) {
        JsonObject body = c.json();
        JsonObject account = store.accountByEmail(str(body, "id"));
        if (account == null || !str(account, "password").equals(str(body, "secret"))) {
            throw error(401, "FAILED_AUTHENTICATION", "failedAuthentication");
        }
        return authorisation(str(account, "id"), false);
    }

    private Object createUser(StubServer.Call c) {
        JsonObject body = c.json();
        String email = str(body, "email");
        String secret = str(body, "secret");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw error(400, "INVALID_EMAIL", "emailIsInvalid");
        }
        if (secret == null || secret.length() < 6 || COMMON_PASSWORDS.contains(secret.toLowerCase())) {
            throw error(400, "PASSWORD_TOO_COMMON", "passwordIsTooCommon");
        }
        JsonObject account = new JsonObject();
        synchronized (store) {
            if (store.accountByEmail(email) != null) {
                throw error(409, "USER_EXISTS", "confirmedUserAlreadyExists");
            }
            String id = store.newId("acc");
            account.addProperty("id", id);
            account.addProperty("email", email.trim());
            account.addProperty("password", secret);
            account.addProperty("firstName", email.substring(0, email.indexOf('@')));
            account.addProperty("lastName", "");
            account.addProperty("licenceLevel", 2);
            account.addProperty("subscriptionCode", "free");
            account.addProperty("pin", "0000");
            boolean marketing = false;
            if (body.has("consentAnswers")) {
                for (JsonElement a : body.getAsJsonArray("consentAnswers")) {
                    marketing |= a.getAsJsonObject().has("answer") && a.getAsJsonObject().get("answer").getAsBoolean();
                }
                account.add("consentAnswers", body.get("consentAnswers"));
            }
            account.addProperty("marketingEnabled", marketing);
            String profileId = store.newId("prf");
            account.addProperty("primaryProfileId", profileId);
            JsonObject profile = new JsonObject();
            profile.addProperty("id", profileId);
            profile.addProperty("name", account.get("firstName").getAsString());
            profile.addProperty("color", "#4C9F70");
            profile.addProperty("pinEnabled", false);
            profile.add("bookmarks", new JsonObject());
            profile.add("watched", new JsonObject());
            profile.add("ratings", new JsonObject());
            profile.add("favoriteSuperStars", new JsonArray());
            JsonArray profiles = new JsonArray();
            profiles.add(profile);
            account.add("profiles", profiles);
            account.add("devices", new JsonArray());
            store.accounts.put(id, account);
        }
        return authorisation(str(account, "id"), false);
    }

    private Object profile(StubServer.Call c) {
        JsonObject account = account(c);
        if (account == null) {
            throw error(403, "GUEST", "userIsGuest");
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", str(account, "email"));
        JsonObject name = new JsonObject();
        name.addProperty("fullName", (str(account, "firstName") + " " + str(account, "lastName")).trim());
        name.addProperty("preferredName", str(account, "firstName"));
        out.add("name", name);
        out.addProperty("contactEmail", str(account, "email"));
        return out;
    }

    private JsonObject preferences(String subject) {
        return preferences.computeIfAbsent(subject, s -> {
            JsonObject p = new JsonObject();
            p.addProperty("autoPlay", true);
            p.addProperty("audioLanguage", "en");
            p.addProperty("subtitlesLanguage", "");
            p.addProperty("parentalLocked", false);
            p.addProperty("appLanguage", "en-US");
            p.addProperty("personalizedAd", false);
            return p;
        });
    }

    private Object refresh(StubServer.Call c) {
        String subject = store.diceRefreshTokens.get(String.valueOf(str(c.json(), "refreshToken")));
        JsonObject old = store.tokens.verify(c.bearer(), true);
        if (subject == null || old == null || !subject.equals(str(old, "sub"))) {
            throw error(401, "UNAUTHORIZED", "invalidRefreshToken");
        }
        JsonObject out = new JsonObject();
        out.addProperty("authorisationToken", authToken(subject, old.get("gue").getAsBoolean()));
        out.addProperty("refreshToken", str(c.json(), "refreshToken"));
        return out;
    }

    // ---- licences ----

    private JsonObject licenceResponse(JsonObject licence, String status) {
        JsonObject out = new JsonObject();
        out.add("licence", licence.deepCopy());
        if (status != null) {
            out.addProperty("status", status);
        }
        return out;
    }

    /** The account's licences at rank 3 and above (L1 guest and L2 free have none). */
    private Object temporaryLicences(StubServer.Call c) {
        int level = Store.licenceLevel(account(c));
        JsonArray licences = new JsonArray();
        for (int rank = 3; rank <= level; rank++) {
            JsonObject licence = new JsonObject();
            licence.addProperty("rank", rank);
            JsonObject entry = new JsonObject();
            entry.add("licence", licence);
            entry.addProperty("status", "ACTIVE");
            licences.add(entry);
        }
        JsonObject out = new JsonObject();
        out.add("licences", licences);
        return out;
    }

    private Object userLicences(StubServer.Call c) {
        int level = Store.licenceLevel(account(c));
        JsonArray held = new JsonArray();
        for (JsonElement l : store.catalogue.getAsJsonArray("licences")) {
            int rank = l.getAsJsonObject().get("rank").getAsInt();
            if (rank >= 3 && rank <= level && (c.query("status") == null || "ACTIVE".equals(c.query("status")))) {
                held.add(licenceResponse(l.getAsJsonObject(), "ACTIVE"));
            }
        }
        JsonArray out = new JsonArray();
        JsonObject userLicence = new JsonObject();
        userLicence.add("licences", held);
        out.add(userLicence);
        return out;
    }

    private Object history(StubServer.Call c) {
        int level = Store.licenceLevel(account(c));
        JsonArray items = new JsonArray();
        for (JsonElement l : store.catalogue.getAsJsonArray("licences")) {
            JsonObject licence = l.getAsJsonObject();
            if (licence.get("rank").getAsInt() >= 3 && licence.get("rank").getAsInt() <= level) {
                JsonObject item = new JsonObject();
                item.addProperty("status", "SUCCEEDED");
                item.addProperty("itemType", "PAID_INVOICE");
                item.addProperty("when", System.currentTimeMillis() - 86_400_000L);
                JsonObject sku = new JsonObject();
                JsonArray amounts = licence.getAsJsonArray("amounts");
                if (amounts.size() > 0) {
                    sku.add("price", amounts.get(0).getAsJsonObject().getAsJsonArray("periodAmounts").get(0).getAsJsonObject().get("amount"));
                }
                sku.addProperty("promotionName", str(licence, "name"));
                item.add("skuLicence", sku);
                items.add(item);
            }
        }
        JsonObject out = new JsonObject();
        out.add("historyItems", items);
        return out;
    }

    /**
     * Adds a store purchase to the signed-in account: the store must have been paid for the
     * receipt's purchase token, and the account gets the licence its developer payload names
     * ("subs:productId:{...,"id":licenceId}").
     */
    private Object registerReceipt(StubServer.Call c) {
        JsonObject account = account(c);
        JsonObject receipt;
        JsonObject licence = null;
        try {
            receipt = JsonParser.parseString(new String(Base64.getDecoder().decode(str(c.json(), "base64EncodedReceipt")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            String payload = str(receipt, "developerPayload");
            int id = JsonParser.parseString(payload.substring(payload.indexOf(':', payload.indexOf(':') + 1) + 1))
                    .getAsJsonObject().get("id").getAsInt();
            for (JsonElement l : store.catalogue.getAsJsonArray("licences")) {
                if (l.getAsJsonObject().has("id") && l.getAsJsonObject().get("id").getAsInt() == id) {
                    licence = l.getAsJsonObject();
                }
            }
        } catch (RuntimeException e) {
            receipt = new JsonObject();
        }
        if (account == null || licence == null || !StoreBillingClient.isPaid(str(receipt, "purchaseToken"))) {
            throw error(400, "RECEIPT_NOT_REGISTERED", "receiptNotRegistered");
        }
        account.addProperty("licenceLevel", Math.max(Store.licenceLevel(account), licence.get("rank").getAsInt()));
        long now = System.currentTimeMillis();
        JsonObject out = new JsonObject();
        out.add("licenceId", licence.get("id"));
        out.addProperty("receiptId", now);
        out.addProperty("validFrom", now);
        out.addProperty("validUntil", now + 30L * 86_400_000L);
        return out;
    }

    // ---- playback ----

    private Object liveEvents(StubServer.Call c) {
        int level = Store.licenceLevel(account(c));
        JsonArray events = new JsonArray();
        for (JsonElement ch : store.catalogue.getAsJsonArray("channels")) {
            JsonObject channel = ch.getAsJsonObject();
            JsonObject event = new JsonObject();
            event.add("id", channel.get("eventId"));
            event.addProperty("externalId", str(channel, "externalId"));
            event.addProperty("accessLevel", level >= channel.get("licence").getAsInt() ? "GRANTED" : "DENIED");
            events.add(event);
        }
        JsonObject out = new JsonObject();
        out.add("events", events);
        return out;
    }

    private JsonObject video(String kind, int id) {
        if (kind.equals("event")) {
            JsonObject channel = store.channel(String.valueOf(id));
            return channel == null ? null : store.item(str(channel, "channelId"));
        }
        for (JsonObject item : store.items.values()) {
            JsonObject fields = item.getAsJsonObject("customFields");
            if (fields != null && fields.has("DiceVideoId") && fields.get("DiceVideoId").getAsInt() == id) {
                return item;
            }
        }
        return null;
    }

    private int videoLicence(String kind, int id, JsonObject item) {
        return kind.equals("event") ? store.channel(String.valueOf(id)).get("licence").getAsInt() : Store.itemLicence(item);
    }

    /** Checks the caller's licence and answers the URL to fetch the stream from (signed, short-lived). */
    private Object stream(StubServer.Call c, String kind, int version) {
        String subject = subject(c);
        int id = Integer.parseInt(c.param(1));
        JsonObject item = video(kind, id);
        if (item == null) {
            throw error(404, "NOT_FOUND", "videoNotFound");
        }
        if (Store.licenceLevel(store.accounts.get(subject)) < videoLicence(kind, id, item)) {
            throw error(403, "NOT_ENTITLED", "notEntitled");
        }
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", subject);
        claims.addProperty("vid", kind + "/" + id);
        JsonObject out = new JsonObject();
        out.addProperty("playerUrlCallback", c.origin() + D + "playback/" + kind + "/" + id + "?v=" + version
                + "&t=" + store.tokens.sign(claims, 300));
        return out;
    }

    private Object playback(StubServer.Call c) {
        String kind = c.param(1);
        int id = Integer.parseInt(c.param(2));
        JsonObject claims = store.tokens.verify(c.query("t"), false);
        if (claims == null || !(kind + "/" + id).equals(str(claims, "vid"))) {
            throw error(403, "INVALID_PLAYBACK_URL", "playbackUrlExpired");
        }
        JsonObject item = video(kind, id);
        String url = c.origin() + D + "hls/" + str(item, "id") + ".m3u8";
        JsonObject hls = new JsonObject();
        hls.addProperty("url", url);
        hls.add("subtitles", new JsonArray());
        JsonObject out = new JsonObject();
        out.addProperty("hlsUrl", url);
        out.addProperty("id", id);
        out.addProperty("name", str(item, "title"));
        out.addProperty("description", str(item, "shortDescription"));
        out.addProperty("duration", item.has("duration") ? item.get("duration").getAsInt() : 0);
        out.addProperty("draft", false);
        if (kind.equals("event")) {
            out.addProperty("eventId", id);
        }
        if ("3".equals(c.query("v"))) {
            JsonArray list = new JsonArray();
            list.add(hls);
            out.add("hls", list);
        } else {
            out.add("hls", hls);
            out.add("subtitles", new JsonArray());
        }
        return out;
    }

    /**
     * A segment of the playlist as packed audio: an ID3 PRIV tag with the 90 kHz timestamp of its
     * first sample, then silent MPEG-2 Layer III frames (16 kHz mono, 8 kbit/s) for its #EXTINF.
     */
    private StubServer.Reply segment(String name) {
        String owner = "com.apple.streaming.transportStreamTimestamp";
        double start = 0;
        double seconds = 0;
        for (String line : store.playlist.split("\n")) {
            line = line.trim();
            if (line.startsWith("#EXTINF:")) {
                seconds = Double.parseDouble(line.substring(8, line.indexOf(',')));
            } else if (line.equals(name)) {
                ByteBuffer out = ByteBuffer.allocate(20 + owner.length() + 9 + 36 * (int) Math.ceil(seconds * 16000 / 576));
                out.put("ID3".getBytes(StandardCharsets.US_ASCII)).put(new byte[]{4, 0, 0}).putInt(10 + owner.length() + 9);
                out.put("PRIV".getBytes(StandardCharsets.US_ASCII)).putInt(owner.length() + 9).putShort((short) 0);
                out.put(owner.getBytes(StandardCharsets.US_ASCII)).put((byte) 0).putLong(Math.round(start * 90_000));
                // 36-byte frames of 576 samples; zero side information and no main data decode as silence.
                while (out.hasRemaining()) {
                    out.putInt(0xFFF318C0).position(out.position() + 32);
                }
                return new StubServer.Reply(200, "audio/mpeg", out.array());
            } else if (!line.isEmpty() && !line.startsWith("#")) {
                start += seconds;
            }
        }
        throw error(404, "NOT_FOUND", "segmentNotFound");
    }

    // ---- licensed-partner lookup ----

    private static StubServer.ApiError lcmError(int status, String reason) {
        JsonObject body = new JsonObject();
        body.addProperty("reason", reason);
        return new StubServer.ApiError(status, body);
    }

    private static void lcmKey(StubServer.Call c) {
        String key = c.header("x-api-key");
        if (key == null || key.trim().isEmpty()) {
            throw lcmError(401, "failedAuthentication");
        }
    }

    private Object lookup(StubServer.Call c) {
        lcmKey(c);
        for (JsonElement p : store.catalogue.getAsJsonArray("partners")) {
            if (str(p.getAsJsonObject(), "id").equals(c.query("id"))) {
                JsonObject out = p.getAsJsonObject().deepCopy();
                out.remove("id");
                return out;
            }
        }
        throw lcmError(404, "idIsInvalid");
    }
}
