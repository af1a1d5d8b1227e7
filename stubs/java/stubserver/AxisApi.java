/*
 * Stand-in for the app's Axis content and account servers (Retrofit interfaces in
 * axis/android/sdk/service/api): the paths under /api/ that the app calls, answered from the
 * in-memory Store. Errors come as the API's ServiceError body {message, code}.
 */
package stubserver;

import static stubserver.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each handler follows one pattern. It takes the call c and finds the caller through claims,
 * accountOf or profileOf. It then reads or changes the account and profile JSON that the Store
 * holds, and returns a Gson element or null. Failures are thrown as the StubServer.ApiError that
 * error() builds. Changes go straight into the Store's objects, so a later call from any token of
 * the same account sees them.
 */
final class AxisApi {

    /**
     * Prefix of every path given to server.route. Handlers read the ([^/]+) segments after it back
     * as c.param(1).
     */
    private static final String A = "/api/";
    /**
     * Sent as the body's code, with status 403, by videos() when an item's licence is above the
     * caller's. Every other 403 here carries code 403.
     */
    private static final int NO_ENTITLEMENT = 8001;
    /**
     * Limit on an account's devices array. Once five are stored, registerDevice answers 403 for a
     * new id, but still returns a device whose id is already there. devices() sends this limit as
     * maxRegistered.
     */
    private static final int MAX_DEVICES = 5;
    /** How long after exp an account or profile token may still be refreshed (seconds). */
    private static final long REFRESH_WINDOW = 30L * 24 * 3600;
    private static final String CODE_LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    /**
     * One generator, shared by all deviceCode calls. SecureRandom may be used from several threads
     * at once.
     */
    private static final java.security.SecureRandom RANDOM = new java.security.SecureRandom();

    /**
     * The server's Store. Handlers read and change its account, profile and catalogue JSON in
     * place, and many of those changes hold the store's monitor while they run.
     */
    private final Store store;

    /**
     * Takes the Store from the server and registers each route with its method, pattern and
     * handler. A handler receives the call c, with its path groups, query, body and bearer token,
     * and either returns the answer or throws an ApiError.
     */
    AxisApi(StubServer server) {
        store = server.store;
        // content
        server.route("GET", A + "config", c -> config(c));
        server.route("GET", A + "firebaseConfig", c -> store.catalogue.get("firebase"));
        // Both routes use the same page lookup; page/now also attaches the channel's schedule from
        // now on (see page()).
        server.route("GET", A + "page", c -> page(c, false));
        server.route("GET", A + "page/now", c -> page(c, true));
        // select_season decides which season's episodes a show's detail carries. latest takes the
        // last season, none takes none, and any other value (or none given) takes the first.
        server.route("GET", A + "items/([^/]+)", c -> itemDetail(item(c.param(1)), c.query("select_season")));
        // Arguments are evaluated left to right, so item() fails with 404 for an unknown parent
        // before store.children runs. The list takes the parent's title and pages under
        // /items/{id}/children.
        server.route("GET", A + "items/([^/]+)/children", c -> itemList(c.param(1), item(c.param(1)).get("title").getAsString(),
                store.children(c.param(1)), c, "/items/" + c.param(1) + "/children"));
        server.route("GET", A + "items/([^/]+)/related", c -> related(c));
        // Without a profile, next() can only answer Sequential or None. The profile route further
        // down can also answer ContinueWatching.
        server.route("GET", A + "items/([^/]+)/next", c -> next(c, null));
        // A caller without an account gets licence level 1 here, so an item whose itemLicence is 2
        // or more answers 403 with code 8001 on this route.
        server.route("GET", A + "items/([^/]+)/videos", c -> videos(c, 1));
        server.route("GET", A + "lists/([^/]+)", c -> list(c.param(1), c));
        // Returns one ItemList per id in ids, in the order given, each paged by the same query.
        // One unknown id fails the whole answer with 404 from list().
        server.route("GET", A + "lists", c -> {
            JsonArray out = new JsonArray();
            for (String id : c.csv("ids")) {
                out.add(list(id, c));
            }
            return out;
        });
        server.route("GET", A + "filter/episodes", c -> filteredEpisodes(c));
        server.route("GET", A + "schedule/now", c -> onNow(c));
        server.route("GET", A + "schedules", c -> schedules(c));
        // A deep copy, so a change to the answer never reaches the catalogue's array.
        server.route("GET", A + "superstars", c -> {
            JsonObject out = new JsonObject();
            out.add("superstars", store.catalogue.get("superstars").deepCopy());
            return out;
        });
        server.route("GET", A + "search", c -> search(c));
        server.route("GET", A + "lookup", c -> lookup(c));
        // authorization
        server.route("POST", A + "authorization", c -> signIn(c));
        // Signing out changes nothing in the Store and answers null.
        server.route("DELETE", A + "authorization", c -> null);
        server.route("POST", A + "authorization/token", c -> diceTokenExchange(c));
        server.route("POST", A + "authorization/profile", c -> profileToken(c));
        server.route("POST", A + "authorization/refresh", c -> refresh(c));
        // Device sign-in takes three calls. device/code gives the TV a code,
        // account/devices/authorization confirms it from a signed-in account, and device then
        // trades the code for tokens.
        server.route("POST", A + "authorization/device/code", c -> deviceCode(c));
        server.route("POST", A + "authorization/device", c -> tokenByDeviceCode(c));
        // account
        server.route("GET", A + "account", c -> account(accountOf(c)));
        server.route("PATCH", A + "account", c -> updateAccount(c));
        server.route("PUT", A + "account/password", c -> changePassword(c));
        server.route("PUT", A + "account/pin", c -> changePin(c));
        server.route("POST", A + "account/profiles", c -> createProfile(c));
        server.route("PATCH", A + "account/profiles/([^/]+)", c -> updateProfile(c));
        server.route("DELETE", A + "account/profiles/([^/]+)", c -> deleteProfile(c));
        server.route("GET", A + "account/devices", c -> devices(accountOf(c)));
        // The body is the device itself: id (required), name and type.
        server.route("POST", A + "account/devices", c -> registerDevice(accountOf(c), c.json()));
        server.route("DELETE", A + "account/devices/([^/]+)", c -> deregisterDevice(c));
        server.route("POST", A + "account/devices/authorization", c -> authorizeDevice(c));
        server.route("GET", A + "account/entitlements", c -> entitlements(accountOf(c)));
        // Here the caller's licence comes from its account rather than the fixed level 1 of the
        // anonymous route.
        server.route("GET", A + "account/items/([^/]+)/videos", c -> videos(c, Store.licenceLevel(accountOf(c))));
        // Same as the route above, but only a UserAccount token of scope Playback is accepted (403
        // otherwise). signIn issues such a token for a PIN.
        server.route("GET", A + "account/items/([^/]+)/videos-guarded", c -> videos(c, Store.licenceLevel(accountOf(c, "Playback"))));
        // profile
        String p = A + "account/profile";
        server.route("GET", p, c -> profileDetail(profileOf(c)));
        // userList's last two arguments are the list id the app knows the list by, and its title.
        server.route("GET", p + "/ratings/list", c -> userList(c, "ratings", "Rated", "Rated"));
        server.route("GET", p + "/ratings/([^/]+)", c -> rating(c));
        server.route("PUT", p + "/ratings/([^/]+)", c -> rate(c));
        // The raw bookmarks map, from item id to creation date. The list route below answers item
        // summaries instead.
        server.route("GET", p + "/bookmarks", c -> profileOf(c).get("bookmarks").deepCopy());
        server.route("GET", p + "/bookmarks/list", c -> userList(c, "bookmarks", "Bookmarks", "My list"));
        server.route("GET", p + "/bookmarks/([^/]+)", c -> bookmark(c));
        // Answers the one bookmark (itemId and creationDate). Bookmarking an item twice keeps its
        // first date.
        server.route("PUT", p + "/bookmarks/([^/]+)", c -> addBookmarks(profileOf(c), List.of(c.param(1))).get(0));
        // The body is a JSON array of item ids. Every id must exist, or nothing is added.
        server.route("POST", p + "/bookmarks", c -> {
            List<String> ids = new ArrayList<>();
            c.jsonArray().forEach(e -> ids.add(e.getAsString()));
            addBookmarks(profileOf(c), ids);
            return null;
        });
        // Removing an id that is not bookmarked is no error.
        server.route("DELETE", p + "/bookmarks/([^/]+)", c -> remove(profileOf(c), "bookmarks", List.of(c.param(1))));
        // Ids come comma separated in axis_Ids; unknown ones are skipped.
        server.route("DELETE", p + "/bookmarks", c -> remove(profileOf(c), "bookmarks", c.csv("axis_Ids")));
        server.route("GET", p + "/watched", c -> watchedMap(profileOf(c)));
        server.route("GET", p + "/watched/list", c -> userList(c, "watched", "Watched", "Watched"));
        // The position, in seconds, comes from the query, not the body.
        server.route("PUT", p + "/watched/([^/]+)", c -> setWatched(c));
        // The watched ids go in item_ids, not in axis_Ids as for bookmarks.
        server.route("DELETE", p + "/watched", c -> remove(profileOf(c), "watched", c.csv("item_ids")));
        server.route("GET", p + "/continue-watching/list", c -> userList(c, "continue-watching", "ContinueWatching", "Continue watching"));
        // Recommendations are drawn from the genres of what the profile watched or bookmarked.
        server.route("GET", p + "/recommendations/list", c -> recommendations(c));
        // Profile form of next: a next episode this profile has already started is suggested as
        // ContinueWatching.
        server.route("GET", p + "/items/([^/]+)/next", c -> next(c, profileOf(c)));
        server.route("GET", p + "/favoritesuperstars", c -> profileOf(c).get("favoriteSuperStars").deepCopy());
        // Adds favourites, replacing any with the same axisId.
        server.route("POST", p + "/favoritesuperstars", c -> addFavourites(c));
        server.route("DELETE", p + "/favoritesuperstars", c -> {
            JsonObject profile = profileOf(c);
            List<String> ids = c.csv("axis_Ids");
            synchronized (store) {
                // Removes every favourite whose axisId is listed; ids with no matching favourite
                // are skipped.
                Store.removeIf(profile.getAsJsonArray("favoriteSuperStars"), f -> ids.contains(str(f.getAsJsonObject(), "axisId")));
            }
            return null;
        });
    }

