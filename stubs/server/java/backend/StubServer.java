// Stand-in for the app's backend, which can't be had here: a small working HTTP server that
// answers the app's form POSTs (Loginapi/..., Studentapi/...) with JSON in the shapes the app's
// beans read. Its catalogue comes from the JSON files in stubs/server/data; users, sessions and
// answers are kept in memory while it runs.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class StubServer {

    /** One endpoint: gets the decoded form fields, returns the reply object (turned into JSON). */
    public interface Handler {
        Object handle(Map<String, String> form) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** The catalogue: the top-level keys of every JSON file in the data folder, merged. */
    final JsonObject data = new JsonObject();
    final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;

    public StubServer(int port, File dataDir) throws IOException {
        File[] files = dataDir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) throw new IOException("no data folder: " + dataDir);
        for (File f : files) {
            try (Reader r = Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8)) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(r).getAsJsonObject().entrySet()) {
                    data.add(e.getKey(), e.getValue());
                }
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        Accounts accounts = new Accounts(this);
        accounts.register();
        new Attempts(this, accounts).register();
        new Lessons(this, accounts).register();
    }

    public StubServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] body;
        int status = 200;
        String type = "application/json; charset=utf-8";
        try {
            Handler h = routes.get(path);
            if (h == null) {
                status = 404;
                body = reply("0", "No such endpoint: " + path).toString().getBytes(StandardCharsets.UTF_8);
            } else {
                Object out = h.handle(parseForm(readAll(ex.getRequestBody())));
                if (out instanceof Page) {
                    type = ((Page) out).type;
                    body = ((Page) out).bytes;
                } else {
                    body = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            body = reply("0", "Server error: " + e).toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** A reply that is not JSON: a page or a picture the server serves itself. */
    static class Page {
        final String type;
        final byte[] bytes;

        Page(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static Map<String, String> parseForm(byte[] raw) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        String s = new String(raw, StandardCharsets.UTF_8);
        if (s.isEmpty()) return form;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            form.put(k, v);
        }
        return form;
    }

    /** The common reply: Status and Message, to which a handler adds its own keys. */
    static JsonObject reply(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Status", status);
        o.addProperty("Message", message);
        return o;
    }

    /** Starts the server: java backend.StubServer PORT [DATA_DIR]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dir = new File(args.length > 1 ? args[1] : "stubs/server/data");
        StubServer server = new StubServer(port, dir).start();
        System.out.println("Backend stand-in listening on " + server.baseUrl());
    }
}
