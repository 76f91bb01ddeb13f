package achiever.connect.paper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import backend.StubServer;

/**
 * Starts the backend stand-in once per JVM on a free local port and points the app at it
 * (api.base.url). Keeps what the server prints, where it "texts" verification codes.
 */
public final class ServerRule {
    public static final ByteArrayOutputStream CONSOLE = new ByteArrayOutputStream();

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
        System.setProperty("api.base.url", server.baseUrl());
    }
}
