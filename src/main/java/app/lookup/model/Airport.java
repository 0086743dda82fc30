/*
 * Gson model of one airport record; each field is filled from the JSON key named in its annotation
 * and read back through getters. Coordinates are boxed Doubles, so a missing value stays null, and
 * unboxing it to double would throw NullPointerException.
 */
package app.lookup.model;

import com.google.gson.annotations.SerializedName;

public class Airport {

    @SerializedName("airportId")
    private Integer airportId;
    @SerializedName("codeIataAirport")
    private String codeIataAirport;
    @SerializedName("codeIataCity")
    private String codeIataCity;
    @SerializedName("codeIcaoAirport")
    private String codeIcaoAirport;
    @SerializedName("codeIso2Country")
    private String codeIso2Country;
    /**
     * The JSON key is upper-case GMT while the field is lower-case; getGMT returns it.
     */
    @SerializedName("GMT")
    private String gmt;
    /**
     * Kept as a String here, while City stores the same key as an Integer.
     */
    @SerializedName("geonameId")
    private String geonameId;
    @SerializedName("latitudeAirport")
    private Double latitudeAirport;
    @SerializedName("longitudeAirport")
    private Double longitudeAirport;
    @SerializedName("nameAirport")
    private String nameAirport;
    @SerializedName("nameCountry")
    private String nameCountry;
    @SerializedName("phone")
    private String phone;
    @SerializedName("timezone")
    private String timezone;

    public String getCodeIataAirport() {
        return codeIataAirport;
    }

    public String getCodeIataCity() {
        return codeIataCity;
    }

    public String getCodeIcaoAirport() {
        return codeIcaoAirport;
    }

    public String getCodeIso2Country() {
        return codeIso2Country;
    }

    public String getGMT() {
        return gmt;
    }

    /**
     * Returns null when the key was missing from the JSON.
     */
    public Double getLatitudeAirport() {
        return latitudeAirport;
    }

    public Double getLongitudeAirport() {
        return longitudeAirport;
    }

    public String getNameAirport() {
        return nameAirport;
    }

    public String getNameCountry() {
        return nameCountry;
    }

    public String getTimezone() {
        return timezone;
    }

}
