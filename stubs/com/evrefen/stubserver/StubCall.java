/*
 * Part of the stand-in for the app's API server (see StubServer): one HTTP exchange, with the
 * request's parameters and helpers that write the answer envelopes the app reads.
 */
package com.evrefen.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StubCall {
    private final HttpExchange exchange;
    private final StubServer server;
    private final Map<String, String> params = new HashMap<>();
    private final byte[] body;

    StubCall(HttpExchange exchange, StubServer server) throws IOException {
        this.exchange = exchange;
        this.server = server;
        this.body = readAll(exchange.getRequestBody());
        parseQuery(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8));
        }
    }

    public StubServer server() {
        return server;
    }

    public String path() {
        return exchange.getRequestURI().getPath();
    }

    /** A query or form parameter; null when absent. */
    public String param(String name) {
        return params.get(name);
    }

    /** A cookie the request carries (the app sends its session as uid / token cookies); null when absent. */
    public String cookie(String name) {
        String header = exchange.getRequestHeaders().getFirst("Cookie");
        if (header != null) {
            for (String pair : header.split(";")) {
                String[] kv = pair.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) {
                    return kv[1];
                }
            }
        }
        return null;
    }

    /** The raw request body (e.g. an uploaded image). */
    public byte[] body() {
        return body;
    }

    public void setCookie(String name, String value) {
        exchange.getResponseHeaders().add("Set-Cookie", name + "=" + value + "; Path=/");
    }

    /** {"errno":0,"errmsg":"","data":data} */
    public void ok(JsonElement data) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("errno", 0);
        o.addProperty("errmsg", "");
        o.add("data", data == null ? new JsonObject() : data);
        json(200, o);
    }

    /** {"errno":errno,"errmsg":errmsg} */
    public void fail(int errno, String errmsg) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("errno", errno);
        o.addProperty("errmsg", errmsg);
        json(200, o);
    }

    public void json(int status, JsonElement json) throws IOException {
        send(status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    public void send(int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        OutputStream os = exchange.getResponseBody();
        os.write(bytes);
        os.close();
    }

    private void parseQuery(String query) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.put(key, value);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
