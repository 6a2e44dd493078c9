// Stand-in for the analytics collector the app's SDK posts to (https://collector.example/_stats.app), which can't be
// had here. It takes the posts (gzip + Base64 of {"body":{TYPE:[RECORD,...],...,"header":{...}}}), decodes them,
// keeps and prints every record it received: its type and its fields. The backend stand-in program starts it too.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.SSLContext;

public class Collector {

    /** One record of a post: its type ("terminate", "event", "error", "apps", "header") and its fields. */
    public static final class Record {
        public final String type;
        /** Nested objects (an event's "body") are flattened to "body.KEY". */
        public final Map<String, String> fields;

        Record(String type, Map<String, String> fields) {
            this.type = type;
            this.fields = fields;
        }

        @Override
        public String toString() {
            return type + " " + fields;
        }
    }

    /** Every record received, in order. */
    public final List<Record> records = new CopyOnWriteArrayList<>();
    private final HttpsServer server;

    private Collector(HttpsServer server) {
        this.server = server;
    }

    public static Collector start(SSLContext tls, String host, int port) throws IOException {
        HttpsServer server = HttpsServer.create(new InetSocketAddress(host, port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        Collector collector = new Collector(server);
        server.createContext("/_stats.app", collector::receive);
        server.start();
        return collector;
    }

    public void stop() {
        server.stop(0);
    }

    private void receive(HttpExchange exchange) throws IOException {
        int status = 200;
        try {
            byte[] gzipped = Base64.getMimeDecoder().decode(exchange.getRequestBody().readAllBytes());
            byte[] json = new GZIPInputStream(new ByteArrayInputStream(gzipped)).readAllBytes();
            JsonObject body = JsonParser.parseString(new String(json, StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("body");
            for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
                if (entry.getValue().isJsonArray()) {
                    for (JsonElement record : entry.getValue().getAsJsonArray()) {
                        add(entry.getKey(), record.getAsJsonObject());
                    }
                } else {
                    add(entry.getKey(), entry.getValue().getAsJsonObject());
                }
            }
        } catch (RuntimeException | IOException e) {
            status = 400;
            System.out.println("collector: unreadable post: " + e);
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    private void add(String type, JsonObject object) {
        Map<String, String> fields = new LinkedHashMap<>();
        flatten("", object, fields);
        Record record = new Record(type, fields);
        records.add(record);
        System.out.println("collector: " + record);
    }

    private static void flatten(String prefix, JsonObject object, Map<String, String> fields) {
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonObject()) {
                flatten(prefix + entry.getKey() + ".", value.getAsJsonObject(), fields);
            } else {
                fields.put(prefix + entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
    }

    /** Listens on collector.example:443 (its address in stubs/hosts), or on the host and port given. */
    public static void main(String[] args) throws Exception {
        String host = args.length > 0 ? args[0] : "collector.example";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 443;
        start(Backend.tls(), host, port);
        System.out.println("collector: listening on https://" + host + ":" + port + "/_stats.app");
    }
}
