package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the game's backends (not the real servers): one small HTTPS server on this machine
 * that the fixed *.example hosts reach through stubs/hosts. It listens where those names resolve,
 * reads each request as plain HTTP/1.1 (one a connection), answers each path from a route, and
 * serves its data from stubs/server/data.json.
 */
public final class StubServer {
    /** One backend call: the form and query fields in, the response body out. */
    public interface Route {
        String handle(Map<String, String> form);
    }

    private static final Map<String, Route> ROUTES = new HashMap<>();
    private static final Map<String, byte[]> FILES = new HashMap<>();
    private static ServerSocket server;
    private static JsonObject data;

    private StubServer() {
    }

    public static synchronized void route(String path, Route route) {
        ROUTES.put(path, route);
    }

    /** Serves fixed bytes (an image) at a path. */
    public static synchronized void file(String path, byte[] bytes) {
        FILES.put(path, bytes);
    }

    /** The data file's contents, read once. */
    public static synchronized JsonObject data() {
        if (data == null) {
            try (InputStreamReader reader = new InputStreamReader(
                    new FileInputStream(System.getProperty("stub.data", "stubs/server/data.json")), StandardCharsets.UTF_8)) {
                data = JsonParser.parseReader(reader).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return data;
    }

    /** Starts the server once per JVM on port 443 of the address the backend hosts resolve to. */
    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stub.keystore", "target/stub.p12"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = ssl.getServerSocketFactory().createServerSocket(443, 50, InetAddress.getByName("sdk-api.example"));
        GameBackend.install();
        ProtocolBackend.install();
        PanelBackend.install();
        final ExecutorService workers = Executors.newCachedThreadPool();
        Thread acceptor = new Thread(() -> {
            while (true) {
                try {
                    Socket socket = server.accept();
                    workers.execute(() -> serve(socket));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }, "stub-server");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** One HTTP/1.1 exchange a connection: the request line, headers and body in, then the answer. */
    private static void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            String[] requestLine = readLine(in).split(" ");
            // Only a Content-Length header sets the body here, so a chunked request body is left
            // unread and its fields are lost, whereas an HTTP/1.1 server decodes chunked bodies.
            int length = 0;
            for (String header = readLine(in); !header.isEmpty(); header = readLine(in)) {
                if (header.toLowerCase(Locale.ROOT).startsWith("content-length:")) {
                    length = Integer.parseInt(header.substring(15).trim());
                }
            }
            byte[] body = new byte[length];
            for (int read = 0; read < length; ) {
                int count = in.read(body, read, length - read);
                if (count < 0) {
                    throw new IOException("body ended early");
                }
                read += count;
            }
            String target = requestLine[1];
            int query = target.indexOf('?');
            // An ordinary web server folds repeated slashes, so "//api/x.php" is "/api/x.php".
            String path = (query < 0 ? target : target.substring(0, query)).replaceAll("/{2,}", "/");
            Route route;
            byte[] file;
            synchronized (StubServer.class) {
                route = ROUTES.get(path);
                file = FILES.get(path);
            }
            int status = 200;
            byte[] answer;
            if (file != null) {
                answer = file;
            } else if (route == null) {
                status = 404;
                answer = "not found".getBytes(StandardCharsets.UTF_8);
            } else {
                Map<String, String> form = parseForm(query < 0 ? null : target.substring(query + 1));
                form.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
                String text;
                try {
                    text = route.handle(form);
                } catch (RuntimeException e) {
                    status = 500;
                    text = String.valueOf(e);
                }
                answer = text.getBytes(StandardCharsets.UTF_8);
            }
            OutputStream out = s.getOutputStream();
            out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\nContent-Length: " + answer.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.write(answer);
            out.flush();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) {
                throw new IOException("connection closed");
            }
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    static Map<String, String> parseForm(String text) {
        Map<String, String> form = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return form;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                form.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return form;
    }
}
