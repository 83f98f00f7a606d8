/*
 * Stand-in for the app's REST server, which can't be had here: ApiClient's base URL
 * (https://api.example/, every endpoint of ORAServiceAPI) and the other .example hosts the code
 * builds URLs on (traits, biggest strength, filters). It runs in-process on a free loopback port
 * and computes every answer from the request and the properties in ora-data.json, which it ships.
 * start() returns its base URL; the system property "ora.api.url" points the app at it.
 */
package orastub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class OraApiServer {
    private static final double NEARBY_KM = 40;
    private static String baseUrl;
    private final JsonObject data;
    private final List<JsonObject> properties = new ArrayList<>();
    private final Map<String, JsonArray> favourites = new ConcurrentHashMap<>();

    private record Reply(int code, JsonElement body) {
    }

    private OraApiServer() {
        data = JsonParser.parseReader(new InputStreamReader(
                OraApiServer.class.getResourceAsStream("ora-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        data.getAsJsonArray("properties").forEach(p -> properties.add(p.getAsJsonObject()));
    }

    /** Starts the server once, on a free loopback port, and returns its base URL. */
    public static synchronized String start() throws IOException {
        if (baseUrl == null) {
            InetAddress loopback = InetAddress.getLoopbackAddress();
            HttpServer server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
            OraApiServer api = new OraApiServer();
            server.createContext("/", api::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread thread = new Thread(r, "ora-api");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
            baseUrl = "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort() + "/";
        }
        return baseUrl;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String[] segments = path.split("/");
        Reply reply;
        try {
            if (path.equals("property/get_ora_props")) reply = nearby(query);
            else if (path.equals("property/get_top_ora_props")) reply = top(query);
            else if (path.equals("property/ora_auto_complete")) reply = autoComplete(query.getOrDefault("term", ""));
            else if (path.equals("property/ora_advance_search")) reply = advancedSearch(query);
            else if (path.equals("property/city_properties")) reply = termReply(filter(inCity(query)), List.of(), List.of(), List.of());
            else if (path.equals("property/ora/filters")) reply = filtered(query);
            else if (path.equals("api/ora/filters")) reply = searchFilters();
            else if (path.equals("api/national/ora")) reply = ok(object("national_score", nationalAverage()));
            else if (path.equals("api/ora/contact/us") && exchange.getRequestMethod().equals("POST")) reply = contact(body(exchange));
            else if (segments.length == 5 && path.startsWith("api/ora/mobile/") && segments[4].equals("favourites")
                    && exchange.getRequestMethod().equals("PUT")) reply = putFavourites(segments[3], body(exchange));
            else if (segments.length == 5 && path.startsWith("api/ora/mobile/") && segments[4].equals("favourites"))
                reply = ok(object("jta_list", favourites.getOrDefault(segments[3], new JsonArray())));
            else if (segments.length == 5 && path.startsWith("api/property/") && segments[3].equals("traits")) reply = traits(segments[2], segments[4], query.get("limit"));
            else reply = new Reply(404, object("success", false));
        } catch (RuntimeException e) {
            reply = new Reply(400, object("success", false, "message", String.valueOf(e.getMessage())));
        }
        byte[] bytes = new Gson().toJson(reply.body()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.code(), bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply nearby(Map<String, String> q) {
        double lat = number(q, "lat"), lng = number(q, "long");
        List<JsonObject> near = filter(p -> km(p, lat, lng) <= NEARBY_KM);
        near.sort(Comparator.comparingDouble(p -> km(p, lat, lng)));
        return propReply(near);
    }

    /** The scored properties inside the box the four corners span, best first, at most ten. */
    private Reply top(Map<String, String> q) {
        double[] lats = corners(q, "_lat"), lngs = corners(q, "_long");
        List<JsonObject> inside = filter(p -> score(p) != null
                && between(lat(p), lats[0], lats[1]) && between(lng(p), lngs[0], lngs[1]));
        inside.sort(Comparator.comparingDouble((JsonObject p) -> score(p)).reversed());
        return propReply(inside.subList(0, Math.min(10, inside.size())));
    }

    private Reply autoComplete(String term) {
        String t = term.trim().toLowerCase();
        if (t.length() < 2) return new Reply(400, object("success", false, "message", "Search term is too short"));
        List<JsonObject> props = filter(p -> contains(p, "name", t) || contains(p, "prop_name", t) || contains(p, "address", t));
        List<JsonObject> cities = cities(c -> c.toLowerCase().startsWith(t));
        boolean none = props.isEmpty() && cities.isEmpty();
        List<JsonObject> propsMeant = none ? filter(p -> close(t, text(p, "name"))) : List.of();
        List<JsonObject> citiesMeant = none ? cities(c -> close(t, c)) : List.of();
        return termReply(props, cities, propsMeant, citiesMeant);
    }

    /** By name or address in a city/state (PropertyTermClass), or by score range and type (PropClass). */
    private Reply advancedSearch(Map<String, String> q) {
        Predicate<JsonObject> place = inCity(q);
        if (!q.containsKey("min_ora")) {
            String field = q.containsKey("property") ? "property" : "address";
            String t = q.getOrDefault(field, "").trim().toLowerCase();
            Predicate<JsonObject> match = field.equals("property")
                    ? p -> contains(p, "name", t) || contains(p, "prop_name", t) : p -> contains(p, "address", t);
            return termReply(filter(place.and(match)), List.of(), List.of(), List.of());
        }
        double min = Double.parseDouble(q.get("min_ora")), max = Double.parseDouble(q.getOrDefault("max_ora", "100"));
        return propReply(filter(place.and(ofTypes(q.get("property_type")))
                .and(p -> score(p) != null && between(score(p), min, max))));
    }

    /** The filters screen's query: an area (city/state or a position), score range, types, traits. */
    private Reply filtered(Map<String, String> q) {
        Predicate<JsonObject> area = q.containsKey("city") ? inCity(q) : p -> km(p, number(q, "lat"), number(q, "long")) <= NEARBY_KM;
        String min = q.getOrDefault("min_ora", ""), max = q.getOrDefault("max_ora", "");
        Predicate<JsonObject> scored = min.isEmpty() && max.isEmpty() ? p -> true : p -> score(p) != null
                && between(score(p), min.isEmpty() ? 0 : Double.parseDouble(min), max.isEmpty() ? 100 : Double.parseDouble(max));
        Predicate<JsonObject> rule = area.and(scored).and(ofTypes(q.get("property_type")));
        String category = traitOf(q.get("category"));
        if (category != null) rule = rule.and(p -> trait(p, category) != null && trait(p, category) >= traitAverage(category));
        for (String factor : Arrays.asList(traitOf(q.get("most_frequent_factor")), traitOf(q.get("other_factor")))) {
            if (factor != null) rule = rule.and(p -> trait(p, factor) != null && trait(p, factor) > 0);
        }
        return propReply(filter(rule));
    }

    /** Types, categories and factors as the data has them; the four traits most often a strength come first. */
    private Reply searchFilters() {
        JsonObject typeLabels = data.getAsJsonObject("apartment_types");
        JsonArray types = new JsonArray();
        properties.stream().map(p -> text(p, "property_type")).distinct().sorted()
                .forEach(t -> types.add(item(typeLabels.get(t).getAsString(), t)));
        Map<String, Long> strengths = new LinkedHashMap<>();
        traitNames().forEach(n -> strengths.put(n, properties.stream().filter(p -> trait(p, n) != null && trait(p, n) > 0).count()));
        List<String> ranked = strengths.keySet().stream()
                .sorted(Comparator.comparingLong((String n) -> strengths.get(n)).reversed()).collect(Collectors.toList());
        JsonArray categories = new JsonArray(), frequent = new JsonArray(), other = new JsonArray();
        categories.add(item("All Categories", ""));
        traitNames().stream().sorted().forEach(n -> categories.add(item(n, value(n))));
        for (int i = 0; i < ranked.size(); i++) (i < 4 ? frequent : other).add(item(ranked.get(i), value(ranked.get(i))));
        JsonObject filters = object("apartment_types", types, "category_criteria", categories, "most_frequent", frequent,
                "other_factors", other, "filter_labels", data.get("filter_labels"));
        return ok(object("data", filters));
    }

    /** Contact-us, missing apartment and feedback (is_feedback) forms share this check. */
    private Reply contact(JsonObject form) {
        String email = field(form, "email");
        String error = null;
        if (form.has("is_feedback") && form.get("is_feedback").getAsBoolean() && field(form, "feedback").isBlank()) {
            error = "Feedback is required.";
        } else if (Arrays.asList("apartment_name", "address", "feedback", "email").stream().allMatch(k -> field(form, k).isBlank())) {
            error = "Please fill out one of the fields.";
        } else if (!email.isBlank() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            error = "Invalid email address.";
        }
        return error == null ? ok(object("status", 200, "message", "Thank you, your message has been received."))
                : new Reply(400, object("status", 400, "message", error));
    }

    private Reply putFavourites(String deviceId, JsonObject body) {
        JsonArray list = body.getAsJsonArray("jta_list");
        if (list == null || list.size() > 10) throw new IllegalArgumentException("jta_list must hold at most 10 ids");
        for (JsonElement id : list) {
            if (byId(id.getAsString()) == null) throw new IllegalArgumentException("Unknown property " + id.getAsString());
        }
        favourites.put(deviceId, list.deepCopy());
        return ok(object("jta_list", favourites.get(deviceId)));
    }

    /** Strengths (positive traits, best first) or weaknesses (negative, worst first), with review sites. */
    private Reply traits(String jtaId, String which, String limit) {
        JsonObject p = byId(jtaId);
        if (p == null || !(which.equals("top") || which.equals("bottom"))) return new Reply(404, object("success", false));
        boolean top = which.equals("top");
        List<String> names = new ArrayList<>(p.has("traits") ? p.getAsJsonObject("traits").keySet() : List.of());
        names.removeIf(n -> top ? trait(p, n) <= 0 : trait(p, n) >= 0);
        names.sort(Comparator.comparingDouble(n -> top ? -trait(p, n) : trait(p, n)));
        if (limit != null) names = names.subList(0, Math.min(Integer.parseInt(limit), names.size()));
        JsonArray traits = new JsonArray(), sites = new JsonArray();
        names.forEach(n -> traits.add(object("name", n, "value", trait(p, n))));
        double own = names.stream().mapToDouble(n -> trait(p, n)).average().orElse(0);
        double national = names.stream().mapToDouble(this::traitAverage).average().orElse(0);
        p.getAsJsonArray("review_sites").forEach(e -> sites.add(object("name", text(e.getAsJsonObject(), "name"),
                "rating", e.getAsJsonObject().get("rating").getAsDouble(),
                "url", "https://www." + text(e.getAsJsonObject(), "site") + "/search?q="
                        + URLEncoder.encode(text(p, "name") + " " + text(p, "city"), StandardCharsets.UTF_8))));
        String type = data.getAsJsonObject("apartment_types").get(text(p, "property_type")).getAsString();
        return ok(object("property_id", jtaId, "property_type", type, "traits", traits,
                "performance_metrics", object("performer_avg", own, "national_avg", national), "review_sites", sites));
    }

    // Replies in the shapes of PropClass and PropertyTermClass.

    private Reply propReply(List<JsonObject> props) {
        return ok(object("success", true, "prop_data", object("national_average", nationalAverage(), "PROPERTIES", publish(props))));
    }

    private Reply termReply(List<JsonObject> props, List<JsonObject> cities, List<JsonObject> propsMeant, List<JsonObject> citiesMeant) {
        return ok(object("success", true, "prop_data", publish(props), "city_data", publish(cities),
                "did_you_mean_props", publish(propsMeant), "did_you_mean_cities", publish(citiesMeant),
                "national_average", nationalAverage()));
    }

    /** A property as the app reads it: the stand-in's own fields (type, traits, review sites) left out. */
    private static JsonArray publish(List<JsonObject> props) {
        JsonArray array = new JsonArray();
        for (JsonObject p : props) {
            JsonObject copy = p.deepCopy();
            Arrays.asList("property_type", "traits", "review_sites").forEach(copy::remove);
            array.add(copy);
        }
        return array;
    }

    // Computations over the data.

    private double nationalAverage() {
        double mean = properties.stream().map(OraApiServer::score).filter(s -> s != null).mapToDouble(s -> s).average().orElse(0);
        return Math.round(mean * 10) / 10.0;
    }

    private double traitAverage(String name) {
        return properties.stream().map(p -> trait(p, name)).filter(v -> v != null).mapToDouble(v -> v).average().orElse(0);
    }

    private List<String> traitNames() {
        return properties.stream().filter(p -> p.has("traits")).flatMap(p -> p.getAsJsonObject("traits").keySet().stream())
                .distinct().collect(Collectors.toList());
    }

    /** A trait's filter value: the app puts it in the URL unencoded, so it holds only letters, digits and "_". */
    private static String value(String trait) {
        return trait.toLowerCase().replaceAll("[^a-z0-9]+", "_");
    }

    /** The trait whose filter value that is (null for none). */
    private String traitOf(String value) {
        return value == null ? null : traitNames().stream().filter(n -> value(n).equals(value)).findFirst().orElse(value);
    }

    private List<JsonObject> filter(Predicate<JsonObject> rule) {
        return properties.stream().filter(rule).collect(Collectors.toCollection(ArrayList::new));
    }

    /** Cities (city and state only) whose name passes the test. */
    private List<JsonObject> cities(Predicate<String> rule) {
        Map<String, JsonObject> found = new LinkedHashMap<>();
        for (JsonObject p : properties) {
            if (rule.test(text(p, "city"))) found.putIfAbsent(text(p, "city") + "," + text(p, "state"), object("city", text(p, "city"), "state", text(p, "state")));
        }
        return new ArrayList<>(found.values());
    }

    private JsonObject byId(String jtaId) {
        return properties.stream().filter(p -> text(p, "jta_id").equals(jtaId)).findFirst().orElse(null);
    }

    private static Predicate<JsonObject> inCity(Map<String, String> q) {
        String city = q.getOrDefault("city", ""), state = q.getOrDefault("state", "");
        return p -> (city.isEmpty() || text(p, "city").equalsIgnoreCase(city)) && (state.isEmpty() || text(p, "state").equalsIgnoreCase(state));
    }

    private static Predicate<JsonObject> ofTypes(String types) {
        if (types == null || types.isEmpty()) return p -> true;
        List<String> wanted = Arrays.asList(types.toLowerCase().split(","));
        return p -> wanted.contains(text(p, "property_type"));
    }

    /** "Did you mean": the term is within a third of its length (rounded up) in edits of the start of a word. */
    private static boolean close(String term, String name) {
        String lower = name.toLowerCase();
        for (int i = 0; i < lower.length(); i++) {
            if ((i == 0 || lower.charAt(i - 1) == ' ')
                    && edits(term, lower.substring(i, Math.min(lower.length(), i + term.length()))) <= (term.length() + 2) / 3) return true;
        }
        return false;
    }

    private static int edits(String a, String b) {
        int[] row = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) row[j] = j;
        for (int i = 1; i <= a.length(); i++) {
            int diagonal = row[0];
            row[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                int above = row[j];
                row[j] = Math.min(Math.min(row[j] + 1, row[j - 1] + 1), diagonal + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1));
                diagonal = above;
            }
        }
        return row[b.length()];
    }

    private static double km(JsonObject p, double lat, double lng) {
        double dLat = Math.toRadians(lat(p) - lat), dLng = Math.toRadians(lng(p) - lng);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat(p))) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private static double[] corners(Map<String, String> q, String suffix) {
        double[] values = Arrays.asList("topright", "topleft", "bottomleft", "bottomright").stream()
                .filter(c -> q.containsKey(c + suffix)).mapToDouble(c -> number(q, c + suffix)).toArray();
        if (values.length == 0) throw new IllegalArgumentException("No map corners given");
        return new double[]{Arrays.stream(values).min().getAsDouble(), Arrays.stream(values).max().getAsDouble()};
    }

    // Field access.

    private static Double score(JsonObject p) {
        String s = text(p, "score");
        return s.equals("N/A") ? null : Double.valueOf(s);
    }

    private static Double trait(JsonObject p, String name) {
        JsonObject traits = p.getAsJsonObject("traits");
        return traits == null || !traits.has(name) ? null : traits.get(name).getAsDouble();
    }

    private static double lat(JsonObject p) {
        return p.get("latitude").getAsDouble();
    }

    private static double lng(JsonObject p) {
        return p.get("longitude").getAsDouble();
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String field(JsonObject form, String key) {
        return text(form, key).trim();
    }

    private static boolean contains(JsonObject p, String key, String lowerTerm) {
        return text(p, key).toLowerCase().contains(lowerTerm);
    }

    private static boolean between(double value, double min, double max) {
        return value >= min && value <= max;
    }

    private static double number(Map<String, String> q, String key) {
        if (!q.containsKey(key)) throw new IllegalArgumentException("Missing " + key);
        return Double.parseDouble(q.get(key));
    }

    // JSON and HTTP plumbing.

    private static JsonObject item(String label, String value) {
        return object("label", label, "value", value);
    }

    private static JsonObject object(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.add((String) pairs[i], new Gson().toJsonTree(pairs[i + 1]));
        return o;
    }

    private static Reply ok(JsonObject body) {
        return new Reply(200, body);
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        return JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }
}
