/*
 * Matches a GET of v1/orders/{id}, or any method on v1/orders/{id}/{action}, and looks up the
 * token merchant's order through OrdersApi. An action edits that order map in place, so the next
 * GET of the details shows the change. details() fills in any missing cart, address and payment
 * fields on first read and keeps them on the order. After a change, orderChanged gets the lists
 * that held the order before it.
 */
package stubs;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the merchant API's order details and order actions, which can't be had here: an
 * order of {@link OrdersApi} with its cart (purchases, adjustments, shipping address), kept on the
 * order itself, and the actions that change it (payment, shipping and delivery steps, finding a
 * driver, cancel, archive, refund, preparing period), so that what they change shows when the
 * details are fetched again. Finding a driver answers 412 while the store's delivery company is
 * closed ({@code is_delivering_handler_closed} in the store's status).
 */
public class OrderDetailsApi implements MerchantApiServer.Area {

    private static final Pattern DETAILS_PATH = Pattern.compile("v1/orders/(\\d+)");
    private static final Pattern ACTION_PATH = Pattern.compile("v1/orders/(\\d+)/([a-z-]+)");
    private static final DateTimeFormatter DATE =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSSS'Z'").withZone(ZoneOffset.UTC);

    private final MerchantApiServer server;

    public OrderDetailsApi(MerchantApiServer server) {
        this.server = server;
    }

    /** The order's details as GET v1/orders/{id} answers them; a test may change them first. */
    public static Map<String, Object> details(Map<String, Object> order) {
        order.putIfAbsent("authorized_date", order.get("created_at"));
        order.putIfAbsent("share_link", "https://store.example/orders/" + order.get("portia_id"));
        order.putIfAbsent("refunded", "0");
        order.putIfAbsent("payment_method_name", "Cash on delivery");
        if (!order.containsKey("purchases")) {
            Map<String, Object> purchase = new LinkedHashMap<>();
            purchase.put("name", "Order item");
            purchase.put("quantity", 1);
            purchase.put("attributes", new ArrayList<>());
            purchase.put("unit_price_amount", order.get("amount"));
            purchase.put("portia_order_id", order.get("portia_id"));
            purchase.put("vetrina_order_id", order.get("vetrina_id"));
            purchase.put("sku", "SKU-" + order.get("portia_id"));
            purchase.put("charges", new ArrayList<>());
            purchase.put("total", order.get("amount"));
            order.put("purchases", new ArrayList<>(List.of(purchase)));
        }
        order.putIfAbsent("adjustments", new ArrayList<>());
        if (!order.containsKey("shipping_address")) {
            Map<String, Object> address = new LinkedHashMap<>();
            address.put("name", order.get("customer_name"));
            address.put("telephone", order.get("customer_phone"));
            address.put("email", order.get("customer_email"));
            address.put("line1", "Rainbow Street 12");
            address.put("city", "Amman");
            address.put("country", "Jordan");
            address.put("lat", "31.9539");
            address.put("lng", "35.9106");
            order.put("shipping_address", address);
        }
        return order;
    }

    @Override
    public boolean handle(MerchantApiServer.Call call) throws IOException {
        MerchantApiServer.Merchant merchant = call.merchant;
        if (merchant == null) return false;
        Matcher details = DETAILS_PATH.matcher(call.path);
        Matcher action = ACTION_PATH.matcher(call.path);
        String name;
        if (details.matches() && call.method.equals("GET")) {
            name = "";
        } else if (action.matches()) {
            name = action.group(2);
            details = action;
        } else {
            return false;
        }
        Map<String, Object> order = OrdersApi.of(server).order(merchant, Integer.parseInt(details.group(1)));
        if (order == null) {
            call.respond(404, Map.of("message", "No such order."));
            return true;
        }
        // Truncating to whole seconds means the pattern's nine fraction digits always print as
        // zeros.
        String now = DATE.format(Instant.now().truncatedTo(ChronoUnit.SECONDS));
        List<String> lists = OrdersApi.of(server).listsOf(order);
        switch (call.method + " " + name) {
            case "GET ":
                call.respond(200, MerchantApiServer.envelope(details(order)));
                return true;
            case "PUT mark-as-paid":
                order.put("paid", true);
                order.put("paid_date", now);
                break;
            case "PUT pending-payment":
                // the payment is kept pending (authorized, not paid yet)
                order.put("authorized", true);
                break;
            case "PUT ready-to-ship":
                order.put("fullfilment", "100");
                break;
            case "PUT shipped":
                order.put("fullfilment", "110");
                order.put("shipment_date", now);
                break;
            case "PUT shipped-then-delivered":
                order.put("fullfilment", "111");
                order.put("shipment_date", now);
                order.put("delivery_date", now);
                break;
            case "PUT delivered":
                order.put("fullfilment", "111");
                order.put("delivery_date", now);
                break;
            case "PUT pick-driver":
                if (Boolean.TRUE.equals(merchant.status.get("is_delivering_handler_closed"))) {
                    call.respond(412, Map.of("action", "action-required", "message", "The delivery company is closed."));
                    return true;
                }
                Map<String, Object> driver = new LinkedHashMap<>();
                driver.put("id", "7");
                driver.put("phone", "0790000777");
                driver.put("name", "Driver of " + merchant.storeName);
                driver.put("tracking_id", "T" + order.get("portia_id"));
                driver.put("tracking_url", "https://track.example/T" + order.get("portia_id"));
                // the store's delivery company, unless the order has one, sends a driver
                order.putIfAbsent("delivery_handler", "Stand-in delivery");
                order.putIfAbsent("delivery_handler_id", 1);
                order.put("driver_info", driver);
                order.put("fullfilment", "100");
                break;
            case "PUT reset-handler":
                order.put("delivery_handler", null);
                order.put("delivery_handler_id", null);
                order.put("driver_info", null);
                break;
            case "POST cancel":
                if (Boolean.TRUE.equals(order.get("canceld"))) {
                    call.refuse("The order is already canceled.");
                    return true;
                }
                order.put("canceld", true);
                order.put("cancel_resoan", call.form.getOrDefault("resoan", ""));
                order.put("restocked", "true".equals(call.form.get("restock")));
                break;
            case "PUT archive":
                order.put("is_archived", true);
                break;
            case "POST refund":
                BigDecimal amount = new BigDecimal(call.form.getOrDefault("payment_amount", "0"));
                Object before = order.get("refunded");
                BigDecimal refunded = new BigDecimal(before == null ? "0" : before.toString());
                // The order's amount must be a String, and payment_amount a decimal string. With
                // an amount of "20.00" and "15" already refunded, a payment of 5 passes and stores
                // "20", while 6 or 0 is refused with 422. A payment_amount that is not a number
                // throws, which the server answers with 500.
                if (amount.signum() <= 0 || refunded.add(amount).compareTo(new BigDecimal((String) order.get("amount"))) > 0) {
                    call.refuse("The amount is more than what is left to refund.");
                    return true;
                }
                order.put("refunded", refunded.add(amount).toPlainString());
                break;
            case "PATCH preparation-time":
                order.put("preparation_time", call.json().get("preparation_time"));
                break;
            default:
                return false;
        }
        OrdersApi.of(server).orderChanged(merchant, order, lists);
        call.respond(200, MerchantApiServer.envelope(Map.of()));
        return true;
    }
}
