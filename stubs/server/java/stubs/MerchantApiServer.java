package stubs;

import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the merchant REST API, which can't be had here: a small HTTP server on loopback with
 * in-memory state, answering the endpoints the app calls in the server's JSON shapes. Calls other
 * than app-version and login must carry a token it handed out ("Authorization: Bearer …"), or get 401.
 */
public class MerchantApiServer implements AutoCloseable {

    /** A merchant account the server knows. */
    public static class Merchant {
        public final String email;
        public final String password;
        public final String firstName;
        public final String lastName;
        public final String storeName;
        public final int tenantId;
        public final List<String> tokens = new ArrayList<>();
        /** A blocked account's calls are refused with 402 (payment required). */
        public volatile boolean blocked;
        /** What the login says of the user: the owner, or staff with these permissions. */
        public volatile boolean isOwner = true;
        public final Map<String, Boolean> permissions = new LinkedHashMap<>();
        /** The store's status as GET v1/status answers it; the areas keep it in step with their state. */
        public final Map<String, Object> status = new LinkedHashMap<>();

        public Merchant(String email, String password, String firstName, String lastName, String storeName, int tenantId) {
            this.email = email;
            this.password = password;
            this.firstName = firstName;
            this.lastName = lastName;
            this.storeName = storeName;
            this.tenantId = tenantId;
            for (String name : List.of("all", "settings", "delivery_settings", "archive", "refund", "receive", "cancel")) {
                permissions.put(name, true);
            }
            status.put("available", true);
            status.put("new-order", 0);
            status.put("should_get_delivery_time", 0);
            status.put("preparation_time", "30");
            status.put("delivery_handler_id", null);
            status.put("delivering_alone", 0);
            status.put("is_delivering_handler_closed", false);
            status.put("store_url", "https://" + storeName);
            status.put("admin_url", "https://" + storeName + "/admin");
        }
    }

    /** One area's endpoints (orders, settings, …): answers the calls it knows and returns true. */
    public interface Area {
        boolean handle(Call call) throws IOException;
    }

    /** Where state changes go as live events: nowhere until the live-update stand-in listens. */
    public interface Events {
        void publish(Merchant merchant, String event, Object data);
    }

    /** One request as an area sees it; [merchant] is the token's, null on calls that need none. */
    public final class Call {
        public final HttpExchange exchange;
        public final String method;
        public final String path;
        public final String body;
        public final Map<String, String> form;
        public final Map<String, String> params;
        public final Merchant merchant;

        Call(HttpExchange exchange, String method, String path, String body, Map<String, String> form, Map<String, String> params, Merchant merchant) {
            this.exchange = exchange;
            this.method = method;
            this.path = path;
            this.body = body;
            this.form = form;
            this.params = params;
            this.merchant = merchant;
        }

        /** The body as JSON (an object), for the calls that send JSON. */
        @SuppressWarnings("unchecked")
        public Map<String, Object> json() throws IOException {
            return body.isEmpty() ? Map.of() : (Map<String, Object>) moshi.adapter(Object.class).fromJson(body);
        }

        public void respond(int code, Object body) throws IOException {
            MerchantApiServer.this.respond(exchange, code, body);
        }

        /** A 422 in the shape the app reads: {"meta": {"code", "message"}, "errors": {}}. */
        public void refuse(String message) throws IOException {
            respond(422, Map.of("meta", Map.of("code", 422, "message", message), "errors", Map.of()));
        }
    }

    public final Map<String, Merchant> merchants = new LinkedHashMap<>();
    /** The areas whose endpoints this server answers, tried in order. */
    public final List<Area> areas = new ArrayList<>();
    public volatile Events events = (merchant, event, data) -> { };
    /** Files served and stored at /api/files/{name} without a token (images, documents, uploads). */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    /** What app-version answers. */
    public volatile String minimumVersion = "1.0";
    public volatile String maximumVersion = "1.0";
    /** Seconds the server's clock is ahead of the device's, sent with every login. */
    public volatile int timeDifference = 0;
    /** The number the app's contact-us menu dials, sent with every login. */
    public volatile String customerSupportNumber = "+962790000000";
    /** The store's announcements, each as the GraphQL list returns a post. */
    public final List<Map<String, Object>> announcements = new ArrayList<>();
    /** Every request, as "METHOD /path?query", in order. */
    public final List<String> requests = new ArrayList<>();
    /** The token each of those requests carried, or null. */
    public final List<String> tokensSent = new ArrayList<>();

    private final Moshi moshi = new Moshi.Builder().build();
    private final HttpServer server;

