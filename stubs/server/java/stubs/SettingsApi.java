package stubs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the merchant API's settings endpoints, which can't be had here: the store's delivery
 * handlers, delivery-time status and default preparing period (kept in [MerchantApiServer.Merchant.status]),
 * and the staff of a store (the server's merchants of the same tenant, whose permissions the owner sets).
 */
public class SettingsApi implements MerchantApiServer.Area {

    /** The delivery companies a store may hand its orders to, each as GET v1/setting/delivery lists it (without is_enabled). */
    public final List<Map<String, Object>> handlers = new ArrayList<>();

    private final MerchantApiServer server;

    public SettingsApi(MerchantApiServer server) {
        this.server = server;
        handlers.add(handler(1, "Swift Couriers", "swift", "09:00", "21:00"));
        handlers.add(handler(2, "Night Riders", "night-riders", "18:00", "23:59"));
    }

    private static Map<String, Object> handler(int id, String label, String value, String start, String end) {
        Map<String, Object> handler = new LinkedHashMap<>();
        handler.put("country", "SA");
        handler.put("id", id);
        handler.put("label", label);
        handler.put("value", value);
        handler.put("image", null);
        handler.put("start_time", start);
        handler.put("end_time", end);
        return handler;
    }

    @Override
    public boolean handle(MerchantApiServer.Call call) throws IOException {
        MerchantApiServer.Merchant merchant = call.merchant;
        if (merchant == null) return false;
        String route = call.method + " " + call.path;
        if (route.equals("GET v1/setting/delivery")) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> handler : handlers) {
                Map<String, Object> row = new LinkedHashMap<>(handler);
                row.put("is_enabled", handler.get("id").equals(merchant.status.get("delivery_handler_id")));
                list.add(row);
            }
            call.respond(200, MerchantApiServer.envelope(list));
        } else if (route.equals("PATCH v1/setting/delivery")) {
            // no id: the store delivers with its own (private) representative
            Object id = call.json().get("delivery_handler_id");
            changeStatus(call, "delivery_handler_id", id == null ? null : ((Number) id).intValue());
        } else if (route.equals("PATCH v1/setting/delivery-time/status")) {
            changeStatus(call, "should_get_delivery_time", Boolean.TRUE.equals(call.json().get("enable")) ? 1 : 0);
        } else if (route.equals("PATCH v1/setting/preparation-time")) {
            changeStatus(call, "preparation_time", String.valueOf(((Number) call.json().get("preparation_time")).intValue()));
        } else if (call.method.equals("POST") && call.path.matches("v1/permissions/\\d+/list-staff-users")) {
            int tenant = Integer.parseInt(call.path.split("/")[2]);
            List<Map<String, Object>> users = new ArrayList<>();
            for (MerchantApiServer.Merchant user : server.merchants.values()) {
                if (user.tenantId == tenant) users.add(staffUser(user));
            }
            call.respond(200, MerchantApiServer.envelope(users));
        } else if (route.equals("PATCH v1/permissions/update-user-permissions")) {
            Map<String, Object> body = call.json();
            MerchantApiServer.Merchant user = server.merchants.get(String.valueOf(body.get("user_id")));
            if (user == null || user.tenantId != merchant.tenantId) {
                call.refuse("Unknown user.");
                return true;
            }
            body.forEach((name, value) -> {
                if (user.permissions.containsKey(name) && value instanceof Boolean) user.permissions.put(name, (Boolean) value);
            });
            call.respond(200, MerchantApiServer.envelope(MerchantApiServer.permissions(user)));
        } else {
            return false;
        }
        return true;
    }

    /** Sets one field of the store's status, answers, and tells the live updates. */
    private void changeStatus(MerchantApiServer.Call call, String field, Object value) throws IOException {
        call.merchant.status.put(field, value);
        call.respond(200, MerchantApiServer.envelope(Map.of()));
        server.storeStatusChanged(call.merchant);
    }

    /** A user of the store as the staff list shows it; the email is its id. */
    private static Map<String, Object> staffUser(MerchantApiServer.Merchant user) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("created", "2026-01-01");
        row.put("email", user.email);
        row.put("first_name", user.firstName);
        row.put("id", user.email);
        row.put("is_owner", user.isOwner);
        row.put("last_name", user.lastName);
        row.put("phone", "0500000000");
        row.put("permissions", MerchantApiServer.permissions(user));
        return row;
    }
}