    /**
     * The HTTP status and the body's code are set separately. Most callers pass the same number
     * twice, while videos() pairs status 403 with code 8001.
     */
    static StubServer.ApiError error(int status, String message, int code) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        body.addProperty("code", code);
        return new StubServer.ApiError(status, body);
    }

    // ---- tokens ----

    private JsonObject accessToken(String type, String scope, JsonObject account, String profileId) {
        // Signs sub (the scope), typ (UserAccount or UserProfile), aid and, for a profile, pid,
        // with the Store's token lifetime. refresh() later rebuilds a token from exactly these
        // claims, so any claim a new token needs has to be set here. Answers one entry: value,
        // type and refreshable true.
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", scope);
        claims.addProperty("typ", type);
        claims.addProperty("aid", str(account, "id"));
        if (profileId != null) {
            claims.addProperty("pid", profileId);
        }
        JsonObject token = new JsonObject();
        token.addProperty("value", store.tokens.sign(claims, store.tokenTtl));
        token.addProperty("type", type);
        token.addProperty("refreshable", true);
        return token;
    }

    /** An account token and a profile token (the primary profile unless given) per scope asked for. */
    private JsonArray tokensFor(JsonObject account, String profileId, JsonObject request, boolean withAccount) {
        // Example: scopes ["Catalog","Playback"] with withAccount true gives four tokens:
        // UserAccount and UserProfile for Catalog, then the same pair for Playback. With
        // withAccount false, as profileToken passes, only the two profile tokens come back.
        List<String> scopes = new ArrayList<>();
        if (request.has("scopes")) {
            request.getAsJsonArray("scopes").forEach(s -> scopes.add(s.getAsString()));
        }
        // A body without scopes, or with an empty array, is treated as asking for Catalog only.
        if (scopes.isEmpty()) {
            scopes.add("Catalog");
        }
        JsonArray out = new JsonArray();
        for (String scope : scopes) {
            if (withAccount) {
                out.add(accessToken("UserAccount", scope, account, null));
            }
            out.add(accessToken("UserProfile", scope, account, profileId != null ? profileId : str(account, "primaryProfileId")));
        }
        return out;
    }

    /** The claims of the request's bearer token of the given type; 401 when missing, forged or past exp. */
    private JsonObject claims(StubServer.Call c, String type) {
        // The false here refuses tokens past exp. refresh() is the one caller that passes true,
        // and it checks exp against REFRESH_WINDOW itself.
        JsonObject claims = store.tokens.verify(c.bearer(), false);
        // A token that verifies but whose account is no longer in the Store is treated as invalid,
        // with 401.
        if (claims == null || !store.accounts.containsKey(str(claims, "aid"))) {
            throw error(401, "Access token is missing, invalid or expired.", 401);
        }
        // A valid token of the other kind gets 403, not 401: a profile token on an account route,
        // or the reverse.
        if (!type.equals(str(claims, "typ"))) {
            throw error(403, "A " + type + " token is required.", 403);
        }
        return claims;
    }

    /**
     * Accepts an account token of any scope; the overload below also checks the scope.
     */
    private JsonObject accountOf(StubServer.Call c) {
        return store.accounts.get(str(claims(c, "UserAccount"), "aid"));
    }

    /** The account of a token of the given scope (Settings calls need a Settings token, and so on). */
    private JsonObject accountOf(StubServer.Call c, String scope) {
        JsonObject claims = claims(c, "UserAccount");
        // The scope is held in sub. For example, a Catalog-scoped account token gets 403 on PATCH
        // account, but the same token passes on GET account.
        if (!scope.equals(str(claims, "sub"))) {
            throw error(403, "A " + scope + " token is required.", 403);
        }
        return store.accounts.get(str(claims, "aid"));
    }

    private JsonObject profileOf(StubServer.Call c) {
        // The profile is looked up by pid inside the token's own account, so a profile token never
        // reaches another account's profiles.
        JsonObject claims = claims(c, "UserProfile");
        JsonObject profile = Store.profile(store.accounts.get(str(claims, "aid")), str(claims, "pid"));
        // A token can outlive its profile: after deleteProfile, that profile's tokens still verify
        // but end here with 404.
        if (profile == null) {
            throw error(404, "The profile no longer exists.", 404);
        }
        return profile;
    }

    private Object signIn(StubServer.Call c) {
        // An unknown email gets the same 401 as a wrong password, or as a wrong PIN.
        JsonObject request = c.json();
        JsonObject account = store.accountByEmail(str(request, "email"));
        // The PIN path is taken only when no password is sent. When both are sent, the password is
        // what counts.
        if (str(request, "password") == null && str(request, "pin") != null) {
            // A PIN stands in for the password only for a Playback token.
            if (account == null || !str(account, "pin").equals(str(request, "pin"))
                    || !"[\"Playback\"]".equals(String.valueOf(request.get("scopes")))) {
                // scopes must be exactly the one-element array Playback. ["Catalog","Playback"],
                // or no scopes at all (which prints as null), fail here even with the right PIN.
                throw error(401, "The PIN is not right.", 401);
            }
        } else if (account == null || !str(account, "password").equals(str(request, "password"))) {
            throw error(401, "The email or password is not right.", 401);
        }
        // With a null profile id, each profile token is for the account's primaryProfileId.
        return tokensFor(account, null, request, true);
    }

    private Object diceTokenExchange(StubServer.Call c) {
        JsonObject request = c.json();
        // The Dice token is checked by the same store.tokens.verify as this API's own tokens, and
        // it must not be past exp.
        JsonObject dice = store.tokens.verify(str(request, "token"), false);
        // Only a token that says gue false passes; a guest's token (gue true) and a token without
        // gue both get 401.
        if (dice == null || !dice.has("gue") || dice.get("gue").getAsBoolean()) {
            throw error(401, "The Dice token is invalid, expired or a guest's.", 401);
        }
        // Its sub names the account directly, where this API's own tokens use aid.
        JsonObject account = store.accounts.get(str(dice, "sub"));
        if (account == null) {
            throw error(401, "The Dice token is invalid, expired or a guest's.", 401);
        }
        return tokensFor(account, null, request, true);
    }

    private Object profileToken(StubServer.Call c) {
        // Needs an account token, and the profile must be in that account, else 404.
        JsonObject account = accountOf(c);
        JsonObject request = c.json();
        JsonObject profile = Store.profile(account, str(request, "profileId"));
        if (profile == null) {
            throw error(404, "Unknown profile.", 404);
        }
        // A PIN-locked profile needs the account PIN in the body (403 when wrong or missing). An
        // unlocked profile ignores any pin sent.
        if (profile.get("pinEnabled").getAsBoolean() && !str(account, "pin").equals(str(request, "pin"))) {
            throw error(403, "The PIN is not right.", 403);
        }
        return tokensFor(account, str(profile, "id"), request, false);
    }

    private Object refresh(StubServer.Call c) {
        // true lets an expired token through verify; the exp test below then decides using
        // REFRESH_WINDOW.
        JsonObject claims = store.tokens.verify(str(c.json(), "token"), true);
        if (claims == null || !store.accounts.containsKey(str(claims, "aid"))
                || claims.get("exp").getAsLong() + REFRESH_WINDOW < Tokens.nowSeconds()) {
            throw error(401, "The token cannot be refreshed.", 401);
        }
        // Answers a single token, not an array, with the same type, scope, account and profile as
        // the old one and a fresh lifetime.
        return accessToken(str(claims, "typ"), str(claims, "sub"), store.accounts.get(str(claims, "aid")), str(claims, "pid"));
    }

    /**
     * No token is needed here; the body gives the device's id, name and type.
     */
    private Object deviceCode(StubServer.Call c) {
        JsonObject request = c.json();
        JsonObject entry = new JsonObject();
        String code;
        // Draws again while the code is already taken, so two waiting devices never share a code.
        do {
            StringBuilder letters = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                letters.append(CODE_LETTERS.charAt(RANDOM.nextInt(CODE_LETTERS.length())));
            }
            code = letters.toString();
        } while (store.deviceCodes.containsKey(code));
        entry.addProperty("code", code);
        entry.addProperty("id", str(request, "id"));
        entry.addProperty("name", str(request, "name"));
        entry.addProperty("type", str(request, "type"));
        // Fifteen minutes from now, at millisecond precision, in ISO-8601 UTC. That is the form
        // authorizeDevice reads back with Instant.parse.
        entry.addProperty("expirationDate", Instant.now().truncatedTo(ChronoUnit.MILLIS).plus(15, ChronoUnit.MINUTES).toString());
        store.deviceCodes.put(code, entry);
        // The caller gets code, id and expirationDate. Name and type stay only in the stored
        // entry, for authorizeDevice to register.
        JsonObject out = entry.deepCopy();
        out.remove("name");
        out.remove("type");
        return out;
    }

    private Object authorizeDevice(StubServer.Call c) {
        // Confirming takes an account token of any scope.
        JsonObject account = accountOf(c);
        // Codes are stored upper case, so a code typed in lower case still matches. A missing code
        // becomes "NULL", which no six-symbol code equals, so it gets 404.
        JsonObject entry = store.deviceCodes.get(String.valueOf(str(c.json(), "code")).toUpperCase());
        if (entry == null || Instant.parse(str(entry, "expirationDate")).isBefore(Instant.now())) {
            throw error(404, "Unknown or expired device code.", 404);
        }
        // accountId on the entry is what tokenByDeviceCode waits for. The device is then
        // registered, or found if its id is already there.
        entry.addProperty("accountId", str(account, "id"));
        JsonObject device = new JsonObject();
        device.addProperty("id", str(entry, "id"));
        device.addProperty("name", str(entry, "name"));
        device.addProperty("type", str(entry, "type"));
        return registerDevice(account, device);
    }

    private Object tokenByDeviceCode(StubServer.Call c) {
        JsonObject request = c.json();
        // Uses the same upper-casing as authorizeDevice, and the id sent must be the one the code
        // was made for.
        JsonObject entry = store.deviceCodes.get(String.valueOf(str(request, "code")).toUpperCase());
        if (entry == null || !String.valueOf(str(entry, "id")).equals(str(request, "id"))) {
            throw error(404, "Unknown device code.", 404);
        }
        // Asked before confirmation, the answer is 401 and the code stays, so the device can ask
        // again.
        if (!entry.has("accountId")) {
            throw error(401, "The code has not been confirmed yet.", 401);
        }
        // The code is removed once tokens are issued, so it yields tokens one time only.
        store.deviceCodes.remove(str(entry, "code"));
        return tokensFor(store.accounts.get(str(entry, "accountId")), null, request, true);
    }

    // ---- account ----

    private static JsonObject profileSummary(JsonObject profile) {
        // Copies only these keys, leaving out a profile's bookmarks, watched, ratings and
        // favourites. A key the profile lacks is absent from the answer, not null.
        JsonObject out = new JsonObject();
        for (String k : new String[]{"id", "name", "color", "pinEnabled", "purchaseEnabled", "segments", "marketingEnabled", "languageCode"}) {
            if (profile.has(k)) {
                out.add(k, profile.get(k).deepCopy());
            }
        }
        return out;
    }

    /**
     * The account as GET account answers it: chosen account fields, and pinEnabled meaning the
     * account has a pin at all. Each profile comes as a summary. One active subscription and one
     * entitlement appear only from licence level 3 up, so level 2 gives both arrays empty. The
     * password and pin themselves are never copied.
     */
    private Object account(JsonObject account) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"id", "email", "firstName", "lastName", "primaryProfileId", "subscriptionCode",
                "marketingEnabled", "trackingEnabled", "minRatingPlaybackGuard", "segments"}) {
            if (account.has(k)) {
                out.add(k, account.get(k).deepCopy());
            }
        }
        out.addProperty("pinEnabled", account.has("pin"));
        JsonArray profiles = new JsonArray();
        account.getAsJsonArray("profiles").forEach(p -> profiles.add(profileSummary(p.getAsJsonObject())));
        out.add("profiles", profiles);
        JsonArray subscriptions = new JsonArray();
        if (Store.licenceLevel(account) >= 3) {
            JsonObject s = new JsonObject();
            s.addProperty("code", str(account, "subscriptionCode"));
            s.addProperty("planId", str(account, "subscriptionCode"));
            s.addProperty("status", "Active");
            subscriptions.add(s);
        }
        out.add("subscriptions", subscriptions);
        out.add("entitlements", entitlements(account));
        return out;
    }

    private JsonArray entitlements(JsonObject account) {
        JsonArray out = new JsonArray();
        // Example: licence level 4 gives one entitlement whose planId is the subscriptionCode,
        // with scopes ["l4"]. Below level 3 the array is empty.
        if (Store.licenceLevel(account) >= 3) {
            JsonObject e = new JsonObject();
            e.addProperty("planId", str(account, "subscriptionCode"));
            e.addProperty("ownership", "Subscription");
            e.addProperty("deliveryType", "Stream");
            e.addProperty("resolution", "HD-1080");
            JsonArray scopes = new JsonArray();
            scopes.add("l" + Store.licenceLevel(account));
            e.add("scopes", scopes);
            out.add(e);
        }
        return out;
    }

    private Object updateAccount(StubServer.Call c) {
        // Needs an account token with the Settings scope.
        JsonObject account = accountOf(c, "Settings");
        JsonObject request = c.json();
        synchronized (store) {
            // Only these keys change, each stored as sent. Email, password and anything else in
            // the body are ignored.
            for (String k : new String[]{"firstName", "lastName", "trackingEnabled", "minRatingPlaybackGuard", "segments"}) {
                if (request.has(k)) {
                    account.add(k, request.get(k));
                }
            }
        }
        return null;
    }

    private Object changePassword(StubServer.Call c) {
        JsonObject account = accountOf(c, "Settings");
        JsonObject request = c.json();
        // newPassword is read first; password is used when newPassword is absent.
        String newPassword = request.has("newPassword") ? str(request, "newPassword") : str(request, "password");
        // currentPassword is checked only when sent, and before the length, so a wrong one gives
        // 403 even if the new password is too short.
        if (request.has("currentPassword") && !str(account, "password").equals(str(request, "currentPassword"))) {
            throw error(403, "The current password is not right.", 403);
        }
        // Example: "abc", or a body with neither field, gives 400; "abcdef", with six characters,
        // passes.
        if (newPassword == null || newPassword.length() < 6) {
            throw error(400, "The new password needs at least 6 characters.", 400);
        }
        account.addProperty("password", newPassword);
        return null;
    }

    private Object changePin(StubServer.Call c) {
        JsonObject account = accountOf(c, "Settings");
        String pin = str(c.json(), "pin");
        // \d matches only 0 to 9 here, so "1234" passes while "12a4", "123" and "12345" give 400.
        if (pin == null || !pin.matches("\\d{4}")) {
            throw error(400, "A PIN is 4 digits.", 400);
        }
        account.addProperty("pin", pin);
        return null;
    }

    private Object createProfile(StubServer.Call c) {
        // Any account token may add a profile, and nothing limits how many.
        JsonObject account = accountOf(c);
        JsonObject request = c.json();
        // Blank names are rejected after trimming, and the name is stored trimmed: "  Kids  "
        // becomes "Kids".
        if (str(request, "name") == null || str(request, "name").trim().isEmpty()) {
            throw error(400, "A profile needs a name.", 400);
        }
        JsonObject profile = new JsonObject();
        // The new id comes from store.newId with prefix prf; the new profile never becomes the
        // primary one.
        profile.addProperty("id", store.newId("prf"));
        profile.addProperty("name", str(request, "name").trim());
        profile.addProperty("color", request.has("color") ? str(request, "color") : "#4C9F70");
        // pinEnabled is false unless the body sends true.
        profile.addProperty("pinEnabled", request.has("pinEnabled") && request.get("pinEnabled").getAsBoolean());
        if (request.has("segments")) {
            profile.add("segments", request.get("segments"));
        }
        // Empty containers that later profile routes read without checking they exist.
        profile.add("bookmarks", new JsonObject());
        profile.add("watched", new JsonObject());
        profile.add("ratings", new JsonObject());
        profile.add("favoriteSuperStars", new JsonArray());
        synchronized (store) {
            account.getAsJsonArray("profiles").add(profile);
        }
        // Answers the full profile, as GET account/profile would.
        return profileDetail(profile);
    }

    private Object updateProfile(StubServer.Call c) {
        // The profile must belong to the token's account, else 404.
        JsonObject profile = Store.profile(accountOf(c), c.param(1));
        if (profile == null) {
            throw error(404, "Unknown profile.", 404);
        }
        JsonObject request = c.json();
        synchronized (store) {
            // Only these keys change, each stored as sent; the primary profile may be updated too.
            for (String k : new String[]{"name", "color", "pinEnabled", "segments", "marketingEnabled", "languageCode"}) {
                if (request.has(k)) {
                    profile.add(k, request.get(k));
                }
            }
        }
        return null;
    }

    private Object deleteProfile(StubServer.Call c) {
        JsonObject account = accountOf(c);
        String id = c.param(1);
        // Checked before the search, so the primary profile always stays.
        if (id.equals(str(account, "primaryProfileId"))) {
            throw error(400, "The primary profile cannot be deleted.", 400);
        }
        synchronized (store) {
            // removeIf's boolean tells whether anything matched; when nothing did, the answer is
            // 404.
            if (!Store.removeIf(account.getAsJsonArray("profiles"), p -> id.equals(str(p.getAsJsonObject(), "id")))) {
                throw error(404, "Unknown profile.", 404);
            }
        }
        return null;
    }

    private Object devices(JsonObject account) {
        JsonObject out = new JsonObject();
        // A copy of the stored devices, together with the fixed limit of five.
        out.add("devices", account.get("devices").deepCopy());
        out.addProperty("maxRegistered", MAX_DEVICES);
        return out;
    }

    private Object registerDevice(JsonObject account, JsonObject request) {
        // Shared by POST account/devices and authorizeDevice.
        String id = str(request, "id");
        if (id == null) {
            throw error(400, "A device needs an id.", 400);
        }
        synchronized (store) {
            JsonArray devices = account.getAsJsonArray("devices");
            // A known id answers the stored device unchanged, ignoring the request's name and
            // type, so registering the same id again never counts against the limit.
            for (JsonElement d : devices) {
                if (id.equals(str(d.getAsJsonObject(), "id"))) {
                    return d.deepCopy();
                }
            }
            // Example: with five devices stored, a sixth new id gets 403; after one is
            // deregistered, it succeeds.
            if (devices.size() >= MAX_DEVICES) {
                throw error(403, "The most devices an account may register are registered.", 403);
            }
            JsonObject device = new JsonObject();
            device.addProperty("id", id);
            device.addProperty("name", str(request, "name"));
            device.addProperty("type", str(request, "type"));
            device.addProperty("registrationDate", Store.now());
            devices.add(device);
            // Copies are returned, so an answer cannot alter the stored device.
            return device.deepCopy();
        }
    }

    private Object deregisterDevice(StubServer.Call c) {
        JsonObject account = accountOf(c);
        synchronized (store) {
            // Another account's device id is simply not found, so it gets 404.
            if (!Store.removeIf(account.getAsJsonArray("devices"), d -> c.param(1).equals(str(d.getAsJsonObject(), "id")))) {
                throw error(404, "Unknown device.", 404);
            }
        }
        return null;
    }

    // ---- profile ----

    private JsonObject profileDetail(JsonObject profile) {
        // Adds to the summary the raw bookmarked and rated maps and the expanded watched map.
        JsonObject out = profileSummary(profile);
        out.add("bookmarked", profile.get("bookmarks").deepCopy());
        out.add("rated", profile.get("ratings").deepCopy());
        out.add("watched", watchedMap(profile));
        return out;
    }

    private JsonObject watched(String itemId, JsonObject entry) {
        JsonObject out = new JsonObject();
        out.addProperty("itemId", itemId);
        int position = entry.get("position").getAsInt();
        out.addProperty("position", position);
        // An entry without firstWatchedDate reports its lastWatchedDate for both dates.
        out.addProperty("firstWatchedDate", entry.has("firstWatchedDate") ? str(entry, "firstWatchedDate") : str(entry, "lastWatchedDate"));
        out.addProperty("lastWatchedDate", str(entry, "lastWatchedDate"));
        JsonObject item = store.item(itemId);
        // Counts as fully watched from 95% of the item's duration: with duration 1200, position
        // 1140 counts and 1139 does not. An item gone from the store, or without a duration, is
        // never fully watched.
        out.addProperty("isFullyWatched", item != null && item.has("duration") && position >= item.get("duration").getAsInt() * 0.95);
        return out;
    }

    private JsonObject watchedMap(JsonObject profile) {
        JsonObject out = new JsonObject();
        // Keyed by item id, with each entry expanded by watched(); the stored map is left as it
        // is.
        for (Map.Entry<String, JsonElement> e : profile.getAsJsonObject("watched").entrySet()) {
            out.add(e.getKey(), watched(e.getKey(), e.getValue().getAsJsonObject()));
        }
        return out;
    }

    private Object setWatched(StubServer.Call c) {
        JsonObject profile = profileOf(c);
        // Called only so that an unknown item id gives 404 before anything is written.
        item(c.param(1));
        // A missing position defaults to -1, so it is refused like a negative one.
        int position = c.queryInt("position", -1);
        if (position < 0) {
            throw error(400, "position must be 0 or more seconds.", 400);
        }
        synchronized (store) {
            JsonObject all = profile.getAsJsonObject("watched");
            // Makes a new entry for an item not watched yet; otherwise the stored entry is updated
            // in place.
            JsonObject entry = all.has(c.param(1)) ? all.getAsJsonObject(c.param(1)) : new JsonObject();
            if (!entry.has("firstWatchedDate")) {
                // The first call sets firstWatchedDate to now, and later calls keep it. An entry
                // with only lastWatchedDate keeps that as its first date.
                entry.addProperty("firstWatchedDate", entry.has("lastWatchedDate") ? str(entry, "lastWatchedDate") : Store.now());
            }
            entry.addProperty("position", position);
            entry.addProperty("lastWatchedDate", Store.now());
            // Puts the entry back under the item id. This is needed for a new entry and harmless
            // for an existing one.
            all.add(c.param(1), entry);
            return watched(c.param(1), entry);
        }
    }

    private Object rating(StubServer.Call c) {
        JsonObject ratings = profileOf(c).getAsJsonObject("ratings");
        // A rating of 0 is still a rating; only an item that was never rated gives 404.
        if (!ratings.has(c.param(1))) {
            throw error(404, "The item has no rating.", 404);
        }
        JsonObject out = new JsonObject();
        out.addProperty("itemId", c.param(1));
        out.add("rating", ratings.get(c.param(1)));
        return out;
    }

    private Object rate(StubServer.Call c) {
        JsonObject profile = profileOf(c);
        item(c.param(1));
        // A missing rating defaults to -1 and fails the range check.
        int rating = c.queryInt("rating", -1);
        // The ceiling is config.general.maxUserRating in the catalogue: with 10, ratings 0 to 10
        // pass and 11 gives 400.
        int max = store.catalogue.getAsJsonObject("config").getAsJsonObject("general").get("maxUserRating").getAsInt();
        if (rating < 0 || rating > max) {
            throw error(400, "rating must be from 0 to " + max + ".", 400);
        }
        synchronized (store) {
            profile.getAsJsonObject("ratings").addProperty(c.param(1), rating);
        }
        // Answers through rating(c), the same body that GET ratings/{id} gives.
        return rating(c);
    }

    private Object bookmark(StubServer.Call c) {
        JsonObject bookmarks = profileOf(c).getAsJsonObject("bookmarks");
        if (!bookmarks.has(c.param(1))) {
            throw error(404, "The item is not bookmarked.", 404);
        }
        JsonObject out = new JsonObject();
        out.addProperty("itemId", c.param(1));
        // creationDate is the value stored when the item was first bookmarked.
        out.add("creationDate", bookmarks.get(c.param(1)));
        return out;
    }

    private List<JsonObject> addBookmarks(JsonObject profile, List<String> ids) {
        List<JsonObject> out = new ArrayList<>();
        // Every id is checked before the lock is taken, so one unknown id fails the call with 404
        // and nothing is added.
        for (String id : ids) {
            item(id);
        }
        synchronized (store) {
            JsonObject bookmarks = profile.getAsJsonObject("bookmarks");
            for (String id : ids) {
                // An item already bookmarked keeps its first creation date.
                if (!bookmarks.has(id)) {
                    bookmarks.addProperty(id, Store.now());
                }
                // One result per id asked, in order; an id sent twice gives two equal results but
                // only one bookmark.
                JsonObject b = new JsonObject();
                b.addProperty("itemId", id);
                b.add("creationDate", bookmarks.get(id));
                out.add(b);
            }
        }
        return out;
    }

    private Object remove(JsonObject profile, String map, List<String> ids) {
        synchronized (store) {
            // An id missing from the map is skipped without an error.
            for (String id : ids) {
                profile.getAsJsonObject(map).remove(id);
            }
        }
        return null;
    }

    private Object addFavourites(StubServer.Call c) {
        JsonObject profile = profileOf(c);
        JsonObject request = c.json();
        synchronized (store) {
            JsonArray favourites = profile.getAsJsonArray("favoriteSuperStars");
            // A body without favoriteSuperStars changes nothing.
            if (request.has("favoriteSuperStars")) {
                for (JsonElement f : request.getAsJsonArray("favoriteSuperStars")) {
                    String id = str(f.getAsJsonObject(), "axisId");
                    // A favourite with the same axisId is replaced: the old entry is dropped and
                    // the new one appended, so re-adding a superstar moves it to the end.
                    Store.removeIf(favourites, x -> str(x.getAsJsonObject(), "axisId").equals(id));
                    favourites.add(f);
                }
            }
        }
        return null;
    }

    /**
     * A profile's list: bookmarks newest first, watched / continue watching last watched first, rated;
     * its id is the list type the app names it by (Bookmarks, Watched, ContinueWatching, Rated).
     */
    private Object userList(StubServer.Call c, String kind, String id, String title) {
        JsonObject profile = profileOf(c);
        List<JsonObject> items = new ArrayList<>();
        synchronized (store) {
            // Continue watching is read from the watched map and filtered below.
            JsonObject source = profile.getAsJsonObject(kind.equals("continue-watching") ? "watched" : kind);
            List<Map.Entry<String, JsonElement>> entries = new ArrayList<>(source.entrySet());
            // Dates are compared as text: the lastWatchedDate of a watched entry, or the stored
            // value of a bookmark. Text order matches time order only while every date is written
            // in the same ISO form.
            Comparator<Map.Entry<String, JsonElement>> byDate = Comparator.comparing(e -> e.getValue().isJsonObject()
                    ? str(e.getValue().getAsJsonObject(), "lastWatchedDate") : e.getValue().getAsString());
            // Ratings keep the map's own order; the other lists go newest first unless order=asc.
            if (!kind.equals("ratings")) {
                entries.sort("asc".equals(c.query("order")) ? byDate : byDate.reversed());
            }
            for (Map.Entry<String, JsonElement> e : entries) {
                JsonObject item = store.item(e.getKey());
                // Items no longer in the store are left out, and so are items of another type when
                // item_type is given.
                if (item == null || (c.query("item_type") != null && !c.query("item_type").equals(str(item, "type")))) {
                    continue;
                }
                boolean full = kind.equals("watched") || kind.equals("continue-watching")
                        ? watched(e.getKey(), e.getValue().getAsJsonObject()).get("isFullyWatched").getAsBoolean() : false;
                // continue-watching keeps only items not fully watched. watched with
                // completed=true keeps only fully watched ones, completed=false keeps only the
                // others, and no completed keeps both.
                if (kind.equals("continue-watching") && full
                        || kind.equals("watched") && c.query("completed") != null && Boolean.parseBoolean(c.query("completed")) != full) {
                    continue;
                }
                items.add(item);
            }
        }
        // Filtering comes before paging, so size and total count only what is kept. The path, such
        // as /account/profile/bookmarks/list, is what the paging links point at.
        return itemList(id, title, items, c, "/account/profile/" + kind + "/list");
    }

    /**
     * Example: a profile that watched one item with genres [Drama] gets every unseen episode,
     * movie or show that lists Drama. A profile that has seen nothing, or only items without
     * genres, gets every unseen item of those three types. Both watched and bookmarked ids count
     * as seen.
     */
    private Object recommendations(StubServer.Call c) {
        JsonObject profile = profileOf(c);
        List<String> genres = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        synchronized (store) {
            seen.addAll(profile.getAsJsonObject("watched").keySet());
            seen.addAll(profile.getAsJsonObject("bookmarks").keySet());
        }
        for (String id : seen) {
            JsonObject item = store.item(id);
            if (item != null && item.has("genres")) {
                item.getAsJsonArray("genres").forEach(g -> genres.add(g.getAsString()));
            }
        }
        List<JsonObject> items = new ArrayList<>();
        // Candidates come in store.items' iteration order, and the result is not sorted
        // afterwards.
        for (JsonObject item : store.items.values()) {
            String type = str(item, "type");
            if (seen.contains(str(item, "id")) || !("episode".equals(type) || "movie".equals(type) || "show".equals(type))) {
                continue;
            }
            boolean shared = genres.isEmpty();
            for (JsonElement g : item.has("genres") ? item.getAsJsonArray("genres") : new JsonArray()) {
                shared |= genres.contains(g.getAsString());
            }
            if (shared) {
                items.add(item);
            }
        }
        return itemList("recommendations", "Recommended", items, c, "/account/profile/recommendations/list");
    }

    // ---- content ----

    private JsonObject item(String id) {
        // Shared lookup: an unknown id becomes 404, with the id in the message.
        JsonObject item = store.item(id);
        if (item == null) {
            throw error(404, "No item with id " + id + ".", 404);
        }
        return item;
    }

    /** The app config, with the sitemap made from the pages and the heartbeat URL made absolute. */
    private Object config(StubServer.Call c) {
        // A copy, so the absolute heartbeat URL and the sitemap are built for this call only, and
        // the catalogue keeps its relative path.
        JsonObject config = store.catalogue.getAsJsonObject("config").deepCopy();
        JsonObject fields = config.getAsJsonObject("general").getAsJsonObject("customFields");
        String heartbeat = str(fields, "DICE_HEARTBEAT_URL");
        // A value starting with / gets the call's origin in front; an absolute URL, or no URL, is
        // left as it is.
        if (heartbeat != null && heartbeat.startsWith("/")) {
            fields.addProperty("DICE_HEARTBEAT_URL", c.origin() + heartbeat);
        }
        JsonArray sitemap = new JsonArray();
        // The catalogue's pages come first, each as its summary fields, followed by one route per
        // item type.
        for (JsonElement p : store.catalogue.getAsJsonArray("pages")) {
            sitemap.add(pageSummary(p.getAsJsonObject()));
        }
        // One route per item type, "/movie/{id}", which the app matches item paths against.
        for (Map.Entry<String, JsonElement> t : store.catalogue.getAsJsonObject("itemPageTemplates").entrySet()) {
            JsonObject route = new JsonObject();
            route.addProperty("id", "detail-" + t.getKey());
            route.addProperty("title", t.getValue().getAsString());
            route.addProperty("path", "/" + t.getKey() + "/{id}");
            // The key is the one itemPages names for that template, else the template name without
            // spaces.
            route.addProperty("key", itemPageKey(t.getValue().getAsString()));
            route.addProperty("template", t.getValue().getAsString());
            sitemap.add(route);
        }
        config.add("sitemap", sitemap);
        return config;
    }

    /**
     * Copies only these keys, and only those the page has.
     */
    private static JsonObject pageSummary(JsonObject page) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"id", "title", "path", "key", "template", "isStatic", "isSystemPage"}) {
            if (page.has(k)) {
                out.add(k, page.get(k).deepCopy());
            }
        }
        return out;
    }

    /** One page of items as an ItemList; paging.next is relative to the API base. */
    private JsonObject itemList(String id, String title, List<JsonObject> items, StubServer.Call c, String path) {
        // page_size wins over list_page_size, and with neither the size is 24. Zero or negative
        // sizes become 1, and pages count from 1.
        int size = Math.max(1, c.queryInt("page_size", c.queryInt("list_page_size", 24)));
        int page = Math.max(1, c.queryInt("page", 1));
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("title", title);
        out.addProperty("path", "");
        // size is the whole list's count, not this page's.
        out.addProperty("size", items.size());
        JsonArray summaries = new JsonArray();
        // Example: with 50 items and size 24, page 2 gives items 24 to 47, page 3 gives 48 and 49,
        // and page 4 gives an empty items array.
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
            summaries.add(Store.summary(items.get(i)));
        }
        out.add("items", summaries);
        JsonObject paging = new JsonObject();
        paging.addProperty("page", page);
        paging.addProperty("size", size);
        // Pages are rounded up: 50 items at 24 a page give (50 + 23) / 24 = 3.
        paging.addProperty("total", (items.size() + size - 1) / size);
        // next is set only while items remain past this page. For 50 items at 24 a page, page 2
        // gives the path plus ?page=3&page_size=24, and page 3 gives null.
        paging.addProperty("next", page * size < items.size() ? path + "?page=" + (page + 1) + "&page_size=" + size : null);
        paging.addProperty("previous", page > 1 ? path + "?page=" + (page - 1) + "&page_size=" + size : null);
        out.add("paging", paging);
        return out;
    }

    private JsonObject list(String id, StubServer.Call c) {
        // Lists are looked up by id in the Store's lists, and their items follow itemIds order.
        JsonObject list = store.lists.get(id);
        if (list == null) {
            throw error(404, "No list with id " + id + ".", 404);
        }
        List<JsonObject> items = new ArrayList<>();
        list.getAsJsonArray("itemIds").forEach(i -> items.add(store.item(i.getAsString())));
        // The paging links point back at /lists/{id}.
        return itemList(id, str(list, "title"), items, c, "/lists/" + id);
    }

    private JsonObject itemDetail(JsonObject item, String selectSeason) {
        // Starts from the summary plus the description; what else is added depends on the type.
        JsonObject out = Store.summary(item);
        out.addProperty("description", str(item, "description"));
        String type = str(item, "type");
        // A show gets its seasons and, unless selectSeason is none, one season with its episodes.
        if ("show".equals(type)) {
            List<JsonObject> seasons = store.children(str(item, "id"));
            out.add("seasons", childList(item, seasons));
            if (!seasons.isEmpty() && !"none".equals(selectSeason)) {
                // latest takes the last child, and any other value, null included, takes the
                // first. A show without seasons gets no season and no episodes.
                JsonObject season = "latest".equals(selectSeason) ? seasons.get(seasons.size() - 1) : seasons.get(0);
                JsonObject seasonDetail = Store.summary(season);
                seasonDetail.add("episodes", childList(season, store.children(str(season, "id"))));
                out.add("season", seasonDetail);
                // The WWE show page lists the selected season's episodes first.
                out.add("episodes", seasonDetail.get("episodes"));
            }
        } else if ("season".equals(type)) {
            // A season gets its episodes, plus its show with all of that show's seasons.
            out.add("episodes", childList(item, store.children(str(item, "id"))));
            JsonObject show = store.item(str(item, "showId"));
            JsonObject showDetail = Store.summary(show);
            showDetail.add("seasons", childList(show, store.children(str(show, "id"))));
            out.add("show", showDetail);
        } else if ("episode".equals(type)) {
            // An episode gets its season with all of that season's episodes, plus its show's
            // summary without seasons.
            JsonObject season = store.item(str(item, "seasonId"));
            JsonObject seasonDetail = Store.summary(season);
            seasonDetail.add("episodes", childList(season, store.children(str(season, "id"))));
            out.add("season", seasonDetail);
            out.add("show", Store.summary(store.item(str(item, "showId"))));
        }
        // An item's credits, and its trailers named by id.
        if (item.has("credits")) {
            // Credits go out as a copy. Types other than show, season and episode get only
            // description, credits and trailers.
            out.add("credits", item.get("credits").deepCopy());
        }
        if (item.has("trailers")) {
            JsonArray trailers = new JsonArray();
            // Each trailer id goes through item(), so one unknown trailer id fails the whole
            // detail with 404.
            item.getAsJsonArray("trailers").forEach(t -> trailers.add(Store.summary(item(t.getAsString()))));
            out.add("trailers", trailers);
        }
        return out;
    }

    private JsonObject childList(JsonObject parent, List<JsonObject> children) {
        JsonObject out = new JsonObject();
        // The id is the parent's id plus -children, so show s1 gives s1-children. All children
        // come in one list, with no paging object.
        out.addProperty("id", str(parent, "id") + "-children");
        out.addProperty("title", str(parent, "title"));
        out.addProperty("size", children.size());
        JsonArray items = new JsonArray();
        children.forEach(ch -> items.add(Store.summary(ch)));
        out.add("items", items);
        return out;
    }

    private Object page(StubServer.Call c, boolean now) {
        // The path is the app's page path, such as /superstar/abc; a missing or empty path gives
        // 400.
        String path = c.query("path");
        if (path == null || path.isEmpty()) {
            throw error(400, "path is required.", 400);
        }
        JsonObject page = null;
        // Catalogue pages are tried first. The loop runs through all of them, so when several
        // patterns match, the last one wins.
        for (JsonElement p : store.catalogue.getAsJsonArray("pages")) {
            // A page path may hold an item's {id}, as the content preview's does.
            Matcher m = Pattern.compile(Pattern.quote(str(p.getAsJsonObject(), "path")).replace("{id}", "\\E([^/]+)\\Q")).matcher(path);
            if (m.matches()) {
                page = pageOf(p.getAsJsonObject(), c);
                // A page whose path names a superstar ("/superstar/{id}") carries that superstar as its item.
                for (JsonElement s : store.catalogue.getAsJsonArray("superstars")) {
                    // groupCount is checked because a page whose path has no {id} has no group 1
                    // to read.
                    if (m.groupCount() > 0 && m.group(1).equals(str(s.getAsJsonObject(), "id"))) {
                        // The page's path becomes the concrete one asked for, in place of its
                        // pattern.
                        page.addProperty("path", path);
                        page.add("item", s.deepCopy());
                    }
                }
            }
        }
        for (JsonObject item : store.items.values()) {
            // Items are tried only when no catalogue page matched, by their own path or by
            // /type/id, as /movie/m1 for movie m1. The first item that matches wins.
            if (page == null && (path.equals(str(item, "path")) || path.equals("/" + str(item, "type") + "/" + str(item, "id")))) {
                page = itemPage(item, c);
            }
        }
        if (page == null) {
            throw error(404, "No page at path " + path + ".", 404);
        }
        if (now) {
            JsonArray schedule = new JsonArray();
            // Only a page whose item is a channel the Store knows gets slots; every other page
            // gets an empty schedule.
            JsonObject channel = page.has("item") ? store.channel(str(page.getAsJsonObject("item"), "id")) : null;
            if (channel != null) {
                Instant t = Instant.now();
                // The window is schedule_page_size times 30 minutes: the default 3 gives 90
                // minutes, and 0 or less gives 30.
                store.schedule(channel, t, t.plus(Math.max(1, c.queryInt("schedule_page_size", 3)) * 30L, ChronoUnit.MINUTES))
                        .forEach(schedule::add);
            }
            page.add("schedule", schedule);
        }
        return page;
    }

    private JsonObject pageOf(JsonObject data, StubServer.Call c) {
        // Starts from pageSummary's fields. Each entry is expanded from a copy, so the catalogue
        // keeps its ids.
        JsonObject page = pageSummary(data);
        JsonArray entries = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("entries")) {
            JsonObject entry = e.getAsJsonObject().deepCopy();
            // An entry names its item (ItemEntry rows) by id.
            if (entry.has("item") && entry.get("item").isJsonPrimitive()) {
                // An entry's item given as an id becomes that item's summary; an unknown id fails
                // the whole page with 404.
                entry.add("item", Store.summary(item(str(entry, "item"))));
            }
            String listId = str(entry, "list");
            // The list key is removed first, so an entry without a list id ends up with no list
            // key.
            entry.remove("list");
            if (store.lists.containsKey(listId)) {
                // A list the Store holds comes with its first page of items, paged by the same
                // query.
                entry.add("list", list(listId, c));
            } else if (listId != null) {
                // A list id the Store does not hold becomes an empty, unloaded list whose path is
                // the profile list route for that id.
                JsonObject userList = new JsonObject();
                userList.addProperty("id", listId);
                userList.addProperty("title", str(entry, "title"));
                userList.addProperty("path", "/account/profile/" + listId + "/list");
                userList.add("items", new JsonArray());
                userList.addProperty("size", 0);
                JsonObject paging = new JsonObject(); // none of its pages is loaded yet
                paging.addProperty("page", 0);
                paging.addProperty("size", Math.max(1, c.queryInt("list_page_size", 24)));
                userList.add("paging", paging);
                entry.add("list", userList);
            }
            entries.add(entry);
        }
        page.add("entries", entries);
        if (data.has("list")) { // a list page's own list, by id
            page.add("list", list(str(data, "list"), c));
        }
        if (str(data, "item") != null) { // an item detail page of its own (Schedule / Custom Asset Detail)
            page.add("item", itemDetail(item(str(data, "item")), null));
        }
        return withMetadata(page);
    }

    /** Every page carries its metadata (search keywords), which the app's analytics read. */
    private static JsonObject withMetadata(JsonObject page) {
        JsonObject metadata = new JsonObject();
        metadata.add("keywords", new JsonArray());
        page.add("metadata", metadata);
        return page;
    }

    private JsonObject itemPage(JsonObject item, StubServer.Call c) {
        // Builds a page for an item that matched no catalogue page.
        JsonObject page = new JsonObject();
        // The route of the path's first part where one is named ("/ppv/..."), else of the item's type.
        String route = str(item, "path").split("/")[1];
        JsonObject templates = store.catalogue.getAsJsonObject("itemPageTemplates");
        String template = str(templates, templates.has(route) ? route : str(item, "type"));
        page.addProperty("id", "page-" + str(item, "id"));
        page.addProperty("title", str(item, "title"));
        page.addProperty("path", str(item, "path"));
        page.addProperty("key", itemPageKey(template));
        page.addProperty("template", template);
        page.addProperty("isStatic", false);
        page.addProperty("isSystemPage", false);
        JsonObject detail = itemDetail(item, c.query("item_detail_select_season"));
        page.add("item", detail);
        JsonArray entries = new JsonArray();
        List<JsonObject> children = store.children(str(item, "id"));
        // A template listed in itemPages with entries uses them in place of the hero and children
        // rows below.
        JsonObject own = itemPages().getAsJsonObject(template);
        if (own != null && own.has("entries")) {
            // A template of its own (itemPages): its entries, given the item or its children.
            for (JsonElement e : own.getAsJsonArray("entries")) {
                JsonObject entry = e.getAsJsonObject().deepCopy();
                // The entry id is the entry's template, a dash and the item id, so ids differ from
                // item to item.
                entry.addProperty("id", str(entry, "template") + "-" + str(item, "id"));
                // An entry whose list is "children" gets the item's children; any other entry gets
                // the item's summary.
                if ("children".equals(str(entry, "list"))) {
                    entry.add("list", childList(item, children));
                } else {
                    entry.add("item", Store.summary(item));
                }
                entries.add(entry);
            }
            page.add("entries", entries);
            return withMetadata(page);
        }
        // Without such a template, the page has a hero row, then a children row if there are
        // children, then any rows the item adds.
        JsonObject hero = new JsonObject();
        hero.addProperty("id", "detail-" + str(item, "id"));
        hero.addProperty("type", "ItemDetailEntry");
        // Most other item templates open the player detail page, whose first entry is its controller;
        // an item may name another hero (a DH hero on the item detail page).
        hero.addProperty("template", item.has("heroTemplate") ? str(item, "heroTemplate") : "Player");
        hero.addProperty("title", str(item, "title"));
        hero.add("item", Store.summary(item));
        entries.add(hero);
        if (!children.isEmpty()) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", "children-" + str(item, "id"));
            entry.addProperty("type", "ListEntry");
            entry.addProperty("template", "D2");
            // A show's children row is titled Seasons, and any other item's is titled Episodes.
            entry.addProperty("title", "show".equals(str(item, "type")) ? "Seasons" : "Episodes");
            entry.add("list", childList(item, children));
            entries.add(entry);
        }
        // Rows the item's data adds to its page, their lists named by id as on other pages.
        if (item.has("pageEntries")) {
            JsonObject rows = new JsonObject();
            // The item's rows go through pageOf on a wrapper that holds only them, so their list
            // ids expand as on catalogue pages. Only the wrapper's entries are kept.
            rows.add("entries", item.get("pageEntries"));
            entries.addAll(pageOf(rows, c).getAsJsonArray("entries"));
        }
        page.add("entries", entries);
        return withMetadata(page);
    }

    private JsonObject itemPages() {
        // A catalogue without itemPages acts as one listing none, so the lookups give null.
        JsonObject pages = store.catalogue.getAsJsonObject("itemPages");
        return pages != null ? pages : new JsonObject();
    }

    /** An item page's key: the one itemPages names for its template, else the template without spaces. */
    private String itemPageKey(String template) {
        JsonObject own = itemPages().getAsJsonObject(template);
        // Example: template "Item Detail" gives key ItemDetail when itemPages names no key for it.
        return own != null && own.has("key") ? str(own, "key") : template.replace(" ", "");
    }

    private Object related(StubServer.Call c) {
        // An unknown id gives 404 first.
        JsonObject item = item(c.param(1));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject other : store.items.values()) {
            // The item itself is skipped, by identity, and only items of the same type count.
            if (other == item || !str(other, "type").equals(str(item, "type"))) {
                continue;
            }
            boolean shared = false;
            // An item is related when any of its genres is among this item's genres. So an item
            // without genres relates to nothing, and an other item without genres is never
            // related.
            for (JsonElement g : other.has("genres") ? other.getAsJsonArray("genres") : new JsonArray()) {
                shared |= item.has("genres") && item.getAsJsonArray("genres").contains(g);
            }
            if (shared) {
                out.add(other);
            }
        }
        // The list id is itemId-related, and its paging links point back at this route.
        return itemList(str(item, "id") + "-related", "Related", out, c, "/items/" + str(item, "id") + "/related");
    }

    private Object next(StubServer.Call c, JsonObject profile) {
        JsonObject item = item(c.param(1));
        // store.nextEpisode decides what follows. When nothing does, only sourceItemId and
        // suggestionType None are sent.
        JsonObject next = store.nextEpisode(str(item, "id"));
        JsonObject out = new JsonObject();
        out.addProperty("sourceItemId", str(item, "id"));
        if (next == null) {
            out.addProperty("suggestionType", "None");
            return out;
        }
        // Only the profile route passes a profile. A next episode that profile has started makes
        // the suggestion ContinueWatching, with its watched dates; otherwise it is Sequential.
        JsonObject watched = profile == null ? null : profile.getAsJsonObject("watched").getAsJsonObject(str(next, "id"));
        out.addProperty("suggestionType", watched != null ? "ContinueWatching" : "Sequential");
        if (watched != null) {
            JsonObject w = watched(str(next, "id"), watched);
            out.add("firstWatchedDate", w.get("firstWatchedDate"));
            out.add("lastWatchedDate", w.get("lastWatchedDate"));
        }
        // The next item comes as its full detail, with no season chosen.
        out.add("next", itemDetail(next, null));
        return out;
    }

    private Object videos(StubServer.Call c, int licence) {
        JsonObject item = item(c.param(1));
        // licence is the caller's level: 1 on the anonymous route, the account's level on the
        // others. Example: for an item at level 3, a caller at 1 gets 403 "Sign in to watch this."
        // and a caller at 2 gets "Your plan does not include this."; both carry code 8001.
        if (Store.itemLicence(item) > licence) {
            throw error(403, licence <= 1 ? "Sign in to watch this." : "Your plan does not include this.", NO_ENTITLEMENT);
        }
        JsonArray out = new JsonArray();
        // First a progressive file, which the SDK's player plays (it takes no HLS): the playlist's
        // first segment, the same silent audio for every item; then the HLS stream.
        JsonObject progressive = new JsonObject();
        progressive.addProperty("name", str(item, "title"));
        progressive.addProperty("deliveryType", "Progressive");
        progressive.addProperty("url", c.origin() + "/dice/hls/segment0.mp3");
        progressive.addProperty("format", "MP3");
        progressive.addProperty("language", "en");
        out.add(progressive);
        JsonObject file = new JsonObject();
        file.addProperty("name", str(item, "title"));
        file.addProperty("deliveryType", "Stream");
        // The stream URL is per item id under the call's origin, /dice/hls/{id}.m3u8.
        file.addProperty("url", c.origin() + "/dice/hls/" + str(item, "id") + ".m3u8");
        file.addProperty("format", "HLS");
        file.addProperty("resolution", "HD-1080");
        file.addProperty("width", 1920);
        file.addProperty("height", 1080);
        file.addProperty("language", "en");
        out.add(file);
        return out;
    }

    private Object filteredEpisodes(StubServer.Call c) {
        // No showIds means every show. A missing or empty year means every year; otherwise year
        // must equal releaseYear as text.
        List<String> shows = c.csv("showIds");
        String year = c.query("year");
        List<JsonObject> episodes = new ArrayList<>();
        for (JsonObject item : store.items.values()) {
            if ("episode".equals(str(item, "type")) && (shows.isEmpty() || shows.contains(str(item, "showId")))
                    && (year == null || year.isEmpty() || year.equals(str(item, "releaseYear")))) {
                episodes.add(item);
            }
        }
        // firstBroadcastDate is compared as text, and an episode without one sorts as the text
        // "null". Order is newest first unless sortDirection is asc, in any letter case.
        Comparator<JsonObject> byDate = Comparator.comparing(e -> String.valueOf(str(e, "firstBroadcastDate")));
        episodes.sort("asc".equalsIgnoreCase(c.query("sortDirection")) ? byDate : byDate.reversed());
        return itemList("filter-episodes", "Episodes", episodes, c, "/filter/episodes");
    }

    /** What is on now and next on the channel asked for, or on every channel when none is named. */
    private Object onNow(StubServer.Call c) {
        List<JsonObject> channels = new ArrayList<>();
        // No channelId means every channel in the catalogue; an unknown channelId gives 404.
        if (c.query("channelId") == null) {
            store.catalogue.getAsJsonArray("channels").forEach(ch -> channels.add(ch.getAsJsonObject()));
        } else if (store.channel(c.query("channelId")) != null) {
            channels.add(store.channel(c.query("channelId")));
        } else {
            throw error(404, "No channel with id " + c.query("channelId") + ".", 404);
        }
        Instant t = Instant.now();
        JsonArray out = new JsonArray();
        for (JsonObject channel : channels) {
            // For each channel, takes slots from now to a day ahead and cuts them to size (default
            // 2, at least 1), giving what is on now and next.
            List<JsonObject> slots = store.schedule(channel, t, t.plus(1, ChronoUnit.DAYS));
            slots.stream().limit(Math.max(1, c.queryInt("size", 2))).forEach(out::add);
        }
        return out;
    }

    private Object schedules(StubServer.Call c) {
        // date is read as yyyy-MM-dd in UTC, and defaults to today in UTC.
        LocalDate date = c.query("date") != null ? LocalDate.parse(c.query("date")) : LocalDate.now(ZoneOffset.UTC);
        // The window starts hour hours into that day and lasts duration hours: hour=6 and
        // duration=3 give 06:00 to 09:00 UTC.
        Instant from = date.atStartOfDay().toInstant(ZoneOffset.UTC).plus(c.queryInt("hour", 0), ChronoUnit.HOURS);
        Instant to = from.plus(c.queryInt("duration", 24), ChronoUnit.HOURS);
        JsonArray out = new JsonArray();
        // Channel ids come comma separated; unknown ones are skipped, not refused.
        for (String id : c.csv("channels")) {
            JsonObject channel = store.channel(id);
            if (channel == null) {
                continue;
            }
            JsonObject list = new JsonObject();
            list.addProperty("channelId", str(channel, "channelId"));
            list.addProperty("startDate", from.toString());
            list.addProperty("endDate", to.toString());
            JsonArray slots = new JsonArray();
            store.schedule(channel, from, to).forEach(slots::add);
            list.add("schedules", slots);
            out.add(list);
        }
        return out;
    }

    private Object search(StubServer.Call c) {
        String term = c.query("term");
        List<JsonObject> found = store.search(term);
        // Results are trimmed to max_results (default 50) before grouping, so total and each group
        // count at most that many: 60 matches give total 50.
        int max = c.queryInt("max_results", 50);
        if (found.size() > max) {
            found = found.subList(0, max);
        }
        // include limits only the movies and tv groups; items and other always come.
        List<String> include = c.csv("include");
        JsonObject out = new JsonObject();
        out.addProperty("term", term);
        out.addProperty("total", found.size());
        out.add("items", itemList("search", "Results", found, c, "/search"));
        List<JsonObject> movies = new ArrayList<>();
        List<JsonObject> tv = new ArrayList<>();
        List<JsonObject> other = new ArrayList<>();
        // Movies go to movies; shows, seasons and episodes go to tv; every other type goes to
        // other.
        for (JsonObject item : found) {
            String type = str(item, "type");
            ("movie".equals(type) ? movies : "show".equals(type) || "season".equals(type) || "episode".equals(type) ? tv : other).add(item);
        }
        if (include.isEmpty() || include.contains("movies")) {
            out.add("movies", itemList("search-movies", "Movies", movies, c, "/search"));
        }
        if (include.isEmpty() || include.contains("tv")) {
            out.add("tv", itemList("search-tv", "TV", tv, c, "/search"));
        }
        out.add("other", itemList("search-other", "Other", other, c, "/search"));
        // people is always empty.
        out.add("people", new JsonArray());
        return out;
    }

    private Object lookup(StubServer.Call c) {
        String term = c.query("term");
        // Matches are not trimmed here. total counts all of them, but only the four types below
        // are grouped, so an item of any other type counts in total but sits in no group.
        List<JsonObject> found = store.search(term);
        JsonObject out = new JsonObject();
        out.addProperty("term", term);
        out.addProperty("total", found.size());
        JsonArray groups = new JsonArray();
        // Groups come in this fixed order, each on a single page, and a type with no match gets no
        // group.
        for (String type : new String[]{"show", "episode", "movie", "channel"}) {
            JsonArray items = new JsonArray();
            for (JsonObject item : found) {
                if (type.equals(str(item, "type"))) {
                    JsonObject entry = new JsonObject();
                    entry.add("axisItem", Store.summary(item));
                    items.add(entry);
                }
            }
            if (items.size() > 0) {
                JsonObject group = new JsonObject();
                group.addProperty("id", type);
                // The title is the type capitalised, plus s: show gives Shows, and channel gives
                // Channels.
                group.addProperty("title", type.substring(0, 1).toUpperCase() + type.substring(1) + "s");
                group.addProperty("size", items.size());
                group.add("items", items);
                JsonObject paging = new JsonObject();
                paging.addProperty("page", 1);
                paging.addProperty("size", items.size());
                paging.addProperty("totalPages", 1);
                group.add("paging", paging);
                groups.add(group);
            }
        }
        out.add("groups", groups);
        return out;
    }
}
