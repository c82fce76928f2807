// Stands in for the app's API server (app.api.ApiService and app.api.TokenApi): sign-in, token
// refresh and the overview reports, answered in the BaseResponse envelope on a local port; and
// for the account server, the users' avatars (image/getavatar?userId=).
package fakeserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.Year;

/**
 * Serves JSON over HTTP on the loopback address from one HttpServer: handle lets sign-in, token
 * refresh and avatar requests through without a token. Every other request needs a Bearer token
 * that Sessions maps to a user, and Reports then builds the data for that user. Answers are
 * wrapped in the envelope, and the Data field is carried as a JSON string. The DataSet, the
 * Sessions and the avatar bytes are created once by start and shared by all requests. The Notices
 * pages run on the same server and port.
 */
public final class ApiServer {

    private final HttpServer http;
    private final DataSet data;
    private final Sessions sessions;
    private final Reports reports;
    private final Gson gson = new Gson();
    private final byte[] avatar;
    /**
     * Not final because start can only create Notices after the HttpServer exists, and it sets the
     * field before the server starts.
     */
    private Notices notices;

    private ApiServer(HttpServer http, DataSet data, long ttlSeconds, byte[] avatar) {
        this.http = http;
        this.data = data;
        this.avatar = avatar;
        this.sessions = new Sessions(data, ttlSeconds);
        this.reports = new Reports(data);
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the data set in dataDir. */
    public static ApiServer start(int port, long ttlSeconds, Path dataDir) throws IOException {
        // A backlog of 0 leaves the queue length to the system default; binding to loopback keeps
        // the port off other hosts.
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // The avatar file is read once here, and the same bytes are served for every known user.
        ApiServer server = new ApiServer(http, DataSet.load(dataDir), ttlSeconds, Files.readAllBytes(dataDir.resolve("avatar.png")));
        // The root context gets every path that no longer context claims; HttpServer picks the
        // longest matching prefix, so the two Notices pages still reach Notices.
        http.createContext("/", server::handle);
        server.notices = Notices.start(http, dataDir);
        // Started only after every context is registered and notices is set, so no request can
        // arrive earlier.
        http.start();
        return server;
    }

    /**
     * After a start with port 0, this gives the port the system actually chose.
     */
    public int port() {
        return http.getAddress().getPort();
    }

    /** The notification server's pages (collectData.aspx, GetNotification.aspx) on the same port. */
    public Notices notices() {
        return notices;
    }

    public void stop() {
        http.stop(0);
    }

    /** Arguments: --port N (default 8080, 0 = a free port), --token-ttl SECONDS (default 3600), --data DIR. */
    public static void main(String[] args) throws IOException {
        int port = 8080;
        long ttlSeconds = 3600;
        Path dataDir = Path.of("stubs/server/data");
        // Options are read in pairs, so a trailing option without a value is skipped: for --port 0
        // --data, the port is 0 and the default data folder stays. An unknown option throws, as
        // does a number that does not parse.
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--port": port = Integer.parseInt(args[i + 1]); break;
                case "--token-ttl": ttlSeconds = Long.parseLong(args[i + 1]); break;
                case "--data": dataDir = Path.of(args[i + 1]); break;
                default: throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        ApiServer server = start(port, ttlSeconds, dataDir);
        System.out.println("listening on " + server.port());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            // The query string is not part of the route, so GET /image/getavatar?userId=u1 still
            // matches.
            String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (route.equals("POST /api/login")) {
                // For an empty body Gson gives null, and text() then answers null for every field.
                login(exchange, gson.fromJson(body, JsonObject.class));
                return;
            }
            if (route.equals("POST /api/token/refresh")) {
                refresh(exchange, gson.fromJson(body, JsonObject.class));
                return;
            }
            if (route.equals("GET /image/getavatar")) {
                avatar(exchange);
                return;
            }
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            // The token is whatever follows the seven characters of "Bearer "; a missing header or
            // any other scheme leaves it null.
            String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
            DataSet.User user = sessions.user(token);
            if (user == null) {
                send(exchange, 401, envelope(0, "Unauthorized", null));
                return;
            }
            // An empty body becomes a default Request, so the report methods never get null.
            Reports.Request request = body.isEmpty() ? new Reports.Request() : gson.fromJson(body, Reports.Request.class);
            // Both general reports use the current year of the server's clock.
            int year = Year.now().getValue();
            Object result;
            switch (route) {
                case "GET /api/estimate/general": result = reports.estimateGeneral(user, year); break;
                case "GET /api/fixed-assets/general": result = reports.faGeneral(user, year); break;
                case "POST /api/estimate/revenue": result = reports.estimates(user, "revenue", request); break;
                case "POST /api/estimate/expenditure": result = reports.estimates(user, "expenditure", request); break;
                case "POST /api/fixed-assets/by-year": result = reports.faByYear(user, request); break;
                case "POST /api/fixed-assets/business": result = reports.faBusiness(user, request); break;
                case "POST /api/fixed-assets/publish": result = reports.faPublish(user, request); break;
                default:
                    send(exchange, 404, envelope(0, "Not found", null));
                    return;
            }
            // Data is JSON text inside a string property, so the client parses it a second time,
            // for example "Data":"{\"Total\":1}".
            send(exchange, 200, envelope(1, null, result.toString()));
        } catch (RuntimeException e) {
            send(exchange, 500, envelope(0, String.valueOf(e), null));
        } finally {
            exchange.close();
        }
    }

