package stubs;

import com.squareup.moshi.Moshi;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the Pusher Channels service, which can't be had here: a websocket server on loopback
 * speaking the Pusher protocol as pusher-java-client uses it. It hands each connection a socket id,
 * subscribes and unsubscribes channels (a private channel only with the signature that the merchant
 * API's broadcasting/auth gave out for that socket and channel), answers pings, relays a client-…
 * event to the channel's other subscribers, and sends the merchant API's live events on the
 * merchant's channel "tenant.{tenant id}".
 */
public class PusherServer extends WebSocketServer implements MerchantApiServer.Events {

    /** The app key the app is pointed at; its private channels are signed with [SECRET]. */
    public static final String KEY = "portia-key";
    static final String SECRET = "portia-secret";

    /** The connections subscribed to each channel. */
    private final Map<String, Set<WebSocket>> channels = new LinkedHashMap<>();
    private final AtomicInteger sockets = new AtomicInteger();
    private final CountDownLatch started = new CountDownLatch(1);
    private final Moshi moshi = new Moshi.Builder().build();

    public PusherServer() {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        setReuseAddr(true);
        start();
        try {
            started.await();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The "auth" value that lets a socket subscribe to a private channel: "key:HMAC-SHA256(socket_id:channel)". */
    public static String auth(String socketId, String channel) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder(KEY + ":");
            for (byte b : mac.doFinal((socketId + ":" + channel).getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** How many connections are subscribed to [channel]. */
    public synchronized int subscribers(String channel) {
        return channels.getOrDefault(channel, Set.of()).size();
    }

    @Override
    public void publish(MerchantApiServer.Merchant merchant, String event, Object data) {
        String channel = "tenant." + merchant.tenantId;
        for (WebSocket subscriber : subscribersOf(channel)) {
            send(subscriber, event, channel, moshi.adapter(Object.class).toJson(data));
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String socketId = sockets.incrementAndGet() + "." + System.nanoTime() % 1000000;
        conn.setAttachment(socketId);
        send(conn, "pusher:connection_established", null,
                moshi.adapter(Object.class).toJson(Map.of("socket_id", socketId, "activity_timeout", 120)));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onMessage(WebSocket conn, String text) {
        Map<String, Object> message;
        try {
            message = (Map<String, Object>) moshi.adapter(Object.class).fromJson(text);
        } catch (IOException e) {
            return;
        }
        String event = String.valueOf(message.get("event"));
        Object data = message.get("data");
        if (event.equals("pusher:ping")) {
            send(conn, "pusher:pong", null, "{}");
        } else if (event.equals("pusher:subscribe")) {
            Map<String, Object> fields = (Map<String, Object>) data;
            String channel = String.valueOf(fields.get("channel"));
            if (channel.startsWith("private-") && !auth(conn.getAttachment(), channel).equals(fields.get("auth"))) {
                send(conn, "pusher:subscription_error", channel,
                        moshi.adapter(Object.class).toJson(Map.of("type", "AuthError", "error", "Invalid signature", "status", 401)));
                return;
            }
            synchronized (this) {
                channels.computeIfAbsent(channel, name -> new HashSet<>()).add(conn);
            }
            send(conn, "pusher_internal:subscription_succeeded", channel, "{}");
        } else if (event.equals("pusher:unsubscribe")) {
            unsubscribe(conn, String.valueOf(((Map<String, Object>) data).get("channel")));
        } else if (event.startsWith("client-")) {
            String channel = String.valueOf(message.get("channel"));
            Set<WebSocket> others = subscribersOf(channel);
            // only a subscriber of a private channel may send, and it doesn't get its own event back
            if (!channel.startsWith("private-") || !others.remove(conn)) return;
            String relayed = data instanceof String ? (String) data : moshi.adapter(Object.class).toJson(data);
            for (WebSocket other : others) send(other, event, channel, relayed);
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        synchronized (this) {
            for (Set<WebSocket> subscribers : channels.values()) subscribers.remove(conn);
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    /** Stops the server and closes its connections. */
    public void close() {
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private synchronized void unsubscribe(WebSocket conn, String channel) {
        Set<WebSocket> subscribers = channels.get(channel);
        if (subscribers != null) subscribers.remove(conn);
    }

    private synchronized Set<WebSocket> subscribersOf(String channel) {
        return new HashSet<>(channels.getOrDefault(channel, Set.of()));
    }

    /** Sends one Pusher message: data is a JSON text, as the protocol carries it. */
    private void send(WebSocket conn, String event, String channel, String data) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("event", event);
        if (channel != null) message.put("channel", channel);
        message.put("data", data);
        if (conn.isOpen()) conn.send(moshi.adapter(Object.class).toJson(message));
    }
}
