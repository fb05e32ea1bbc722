/*
 * Stand-in for the app's backend server, which can't be had here: a small working replacement that
 * any run starts in-process on a free loopback port (the JDK's com.sun.net.httpserver and Gson).
 * It answers in the envelope the app decodes (flat JSON with status, code, message and the route's
 * own fields; status 0 is success, 4 asks for an OTP step, code ERR_DEVICE_ID_INVALID asks to
 * re-bind the device, HTTP 401 ends the session), keeps agents and customers seeded from seed.json,
 * decrypts the RSA access tokens with the private half of res/raw/emoney, sends OTPs as an SMS
 * gateway would (printed), computes fees from a fee table and moves money between accounts.
 * The app is pointed at it by the system property emoneyagent.baseUrl. Each area's routes are in
 * their own file (AuthRoutes, MoneyRoutes, QrRoutes, TelecomRoutes, SavingRoutes, InfoRoutes,
 * PromotionRoutes, CustomerRoutes); Txn holds the info/confirm steps the money routes share.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Cipher;

public final class StandInServer {
    /** The system property RetrofitFactory reads for the backend's /v2/ address. */
    public static final String BASE_URL_PROPERTY = "emoneyagent.baseUrl";
    static final String STANDARD_SECRET = "<standard-access-token-secret>";
    static final int USD = 0, KHR = 1;

    /** One route: gets the call, returns the fields of a status-0 answer (or throws Fail). */
    public interface Route { JsonObject handle(Call call) throws Exception; }

    /** A business error: answered with HTTP 200 and this status, code and message. */
    public static final class Fail extends RuntimeException {
        final int status; final String code;
        public Fail(int status, String code, String message) { super(message); this.status = status; this.code = code; }
    }

    /** An HTTP 401: the session is over. */
    static final class Unauthorized extends RuntimeException { }

    /** A person with an e-money account: an agent (who logs in) or a customer. */
    public static final class Account {
        public String msisdn, pin, name, birthdate, idNumber, deviceId, pushToken, type = "customer";
        public int gender, otpType = 2, accountStatus = 1, accountType = 1, idType = 1;
        public boolean otpOnLogin;
        public BigDecimal usd = BigDecimal.ZERO, khr = BigDecimal.ZERO;

        public BigDecimal balance(int currency) { return currency == KHR ? khr : usd; }
        void add(int currency, BigDecimal amount) {
            if (currency == KHR) khr = khr.add(amount); else usd = usd.add(amount);
        }
    }

    /** What the app sent, and who sent it. */
    public final class Call {
        public final String method, path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final JsonObject body;
        public final HttpExchange exchange;
        /** The logged-in agent, or null for a guest (standard token) call. */
        public Account agent;
        public final String deviceId, language;

        Call(HttpExchange exchange, String path, JsonObject body) {
            this.exchange = exchange; this.method = exchange.getRequestMethod(); this.path = path; this.body = body;
            String[] info = String.valueOf(exchange.getRequestHeaders().getFirst("e-info")).split(";");
            this.deviceId = info.length > 4 ? info[4] : "";
            String lang = exchange.getRequestHeaders().getFirst("e-language");
            this.language = lang == null ? "" : lang;
        }

        public String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }
        public int integer(String key, int fallback) {
            try { return Integer.parseInt(str(key).trim()); } catch (NumberFormatException e) { return fallback; }
        }
        public BigDecimal amount(String key) {
            try { return new BigDecimal(str(key).replace(",", "").trim()); }
            catch (NumberFormatException e) { throw new Fail(1, "ERR_AMOUNT_INVALID", "Invalid amount"); }
        }
        /** The agent, who must be logged in. */
        public Account agent() {
            if (agent == null) throw new Unauthorized();
            return agent;
        }
        /** Checks the agent's PIN as sent in the body under the given key. */
        public void checkPin(String key) {
            if (!agent().pin.equals(str(key))) throw new Fail(1, "ERR_PIN_INVALID", "The PIN is incorrect");
        }
    }

    /** An OTP sent to a phone for one purpose, valid until its expiry. */
    static final class Otp {
        final String code; final long expiresAt;
        Otp(String code, long expiresAt) { this.code = code; this.expiresAt = expiresAt; }
    }

    final Gson gson = new Gson();
    public final JsonObject seed;
    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    final Map<String, String> sessions = new ConcurrentHashMap<>();
    final Map<String, Otp> otps = new ConcurrentHashMap<>();
    final Map<String, String> lastSms = new ConcurrentHashMap<>();
    /** Transactions between their info and confirm steps, by transId. */
    public final Map<String, JsonObject> pending = new ConcurrentHashMap<>();
    /** Every confirmed transaction, newest last. */
    public final List<JsonObject> transactions = new ArrayList<>();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final PrivateKey privateKey;
    private HttpServer http;

    public StandInServer() throws Exception {
        seed = new JsonParser().parse(resource("seed.json")).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            Account a = gson.fromJson(e, Account.class);
            accounts.put(a.msisdn, a);
        }
        byte[] key = StandInServer.class.getResourceAsStream("emoney-private.der").readAllBytes();
        privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(key));
        AuthRoutes.register(this);
        MoneyRoutes.register(this);
        QrRoutes.register(this);
        TelecomRoutes.register(this);
        SavingRoutes.register(this);
        InfoRoutes.register(this);
        PromotionRoutes.register(this);
        CustomerRoutes.register(this);
    }

    /** Starts a server on a free loopback port and points the app at it. */
    public static StandInServer start() throws Exception {
        StandInServer server = new StandInServer();
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.http.createContext("/", server::serve);
        server.http.createContext("/mg/", StandInServer::image);
        server.http.start();
        System.setProperty(BASE_URL_PROPERTY, server.baseUrl() + "v2/");
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() { http.stop(0); }

    /** The last OTP that was sent to this phone, as the SMS gateway printed it. */
    public String lastOtp(String msisdn) { return lastSms.get(msisdn); }

    /** Adds a route, e.g. on("POST", "v2/transfer/info", handler); {name} segments match anything. */
    public void on(String method, String pattern, Route route) { routes.put(method + " " + pattern, route); }

    private void serve(HttpExchange exchange) throws IOException {
        int httpStatus = 200;
        JsonObject answer;
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            JsonObject body = new JsonObject();
            if (raw.length > 0 && type.contains("json")) body = new JsonParser().parse(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
            else if (type.startsWith("multipart/")) body = multipart(raw, type);
            Call call = new Call(exchange, path, body);
            call.agent = agentOf(exchange.getRequestHeaders().getFirst("Authorization"));
            Route route = find(call);
            if (route == null) throw new Fail(404, "ERR_NOT_FOUND", "No such service: " + path);
            answer = route.handle(call);
            if (!answer.has("status")) answer.addProperty("status", 0);
            if (!answer.has("code")) answer.addProperty("code", "MSG_SUCCESS");
            if (!answer.has("message")) answer.addProperty("message", "Success");
        } catch (Unauthorized e) {
            httpStatus = 401;
            answer = envelope(401, "ERR_UNAUTHORIZED", "Your session has expired");
        } catch (Fail e) {
            answer = envelope(e.status, e.code, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            httpStatus = 500;
            answer = envelope(500, "ERR_SERVER", String.valueOf(e));
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(httpStatus, out.length);
        try (OutputStream os = exchange.getResponseBody()) { os.write(out); }
    }

    /** The pictures of the app's image host (see StandInImages): /mg/solid/<RRGGBB>.png is a plain square of that colour. */
    private static void image(HttpExchange exchange) throws IOException {
        String colour = exchange.getRequestURI().getPath().replaceAll("^/mg/solid/([0-9A-Fa-f]{6})\\.png$|.*", "$1");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!colour.isEmpty()) {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int i = 0; i < 48 * 48; i++) img.setRGB(i % 48, i / 48, Integer.parseInt(colour, 16));
            javax.imageio.ImageIO.write(img, "png", out);
        }
        exchange.getResponseHeaders().add("Content-Type", "image/png");
        exchange.sendResponseHeaders(colour.isEmpty() ? 404 : 200, colour.isEmpty() ? -1 : out.size());
        try (OutputStream os = exchange.getResponseBody()) { out.writeTo(os); }
    }

    private Route find(Call call) {
        String[] segments = call.path.split("/");
        for (Map.Entry<String, Route> r : routes.entrySet()) {
            String[] key = r.getKey().split(" ", 2);
            String[] pattern = key[1].split("/");
            if (!key[0].equals(call.method) || pattern.length != segments.length) continue;
            Map<String, String> params = new LinkedHashMap<>();
            boolean match = true;
            for (int i = 0; i < pattern.length && match; i++) {
                if (pattern[i].startsWith("{")) params.put(pattern[i].substring(1, pattern[i].length() - 1), segments[i]);
                else match = pattern[i].equals(segments[i]);
            }
            if (match) { call.params.putAll(params); return r.getValue(); }
        }
        return null;
    }

    /** The agent whose session the Authorization header carries: RSA("<secret>#@" + accessToken). */
    private Account agentOf(String authorization) {
        if (authorization == null || authorization.isEmpty()) return null;
        String plain;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            plain = new String(cipher.doFinal(Base64.getDecoder().decode(authorization)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Unauthorized();
        }
        if (plain.equals(STANDARD_SECRET)) return null;
        if (!plain.startsWith(STANDARD_SECRET + "#@")) throw new Unauthorized();
        String msisdn = sessions.get(plain.substring(STANDARD_SECRET.length() + 2));
        if (msisdn == null) throw new Unauthorized();
        return accounts.get(msisdn);
    }

    /** Form fields of a multipart body (file parts are kept as their size). */
    private JsonObject multipart(byte[] raw, String type) {
        JsonObject fields = new JsonObject();
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String value = part.substring(head + 4).replaceAll("\r\n$", "");
            String name = headers.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=")) fields.addProperty(name, value.length());
            else fields.addProperty(name, value);
        }
        return fields;
    }

    static JsonObject envelope(int status, String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    static String resource(String name) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }

    // ---- shared work for the routes ------------------------------------------------------------

    public Account account(String msisdn, String missingMessage) {
        Account a = accounts.get(msisdn);
        if (a == null) throw new Fail(1, "ERR_ACCOUNT_NOT_FOUND", missingMessage);
        return a;
    }

    /** Makes a new OTP for this purpose and phone, and "sends" it; returns its lifetime in seconds. */
    public int sendOtp(String purpose, String msisdn) {
        int seconds = seed.get("otpSeconds").getAsInt();
        String code = String.format("%04d", random.nextInt(10000));
        otps.put(purpose + ":" + msisdn, new Otp(code, System.currentTimeMillis() + seconds * 1000L));
        lastSms.put(msisdn, code);
        System.out.println("SMS to " + msisdn + ": " + code);
        return seconds;
    }

    /** Sends a text message, as an SMS gateway would (printed). */
    public void sendSms(String msisdn, String text) { System.out.println("SMS to " + msisdn + ": " + text); }

    /** Checks and uses up the OTP for this purpose and phone. */
    public void checkOtp(String purpose, String msisdn, String code) {
        Otp otp = otps.get(purpose + ":" + msisdn);
        if (otp == null || otp.expiresAt < System.currentTimeMillis() || !otp.code.equals(code)) {
            throw new Fail(1, "ERR_OTP_INVALID", "The OTP is incorrect or has expired");
        }
        otps.remove(purpose + ":" + msisdn);
    }

    public String newTransId() { return String.valueOf(100000000L + random.nextInt(900000000)); }

    public String newToken() { return UUID.randomUUID().toString(); }

    public void startSession(String token, Account agent) { sessions.put(token, agent.msisdn); }

    public void endSession(Account agent) { sessions.values().removeIf(agent.msisdn::equals); }

    /** The fee-table row of a service: percent, minimum fee per currency, agent's share, discount percent. */
    public JsonObject feeRule(String service) {
        JsonObject fees = seed.getAsJsonObject("fees");
        return fees.has(service) ? fees.getAsJsonObject(service) : fees.getAsJsonObject("default");
    }

    /** Fee, agent's commission and discount for an amount, from the fee table. */
    public BigDecimal[] fees(String service, BigDecimal amount, int currency) {
        JsonObject rule = feeRule(service);
        int scale = currency == KHR ? 0 : 2;
        BigDecimal fee = amount.multiply(rule.get("percent").getAsBigDecimal()).divide(BigDecimal.valueOf(100), scale, RoundingMode.HALF_UP);
        BigDecimal min = rule.get(currency == KHR ? "minKhr" : "minUsd").getAsBigDecimal();
        if (fee.compareTo(min) < 0 && amount.signum() > 0) fee = min;
        BigDecimal commission = fee.multiply(rule.get("agentShare").getAsBigDecimal()).setScale(scale, RoundingMode.HALF_UP);
        BigDecimal discount = amount.multiply(rule.get("discountPercent").getAsBigDecimal()).divide(BigDecimal.valueOf(100), scale, RoundingMode.HALF_UP);
        return new BigDecimal[] {fee, commission, discount};
    }

    /** Moves money: takes from one account (null = outside, e.g. a bank) and gives to another. */
    public synchronized void move(Account from, Account to, int currency, BigDecimal take, BigDecimal give) {
        if (from != null && from.balance(currency).compareTo(take) < 0) {
            throw new Fail(1, "ERR_BALANCE_NOT_ENOUGH", "The balance is not enough");
        }
        if (from != null) from.add(currency, take.negate());
        if (to != null) to.add(currency, give);
    }

    /** Records a confirmed transaction for history, recent lists and receipts. */
    public synchronized JsonObject record(JsonObject transaction) {
        long now = System.currentTimeMillis();
        transaction.addProperty("createTime", now);
        transaction.addProperty("transDate", new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date(now)));
        transactions.add(transaction);
        return transaction;
    }

    public static String money(BigDecimal amount, int currency) {
        return new DecimalFormat(currency == KHR ? "#,##0" : "#,##0.00").format(amount);
    }

    public JsonArray array(String seedKey) { return seed.getAsJsonArray(seedKey).deepCopy(); }

    /** The live seed list under this key (created empty if the seed has none): routes change it in place. */
    public JsonArray list(String seedKey) {
        if (!seed.has(seedKey)) seed.add(seedKey, new JsonArray());
        return seed.getAsJsonArray(seedKey);
    }

    /** The first object of a live seed list whose field has this value, or null. */
    public JsonObject find(String seedKey, String field, String value) {
        for (JsonElement e : list(seedKey)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Runs the server alone: java ... standin.StandInServer */
    public static void main(String[] args) throws Exception {
        StandInServer server = start();
        System.out.println("Stand-in server at " + server.baseUrl());
    }
}
