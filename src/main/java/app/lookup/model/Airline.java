/*
 * Gson model of one airline record; each field is filled from the JSON key in its SerializedName
 * annotation. Keys missing from the input leave the field null, since every type is boxed or
 * String. Getters exist only for the IATA code, ICAO code and name.
 */
package app.lookup.model;

import com.google.gson.annotations.SerializedName;

public class Airline {

    /**
     * Boxed Double, so an absent or JSON-null age stays null instead of 0.0.
     */
    @SerializedName("ageFleet")
    private Double ageFleet;
    @SerializedName("airlineId")
    private Integer airlineId;
    @SerializedName("callsign")
    private String callsign;
    @SerializedName("codeHub")
    private String codeHub;
    @SerializedName("codeIataAirline")
    private String codeIataAirline;
    @SerializedName("codeIcaoAirline")
    private String codeIcaoAirline;
    @SerializedName("codeIso2Country")
    private String codeIso2Country;
    @SerializedName("founding")
    private Integer founding;
    @SerializedName("iataPrefixAccounting")
    private String iataPrefixAccounting;
    @SerializedName("nameAirline")
    private String nameAirline;
    @SerializedName("nameCountry")
    private String nameCountry;
    @SerializedName("sizeAirline")
    private Integer sizeAirline;
    @SerializedName("statusAirline")
    private String statusAirline;
    @SerializedName("type")
    private String type;

    public String getCodeIataAirline() {
        return codeIataAirline;
    }

    public String getCodeIcaoAirline() {
        return codeIcaoAirline;
    }

    public String getNameAirline() {
        return nameAirline;
    }
}
