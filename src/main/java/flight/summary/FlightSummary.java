/*
 * Holds a flat summary of one flight: airline codes, flight number, and the departure and arrival
 * airports, terminals and times, all as plain strings read by Gson. Codeshares and registration
 * numbers arrive as lists. Four readable name fields are filled by the setters rather than from
 * JSON.
 */
package flight.summary;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlightSummary {

    @SerializedName("airlineIata")
    private String airlineIata;

    @SerializedName("airlineIcao")
    private String airlineIcao;

    @SerializedName("flightNumber")
    private String flightNumber;

    @SerializedName("departureIata")
    private String departureIata;

    @SerializedName("departureIcao")
    private String departureIcao;

    @SerializedName("departureTerminal")
    private String departureTerminal;

    @SerializedName("departureTime")
    private String departureTime;

    @SerializedName("arrivalIata")
    private String arrivalIata;

    @SerializedName("arrivalIcao")
    private String arrivalIcao;

    @SerializedName("arrivalTerminal")
    private String arrivalTerminal;

    @SerializedName("arrivalTime")
    private String arrivalTime;

    /**
     * Typed as Object, so Gson fills it with generic maps, lists, strings and doubles rather than
     * a codeshare class. The explicit null start means an absent key leaves null, not an empty
     * list, so callers must check it.
     */
    @SerializedName("codeshares")
    private List<Object> codeshares = null;

    @SerializedName("regNumber")
    private List<String> regNumber = null;

    /**
     * Only the airport names have getters; the two city names are write-only.
     */
    private String fromCityName;
    private String toCityName;
    private String fromAirportName;
    private String toAirportName;

    public String getAirlineIcao() {
        return airlineIcao;
    }
    public String getArrivalIata() {
        return arrivalIata;
    }
    /**
     * Returns the ICAO code, not the IATA one; getArrivalIata gives that.
     */
    public String getArrivalAirportCode() {
        return arrivalIcao;
    }
    public String getDepartureIata() {
        return departureIata;
    }
    /**
     * Returns the departure ICAO code; the IATA code comes from getDepartureIata.
     */
    public String getDepartureAirportCode() {
        return departureIcao;
    }
    public String getFlightNumber() {
        return flightNumber;
    }
    public String getFromAirportName() {
        return fromAirportName;
    }
    public String getToAirportName() {
        return toAirportName;
    }

    public void setFromAirportName(String fromAirportName) {
        this.fromAirportName = fromAirportName;
    }

    public void setFromCityName(String fromCityName) {
        this.fromCityName = fromCityName;
    }

    public void setToAirportName(String toAirportName) {
        this.toAirportName = toAirportName;
    }

    public void setToCityName(String toCityName) {
        this.toCityName = toCityName;
    }
}
