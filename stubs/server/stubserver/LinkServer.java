/*
 * Stand-in for Branch's link service, which can't be had here: the few calls of the Branch SDK
 * that the app's shares and opened links make. POST v1/url stores the link's posted data and
 * answers {"url": "<base>l/<n>"}; POST v1/install and v1/open answer a session (its ids, the service's
 * address as the user's link) whose data is the
 * data stored for the opened link (android_app_link_url or external_intent_uri, matched by its
 * path l/<id>) with "+clicked_branch_link": true, else {"+clicked_branch_link": false}. The links
 * of data.json ("Links") are known from the start. Anything else answers 404.
 * The SDK talks HTTPS only: the server's key is made at its start by the JDK's keytool for
 * 127.0.0.1, and start() makes this JVM's HttpsURLConnection trust it.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class LinkServer {
    private static final char[] PASSWORD = "link-stand-in".toCharArray();

    /** The data of each link, by its id (the path after l/). */
    private final Map<String, JsonObject> links = new HashMap<>();
    private HttpsServer https;

    /** Serves on 127.0.0.1:[port] (0 for a free one) with the links of data.json. */
    public static LinkServer start(int port) throws IOException, GeneralSecurityException, InterruptedException {
        LinkServer server = new LinkServer();
        try (InputStream in = StubServer.class.getResourceAsStream("data.json")) {
            JsonObject data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement link : data.getAsJsonArray("Links")) {
                server.links.put(link.getAsJsonObject().get("Id").getAsString(), link.getAsJsonObject().getAsJsonObject("Data"));
            }
        }
        SSLContext tls = tls();
        server.https = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.https.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.https.createContext("/", server::handle);
        server.https.start();
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        return server;
    }

    /** A TLS context with a new key for 127.0.0.1, which it also trusts. */
    private static SSLContext tls() throws IOException, GeneralSecurityException, InterruptedException {
        Path store = Files.createTempDirectory("link-stand-in").resolve("key.p12");
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "link", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-storetype", "PKCS12",
                "-keystore", store.toString(), "-storepass", new String(PASSWORD), "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1")
                .redirectErrorStream(true).start();
        keytool.getInputStream().readAllBytes();
        if (keytool.waitFor() != 0) throw new IOException("keytool could not make the link service's key");
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(store)) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD);
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(keys);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
        return tls;
    }

    /** The base URL the SDK is pointed at, ending in a slash. */
    public String baseUrl() { return "https://127.0.0.1:" + https.getAddress().getPort() + "/"; }

    public void stop() { https.stop(0); }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject reply = null;
        if (ex.getRequestMethod().equalsIgnoreCase("POST")) {
            JsonObject request = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            synchronized (this) {
                if (path.equals("/v1/url")) reply = createLink(request);
                else if (path.equals("/v1/install") || path.equals("/v1/open")) reply = openSession(request);
            }
        }
        System.out.println("link service: " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + (reply == null ? 404 : 200));
        if (reply == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
        }
        ex.close();
    }

    /** Stores the link's data under the next id and answers its URL. */
    private JsonObject createLink(JsonObject request) {
        String id = Integer.toString(links.size() + 1);
        links.put(id, request.has("data") ? request.getAsJsonObject("data") : new JsonObject());
        JsonObject reply = new JsonObject();
        reply.addProperty("url", baseUrl() + "l/" + id);
        return reply;
    }

    /** A new session; its data is the opened link's, when the link is one of this service's. */
    private JsonObject openSession(JsonObject request) {
        JsonObject data = null;
        for (String key : new String[] {"android_app_link_url", "external_intent_uri"}) {
            if (data == null && request.has(key)) {
                String linkPath = URI.create(request.get(key).getAsString()).getPath();
                data = linkPath != null && linkPath.startsWith("/l/") ? links.get(linkPath.substring(3)) : null;
            }
        }
        JsonObject params = data != null ? data.deepCopy() : new JsonObject();
        params.addProperty("+clicked_branch_link", data != null);
        JsonObject reply = new JsonObject();
        reply.addProperty("session_id", UUID.randomUUID().toString());
        reply.addProperty("randomized_bundle_token", UUID.randomUUID().toString());
        reply.addProperty("randomized_device_token", UUID.randomUUID().toString());
        reply.addProperty("data", params.toString());
        reply.addProperty("link", baseUrl());
        return reply;
    }
}
