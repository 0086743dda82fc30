/*
 * Gson model of an aircraft type: each field is filled from the JSON key named in its
 * SerializedName annotation, a missing key leaves its field null, and getters expose the IATA code
 * and name.
 */
package app.lookup.model;

import com.google.gson.annotations.SerializedName;

public class Aircraft {

    @SerializedName("codeIataAircraft")
    private String codeIataAircraft;
    @SerializedName("nameAircraft")
    private String nameAircraft;
    @SerializedName("planeTypeId")
    private Integer planeTypeId;

    public String getCodeIataAircraft() {
        return codeIataAircraft;
    }

    public String getNameAircraft() {
        return nameAircraft;
    }

}