    public MerchantApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        areas.add(new ProfileApi(this));
        areas.add(new AnnouncementsApi(this));
        areas.add(new DocumentsApi(this));
        server.createContext("/api/", this::handle);
        areas.add(new SettingsApi(this));
        areas.add(new OrdersApi(this));
        areas.add(new BroadcastingApi());
        areas.add(new OrderDetailsApi(this));
        server.start();
    }

    /** The URL to point the app's announcement calls at. */
    public String announcementUrl() {
        return baseUrl() + "gq/v2";
    }

    /** The URL at which [files] serves a file. */
    public String fileUrl(String name) {
        return baseUrl() + "files/" + name;
    }

    /** The base URL to point the app at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public Merchant addMerchant(String email, String password, String firstName, String lastName, String storeName, int tenantId) {
        Merchant merchant = new Merchant(email, password, firstName, lastName, storeName, tenantId);
        synchronized (this) {
            merchants.put(email, merchant);
        }
        return merchant;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        String query = exchange.getRequestURI().getRawQuery();
        String method = exchange.getRequestMethod();
        requests.add(method + " /api/" + path + (query == null ? "" : "?" + query));
        tokensSent.add(token(exchange));
        byte[] raw = exchange.getRequestBody().readAllBytes();
        // only a form is parsed as one: an upload's bytes (a video, an image) may hold any '%'
        boolean isForm = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).startsWith("application/x-www-form-urlencoded");
        Map<String, String> form = isForm ? parseForm(new String(raw, StandardCharsets.UTF_8)) : Map.of();
        Map<String, String> params = parseForm(query == null ? "" : query);
        try {
            if (path.startsWith("files/")) {
                String name = path.substring("files/".length());
                if (method.equals("PUT")) {
                    files.put(name, raw);
                    respond(exchange, 200, Map.of());
                } else if (files.containsKey(name)) {
                    byte[] bytes = files.get(name);
                    exchange.sendResponseHeaders(200, bytes.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(bytes);
                    }
                } else {
                    respond(exchange, 404, Map.of("message", "Not found"));
                }
                return;
            }
            if (path.equals("app-version")) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("maximum_version", maximumVersion);
                data.put("minimum_version", minimumVersion);
                respond(exchange, 200, envelope(data));
                return;
            }
            if (path.equals("v1/login") && method.equals("POST")) {
                Merchant merchant = merchants.get(form.get("email"));
                if (merchant == null || !merchant.password.equals(form.get("password"))) {
                    respond(exchange, 401, Map.of("message", "These credentials do not match our records."));
                    return;
                }
                String token = UUID.randomUUID().toString();
                merchant.tokens.add(token);
                respond(exchange, 200, login(merchant, token));
                return;
            }
            Merchant merchant = authorized(exchange);
            Call call = new Call(exchange, method, path, new String(raw, StandardCharsets.UTF_8), form, params, merchant);
            if (path.startsWith("gq/") || path.equals("broadcasting/auth")) {
                for (Area area : areas) if (area.handle(call)) return;
            }
            if (merchant == null) {
                respond(exchange, 401, Map.of("message", "Unauthenticated."));
                return;
            }
            if (merchant.blocked) {
                respond(exchange, 402, Map.of("message", "This account is blocked."));
                return;
            }
            if (path.equals("v1/logout")) {
                if ("true".equals(params.get("all_devices"))) {
                    merchant.tokens.clear();
                } else {
                    merchant.tokens.remove(token(exchange));
                }
                respond(exchange, 200, envelope(Map.of()));
                return;
            }
            if (path.equals("v1/status")) {
                respond(exchange, 200, envelope(merchant.status));
                return;
            }
            for (Area area : areas) if (area.handle(call)) return;
            respond(exchange, 404, Map.of("message", "Not found"));
        } catch (RuntimeException e) {
            respond(exchange, 500, Map.of("message", String.valueOf(e)));
        }
    }

    private Map<String, Object> login(Merchant merchant, String token) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("email", merchant.email);
        user.put("first_name", merchant.firstName);
        user.put("last_name", merchant.lastName);
        user.put("id", merchant.tenantId * 10);
        user.put("is_owner", merchant.isOwner);
        user.put("vetrina_tenant_id", merchant.tenantId);
        user.put("permissions", permissions(merchant));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("name", merchant.firstName + " " + merchant.lastName);
        body.put("store_host", merchant.storeName);
        body.put("timeDifference", timeDifference);
        body.put("customer_support_number", customerSupportNumber);
        body.put("token", token);
        body.put("user", user);
        return body;
    }

    /** Tells the live updates that the merchant's store status changed, sending it whole. */
    public void storeStatusChanged(Merchant merchant) {
        events.publish(merchant, "change-store-status", envelope(merchant.status));
    }

    /** Each permission's label, as the API words it (the app asks for no language). */
    static final Map<String, String> PERMISSION_LABELS = Map.of("all", "All permissions", "settings", "Store settings",
            "delivery_settings", "Delivery settings", "archive", "Archive orders", "refund", "Refund orders",
            "receive", "Receive orders", "cancel", "Cancel orders");

    /** The merchant's permissions as the app reads them: [{name, value, label}]. */
    public static List<Map<String, Object>> permissions(Merchant merchant) {
        List<Map<String, Object>> list = new ArrayList<>();
        merchant.permissions.forEach((name, value) -> list.add(Map.of("name", name, "value", value, "label", PERMISSION_LABELS.get(name))));
        return list;
    }

    private Merchant authorized(HttpExchange exchange) {
        String token = token(exchange);
        for (Merchant merchant : merchants.values()) {
            if (token != null && merchant.tokens.contains(token)) return merchant;
        }
        return null;
    }

    private static String token(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring("Bearer ".length()) : null;
    }

    /** The GenericResponse envelope: data is always present. */
    static Map<String, Object> envelope(Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("success", true);
        body.put("errors", List.of());
        body.put("data", data);
        body.put("message", "");
        return body;
    }

    void respond(HttpExchange exchange, int code, Object body) throws IOException {
        byte[] bytes = moshi.adapter(Object.class).toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> values = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }
}
