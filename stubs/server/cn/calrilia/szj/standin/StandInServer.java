/*
 * Stand-in for the app's servers, which cannot be had here: its backend hosts (https://api.*.example,
 * http://*.example) and its home router's local API (http://<Wi-Fi DHCP gateway>:4000/api/). JDK classes
 * only: an HttpsServer on 127.0.0.1:443 and an HttpServer on :80 answer the backend hosts (Backend
 * dispatches on the path; the Host header says which host was meant), an HttpServer on :4000 answers as the
 * router (Router). The app's URLs stay as they are: the JVM properties jdk.net.hosts.file and
 * javax.net.ssl.trustStore (surefire's argLine, made by make-certs.sh) point those hosts here.
 * Started once per JVM; the guard is a system property because each Robolectric sandbox loads this class
 * anew.
 */
package cn.calrilia.szj.standin;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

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
            HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            https.createContext("/", backend);
            https.setExecutor(Executors.newCachedThreadPool(StandInServer::daemon));
            https.start();
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
            http.createContext("/", backend);
            http.setExecutor(Executors.newCachedThreadPool(StandInServer::daemon));
            http.start();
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
