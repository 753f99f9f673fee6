// Stand-in for the app's API server, which cannot be had here: serves every endpoint of
// utils/ApiInterface over HTTP on 127.0.0.1, with state in memory built from seed.json.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class ApiServer {

    interface Handler {
        Map<String, Object> handle(Map<String, String> f);
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final JsonObject db;
    private final Map<String, Handler> handlers = new HashMap<>();
    private int nextUserId;

    private ApiServer(int port) throws IOException {
        db = JsonParser.parseString(readSeed()).getAsJsonObject();
        for (JsonElement u : db.getAsJsonArray("users")) {
            nextUserId = Math.max(nextUserId, Integer.parseInt(s(u.getAsJsonObject(), "id")) + 1);
        }
        handlers.put("/signup", this::signup);
        handlers.put("/login", this::login);
        handlers.put("/forgotpassword", this::forgotpassword);
        handlers.put("/adddeviceid", this::adddeviceid);
        handlers.put("/logout", this::logout);
        handlers.put("/deleteaccount", this::deleteaccount);
        handlers.put("/profile", this::profile);
        handlers.put("/setprofile", this::setprofile);
        handlers.put("/changepassword", this::changepassword);
        handlers.put("/admindatas", f -> result(db.get("admin")));
        handlers.put("/home", this::home);
        handlers.put("/searchrestaurant", this::searchrestaurant);
        handlers.put("/getfilter", this::getfilter);
        handlers.put("/setfilter", this::setfilter);
        handlers.put("/resetfilter", this::resetfilter);
        handlers.put("/termsandcondition", f -> result(db.get("termsandcondition")));
        handlers.put("/privacypolicy", f -> result(db.get("privacypolicy")));
        handlers.put("/help", f -> result(db.get("help")));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts a server with fresh state from the seed; port 0 picks a free port. */
    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The stored record of a user as JSON, so that tests can see what the app registered. */
    public synchronized String userRecord(String id) {
        return GSON.toJson(user(id));
    }

    public static void main(String[] args) {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API server on http://127.0.0.1:" + s.port() + "/");
    }

    private static String readSeed() throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("/seed.json")) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        return Files.readString(Path.of("stubs/server/seed.json"));
    }

    /** Reads the form body, runs the handler for the path and writes its JSON answer. */
    private void serve(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        Handler h = handlers.get(ex.getRequestURI().getPath());
        Map<String, Object> answer;
        int code = 200;
        if (h == null) {
            code = 404;
            answer = msg("false", "Unknown endpoint");
        } else {
            synchronized (this) {
                answer = h.handle(form);
            }
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    // ---- helpers ----

    private static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String f(Map<String, String> f, String k) {
        String v = f.get(k);
        return v == null ? "" : v.trim();
    }

    private static Map<String, Object> msg(String status, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("message", message);
        return m;
    }

    private static Map<String, Object> result(Object result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "true");
        m.put("result", result);
        return m;
    }

    private JsonArray users() {
        return db.getAsJsonArray("users");
    }

    private JsonObject user(String id) {
        for (JsonElement u : users()) {
            if (s(u.getAsJsonObject(), "id").equals(id)) return u.getAsJsonObject();
        }
        return null;
    }

    private JsonObject userBy(String key, String value) {
        for (JsonElement u : users()) {
            if (s(u.getAsJsonObject(), key).equalsIgnoreCase(value)) return u.getAsJsonObject();
        }
        return null;
    }

    private static Map<String, Object> notFound() {
        return msg("false", "User not found");
    }

    private static double num(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static String coord(String v) {
        return Double.isNaN(num(v)) ? "0" : v;
    }

    private static int intOr(String v, int def) {
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    // ---- account endpoints ----

    private Map<String, Object> signup(Map<String, String> f) {
        for (String k : new String[]{"name", "email", "mobile_number", "password"}) {
            if (f(f, k).isEmpty()) return msg("false", "Missing field: " + k);
        }
        if (userBy("mobile_number", f(f, "mobile_number")) != null) return msg("false", "Mobile number already exists");
        if (userBy("email", f(f, "email")) != null) return msg("false", "Email already exists");
        JsonObject u = new JsonObject();
        u.addProperty("id", String.valueOf(nextUserId++));
        for (String k : new String[]{"name", "email", "mobile_number", "password", "location"}) {
            u.addProperty(k, f(f, k));
        }
        u.addProperty("latitude", coord(f(f, "latitude")));
        u.addProperty("longitude", coord(f(f, "longitude")));
        u.addProperty("image", "");
        u.addProperty("blocked", "false");
        users().add(u);
        resetFilter(u);
        return msg("true", "Registered successfully");
    }

    private Map<String, Object> login(Map<String, String> f) {
        JsonObject u = userBy("mobile_number", f(f, "mobile_number"));
        if (u == null) return notFound();
        if (!s(u, "password").equals(f.get("password"))) return msg("false", "Invalid password");
        if (s(u, "blocked").equals("true")) return msg("false", "User currently blocked");
        String token = UUID.randomUUID().toString().replace("-", "");
        u.addProperty("access_token", token);
        Map<String, Object> m = msg("true", "Logged in successfully");
        m.put("user_id", s(u, "id"));
        m.put("user_name", s(u, "name"));
        m.put("email", s(u, "email"));
        m.put("user_image", s(u, "image"));
        m.put("location", s(u, "location"));
        m.put("latitude", s(u, "latitude"));
        m.put("longitude", s(u, "longitude"));
        m.put("access_token", token);
        return m;
    }

    private Map<String, Object> forgotpassword(Map<String, String> f) {
        String email = f(f, "email");
        if (email.isEmpty()) return msg("false", "Kindly enter the email");
        if (userBy("email", email) == null) return msg("false", "Email not found");
        return msg("true", "Password reset link sent to " + email);
    }

    private Map<String, Object> adddeviceid(Map<String, String> f) {
        JsonObject u = user(f(f, "userid"));
        if (u == null) return notFound();
        if (!u.has("devices")) u.add("devices", new JsonArray());
        JsonArray devices = u.getAsJsonArray("devices");
        JsonObject d = new JsonObject();
        for (String k : new String[]{"deviceId", "deviceToken", "devicetype", "devicemode", "device_name", "device_model", "device_os"}) {
            d.addProperty(k, f(f, k));
        }
        for (int i = devices.size() - 1; i >= 0; i--) {
            if (s(devices.get(i).getAsJsonObject(), "deviceId").equals(f(f, "deviceId"))) devices.remove(i);
        }
        devices.add(d);
        return msg("true", "Device added successfully");
    }

    private Map<String, Object> logout(Map<String, String> f) {
        JsonObject u = user(f(f, "user_id"));
        if (u == null) return notFound();
        String deviceId = f(f, "deviceId");
        JsonArray devices = u.has("devices") ? u.getAsJsonArray("devices") : new JsonArray();
        for (int i = devices.size() - 1; i >= 0; i--) {
            if (deviceId.isEmpty() || s(devices.get(i).getAsJsonObject(), "deviceId").equals(deviceId)) devices.remove(i);
        }
        u.remove("access_token");
        return msg("true", "Logged out successfully");
    }

    private Map<String, Object> deleteaccount(Map<String, String> f) {
        JsonObject u = user(f(f, "user_id"));
        if (u == null) return notFound();
        users().remove(u);
        return msg("true", "Account deleted successfully");
    }

    private Map<String, Object> profile(Map<String, String> f) {
        JsonObject u = user(f(f, "user_id"));
        if (u == null) return notFound();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "true");
        m.put("user_name", s(u, "name"));
        m.put("email", s(u, "email"));
        m.put("mobile_number", s(u, "mobile_number"));
        m.put("user_image", s(u, "image"));
        m.put("user_location", s(u, "location"));
        m.put("user_latitude", s(u, "latitude"));
        m.put("user_longitude", s(u, "longitude"));
        return m;
    }

    private Map<String, Object> setprofile(Map<String, String> f) {
        JsonObject u = user(f(f, "user_id"));
        if (u == null) return notFound();
        for (String k : new String[]{"name", "image", "location", "latitude", "longitude", "mobile_number"}) {
            String v = f(f, k);
            if (v.isEmpty() || v.equals("null")) continue;
            if (k.endsWith("itude")) v = coord(v);
            // The app sends the number without its country code; keep the stored one then.
            if (k.equals("mobile_number") && s(u, k).endsWith(v)) continue;
            u.addProperty(k, v);
        }
        if (f(f, "latitude").equals("0") && f(f, "longitude").equals("0")) u.addProperty("location", "");
        return msg("true", "Profile updated successfully");
    }

    private Map<String, Object> changepassword(Map<String, String> f) {
        JsonObject u = user(f(f, "user_id"));
        if (u == null) return notFound();
        if (!s(u, "password").equals(f.get("old_password"))) return msg("false", "Old password is incorrect");
        if (f(f, "new_password").isEmpty()) return msg("false", "Kindly enter the new password");
        u.addProperty("password", f(f, "new_password"));
        return msg("true", "Password changed successfully");
    }

    // ---- filter endpoints ----

    private static void resetFilter(JsonObject u) {
        JsonObject filter = new JsonObject();
        filter.addProperty("category", "");
        filter.addProperty("sub_category", "");
        filter.addProperty("show_featured_restaurants", "false");
        u.add("filter", filter);
    }

    private Map<String, Object> getfilter(Map<String, String> f) {
        JsonObject u = user(f(f, "user_id"));
        if (u == null) return notFound();
        JsonObject filter = u.getAsJsonObject("filter").deepCopy();
        boolean world = num(s(u, "latitude")) == 0 && num(s(u, "longitude")) == 0;
        filter.addProperty("location", world ? "" : s(u, "location"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "true");
        m.put("filter", filter);
        return m;
    }

    private Map<String, Object> setfilter(Map<String, String> f) {
        JsonObject u = user(f(f, "user_id"));
        if (u == null) return notFound();
        JsonObject filter = u.getAsJsonObject("filter");
        filter.addProperty("category", f(f, "category"));
        filter.addProperty("sub_category", f(f, "sub_category"));
        filter.addProperty("show_featured_restaurants", f(f, "show_featured_restaurants").equals("true") ? "true" : "false");
        return msg("true", "Filter saved successfully");
    }

    private Map<String, Object> resetfilter(Map<String, String> f) {
        JsonObject u = user(f(f, "user_id"));
        if (u == null) return notFound();
        resetFilter(u);
        return msg("true", "Filter reset successfully");
    }

    // ---- restaurant endpoints ----

    private Map<String, Object> home(Map<String, String> f) {
        JsonObject u = user(f(f, "user_id"));
        JsonObject filter = u == null ? new JsonObject() : u.getAsJsonObject("filter");
        String cat = s(filter, "category");
        List<String> subs = List.of(s(filter, "sub_category").split(","));
        List<JsonObject> featured = new ArrayList<>();
        List<JsonObject> normal = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("restaurants")) {
            JsonObject r = e.getAsJsonObject();
            if (!cat.isEmpty() && !cat.equals(s(r, "category_id"))) continue;
            if (!s(filter, "sub_category").isEmpty() && !subs.contains(s(r, "sub_id"))) continue;
            if (s(r, "featured").equals("true")) featured.add(r);
            else if (!s(filter, "show_featured_restaurants").equals("true")) normal.add(r);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "true");
        m.put("featured_restaurants", items(featured, f));
        m.put("normal_restaurants", items(normal, f));
        return m;
    }

    private Map<String, Object> searchrestaurant(Map<String, String> f) {
        String key = f(f, "search_key").toLowerCase(Locale.ROOT);
        String cat = f(f, "category");
        boolean onlyFeatured = f(f, "search_type").equals("featured");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("restaurants")) {
            JsonObject r = e.getAsJsonObject();
            if (!s(r, "name").toLowerCase(Locale.ROOT).contains(key)
                    && !s(r, "place").toLowerCase(Locale.ROOT).contains(key)) continue;
            if (!cat.isEmpty() && !cat.equals(s(r, "category_id"))) continue;
            if (onlyFeatured && !s(r, "featured").equals("true")) continue;
            found.add(r);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "true");
        m.put("restaurants", items(found, f));
        return m;
    }

    /** Turns restaurants into answer items: distance from the request's point, sorted, paged. */
    private static List<Map<String, String>> items(List<JsonObject> list, Map<String, String> f) {
        double lat = num(f(f, "latitude"));
        double lon = num(f(f, "longitude"));
        boolean here = !Double.isNaN(lat) && !Double.isNaN(lon) && !(lat == 0 && lon == 0);
        ZoneId zone;
        try {
            zone = ZoneId.of(f(f, "timezone_code"));
        } catch (Exception e) {
            zone = ZoneId.systemDefault();
        }
        LocalTime now = LocalTime.now(zone);
        List<Map<String, String>> out = new ArrayList<>();
        for (JsonObject r : list) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("restaurant_id", s(r, "id"));
            m.put("restaurant_image", s(r, "images"));
            m.put("restaurant_name", s(r, "name"));
            m.put("restaurant_distance", here ? String.format(Locale.US, "%.2f",
                    km(lat, lon, num(s(r, "latitude")), num(s(r, "longitude")))) : "0");
            m.put("restaurant_location", s(r, "place"));
            m.put("restaurant_link", s(r, "link"));
            m.put("is_featured", s(r, "featured").equals("true") ? "true" : "false");
            m.put("start_time", s(r, "start_time"));
            m.put("close_time", s(r, "close_time"));
            m.put("restaurant_available", s(r, "available"));
            m.put("open_status", isOpen(now, s(r, "start_time"), s(r, "close_time")) ? "open" : "closed");
            out.add(m);
        }
        if (here) out.sort(Comparator.comparingDouble(m -> Double.parseDouble(m.get("restaurant_distance"))));
        int offset = Math.max(0, intOr(f(f, "offset"), 0));
        int limit = Math.max(0, intOr(f(f, "limit"), 20));
        return new ArrayList<>(out.subList(Math.min(offset, out.size()), Math.min(offset + limit, out.size())));
    }

    private static boolean isOpen(LocalTime now, String start, String close) {
        try {
            LocalTime a = LocalTime.parse(start);
            LocalTime b = LocalTime.parse(close);
            return a.isBefore(b) ? !now.isBefore(a) && now.isBefore(b) : !now.isBefore(a) || now.isBefore(b);
        } catch (Exception e) {
            return false;
        }
    }

    /** Haversine distance in km. */
    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
