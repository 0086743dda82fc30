/*
 * Stand-in for the Aviation Edge data API (https://aviation-edge.com/v2/public/), a server that
 * cannot be reached here. A small HTTP server on 127.0.0.1 that serves GET flights, flightsHistory,
 * timetable and routes under /v2/public/ as app.network.AviationApi calls them. It answers from
 * flights.json beside this class, keeping the flights that match the query, in the JSON shapes of
 * flight.tracking.TrackedFlight, flight.schedule.FlightStatus, flight.board.FlightBoardEntry and
 * flight.summary.FlightSummary. A request without a key gets HTTP 401 and a JSON error object.
 */
package aviation.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AviationServer {
    private static final String PATH = "/v2/public/";
    private static final JsonObject DATA = JsonParser.parseReader(new InputStreamReader(
            AviationServer.class.getResourceAsStream("flights.json"), StandardCharsets.UTF_8)).getAsJsonObject();

    /** Runs the server on the port given as the first argument, 8080 without one. */
    public static void main(String[] args) throws IOException {
        System.out.println("Aviation data stand-in at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    /** Starts the server on 127.0.0.1 (port 0 takes a free one) and returns its base URL, ending in "/". */
    public static String start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PATH, AviationServer::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] nameValue = pair.split("=", 2);
            query.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                    nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
        }
        int status = 200;
        JsonElement answer;
        if (!"GET".equals(exchange.getRequestMethod())) {
            status = 405;
            answer = error("Only GET is served");
        } else if (query.getOrDefault("key", "").isEmpty()) {
            status = 401;
            answer = error("No API key");
        } else {
            answer = answer(exchange.getRequestURI().getPath().substring(PATH.length()), query);
            if (answer == null) {
                status = 404;
                answer = error("No such endpoint");
            }
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The flights of the data file that match the query, in the endpoint's shape; null for an unknown endpoint. */
    private static JsonArray answer(String endpoint, Map<String, String> query) {
        JsonArray result = new JsonArray();
        Set<String> routes = new HashSet<>();
        // Every endpoint answers from the same fixed flights.json list, so repeated calls give
        // identical results, unlike the live data of the real service.
        for (JsonElement element : DATA.getAsJsonArray("flights")) {
            JsonObject flight = element.getAsJsonObject();
            String airline = text(flight, "airline");
            String type;
            switch (endpoint) {
                case "flights":
                    // Live flights are the ones with a position.
                    if (flight.has("geography") && is(query.get("airlineIata"), airline)) result.add(tracked(flight));
                    break;
                case "flightsHistory":
                    type = side(flight, query.get("code"), query.get("type"));
                    String date = text(flight.getAsJsonObject("departure"), "scheduledTime").substring(0, 10);
                    String from = query.getOrDefault("date_from", "");
                    String to = query.getOrDefault("date_to", "");
                    String number = query.getOrDefault("flight_number", "");
                    if (type != null && date.compareTo(from) >= 0 && (to.isEmpty() || date.compareTo(to) <= 0)
                            && is(query.get("airline_iata"), airline) && is(query.get("status"), text(flight, "status"))
                            && (is(number, text(flight, "number")) || is(number, airline + text(flight, "number")))) {
                        result.add(scheduled(flight, type, "airline", "flight"));
                    }
                    break;
                case "timetable":
                    type = side(flight, query.get("iataCode"), query.get("type"));
                    if (type != null) result.add(scheduled(flight, type, "codesharedairline", "codesharedflight"));
                    break;
                case "routes":
                    // One route per airline and flight number.
                    if (is(query.get("departureIata"), text(flight.getAsJsonObject("departure"), "iataCode"))
                            && routes.add(airline + text(flight, "number"))) {
                        result.add(summary(flight));
                    }
                    break;
                default:
                    return null;
            }
        }
        return result;
    }

    /** An absent or empty filter takes every value; otherwise the value must match, ignoring case. */
    private static boolean is(String wanted, String value) {
        return wanted == null || wanted.isEmpty() || wanted.equalsIgnoreCase(value);
    }

    /**
     * "departure" when the flight leaves the airport, "arrival" when it lands there, as far as the
     * type allows (no type allows both); null when neither.
     */
    private static String side(JsonObject flight, String code, String type) {
        if (!"arrival".equals(type) && is(code, text(flight.getAsJsonObject("departure"), "iataCode"))) return "departure";
        if (!"departure".equals(type) && is(code, text(flight.getAsJsonObject("arrival"), "iataCode"))) return "arrival";
        return null;
    }

    private static JsonObject tracked(JsonObject flight) {
        JsonObject result = new JsonObject();
        for (String key : new String[]{"geography", "speed", "aircraft", "status", "system"}) {
            if (flight.has(key)) result.add(key, flight.get(key));
        }
        result.add("departure", airport(text(flight.getAsJsonObject("departure"), "iataCode")));
        result.add("arrival", airport(text(flight.getAsJsonObject("arrival"), "iataCode")));
        JsonObject airline = airline(text(flight, "airline"));
        airline.remove("name");
        result.add("airline", airline);
        result.add("flight", flightNumber(text(flight, "airline"), text(flight, "number")));
        return result;
    }

    /** A FlightStatus or FlightBoardEntry; the two differ only in the codeshare keys. */
    private static JsonObject scheduled(JsonObject flight, String type, String codeshareAirline, String codeshareFlight) {
        JsonObject result = new JsonObject();
        for (String key : new String[]{"departure", "arrival"}) {
            JsonObject side = flight.getAsJsonObject(key).deepCopy();
            side.add("icaoCode", airport(text(side, "iataCode")).get("icaoCode"));
            result.add(key, side);
        }
        result.add("airline", airline(text(flight, "airline")));
        result.add("flight", flightNumber(text(flight, "airline"), text(flight, "number")));
        if (flight.has("codeshare")) {
            JsonObject codeshare = flight.getAsJsonObject("codeshare");
            JsonObject shared = new JsonObject();
            shared.add(codeshareAirline, airline(text(codeshare, "airline")));
            shared.add(codeshareFlight, flightNumber(text(codeshare, "airline"), text(codeshare, "number")));
            result.add("codeshared", shared);
        }
        result.addProperty("status", text(flight, "status"));
        result.addProperty("type", type);
        return result;
    }

    private static JsonObject summary(JsonObject flight) {
        JsonObject result = new JsonObject();
        JsonObject airline = airline(text(flight, "airline"));
        result.addProperty("airlineIata", text(flight, "airline"));
        result.addProperty("airlineIcao", text(airline, "icaoCode"));
        result.addProperty("flightNumber", text(flight, "number"));
        for (String key : new String[]{"departure", "arrival"}) {
            JsonObject side = flight.getAsJsonObject(key);
            result.addProperty(key + "Iata", text(side, "iataCode"));
            result.addProperty(key + "Icao", text(airport(text(side, "iataCode")), "icaoCode"));
            result.addProperty(key + "Terminal", text(side, "terminal"));
            result.addProperty(key + "Time", text(side, "scheduledTime").substring(11, 19));
        }
        JsonArray codeshares = new JsonArray();
        if (flight.has("codeshare")) codeshares.add(flight.get("codeshare"));
        result.add("codeshares", codeshares);
        JsonArray registrations = new JsonArray();
        if (flight.has("aircraft")) registrations.add(flight.getAsJsonObject("aircraft").get("regNumber"));
        result.add("regNumber", registrations);
        return result;
    }

    private static JsonObject airport(String iataCode) {
        JsonObject result = new JsonObject();
        result.addProperty("iataCode", iataCode);
        result.addProperty("icaoCode", text(DATA.getAsJsonObject("airports"), iataCode));
        return result;
    }

    private static JsonObject airline(String iataCode) {
        JsonObject result = DATA.getAsJsonObject("airlines").getAsJsonObject(iataCode).deepCopy();
        result.addProperty("iataCode", iataCode);
        return result;
    }

    private static JsonObject flightNumber(String airlineIata, String number) {
        JsonObject result = new JsonObject();
        result.addProperty("number", number);
        result.addProperty("iataNumber", airlineIata + number);
        result.addProperty("icaoNumber", text(airline(airlineIata), "icaoCode") + number);
        return result;
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : null;
    }

    private static JsonObject error(String message) {
        JsonObject result = new JsonObject();
        result.addProperty("error", message);
        return result;
    }
}
