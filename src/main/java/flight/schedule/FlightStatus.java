/*
 * Represents one scheduled-flight record. Gson fills the airline, departure, arrival, codeshare
 * and flight-number objects and the status and type strings from one JSON object. The city and
 * airport name fields have no JSON key annotation and are set through the setters instead. Getters
 * return the nested objects directly, and any of them may be null when its key is missing.
 */
package flight.schedule;

import com.google.gson.annotations.SerializedName;

public class FlightStatus {
    @SerializedName("airline")
    private Airline airline;
    @SerializedName("departure")
    private DepartureInfo departure;
    @SerializedName("arrival")
    private ArrivalInfo arrival;
    @SerializedName("codeshared")
    private CodeshareInfo codeshared;
    @SerializedName("flight")
    private FlightNumber flight;
    @SerializedName("status")
    private String status;
    @SerializedName("type")
    private String type;
    /**
     * The city names are write-only here; only the airport names can be read back.
     */
    private String fromCityName;
    private String toCityName;
    private String fromAirportName;
    private String toAirportName;

    public Airline getAirline() {
        return airline;
    }

    public ArrivalInfo getArrival() {
        return arrival;
    }

    public DepartureInfo getDeparture() {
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
