/*
 * Stand-in for the app's API server (the real one is not available): a small HTTP server on the
 * loopback interface that keeps users, sessions, profiles and the rest in memory and answers each
 * endpoint by doing what the request asks. Endpoints are grouped by area in *Endpoints classes
 * that register routes with handle(path, endpoint).
 *
 * In-process: StubServer.start() returns its base address and sets the system property
 * "evrefen.server" (the app's server setting, read by com.bralefen.network.HttpConstant).
 * Standalone: java -cp <classes>:<gson.jar> com.evrefen.stubserver.StubServer [port] [--user phone:password[:nickname]]
 */
package com.evrefen.stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StubServer {
    /** Name of the app's server setting (a Java system property). */
    public static final String SERVER_PROPERTY = "evrefen.server";
    /** Name of the app's message-socket setting (read by com.evrefen.manager.ChatManager). */
    public static final String MSG_SERVER_PROPERTY = "evrefen.msgserver";

    /** An endpoint: reads the call and writes one answer. */
    public interface Endpoint {
        void handle(StubCall call) throws IOException;
    }

    private final HttpServer server;
    private final Map<String, Endpoint> routes = new ConcurrentHashMap<>();
    private final String baseUrl;

    public final UserEndpoints users;
    public final HomeEndpoints home;
    public final SignOnEndpoints signOn;
    public final WalletEndpoints wallet;
    public final PhoneRegLocEndpoints phoneRegLocs;
    public final UpgradeEndpoints upgrade;
    public final RoomEndpoints rooms;
    public final PrivateChatEndpoints privateChat;
    public final RoomChatEndpoints roomChat;
    public final GiftEndpoints gifts;
    public final RoomActivityEndpoints activities;
    /** The message socket (see MessageServer), on its own loopback port. */
    public final MessageServer messages;

    private static StubServer running;

    /**
     * Binds 127.0.0.1:port (0 = any free port) and registers every endpoint area.
     */
    public StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                dispatch(exchange);
            }
        });
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        users = new UserEndpoints(this);
        home = new HomeEndpoints(this);
        signOn = new SignOnEndpoints(this);
        wallet = new WalletEndpoints(this);
        phoneRegLocs = new PhoneRegLocEndpoints(this);
        upgrade = new UpgradeEndpoints(this);
        rooms = new RoomEndpoints(this);
        privateChat = new PrivateChatEndpoints(this);
        roomChat = new RoomChatEndpoints(this);
        new VideoSdkEndpoints(this);
        messages = new MessageServer(new MessageServer.Sessions() {
            @Override
            public String checkSession(String uid, String token) {
                return users.isSession(uid, token) ? uid : null;
            }
        }, new RoomMessages(users));
        messages.start();
        gifts = new GiftEndpoints(this);
        activities = new RoomActivityEndpoints(this);
        server.start();
    }

    /**
     * Starts the stand-in once per JVM and points the app's server setting at it; later calls
     * (and runs where the setting already names a server) return the setting's address.
     */
    public static synchronized String start() {
        String current = System.getProperty(SERVER_PROPERTY);
        if (current != null && !current.isEmpty()) {
            return current;
        }
        try {
            StubServer s = new StubServer(0);
            System.setProperty(MSG_SERVER_PROPERTY, s.messageAddress());
            System.setProperty(SERVER_PROPERTY, s.baseUrl());
            running = s;
            return s.baseUrl();
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    /**
     * Routes requests for path to the endpoint; a path ending in '/' takes every path under it.
     */
    public void handle(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** "host:port" of the message socket. */
    public String messageAddress() {
        return "127.0.0.1:" + messages.getPort();
    }

    /** The stand-in that start() made in this JVM; null when the setting named another server. */
    public static synchronized StubServer get() {
        return running;
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            StubCall call = new StubCall(exchange, this);
            String path = call.path();
            Endpoint endpoint = routes.get(path);
            if (endpoint == null) {
                int slash = path.lastIndexOf('/');
                endpoint = slash > 0 ? routes.get(path.substring(0, slash + 1)) : null;
            }
            if (endpoint == null) {
                JsonObject o = new JsonObject();
                o.addProperty("errno", 404);
                o.addProperty("errmsg", "no endpoint " + path);
                call.json(404, o);
            } else {
                endpoint.handle(call);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            byte[] msg = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, msg.length);
            exchange.getResponseBody().write(msg);
        } finally {
            exchange.close();
        }
    }

    /**
     * Registers a user with the running stand-in (the one the server setting names) through its
     * API and returns the new user's id.
     */
    public static String addUser(String phone, String password, String nickname) throws IOException {
        String form = "phone=" + URLEncoder.encode(phone, "UTF-8")
                + "&password=" + URLEncoder.encode(password, "UTF-8")
                + "&nickname=" + URLEncoder.encode(nickname == null ? "" : nickname, "UTF-8");
        HttpURLConnection conn = (HttpURLConnection) new URL(start() + UserEndpoints.REGISTER).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        OutputStream os = conn.getOutputStream();
        os.write(form.getBytes(StandardCharsets.UTF_8));
        os.close();
        try (Reader r = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)) {
            JsonObject answer = com.google.gson.JsonParser.parseReader(r).getAsJsonObject();
            if (answer.get("errno").getAsInt() != 0) {
                throw new IOException(answer.get("errmsg").getAsString());
            }
            return answer.getAsJsonObject("data").get("id").getAsString();
        }
    }

    public static void main(String[] args) throws IOException {
        int port = 8080;
        StubServer s = null;
        for (int i = 0; i < args.length; i++) {
            if ("--user".equals(args[i]) && i + 1 < args.length) {
                continue;
            }
            if (i > 0 && "--user".equals(args[i - 1])) {
                continue;
            }
            port = Integer.parseInt(args[i]);
        }
        s = new StubServer(port);
        for (int i = 0; i + 1 < args.length; i++) {
            if ("--user".equals(args[i])) {
                String[] p = args[i + 1].split(":", 3);
                s.users.register(p[0], p[1], p.length > 2 ? p[2] : "");
            }
        }
        System.out.println("stand-in server on " + s.baseUrl() + " (start the app with -D" + SERVER_PROPERTY + "=" + s.baseUrl()
                + " -D" + MSG_SERVER_PROPERTY + "=" + s.messageAddress() + ")");
        // The server's threads are daemons: keep the process alive.
        Object forever = new Object();
        synchronized (forever) {
            try {
                forever.wait();
            } catch (InterruptedException ignored) {
            }
        }
    }
}
