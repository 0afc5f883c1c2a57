/*
 * Stand-in for the school ERP web service that the app calls through Retrofit; the real service
 * can't be had here. A small HTTP server (JDK com.sun.net.httpserver) that serves the paths named
 * in the JSON files of the folder stubs/data (or the folder named by the system property erp.data):
 *   {"paths": {"/api/Name": ENTRY, ...}}
 * ENTRY {"rows": [..]} answers the array of the rows whose fields equal the request's parameters
 * (a field that is an array matches any of its values: "orgId": ["0", "21"] lists a row for the
 * whole group, sent as 0, and for organisation 21; a field the row lacks matches any value);
 * {"statusCode": 1, "lists": {"A": [..], "B": [..]}} answers {"statusCode": 1, "A": [..], "B": [..]};
 * {"action": "add"|"update"|"delete", "to": path, "list": name, "id"/"key": field} changes the rows
 * of another path; {"action": "page", "from": path, "list": name, "title": text} answers an HTML table.
 * A text "{today}", "{today+2}" or "{today-1|dd/MM/yyyy}" in a data file is that day's date, in the
 * given form (yyyy-MM-dd when none is given), so the data has rows for the days a run looks at.
 * Changes stay in memory for the life of the server.
 */
package com.bravonia.nvidya.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ErpServer {

    /** A relative date in a data file: {today}, {today+N} or {today-N}, with an optional |format. */
    private static final Pattern TODAY = Pattern.compile("\\{today([+-]\\d+)?(?:\\|([^}]+))?\\}");

    /** A multipart part's name, and its file name when it is a file. */
    private static final Pattern DISPOSITION = Pattern.compile("(?i)\\bname=\"([^\"]*)\"(?:;\\s*filename=\"([^\"]*)\")?");

    private final Map<String, JsonObject> paths = new LinkedHashMap<>();
    private final HttpServer server;

    public ErpServer(int port) throws IOException {
        loadData(new File(System.getProperty("erp.data", "stubs/data")));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public void start() { server.start(); }
    public void stop() { server.stop(0); }

    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort(); }

    public static void main(String[] args) throws IOException {
        ErpServer erpServer = new ErpServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        erpServer.start();
        System.out.println(erpServer.url());
    }

    private static String datesOf(String json) {
        Matcher m = TODAY.matcher(json);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            LocalDate day = LocalDate.now().plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1)));
            String format = m.group(2) == null ? "yyyy-MM-dd" : m.group(2);
            m.appendReplacement(out, Matcher.quoteReplacement(day.format(DateTimeFormatter.ofPattern(format, Locale.ENGLISH))));
        }
        return m.appendTail(out).toString();
    }

    private void loadData(File folder) throws IOException {
        File[] files = folder.listFiles((dir, name) -> name.endsWith(".json"));
        if (files == null) return;
        Arrays.sort(files);
        for (File file : files) {
            String json = datesOf(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(json).getAsJsonObject().getAsJsonObject("paths").entrySet()) {
                JsonObject entry = e.getValue().getAsJsonObject(), old = paths.get(e.getKey());
                if (old != null && old.has("rows") && entry.has("rows")) {
                    old.getAsJsonArray("rows").addAll(entry.getAsJsonArray("rows"));
                } else if (old != null && old.has("lists") && entry.has("lists")) {
                    for (Map.Entry<String, JsonElement> list : entry.getAsJsonObject("lists").entrySet())
                        rowsOf(old, list.getKey()).addAll(list.getValue().getAsJsonArray());
                } else {
                    paths.put(e.getKey(), entry);
                }
            }
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("(.)/$", "$1");
        JsonObject entry = paths.get(path);
        if (entry == null) {
            send(exchange, 404, "application/json", message(0, "Not found").toString());
            return;
        }
        Map<String, JsonElement> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        parseBody(exchange, params);
        String action = entry.has("action") ? entry.get("action").getAsString() : "";
        if (action.equals("page")) {
            JsonArray rows = matching(target(entry.get("from").getAsString()), name(entry, "list"), params);
            send(exchange, 200, "text/html", page(entry.get("title").getAsString(), rows));
        } else {
            send(exchange, 200, "application/json", answer(entry, action, params).toString());
        }
    }

    private JsonElement answer(JsonObject entry, String action, Map<String, JsonElement> params) {
        if (action.isEmpty() && entry.has("rows")) return matching(entry, null, params);
        JsonObject answer = new JsonObject();
        if (action.isEmpty()) {
            answer.add("statusCode", entry.has("statusCode") ? entry.get("statusCode") : new JsonPrimitive(1));
            for (Map.Entry<String, JsonElement> list : entry.getAsJsonObject("lists").entrySet())
                answer.add(list.getKey(), matching(entry, list.getKey(), params));
            return answer;
        }
        JsonArray rows = rowsOf(target(entry.get("to").getAsString()), name(entry, "list"));
        if (action.equals("add")) {
            JsonObject row = new JsonObject();
            for (Map.Entry<String, JsonElement> p : params.entrySet()) row.add(p.getKey(), p.getValue());
            answer = message(1, "Saved");
            String id = name(entry, "id");
            if (id != null) {
                // A new row sent without its id (or with 0) gets the next one above the target's largest.
                if (text(row.get(id)).matches("0?")) row.addProperty(id, nextId(rows, id));
                answer.add(id, row.get(id));
            }
            rows.add(row);
            for (Map.Entry<String, JsonElement> field : row.entrySet())
                if (!answer.has(field.getKey())) answer.add(field.getKey(), field.getValue());
            return answer;
        }
        String key = entry.get("key").getAsString();
        boolean found = false;
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject row = rows.get(i).getAsJsonObject();
            if (!params.containsKey(key) || !row.has(key) || !text(row.get(key)).equals(text(params.get(key)))) continue;
            found = true;
            if (action.equals("delete")) rows.remove(i);
            else for (Map.Entry<String, JsonElement> p : params.entrySet()) if (!p.getKey().equals(key)) row.add(p.getKey(), p.getValue());
        }
        return found ? message(1, action.equals("delete") ? "Deleted" : "Updated") : message(0, "Not found");
    }

    private static String name(JsonObject entry, String member) {
        return entry.has(member) ? entry.get(member).getAsString() : null;
    }

    /** The entry of a target path, made as an empty rows entry when the data has none. */
    private JsonObject target(String path) {
        JsonObject entry = paths.get(path);
        if (entry == null) {
            entry = new JsonObject();
            entry.add("rows", new JsonArray());
            paths.put(path, entry);
        }
        return entry;
    }

    /** The rows of an entry: its "rows", or its named list (the first one when none is named). */
    private static JsonArray rowsOf(JsonObject entry, String list) {
        if (entry.has("rows")) return entry.getAsJsonArray("rows");
        JsonObject lists = entry.getAsJsonObject("lists");
        if (list == null) list = lists.entrySet().iterator().next().getKey();
        if (!lists.has(list)) lists.add(list, new JsonArray());
        return lists.getAsJsonArray(list);
    }

    private static JsonArray matching(JsonObject entry, String list, Map<String, JsonElement> params) {
        JsonArray result = new JsonArray();
        for (JsonElement element : rowsOf(entry, list)) {
            boolean match = true;
            for (Map.Entry<String, JsonElement> p : params.entrySet())
                match &= !element.getAsJsonObject().has(p.getKey()) || matches(element.getAsJsonObject().get(p.getKey()), p.getValue());
            if (match) result.add(element);
        }
        return result;
    }

    private static boolean matches(JsonElement field, JsonElement value) {
        if (!field.isJsonArray()) return text(field).equals(text(value));
        for (JsonElement one : field.getAsJsonArray()) if (text(one).equals(text(value))) return true;
        return false;
    }

    private static long nextId(JsonArray rows, String key) {
        long max = 0;
        for (JsonElement row : rows) {
            String id = text(row.getAsJsonObject().get(key));
            if (id.matches("-?\\d{1,18}")) max = Math.max(max, Long.parseLong(id));
        }
        return max + 1;
    }

    /** A value as text; a number drops a trailing ".0", so 5, 5.0 and "5" compare equal. */
    private static String text(JsonElement value) {
        if (value == null || value instanceof JsonNull) return "";
        String text = value.isJsonPrimitive() ? value.getAsString() : value.toString();
        return text.matches("-?\\d+\\.0+") ? text.substring(0, text.indexOf('.')) : text;
    }

    private static JsonObject message(int statusCode, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("statusCode", statusCode);
        answer.addProperty("message", message);
        return answer;
    }

    private static String page(String title, JsonArray rows) {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(escape(title))
                .append("</title></head><body><h3>").append(escape(title)).append("</h3>");
        if (rows.size() == 0) return html.append("<p>No data</p></body></html>").toString();
        html.append("<table border=\"1\"><tr>");
        List<String> columns = new ArrayList<>();
        for (Map.Entry<String, JsonElement> column : rows.get(0).getAsJsonObject().entrySet()) columns.add(column.getKey());
        for (String column : columns) html.append("<th>").append(escape(column)).append("</th>");
        for (JsonElement row : rows) {
            html.append("</tr><tr>");
            for (String column : columns) html.append("<td>").append(escape(text(row.getAsJsonObject().get(column)))).append("</td>");
        }
        return html.append("</tr></table></body></html>").toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void parseForm(String form, Map<String, JsonElement> params) throws IOException {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            if (!name.isEmpty()) params.put(name, new JsonPrimitive(eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8")));
        }
    }

    private static void parseBody(HttpExchange exchange, Map<String, JsonElement> params) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (body.length == 0) return;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        } else if (type.startsWith("application/json")) {
            JsonElement json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject())
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) params.put(e.getKey(), e.getValue());
        } else if (type.startsWith("multipart/form-data")) {
            String boundary = exchange.getRequestHeaders().getFirst("Content-Type").replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
            // ISO-8859-1 keeps one char per byte, so a text part is decoded as UTF-8 afterwards.
            for (String part : new String(body, StandardCharsets.ISO_8859_1).split("--" + Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher disposition = DISPOSITION.matcher(split < 0 ? "" : part.substring(0, split));
                if (!disposition.find()) continue;
                String value = disposition.group(2) != null ? disposition.group(2) : part.substring(split + 4).replaceAll("\r\n$", "");
                params.put(disposition.group(1), new JsonPrimitive(new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)));
            }
        }
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
