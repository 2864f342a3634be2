package stubs;

import java.io.IOException;
import java.util.Map;

/**
 * The merchant API's live-update endpoint, in the stand-in of MerchantApiServer: POST broadcasting/auth
 * signs a socket's subscription to a private channel of the token's merchant ("private-tenant.{id}"),
 * answering {"auth": …} as the Pusher stand-in checks it; 403 for an unknown token or another
 * merchant's channel.
 */
public class BroadcastingApi implements MerchantApiServer.Area {

    @Override
    public boolean handle(MerchantApiServer.Call call) throws IOException {
        if (!call.path.equals("broadcasting/auth") || !call.method.equals("POST")) return false;
        String channel = call.form.get("channel_name");
        String socketId = call.form.get("socket_id");
        if (call.merchant == null || socketId == null || !("private-tenant." + call.merchant.tenantId).equals(channel)) {
            call.respond(403, Map.of("message", "This action is unauthorized."));
            return true;
        }
        call.respond(200, Map.of("auth", PusherServer.auth(socketId, channel)));
        return true;
    }
}
