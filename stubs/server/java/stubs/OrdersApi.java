package stubs;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Stand-in for the merchant API's orders area, which can't be had here: each merchant's orders in
 * memory, the new / ongoing / all lists computed from them with their filters and pages, the actions
 * that change them (accept, delivery time, test orders), the receipt of each order as a PNG that it
 * draws, and the store's open switch. Each change goes out as a live event.
 */
public class OrdersApi implements MerchantApiServer.Area {

    private static final DateTimeFormatter CREATED_AT =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSSS'Z'").withZone(ZoneOffset.UTC);
    private static final Pattern ORDER_PATH = Pattern.compile("v1/orders/(\\d+)/([a-z-]+)");

    private final MerchantApiServer server;
    /** Each merchant's orders, as the lists send them, oldest first. */
    public final Map<MerchantApiServer.Merchant, List<Map<String, Object>>> orders = new LinkedHashMap<>();
    /** Orders per page of every list. */
    public volatile int perPage = 10;
    /** How many test orders a merchant may create before the server refuses more. */
    public volatile int testOrderLimit = 3;
    private int lastId = 1000;

    public OrdersApi(MerchantApiServer server) {
        this.server = server;
    }

    /** The orders area of a server. */
    public static OrdersApi of(MerchantApiServer server) {
        for (MerchantApiServer.Area area : server.areas) if (area instanceof OrdersApi) return (OrdersApi) area;
        throw new IllegalStateException("no orders area");
    }

    /** Adds a new (not yet accepted) order for the merchant, created now; tests change its fields. */
    public Map<String, Object> addOrder(MerchantApiServer.Merchant merchant, String customerName, String amount, String deliveryMethod) {
        synchronized (server) {
            int id = ++lastId;
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("portia_id", id);
            order.put("vetrina_id", String.valueOf(id - 1000));
            order.put("amount", amount);
            order.put("currency", "JOD");
            // whole seconds: the app reads the nine digits after them as milliseconds, as the server sends zeros
            order.put("created_at", CREATED_AT.format(Instant.now().truncatedTo(ChronoUnit.SECONDS)));
            order.put("confirmed", false);
            order.put("canceld", false);
            order.put("authorized", true);
            order.put("paid", false);
            order.put("fullfilment", "000");
            order.put("customer_name", customerName);
            order.put("customer_ip", "127.0.0.1");
            order.put("customer_phone", "0790000" + id);
            order.put("customer_email", customerName.toLowerCase(Locale.ROOT).replace(' ', '.') + "@mail.example");
            order.put("purches_total", amount);
            order.put("tenant_id", merchant.tenantId);
            order.put("source", "store");
            order.put("payment_method", "cash");
            order.put("is_archived", false);
            order.put("visible", true);
            order.put("is_dummy", false);
            order.put("delivery_method", deliveryMethod);
            order.put("delivery_date", null);
            orders.computeIfAbsent(merchant, m -> new ArrayList<>()).add(order);
            newOrdersChanged(merchant);
            server.events.publish(merchant, "new-orders", Map.of());
            return order;
        }
    }

    /** The merchant's order with this id, or null. */
    public Map<String, Object> order(MerchantApiServer.Merchant merchant, int id) {
        synchronized (server) {
            for (Map<String, Object> order : orders.getOrDefault(merchant, List.of())) {
                if (((Integer) order.get("portia_id")) == id) return order;
            }
            return null;
        }
    }

    /** The lists that hold the order, by the event that tells a list changed. */
    List<String> listsOf(Map<String, Object> order) {
        List<String> lists = new ArrayList<>();
        if (isNew(order)) lists.add("new-orders");
        if (isOngoing(order)) lists.add("ongoing-orders");
        return lists;
    }

    /**
     * After an action changed an order that was in the lists [before]: tells the merchant's devices, with
     * the fields the lists show, tells each list that gained or lost it, and keeps the store's new-order
     * count in step.
     */
    public void orderChanged(MerchantApiServer.Merchant merchant, Map<String, Object> order, List<String> before) {
        Map<String, Object> change = new LinkedHashMap<>();
        // every field a live update carries, as the order now holds it (the app clears the handler and waybill when absent)
        for (String key : List.of("portia_id", "vetrina_id", "amount", "confirmed", "canceld", "authorized", "paid", "visible",
                "fullfilment", "authorized_date", "paid_date", "delivery_date", "shipment_date", "refunded", "is_dummy",
                "delivery_handler", "delivery_handler_id", "cancel_resoan", "driver_info", "shipment-waybill")) {
            change.put(key, order.get(key));
        }
        server.events.publish(merchant, "change-order-status", MerchantApiServer.envelope(change));
        List<String> after = listsOf(order);
        for (String list : List.of("new-orders", "ongoing-orders")) {
            if (before.contains(list) != after.contains(list)) server.events.publish(merchant, list, Map.of());
        }
        newOrdersChanged(merchant);
    }

