/*
 * Stand-in for the app's backend: the /consumer/... API that the app's network layer calls, plus
 * the token refresh that the app's AuthService calls at POST /consumer/authentication/refresh.
 * The real backend can't be had here; this serves every path on one host, from the data file stubserver/data.json (merchants, locations, offers,
 * membership codes, seed accounts, inbox messages, places for the place search) and state kept in memory (accounts, bearer and
 * refresh tokens, memberships, redemptions and voucher tickets, preferences, inbox flags).
 * It also serves each in-store or printable voucher's image (VoucherImage) at /vouchers/{ticket}.png.
 * Replies use the app's JSON envelope {"Result": ...} with PascalCase names.
 *
 * Run: java ... stubserver.StubServer [port]   (see README); tests: StubServer.start(0).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final long DAY = 86_400_000L;
    /** Lifetime of a bearer token in seconds (system property stubserver.tokenSeconds). */
    static final long TOKEN_SECONDS = Long.getLong("stubserver.tokenSeconds", 3600L);

    record Membership(String product, Date active, Date expiry) {
        boolean isActive(Date now) { return !active.after(now) && (expiry == null || expiry.after(now)); }
    }

    static final class Account {
        final String id = UUID.randomUUID().toString();
        String email, password, firstName, lastName, dateOfBirth; // dateOfBirth: yyyy-MM-dd
        boolean marketingOptOut;
        final Map<String, String> preferences = new LinkedHashMap<>();
        final List<Membership> memberships = new ArrayList<>();
        final Set<String> readMessages = new LinkedHashSet<>(), deletedMessages = new LinkedHashSet<>();
    }

    static final class Session {
        final Account account; final String bearer, refresh; long expiresAt;
        Session(Account account, String bearer, String refresh, long expiresAt) { this.account = account; this.bearer = bearer; this.refresh = refresh; this.expiresAt = expiresAt; }
    }

    record Redemption(String ticket, Account account, JsonObject merchant, JsonObject offer, Integer locationId, int quantity, Date at) {
        double amount() { return offer.get("SavingsValue").getAsDouble() * quantity; }
    }

    /** A reply: status and JSON body (null for none). */
    record Reply(int status, String body) {}

    final JsonArray merchants;
    final Map<String, JsonObject> codes = new HashMap<>();
    final List<JsonObject> inbox = new ArrayList<>();
    final List<JsonObject> places = new ArrayList<>();
    final List<Account> accounts = new ArrayList<>();
    final Map<String, Session> byBearer = new HashMap<>(), byRefresh = new HashMap<>();
    final List<Redemption> redemptions = new ArrayList<>();
    final Set<String> mailingList = new LinkedHashSet<>();
    final List<JsonObject> reports = new ArrayList<>();
    final List<String> requests = new ArrayList<>();
    private HttpServer http;
    private ExecutorService pool;

    StubServer(JsonObject data) {
        merchants = data.getAsJsonArray("Merchants");
        for (JsonElement e : data.getAsJsonArray("MembershipCodes")) {
            JsonObject c = e.getAsJsonObject().deepCopy(); // its Uses count down
            codes.put(c.get("Code").getAsString().toUpperCase(Locale.ROOT), c);
        }
        for (JsonElement e : data.getAsJsonArray("InboxMessages")) inbox.add(e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("Places")) places.add(e.getAsJsonObject());
        inbox.sort(Comparator.comparing((JsonObject m) -> m.get("SentDate").getAsString()).reversed());
        long now = System.currentTimeMillis();
        for (JsonElement e : data.getAsJsonArray("Accounts")) {
            JsonObject a = e.getAsJsonObject();
            Account acc = new Account();
            acc.email = a.get("Email").getAsString();
            acc.password = a.get("Password").getAsString();
            acc.firstName = str(a, "FirstName");
            acc.lastName = str(a, "LastName");
            acc.dateOfBirth = str(a, "DateOfBirth");
            for (JsonElement m : a.getAsJsonArray("Memberships")) {
                JsonObject mo = m.getAsJsonObject();
                long start = now - mo.get("StartedDaysAgo").getAsLong() * DAY;
                acc.memberships.add(new Membership(mo.get("ProductName").getAsString(), new Date(start), new Date(start + mo.get("DurationDays").getAsLong() * DAY)));
            }
            accounts.add(acc);
        }
    }

    /** Starts a server on the port (0 picks a free one) with the data file from the classpath, or from -Dstubserver.data. */
    public static StubServer start(int port) throws IOException {
        String path = System.getProperty("stubserver.data");
        JsonObject data;
        try (InputStream in = path != null ? Files.newInputStream(Path.of(path)) : StubServer.class.getResourceAsStream("data.json")) {
            if (in == null) throw new IOException("stubserver/data.json is not on the classpath");
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        StubServer server = new StubServer(data);
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::handle);
        server.pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        server.http.setExecutor(server.pool);
        server.http.start();
        return server;
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() { http.stop(0); pool.shutdown(); }

    /** The requests received so far, as method and URI with its query ("GET /consumer/offers/distance?..."), in order. */
    public synchronized List<String> requests() { return new ArrayList<>(requests); }

    /** The reports received so far, in order. */
    public synchronized List<JsonObject> reports() { return new ArrayList<>(reports); }

    /** Makes every bearer token issued so far expire, so the next call needs a token refresh. */
    public synchronized void expireAccessTokens() { byBearer.values().forEach(s -> s.expiresAt = 0); }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + server.baseUrl());
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (ex.getRequestMethod().equalsIgnoreCase("GET") && path.startsWith("/vouchers/") && path.endsWith(".png")) {
            voucherImage(ex, path.substring("/vouchers/".length(), path.length() - ".png".length()));
            return;
        }
        Reply reply;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (this) {
                requests.add(ex.getRequestMethod() + " " + ex.getRequestURI());
                reply = route(ex.getRequestMethod().toUpperCase(Locale.ROOT), ex.getRequestURI().getPath(), query(ex.getRequestURI().getRawQuery()), body, ex.getRequestHeaders());
            }
        } catch (BadRequest e) {
            reply = error(400, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = error(400, "Bad request: " + e);
        }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.status());
        if (reply.status() == 401) ex.getResponseHeaders().add("WWW-Authenticate", "Bearer");
        if (reply.body() == null) {
            ex.sendResponseHeaders(reply.status(), -1);
        } else {
            byte[] bytes = reply.body().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(reply.status(), bytes.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
        }
        ex.close();
    }

    static final class BadRequest extends RuntimeException { BadRequest(String m) { super(m); } }

    static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            q.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return q;
    }

    static String param(Map<String, List<String>> q, String name) { List<String> v = q.get(name); return v == null ? null : v.get(0); }

    static double number(Map<String, List<String>> q, String name) {
        String v = param(q, name);
        if (v == null) throw new BadRequest("Missing query parameter " + name);
        try { return Double.parseDouble(v); } catch (NumberFormatException e) { throw new BadRequest("Bad number for " + name + ": " + v); }
    }

    /** An ordered map of the key/value pairs (values may be null). */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Reply ok(Object result) { return new Reply(200, GSON.toJson(map("Result", result))); }

    static Reply ok(Object meta, Object result) { return new Reply(200, GSON.toJson(map("Meta", meta, "Result", result))); }

    static Reply noContent() { return new Reply(204, null); }

    static Reply error(int status, String message) { return new Reply(status, GSON.toJson(map("Result", null, "Messages", List.of(message)))); }

    static JsonObject json(String body) {
        if (body == null || body.isBlank()) return new JsonObject();
        JsonElement e = JsonParser.parseString(body);
        if (!e.isJsonObject()) throw new BadRequest("Expected a JSON object");
        return e.getAsJsonObject();
    }

    /** A member of a request body, under its PascalCase name or any of the other names given. */
    static JsonElement field(JsonObject o, String... names) {
        for (String n : names) if (o.has(n) && !o.get(n).isJsonNull()) return o.get(n);
        return null;
    }

    static String str(JsonObject o, String... names) { JsonElement e = field(o, names); return e == null ? null : e.getAsString(); }

    static String formatDate(Date d) {
        if (d == null) return null;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US); f.setTimeZone(TimeZone.getDefault());
        return f.format(d);
    }

    static Date parseDate(String s) {
        if (s == null) return null;
        try {
            SimpleDateFormat f = new SimpleDateFormat(s.length() > 10 ? "yyyy-MM-dd'T'HH:mm:ss" : "yyyy-MM-dd", Locale.US);
            return f.parse(s);
        } catch (ParseException e) { throw new BadRequest("Bad date: " + s); }
    }

    static String money(double v) { return String.format(Locale.US, "%.2f", v); }

    Reply route(String method, String path, Map<String, List<String>> q, String body, Headers h) {
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        String[] p = path.split("/");
        if (p.length < 3 || !p[1].equals("consumer")) return error(404, "No such endpoint: " + path);
        String key = method + " " + String.join("/", java.util.Arrays.copyOfRange(p, 2, p.length));
        switch (key) {
            case "POST authentication/login": return login(json(body));
            case "POST authentication/refresh": return refresh(json(body));
            case "POST authentication/request-password-reset": return requestPasswordReset(json(body));
            case "POST account/add-member-to-list": return addToMailingList(json(body));
            case "POST account": return signUp(json(body));
            case "GET offers/search": return search(q, h, true);
            case "GET offers/distance": return search(q, h, false);
            case "GET offers/online": return online(h);
            case "GET offers/merchant": return merchantsById(q, h);
            case "GET locations/autocomplete": return ok(placesNamed(param(q, "searchTerm")));
            default: break;
        }
        if (key.startsWith("GET offers/") && p.length == 4) return offerDetails(p[3], q, h);
        // Everything below needs a valid bearer token.
        Account acc = caller(h);
        if (acc == null) return error(401, "A valid bearer token is required");
        switch (key) {
            case "POST authentication/reset-password": return resetPassword(acc, json(body));
            case "DELETE account": return deleteAccount(acc);
            case "PUT account/email": return updateEmail(acc, json(body));
            case "GET account/memberships": return memberships(acc);
            case "GET account/memberships/status": return ok(hasActiveMembership(acc));
            case "GET profile": return ok(profile(acc));
            case "PUT profile": return updateProfile(acc, json(body));
            case "GET profile/preferences": return ok(preferences(acc));
            case "POST profile/preferences": return updatePreferences(acc, json(body));
            case "POST offers/availability": return availability(acc, body);
            case "POST report": return report(json(body));
            case "POST redemption": return redeem(acc, json(body));
            case "GET redemption/savings": return savings(acc);
            case "GET redemption/history": return history(acc, q, body);
            case "GET voucher": return voucher(acc, q);
            case "GET inbox": return inbox(acc, q);
            default: break;
        }
        if (key.startsWith("PUT account/memberships/activate/") && p.length == 6) return activate(acc, p[5]);
        if ((key.startsWith("PUT inbox/") || key.startsWith("DELETE inbox/")) && p.length == 4) return inboxFlag(acc, p[3], method.equals("DELETE"));
        return error(404, "No such endpoint: " + method + " " + path);
    }

    /** The account of a valid, unexpired bearer token; null without one. */
    Account caller(Headers h) {
        String auth = h.getFirst("Authorization");
        if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        Session s = byBearer.get(auth.substring(7).trim());
        return s == null || s.expiresAt < System.currentTimeMillis() ? null : s.account;
    }

    /** Catalog calls need no account, but a bearer token that is sent must be valid. */
    boolean badBearer(Headers h) { return h.getFirst("Authorization") != null && caller(h) == null; }

    Account accountByEmail(String email) {
        for (Account a : accounts) if (a.email.equalsIgnoreCase(email)) return a;
        return null;
    }

    static boolean validEmail(String e) { return e != null && e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"); }

    Reply issueTokens(Account acc) {
        Session s = new Session(acc, UUID.randomUUID().toString(), UUID.randomUUID().toString(), System.currentTimeMillis() + TOKEN_SECONDS * 1000);
        byBearer.put(s.bearer, s);
        byRefresh.put(s.refresh, s);
        String utc = java.time.Instant.ofEpochMilli(s.expiresAt).truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString();
        return new Reply(200, GSON.toJson(map("Result", map("BearerToken", s.bearer, "RefreshToken", s.refresh, "ExpiryInSeconds", (double) TOKEN_SECONDS,
                "UtcExpiresAt", utc, "UserId", acc.id), "Messages", List.of())));
    }

    Reply login(JsonObject b) {
        String email = str(b, "Email", "email"), password = str(b, "Password", "password");
        if (email == null || password == null) return error(400, "Email and Password are required");
        Account acc = accountByEmail(email);
        if (acc == null || !acc.password.equals(password)) return error(401, "Invalid email or password");
        return issueTokens(acc);
    }

    Reply refresh(JsonObject b) {
        String bearer = str(b, "BearerToken"), refresh = str(b, "RefreshToken");
        Session s = refresh == null ? null : byRefresh.get(refresh);
        if (s == null || (bearer != null && !bearer.equals(s.bearer)) || !accounts.contains(s.account)) return error(401, "Invalid refresh token");
        byRefresh.remove(s.refresh);
        byBearer.remove(s.bearer);
        return issueTokens(s.account);
    }

    Reply requestPasswordReset(JsonObject b) {
        if (!validEmail(str(b, "Email"))) return error(400, "A valid Email is required");
        return noContent(); // the mail itself can't be sent from here; known or not, the answer is the same
    }

    Reply addToMailingList(JsonObject b) {
        String email = str(b, "Email");
        if (!validEmail(email)) return error(400, "A valid Email is required");
        mailingList.add(email.toLowerCase(Locale.ROOT));
        return noContent();
    }

    Membership membershipFromCode(String code) {
        String c = code.trim().toUpperCase(Locale.ROOT);
        JsonObject def = codes.get(c);
        if (def == null || def.get("Uses").getAsInt() <= 0) return null;
        def.addProperty("Uses", def.get("Uses").getAsInt() - 1);
        long now = System.currentTimeMillis();
        return new Membership(def.get("ProductName").getAsString(), new Date(now), new Date(now + def.get("DurationDays").getAsLong() * DAY));
    }

    Reply signUp(JsonObject b) {
        String email = str(b, "Email"), password = str(b, "Password"), code = str(b, "MembershipCode");
        if (!validEmail(email) || password == null || password.isBlank() || code == null) return error(400, "Email, Password and MembershipCode are required");
        if (accountByEmail(email) != null) return error(409, "An account with this email already exists");
        String c = code.trim().toUpperCase(Locale.ROOT);
        if (!codes.containsKey(c) || codes.get(c).get("Uses").getAsInt() <= 0) return error(400, "Unknown or used membership code");
        Account acc = new Account();
        acc.email = email.trim();
        acc.password = password;
        acc.memberships.add(membershipFromCode(c));
        accounts.add(acc);
        return issueTokens(acc);
    }

    Reply resetPassword(Account acc, JsonObject b) {
        String password = str(b, "Password");
        if (password == null || password.isBlank()) return error(400, "Password is required");
        acc.password = password;
        return noContent();
    }

    Reply deleteAccount(Account acc) {
        accounts.remove(acc);
        byBearer.values().removeIf(s -> s.account == acc);
        byRefresh.values().removeIf(s -> s.account == acc);
        return noContent();
    }

    Reply updateEmail(Account acc, JsonObject b) {
        String email = str(b, "Email");
        if (!validEmail(email)) return error(400, "Invalid email");
        Account other = accountByEmail(email);
        if (other != null && other != acc) return error(409, "Email already in use");
        acc.email = email.trim();
        return noContent();
    }

    boolean hasActiveMembership(Account acc) {
        Date now = new Date();
        return acc.memberships.stream().anyMatch(m -> m.isActive(now));
    }

    Reply memberships(Account acc) {
        // All of them, expired ones too: the app drops those itself.
        if (acc.memberships.isEmpty()) return error(404, "No memberships");
        return ok(acc.memberships.stream().map(m -> map("ProductName", m.product, "ActiveDateTime", formatDate(m.active), "ExpiryDateTime", formatDate(m.expiry))).toList());
    }

    Reply activate(Account acc, String code) {
        String c = URLDecoder.decode(code, StandardCharsets.UTF_8).trim().toUpperCase(Locale.ROOT);
        if (!codes.containsKey(c)) return error(400, "Unknown membership code");
        Membership m = membershipFromCode(c);
        if (m == null) return error(409, "Membership code already used");
        acc.memberships.add(m);
        return noContent();
    }

    Map<String, Object> profile(Account acc) {
        return map("Id", acc.id, "FirstName", acc.firstName, "LastName", acc.lastName, "CurrentSavings", money(total(acc, null)), "Email", acc.email,
                "PasswordMask", "*".repeat(acc.password.length()), "DateOfBirth", acc.dateOfBirth == null ? null : acc.dateOfBirth + "T00:00:00",
                "MarketingOptOut", acc.marketingOptOut);
    }

    Reply updateProfile(Account acc, JsonObject b) {
        String dob = str(b, "DateOfBirth");
        if (dob != null) {
            try {
                LocalDate d = LocalDate.parse(dob.length() > 10 ? dob.substring(0, 10) : dob);
                if (d.isAfter(LocalDate.now())) return error(400, "DateOfBirth is in the future");
                acc.dateOfBirth = d.toString();
            } catch (RuntimeException e) { return error(400, "DateOfBirth must be yyyy-MM-dd"); }
        }
        if (b.has("FirstName")) acc.firstName = str(b, "FirstName");
        if (b.has("LastName")) acc.lastName = str(b, "LastName");
        if (b.has("MarketingOptOut")) acc.marketingOptOut = b.get("MarketingOptOut").getAsBoolean();
        return ok(profile(acc));
    }

    List<Map<String, Object>> preferences(Account acc) {
        return acc.preferences.entrySet().stream().map(e -> map("PreferenceId", e.getKey(), "Preference", e.getValue())).toList();
    }

    Reply updatePreferences(Account acc, JsonObject b) {
        JsonElement prefs = field(b, "Preferences");
        if (prefs == null || !prefs.isJsonArray()) return error(400, "Preferences list is required");
        for (JsonElement e : prefs.getAsJsonArray()) {
            String id = str(e.getAsJsonObject(), "PreferenceId"), v = str(e.getAsJsonObject(), "Preference");
            if (id == null || v == null) return error(400, "PreferenceId and Preference are required");
            acc.preferences.put(id, v);
        }
        return ok(preferences(acc));
    }

    Reply report(JsonObject b) {
        JsonElement id = field(b, "MerchantId");
        if (id == null || merchant(id.getAsInt()) == null) return error(404, "Unknown merchant");
        reports.add(b);
        return noContent();
    }

    JsonObject merchant(int id) {
        for (JsonElement m : merchants) if (m.getAsJsonObject().getAsJsonObject("Details").get("Id").getAsInt() == id) return m.getAsJsonObject();
        return null;
    }

    /** [merchant, offer] for an offer id, or null. */
    JsonObject[] findOffer(int offerId) {
        for (JsonElement m : merchants)
            for (JsonElement o : m.getAsJsonObject().getAsJsonArray("Offers"))
                if (o.getAsJsonObject().get("Id").getAsInt() == offerId) return new JsonObject[]{m.getAsJsonObject(), o.getAsJsonObject()};
        return null;
    }

    /**
     * The place search: the places whose name, or a word of it, starts with the term (any case),
     * those whose name starts with it first; none for a blank term.
     */
    List<JsonObject> placesNamed(String term) {
        String t = term == null ? "" : term.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        if (t.isEmpty()) return found;
        for (JsonObject place : places) {
            String name = place.get("Name").getAsString().toLowerCase(Locale.ROOT);
            if (name.startsWith(t) || name.contains(" " + t)) found.add(place);
        }
        found.sort(Comparator.comparing((JsonObject place) -> !place.get("Name").getAsString().toLowerCase(Locale.ROOT).startsWith(t))
                .thenComparing(place -> place.get("Name").getAsString()));
        return found;
    }

    static boolean expired(JsonObject offer) {
        String d = str(offer, "ExpiryDate");
        return d != null && parseDate(d).before(new Date());
    }

    static List<JsonObject> locations(JsonObject merchant) {
        List<JsonObject> list = new ArrayList<>();
        if (merchant.has("Locations")) for (JsonElement l : merchant.getAsJsonArray("Locations")) list.add(l.getAsJsonObject());
        return list;
    }

    static boolean offerAt(JsonObject offer, int locationId) {
        if (!offer.has("Locations")) return true;
        for (JsonElement l : offer.getAsJsonArray("Locations")) if (l.getAsInt() == locationId) return true;
        return false;
    }

    static List<String> strings(JsonObject o, String name) {
        List<String> list = new ArrayList<>();
        if (o.has(name) && o.get(name).isJsonArray()) for (JsonElement e : o.getAsJsonArray(name)) list.add(e.getAsString());
        return list;
    }

    static boolean printOnly(JsonObject offer) {
        List<String> types = strings(offer, "RedemptionTypes");
        return !types.isEmpty() && types.stream().allMatch("PRINT"::equals);
    }

    /** Haversine distance in kilometres. */
    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371.0088 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    static double distanceKm(JsonObject location, double lat, double lon) {
        JsonObject c = location.getAsJsonObject("Coordinates");
        return c == null ? Double.MAX_VALUE : km(lat, lon, c.get("Latitude").getAsDouble(), c.get("Longitude").getAsDouble());
    }

    static JsonObject withDistance(JsonObject location, Double lat, Double lon) {
        JsonObject l = location.deepCopy();
        if (lat != null && location.has("Coordinates")) {
            double k = distanceKm(location, lat, lon);
            JsonObject d = new JsonObject();
            // Rounded to two decimals, as the backend sends them.
            d.addProperty("InKm", Math.round(k * 100) / 100.0);
            d.addProperty("InMi", Math.round(k / 1.609344 * 100) / 100.0);
            l.add("DistanceFromUser", d);
        }
        return l;
    }

    /** The offer as the app reads it, without the stand-in's own fields (limit, products, voucher code). */
    static JsonObject publicOffer(JsonObject offer) {
        JsonObject o = offer.deepCopy();
        o.remove("Limit"); o.remove("Products"); o.remove("VoucherCode");
        return o;
    }

    static JsonObject merchantReply(JsonObject merchant, List<JsonObject> locations, List<JsonObject> offers, Double lat, Double lon) {
        JsonObject m = new JsonObject();
        m.add("Details", merchant.getAsJsonObject("Details").deepCopy());
        JsonArray ls = new JsonArray();
        for (JsonObject l : locations) ls.add(withDistance(l, lat, lon));
        m.add("Locations", merchant.has("Locations") ? ls : JsonNull.INSTANCE);
        JsonArray os = new JsonArray();
        for (JsonObject o : offers) os.add(publicOffer(o));
        m.add("Offers", os);
        return m;
    }

    static double radiusKm(Map<String, List<String>> q) {
        double r = number(q, "radius");
        String unit = param(q, "searchRadiusUnit");
        if ("MI".equalsIgnoreCase(unit)) return r * 1.609344;
        if ("KM".equalsIgnoreCase(unit)) return r;
        throw new BadRequest("searchRadiusUnit must be MI or KM");
    }

    static boolean contains(String text, String term) { return text != null && text.toLowerCase(Locale.ROOT).contains(term); }

    /**
     * GET offers/search (searchTerm) and offers/distance (lookupPattern, print flag): merchants with a
     * location inside the radius and offers there that pass the filters, nearest first. The term and
     * the pattern match alike: a merchant's name or tags, or an offer's summary, description,
     * categories, cuisines or tags, containing it (any case).
     */
    Reply search(Map<String, List<String>> q, Headers h, boolean byTerm) {
        if (badBearer(h)) return error(401, "Invalid bearer token");
        double lat = number(q, "latitude"), lon = number(q, "longitude"), radius = radiusKm(q);
        String given = param(q, byTerm ? "searchTerm" : "lookupPattern");
        String term = given == null || given.isBlank() ? null : given.trim().toLowerCase(Locale.ROOT);
        boolean showPrint = byTerm || !"false".equalsIgnoreCase(param(q, "showPrintOffers"));
        List<Object[]> found = new ArrayList<>();
        for (JsonElement me : merchants) {
            JsonObject m = me.getAsJsonObject(), d = m.getAsJsonObject("Details");
            List<JsonObject> near = new ArrayList<>();
            for (JsonObject l : locations(m)) if (distanceKm(l, lat, lon) <= radius) near.add(l);
            if (near.isEmpty()) continue;
            near.sort(Comparator.comparingDouble(l -> distanceKm(l, lat, lon)));
            boolean merchantMatches = term != null && (contains(str(d, "Name"), term) || strings(d, "Tags").stream().anyMatch(t -> contains(t, term)));
            List<JsonObject> offers = new ArrayList<>();
            for (JsonElement oe : m.getAsJsonArray("Offers")) {
                JsonObject o = oe.getAsJsonObject();
                if (expired(o) || near.stream().noneMatch(l -> offerAt(o, l.get("Id").getAsInt()))) continue;
                if (!showPrint && printOnly(o)) continue;
                if (term != null && !merchantMatches) {
                    List<String> words = new ArrayList<>(strings(o, "Categories"));
                    words.addAll(strings(o, "Cuisines"));
                    words.addAll(strings(o, "Tags"));
                    if (!contains(str(o, "Summary"), term) && !contains(str(o, "Description"), term) && words.stream().noneMatch(w -> contains(w, term))) continue;
                }
                offers.add(o);
            }
            if (!offers.isEmpty()) found.add(new Object[]{distanceKm(near.get(0), lat, lon), merchantReply(m, near, offers, lat, lon)});
        }
        if (found.isEmpty()) return error(404, "No offers found");
        found.sort(Comparator.comparingDouble(x -> (Double) x[0]));
        List<JsonObject> result = new ArrayList<>();
        for (Object[] f : found) result.add((JsonObject) f[1]);
        return ok(result);
    }

    /** GET offers/online: offers in the ONLINE category or redeemed by click-through, from any merchant. */
    Reply online(Headers h) {
        if (badBearer(h)) return error(401, "Invalid bearer token");
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement me : merchants) {
            JsonObject m = me.getAsJsonObject();
            List<JsonObject> offers = new ArrayList<>();
            for (JsonElement oe : m.getAsJsonArray("Offers")) {
                JsonObject o = oe.getAsJsonObject();
                if (!expired(o) && (strings(o, "Categories").contains("ONLINE") || strings(o, "RedemptionTypes").contains("CLICKTHRU"))) offers.add(o);
            }
            if (!offers.isEmpty()) result.add(merchantReply(m, locations(m), offers, null, null));
        }
        if (result.isEmpty()) return error(404, "No online offers");
        return ok(result);
    }

    /** GET offers/merchant?merchantIds=..: those merchants, with distances when a point is given and only their locations in the radius when one is given. */
    Reply merchantsById(Map<String, List<String>> q, Headers h) {
        if (badBearer(h)) return error(401, "Invalid bearer token");
        List<String> ids = new ArrayList<>();
        for (String v : q.getOrDefault("merchantIds", List.of())) for (String s : v.split(",")) if (!s.isBlank()) ids.add(s.trim());
        if (ids.isEmpty()) throw new BadRequest("merchantIds is required");
        Double lat = param(q, "latitude") == null ? null : number(q, "latitude"), lon = lat == null ? null : number(q, "longitude");
        Double radius = lat != null && param(q, "radius") != null ? radiusKm(q) : null;
        List<JsonObject> result = new ArrayList<>();
        for (String id : ids) {
            JsonObject m;
            try { m = merchant(Integer.parseInt(id)); } catch (NumberFormatException e) { throw new BadRequest("Bad merchant id " + id); }
            if (m == null) continue;
            List<JsonObject> ls = new ArrayList<>();
            for (JsonObject l : locations(m)) if (radius == null || distanceKm(l, lat, lon) <= radius) ls.add(l);
            if (lat != null) ls.sort(Comparator.comparingDouble(l -> distanceKm(l, lat, lon)));
            List<JsonObject> offers = new ArrayList<>();
            for (JsonElement oe : m.getAsJsonArray("Offers")) if (!expired(oe.getAsJsonObject())) offers.add(oe.getAsJsonObject());
            result.add(merchantReply(m, ls, offers, lat, lon));
        }
        if (result.isEmpty()) return error(404, "No such merchants");
        return ok(result);
    }

    /** The offer's location nearest the point (the first one without a point); null for none. */
    static JsonObject nearest(JsonObject[] mo, Double lat, Double lon) {
        JsonObject best = null;
        for (JsonObject l : locations(mo[0]))
            if (offerAt(mo[1], l.get("Id").getAsInt()) && (best == null || (lat != null && distanceKm(l, lat, lon) < distanceKm(best, lat, lon)))) best = l;
        return best;
    }

    /** GET offers/{offerId}: the offer, its merchant and its location nearest the point. */
    Reply offerDetails(String id, Map<String, List<String>> q, Headers h) {
        if (badBearer(h)) return error(401, "Invalid bearer token");
        JsonObject[] mo;
        try { mo = findOffer(Integer.parseInt(id)); } catch (NumberFormatException e) { return error(404, "No such endpoint: offers/" + id); }
        if (mo == null || expired(mo[1])) return error(404, "Offer not found");
        Double lat = param(q, "latitude") == null ? null : number(q, "latitude"), lon = lat == null ? null : number(q, "longitude");
        JsonObject best = nearest(mo, lat, lon);
        return ok(map("Merchant", mo[0].getAsJsonObject("Details"), "Location", best == null ? null : withDistance(best, lat, lon), "Offer", publicOffer(mo[1])));
    }

    /** One location's state for the account: {Available, LocationId, ReasonCode, RefreshDate, RedeemedAtDate}. */
    Map<String, Object> state(Account acc, int offerId, Integer locationId) {
        Map<String, Object> s = map("Available", false, "LocationId", locationId, "ReasonCode", null, "RefreshDate", null, "RedeemedAtDate", null);
        JsonObject[] mo = findOffer(offerId);
        Date now = new Date();
        if (mo == null || expired(mo[1])) { s.put("ReasonCode", "OFFER_NOT_FOUND"); return s; }
        JsonObject offer = mo[1];
        List<Redemption> mine = new ArrayList<>();
        for (Redemption r : redemptions) if (r.account == acc && r.offer == offer) mine.add(r);
        if (!mine.isEmpty()) s.put("RedeemedAtDate", formatDate(mine.get(mine.size() - 1).at));
        List<String> products = strings(offer, "Products");
        if (locationId != null && locations(mo[0]).stream().noneMatch(l -> l.get("Id").getAsInt() == locationId)) {
            s.put("ReasonCode", "OFFER_NOT_FOUND");
        } else if (locationId != null && !offerAt(offer, locationId)) {
            s.put("ReasonCode", "AVAILABLE_AT_ANOTHER_LOCATION");
        } else if (!products.isEmpty() && acc.memberships.stream().noneMatch(m -> m.isActive(now) && products.contains(m.product))) {
            s.put("ReasonCode", "NOT_AVAILABLE_ON_SUBSCRIPTION");
        } else {
            JsonObject limit = offer.getAsJsonObject("Limit");
            int count = limit == null ? Integer.MAX_VALUE : limit.get("Count").getAsInt();
            Long period = limit == null || !limit.has("PeriodDays") ? null : limit.get("PeriodDays").getAsLong() * DAY;
            List<Redemption> counted = new ArrayList<>();
            for (Redemption r : mine) if (period == null || r.at.getTime() > now.getTime() - period) counted.add(r);
            int used = counted.stream().mapToInt(r -> r.quantity).sum();
            if (used < count) {
                s.put("Available", true);
                s.put("ReasonCode", "AVAILABLE");
            } else if (period != null) {
                s.put("ReasonCode", "NOT_AVAILABLE_UNTIL");
                s.put("RefreshDate", formatDate(new Date(counted.get(0).at.getTime() + period)));
            } else {
                s.put("ReasonCode", count == 1 ? "ALREADY_REDEEMED" : "REDEMPTION_LIMIT_HIT");
            }
        }
        return s;
    }

    /** POST offers/availability with [{"offerId":n,"locationIds":[..]|null}]: 402 when the account has no active membership. */
    Reply availability(Account acc, String body) {
        JsonElement e = JsonParser.parseString(body == null || body.isBlank() ? "[]" : body);
        if (!e.isJsonArray()) throw new BadRequest("Expected a list of {offerId, locationIds}");
        if (!hasActiveMembership(acc)) return error(402, "Membership expired");
        List<Map<String, Object>> result = new ArrayList<>();
        for (JsonElement item : e.getAsJsonArray()) {
            JsonObject o = item.getAsJsonObject();
            int offerId = field(o, "offerId", "OfferId").getAsInt();
            JsonElement ids = field(o, "locationIds", "LocationIds");
            List<Map<String, Object>> states = new ArrayList<>();
            // No location ids (null or an empty list, as for an online offer): the offer's state without a location.
            if (ids == null || ids.getAsJsonArray().isEmpty()) states.add(state(acc, offerId, null));
            else for (JsonElement id : ids.getAsJsonArray()) states.add(state(acc, offerId, id.getAsInt()));
            result.add(map("OfferId", offerId, "Locations", states));
        }
        return ok(result);
    }

    /** POST redemption: checks availability, records the redemption and issues its voucher ticket. */
    Reply redeem(Account acc, JsonObject b) {
        JsonElement id = field(b, "OfferId", "offerId");
        if (id == null) return error(400, "OfferId is required");
        if (!hasActiveMembership(acc)) return error(402, "Membership expired");
        JsonObject[] mo = findOffer(id.getAsInt());
        if (mo == null || expired(mo[1])) return error(404, "Offer not found");
        JsonElement loc = field(b, "LocationId", "locationId");
        Integer locationId = loc == null ? null : loc.getAsInt();
        JsonElement lat = field(b, "Latitude", "latitude"), lon = field(b, "Longitude", "longitude");
        JsonObject best = locationId == null && lat != null && lon != null ? nearest(mo, lat.getAsDouble(), lon.getAsDouble()) : null;
        if (best != null) locationId = best.get("Id").getAsInt();
        JsonElement qty = field(b, "Quantity", "quantity");
        int quantity = qty == null ? 1 : Math.max(1, qty.getAsInt());
        Map<String, Object> s = state(acc, id.getAsInt(), locationId);
        if (!(Boolean) s.get("Available")) return error(409, String.valueOf(s.get("ReasonCode")));
        Redemption r = new Redemption(UUID.randomUUID().toString(), acc, mo[0], mo[1], locationId, quantity, new Date());
        redemptions.add(r);
        return ok(Map.of("VoucherTicket", r.ticket));
    }

    /** GET voucher?token=ticket&type=PRINT|INSTORE|CLICKTHRU: the voucher of one of the account's redemptions. */
    Reply voucher(Account acc, Map<String, List<String>> q) {
        String ticket = param(q, "token"), type = param(q, "type");
        Redemption r = null;
        for (Redemption x : redemptions) if (x.ticket.equals(ticket) && x.account == acc) r = x;
        if (r == null) return error(404, "Unknown voucher ticket");
        List<String> types = strings(r.offer, "RedemptionTypes");
        String t = type == null ? (types.isEmpty() ? "INSTORE" : types.get(0)) : type.toUpperCase(Locale.ROOT);
        if (!types.isEmpty() && !types.contains(t)) return error(400, "Offer can't be redeemed by " + t);
        String code = code(r);
        Map<String, Object> v = map("Asset", null, "External", false, "Code", code, "Instructions", null, "Uri", null);
        // In-store and printable vouchers show (and print) the voucher's image, served by this host.
        Map<String, Object> image = Map.of("AssetType", "IMAGE", "AssetUri", baseUrl() + "/vouchers/" + r.ticket + ".png");
        switch (t) {
            case "PRINT" -> {
                v.put("Asset", image);
                v.put("Instructions", "Print this voucher and hand it in at " + r.merchant.getAsJsonObject("Details").get("Name").getAsString() + ".");
            }
            case "CLICKTHRU" -> {
                String site = str(r.merchant.getAsJsonObject("Details"), "WebsiteUri");
                v.put("External", true);
                v.put("Uri", (site == null ? "https://shop.example" : site) + "/?promo=" + code);
                v.put("Instructions", "Use code " + code + " at checkout.");
            }
            default -> {
                v.put("Asset", image);
                v.put("Instructions", "Show this code to the cashier before you pay.");
            }
        }
        return ok(v);
    }

    static String code(Redemption r) {
        return str(r.offer, "VoucherCode") + "-" + r.ticket.substring(0, 6).toUpperCase(Locale.ROOT);
    }

    /** GET /vouchers/{ticket}.png (no token: the ticket names the voucher): the voucher's image, drawn on request (VoucherImage). */
    void voucherImage(HttpExchange ex, String ticket) throws IOException {
        Redemption r = null;
        synchronized (this) {
            for (Redemption x : redemptions) if (x.ticket.equals(ticket)) r = x;
        }
        byte[] png = r == null ? null : VoucherImage.png(r.merchant.getAsJsonObject("Details").get("Name").getAsString(), r.offer.get("Summary").getAsString(), code(r));
        System.out.println("GET " + ex.getRequestURI() + " -> " + (png == null ? 404 : 200));
        if (png == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            ex.getResponseHeaders().add("Content-Type", "image/png");
            ex.sendResponseHeaders(200, png.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(png); }
        }
        ex.close();
    }

    double total(Account acc, Calendar monthOf) {
        double sum = 0;
        for (Redemption r : redemptions) {
            if (r.account != acc) continue;
            if (monthOf != null) {
                Calendar c = Calendar.getInstance(); c.setTime(r.at);
                if (c.get(Calendar.YEAR) != monthOf.get(Calendar.YEAR) || c.get(Calendar.MONTH) != monthOf.get(Calendar.MONTH)) continue;
            }
            sum += r.amount();
        }
        return sum;
    }

    Reply savings(Account acc) {
        return ok(Map.of("TotalSaving", money(total(acc, null)), "ThisMonthSaving", money(total(acc, Calendar.getInstance()))));
    }

    /** GET redemption/history: the account's redemptions, newest first; StartDate/EndDate/Limit/Offset from the body or the query. */
    Reply history(Account acc, Map<String, List<String>> q, String body) {
        JsonObject b = json(body);
        Date start = parseDate(str(b, "StartDate") != null ? str(b, "StartDate") : param(q, "startDate"));
        Date end = parseDate(str(b, "EndDate") != null ? str(b, "EndDate") : param(q, "endDate"));
        String limitText = str(b, "Limit") != null ? str(b, "Limit") : param(q, "limit");
        String offsetText = str(b, "Offset") != null ? str(b, "Offset") : param(q, "offset");
        Integer limit = limitText == null ? null : Integer.valueOf(limitText);
        int offset = offsetText == null ? 0 : Integer.parseInt(offsetText);
        List<Redemption> all = new ArrayList<>();
        for (Redemption r : redemptions)
            if (r.account == acc && (start == null || !r.at.before(start)) && (end == null || !r.at.after(end))) all.add(0, r);
        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = offset; i < all.size() && (limit == null || page.size() < limit); i++) {
            Redemption r = all.get(i);
            page.add(map("MerchantName", r.merchant.getAsJsonObject("Details").get("Name").getAsString(), "OfferName", r.offer.get("Summary").getAsString(),
                    "Categories", strings(r.offer, "Categories"), "Amount", money(r.amount()), "Date", formatDate(r.at)));
        }
        return ok(map("Count", page.size(), "Limit", limit, "Offset", offset, "Total", all.size()),
                map("StartDate", formatDate(start), "EndDate", formatDate(end), "PageSize", limit, "PageNumber", limit == null || limit == 0 ? 1 : offset / limit + 1,
                        "TotalSaving", money(all.stream().mapToDouble(Redemption::amount).sum()), "ThisMonthSaving", money(total(acc, Calendar.getInstance())), "Redemptions", page));
    }

    /** GET inbox?limit=n[&pagination-token=t]: the account's undeleted messages, newest first; a token is the Id of the last message the app holds, its page starts after it. */
    Reply inbox(Account acc, Map<String, List<String>> q) {
        int limit;
        try { limit = param(q, "limit") == null ? 10 : Integer.parseInt(param(q, "limit")); } catch (NumberFormatException e) { return error(400, "Bad limit"); }
        if (limit <= 0) return error(400, "limit must be positive");
        List<JsonObject> visible = new ArrayList<>();
        for (JsonObject m : inbox) if (!acc.deletedMessages.contains(m.get("Id").getAsString())) visible.add(m);
        String token = param(q, "pagination-token");
        int from = 0;
        if (token != null) {
            from = -1;
            for (int i = 0; i < visible.size(); i++) if (visible.get(i).get("Id").getAsString().equals(token)) from = i + 1;
            if (from < 0) return error(400, "Unknown pagination-token");
        }
        List<JsonObject> page = new ArrayList<>();
        for (int i = from; i < Math.min(visible.size(), from + limit); i++) {
            JsonObject m = visible.get(i).deepCopy();
            m.addProperty("IsRead", acc.readMessages.contains(m.get("Id").getAsString()));
            page.add(m);
        }
        return ok(map("Count", page.size(), "Limit", limit,
                "NextToken", from + limit < visible.size() ? visible.get(from + limit - 1).get("Id").getAsString() : null,
                "PreviousToken", from > limit ? visible.get(from - limit - 1).get("Id").getAsString() : null), page);
    }

    /** PUT inbox/{id} marks the message read; DELETE inbox/{id} deletes it for the account. */
    Reply inboxFlag(Account acc, String id, boolean delete) {
        String messageId = URLDecoder.decode(id, StandardCharsets.UTF_8);
        boolean known = inbox.stream().anyMatch(m -> m.get("Id").getAsString().equals(messageId));
        if (!known || acc.deletedMessages.contains(messageId)) return error(404, "No such message");
        (delete ? acc.deletedMessages : acc.readMessages).add(messageId);
        return noContent();
    }
}
