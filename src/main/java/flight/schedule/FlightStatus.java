package flight.schedule;

import f.h.e.b0.b;

/**
 * Scheduled flight status combining airline, departure, arrival, codeshare and flight number.
 */
public class FlightStatus {
    @b("airline")
    private Airline airline;
    @b("departure")
    private DepartureInfo departure;
    @b("arrival")
    private ArrivalInfo arrival;
    @b("codeshared")
    private CodeshareInfo codeshared;
    @b("flight")
    private FlightNumber flight;
    @b("status")
    private String status;
    @b("type")
    private String type;
    /**
     * These four carry no key annotation and stay null until the setters below run.
     */
    private String fromCityName;
    /**
     * The city names have setters but no getter in this class.
     */
    private String toCityName;
    private String fromAirportName;
    private String toAirportName;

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
