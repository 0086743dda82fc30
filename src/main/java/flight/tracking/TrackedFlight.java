/*
 * Represents one live-tracking record. Gson builds the position, speed, airport, aircraft,
 * airline, flight-number and system objects and the status string from a single JSON object.
 * Getters return those nested objects as they are, each null when its key is missing. The
 * favourite flag and the four city and airport names carry no JSON key annotation; the names have
 * setters and getters so callers can attach and read them after parsing.
 */
package flight.tracking;

import com.google.gson.annotations.SerializedName;

public class TrackedFlight {
    @SerializedName("geography")
    private Geography geography;
    @SerializedName("speed")
    private Speed speed;
    @SerializedName("departure")
    private DepartureAirport departure;
    @SerializedName("arrival")
    private ArrivalAirport arrival;
    @SerializedName("aircraft")
    private AircraftInfo aircraft;
    @SerializedName("airline")
    private AirlineCode airline;
    @SerializedName("flight")
    private FlightNumber flight;
    @SerializedName("status")
    private String status;
    @SerializedName("system")
    private SystemInfo system;
    /**
     * Gson runs this initializer through the class's implicit no-argument constructor, so a parsed
     * record starts with false.
     */
    private boolean isFavourite = false;
    /**
     * Here both city and airport names can be read back, unlike the other record classes, which
     * expose only the airport names.
     */
    private String fromCityName;
    private String toCityName;
    private String fromAirportName;
    private String toAirportName;

    public AircraftInfo getAircraft() {
        return aircraft;
    }

    public AirlineCode getAirline() {
        return airline;
    }

    public ArrivalAirport getArrival() {
        return arrival;
    }

    public DepartureAirport getDeparture() {
        return departure;
    }

    public FlightNumber getFlight() {
        return flight;
    }

    public String getFromAirportName() {
        return fromAirportName;
    }

    public String getFromCityName() {
        return fromCityName;
    }

    public Geography getGeography() {
        return geography;
    }

    public Speed getSpeed() {
        return speed;
    }

    public String getStatus() {
        return status;
    }

    public String getToAirportName() {
        return toAirportName;
    }

    public String getToCityName() {
        return toCityName;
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
