/*
 * Stand-in for the app's servers: one small HTTP server on 127.0.0.1 that does the work of the
 * Axis content/account API (under /api/), the Dice API (/dice/), the location API (/location/),
 * the licensed-partner API (/lcm/) and the analytics capture call (/analytics/), from the data
 * files in stubs/data. Start alone: see main(); from tests: StubServer.start(0, ...).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    /** Settings (system properties): port (0 = any free port), data folder, token lifetime, country. */
    public static final String PORT = "stubserver.port";
    public static final String DATA = "stubserver.data";
    public static final String TOKEN_TTL = "stubserver.tokenTtl";
    public static final String COUNTRY = "stubserver.country";

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    interface Handler {
        Object handle(Call call) throws IOException;
    }

    /** An answer other than JSON: a status with a body of some type. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, String body) {
            this(status, type, body.getBytes(StandardCharsets.UTF_8));
        }

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** An error answered with the API's own error body. */
    static final class ApiError extends RuntimeException {
        final int status;
        final JsonElement body;

        ApiError(int status, JsonElement body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }
    }

    /** One request: method, path parameters, query, headers and body. */
    static final class Call {
        final HttpExchange exchange;
        final Matcher path;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final String body;

        Call(HttpExchange exchange, Matcher path) throws IOException {
            this.exchange = exchange;
            this.path = path;
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) {
                        continue;
                    }
                    int eq = pair.indexOf('=');
                    String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                    String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                    query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
                }
            }
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        String param(int group) {
            return decode(path.group(group));
        }

        String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        int queryInt(String name, int fallback) {
            String v = query(name);
            try {
                return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** Comma-separated query values, in order. */
        List<String> csv(String name) {
            List<String> out = new ArrayList<>();
            for (String v : query.getOrDefault(name, List.of())) {
                for (String part : v.split(",")) {
                    if (!part.trim().isEmpty()) {
                        out.add(part.trim());
                    }
                }
            }
            return out;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String bearer() {
            String auth = header("Authorization");
            return auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        }

        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(body);
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        JsonArray jsonArray() {
            try {
                JsonElement e = JsonParser.parseString(body);
                return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
            } catch (RuntimeException e) {
                return new JsonArray();
            }
        }

        /** The base URL the client used to reach this server, e.g. http://127.0.0.1:8080 */
        String origin() {
            String host = header("Host");
            return "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort());
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(pattern);
            this.handler = handler;
        }
    }

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    final Store store;

    private StubServer(int port, Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        }));
        new AxisApi(this);
        new DiceApi(this);
        route("GET", "/api/images/([^/]+)\\.png", c -> store.images.containsKey(c.param(1))
                ? new Reply(200, "image/png", store.images.get(c.param(1))) : new Reply(404, "text/plain", "No image"));
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server with the data files of dataDir; tokens live tokenTtlSeconds. */
    public static StubServer start(int port, Path dataDir, long tokenTtlSeconds) throws IOException {
        return new StubServer(port, new Store(dataDir, tokenTtlSeconds, System.getProperty(COUNTRY, "GB")));
    }

    /** Starts a server from the settings (system properties) above. */
    public static StubServer start() throws IOException {
        return start(Integer.getInteger(PORT, 0), Paths.get(System.getProperty(DATA, "stubs/data")),
                Long.getLong(TOKEN_TTL, 3600L));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port/ ; the Axis API lives under api/, Dice under dice, and so on. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Number of analytics events captured so far. */
    public int analyticsEvents() {
        return store.analyticsEvents.get();
    }

    public void stop() {
        http.stop(0);
    }

    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getRawPath();
            String method = exchange.getRequestMethod();
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (!m.matches()) {
                    continue;
                }
                pathKnown = true;
                if (!route.method.equals(method)) {
                    continue;
                }
                Object result;
                Call call = new Call(exchange, m);
                try {
                    // One request at a time works on the state, so readers never see a half-made change.
                    synchronized (store) {
                        result = route.handler.handle(call);
                        if (result instanceof JsonElement && path.startsWith("/api/")) {
                            store.addImages((JsonElement) result, call.origin());
                        }
                    }
                } catch (ApiError e) {
                    send(exchange, e.status, "application/json", GSON.toJson(e.body).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                if (result == null) {
                    exchange.sendResponseHeaders(204, -1);
                } else if (result instanceof Reply) {
                    Reply r = (Reply) result;
                    send(exchange, r.status, r.type, r.body);
                } else {
                    send(exchange, 200, "application/json", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            JsonObject error = new JsonObject();
            error.addProperty("message", (pathKnown ? "Method not allowed: " : "Not found: ") + method + " " + path);
            error.addProperty("code", pathKnown ? 405 : 404);
            send(exchange, pathKnown ? 405 : 404, "application/json", error.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            System.err.println("stubserver: " + e);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /**
     * Runs the server alone until killed. Port: first argument or -Dstubserver.port (0 = any free
     * port); data folder: -Dstubserver.data (default stubs/data).
     */
    public static void main(String[] args) throws IOException {
        if (args.length > 0) {
            System.setProperty(PORT, args[0]);
        }
        StubServer server = start();
        System.out.println("stubserver listening on " + server.baseUrl()
                + " (Axis " + server.baseUrl() + "api/, Dice " + server.baseUrl() + "dice, location "
                + server.baseUrl() + "location, licensed " + server.baseUrl() + "lcm, analytics "
                + server.baseUrl() + "analytics/)");
    }
}
