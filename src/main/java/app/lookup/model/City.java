/*
 * Gson model of one city record, filled from the JSON keys named in the annotations and exposed
 * field by field through getters; it is the element type that CityListToken parses lists into.
 */
package app.lookup.model;

import com.google.gson.annotations.SerializedName;

public class City {

    @SerializedName("cityId")
    private Integer cityId;
    @SerializedName("codeIataCity")
    private String codeIataCity;
    @SerializedName("codeIso2Country")
    private String codeIso2Country;
    @SerializedName("GMT")
    private String gmt;
    /**
     * An Integer here, unlike the String geonameId in Airport, so a non-numeric value under this
     * key makes Gson parsing fail.
     */
    @SerializedName("geonameId")
    private Integer geonameId;
    @SerializedName("latitudeCity")
    private Double latitudeCity;
    @SerializedName("longitudeCity")
    private Double longitudeCity;
    @SerializedName("nameCity")
    private String nameCity;
    @SerializedName("timezone")
    private String timezone;

    public Integer getCityId() {
        return cityId;
    }

    public String getCodeIataCity() {
        return codeIataCity;
    }

    public String getCodeIso2Country() {
        return codeIso2Country;
    }

    public String getGMT() {
        return gmt;
    }

    public Integer getGeonameId() {
        return geonameId;
    }

    /**
     * Boxed, so it is null when the key is absent.
     */
    public Double getLatitudeCity() {
        return latitudeCity;
    }

    public Double getLongitudeCity() {
        return longitudeCity;
    }

    public String getNameCity() {
        return nameCity;
    }

    public String getTimezone() {
        return timezone;
    }

}