    @Override
    public boolean handle(MerchantApiServer.Call call) throws IOException {
        MerchantApiServer.Merchant merchant = call.merchant;
        if (merchant == null) return false;
        String path = call.path;
        if (path.equals("v1/setting/enable-orders") && call.method.equals("POST")) {
            merchant.status.put("available", "1".equals(call.form.get("orders_enabled")));
            server.storeStatusChanged(merchant);
            call.respond(200, MerchantApiServer.envelope(Map.of()));
            return true;
        }
        if (path.equals("v1/orders/new") && call.method.equals("GET")) {
            call.respond(200, page(call, list(merchant, this::isNew, false)));
            return true;
        }
        if (path.equals("v1/orders/ongoing") && call.method.equals("GET")) {
            boolean latest = "latest".equals(call.params.get("order"));
            call.respond(200, page(call, list(merchant, this::isOngoing, latest)));
            return true;
        }
        if (path.equals("v1/orders") && call.method.equals("GET")) {
            call.respond(200, page(call, list(merchant, order -> matches(order, call.params), true)));
            return true;
        }
        if (path.equals("v1/orders/dummy") && call.method.equals("POST")) {
            long made = orders.getOrDefault(merchant, List.of()).stream().filter(o -> Boolean.TRUE.equals(o.get("is_dummy"))).count();
            if (made >= testOrderLimit) {
                call.refuse("You have reached the limit of test orders.");
                return true;
            }
            Map<String, Object> order = addOrder(merchant, "Test customer", "10.00", "store_pickup");
            order.put("is_dummy", true);
            call.respond(200, MerchantApiServer.envelope(Map.of("portia_id", order.get("portia_id"))));
            return true;
        }
        Matcher matcher = ORDER_PATH.matcher(path);
        if (!matcher.matches()) return false;
        Map<String, Object> order = order(merchant, Integer.parseInt(matcher.group(1)));
        String action = matcher.group(2);
        if (order == null) {
            call.respond(404, Map.of("message", "No such order."));
            return true;
        }
        if (action.equals("accept") && call.method.equals("PUT")) {
            if (!isNew(order)) {
                call.refuse("The order is not new.");
                return true;
            }
            List<String> before = listsOf(order);
            order.put("confirmed", true);
            orderChanged(merchant, order, before);
            call.respond(200, MerchantApiServer.envelope(Map.of()));
            return true;
        }
        if (action.equals("delivered-time") && call.method.equals("POST")) {
            String time = call.form.get("delivered_time");
            if (time == null || !time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")) {
                call.refuse("The delivered time must be a date and time.");
                return true;
            }
            // kept as the server sends its dates (UTC, as the app sent it)
            order.put("delivery_date", time.replace(' ', 'T') + ".000000000Z");
            orderChanged(merchant, order, listsOf(order));
            call.respond(200, MerchantApiServer.envelope(Map.of()));
            return true;
        }
        if (action.equals("invoices") && call.method.equals("GET")) {
            String name = "receipt-" + order.get("portia_id") + ".png";
            server.files.put(name, receipt(order));
            Map<String, Object> receipt = new LinkedHashMap<>();
            receipt.put("image", server.fileUrl(name));
            receipt.put("share_link", merchant.status.get("store_url") + "/orders/" + order.get("portia_id") + "/receipt");
            Map<String, Object> documents = new LinkedHashMap<>();
            documents.put("receipt", receipt);
            DocumentsApi.addDocuments(server, merchant, order, documents);
            call.respond(200, MerchantApiServer.envelope(documents));
            return true;
        }
        return false;
    }

    private boolean isNew(Map<String, Object> order) {
        return !Boolean.TRUE.equals(order.get("confirmed")) && !Boolean.TRUE.equals(order.get("canceld"))
                && !Boolean.TRUE.equals(order.get("is_archived")) && Boolean.TRUE.equals(order.get("visible"));
    }

