package achiever.connect.paper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import backend.StubServer;

/**
 * Starts the backend stand-in once per JVM on a free local port and points the app at it
 * (api.base.url) through a local relay. Keeps what the server prints, where it "texts" verification
 * codes. A test puts a route ("Studentapi/...") in FAILING to have it answer HTTP 500 with no body,
 * and clears FAILING when done.
 */
public final class ServerRule {
    public static final ByteArrayOutputStream CONSOLE = new ByteArrayOutputStream();
    public static final Set<String> FAILING = ConcurrentHashMap.newKeySet();
    /** The server's own address, which it gives in the page links of its replies. */
    public static String serverUrl;

    private ServerRule() {
    }

    public static synchronized void startServer() throws Exception {
        // Retrofit posts its callbacks to the main looper only on Android's VM: this host is one.
        System.setProperty("java.vm.name", "Dalvik");
        if (System.getProperty("api.base.url") != null) return;
        PrintStream out = System.out;
        System.setOut(new PrintStream(new java.io.OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                synchronized (CONSOLE) {
                    CONSOLE.write(b);
                }
            }
        }, true));
        StubServer server = new StubServer(0, new File("stubs/server/data")).start();
        serverUrl = server.baseUrl();
        HttpServer relay = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        relay.createContext("/", exchange -> relay(exchange, server.baseUrl()));
        relay.start();
        System.setProperty("api.base.url", "http://127.0.0.1:" + relay.getAddress().getPort() + "/");
    }

    private static void relay(HttpExchange exchange, String target) throws java.io.IOException {
        String route = exchange.getRequestURI().getRawPath().substring(1);
        if (FAILING.contains(route)) {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
            return;
        }
        HttpURLConnection c = (HttpURLConnection) new URL(target + route).openConnection();
        c.setRequestMethod(exchange.getRequestMethod());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null) c.setRequestProperty("Content-Type", type);
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (body.length > 0) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
        }
        int code = c.getResponseCode();
        byte[] reply;
        try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
            reply = in == null ? new byte[0] : in.readAllBytes();
        }
        exchange.getResponseHeaders().set("Content-Type", c.getContentType() == null ? "application/json" : c.getContentType());
        exchange.sendResponseHeaders(code, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }
}
