// Stands in for the notification server that vn.cyretro.ismaclibrary.service.ISMACService calls
// (ASP.NET pages answering JSON): collectData.aspx records each screen view with its query fields,
// or answers one notice's detail when asked with a NotificationID; GetNotification.aspx answers the
// notices of data/notices.json pushed after LastdatePullData.
package fakeserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Notices {

    /** A notice as the data file holds it; dates are ISO local date-times, as the library sends them. */
    static final class Notice {
        int NotificationID;
        String Title;
        String SubContent;
        String ContentDetail;
        String PushDate;
        boolean IsForceRead;
    }

    private final Path file;
    private final Gson gson = new Gson();
    private final List<Map<String, String>> hits = Collections.synchronizedList(new ArrayList<>());
    private final List<Map<String, String>> pulls = Collections.synchronizedList(new ArrayList<>());

    private Notices(Path file) {
        this.file = file;
    }

    /** Adds the notification pages to the server; notices are read from dataDir/notices.json on each pull. */
    static Notices start(HttpServer http, Path dataDir) {
        Notices notices = new Notices(dataDir.resolve("notices.json"));
        http.createContext("/collectData.aspx", notices::collectData);
        http.createContext("/GetNotification.aspx", notices::getNotification);
        return notices;
    }

    /** The query fields of each screen view received, oldest first. */
    public List<Map<String, String>> hits() {
        return new ArrayList<>(hits);
    }

    /** The query fields of each GetNotification request, oldest first. */
    public List<Map<String, String>> pulls() {
        return new ArrayList<>(pulls);
    }

    private void collectData(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> query = query(exchange);
            if (query.containsKey("NotificationID")) {
                detail(exchange, query.get("NotificationID"));
                return;
            }
            hits.add(query);
            System.out.println("collectData: " + query.get("ViewName") + " from " + query.get("DeviceBrandName")
                    + " " + query.get("DeviceModel") + " (UUID " + query.get("UUID") + ", push id " + query.get("AndroidPushID") + ")");
            ApiServer.send(exchange, 200, "{}");
        } finally {
            exchange.close();
        }
    }

    /** { NotificationID, Title, SubContent, ContentDetail, PushDate } of one notice, or HTTP 404. */
    private void detail(HttpExchange exchange, String id) throws IOException {
        for (Notice notice : load()) {
            if (String.valueOf(notice.NotificationID).equals(id)) {
                JsonObject result = new JsonObject();
                result.addProperty("NotificationID", notice.NotificationID);
                result.addProperty("Title", notice.Title);
                result.addProperty("SubContent", notice.SubContent);
                result.addProperty("ContentDetail", notice.ContentDetail);
                result.addProperty("PushDate", notice.PushDate);
                ApiServer.send(exchange, 200, result.toString());
                return;
            }
        }
        ApiServer.send(exchange, 404, "{}");
    }

    /** The notices pushed after LastdatePullData (all when it is missing), oldest first, without their content. */
    private void getNotification(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> query = query(exchange);
            pulls.add(query);
            String since = query.get("LastdatePullData");
            LocalDateTime after = since == null ? LocalDateTime.MIN : LocalDateTime.parse(since);
            List<Notice> notices = load();
            notices.sort(Comparator.comparing(notice -> LocalDateTime.parse(notice.PushDate)));
            JsonArray result = new JsonArray();
            for (Notice notice : notices) {
                if (LocalDateTime.parse(notice.PushDate).isAfter(after)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("NotificationID", notice.NotificationID);
                    item.addProperty("Title", notice.Title);
                    item.addProperty("SubContent", notice.SubContent);
                    item.addProperty("DetailUri", "http://" + exchange.getRequestHeaders().getFirst("Host")
                            + "/collectData.aspx?NotificationID=" + notice.NotificationID);
                    item.addProperty("PushDate", notice.PushDate);
                    item.addProperty("IsForceRead", notice.IsForceRead);
                    result.add(item);
                }
            }
            ApiServer.send(exchange, 200, result.toString());
        } catch (RuntimeException e) {
            ApiServer.send(exchange, 400, "[]");
        } finally {
            exchange.close();
        }
    }

    private List<Notice> load() throws IOException {
        String json = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        return gson.fromJson(json, new TypeToken<List<Notice>>() { }.getType());
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                query.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }
}
