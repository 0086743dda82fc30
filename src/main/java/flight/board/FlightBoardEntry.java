/*
 * Represents one flight-board record. Gson fills the nested departure, arrival, airline,
 * flight-number and codeshare objects and the status and type strings from a single JSON object.
 * The four city and airport name fields carry no @SerializedName and have setters, so callers can
 * attach readable names after parsing. Getters hand back the nested objects themselves, so a
 * change made through one shows in this entry.
 */
package flight.board;

import com.google.gson.annotations.SerializedName;

public class FlightBoardEntry {
    @SerializedName("departure")
    private DepartureDetails departure;

    @SerializedName("arrival")
    private ArrivalDetails arrival;

    /**
     * Typed as Airline, which holds a name plus IATA and ICAO codes.
     */
    @SerializedName("airline")
    private Airline airline;

    @SerializedName("flight")
    private FlightNumber flight;

    @SerializedName("codeshared")
    private Codeshare codeshared;

    @SerializedName("status")
    private String status;

    @SerializedName("type")
    private String type;

    /**
     * Only the two airport names have getters; the city names can be written but not read back
     * through this class.
     */
    private String fromCityName;

    private String toCityName;

    private String fromAirportName;

    private String toAirportName;

    public Airline getAirline() {
        return airline;
    }

    public ArrivalDetails getArrival() {
        return arrival;
    }

    public DepartureDetails getDeparture() {
        return departure;
    }

    public FlightNumber getFlight() {
        return flight;
    }

    public String getFromAirportName() {
        return fromAirportName;
    }

    public String getStatus() {
        return status;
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