    /** LoginParam in; LoginMisaIdResponse in Data, or Status 2 and a Message for a wrong user name or password. */
    private void login(HttpExchange exchange, JsonObject param) throws IOException {
        DataSet.User user = sessions.signIn(text(param, "UserName"), text(param, "Password"));
        if (user == null) {
            // A wrong password still gets HTTP 200, so clients tell it apart by Status 2; an
            // unknown refresh token gets HTTP 400 instead.
            send(exchange, 200, envelope(2, "Incorrect user name or password.", null));
            return;
        }
        // A new token pair is opened on every sign-in and every refresh.
        send(exchange, 200, envelope(1, null, loginData(user, sessions.open(user))));
    }

    /** RefreshTokenParam in; new login data in Data, or HTTP 400 for an unknown refresh token. */
    private void refresh(HttpExchange exchange, JsonObject param) throws IOException {
        DataSet.User user = sessions.refresh(text(param, "RefreshToken"));
        if (user == null) {
            send(exchange, 400, envelope(0, "Invalid refresh token", null));
            return;
        }
        send(exchange, 200, envelope(1, null, loginData(user, sessions.open(user))));
    }

    /** The placeholder avatar (data/avatar.png) for a known userId; 404 for an unknown one. */
    private void avatar(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        // The value is taken as written, without URL decoding, and only when userId is the first
        // parameter; for userId=u1&x=1 the id becomes "u1&x=1" and the answer is 404.
        String userId = query != null && query.startsWith("userId=") ? query.substring(7) : null;
        if (data.users.stream().noneMatch(u -> u.userId.equals(userId))) {
            send(exchange, 404, envelope(0, "Not found", null));
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        // The length is known in advance, so the response is sent with a fixed length rather than
        // chunked.
        exchange.sendResponseHeaders(200, avatar.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(avatar);
        }
    }

    /** The login data with the Gson names of LoginMisaIdResponse. */
    private String loginData(DataSet.User user, Sessions.Tokens tokens) {
        // If the user's organizationId is not in the data, this is null and the next lines throw,
        // which handle reports as a 500.
        DataSet.Organization organization = data.organization(user.organizationId);
        JsonObject result = new JsonObject();
        result.addProperty("UserId", user.userId);
        result.addProperty("UserName", user.userName);
        result.addProperty("FullName", user.fullName);
        result.addProperty("FirstName", user.firstName);
        result.addProperty("LastName", user.lastName);
        result.addProperty("Email", user.email);
        result.addProperty("PhoneNumber", user.phoneNumber);
        result.addProperty("Address", user.address);
        result.addProperty("OrganizationId", organization.id);
        result.addProperty("OrganizationCode", organization.code);
        result.addProperty("OrganizationName", organization.name);
        result.addProperty("Token", tokens.token);
        result.addProperty("RefreshToken", tokens.refreshToken);
        result.addProperty("TokenType", "Bearer");
        result.addProperty("LastLoginTime", LocalDateTime.now().toString());
        return result.toString();
    }

    /** The BaseResponse envelope; Data is a JSON string. */
    private static String envelope(int status, String message, String data) {
        JsonObject envelope = new JsonObject();
        // Success is true only for status 1; status 0 marks errors and status 2 a failed sign-in.
        envelope.addProperty("Success", status == 1);
        envelope.addProperty("Status", status);
        envelope.addProperty("Message", message);
        // A null message or null data is written as JSON null rather than left out.
        envelope.addProperty("Data", data);
        return envelope.toString();
    }

    private static String text(JsonObject object, String name) {
        // Gives null for a missing object, a missing field or a JSON null; a number is returned as
        // its text, so 5 gives "5".
        return object == null || !object.has(name) || object.get(name).isJsonNull() ? null : object.get(name).getAsString();
    }

    static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // The length has to be the UTF-8 byte count, not the string length; for example, "é" is
        // one character but two bytes.
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
