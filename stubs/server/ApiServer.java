// Stand-in for the app's API server (config, leagues, matches, live line, fantasy...), which can't be had.
// It answers every call from a JSON data folder: GET /a/b is answered with the file a/b.json of that
// folder (404 without one). Each query parameter k=v keeps only the items whose field k is v, of the
// file's top-level array or of its "data" array; start and end (1-based, inclusive) page that array
// instead.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public class ApiServer {
    private final Path data;
    private final HttpServer http;

    public ApiServer(Path data, int port) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public static ApiServer start(Path data, int port) throws IOException {
        ApiServer server = new ApiServer(data, port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Path file = data.resolve(exchange.getRequestURI().getPath().substring(1).replaceAll("/+$", "") + ".json").normalize();
        byte[] body;
        int code = 200;
        if (!file.startsWith(data) || !Files.isRegularFile(file)) {
            code = 404;
            body = "{\"success\":false,\"message\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
        } else {
            Map<String, String> params = params(exchange);
            JsonElement json = JsonParser.parseString(Files.readString(file));
            if (json.isJsonArray()) {
                json = select(json.getAsJsonArray(), params);
            } else if (json.getAsJsonObject().get("data") instanceof JsonArray) {
                json.getAsJsonObject().add("data", select(json.getAsJsonObject().getAsJsonArray("data"), params));
            }
            body = json.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonArray select(JsonArray items, Map<String, String> params) {
        JsonArray kept = new JsonArray();
        for (JsonElement item : items) {
            boolean match = true;
            for (Map.Entry<String, String> p : params.entrySet()) {
                if (p.getKey().equals("start") || p.getKey().equals("end")) continue;
                JsonElement value = item.isJsonObject() ? item.getAsJsonObject().get(p.getKey()) : null;
                match &= value != null && !value.isJsonNull() && (value.isJsonPrimitive() ? value.getAsString() : value.toString()).equals(p.getValue());
            }
            if (match) kept.add(item);
        }
        int start = Integer.parseInt(params.getOrDefault("start", "1"));
        int end = Math.min(Integer.parseInt(params.getOrDefault("end", String.valueOf(kept.size()))), kept.size());
        JsonArray page = new JsonArray();
        for (int i = Math.max(start, 1) - 1; i < end; i++) page.add(kept.get(i));
        return page;
    }

    private static Map<String, String> params(HttpExchange exchange) {
        Map<String, String> params = new LinkedHashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : (query == null ? "" : query).split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return params;
    }
}
