// Stands in for the app store's page of an app (read by app.update.VersionChecker): the details
// page with its "Additional information" rows (the fourth is Current Version) and its "What's new"
// notes, for the app, version and notes given when it starts.
package fakeserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class StorePage {

    private final HttpServer http;
    private final String appId;
    private final String version;
    private final String notes;

    private StorePage(HttpServer http, String appId, String version, String notes) {
        this.http = http;
        this.appId = appId;
        this.version = version;
        this.notes = notes;
    }

    /** Starts on 127.0.0.1:port (0 = a free port); GET /store/apps/details?id=appId shows the page. */
    public static StorePage start(int port, String appId, String version, String notes) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StorePage page = new StorePage(http, appId, version, notes);
        http.createContext("/", page::handle);
        http.start();
        return page;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Arguments: --version V --notes TEXT (both needed), --port N (default 8070), --app ID (default vn.cyretro.fingovapp). */
    public static void main(String[] args) throws IOException {
        int port = 8070;
        String appId = "vn.cyretro.fingovapp";
        String version = null;
        String notes = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--port": port = Integer.parseInt(args[i + 1]); break;
                case "--app": appId = args[i + 1]; break;
                case "--version": version = args[i + 1]; break;
                case "--notes": notes = args[i + 1]; break;
                default: throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        if (version == null || notes == null) {
            throw new IllegalArgumentException("--version and --notes are needed");
        }
        StorePage page = start(port, appId, version, notes);
        System.out.println("listening on " + page.port());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String query = exchange.getRequestURI().getRawQuery();
            String id = null;
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("id=")) {
                    id = URLDecoder.decode(pair.substring(3), StandardCharsets.UTF_8);
                }
            }
            if (!exchange.getRequestMethod().equals("GET") || !exchange.getRequestURI().getPath().equals("/store/apps/details")
                    || !appId.equals(id)) {
                send(exchange, 404, "<html><body><p>We're sorry, the requested URL was not found on this server.</p></body></html>");
                return;
            }
            send(exchange, 200, page());
        } finally {
            exchange.close();
        }
    }

    /** The details page: the description and the notes in DWPxHb blocks, the information rows in hAyfc blocks. */
    private String page() {
        StringBuilder html = new StringBuilder("<html><head><title>").append(escape(appId)).append("</title></head><body>");
        html.append("<div class=\"DWPxHb\"><span>").append(escape(appId)).append("</span></div>");
        html.append("<h2>What's new</h2><div class=\"DWPxHb\"><span>").append(escape(notes).replace("\n", "<br>")).append("</span></div>");
        html.append("<h2>Additional information</h2>");
        // Only Current Version carries a value given at start. Updated, Size, Installs and
        // Requires Android are fixed text here for every app, whereas a real store listing shows
        // that app's own figures. Current Version stays the fourth row.
        String[][] rows = {{"Updated", "-"}, {"Size", "Varies with device"}, {"Installs", "-"}, {"Current Version", version},
                {"Requires Android", "5.0 and up"}};
        for (String[] row : rows) {
            html.append("<div class=\"hAyfc\"><div class=\"BgcNfc\">").append(escape(row[0])).append("</div>")
                    .append("<span class=\"htlgb\"><div class=\"IQ1z0d\"><span class=\"htlgb\">").append(escape(row[1]))
                    .append("</span></div></span></div>");
        }
        return html.append("</body></html>").toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void send(HttpExchange exchange, int status, String html) throws IOException {
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
