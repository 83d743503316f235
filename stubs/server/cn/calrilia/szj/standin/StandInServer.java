/*
 * Stand-in for the app's servers, which cannot be had here: its backend hosts (https://api.*.example,
 * http://*.example) and its home router's local API (http://<Wi-Fi DHCP gateway>:4000/api/). JDK classes
 * only but for the WebSocket: an HttpServer on 127.0.0.1:80 answers the backend hosts (Backend dispatches on
 * the path; the Host header says which host was meant), an HttpServer on :4000 answers as the router (Router).
 * On :443 a TLS front ends each connection's TLS and, by its first request's head, hands WebSocket upgrades
 * to the payment socket (PaySocket, on okhttp's MockWebServer: the JDK's servers cannot upgrade) and every
 * other connection to the backend on :80. The app's URLs stay as they are: the JVM properties jdk.net.hosts.file and
 * javax.net.ssl.trustStore (surefire's argLine, made by make-certs.sh) point those hosts here.
 * Started once per JVM; the guard is a system property because each Robolectric sandbox loads this class
 * anew.
 */
package cn.calrilia.szj.standin;

import com.sun.net.httpserver.HttpServer;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.mockwebserver.MockWebServer;

public final class StandInServer {
    private static final String STARTED = "standin.started";
    public static final String PASSWORD = "standin";

    private StandInServer() {
    }

    /** Starts the three servers once per JVM. */
    public static synchronized void ensureStarted() {
        if (System.getProperty(STARTED) != null) {
            return;
        }
        List<Provider> removed = removeConscrypt();
        try {
            Backend backend = new Backend();
            SSLContext ssl = serverContext(System.getProperty("standin.dir", "target/standin") + "/server.p12");
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
            http.createContext("/", backend);
            http.setExecutor(Executors.newCachedThreadPool(StandInServer::daemon));
            http.start();
            MockWebServer sockets = new MockWebServer();
            sockets.setDispatcher(new PaySocket(backend.store));
            sockets.start(InetAddress.getByName("127.0.0.1"), 0);
            ServerSocket front = ssl.getServerSocketFactory().createServerSocket(443, 50, InetAddress.getByName("127.0.0.1"));
            ExecutorService pool = Executors.newCachedThreadPool(StandInServer::daemon);
            pool.execute(() -> accept(front, pool, sockets.getPort()));
            HttpServer router = HttpServer.create(new InetSocketAddress("127.0.0.1", 4000), 0);
            router.createContext("/", new Router());
            router.setExecutor(Executors.newCachedThreadPool(StandInServer::daemon));
            router.start();
            warmUp();
            System.setProperty(STARTED, "true");
        } catch (Exception e) {
            throw new IllegalStateException("stand-in servers did not start", e);
        } finally {
            for (int i = 0; i < removed.size(); i++) {
                Security.insertProviderAt(removed.get(i), i + 1);
            }
        }
    }

    /** The :443 front's accept loop; each connection is served on its own thread. */
    private static void accept(ServerSocket front, ExecutorService pool, int socketPort) {
        while (true) {
            try {
                Socket client = front.accept();
                pool.execute(() -> route(client, pool, socketPort));
            } catch (IOException e) {
                return;
            }
        }
    }

    /**
     * Reads the first request's head (up to the blank line) through TLS; an "Upgrade: websocket" request goes
     * to the payment socket, any other to the backend on :80. From then on the bytes are copied both ways.
     */
    private static void route(Socket client, ExecutorService pool, int socketPort) {
        try (Socket c = client) {
            InputStream in = new BufferedInputStream(c.getInputStream());
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b;
            int last4 = 0;
            while (last4 != 0x0d0a0d0a && (b = in.read()) != -1) {
                head.write(b);
                last4 = (last4 << 8) | b;
            }
            boolean upgrade = head.toString("ISO-8859-1").toLowerCase(Locale.ROOT).contains("\nupgrade: websocket");
            try (Socket inner = new Socket("127.0.0.1", upgrade ? socketPort : 80)) {
                OutputStream toInner = inner.getOutputStream();
                toInner.write(head.toByteArray());
                pool.execute(() -> copy(in, toInner, inner));
                copy(inner.getInputStream(), c.getOutputStream(), c);
            }
        } catch (IOException e) {
            // the client went away or its TLS handshake failed
        }
    }

    /** Copies until either side ends, then closes the socket given so that the other direction ends too. */
    private static void copy(InputStream in, OutputStream out, Socket closeAfter) {
        byte[] buf = new byte[16384];
        try {
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException e) {
            // one side closed
        } finally {
            try {
                closeAfter.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }

    private static Thread daemon(Runnable r) {
        Thread t = new Thread(r, "standin");
        t.setDaemon(true);
        return t;
    }

    private static SSLContext serverContext(String keyStorePath) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStorePath)) {
            ks.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, PASSWORD.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    /**
     * Robolectric puts Conscrypt first among the security providers; the JDK's TLS server then fails its
     * handshakes (ECFieldF2m). Its classes are loaded once with Conscrypt out of the way.
     */
    private static List<Provider> removeConscrypt() {
        List<Provider> removed = new ArrayList<>();
        for (Provider p : Security.getProviders()) {
            if (p.getName().contains("Conscrypt") || p.getName().equals("AndroidOpenSSL")) {
                removed.add(p);
                Security.removeProvider(p.getName());
            }
        }
        return removed;
    }

    /** One handshake through the JDK's own client, while Conscrypt is out. */
    private static void warmUp() throws Exception {
        HttpsURLConnection c = (HttpsURLConnection) new URL("https://localhost/standin/ping").openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(5000);
        c.getResponseCode();
        c.disconnect();
    }
}
