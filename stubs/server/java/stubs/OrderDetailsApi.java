package stubs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the merchant API's order details, which can't be had here: an order of
 * {@link OrdersApi} with its cart (purchases, adjustments, shipping address), kept on the order
 * itself so that what the actions change shows when the details are fetched again.
 */
public class OrderDetailsApi implements MerchantApiServer.Area {

    private static final Pattern DETAILS_PATH = Pattern.compile("v1/orders/(\\d+)");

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
        if (call.merchant == null) return false;
        Matcher matcher = DETAILS_PATH.matcher(call.path);
        if (!matcher.matches() || !call.method.equals("GET")) return false;
        Map<String, Object> order = OrdersApi.of(server).order(call.merchant, Integer.parseInt(matcher.group(1)));
        if (order == null) {
            call.respond(404, Map.of("message", "No such order."));
            return true;
        }
        call.respond(200, MerchantApiServer.envelope(details(order)));
        return true;
    }
}
