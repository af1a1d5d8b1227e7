/*
 * Stand-in for the app's servers: the in-memory state of the local stand-in server (StubServer),
 * seeded from stubs/data (accounts with their profiles, bookmarks, watched positions and
 * favourite superstars; the catalogue: config, pages, lists, items, channels, superstars).
 * The catalogue is catalogue.json with each catalogue-*.json beside it merged in, in name order:
 * objects key by key, arrays one after the other. Every item it serves carries an image of each type
 * that has a placeholder in stubs/data/images ({type}.png, one plain shape each), served at /api/images/{type}.png;
 * a page entry's image of such a type is served as that URL.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Stream;

final class Store {

    /** ItemSummary's fields; the data files may hold more (licence, parent, description). */
    private static final Set<String> SUMMARY_FIELDS = Set.of("id", "type", "subtype", "title", "contextualTitle",
            "shortDescription", "tagline", "classification", "path", "watchPath", "scopes", "releaseYear", "episodeCount",
            "availableEpisodeCount", "availableSeasonCount", "seasonNumber", "episodeNumber", "episodeName", "showId",
            "showTitle", "seasonId", "channelShortCode", "hasClosedCaptions", "averageUserRating", "badge",
            "firstBroadcastDate", "genres", "duration", "customId", "offers", "images", "themes", "customFields",
            "metadataLines");

    /** ItemSummary's types. */
    private static final Set<String> ITEM_TYPES = Set.of("movie", "show", "season", "episode", "program", "link",
            "trailer", "channel");

    final long tokenTtl;
    final String country;
    final Tokens tokens = new Tokens();
    final JsonObject catalogue;
    final String playlist;
    /** Placeholder image of each image type: the files of the data folder's images/. */
    final Map<String, byte[]> images = new java.util.TreeMap<>();
    final Map<String, JsonObject> items = new LinkedHashMap<>();
    final Map<String, JsonObject> lists = new LinkedHashMap<>();
    final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    /** Dice refresh token -> subject (an account id, or "guest-..." for a guest check-in). */
    final Map<String, String> diceRefreshTokens = new ConcurrentHashMap<>();
    /** Device authorisation code -> {deviceId, accountId once a signed-in user confirmed it}. */
    final Map<String, JsonObject> deviceCodes = new ConcurrentHashMap<>();
    final AtomicInteger analyticsEvents = new AtomicInteger();
    private final AtomicInteger sequence = new AtomicInteger(1);

    Store(Path dataDir, long tokenTtl, String country) throws IOException {
        this.tokenTtl = tokenTtl;
        this.country = country;
        catalogue = read(dataDir.resolve("catalogue.json")).getAsJsonObject();
        try (Stream<Path> files = Files.list(dataDir)) {
            for (Path part : files.filter(f -> f.getFileName().toString().matches("catalogue-.+\\.json")).sorted().toList()) {
                merge(catalogue, read(part).getAsJsonObject());
            }
        }
        playlist = Files.readString(dataDir.resolve("playlist.m3u8"), StandardCharsets.UTF_8);
        if (Files.isDirectory(dataDir.resolve("images"))) {
            try (Stream<Path> files = Files.list(dataDir.resolve("images"))) {
                for (Path png : files.filter(f -> f.getFileName().toString().endsWith(".png")).toList()) {
                    images.put(png.getFileName().toString().replace(".png", ""), Files.readAllBytes(png));
                }
            }
        }
        for (JsonElement e : catalogue.getAsJsonArray("items")) {
            items.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : catalogue.getAsJsonArray("lists")) {
            lists.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : read(dataDir.resolve("accounts.json")).getAsJsonArray()) {
            accounts.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        }
    }

    private static void merge(JsonObject into, JsonObject part) {
        for (Map.Entry<String, JsonElement> e : part.entrySet()) {
            JsonElement old = into.get(e.getKey());
            if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) {
                merge(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else if (old != null && old.isJsonArray() && e.getValue().isJsonArray()) {
                old.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
            } else {
                into.add(e.getKey(), e.getValue());
            }
        }
    }

    private static JsonElement read(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8));
    }

    String newId(String prefix) {
        return prefix + "-" + Long.toString(System.nanoTime() % 1_000_000_000L, 36) + sequence.getAndIncrement();
    }

    static String now() {
        return Instant.now().truncatedTo(ChronoUnit.MILLIS).toString();
    }

    // ---- accounts ----

    JsonObject accountByEmail(String email) {
        for (JsonObject a : accounts.values()) {
            if (a.get("email").getAsString().equalsIgnoreCase(email == null ? "" : email.trim())) {
                return a;
            }
        }
        return null;
    }

    static JsonObject profile(JsonObject account, String profileId) {
        for (JsonElement p : account.getAsJsonArray("profiles")) {
            if (p.getAsJsonObject().get("id").getAsString().equals(profileId)) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    static int licenceLevel(JsonObject account) {
        return account == null ? 1 : account.get("licenceLevel").getAsInt();
    }

    /** Removes the array's elements that match; true when any did. */
    static boolean removeIf(JsonArray array, java.util.function.Predicate<JsonElement> match) {
        boolean removed = false;
        for (java.util.Iterator<JsonElement> it = array.iterator(); it.hasNext(); ) {
            if (match.test(it.next())) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    // ---- catalogue ----

    JsonObject item(String id) {
        return items.get(id);
    }

    static int itemLicence(JsonObject item) {
        return item.has("licence") ? item.get("licence").getAsInt() : 1;
    }

    /** The item as an ItemSummary. */
    static JsonObject summary(JsonObject item) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : item.entrySet()) {
            if (SUMMARY_FIELDS.contains(e.getKey())) {
                out.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        if (item.has("licence")) { // the app reads an item's licence level as its TierLevel custom field
            if (!out.has("customFields")) {
                out.add("customFields", new JsonObject());
            }
            out.getAsJsonObject("customFields").addProperty("TierLevel", itemLicence(item));
        }
        return out;
    }

    /**
     * Adds to each item in the answer (an object with an item type) the images it lacks, as URLs of this server;
     * a page entry's images of a type with a placeholder are served as that placeholder's URL.
     * Only a channel has a logo: the app's heroes show an item's logo in place of its title.
     */
    void addImages(JsonElement answer, String origin) {
        if (answer.isJsonArray()) {
            answer.getAsJsonArray().forEach(e -> addImages(e, origin));
        } else if (answer.isJsonObject()) {
            JsonObject o = answer.getAsJsonObject();
            o.entrySet().forEach(e -> addImages(e.getValue(), origin));
            JsonElement type = o.get("type");
            if (o.has("id") && type != null && type.isJsonPrimitive() && ITEM_TYPES.contains(type.getAsString())) {
                JsonObject images = o.get("images") instanceof JsonObject ? o.getAsJsonObject("images") : new JsonObject();
                this.images.keySet().forEach(t -> {
                    if (!images.has(t) && (!t.equals("logo") || type.getAsString().equals("channel"))) {
                        images.addProperty(t, origin + "/api/images/" + t + ".png");
                    }
                });
                o.add("images", images);
            } else if (o.has("template") && o.get("images") instanceof JsonObject) { // a page entry's images
                o.getAsJsonObject("images").entrySet().forEach(e -> {
                    if (e.getValue().isJsonPrimitive() && this.images.containsKey(e.getKey())) {
                        e.setValue(new JsonPrimitive(origin + "/api/images/" + e.getKey() + ".png"));
                    }
                });
            }
        }
    }

    /** Children in catalogue order: a show's seasons, a season's episodes. */
    List<JsonObject> children(String parentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : items.values()) {
            if (item.has("parent") && item.get("parent").getAsString().equals(parentId)) {
                out.add(item);
            }
        }
        return out;
    }

    /** The episode after this one: next in its season, else first of the next season of the show. */
    JsonObject nextEpisode(String itemId) {
        JsonObject item = items.get(itemId);
        if (item == null || !"episode".equals(str(item, "type"))) {
            return null;
        }
        List<JsonObject> episodes = new ArrayList<>();
        for (JsonObject season : children(str(item, "showId"))) {
            episodes.addAll(children(str(season, "id")));
        }
        for (int i = 0; i < episodes.size() - 1; i++) {
            if (str(episodes.get(i), "id").equals(itemId)) {
                return episodes.get(i + 1);
            }
        }
        return null;
    }

    /** Items whose title holds every word of the term (a word matches a title word's start). */
    List<JsonObject> search(String term) {
        List<JsonObject> out = new ArrayList<>();
        String[] words = words(term);
        if (words.length == 0) {
            return out;
        }
        for (JsonObject item : items.values()) {
            List<String> titleWords = Arrays.asList(words(str(item, "title")));
            boolean all = true;
            for (String w : words) {
                all &= titleWords.stream().anyMatch(t -> t.startsWith(w));
            }
            if (all) {
                out.add(item);
            }
        }
        return out;
    }

    private static String[] words(String text) {
        String t = text == null ? "" : text.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]+", " ").trim();
        return t.isEmpty() ? new String[0] : t.split(" ");
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    JsonObject channel(String channelId) {
        for (JsonElement c : catalogue.getAsJsonArray("channels")) {
            JsonObject channel = c.getAsJsonObject();
            if (str(channel, "channelId").equals(channelId) || String.valueOf(channel.get("eventId")).equals(channelId)) {
                return channel;
            }
        }
        return null;
    }

    /**
     * A channel's programmes loop from midnight UTC; returns the ItemSchedules that overlap
     * [from, to), in order.
     */
    List<JsonObject> schedule(JsonObject channel, Instant from, Instant to) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray programmes = channel.getAsJsonArray("programmes");
        Instant start = from.truncatedTo(ChronoUnit.DAYS);
        int i = 0;
        while (start.isBefore(to) && programmes.size() > 0) {
            JsonObject p = programmes.get(i % programmes.size()).getAsJsonObject();
            Instant end = start.plus(p.get("minutes").getAsLong(), ChronoUnit.MINUTES);
            if (end.isAfter(from)) {
                JsonObject s = new JsonObject();
                s.addProperty("id", str(channel, "channelId") + "-" + start.getEpochSecond());
                s.addProperty("channelId", str(channel, "channelId"));
                s.addProperty("tierLevel", channel.get("licence").getAsInt());
                s.addProperty("itemId", str(p, "id"));
                s.addProperty("title", str(p, "title"));
                s.addProperty("startDate", start.toString());
                s.addProperty("endDate", end.toString());
                Instant now = Instant.now();
                s.addProperty("live", !now.isBefore(start) && now.isBefore(end));
                s.addProperty("repeat", i >= programmes.size());
                s.addProperty("duration", String.valueOf(p.get("minutes").getAsLong() * 60));
                JsonObject item = new JsonObject();
                item.addProperty("id", str(p, "id"));
                item.addProperty("type", "program");
                item.addProperty("title", str(p, "title"));
                item.addProperty("duration", p.get("minutes").getAsLong() * 60);
                item.add("customFields", p.get("customFields"));
                item.add("metadataLines", p.get("metadataLines"));
                s.add("item", item);
                out.add(s);
            }
            start = end;
            i++;
        }
        return out;
    }
}