    /** Accepted and still to be shipped or delivered. */
    private boolean isOngoing(Map<String, Object> order) {
        return Boolean.TRUE.equals(order.get("confirmed")) && !Boolean.TRUE.equals(order.get("canceld"))
                && !Boolean.TRUE.equals(order.get("is_archived")) && !"111".equals(order.get("fullfilment"))
                && Boolean.TRUE.equals(order.get("visible"));
    }

    /** The six filters of GET v1/orders; an empty filter matches every order. */
    private boolean matches(Map<String, Object> order, Map<String, String> filters) {
        if (!Boolean.TRUE.equals(order.get("visible"))) return false;
        String status = filters.getOrDefault("status", "");
        boolean canceled = Boolean.TRUE.equals(order.get("canceld"));
        boolean archived = Boolean.TRUE.equals(order.get("is_archived"));
        if (status.equals("completed") && (canceled || !"111".equals(order.get("fullfilment")))) return false;
        if (status.equals("canceled") && !canceled) return false;
        if (status.equals("archived") && !archived) return false;
        String day = ((String) order.get("created_at")).substring(0, 10);
        String from = filters.getOrDefault("from", "");
        String to = filters.getOrDefault("to", "");
        if (!from.isEmpty() && day.compareTo(from) < 0) return false;
        if (!from.isEmpty() && to.isEmpty() && !day.equals(from)) return false;
        if (!to.isEmpty() && day.compareTo(to) >= 0) return false;
        String id = filters.getOrDefault("id", "");
        if (!id.isEmpty() && !id.equals(order.get("vetrina_id")) && !id.equals(String.valueOf(order.get("portia_id")))) return false;
        if (!contains(order.get("customer_name"), filters.getOrDefault("name", ""))) return false;
        return contains(order.get("customer_phone"), filters.getOrDefault("phone", ""));
    }

    private static boolean contains(Object value, String part) {
        return part.isEmpty() || (value != null && value.toString().toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT)));
    }

    private List<Map<String, Object>> list(MerchantApiServer.Merchant merchant, Predicate<Map<String, Object>> filter, boolean latestFirst) {
        Comparator<Map<String, Object>> byAge = Comparator.comparing(order -> (Integer) order.get("portia_id"));
        return orders.getOrDefault(merchant, List.of()).stream().filter(filter)
                .sorted(latestFirst ? byAge.reversed() : byAge).collect(Collectors.toList());
    }

    /** One page of a list as {content, pagination}; the request's page, the first when it sends none. */
    private Map<String, Object> page(MerchantApiServer.Call call, List<Map<String, Object>> all) {
        int page = Integer.parseInt(call.params.getOrDefault("page", "1"));
        int totalPages = Math.max(1, (all.size() + perPage - 1) / perPage);
        List<Map<String, Object>> content = all.subList(Math.min(all.size(), (page - 1) * perPage), Math.min(all.size(), page * perPage));
        Map<String, Object> pagination = new LinkedHashMap<>();
        pagination.put("total", all.size());
        pagination.put("count", content.size());
        pagination.put("per_page", perPage);
        pagination.put("current_page", page);
        pagination.put("total_pages", totalPages);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("content", new ArrayList<>(content));
        data.put("pagination", pagination);
        return MerchantApiServer.envelope(data);
    }

    private void newOrdersChanged(MerchantApiServer.Merchant merchant) {
        int count = (int) orders.getOrDefault(merchant, List.of()).stream().filter(this::isNew).count();
        if (Integer.valueOf(count).equals(merchant.status.put("new-order", count))) return;
        server.storeStatusChanged(merchant);
    }

    /** The order's receipt as a printer-wide PNG: a dark band per line (order number, amount, customer). */
    private static byte[] receipt(Map<String, Object> order) throws IOException {
        List<String> lines = List.of("#" + order.get("vetrina_id"), order.get("amount") + " " + order.get("currency"), String.valueOf(order.get("customer_name")));
        BufferedImage image = new BufferedImage(384, 40 + 30 * lines.size(), BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.setColor(Color.BLACK);
        for (int i = 0; i < lines.size(); i++) {
            graphics.fillRect(20, 20 + 30 * i, Math.min(344, 12 * lines.get(i).length()), 16);
        }
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
